/*
 * Gson reads the reply into a SousuolishiBean, then a Datax, then a list of Remenx objects that
 * each wrap one searchName string. Reaching the plain terms therefore means walking getData,
 * getRemen, and getSearchName on each item. The classes hold values only.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the hot search terms (remen).
 */
public class SousuolishiBean implements Serializable {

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
         * remen stays null when the key is absent. Since each item wraps one string, a list of
         * terms needs each Remenx mapped through getSearchName.
         */
        @SerializedName("remen")
        private List<Remenx> remen;

        public List<Remenx> getRemen() {
            return remen;
        }

        public void setRemen(List<Remenx> remen) {
            this.remen = remen;
        }

        public static class Remenx implements Serializable {

            @SerializedName("search_name")
            private String searchName;

            public String getSearchName() {
                return searchName;
            }

            public void setSearchName(String searchName) {
                this.searchName = searchName;
            }
        }
    }
}
