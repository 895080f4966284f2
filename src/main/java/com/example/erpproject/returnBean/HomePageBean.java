/*
 * Holds Gson's parse of a reply whose Datax holds seven lists that are read independently:
 * navigation, ads, two goods lists, shops, technos and needs. Each element type is a nested static
 * class matched to its JSON array by @SerializedName. Shoplistx nests a further CouponListx list,
 * giving the deepest path data, then shoplist, then coupon_list. Any list absent from the JSON is
 * null, so each must be checked separately before use. Every level implements Serializable, so the
 * whole parsed tree can be handed on as one object.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the home page: navigation, ads, goods, shops, technical files and needs.
 */
public class HomePageBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * data is one object; all seven lists sit one level down, so each read goes through getData(),
     * which is null when the key was missing.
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

        /**
         * Navigation entries carry nav_title, nav_icon and nav_url as strings; nothing here checks
         * the url's format.
         */
        @SerializedName("navigation_list")
        private List<NavigationListx> navigationList;
        /**
         * Ad entries keep adv_image, background and adv_url as plain strings, stored as sent.
         */
        @SerializedName("plat_adv_list")
        private List<PlatAdvListx> platAdvList;
        /**
         * Both goods lists reuse GoodsHotListx, so the recommend and hot arrays must share one
         * element shape; a key added to just one of them needs a field here that stays null for
         * the other.
         */
        @SerializedName("goods_recommend_list")
        private List<GoodsHotListx> goodsRecommendList;
        @SerializedName("goods_hot_list")
        private List<GoodsHotListx> goodsHotList;
        @SerializedName("shoplist")
        private List<Shoplistx> shoplist;
        @SerializedName("technos")
        private List<Technosx> technos;
        @SerializedName("needs")
        private List<Needsx> needs;

        public List<NavigationListx> getNavigationList() {
            return navigationList;
        }

        public void setNavigationList(List<NavigationListx> navigationList) {
            this.navigationList = navigationList;
        }

        public List<PlatAdvListx> getPlatAdvList() {
            return platAdvList;
        }

        public void setPlatAdvList(List<PlatAdvListx> platAdvList) {
            this.platAdvList = platAdvList;
        }

        public List<GoodsHotListx> getGoodsRecommendList() {
            return goodsRecommendList;
        }

        public void setGoodsRecommendList(List<GoodsHotListx> goodsRecommendList) {
            this.goodsRecommendList = goodsRecommendList;
        }

        public List<GoodsHotListx> getGoodsHotList() {
            return goodsHotList;
        }

        public void setGoodsHotList(List<GoodsHotListx> goodsHotList) {
            this.goodsHotList = goodsHotList;
        }

        public List<Shoplistx> getShoplist() {
            return shoplist;
        }

        public void setShoplist(List<Shoplistx> shoplist) {
            this.shoplist = shoplist;
        }

        public List<Technosx> getTechnos() {
            return technos;
        }

        public void setTechnos(List<Technosx> technos) {
            this.technos = technos;
        }

        public List<Needsx> getNeeds() {
            return needs;
        }

        public void setNeeds(List<Needsx> needs) {
            this.needs = needs;
        }

        public static class NavigationListx implements Serializable {

            @SerializedName("nav_title")
            private String navTitle;
            @SerializedName("nav_icon")
            private String navIcon;
            @SerializedName("nav_url")
            private String navUrl;

            public String getNavTitle() {
                return navTitle;
            }

            public void setNavTitle(String navTitle) {
                this.navTitle = navTitle;
            }

            public String getNavIcon() {
                return navIcon;
            }

            public void setNavIcon(String navIcon) {
                this.navIcon = navIcon;
            }

            public String getNavUrl() {
                return navUrl;
            }

            public void setNavUrl(String navUrl) {
                this.navUrl = navUrl;
            }
        }

        public static class PlatAdvListx implements Serializable {

            @SerializedName("adv_image")
            private String advImage;
            @SerializedName("background")
            private String background;
            @SerializedName("adv_url")
            private String advUrl;

            public String getAdvImage() {
                return advImage;
            }

            public void setAdvImage(String advImage) {
                this.advImage = advImage;
            }

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public String getAdvUrl() {
                return advUrl;
            }

            public void setAdvUrl(String advUrl) {
                this.advUrl = advUrl;
            }
        }

        public static class GoodsHotListx implements Serializable {

            @SerializedName("goods_id")
            private String goodsId;
            @SerializedName("goods_name")
            private String goodsName;
            @SerializedName("img")
            private String img;
            /**
             * isTuijian is a String while isLingqu, isCollect and isChangqi in this file are
             * Integers, so tests on it compare text, not numbers.
             */
            @SerializedName("is_tuijian")
            private String isTuijian;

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

            public String getIsTuijian() {
                return isTuijian;
            }

            public void setIsTuijian(String isTuijian) {
                this.isTuijian = isTuijian;
            }
        }

        public static class Shoplistx implements Serializable {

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
             * Each shop owns its own coupon list; Gson builds every array element as a new object,
             * so two shops never share CouponListx instances after a parse.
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

            /**
             * Being nested in Shoplistx makes its full name
             * HomePageBean.Datax.Shoplistx.CouponListx, a type unrelated to GoodsDetailBean's
             * GoodsCouponListx even though both read at_least and money.
             */
            public static class CouponListx implements Serializable {

                @SerializedName("at_least")
                private String atLeast;
                @SerializedName("money")
                private String money;
                /**
                 * isLingqu is boxed per coupon, so a coupon without the key yields null rather
                 * than 0.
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

        /**
         * Technosx shares techno_id, title, cover_img, describes, price and price_type with
         * FileMineCollBean.Datax but reads is_collect in place of check_state; the classes are
         * unrelated, so moving data between them means copying field by field.
         */
        public static class Technosx implements Serializable {

            @SerializedName("techno_id")
            private String technoId;
            @SerializedName("title")
            private String title;
            @SerializedName("cover_img")
            private String coverImg;
            @SerializedName("describes")
            private String describes;
            @SerializedName("price")
            private String price;
            @SerializedName("price_type")
            private Integer priceType;
            @SerializedName("is_collect")
            private Integer isCollect;

            public String getTechnoId() {
                return technoId;
            }

            public void setTechnoId(String technoId) {
                this.technoId = technoId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public String getDescribes() {
                return describes;
            }

            public void setDescribes(String describes) {
                this.describes = describes;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public Integer getPriceType() {
                return priceType;
            }

            public void setPriceType(Integer priceType) {
                this.priceType = priceType;
            }

            public Integer getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(Integer isCollect) {
                this.isCollect = isCollect;
            }
        }

        /**
         * Needsx holds amount, category, places, cover and both times as strings; only isChangqi
         * is read as an Integer.
         */
        public static class Needsx implements Serializable {

            @SerializedName("need_id")
            private String needId;
            @SerializedName("title")
            private String title;
            @SerializedName("amount")
            private String amount;
            @SerializedName("cate_str1")
            private String cateStr1;
            @SerializedName("city")
            private String city;
            @SerializedName("province")
            private String province;
            @SerializedName("cover_img")
            private String coverImg;
            /**
             * createDatetime and expireTime are stored unparsed, so any ordering or expiry check
             * must parse them before comparing.
             */
            @SerializedName("create_datetime")
            private String createDatetime;
            @SerializedName("expire_time")
            private String expireTime;
            /**
             * isChangqi is boxed, so a need without is_changqi gives null, and unboxing it throws.
             */
            @SerializedName("is_changqi")
            private Integer isChangqi;

            public String getNeedId() {
                return needId;
            }

            public void setNeedId(String needId) {
                this.needId = needId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCate_str1() {
                return cateStr1;
            }

            public void setCate_str1(String cateStr1) {
                this.cateStr1 = cateStr1;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public String getCreateDatetime() {
                return createDatetime;
            }

            public void setCreateDatetime(String createDatetime) {
                this.createDatetime = createDatetime;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public Integer getIs_changqi() {
                return isChangqi;
            }

            public void setIs_changqi(Integer isChangqi) {
                this.isChangqi = isChangqi;
            }
        }
    }
}
