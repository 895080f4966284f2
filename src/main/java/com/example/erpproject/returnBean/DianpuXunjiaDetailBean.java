/*
 * Gson fills one Data object from the reply's data, and Data splits into two sibling objects:
 * caigouinfo, read into Caigouinfo, and gongyinginfo, read into Gongyinginfo. Every field in both
 * is a String bound to its JSON key by @SerializedName, so values are kept as text exactly as
 * sent. Reading any value means passing through getData() and then one of the two getters, and
 * each step can be null if the server leaves a key out. The types are Serializable with no
 * serialVersionUID, so Java derives one from each class's fields.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson reply for one inquiry sent to a shop: the purchaser's form and the supplier's contacts.
 */
public class DianpuXunjiaDetailBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply omits data or sends it as null, so test it before calling either nested
     * getter.
     */
    @SerializedName("data")
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        /**
         * The two halves are parsed independently, so one can be present while the other is null;
         * a screen that shows both must check each.
         */
        @SerializedName("caigouinfo")
        private Caigouinfo caigouinfo;
        @SerializedName("gongyinginfo")
        private Gongyinginfo gongyinginfo;

        public Caigouinfo getCaigouinfo() {
            return caigouinfo;
        }

        public void setCaigouinfo(Caigouinfo caigouinfo) {
            this.caigouinfo = caigouinfo;
        }

        public Gongyinginfo getGongyinginfo() {
            return gongyinginfo;
        }

        public void setGongyinginfo(Gongyinginfo gongyinginfo) {
            this.gongyinginfo = gongyinginfo;
        }

        /**
         * All nine fields are strings from the caigouinfo object. This class requires none of
         * them, so any may be null.
         */
        public static class Caigouinfo implements Serializable {

            @SerializedName("qiye_name")
            private String qiyeName;
            @SerializedName("chanpin_name")
            private String chanpinName;
            @SerializedName("user_name")
            private String userName;
            /**
             * Kept as a String, so a value with leading zeros or letters is stored unchanged.
             */
            @SerializedName("bianhao")
            private String bianhao;
            /**
             * Free text of any length. Nothing here trims or limits it, so display code has to
             * cope with long or empty values.
             */
            @SerializedName("user_liuyan")
            private String userLiuyan;
            /**
             * user_tel, user_wx, user_qq and user_email are separate keys, and each may be absent
             * on its own.
             */
            @SerializedName("user_tel")
            private String userTel;
            @SerializedName("user_wx")
            private String userWx;
            @SerializedName("user_qq")
            private String userQq;
            @SerializedName("user_email")
            private String userEmail;

            public String getQiyeName() {
                return qiyeName;
            }

            public void setQiyeName(String qiyeName) {
                this.qiyeName = qiyeName;
            }

            public String getChanpinName() {
                return chanpinName;
            }

            public void setChanpinName(String chanpinName) {
                this.chanpinName = chanpinName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getBianhao() {
                return bianhao;
            }

            public void setBianhao(String bianhao) {
                this.bianhao = bianhao;
            }

            public String getUserLiuyan() {
                return userLiuyan;
            }

            public void setUserLiuyan(String userLiuyan) {
                this.userLiuyan = userLiuyan;
            }

            public String getUserTel() {
                return userTel;
            }

            public void setUserTel(String userTel) {
                this.userTel = userTel;
            }

            public String getUserWx() {
                return userWx;
            }

            public void setUserWx(String userWx) {
                this.userWx = userWx;
            }

            public String getUserQq() {
                return userQq;
            }

            public void setUserQq(String userQq) {
                this.userQq = userQq;
            }

            public String getUserEmail() {
                return userEmail;
            }

            public void setUserEmail(String userEmail) {
                this.userEmail = userEmail;
            }
        }

        /**
         * Six string fields from the gongyinginfo object, with the same rule as Caigouinfo: a
         * missing key leaves its field null.
         */
        public static class Gongyinginfo implements Serializable {

            @SerializedName("shop_company_name")
            private String shopCompanyName;
            @SerializedName("live_store_name")
            private String liveStoreName;
            /**
             * A String like user_tel, so a number with a leading zero or plus sign is kept as sent
             * when the server sends it as text.
             */
            @SerializedName("live_store_tel")
            private String liveStoreTel;
            @SerializedName("shop_qq")
            private String shopQq;
            @SerializedName("shop_wx")
            private String shopWx;
            /**
             * shop_qq, shop_wx and shop_ww are separate keys; a missing one leaves only that field
             * null and the others unaffected.
             */
            @SerializedName("shop_ww")
            private String shopWw;

            public String getShopCompanyName() {
                return shopCompanyName;
            }

            public void setShopCompanyName(String shopCompanyName) {
                this.shopCompanyName = shopCompanyName;
            }

            public String getLiveStoreName() {
                return liveStoreName;
            }

            public void setLiveStoreName(String liveStoreName) {
                this.liveStoreName = liveStoreName;
            }

            public String getLiveStoreTel() {
                return liveStoreTel;
            }

            public void setLiveStoreTel(String liveStoreTel) {
                this.liveStoreTel = liveStoreTel;
            }

            public String getShopQq() {
                return shopQq;
            }

            public void setShopQq(String shopQq) {
                this.shopQq = shopQq;
            }

            public String getShopWx() {
                return shopWx;
            }

            public void setShopWx(String shopWx) {
                this.shopWx = shopWx;
            }

            public String getShopWw() {
                return shopWw;
            }

            public void setShopWw(String shopWw) {
                this.shopWw = shopWw;
            }
        }
    }
}
