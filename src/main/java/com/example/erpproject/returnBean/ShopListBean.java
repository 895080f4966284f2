/*
 * Gson maps the search reply into a ShopListBean whose Datax carries two lists: goods items as
 * GoodsListx and shops as ShopListx, each shop with its own coupon items. A list whose key is
 * absent from the reply stays null rather than empty, so code that reads the list a search did not
 * fill must check for null. The accessors only get and set fields, and no member converts or
 * checks values. The nested classes repeat several JSON keys used by ShopDetailBean, but they are
 * distinct types with some differing field types.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the goods or shop search: type 1 fills goodsList, type 2 fills shopList.
 */
public class ShopListBean implements Serializable {

    /**
     * A reply without "code" leaves this Integer null, and unboxing it then throws.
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
         * Gson creates no empty list for a missing "goods_list" key, so this field stays null in
         * that case.
         */
        @SerializedName("goods_list")
        private List<GoodsListx> goodsList;
        @SerializedName("shop_list")
        private List<ShopListx> shopList;

        public List<GoodsListx> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListx> goodsList) {
            this.goodsList = goodsList;
        }

        public List<ShopListx> getShopList() {
            return shopList;
        }

        public void setShopList(List<ShopListx> shopList) {
            this.shopList = shopList;
        }

        /**
         * price is kept as a String, so totals or comparisons need the caller to parse it first.
         * For example, "19.90" must become a number before any addition.
         */
        public static class GoodsListx implements Serializable {

            @SerializedName("goods_id")
            private String goodsId;
            @SerializedName("goods_name")
            private String goodsName;
            @SerializedName("img")
            private String img;
            @SerializedName("price")
            private String price;
            /**
             * This item-level "code" is a String and is separate from the reply's Integer code at
             * the top of ShopListBean. The same key at two depths maps to two different fields.
             */
            @SerializedName("code")
            private String code;
            /**
             * Because isCollect is an Integer, Gson still parses a JSON string of digits such as
             * "1" to 1. A non-numeric string fails the whole parse with a JsonSyntaxException.
             */
            @SerializedName("is_collect")
            private Integer isCollect;
            @SerializedName("is_mianyi")
            private String isMianyi;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public Integer getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(Integer isCollect) {
                this.isCollect = isCollect;
            }

            /**
             * Gson reads and writes isMianyi directly through its "is_mianyi" key, so the accessor
             * name getIs_mianyi has no effect on the JSON mapping.
             */
            public String getIs_mianyi() {
                return isMianyi;
            }

            public void setIs_mianyi(String isMianyi) {
                this.isMianyi = isMianyi;
            }
        }

        /**
         * ShopListx holds a subset of the shop keys that ShopDetailBean.Datax reads, under the
         * same JSON names. It is its own class, so a ShopListx cannot be passed where that type is
         * expected.
         */
        public static class ShopListx implements Serializable {

            @SerializedName("shop_id")
            private String shopId;
            @SerializedName("shop_name")
            private String shopName;
            @SerializedName("shop_logo")
            private String shopLogo;
            @SerializedName("business_sphere")
            private String businessSphere;
            @SerializedName("live_store_address")
            private String liveStoreAddress;
            /**
             * Each shop carries its own coupon list. It is null when the shop's entry has no
             * "coupon_list" key.
             */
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

            public List<CouponListx> getCouponList() {
                return couponList;
            }

            public void setCouponList(List<CouponListx> couponList) {
                this.couponList = couponList;
            }

            public static class CouponListx implements Serializable {

                @SerializedName("at_least")
                private String atLeast;
                @SerializedName("money")
                private String money;
                /**
                 * Here is_lingqu is an Integer, unlike the String field in ShopDetailBean's
                 * CouponListx. A numeric string is parsed, while other text makes Gson reject the
                 * reply.
                 */
                @SerializedName("is_lingqu")
                private Integer isLingqu;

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

                public Integer getIsLingqu() {
                    return isLingqu;
                }

                public void setIsLingqu(Integer isLingqu) {
                    this.isLingqu = isLingqu;
                }
            }
        }
    }
}
