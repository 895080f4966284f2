/*
 * Serves as one parse target for several replies whose data objects differ: Datax declares the
 * union of their keys, and Gson sets only the fields whose keys appear, leaving every other field
 * null. A caller therefore reads just the fields of its own call and must not take a null in
 * another field as an error. Apart from getIsForce and setIsForce, the accessors of Datax use
 * snake_case names while the fields are camelCase; Gson binds through the fields and their
 * @SerializedName keys, so renaming an accessor does not change parsing, but changing a key string
 * does.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson reply shared by several calls (SMS code, VIP rules, order and need creation, seller contact,
 * unread count); each reads its own fields of data.
 */
public class SendCodeBean implements Serializable {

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
         * Boxed Integer like weiduCount; either is null when its call's reply lacks the key, so
         * unboxing it into an int check throws NullPointerException.
         */
        @SerializedName("is_force")
        private Integer isForce;
        @SerializedName("weidu_count")
        private Integer weiduCount;
        /**
         * The same two keys, out_trade_no and pay_money, appear in PayPageBean.Datax with the same
         * String type, so a value read here can be handed to code expecting that class's fields
         * without conversion.
         */
        @SerializedName("out_trade_no")
        private String outTradeNo;
        @SerializedName("pay_money")
        private String payMoney;
        /**
         * technoId, needId and orderCode are ids kept as text, so ids sent as JSON numbers are
         * stored as their digits and compare as strings, where "10" sorts before "9".
         */
        @SerializedName("techno_id")
        private String technoId;
        @SerializedName("need_id")
        private String needId;
        @SerializedName("order_code")
        private String orderCode;
        /**
         * These three contact keys also appear, under the same names and String type, in
         * ShopDetail2Bean.Datax.
         */
        @SerializedName("live_store_tel")
        private String liveStoreTel;
        @SerializedName("shop_qq")
        private String shopQq;
        @SerializedName("shop_wx")
        private String shopWx;
        @SerializedName("quanyi_img")
        private String quanyiImg;
        /**
         * The three rule fields hold whatever text the server sends, with no length or format
         * check here.
         */
        @SerializedName("personal_rule")
        private String personalRule;
        @SerializedName("personal_vip_rule")
        private String personalVipRule;
        @SerializedName("business_vip_rule")
        private String businessVipRule;
        /**
         * tryusemonth and both prices are text, so a caller doing arithmetic must parse them; a
         * price such as "12.5" fed to Integer.parseInt throws NumberFormatException, so prices
         * need a decimal parse such as new BigDecimal("12.5").
         */
        @SerializedName("tryusemonth")
        private String tryusemonth;
        @SerializedName("business_price")
        private String businessPrice;
        @SerializedName("personal_price")
        private String personalPrice;

        public Integer getIsForce() {
            return isForce;
        }

        public void setIsForce(Integer isForce) {
            this.isForce = isForce;
        }

        public Integer getWeidu_count() {
            return weiduCount;
        }

        public void setWeidu_count(Integer weiduCount) {
            this.weiduCount = weiduCount;
        }

        public String getOut_trade_no() {
            return outTradeNo;
        }

        public void setOut_trade_no(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public String getPay_money() {
            return payMoney;
        }

        public void setPay_money(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getTechno_id() {
            return technoId;
        }

        public void setTechno_id(String technoId) {
            this.technoId = technoId;
        }

        public String getNeed_id() {
            return needId;
        }

        public void setNeed_id(String needId) {
            this.needId = needId;
        }

        public String getOrder_code() {
            return orderCode;
        }

        public void setOrder_code(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getLive_store_tel() {
            return liveStoreTel;
        }

        public void setLive_store_tel(String liveStoreTel) {
            this.liveStoreTel = liveStoreTel;
        }

        public String getShop_qq() {
            return shopQq;
        }

        public void setShop_qq(String shopQq) {
            this.shopQq = shopQq;
        }

        public String getShop_wx() {
            return shopWx;
        }

        public void setShop_wx(String shopWx) {
            this.shopWx = shopWx;
        }

        public String getQuanyi_img() {
            return quanyiImg;
        }

        public void setQuanyi_img(String quanyiImg) {
            this.quanyiImg = quanyiImg;
        }

        public String getPersonal_rule() {
            return personalRule;
        }

        public void setPersonal_rule(String personalRule) {
            this.personalRule = personalRule;
        }

        public String getPersonal_vip_rule() {
            return personalVipRule;
        }

        public void setPersonal_vip_rule(String personalVipRule) {
            this.personalVipRule = personalVipRule;
        }

        public String getBusiness_vip_rule() {
            return businessVipRule;
        }

        public void setBusiness_vip_rule(String businessVipRule) {
            this.businessVipRule = businessVipRule;
        }

        public String getTryusemonth() {
            return tryusemonth;
        }

        public void setTryusemonth(String tryusemonth) {
            this.tryusemonth = tryusemonth;
        }

        public String getBusiness_price() {
            return businessPrice;
        }

        public void setBusiness_price(String businessPrice) {
            this.businessPrice = businessPrice;
        }

        public String getPersonal_price() {
            return personalPrice;
        }

        public void setPersonal_price(String personalPrice) {
            this.personalPrice = personalPrice;
        }
    }
}
