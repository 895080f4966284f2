/*
 * Gson reads one page of results into a SkillFileListBean, where Datax wraps a single "list" array
 * of Listx entries. Each entry mixes String fields, including the price, with Integer flag fields.
 * Getters and setters only move values, and no paging state or totals are kept in these classes.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for one page of technical files.
 */
public class SkillFileListBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * data is an object here, and the entries sit one level down in Datax.list. A reply that puts
     * the array directly under "data" fails with a JsonSyntaxException.
     */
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
         * The list is null when the page reply lacks "list", and empty when it holds zero entries.
         */
        @SerializedName("list")
        private List<Listx> list;

        public List<Listx> getList() {
            return list;
        }

        public void setList(List<Listx> list) {
            this.list = list;
        }

        public static class Listx implements Serializable {

            @SerializedName("techno_id")
            private String technoId;
            @SerializedName("title")
            private String title;
            @SerializedName("cover_img")
            private String coverImg;
            @SerializedName("describes")
            private String describes;
            /**
             * price is a String, while priceType is an Integer. This class applies no rule linking
             * the two, so any display choice based on priceType must be made by the caller.
             */
            @SerializedName("price")
            private String price;
            @SerializedName("price_type")
            private Integer priceType;
            /**
             * isCollect is an Integer here, but a String in ShopDetailBean.Datax under the same
             * "is_collect" key. A digit string is parsed, while other text fails the parse.
             */
            @SerializedName("is_collect")
            private Integer isCollect;

            public String getTechnoId() {
                return technoId;
            }

            public void setTechnoId(String technoId) {
                this.technoId = technoId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public String getDescribes() {
                return describes;
            }

            public void setDescribes(String describes) {
                this.describes = describes;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public Integer getPriceType() {
                return priceType;
            }

            public void setPriceType(Integer priceType) {
                this.priceType = priceType;
            }

            public Integer getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(Integer isCollect) {
                this.isCollect = isCollect;
            }
        }
    }
}
