/*
 * Parses the pay page reply into a single Datax with the amount, the trade number and the time
 * left before the order closes, all kept as text for the caller to format or parse.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson reply for the pay page of an order. closeTime is the remaining time in seconds, as text.
 */
public class PayPageBean implements Serializable {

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
         * Kept as a String so the amount's decimal digits are shown exactly as sent, with no
         * floating point rounding.
         */
        @SerializedName("pay_money")
        private String payMoney;
        @SerializedName("out_trade_no")
        private String outTradeNo;
        /**
         * Needs Integer.parseInt or similar before use as a countdown; for example "900" becomes
         * 900 seconds, that is 15 minutes, while a null or non-numeric value makes that parse
         * throw NumberFormatException.
         */
        @SerializedName("close_time")
        private String closeTime;

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }
    }
}
