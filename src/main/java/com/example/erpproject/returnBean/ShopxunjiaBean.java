/*
 * The reply's "data" is a JSON array read straight into a List of Datax rows, each holding six
 * String fields, with no nested object in between. The class only carries values, through getters
 * and setters, and does no conversion.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the inquiry forms sent to or received by a shop.
 */
public class ShopxunjiaBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Because data is a List, a reply that sends an object under "data" makes Gson throw a
     * JsonSyntaxException. An absent or null "data" leaves the list null, not empty.
     */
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

    /**
     * Every field, id included, is a String, so a JSON number such as 12 arrives as "12".
     * Comparing ids from this row therefore compares text, not numbers.
     */
    public static class Datax implements Serializable {

        @SerializedName("id")
        private String id;
        @SerializedName("bianhao")
        private String bianhao;
        @SerializedName("chanpin_name")
        private String chanpinName;
        @SerializedName("qiye_name")
        private String qiyeName;
        @SerializedName("user_liuyan")
        private String userLiuyan;
        @SerializedName("user_name")
        private String userName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBianhao() {
            return bianhao;
        }

        public void setBianhao(String bianhao) {
            this.bianhao = bianhao;
        }

        public String getChanpinName() {
            return chanpinName;
        }

        public void setChanpinName(String chanpinName) {
            this.chanpinName = chanpinName;
        }

        public String getQiyeName() {
            return qiyeName;
        }

        public void setQiyeName(String qiyeName) {
            this.qiyeName = qiyeName;
        }

        public String getUserLiuyan() {
            return userLiuyan;
        }

        public void setUserLiuyan(String userLiuyan) {
            this.userLiuyan = userLiuyan;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
