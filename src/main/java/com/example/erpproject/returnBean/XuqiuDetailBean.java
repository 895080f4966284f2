/*
 * Maps the JSON reply for one need's detail screen: code and message on top, and a Datax with the
 * title, region, amount, dates, contact, categories and description. Datax also holds the image
 * and file lists, the kouling and er_code values, and a nested BuyerInfox. Gson fills the
 * annotated fields by reflection and matches only the @SerializedName keys, so getter and setter
 * names are free to differ from the JSON. Every level is Serializable, so the whole detail can be
 * handed between screens in an Intent.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for one need, with the buyer's contacts.
 */
public class XuqiuDetailBean implements Serializable {

    /**
     * Null if the reply lacks the key; check it before unboxing.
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
         * Text rather than a number, so an id sent as a JSON number still parses and arrives as
         * its digits.
         */
        @SerializedName("need_id")
        private String needId;
        @SerializedName("title")
        private String title;
        /**
         * The three region parts are separate strings, and any of them may be null; a caller that
         * shows the full place joins them itself.
         */
        @SerializedName("province")
        private String province;
        @SerializedName("city")
        private String city;
        @SerializedName("district")
        private String district;
        /**
         * Kept as the server's text, so its format is whatever was sent.
         */
        @SerializedName("amount")
        private String amount;
        @SerializedName("need_start_time")
        private String needStartTime;
        /**
         * Boxed Integer, null when absent, and the only numeric field in Datax. A quoted number
         * such as "1" still parses, but empty or non-numeric text makes Gson throw
         * JsonSyntaxException, and then the whole reply fails to parse.
         */
        @SerializedName("is_changqi")
        private Integer isChangqi;
        @SerializedName("expire_time")
        private String expireTime;
        /**
         * liaison and mobile belong to the need itself, separate from the buyer block's real_name
         * and user_tel, so a screen can show either pair.
         */
        @SerializedName("liaison")
        private String liaison;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("cate_str1")
        private String cateStr1;
        @SerializedName("cate_str2")
        private String cateStr2;
        @SerializedName("describe")
        private String describe;
        /**
         * Null, not empty, when the key is absent; element order is kept as sent.
         */
        @SerializedName("need_imgs")
        private List<String> needImgs;
        @SerializedName("files")
        private List<String> files;
        @SerializedName("kouling")
        private String kouling;
        @SerializedName("er_code")
        private String erCode;
        /**
         * Parsed from a nested JSON object; if the server sends any other JSON type here, parsing
         * of the whole reply fails.
         */
        @SerializedName("buyer_info")
        private BuyerInfox buyerInfo;

        public String getNeedId() {
            return needId;
        }

        public void setNeedId(String needId) {
            this.needId = needId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getNeedStartTime() {
            return needStartTime;
        }

        public void setNeedStartTime(String needStartTime) {
            this.needStartTime = needStartTime;
        }

        /**
         * Accessor named after the JSON key rather than the field; Gson ignores accessors, so this
         * naming has no effect on parsing.
         */
        public Integer getIs_changqi() {
            return isChangqi;
        }

        public void setIs_changqi(Integer isChangqi) {
            this.isChangqi = isChangqi;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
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

        public String getCateStr1() {
            return cateStr1;
        }

        public void setCateStr1(String cateStr1) {
            this.cateStr1 = cateStr1;
        }

        public String getCateStr2() {
            return cateStr2;
        }

        public void setCateStr2(String cateStr2) {
            this.cateStr2 = cateStr2;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public List<String> getNeedImgs() {
            return needImgs;
        }

        public void setNeedImgs(List<String> needImgs) {
            this.needImgs = needImgs;
        }

        public List<String> getFiles() {
            return files;
        }

        public void setFiles(List<String> files) {
            this.files = files;
        }

        public String getKouling() {
            return kouling;
        }

        public void setKouling(String kouling) {
            this.kouling = kouling;
        }

        /**
         * Same key-style naming as getIs_changqi; only the annotation on erCode governs the JSON.
         */
        public String getEr_code() {
            return erCode;
        }

        public void setEr_code(String erCode) {
            this.erCode = erCode;
        }

        public BuyerInfox getBuyerInfo() {
            return buyerInfo;
        }

        public void setBuyerInfo(BuyerInfox buyerInfo) {
            this.buyerInfo = buyerInfo;
        }

        public static class BuyerInfox implements Serializable {

            /**
             * Contact fields of the buyer block, each null when its key is missing; nothing here
             * checks the phone or email format.
             */
            @SerializedName("real_name")
            private String realName;
            @SerializedName("user_tel")
            private String userTel;
            @SerializedName("business_name")
            private String businessName;
            @SerializedName("user_email")
            private String userEmail;

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getUserTel() {
                return userTel;
            }

            public void setUserTel(String userTel) {
                this.userTel = userTel;
            }

            public String getBusinessName() {
                return businessName;
            }

            public void setBusinessName(String businessName) {
                this.businessName = businessName;
            }

            public String getUserEmail() {
                return userEmail;
            }

            public void setUserEmail(String userEmail) {
                this.userEmail = userEmail;
            }
        }
    }
}
