/*
 * Gson target for a JSON envelope whose data object holds a flat set of site-wide text values:
 * title, logo, description, keywords, contact details and a URL. Gson fills each private field by
 * reflection from the key named in its @SerializedName. Any key missing from the JSON leaves its
 * field null, so every getter may return null.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

public class SitefooterBean {

    /**
     * Boxed, so a missing code reads as null; auto-unboxing it to int throws NullPointerException
     * in that case.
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

    /**
     * Static nested type, so Gson can construct it through its no-argument constructor with no
     * outer instance. Every field is a String, so values such as logo or web_qrcode are stored as
     * given, with no URL checks or resolving.
     */
    public static class Datax {

        @SerializedName("title")
        private String title;
        @SerializedName("logo")
        private String logo;
        @SerializedName("web_desc")
        private String webDesc;
        @SerializedName("key_words")
        private String keyWords;
        @SerializedName("web_address")
        private String webAddress;
        @SerializedName("web_qrcode")
        private String webQrcode;
        @SerializedName("web_email")
        private String webEmail;
        /**
         * Phone and the other contact fields are plain strings; Gson still reads a value sent as a
         * JSON number into a String.
         */
        @SerializedName("web_phone")
        private String webPhone;
        @SerializedName("web_qq")
        private String webQq;
        @SerializedName("web_weixin")
        private String webWeixin;
        @SerializedName("web_url")
        private String webUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getWebDesc() {
            return webDesc;
        }

        public void setWebDesc(String webDesc) {
            this.webDesc = webDesc;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }

        public String getWebAddress() {
            return webAddress;
        }

        public void setWebAddress(String webAddress) {
            this.webAddress = webAddress;
        }

        public String getWebQrcode() {
            return webQrcode;
        }

        public void setWebQrcode(String webQrcode) {
            this.webQrcode = webQrcode;
        }

        public String getWebEmail() {
            return webEmail;
        }

        public void setWebEmail(String webEmail) {
            this.webEmail = webEmail;
        }

        public String getWebPhone() {
            return webPhone;
        }

        public void setWebPhone(String webPhone) {
            this.webPhone = webPhone;
        }

        public String getWebQq() {
            return webQq;
        }

        public void setWebQq(String webQq) {
            this.webQq = webQq;
        }

        public String getWebWeixin() {
            return webWeixin;
        }

        public void setWebWeixin(String webWeixin) {
            this.webWeixin = webWeixin;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }
    }
}
