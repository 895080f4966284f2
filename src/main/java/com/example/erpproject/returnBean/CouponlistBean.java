/*
 * Gson fills the reply's code, message and data keys into the fields named by @SerializedName, and
 * data becomes a list of Datax, one per coupon. Money and times stay strings exactly as sent, and
 * nothing here parses or checks them.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the user's coupon list.
 */
public class CouponlistBean implements Serializable {

    /**
     * code is a boxed Integer, so Gson leaves it null when the key is absent, and comparing it
     * with an int then throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<Datax> data;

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
     * This is null when the reply has no data key or data is JSON null, so check it before
     * iterating.
     */
    public List<Datax> getData() {
        return data;
    }

    public void setData(List<Datax> data) {
        this.data = data;
    }

    /**
     * Each Datax is one coupon, and each snake_case JSON key maps to a camelCase field, e.g.
     * coupon_name to couponName.
     */
    public static class Datax implements Serializable {

        @SerializedName("coupon_name")
        private String couponName;
        @SerializedName("money")
        private String money;
        @SerializedName("at_least")
        private String atLeast;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("fetch_time")
        private String fetchTime;
        /**
         * state is kept as the raw number the server sends, and no value of it is interpreted
         * here.
         */
        @SerializedName("state")
        private Integer state;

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

        public String getFetchTime() {
            return fetchTime;
        }

        public void setFetchTime(String fetchTime) {
            this.fetchTime = fetchTime;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }
    }
}
