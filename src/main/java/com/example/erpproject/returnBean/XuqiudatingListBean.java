/*
 * Holds the parsed form of a JSON reply with a code, a message and a data object. The data object
 * carries two counters and a list of Listx entries. Gson binds the Java field datax to the JSON
 * key "data", and the getter and setter are still named getData and setData. Every entry value is
 * kept as received, mostly as strings. The one field that is not bound to a server key by
 * annotation, isYouxiao, has a separate setter, and another part of the program is expected to set
 * it after parsing.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level wrapper; Gson sets its fields directly and does not call the accessors.
 */
public class XuqiudatingListBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * The field name datax differs from the key "data"; only the annotation ties them together, so
     * it must stay if the field is renamed.
     */
    @SerializedName("data")
    private Datax datax;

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
     * Property-style name that hides the datax field name, so callers see getData as on the other
     * reply beans.
     */
    public Datax getData() {
        return datax;
    }

    public void setData(Datax datax) {
        this.datax = datax;
    }

    /**
     * Static so Gson can create it without an outer instance. Its counters are stored separately
     * from list, and nothing here checks them against list.size(); the sample has 7065 for
     * needs_total with a single list element.
     */
    public static class Datax {
        /**
         * hall : 2112
         * needs_total : 7065
         * list : [{"need_id":"41","amount":"55.00","title":"保时捷cayenne 性能怎样司？为何会有如此大的市场力","cover_img":"/public/uploads/needs/20190826/34203a5509aeed7ce44e6dea001d6219.png","expire_time":"2019-09-19 16:17:01","province":"浙江","city":"杭州市","need_start_time":"2019-08-20","need_end_time":"2019-09-19","create_datetime":"2019-08-26 16:17:01","se_id":"41"}]
         */

        @SerializedName("hall")
        private Integer hall;
        /**
         * A count reported by the server, independent of how many elements list holds.
         */
        @SerializedName("needs_total")
        private Integer needsTotal;
        @SerializedName("list")
        private List<Listx> list;

        public Integer getHall() {
            return hall;
        }

        public void setHall(Integer hall) {
            this.hall = hall;
        }

        public Integer getNeedsTotal() {
            return needsTotal;
        }

        public void setNeedsTotal(Integer needsTotal) {
            this.needsTotal = needsTotal;
        }

        public List<Listx> getList() {
            return list;
        }

        public void setList(List<Listx> list) {
            this.list = list;
        }

        /**
         * One list entry. It keeps identifiers, amounts and time values as strings, so comparisons
         * of needId or seId need equals rather than ==.
         */
        public static class Listx {
            /**
             * need_id : 41
             * amount : 55.00
             * title : 保时捷cayenne 性能怎样司？为何会有如此大的市场力
             * cover_img : /public/uploads/needs/20190826/34203a5509aeed7ce44e6dea001d6219.png
             * expire_time : 2019-09-19 16:17:01
             * province : 浙江
             * city : 杭州市
             * need_start_time : 2019-08-20
             * need_end_time : 2019-09-19
             * create_datetime : 2019-08-26 16:17:01
             * se_id : 41
             * is_changqi : 0
             */

            @SerializedName("need_id")
            private String needId;
            /**
             * Text such as "55.00", so the two decimal places the server sends are kept;
             * arithmetic needs an explicit parse.
             */
            @SerializedName("amount")
            private String amount;
            @SerializedName("title")
            private String title;
            @SerializedName("cover_img")
            private String coverImg;
            /**
             * This and the other time fields below are stored as the server's text, with no date
             * parsing or time-zone handling here.
             */
            @SerializedName("expire_time")
            private String expireTime;
            @SerializedName("province")
            private String province;
            @SerializedName("city")
            private String city;
            @SerializedName("need_start_time")
            private String needStartTime;
            @SerializedName("need_end_time")
            private String needEndTime;
            @SerializedName("create_datetime")
            private String createDatetime;
            @SerializedName("se_id")
            private String seId;
            /**
             * Primitive int, so a missing key or JSON null leaves 0, the same value the sample
             * shows; 0 cannot be told apart from absent.
             */
            @SerializedName("is_changqi")
            private int isChangqi;
            /**
             * cate_str2, cate_str1 and end_day do not appear in the sample above; when a reply
             * omits them these fields stay null.
             */
            @SerializedName("cate_str2")
            private String cateStr2;
            @SerializedName("cate_str1")
            private String cateStr1;
            @SerializedName("end_day")
            private String endDay;

            private boolean isYouxiao;

            /**
             * Named after the JSON key rather than the field, so it does not follow the
             * getIsChangqi pattern that bean tools would look for.
             */
            public int getIs_changqi() {
                return isChangqi;
            }

            /**
             * Returns this instead of void, so calls can be chained, for example
             * item.setIs_changqi(1).setTitle is not possible but item.setIs_changqi(1).getTitle()
             * is.
             */
            public Listx setIs_changqi(int is_changqi) {
                isChangqi = is_changqi;
                return this;
            }

            public boolean isYouxiao() {
                return isYouxiao;
            }

            /**
             * The one way in the shown code to change isYouxiao after parsing, apart from a JSON
             * "isYouxiao" key.
             */
            public void setYouxiao(boolean youxiao) {
                isYouxiao = youxiao;
            }

            public String getSeId() {
                return seId;
            }

            public void setSeId(String seId) {
                this.seId = seId;
            }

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

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getNeedStartTime() {
                return needStartTime;
            }

            public void setNeedStartTime(String needStartTime) {
                this.needStartTime = needStartTime;
            }

            public String getNeedEndTime() {
                return needEndTime;
            }

            public void setNeedEndTime(String needEndTime) {
                this.needEndTime = needEndTime;
            }

            public String getCreateDatetime() {
                return createDatetime;
            }

            public void setCreateDatetime(String createDatetime) {
                this.createDatetime = createDatetime;
            }

            public String getCateStr1() {
                return cateStr1;
            }

            public void setCateStr1(String cateStr1) {
                this.cateStr1 = cateStr1;
            }

            public String getCateStr2() {
                return cateStr2;
            }

            public void setCateStr2(String cateStr2) {
                this.cateStr2 = cateStr2;
            }

            public String getEndDay() {
                return endDay;
            }

            public void setEndDay(String endDay) {
                this.endDay = endDay;
            }
        }
    }
}
