/*
 * Holds Gson's parse of a single-product reply as one Datax tree: scalar product fields, then
 * lists of image, sku, coupon, wenjian and group entries, plus the kouling and er_code strings.
 * Each list element is its own static class, and Gson instantiates it from the declared generic
 * type, so List<SkuListx> yields SkuListx objects. SkuListx alone holds a field with no key
 * mapping, check, which rides along inside the tree because every nested type is Serializable.
 * Lists missing from the JSON arrive as null, not empty.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for one product: images, specs (skuList), coupons, attachments (wenjian) and share
 * codes. check on a spec is a local selection flag.
 */
public class GoodsDetailBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * data is one product object, so every list below is reached through getData() first, which is
     * null if the key was absent.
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

    public static class Datax implements Serializable {

        @SerializedName("goods_id")
        private String goodsId;
        @SerializedName("shop_id")
        private String shopId;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("code")
        private String code;
        @SerializedName("introduction")
        private String introduction;
        @SerializedName("sales")
        private String sales;
        @SerializedName("description")
        private String description;
        @SerializedName("price")
        private String price;
        /**
         * price and marketPrice are both text; comparing or subtracting them means parsing first,
         * and a non-numeric value then throws NumberFormatException.
         */
        @SerializedName("market_price")
        private String marketPrice;
        /**
         * isMianyi and isCollect are boxed, so an absent key stays null and is distinguishable
         * from any number; unboxing a null one throws.
         */
        @SerializedName("is_mianyi")
        private Integer isMianyi;
        @SerializedName("is_collect")
        private Integer isCollect;
        /**
         * Each image arrives wrapped in an object with a pic key, unlike FiledetailBean's
         * descImgs, which is a list of bare strings; bare strings here make the parse fail.
         */
        @SerializedName("goods_img_lists")
        private List<GoodsImgListsx> goodsImgLists;
        /**
         * Gson builds new SkuListx objects on every parse, so any check values set on an earlier
         * parse are lost when a fresh reply is parsed.
         */
        @SerializedName("sku_list")
        private List<SkuListx> skuList;
        @SerializedName("goods_coupon_list")
        private List<GoodsCouponListx> goodsCouponList;
        @SerializedName("wenjian")
        private List<Wenjianx> wenjian;
        /**
         * Group entries carry only group_name, so this is a list of names, each wrapped in an
         * object.
         */
        @SerializedName("goods_group_list")
        private List<GoodsGroupListx> goodsGroupList;
        @SerializedName("kouling")
        private String kouling;
        @SerializedName("er_code")
        private String erCode;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public Integer getIsMianyi() {
            return isMianyi;
        }

        public void setIsMianyi(Integer isMianyi) {
            this.isMianyi = isMianyi;
        }

        public Integer getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(Integer isCollect) {
            this.isCollect = isCollect;
        }

        public List<GoodsImgListsx> getGoodsImgLists() {
            return goodsImgLists;
        }

        public void setGoodsImgLists(List<GoodsImgListsx> goodsImgLists) {
            this.goodsImgLists = goodsImgLists;
        }

        public List<SkuListx> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<SkuListx> skuList) {
            this.skuList = skuList;
        }

        public List<GoodsCouponListx> getGoodsCouponList() {
            return goodsCouponList;
        }

        public void setGoodsCouponList(List<GoodsCouponListx> goodsCouponList) {
            this.goodsCouponList = goodsCouponList;
        }

        public List<Wenjianx> getWenjian() {
            return wenjian;
        }

        public void setWenjian(List<Wenjianx> wenjian) {
            this.wenjian = wenjian;
        }

        public List<GoodsGroupListx> getGoodsGroupList() {
            return goodsGroupList;
        }

        public void setGoodsGroupList(List<GoodsGroupListx> goodsGroupList) {
            this.goodsGroupList = goodsGroupList;
        }

        public String getKouling() {
            return kouling;
        }

        public void setKouling(String kouling) {
            this.kouling = kouling;
        }

        /**
         * getEr_code and setEr_code keep the JSON key's underscore while the field is camel-cased;
         * the mapping depends only on the annotation above erCode.
         */
        public String getEr_code() {
            return erCode;
        }

        public void setEr_code(String erCode) {
            this.erCode = erCode;
        }

        public static class GoodsImgListsx implements Serializable {

            @SerializedName("pic")
            private String pic;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }

        /**
         * skuId is the only Integer id in this file; goodsId, shopId, couponTypeId and the wenjian
         * id are Strings, so lookups must not mix them: the String "5" never equals the Integer 5.
         */
        public static class SkuListx implements Serializable {

            @SerializedName("sku_id")
            private Integer skuId;
            @SerializedName("sku_name")
            private String skuName;
            @SerializedName("price")
            private String price;
            @SerializedName("market_price")
            private String marketPrice;
            @SerializedName("sku_pic")
            private String skuPic;
            /**
             * stock is text, so any quantity check has to parse it first, and a non-numeric value
             * throws there.
             */
            @SerializedName("stock")
            private String stock;
            private boolean check;

            public Integer getSkuId() {
                return skuId;
            }

            public void setSkuId(Integer skuId) {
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

            public String getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public String getSkuPic() {
                return skuPic;
            }

            public void setSkuPic(String skuPic) {
                this.skuPic = skuPic;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }

        /**
         * The coupon's money, atLeast and endTime are kept as the strings sent; nothing here
         * parses amounts or times.
         */
        public static class GoodsCouponListx implements Serializable {

            @SerializedName("coupon_type_id")
            private String couponTypeId;
            @SerializedName("coupon_name")
            private String couponName;
            @SerializedName("money")
            private String money;
            @SerializedName("at_least")
            private String atLeast;
            @SerializedName("end_time")
            private String endTime;

            public String getCouponTypeId() {
                return couponTypeId;
            }

            public void setCouponTypeId(String couponTypeId) {
                this.couponTypeId = couponTypeId;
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
         * Wenjianx puts an Integer isXiazai next to a String wenjianXiazai with similar names;
         * mixing them up fails at compile time, not silently.
         */
        public static class Wenjianx implements Serializable {

            @SerializedName("id")
            private String id;
            @SerializedName("wenjian_name")
            private String wenjianName;
            @SerializedName("wenjian_price")
            private String wenjianPrice;
            @SerializedName("is_xiazai")
            private Integer isXiazai;
            @SerializedName("wenjian_xiazai")
            private String wenjianXiazai;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getWenjianName() {
                return wenjianName;
            }

            public void setWenjianName(String wenjianName) {
                this.wenjianName = wenjianName;
            }

            public String getWenjianPrice() {
                return wenjianPrice;
            }

            public void setWenjianPrice(String wenjianPrice) {
                this.wenjianPrice = wenjianPrice;
            }

            public Integer getIsXiazai() {
                return isXiazai;
            }

            public void setIsXiazai(Integer isXiazai) {
                this.isXiazai = isXiazai;
            }

            public String getWenjianXiazai() {
                return wenjianXiazai;
            }

            public void setWenjianXiazai(String wenjianXiazai) {
                this.wenjianXiazai = wenjianXiazai;
            }
        }

        public static class GoodsGroupListx implements Serializable {

            @SerializedName("group_name")
            private String groupName;

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }
        }
    }
}
