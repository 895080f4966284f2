/*
 * Carries the signing reply as parsed by Gson: errcode and errmsg at the top level, and the
 * signature string in data.sign. Any key absent from the JSON leaves its field null, data
 * included.
 */
package com.example.erpproject.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson reply of the OSS signing call, in its own envelope: errcode (0 is success), errmsg and
 * data.sign.
 */
public class ALiYunOssBean implements Serializable {

    /**
     * Integer rather than int, so a missing errcode is null, not 0. A caller comparing it with 0
     * has to handle null first.
     */
    @SerializedName("errcode")
    private Integer errcode;
    @SerializedName("errmsg")
    private String errmsg;
    @SerializedName("data")
    private Datax data;

    public Integer getErrcode() {
        return errcode;
    }

    public void setErrcode(Integer errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public Datax getData() {
        return data;
    }

    public void setData(Datax data) {
        this.data = data;
    }

    /**
     * Mirrors the JSON data object. When data is missing, getData() returns null and there is no
     * sign to read.
     */
    public static class Datax implements Serializable {

        @SerializedName("sign")
        private String sign;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
