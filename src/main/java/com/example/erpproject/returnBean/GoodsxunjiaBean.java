/*
 * Holds Gson's parse of a list reply in which each Datax carries goods_xunid, goods_name,
 * pic_cover_mid and sum_price, all as strings, beside the reply's Integer code and message. Gson
 * maps keys through @SerializedName and leaves absent ones null.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the product inquiries the user sent or received.
 */
public class GoodsxunjiaBean implements Serializable {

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

        @SerializedName("goods_xunid")
        private String goodsXunid;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("pic_cover_mid")
        private String picCoverMid;
        /**
         * sumPrice is text, so a JSON number or string both parse here; any arithmetic on it needs
         * parsing first, and a non-numeric value throws then.
         */
        @SerializedName("sum_price")
        private String sumPrice;

        public String getGoodsXunid() {
            return goodsXunid;
        }

        public void setGoodsXunid(String goodsXunid) {
            this.goodsXunid = goodsXunid;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPicCoverMid() {
            return picCoverMid;
        }

        public void setPicCoverMid(String picCoverMid) {
            this.picCoverMid = picCoverMid;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public void setSumPrice(String sumPrice) {
            this.sumPrice = sumPrice;
        }
    }
}
