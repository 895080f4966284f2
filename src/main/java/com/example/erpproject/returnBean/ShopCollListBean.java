/*
 * Parses the collected-shop list: data is an array mapped in order to Datax entries with shop id,
 * name, logo, business sphere and address, plus one boolean that is not read from the usual reply
 * keys. A missing data key leaves the list null, so the page must check it before counting or
 * showing entries.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the shops the user collected. cleck is a local selection flag.
 */
public class ShopCollListBean implements Serializable {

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

        /**
         * shopId is an Integer here but a String in ShopDetail2Bean.Datax, so passing an id from
         * this list to code expecting that form needs String.valueOf, which turns a null into the
         * text "null".
         */
        @SerializedName("shop_id")
        private Integer shopId;
        @SerializedName("shop_name")
        private String shopName;
        @SerializedName("shop_logo")
        private String shopLogo;
        @SerializedName("business_sphere")
        private String businessSphere;
        @SerializedName("live_store_address")
        private String liveStoreAddress;
        private boolean cleck;

        public Integer getShopId() {
            return shopId;
        }

        public void setShopId(Integer shopId) {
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

        public String getLiveStoreAddress() {
            return liveStoreAddress;
        }

        public void setLiveStoreAddress(String liveStoreAddress) {
            this.liveStoreAddress = liveStoreAddress;
        }

        public boolean isCleck() {
            return cleck;
        }

        public void setCleck(boolean cleck) {
            this.cleck = cleck;
        }
    }
}
