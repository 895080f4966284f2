/*
 * Holds the parsed form of a JSON reply whose body carries a status code, a message and a data
 * object. Gson fills the fields by reflection, using each @SerializedName key, so the Java field
 * names can change freely but the annotation strings must match the server's keys exactly. Data
 * groups four parts: one SumXunjia summary with nested KaipiaoInfo and ShouhuoInfo objects, one
 * Shopinfo, one Userinfo, and a list of XunjiaList line entries. No member computes or checks
 * anything. A key missing from the JSON leaves its field null, so each level has to be
 * null-checked before the next one is read.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level reply wrapper; Gson sets its fields directly and does not call the setters below.
 */
public class XunjiaGoodsDetailBean {

    /**
     * Boxed rather than int, so a reply without a "code" key leaves this null; unboxing it into an
     * int comparison without a null check throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Stays null when the reply has no "data" key or sends JSON null, which can happen alongside a
     * non-success code, so callers check it before reading any nested part.
     */
    @SerializedName("data")
    private Data data;

    /**
     * Declared static so Gson can create it with its implicit no-argument constructor; a
     * non-static inner class would need an enclosing XunjiaGoodsDetailBean instance to construct.
     */
    public static class Data {

        /**
         * A single summary object for the whole reply, as opposed to xunjiaList, which holds one
         * element per entry.
         */
        @SerializedName("sum_xunjia")
        private SumXunjia sumXunjia;
        @SerializedName("shopinfo")
        private Shopinfo shopinfo;
        @SerializedName("userinfo")
        private Userinfo userinfo;
        /**
         * An absent key gives null and an empty JSON array gives an empty list, so loops over it
         * need to handle both cases.
         */
        @SerializedName("xunjia_list")
        private List<XunjiaList> xunjiaList;

        public SumXunjia getSumXunjia() {
            return sumXunjia;
        }

        public void setSumXunjia(SumXunjia sumXunjia) {
            this.sumXunjia = sumXunjia;
        }

        public Shopinfo getShopinfo() {
            return shopinfo;
        }

        public void setShopinfo(Shopinfo shopinfo) {
            this.shopinfo = shopinfo;
        }

        public Userinfo getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(Userinfo userinfo) {
            this.userinfo = userinfo;
        }

        public List<XunjiaList> getXunjiaList() {
            return xunjiaList;
        }

        public void setXunjiaList(List<XunjiaList> xunjiaList) {
            this.xunjiaList = xunjiaList;
        }

        /**
         * Summary block. Its sumPrice is read independently of the per-entry sumPrice values in
         * XunjiaList, and nothing here checks that they add up.
         */
        public static class SumXunjia {

            /**
             * Each element is one string from a JSON array; Gson returns its own list
             * implementation, and the getter hands out that same list rather than a copy.
             */
            @SerializedName("hetong_pic")
            private List<String> hetongPic;
            @SerializedName("kaipiao_info")
            private KaipiaoInfo kaipiaoInfo;
            @SerializedName("refund_mes")
            private String refundMes;
            @SerializedName("fuid")
            private Integer fuid;
            /**
             * Read as a plain Integer with no range check; this class gives no meaning to its
             * values.
             */
            @SerializedName("status")
            private Integer status;
            @SerializedName("shouhuo_info")
            private ShouhuoInfo shouhuoInfo;
            @SerializedName("shop_id")
            private Integer shopId;
            /**
             * Kept as text, so the decimal form the server sends (for example "500.00") is not
             * altered; a caller that does arithmetic must parse it, and new BigDecimal("500.00")
             * keeps the two decimal places where a double would not.
             */
            @SerializedName("sum_price")
            private String sumPrice;

            public String getSumPrice() {
                return sumPrice;
            }

            public void setSumPrice(String sumPrice) {
                this.sumPrice = sumPrice;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public List<String> getHetongPic() {
                return hetongPic;
            }

            public void setHetongPic(List<String> hetongPic) {
                this.hetongPic = hetongPic;
            }

            public KaipiaoInfo getKaipiaoInfo() {
                return kaipiaoInfo;
            }

            public void setKaipiaoInfo(KaipiaoInfo kaipiaoInfo) {
                this.kaipiaoInfo = kaipiaoInfo;
            }

            public String getRefundMes() {
                return refundMes;
            }

            public void setRefundMes(String refundMes) {
                this.refundMes = refundMes;
            }

            public Integer getFuid() {
                return fuid;
            }

            public void setFuid(Integer fuid) {
                this.fuid = fuid;
            }

            public ShouhuoInfo getShouhuoInfo() {
                return shouhuoInfo;
            }

            public void setShouhuoInfo(ShouhuoInfo shouhuoInfo) {
                this.shouhuoInfo = shouhuoInfo;
            }

            public Integer getShopId() {
                return shopId;
            }

            public void setShopId(Integer shopId) {
                this.shopId = shopId;
            }

            /**
             * Every field here is a String, so a JSON number under one of these keys is read as
             * its literal text; for example a numeric tel of 123 becomes "123", not an error.
             */
            public static class KaipiaoInfo {

                @SerializedName("addr")
                private String addr;
                @SerializedName("tel")
                private String tel;
                /**
                 * Held as free text rather than an enum, so any value the server sends is accepted
                 * unchanged.
                 */
                @SerializedName("type")
                private String type;
                @SerializedName("qiye_name")
                private String qiyeName;
                @SerializedName("kaihuhang")
                private String kaihuhang;
                @SerializedName("zhanghao")
                private String zhanghao;
                @SerializedName("shuihao")
                private String shuihao;

                public String getAddr() {
                    return addr;
                }

                public void setAddr(String addr) {
                    this.addr = addr;
                }

                public String getTel() {
                    return tel;
                }

                public void setTel(String tel) {
                    this.tel = tel;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getQiyeName() {
                    return qiyeName;
                }

                public void setQiyeName(String qiyeName) {
                    this.qiyeName = qiyeName;
                }

                public String getKaihuhang() {
                    return kaihuhang;
                }

                public void setKaihuhang(String kaihuhang) {
                    this.kaihuhang = kaihuhang;
                }

                public String getZhanghao() {
                    return zhanghao;
                }

                public void setZhanghao(String zhanghao) {
                    this.zhanghao = zhanghao;
                }

                public String getShuihao() {
                    return shuihao;
                }

                public void setShuihao(String shuihao) {
                    this.shuihao = shuihao;
                }
            }

            /**
             * The sample above shows what Gson does here: a JSON null leaves shouhuoName and
             * shouhuoTel null, and the numeric shouhuo_addr value 6 is read into the String field
             * as "6".
             */
            public static class ShouhuoInfo {
                /**
                 * shouhuo_name : null
                 * shouhuo_tel : null
                 * shouhuo_addr : 6
                 */

                @SerializedName("shouhuo_name")
                private String shouhuoName;
                @SerializedName("shouhuo_tel")
                private String shouhuoTel;
                @SerializedName("shouhuo_addr")
                private String shouhuoAddr;

                public String getShouhuoName() {
                    return shouhuoName;
                }

                public void setShouhuoName(String shouhuoName) {
                    this.shouhuoName = shouhuoName;
                }

                public String getShouhuoTel() {
                    return shouhuoTel;
                }

                public void setShouhuoTel(String shouhuoTel) {
                    this.shouhuoTel = shouhuoTel;
                }

                public String getShouhuoAddr() {
                    return shouhuoAddr;
                }

                public void setShouhuoAddr(String shouhuoAddr) {
                    this.shouhuoAddr = shouhuoAddr;
                }
            }
        }

        /**
         * A separate class from XunjiaSubListBean.Data.Shopinfo, with a different and smaller key
         * set; code that uses both has to name them through their outer classes.
         */
        public static class Shopinfo {

            @SerializedName("live_store_name")
            private String liveStoreName;
            @SerializedName("shop_company_name")
            private String shopCompanyName;
            /**
             * Stored as received; nothing here reads or validates it.
             */
            @SerializedName("shop_ww")
            private String shopWw;
            @SerializedName("live_store_tel")
            private String liveStoreTel;

            public String getShopCompanyName() {
                return shopCompanyName;
            }

            public void setShopCompanyName(String shopCompanyName) {
                this.shopCompanyName = shopCompanyName;
            }

            public String getShopWw() {
                return shopWw;
            }

            public void setShopWw(String shopWw) {
                this.shopWw = shopWw;
            }

            public String getLiveStoreTel() {
                return liveStoreTel;
            }

            public void setLiveStoreTel(String liveStoreTel) {
                this.liveStoreTel = liveStoreTel;
            }

            public String getLiveStoreName() {
                return liveStoreName;
            }

            public void setLiveStoreName(String liveStoreName) {
                this.liveStoreName = liveStoreName;
            }
        }

        /**
         * Four string fields from the "userinfo" object; any of them is null when its key is
         * missing.
         */
        public static class Userinfo {

            @SerializedName("user_name")
            private String userName;
            @SerializedName("user_tel")
            private String userTel;
            @SerializedName("user_email")
            private String userEmail;
            @SerializedName("business_name")
            private String businessName;

            public String getBusinessName() {
                return businessName;
            }

            public void setBusinessName(String businessName) {
                this.businessName = businessName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserTel() {
                return userTel;
            }

            public void setUserTel(String userTel) {
                this.userTel = userTel;
            }

            public String getUserEmail() {
                return userEmail;
            }

            public void setUserEmail(String userEmail) {
                this.userEmail = userEmail;
            }
        }

        /**
         * One element of xunjia_list. The existing sample shows that the xunjiaa to xunjiak values
         * are free-form text, so each is read as a String with no parsing.
         */
        public static class XunjiaList {
            /**
             * goods_id : 105233
             * xunjiaa : 2018款 宝马宝马X3 20i 领先型 3 SUV 版
             * xunjiab : 北京
             * xunjiac : 北京车展
             * xunjiad : 无
             * xunjiae : 25.01-29.9万
             * xunjiaf : 变速箱
             * xunjiag : 其他排量/0.0
             * xunjiah : 20 其他
             * xunjiai : 进口
             * xunjiaj : 亚洲
             * xunjiak : 亚洲
             * id : 1644
             * num : 1
             * is_fapiao : 0
             * sum_price : 500.00
             */

            @SerializedName("goods_id")
            private Integer goodsId;
            /**
             * The eleven xunjia fields carry raw strings exactly as sent, including Chinese text,
             * and none are split or converted here.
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
             * id and goodsId come from two different keys ("id" and "goods_id"); the sample shows
             * them with different values, so they cannot be used interchangeably.
             */
            @SerializedName("id")
            private Integer id;
            @SerializedName("num")
            private Integer num;
            /**
             * An Integer here, with 0 in the sample, whereas the matching field in
             * XunjiaSubListBean.Inquiry is a primitive boolean, so the two replies cannot share
             * one type for this flag.
             */
            @SerializedName("is_fapiao")
            private Integer isFapiao;
            /**
             * Per-entry price as text, such as "500.00"; it is separate from SumXunjia.sumPrice.
             */
            @SerializedName("sum_price")
            private String sumPrice;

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

            public Integer getNum() {
                return num;
            }

            public void setNum(Integer num) {
                this.num = num;
            }

            public Integer getIsFapiao() {
                return isFapiao;
            }

            public void setIsFapiao(Integer isFapiao) {
                this.isFapiao = isFapiao;
            }

            public String getSumPrice() {
                return sumPrice;
            }

            public void setSumPrice(String sumPrice) {
                this.sumPrice = sumPrice;
            }
        }
    }

    /**
     * Returns the boxed code, which may be null when the key was absent.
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

    /**
     * Returns the stored reference, not a copy, so changes made through it alter this bean.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
