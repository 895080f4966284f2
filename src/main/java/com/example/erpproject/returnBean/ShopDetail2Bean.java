/*
 * Parses one shop's detail reply into a single Datax holding identity, contact and location
 * fields, a list of strings under zizhi, several other text fields and a collect flag. Every field
 * except zizhi and isCollect is a String, so ids and coordinates arrive as sent with no numeric
 * check. Fields whose keys are absent stay null, so the page has to handle each one being missing
 * on its own.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for a shop's showcase page. content is the page URL.
 */
public class ShopDetail2Bean implements Serializable {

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
         * shopId is a String here but an Integer in ShopCollListBean.Datax; an id such as 42 read
         * from there must be converted, for example with String.valueOf, to match the one held
         * here.
         */
        @SerializedName("shop_id")
        private String shopId;
        @SerializedName("shop_name")
        private String shopName;
        @SerializedName("shop_logo")
        private String shopLogo;
        @SerializedName("business_sphere")
        private String businessSphere;
        @SerializedName("content")
        private String content;
        /**
         * live_store_tel, shop_qq and shop_wx share key names and String type with
         * SendCodeBean.Datax, so the same values parse the same way in both.
         */
        @SerializedName("live_store_tel")
        private String liveStoreTel;
        @SerializedName("live_store_address")
        private String liveStoreAddress;
        /**
         * A single string holding both coordinates; this class does not split it, so the caller
         * must parse it itself, and a null here means the reply had no location key.
         */
        @SerializedName("latitude_longitude")
        private String latitudeLongitude;
        /**
         * The only list field; an empty JSON array yields an empty list and a missing key yields
         * null, so both cases must be handled before showing any entry.
         */
        @SerializedName("zizhi")
        private List<String> zizhi;
        @SerializedName("zheng")
        private String zheng;
        @SerializedName("shop_wx")
        private String shopWx;
        @SerializedName("shop_qq")
        private String shopQq;
        @SerializedName("kouling")
        private String kouling;
        /**
         * The accessors getEr_code and setEr_code use snake_case over the camelCase field; Gson
         * binds by field and key, so their names play no part in parsing.
         */
        @SerializedName("er_code")
        private String erCode;
        /**
         * Boxed Integer, so a reply without is_collect leaves null and an int comparison on it
         * throws NullPointerException; a value that is not a whole number makes Gson throw on the
         * whole reply.
         */
        @SerializedName("is_collect")
        private Integer isCollect;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getBusinessSphere() {
            return businessSphere;
        }

        public void setBusinessSphere(String businessSphere) {
            this.businessSphere = businessSphere;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLiveStoreTel() {
            return liveStoreTel;
        }

        public void setLiveStoreTel(String liveStoreTel) {
            this.liveStoreTel = liveStoreTel;
        }

        public String getLiveStoreAddress() {
            return liveStoreAddress;
        }

        public void setLiveStoreAddress(String liveStoreAddress) {
            this.liveStoreAddress = liveStoreAddress;
        }

        public String getLatitudeLongitude() {
            return latitudeLongitude;
        }

        public void setLatitudeLongitude(String latitudeLongitude) {
            this.latitudeLongitude = latitudeLongitude;
        }

        public List<String> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<String> zizhi) {
            this.zizhi = zizhi;
        }

        public String getZheng() {
            return zheng;
        }

        public void setZheng(String zheng) {
            this.zheng = zheng;
        }

        public String getShopWx() {
            return shopWx;
        }

        public void setShopWx(String shopWx) {
            this.shopWx = shopWx;
        }

        public String getShopQq() {
            return shopQq;
        }

        public void setShopQq(String shopQq) {
            this.shopQq = shopQq;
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

        public Integer getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(Integer isCollect) {
            this.isCollect = isCollect;
        }
    }
}
