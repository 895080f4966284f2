/*
 * Holds the parsed form of a JSON reply with a code, a message and a data object. The data object
 * holds one shop profile and a list of Inquiry entries. Gson fills the fields by reflection using
 * the @SerializedName keys. Three Inquiry fields carry no annotation, so under Gson's default
 * naming their keys are the Java field names themselves. Nothing here validates or computes
 * anything, and each nested level may be null when its key is absent.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level wrapper; it has the same three keys as XunjiaGoodsDetailBean but a different Data
 * shape, so the two cannot be swapped in a Gson call.
 */
public class XunjiaSubListBean {

    /**
     * Boxed, so a missing "code" key leaves null rather than 0.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no "data" key, so callers check it before calling getShopinfo or
     * getInquiry.
     */
    @SerializedName("data")
    private Data data;

    public static class Data {

        /**
         * A single shop object, unlike the "inquiry" key, which maps to a list.
         */
        @SerializedName("shopinfo")
        private Shopinfo shopinfo;
        /**
         * Null when the key is absent and empty for an empty JSON array; callers iterating it must
         * handle both.
         */
        @SerializedName("inquiry")
        private List<Inquiry> inquiry;

        public Shopinfo getShopinfo() {
            return shopinfo;
        }

        public void setShopinfo(Shopinfo shopinfo) {
            this.shopinfo = shopinfo;
        }

        public List<Inquiry> getInquiry() {
            return inquiry;
        }

        public void setInquiry(List<Inquiry> inquiry) {
            this.inquiry = inquiry;
        }

        /**
         * A wider shop profile than XunjiaGoodsDetailBean.Data.Shopinfo, with sixteen keys
         * including contact, address, description and image fields.
         */
        public static class Shopinfo {
            @SerializedName("shop_logo")
            private String shopLogo;
            @SerializedName("live_store_tel")
            private String liveStoreTel;
            @SerializedName("shop_wx")
            private String shopWx;
            @SerializedName("business_sphere")
            private String businessSphere;
            @SerializedName("shop_email")
            private String shopEmail;
            @SerializedName("live_store_name")
            private String liveStoreName;
            @SerializedName("shop_company_name")
            private String shopCompanyName;
            /**
             * Declared as Object, so Gson picks the Java type from the JSON value: an object
             * becomes a Map, an array a List, a string a String, and a number a Double (for
             * example 30 becomes 30.0).
             */
            @SerializedName("latitude_longitude")
            private Object latitudeLongitude;
            @SerializedName("live_store_address")
            private String liveStoreAddress;
            /**
             * Stored as the raw string sent, with no URL or path handling here.
             */
            @SerializedName("shop_ercode")
            private String shopErcode;
            /**
             * pcContent and content come from two separate keys and are kept independently;
             * neither is derived from the other.
             */
            @SerializedName("pc_content")
            private String pcContent;
            @SerializedName("content")
            private String content;
            @SerializedName("zheng")
            private String zheng;
            @SerializedName("shop_name")
            private String shopName;
            @SerializedName("shop_qq")
            private String shopQq;
            /**
             * Boxed Integer; Gson also accepts a quoted numeric string such as "12" for it, but
             * non-numeric text makes parsing fail.
             */
            @SerializedName("shop_id")
            private Integer shopId;
            /**
             * A JSON array of strings; the getter returns this list itself, so changes made
             * through it alter the bean.
             */
            @SerializedName("zizhi")
            private List<String> zizhi;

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

            public String getZheng() {
                return zheng;
            }

            public void setZheng(String zheng) {
                this.zheng = zheng;
            }

            public String getShopQq() {
                return shopQq;
            }

            public void setShopQq(String shopQq) {
                this.shopQq = shopQq;
            }

            public String getLiveStoreTel() {
                return liveStoreTel;
            }

            public void setLiveStoreTel(String liveStoreTel) {
                this.liveStoreTel = liveStoreTel;
            }

            public String getShopWx() {
                return shopWx;
            }

            public void setShopWx(String shopWx) {
                this.shopWx = shopWx;
            }

            public String getBusinessSphere() {
                return businessSphere;
            }

            public void setBusinessSphere(String businessSphere) {
                this.businessSphere = businessSphere;
            }

            public String getShopEmail() {
                return shopEmail;
            }

            public void setShopEmail(String shopEmail) {
                this.shopEmail = shopEmail;
            }

            public String getLiveStoreName() {
                return liveStoreName;
            }

            public void setLiveStoreName(String liveStoreName) {
                this.liveStoreName = liveStoreName;
            }

            public String getShopCompanyName() {
                return shopCompanyName;
            }

            public void setShopCompanyName(String shopCompanyName) {
                this.shopCompanyName = shopCompanyName;
            }

            /**
             * Callers have to check the runtime type with instanceof before casting, because it
             * depends on what the server sent for latitude_longitude.
             */
            public Object getLatitudeLongitude() {
                return latitudeLongitude;
            }

            public void setLatitudeLongitude(Object latitudeLongitude) {
                this.latitudeLongitude = latitudeLongitude;
            }

            public String getLiveStoreAddress() {
                return liveStoreAddress;
            }

            public void setLiveStoreAddress(String liveStoreAddress) {
                this.liveStoreAddress = liveStoreAddress;
            }

            public String getShopErcode() {
                return shopErcode;
            }

            public void setShopErcode(String shopErcode) {
                this.shopErcode = shopErcode;
            }

            public String getPcContent() {
                return pcContent;
            }

            public void setPcContent(String pcContent) {
                this.pcContent = pcContent;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<String> getZizhi() {
                return zizhi;
            }

            public void setZizhi(List<String> zizhi) {
                this.zizhi = zizhi;
            }
        }

        /**
         * One element of the "inquiry" array. The sample above shows isfapiao as JSON true and
         * money and num as plain values, matching the types declared below.
         */
        public static class Inquiry {
            /**
             * goods_id : 106570
             * xunjiaa : 2019款 凯迪拉克XT5 28T 四驱美规版 豪华运动版
             * xunjiab : 重庆
             * xunjiac : 广州车展
             * xunjiad : 提车日期（1月12号）
             * xunjiae : 30.01-50.0万
             * xunjiaf : 自动
             * xunjiag : 排量2.0T/1.997
             * xunjiah : 20MPG
             * xunjiai : 进口
             * xunjiaj : 北美
             * xunjiak : 中国
             * id : 2089
             * money : 500.00
             * num : 1
             * isfapiao : true
             */

            @SerializedName("goods_id")
            private Integer goodsId;
            /**
             * The xunjiaa to xunjiak keys are read as eleven independent free-text strings, with
             * no parsing or splitting.
             */
            @SerializedName("xunjiaa")
            private String xunjiaa;
            @SerializedName("xunjiab")
            private String xunjiab;
            @SerializedName("xunjiac")
            private String xunjiac;
            @SerializedName("xunjiad")
            private String xunjiad;
            @SerializedName("xunjiae")
            private String xunjiae;
            @SerializedName("xunjiaf")
            private String xunjiaf;
            @SerializedName("xunjiag")
            private String xunjiag;
            @SerializedName("xunjiah")
            private String xunjiah;
            @SerializedName("xunjiai")
            private String xunjiai;
            @SerializedName("xunjiaj")
            private String xunjiaj;
            @SerializedName("xunjiak")
            private String xunjiak;
            /**
             * Record id, separate from goodsId; the sample shows them with different values.
             */
            @SerializedName("id")
            private Integer id;
            private String money;
            /**
             * A String here although XunjiaGoodsDetailBean's entry keeps num as an Integer; a JSON
             * number such as 1 is read as the text "1", so arithmetic needs Integer.parseInt
             * first.
             */
            private String num;
            /**
             * Primitive boolean bound to the key "isfapiao" by field name; when the key is missing
             * or JSON null the field stays false, so false cannot be told apart from absent.
             */
            private boolean isfapiao;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            /**
             * The getter name comes from prefixing "is" to a field already called isfapiao; Gson
             * does not use it, because it reads the field directly.
             */
            public boolean isIsfapiao() {
                return isfapiao;
            }

            public void setIsfapiao(boolean isfapiao) {
                this.isfapiao = isfapiao;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(Integer goodsId) {
                this.goodsId = goodsId;
            }

            public String getXunjiaa() {
                return xunjiaa;
            }

            public void setXunjiaa(String xunjiaa) {
                this.xunjiaa = xunjiaa;
            }

            public String getXunjiab() {
                return xunjiab;
            }

            public void setXunjiab(String xunjiab) {
                this.xunjiab = xunjiab;
            }

            public String getXunjiac() {
                return xunjiac;
            }

            public void setXunjiac(String xunjiac) {
                this.xunjiac = xunjiac;
            }

            public String getXunjiad() {
                return xunjiad;
            }

            public void setXunjiad(String xunjiad) {
                this.xunjiad = xunjiad;
            }

            public String getXunjiae() {
                return xunjiae;
            }

            public void setXunjiae(String xunjiae) {
                this.xunjiae = xunjiae;
            }

            public String getXunjiaf() {
                return xunjiaf;
            }

            public void setXunjiaf(String xunjiaf) {
                this.xunjiaf = xunjiaf;
            }

            public String getXunjiag() {
                return xunjiag;
            }

            public void setXunjiag(String xunjiag) {
                this.xunjiag = xunjiag;
            }

            public String getXunjiah() {
                return xunjiah;
            }

            public void setXunjiah(String xunjiah) {
                this.xunjiah = xunjiah;
            }

            public String getXunjiai() {
                return xunjiai;
            }

            public void setXunjiai(String xunjiai) {
                this.xunjiai = xunjiai;
            }

            public String getXunjiaj() {
                return xunjiaj;
            }

            public void setXunjiaj(String xunjiaj) {
                this.xunjiaj = xunjiaj;
            }

            public String getXunjiak() {
                return xunjiak;
            }

            public void setXunjiak(String xunjiak) {
                this.xunjiak = xunjiak;
            }
        }
    }

    /**
     * May return null when the reply had no "code" key.
     */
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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
