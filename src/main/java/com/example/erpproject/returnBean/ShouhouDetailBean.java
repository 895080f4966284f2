/*
 * Maps a nested JSON document onto plain Java objects through Gson. The top level is an envelope
 * of code, message and data. The data object carries a refund_detail object plus two amount
 * strings, and refund_detail in turn holds item fields, a shop_info object and a refund_info array
 * of action records. Gson fills the private fields by reflection, using the key named in each
 * @SerializedName or, where there is none, the field name itself; the getters and setters are only
 * for application code. Keys absent from the JSON leave their fields null, and Gson ignores keys
 * that have no matching field.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root type handed to Gson; the implicit no-argument constructor is enough for Gson to create it
 * before filling the fields.
 */
public class ShouhouDetailBean {

    /**
     * Boxed Integer, so an absent code stays null instead of becoming 0; unboxing it into an int,
     * for example in a comparison with a literal, throws NullPointerException when the key was
     * missing.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Holds a single object, not an array; if the JSON carries an array under data, Gson fails
     * with a syntax exception rather than returning a partial bean.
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
     * Declared static so it has a plain no-argument constructor that needs no enclosing instance,
     * which is what Gson's reflective construction relies on.
     */
    public static class Datax {

        @SerializedName("refund_detail")
        private RefundDetailx refundDetail;
        /**
         * Amounts are kept as the exact text received, with no rounding or parsing; callers that
         * do arithmetic must convert them, for instance with new BigDecimal(refundMoney), and must
         * handle null when the key is absent.
         */
        @SerializedName("refund_money")
        private String refundMoney;
        @SerializedName("refund_balance")
        private String refundBalance;


        public RefundDetailx getRefundDetail() {
            return refundDetail;
        }

        public void setRefundDetail(RefundDetailx refundDetail) {
            this.refundDetail = refundDetail;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(String refundMoney) {
            this.refundMoney = refundMoney;
        }

        public String getRefundBalance() {
            return refundBalance;
        }

        public void setRefundBalance(String refundBalance) {
            this.refundBalance = refundBalance;
        }


        public static class RefundDetailx {

            @SerializedName("order_goods_id")
            private String orderGoodsId;
            @SerializedName("order_id")
            private String orderId;
            @SerializedName("goods_name")
            private String goodsName;
            @SerializedName("goods_id")
            private String goodsId;

            @SerializedName("sku_id")
            private String skuId;
            @SerializedName("sku_name")
            private String skuName;
            /**
             * Like the other amounts, price is a String; Gson also reads a JSON number such as
             * 19.9 into it as the text "19.9".
             */
            @SerializedName("price")
            private String price;
            @SerializedName("refund_reason")
            private String refundReason;
            @SerializedName("refund_require_money")
            private String refundRequireMoney;

            /**
             * Quantity is a String, so comparisons or sums need Integer.parseInt first, which
             * throws NumberFormatException on an empty or non-numeric value.
             */
            @SerializedName("num")
            private String num;
            @SerializedName("shenqing_time")
            private String shenqingTime;
            @SerializedName("pic")
            private String pic;
            private String code;
            /**
             * The field name doubles as the JSON key refund_orderno, which is why it keeps the
             * underscore; renaming it would silently stop it being filled.
             */
            private String refund_orderno;


            public String getRefund_orderno() {
                return refund_orderno;
            }

            /**
             * Returns this so it can start a call chain, such as
             * detail.setRefund_orderno(no).setPic(p); the other setters here return void, so they
             * can only end a chain. Gson does not call setters, so the return type has no effect
             * on parsing.
             */
            public RefundDetailx setRefund_orderno(String refund_orderno) {
                this.refund_orderno = refund_orderno;
                return this;
            }

            /**
             * Nested object read from shop_info; it stays null when the key is missing or is JSON
             * null, so getShopInfo().getLiveStoreName() needs a null check first.
             */
            @SerializedName("shop_info")
            private ShopInfox shopInfo;


            @SerializedName("user_wuliu")
            private String userWuliu;
            @SerializedName("wuliu_danhao")
            private String wuliuDanhao;
            /**
             * Gson builds an ArrayList for this List field; an empty JSON array gives an empty
             * list, while a missing key gives null.
             */
            @SerializedName("refund_info")
            private List<RefundInfox> refundInfo;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public ShopInfox getShopInfo() {
                return shopInfo;
            }

            public void setShopInfo(ShopInfox shopInfo) {
                this.shopInfo = shopInfo;
            }

            public String getUserWuliu() {
                return userWuliu;
            }

            public void setUserWuliu(String userWuliu) {
                this.userWuliu = userWuliu;
            }

            public String getWuliuDanhao() {
                return wuliuDanhao;
            }

            public void setWuliuDanhao(String wuliuDanhao) {
                this.wuliuDanhao = wuliuDanhao;
            }

            public String getOrderGoodsId() {
                return orderGoodsId;
            }

            public void setOrderGoodsId(String orderGoodsId) {
                this.orderGoodsId = orderGoodsId;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getRefundReason() {
                return refundReason;
            }

            public void setRefundReason(String refundReason) {
                this.refundReason = refundReason;
            }

            public String getRefundRequireMoney() {
                return refundRequireMoney;
            }

            public void setRefundRequireMoney(String refundRequireMoney) {
                this.refundRequireMoney = refundRequireMoney;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getShenqingTime() {
                return shenqingTime;
            }

            public void setShenqingTime(String shenqingTime) {
                this.shenqingTime = shenqingTime;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            /**
             * Returns the stored list itself, so adding or removing entries through it changes
             * this bean's contents.
             */
            public List<RefundInfox> getRefundInfo() {
                return refundInfo;
            }

            public void setRefundInfo(List<RefundInfox> refundInfo) {
                this.refundInfo = refundInfo;
            }


            /**
             * One entry of the refund_info array; each entry carries its own order_goods_id, which
             * Gson reads independently of the outer record's orderGoodsId.
             */
            public static class RefundInfox {

                @SerializedName("id")
                private String id;
                @SerializedName("order_goods_id")
                private String orderGoodsId;
                /**
                 * Status is raw text; this class defines no allowed values or mapping for it.
                 */
                @SerializedName("refund_status")
                private String refundStatus;
                @SerializedName("action")
                private String action;
                @SerializedName("action_way")
                private String actionWay;
                @SerializedName("action_userid")
                private String actionUserid;
                @SerializedName("action_username")
                private String actionUsername;
                /**
                 * Timestamp kept as the received text; no date parsing or time zone handling
                 * happens here.
                 */
                @SerializedName("action_time")
                private String actionTime;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getOrderGoodsId() {
                    return orderGoodsId;
                }

                public void setOrderGoodsId(String orderGoodsId) {
                    this.orderGoodsId = orderGoodsId;
                }

                public String getRefundStatus() {
                    return refundStatus;
                }

                public void setRefundStatus(String refundStatus) {
                    this.refundStatus = refundStatus;
                }

                public String getAction() {
                    return action;
                }

                public void setAction(String action) {
                    this.action = action;
                }

                public String getActionWay() {
                    return actionWay;
                }

                public void setActionWay(String actionWay) {
                    this.actionWay = actionWay;
                }

                public String getActionUserid() {
                    return actionUserid;
                }

                public void setActionUserid(String actionUserid) {
                    this.actionUserid = actionUserid;
                }

                public String getActionUsername() {
                    return actionUsername;
                }

                public void setActionUsername(String actionUsername) {
                    this.actionUsername = actionUsername;
                }

                public String getActionTime() {
                    return actionTime;
                }

                public void setActionTime(String actionTime) {
                    this.actionTime = actionTime;
                }
            }

            /**
             * Shop details nested under shop_info; three fields use explicit keys, while shop_id
             * relies on its field name.
             */
            public static class ShopInfox {

                @SerializedName("live_store_address")
                private String liveStoreAddress;
                @SerializedName("live_store_name")
                private String liveStoreName;
                @SerializedName("live_store_tel")
                private String liveStoreTel;
                /**
                 * Unannotated, so the key is shop_id exactly as spelled, and its accessors keep
                 * the underscore name.
                 */
                private String shop_id;

                public String getShop_id() {
                    return shop_id;
                }

                public void setShop_id(String shop_id) {
                    this.shop_id = shop_id;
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

                public String getLiveStoreTel() {
                    return liveStoreTel;
                }

                public void setLiveStoreTel(String liveStoreTel) {
                    this.liveStoreTel = liveStoreTel;
                }
            }

        }
    }
}
