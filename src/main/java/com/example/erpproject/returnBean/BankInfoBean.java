/*
 * Gson reads the top-level code and message, plus one data object into Datax, whose four string
 * fields take their JSON keys from @SerializedName.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson reply for the bank card bound to the user.
 */
public class BankInfoBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Null whenever the reply omits data or sends it as null, so callers test it before reading
     * any card field.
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
     * Static nested type, so Gson builds it without an outer BankInfoBean.
     */
    public static class Datax implements Serializable {

        @SerializedName("realname")
        private String realname;
        @SerializedName("open_bank")
        private String openBank;
        @SerializedName("mobile")
        private String mobile;
        /**
         * Kept as a String, so a long run of digits is not limited by a numeric type and stays as
         * the server sent it.
         */
        @SerializedName("bank_code")
        private String bankCode;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getOpenBank() {
            return openBank;
        }

        public void setOpenBank(String openBank) {
            this.openBank = openBank;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }
    }
}
