/*
 * Mirrors the cart reply through Gson as three nested levels. Data is one Datax with a count and a
 * shopcart_list, each ShopcartListx is a shop with its own dianpucart_list, and each
 * DianpucartListx is one cart line. Reading every line therefore means walking
 * data.shopcart_list[].dianpucart_list[] and checking each list for null on the way. The check
 * flag on the line objects is the only field not tied to a key by @SerializedName, and all classes
 * are Serializable, so the whole tree can be written out as one object graph.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the shopping cart, grouped by shop. check is a local selection flag.
 */
public class CarListBean implements Serializable {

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
         * A String, not a number, so code that sums or compares it must parse it first; a missing
         * key gives null.
         */
        @SerializedName("count")
        private String count;
        @SerializedName("shopcart_list")
        private List<ShopcartListx> shopcartList;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ShopcartListx> getShopcartList() {
            return shopcartList;
        }

        public void setShopcartList(List<ShopcartListx> shopcartList) {
            this.shopcartList = shopcartList;
        }

        public static class ShopcartListx implements Serializable {

            @SerializedName("shop_name")
            private String shopName;
            @SerializedName("logo")
            private String logo;
            /**
             * The getter and setter for this field are named getShop_state and setShop_state. Gson
             * reads the field itself through its annotation, so the accessor names do not affect
             * parsing.
             */
            @SerializedName("shop_state")
            private String shopState;
            @SerializedName("dianpucart_list")
            private List<DianpucartListx> dianpucartList;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getShop_state() {
                return shopState;
            }

            public void setShop_state(String shopState) {
                this.shopState = shopState;
            }

            public List<DianpucartListx> getDianpucartList() {
                return dianpucartList;
            }

            public void setDianpucartList(List<DianpucartListx> dianpucartList) {
                this.dianpucartList = dianpucartList;
            }

            public static class DianpucartListx implements Serializable {

                @SerializedName("cart_id")
                private Integer cartId;
                @SerializedName("goods_name")
                private String goodsName;
                /**
                 * Each line repeats shop_name from its shop, so one line can be shown on its own
                 * without its parent ShopcartListx.
                 */
                @SerializedName("shop_name")
                private String shopName;
                /**
                 * Price is a String, so a total needs parsing first: for example, "12.50" with num
                 * 2 gives 25.00.
                 */
                @SerializedName("price")
                private String price;
                @SerializedName("num")
                private Integer num;
                @SerializedName("picture_info")
                private String pictureInfo;
                /**
                 * A string code on the line itself, separate from the Integer code in the
                 * top-level reply; Gson binds each by the class it is in.
                 */
                @SerializedName("code")
                private String code;
                /**
                 * With no annotation, Gson still maps this field to a JSON key named check. It is
                 * false on each fresh parse unless the server sends that key, and it is written
                 * out when the object is turned back into JSON.
                 */
                private boolean check;

                public Integer getCartId() {
                    return cartId;
                }

                public void setCartId(Integer cartId) {
                    this.cartId = cartId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getShopName() {
                    return shopName;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public Integer getNum() {
                    return num;
                }

                public void setNum(Integer num) {
                    this.num = num;
                }

                public String getPictureInfo() {
                    return pictureInfo;
                }

                public void setPictureInfo(String pictureInfo) {
                    this.pictureInfo = pictureInfo;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
