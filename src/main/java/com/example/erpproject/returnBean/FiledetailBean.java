/*
 * Holds Gson's parse of a reply about a single techno_id: code and message, then one Datax object,
 * not a list. The Datax carries title, descImgs, contact fields, describes, price fields, isBuy
 * and the kouling and er_code strings. Gson maps each JSON key named in @SerializedName onto its
 * private field, and absent keys stay null. The bean and its Datax both implement Serializable, so
 * the parsed result can be passed on whole through Java serialization.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for one technical file.
 */
public class FiledetailBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * A single object: if the reply puts an array under "data", Gson throws during parsing instead
     * of filling this field.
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

        @SerializedName("techno_id")
        private String technoId;
        @SerializedName("title")
        private String title;
        /**
         * descImgs is a list of bare strings, which Gson builds as an ArrayList, so the
         * Serializable chain holds; an empty JSON array gives an empty list, a missing key gives
         * null.
         */
        @SerializedName("desc_imgs")
        private List<String> descImgs;
        /**
         * isCollect is an Integer while isBuy further down is a String, so code testing both flags
         * needs a numeric comparison for one and a text comparison for the other.
         */
        @SerializedName("is_collect")
        private Integer isCollect;
        /**
         * The contact fields liaison, mobile, wechat, qq and email are plain strings, stored
         * exactly as sent; none of them is checked or formatted here.
         */
        @SerializedName("liaison")
        private String liaison;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("wechat")
        private String wechat;
        @SerializedName("qq")
        private String qq;
        @SerializedName("email")
        private String email;
        @SerializedName("describes")
        private String describes;
        @SerializedName("price_type")
        private Integer priceType;
        /**
         * price is text and priceType an Integer; any rule that combines them has to parse price
         * first.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("is_buy")
        private String isBuy;
        @SerializedName("kouling")
        private String kouling;
        @SerializedName("er_code")
        private String erCode;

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

        public List<String> getDescImgs() {
            return descImgs;
        }

        public void setDescImgs(List<String> descImgs) {
            this.descImgs = descImgs;
        }

        public Integer getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(Integer isCollect) {
            this.isCollect = isCollect;
        }

        public String getLiaison() {
            return liaison;
        }

        public void setLiaison(String liaison) {
            this.liaison = liaison;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getDescribes() {
            return describes;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public Integer getPriceType() {
            return priceType;
        }

        public void setPriceType(Integer priceType) {
            this.priceType = priceType;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIs_buy() {
            return isBuy;
        }

        public void setIs_buy(String isBuy) {
            this.isBuy = isBuy;
        }

        public String getKouling() {
            return kouling;
        }

        public void setKouling(String kouling) {
            this.kouling = kouling;
        }

        public String getEr_code() {
            return erCode;
        }

        public void setEr_code(String erCode) {
            this.erCode = erCode;
        }
    }
}
