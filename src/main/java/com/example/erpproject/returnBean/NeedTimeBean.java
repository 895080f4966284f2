/*
 * Holds a server reply that Gson fills from JSON: an Integer code, a message, and a list of
 * id/text pairs in Datax. Datax is static, so Gson can build it without an outer instance. Both
 * classes are Serializable, so a filled reply can go through Java serialization.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the time filter options of the needs list.
 */
public class NeedTimeBean implements Serializable {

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

    public List<Datax> getData() {
        return data;
    }

    public void setData(List<Datax> data) {
        this.data = data;
    }

    public static class Datax implements Serializable {

        @SerializedName("id")
        private String id;
        @SerializedName("text")
        private String text;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
