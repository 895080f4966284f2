/*
 * Gson reads the after-sale reply into a ShouhouListBean whose "data" is a JSON array of Datax
 * rows. Each row describes one entry with ten String fields, covering identifiers, amounts, counts
 * and a status label. Nothing is parsed or computed here, so numeric text stays text until a
 * caller converts it. A reply whose "data" is not an array fails the parse.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the user's after-sale (refund) list.
 */
public class ShouhouListBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * A missing "data" key leaves this list null, and an array of zero items gives an empty list.
     */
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

    /**
     * Amounts and counts such as refundRequireMoney and num are Strings. A value like "12.50" must
     * be parsed before any sum, and a number sent by the server is still read as its text.
     */
    public static class Datax implements Serializable {

        @SerializedName("order_goods_id")
        private String orderGoodsId;
        /**
         * refundType is kept as the raw string from the reply; this class maps no value of it to a
         * label. statusName arrives as its own field from the server.
         */
        @SerializedName("refund_type")
        private String refundType;
        @SerializedName("refund_time")
        private String refundTime;
        @SerializedName("picture")
        private String picture;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("sku_name")
        private String skuName;
        @SerializedName("refund_require_money")
        private String refundRequireMoney;
        @SerializedName("num")
        private String num;
        /**
         * This row-level "code" is a String and is distinct from the reply's Integer code on
         * ShouhouListBean, even though both use the JSON key "code".
         */
        @SerializedName("code")
        private String code;
        @SerializedName("status_name")
        private String statusName;

        public String getOrderGoodsId() {
            return orderGoodsId;
        }

        public void setOrderGoodsId(String orderGoodsId) {
            this.orderGoodsId = orderGoodsId;
        }

        public String getRefundType() {
            return refundType;
        }

        public void setRefundType(String refundType) {
            this.refundType = refundType;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getRefundRequireMoney() {
            return refundRequireMoney;
        }

        public void setRefundRequireMoney(String refundRequireMoney) {
            this.refundRequireMoney = refundRequireMoney;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}
