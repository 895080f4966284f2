/*
 * Parses a reply whose data is a JSON array into a List of Datax, one entry per goods item,
 * keeping the array order. If the data key is missing or null, getData returns null rather than an
 * empty list, so a caller binding it to a view needs a null check.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the goods ranking list (排行榜).
 */
public class PaihangbangBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<Datax> data;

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

    public List<Datax> getData() {
        return data;
    }

    public void setData(List<Datax> data) {
        this.data = data;
    }

    public static class Datax implements Serializable {

        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("img")
        private String img;
        /**
         * goodsId is text, not a number, so an id the server sends as a JSON number is still read
         * and kept as its digits.
         */
        @SerializedName("goods_id")
        private String goodsId;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
