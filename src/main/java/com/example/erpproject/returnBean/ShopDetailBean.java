/*
 * Gson fills a ShopDetailBean from the JSON reply, with one Datax holding the shop's fields and a
 * list of CouponListx items. Each value sits in a plain field behind a getter and setter pair,
 * with no logic or checks. The @SerializedName keys, not the Java names, decide which JSON member
 * lands in which field, so renaming a Java field leaves the mapping unchanged, while changing a
 * key breaks it. Every level implements Serializable, so the whole tree can go through Java
 * serialization as one object.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for a shop's home page, with its coupons.
 */
public class ShopDetailBean implements Serializable {

    /**
     * code is an Integer rather than int, so a reply without a "code" member leaves it null
     * instead of 0. Unboxing it without a null check throws a NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * data is read as a single JSON object. If the reply carries an array under "data", Gson stops
     * the parse with a JsonSyntaxException.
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

    /**
     * Most fields here are Strings. A JSON number under one of these keys is still read, as its
     * text, so 5 arrives as "5".
     */
    public static class Datax implements Serializable {

        @SerializedName("shop_id")
        private String shopId;
        @SerializedName("shop_name")
        private String shopName;
        @SerializedName("shop_logo")
        private String shopLogo;
        @SerializedName("live_store_address")
        private String liveStoreAddress;
        @SerializedName("live_store_name")
        private String liveStoreName;
        @SerializedName("business_sphere")
        private String businessSphere;
        /**
         * is_collect is read as a String in this class, but as an Integer in
         * ShopListBean.GoodsListx and SkillFileListBean.Listx. Values from these classes need
         * converting before they can be compared.
         */
        @SerializedName("is_collect")
        private String isCollect;
        @SerializedName("zheng")
        private String zheng;
        /**
         * Gson builds zizhi as an ArrayList of plain strings. The getter hands back that same
         * list, so changes made through it show in the bean.
         */
        @SerializedName("zizhi")
        private List<String> zizhi;
        @SerializedName("coupon_list")
        private List<CouponListx> couponList;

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

        public String getLiveStoreAddress() {
            return liveStoreAddress;
        }

        public void setLiveStoreAddress(String liveStoreAddress) {
            this.liveStoreAddress = liveStoreAddress;
        }

        public String getLiveStoreName() {
            return liveStoreName;
        }

        public void setLiveStoreName(String liveStoreName) {
            this.liveStoreName = liveStoreName;
        }

        public String getBusinessSphere() {
            return businessSphere;
        }

        public void setBusinessSphere(String businessSphere) {
            this.businessSphere = businessSphere;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getZheng() {
            return zheng;
        }

        public void setZheng(String zheng) {
            this.zheng = zheng;
        }

        public List<String> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<String> zizhi) {
            this.zizhi = zizhi;
        }

        public List<CouponListx> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponListx> couponList) {
            this.couponList = couponList;
        }

        /**
         * This CouponListx is a separate class from the nested CouponListx of the same name in
         * ShopListBean. Here is_lingqu is a String, there it is an Integer, so one cannot stand in
         * for the other.
         */
        public static class CouponListx implements Serializable {

            @SerializedName("at_least")
            private String atLeast;
            @SerializedName("money")
            private String money;
            @SerializedName("is_lingqu")
            private String isLingqu;

            public String getAtLeast() {
                return atLeast;
            }

            public void setAtLeast(String atLeast) {
                this.atLeast = atLeast;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getIsLingqu() {
                return isLingqu;
            }

            public void setIsLingqu(String isLingqu) {
                this.isLingqu = isLingqu;
            }
        }
    }
}
