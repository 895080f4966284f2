/*
 * Gson target for a JSON envelope whose data object describes one user: profile text, image
 * values, numeric flags, a coupon count and a balance. Both the outer class and its nested Datax
 * implement Serializable, so a parsed instance can be written whole with Java object
 * serialization. Three fields carry no @SerializedName and are read under their own field names.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding or
 * renaming a field changes it, and previously serialized instances then fail to deserialize with
 * InvalidClassException.
 */
public class UserInfoBean implements Serializable {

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
     * Must itself be Serializable because the outer bean holds it in a field; otherwise
     * serializing a bean with non-null data would throw NotSerializableException.
     */
    public static class Datax implements Serializable {

        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_tel")
        private String userTel;
        @SerializedName("sex")
        private String sex;
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("shenfen_zheng")
        private String shenfenZheng;
        @SerializedName("shenfen_fan")
        private String shenfenFan;
        @SerializedName("user_headimg")
        private String userHeadimg;
        /**
         * Flags here are Integers, so an absent key gives null; test them null-safely, for example
         * with Objects.equals(isVip, x), rather than unboxing.
         */
        @SerializedName("is_vip")
        private Integer isVip;
        @SerializedName("is_business")
        private Integer isBusiness;
        @SerializedName("coupon_num")
        private String couponNum;
        /**
         * Balance and coupon_num are strings held as received; convert them with BigDecimal or
         * Integer.parseInt before any arithmetic.
         */
        @SerializedName("balance")
        private String balance;
        @SerializedName("bind_wx")
        private Integer bindWx;
        @SerializedName("bind_bank")
        private Integer bindBank;
        /**
         * These three fields have no annotation, so Gson's default naming reads the keys
         * business_name, real_name and shopId exactly as spelled; shopId is camel case, unlike the
         * other two.
         */
        private String business_name;
        private String real_name;
        private String shopId;

        public String getShopId() {
            return shopId;
        }

        /**
         * Returns this for chaining, like the two setters below; Gson writes fields directly, so
         * the non-void return does not affect parsing.
         */
        public Datax setShopId(String shopId) {
            this.shopId = shopId;
            return this;
        }

        public String getReal_name() {
            return real_name;
        }

        public Datax setReal_name(String real_name) {
            this.real_name = real_name;
            return this;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public Datax setBusiness_name(String business_name) {
            this.business_name = business_name;
            return this;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getShenfenZheng() {
            return shenfenZheng;
        }

        public void setShenfenZheng(String shenfenZheng) {
            this.shenfenZheng = shenfenZheng;
        }

        public String getShenfenFan() {
            return shenfenFan;
        }

        public void setShenfenFan(String shenfenFan) {
            this.shenfenFan = shenfenFan;
        }

        public String getUserHeadimg() {
            return userHeadimg;
        }

        public void setUserHeadimg(String userHeadimg) {
            this.userHeadimg = userHeadimg;
        }

        public Integer getIsVip() {
            return isVip;
        }

        public void setIsVip(Integer isVip) {
            this.isVip = isVip;
        }

        public Integer getIsBusiness() {
            return isBusiness;
        }

        public void setIsBusiness(Integer isBusiness) {
            this.isBusiness = isBusiness;
        }

        public String getCouponNum() {
            return couponNum;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public Integer getBindWx() {
            return bindWx;
        }

        public void setBindWx(Integer bindWx) {
            this.bindWx = bindWx;
        }

        public Integer getBindBank() {
            return bindBank;
        }

        public void setBindBank(Integer bindBank) {
            this.bindBank = bindBank;
        }
    }
}
