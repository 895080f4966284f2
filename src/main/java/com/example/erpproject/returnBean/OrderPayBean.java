/*
 * Holds the parsed reply to starting a payment: an outer envelope of code, message and data, where
 * data carries two alternative payloads, a single text for one channel and a nested object of six
 * text fields for the other. Gson fills the fields by reflection from the @SerializedName keys, so
 * the getters and setters play no part in parsing. Every class in the tree implements Serializable
 * and holds only Strings, Integers and these nested classes, so the whole reply can go through
 * standard Java serialization.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson reply for starting a payment: the Alipay order string or the WeChat pay request.
 */
public class OrderPayBean implements Serializable {

    /**
     * Kept as a boxed Integer, so a reply without a code key leaves it null rather than 0;
     * unboxing that null into an int comparison throws NullPointerException.
     */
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
         * Gson leaves a field untouched when its key is absent, so either payload may be null; the
         * caller has to check which one arrived before using it.
         */
        @SerializedName("android_pay")
        private String androidPay;
        @SerializedName("wx_pay")
        private WxPayx wxPay;

        public String getAndroidPay() {
            return androidPay;
        }

        public void setAndroidPay(String androidPay) {
            this.androidPay = androidPay;
        }

        public WxPayx getWxPay() {
            return wxPay;
        }

        public void setWxPay(WxPayx wxPay) {
            this.wxPay = wxPay;
        }

        /**
         * Every field here is a String, including timestamp; Gson's string reading also accepts a
         * JSON number and stores its digits as text, so the values arrive unchanged whatever JSON
         * type the server uses.
         */
        public static class WxPayx implements Serializable {

            @SerializedName("appid")
            private String appid;
            @SerializedName("partnerid")
            private String partnerid;
            @SerializedName("prepayid")
            private String prepayid;
            @SerializedName("noncestr")
            private String noncestr;
            @SerializedName("timestamp")
            private String timestamp;
            @SerializedName("sign")
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
