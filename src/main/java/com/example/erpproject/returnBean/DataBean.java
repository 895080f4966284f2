package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson reply for calls whose data the app does not read; only code and message are used.
 */
public class DataBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
