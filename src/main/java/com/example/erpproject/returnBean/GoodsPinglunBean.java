/*
 * Holds Gson's parse of a reply whose data object holds two lists: biaoqian as bare strings and
 * goodsEvaluationList as GoodsEvaluationListx entries. Each entry has member name, user image,
 * addtime, an Integer scores and a list of image strings. Gson fills the two lists independently
 * from their keys, so one can be present while the other is null. Every level implements
 * Serializable, so the whole tree serializes in one step.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for a product's comments and comment tags.
 */
public class GoodsPinglunBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Datax data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Datax getData() {
        return data;
    }

    public void setData(Datax data) {
        this.data = data;
    }

    public static class Datax implements Serializable {

        /**
         * biaoqian entries are bare strings rather than objects, so a reply sending objects here
         * makes the parse fail.
         */
        @SerializedName("biaoqian")
        private List<String> biaoqian;
        @SerializedName("goods_evaluation_list")
        private List<GoodsEvaluationListx> goodsEvaluationList;

        public List<String> getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(List<String> biaoqian) {
            this.biaoqian = biaoqian;
        }

        public List<GoodsEvaluationListx> getGoodsEvaluationList() {
            return goodsEvaluationList;
        }

        public void setGoodsEvaluationList(List<GoodsEvaluationListx> goodsEvaluationList) {
            this.goodsEvaluationList = goodsEvaluationList;
        }

        public static class GoodsEvaluationListx implements Serializable {

            @SerializedName("member_name")
            private String memberName;
            @SerializedName("user_img")
            private String userImg;
            /**
             * addtime is held as the string sent; no date parsing or time zone handling happens
             * here.
             */
            @SerializedName("addtime")
            private String addtime;
            /**
             * scores is boxed, so an entry without it gives null; summing or comparing scores
             * across entries must skip nulls or unboxing throws NullPointerException.
             */
            @SerializedName("scores")
            private Integer scores;
            /**
             * image belongs to each entry and may be null or empty separately for every item in
             * the list.
             */
            @SerializedName("image")
            private List<String> image;

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getUserImg() {
                return userImg;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public Integer getScores() {
                return scores;
            }

            public void setScores(Integer scores) {
                this.scores = scores;
            }

            public List<String> getImage() {
                return image;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }
        }
    }
}
