/*
 * Gson binds data, a JSON array, directly to a List of Datax, so getData() returns the entries
 * with no wrapper object. An empty array gives an empty list and a missing key gives null.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the help-article list; each entry has a title and the page to open.
 */
public class ArticleListBean implements Serializable {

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

        @SerializedName("title")
        private String title;
        /**
         * Stored exactly as received; nothing here checks that it is a well-formed URL, so
         * whatever opens it gets the raw string.
         */
        @SerializedName("detail_url")
        private String detailUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }
    }
}
