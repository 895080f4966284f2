/*
 * Maps the JSON reply behind the withdrawal page: code and message at the top, and a Datax with
 * three parts. Those are the balance, a WithdrawalInfox with the fee rate and rule text, and a
 * BankInfox with the card details. Gson sets the annotated fields directly from the snake_case
 * keys, so accessor names do not affect the mapping. All nested types are Serializable, so the
 * reply can travel in an Intent. Any nested object stays null if its key is missing.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson reply for the withdrawal page: balance, fee rate and the bound bank card.
 */
public class WithdrawalInfoBean implements Serializable {

    /**
     * Boxed so that a missing key yields null rather than 0; unboxing it without a check throws
     * NullPointerException.
     */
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

        @SerializedName("balance")
        private String balance;
        @SerializedName("withdrawal_info")
        private WithdrawalInfox withdrawalInfo;
        @SerializedName("bank_info")
        private BankInfox bankInfo;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public WithdrawalInfox getWithdrawalInfo() {
            return withdrawalInfo;
        }

        public void setWithdrawalInfo(WithdrawalInfox withdrawalInfo) {
            this.withdrawalInfo = withdrawalInfo;
        }

        public BankInfox getBankInfo() {
            return bankInfo;
        }

        public void setBankInfo(BankInfox bankInfo) {
            this.bankInfo = bankInfo;
        }

        public static class WithdrawalInfox implements Serializable {

            /**
             * A String, not a number: any arithmetic with it needs parsing by the caller, and that
             * parsing throws NumberFormatException on empty or non-numeric text.
             */
            @SerializedName("rate")
            private String rate;
            @SerializedName("rule_txt")
            private String ruleTxt;

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getRuleTxt() {
                return ruleTxt;
            }

            public void setRuleTxt(String ruleTxt) {
                this.ruleTxt = ruleTxt;
            }
        }

        public static class BankInfox implements Serializable {

            @SerializedName("open_bank")
            private String openBank;
            @SerializedName("realname")
            private String realname;
            @SerializedName("mobile")
            private String mobile;
            @SerializedName("bank_code")
            private String bankCode;

            public String getOpenBank() {
                return openBank;
            }

            public void setOpenBank(String openBank) {
                this.openBank = openBank;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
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
}
