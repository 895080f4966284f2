/*
 * Holds the parsed reply as an envelope of code, message and data, where data carries the bucket
 * name and its endpoint. Gson fills fields by their @SerializedName keys, so a key missing from
 * the JSON leaves its field null.
 */
package com.example.erpproject.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson reply for the Aliyun OSS base settings: the bucket and its endpoint.
 */
public class ALiYunBenaJIChuClass implements Serializable {

    /**
     * A boxed Integer, so an absent code stays null. Comparing getCode() with an int unboxes it
     * and throws a NullPointerException in that case.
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

    /**
     * Serializable like the outer class, so the whole reply, data included, can be put into an
     * Intent or Bundle.
     */
    public static class Datax implements Serializable {

        @SerializedName("bucket")
        private String bucket;
        @SerializedName("endpoint")
        private String endpoint;

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }
    }
}
