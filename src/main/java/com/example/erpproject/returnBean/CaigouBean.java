/*
 * Gson maps data, a JSON array, to a List of Data with one element per entry, and binds each
 * string field to its JSON key by @SerializedName. Code and message sit beside the list at the top
 * level.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the purchaser list (我的采购商).
 */
public class CaigouBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the key is missing and empty when the array is empty, so callers must handle both
     * before binding rows.
     */
    @SerializedName("data")
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        @SerializedName("business_name")
        private String businessName;
        @SerializedName("real_name")
        private String realName;
        @SerializedName("user_email")
        private String userEmail;
        /**
         * A plain string from the user_headimg key; any resolving or loading of it happens outside
         * this class.
         */
        @SerializedName("user_headimg")
        private String userHeadimg;
        /**
         * A String rather than a number, so leading zeros and separators survive as sent.
         */
        @SerializedName("user_tel")
        private String userTel;

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public String getUserHeadimg() {
            return userHeadimg;
        }

        public void setUserHeadimg(String userHeadimg) {
            this.userHeadimg = userHeadimg;
        }

        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }
    }
}
