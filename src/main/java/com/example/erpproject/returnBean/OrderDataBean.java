/*
 * Mirrors the order confirmation reply as a tree of Gson-mapped classes: code and message wrap one
 * Datax, whose single ShopOrderListx carries the totals, the delivery address and one entry per
 * shop. Shop entries hold coupon offers and SKU lines. Gson fills fields from the JSON keys named
 * in @SerializedName, matches unannotated fields by their own names, and leaves fields null when
 * their keys are absent. Amounts and counts stay the strings the server sends. Every class is
 * Serializable and none declares serialVersionUID, so adding or renaming a field changes the
 * default one and copies serialized before that fail to deserialize.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the order confirmation page. liuyan and the youhui fields are filled in on the
 * page, not by the server.
 */
public class OrderDataBean implements Serializable {

    /**
     * Boxed, so a reply without a code key leaves null instead of 0. Unboxing that null throws
     * NullPointerException, so check for null first.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * This is one object, unlike the data lists of NeedTimeBean and OrderListBean. If the data key
     * holds a JSON array, Gson throws a JsonSyntaxException while parsing.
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

    /**
     * Returns null when the data key is missing or null in the JSON, so check it before calling
     * getShopOrderList.
     */
    public Datax getData() {
        return data;
    }

    public void setData(Datax data) {
        this.data = data;
    }

    /**
     * Static, so instances exist without an enclosing OrderDataBean and Gson can create them
     * through the implicit no-argument constructor.
     */
    public static class Datax implements Serializable {

        /**
         * Read from shop_order_list, which must be a JSON object here even though the key sounds
         * like a list.
         */
        @SerializedName("shop_order_list")
        private ShopOrderListx shopOrderList;

        public ShopOrderListx getShopOrderList() {
            return shopOrderList;
        }

        public void setShopOrderList(ShopOrderListx shopOrderList) {
            this.shopOrderList = shopOrderList;
        }

        /**
         * Groups what the confirmation page needs in one object: totals in countInfo, one address,
         * and the goods split by shop.
         */
        public static class ShopOrderListx implements Serializable {

            /**
             * One totals object per reply, held apart from the per-shop goodsMoney and
             * shopGoodsNum values in each shop entry.
             */
            @SerializedName("count_info")
            private CountInfox countInfo;
            @SerializedName("address")
            private Addressx address;
            /**
             * Element order follows the JSON array, and Gson builds it as an ArrayList.
             */
            @SerializedName("shop_goods_arrays")
            private List<ShopGoodsArraysx> shopGoodsArrays;

            public CountInfox getCountInfo() {
                return countInfo;
            }

            public void setCountInfo(CountInfox countInfo) {
                this.countInfo = countInfo;
            }

            public Addressx getAddress() {
                return address;
            }

            public void setAddress(Addressx address) {
                this.address = address;
            }

            /**
             * Returns the held list itself, so adding or removing entries through it changes this
             * bean.
             */
            public List<ShopGoodsArraysx> getShopGoodsArrays() {
                return shopGoodsArrays;
            }

            public void setShopGoodsArrays(List<ShopGoodsArraysx> shopGoodsArrays) {
                this.shopGoodsArrays = shopGoodsArrays;
            }

            /**
             * Both values are strings, so parse them before doing arithmetic, for example with
             * Integer.parseInt or BigDecimal. As doubles, 0.10 plus 0.20 gives
             * 0.30000000000000004, while BigDecimal gives 0.30.
             */
            public static class CountInfox implements Serializable {

                @SerializedName("count_goods_num")
                private String countGoodsNum;
                @SerializedName("count_goods_money")
                private String countGoodsMoney;

                public String getCountGoodsNum() {
                    return countGoodsNum;
                }

                public void setCountGoodsNum(String countGoodsNum) {
                    this.countGoodsNum = countGoodsNum;
                }

                public String getCountGoodsMoney() {
                    return countGoodsMoney;
                }

                public void setCountGoodsMoney(String countGoodsMoney) {
                    this.countGoodsMoney = countGoodsMoney;
                }
            }

            /**
             * The address as the reply sends it. address and addressInfo come from two different
             * JSON keys and Gson fills each on its own, so one can be null while the other is set.
             */
            public static class Addressx implements Serializable {

                @SerializedName("id")
                private String id;
                @SerializedName("consigner")
                private String consigner;
                @SerializedName("mobile")
                private String mobile;
                @SerializedName("address_info")
                private String addressInfo;
                @SerializedName("address")
                private String address;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getConsigner() {
                    return consigner;
                }

                public void setConsigner(String consigner) {
                    this.consigner = consigner;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getAddressInfo() {
                    return addressInfo;
                }

                public void setAddressInfo(String addressInfo) {
                    this.addressInfo = addressInfo;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }

            public static class ShopGoodsArraysx implements Serializable {

                @SerializedName("shop_id")
                private String shopId;
                @SerializedName("shop_name")
                private String shopName;
                /**
                 * A single string, not a list, held beside the structured skuListArray. Nothing
                 * here keeps the two in step.
                 */
                @SerializedName("goods_sku_list")
                private String goodsSkuList;
                @SerializedName("shop_goods_num")
                private String shopGoodsNum;
                @SerializedName("goods_money")
                private String goodsMoney;
                /**
                 * Null when the key is absent and empty when the JSON array is empty, so handle
                 * both cases before iterating.
                 */
                @SerializedName("coupon_list")
                private List<CouponListx> couponList;
                @SerializedName("sku_list_array")
                private List<SkuListArrayx> skuListArray;
                /**
                 * The field name doubles as the JSON key Gson looks for, so renaming it changes
                 * what a reply could fill in.
                 */
                private String liuyan;
                /**
                 * These three are independent strings. Nothing in this class ties them to an entry
                 * of couponList, so keeping them consistent is up to whatever calls the setters.
                 */
                private String youhuiid;
                private String youhuijine;
                private String youhuiname;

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

                public String getGoodsSkuList() {
                    return goodsSkuList;
                }

                public void setGoodsSkuList(String goodsSkuList) {
                    this.goodsSkuList = goodsSkuList;
                }

                public String getShopGoodsNum() {
                    return shopGoodsNum;
                }

                public void setShopGoodsNum(String shopGoodsNum) {
                    this.shopGoodsNum = shopGoodsNum;
                }

                public String getGoodsMoney() {
                    return goodsMoney;
                }

                public void setGoodsMoney(String goodsMoney) {
                    this.goodsMoney = goodsMoney;
                }

                public List<CouponListx> getCouponList() {
                    return couponList;
                }

                public void setCouponList(List<CouponListx> couponList) {
                    this.couponList = couponList;
                }

                public List<SkuListArrayx> getSkuListArray() {
                    return skuListArray;
                }

                /**
                 * Stores the given list itself, not a copy, so later changes to that list show
                 * through this bean.
                 */
                public void setSkuListArray(List<SkuListArrayx> skuListArray) {
                    this.skuListArray = skuListArray;
                }

                public String getLiuyan() {
                    return liuyan;
                }

                /**
                 * Sets the value directly, with no check for null or length.
                 */
                public void setLiuyan(String liuyan) {
                    this.liuyan = liuyan;
                }

                public String getYouhuiid() {
                    return youhuiid;
                }

                public void setYouhuiid(String youhuiid) {
                    this.youhuiid = youhuiid;
                }

                public String getYouhuijine() {
                    return youhuijine;
                }

                public void setYouhuijine(String youhuijine) {
                    this.youhuijine = youhuijine;
                }

                public String getYouhuiname() {
                    return youhuiname;
                }

                public void setYouhuiname(String youhuiname) {
                    this.youhuiname = youhuiname;
                }

                /**
                 * One coupon offered for this shop. Its amounts are strings, and comparing them as
                 * strings misleads: "100".compareTo("99.00") is negative because '1' sorts before
                 * '9', so parse both as numbers first.
                 */
                public static class CouponListx implements Serializable {

                    @SerializedName("coupon_id")
                    private String couponId;
                    @SerializedName("coupon_name")
                    private String couponName;
                    @SerializedName("money")
                    private String money;
                    @SerializedName("at_least")
                    private String atLeast;
                    /**
                     * Kept as the raw string. No date parsing happens here.
                     */
                    @SerializedName("end_time")
                    private String endTime;

                    public String getCouponId() {
                        return couponId;
                    }

                    public void setCouponId(String couponId) {
                        this.couponId = couponId;
                    }

                    public String getCouponName() {
                        return couponName;
                    }

                    public void setCouponName(String couponName) {
                        this.couponName = couponName;
                    }

                    public String getMoney() {
                        return money;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    public String getAtLeast() {
                        return atLeast;
                    }

                    public void setAtLeast(String atLeast) {
                        this.atLeast = atLeast;
                    }

                    public String getEndTime() {
                        return endTime;
                    }

                    public void setEndTime(String endTime) {
                        this.endTime = endTime;
                    }
                }

                /**
                 * One SKU line of this shop. price and num are strings, so a line total needs both
                 * parsed: "2" and "15.00" give 2 × 15.00 = 30.00.
                 */
                public static class SkuListArrayx implements Serializable {

                    @SerializedName("goods_name")
                    private String goodsName;
                    @SerializedName("picture_info")
                    private String pictureInfo;
                    @SerializedName("price")
                    private String price;
                    @SerializedName("num")
                    private String num;
                    @SerializedName("sku_name")
                    private String skuName;
                    /**
                     * The SKU's own code key, a string, separate from the Integer reply code at
                     * the top of OrderDataBean.
                     */
                    @SerializedName("code")
                    private String code;

                    public String getGoodsName() {
                        return goodsName;
                    }

                    public void setGoodsName(String goodsName) {
                        this.goodsName = goodsName;
                    }

                    public String getPictureInfo() {
                        return pictureInfo;
                    }

                    public void setPictureInfo(String pictureInfo) {
                        this.pictureInfo = pictureInfo;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public String getNum() {
                        return num;
                    }

                    public void setNum(String num) {
                        this.num = num;
                    }

                    public String getSkuName() {
                        return skuName;
                    }

                    public void setSkuName(String skuName) {
                        this.skuName = skuName;
                    }

                    /**
                     * Returns null when the line has no code key.
                     */
                    public String getCode() {
                        return code;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }
                }
            }
        }
    }
}
