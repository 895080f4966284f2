/*
 * Decodes the reply envelope, whose code and message sit beside a data object that Gson builds
 * only when the reply carries a data key, leaving getData() null otherwise.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson reply for password and SMS-code login; data carries the token.
 */
public class LoginBean implements Serializable {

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
         * Null when the key is absent, so a caller storing the token must check both getData() and
         * this value.
         */
        @SerializedName("token")
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
