/*
 * Gson reads the reply into a ShopchanpinlistBean whose Datax pairs one liucheng string with a
 * list of Xunjialistx rows. The rows hold a name, a price, a flag and a link-like string for each
 * file entry. The fields are filled only by deserialization or the setters, with no validation or
 * derived values. A missing key leaves its field null.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for a shop's product samples or inquiry forms, with the process text (liucheng).
 */
public class ShopchanpinlistBean implements Serializable {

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

        @SerializedName("liucheng")
        private String liucheng;
        /**
         * This list stays null, not empty, when the reply lacks "xunjialist", so iterating it
         * directly needs a null check.
         */
        @SerializedName("xunjialist")
        private List<Xunjialistx> xunjialist;

        public String getLiucheng() {
            return liucheng;
        }

        public void setLiucheng(String liucheng) {
            this.liucheng = liucheng;
        }

        public List<Xunjialistx> getXunjialist() {
            return xunjialist;
        }

        public void setXunjialist(List<Xunjialistx> xunjialist) {
            this.xunjialist = xunjialist;
        }

        /**
         * id and wenjianPrice are Strings, so a numeric JSON value arrives as text, for example 30
         * as "30". Any arithmetic on the price needs parsing by the caller.
         */
        public static class Xunjialistx implements Serializable {

            @SerializedName("id")
            private String id;
            @SerializedName("wenjian_name")
            private String wenjianName;
            @SerializedName("wenjian_price")
            private String wenjianPrice;
            /**
             * isXiazai is an Integer. It is null when the key is absent, a digit string such as
             * "0" is parsed to 0, and any other text makes the whole parse fail.
             */
            @SerializedName("is_xiazai")
            private Integer isXiazai;
            /**
             * wenjianXiazai is stored exactly as sent, and nothing in this class ties its presence
             * to the value of isXiazai.
             */
            @SerializedName("wenjian_xiazai")
            private String wenjianXiazai;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getWenjianName() {
                return wenjianName;
            }

            public void setWenjianName(String wenjianName) {
                this.wenjianName = wenjianName;
            }

            public String getWenjianPrice() {
                return wenjianPrice;
            }

            public void setWenjianPrice(String wenjianPrice) {
                this.wenjianPrice = wenjianPrice;
            }

            public Integer getIsXiazai() {
                return isXiazai;
            }

            public void setIsXiazai(Integer isXiazai) {
                this.isXiazai = isXiazai;
            }

            public String getWenjianXiazai() {
                return wenjianXiazai;
            }

            public void setWenjianXiazai(String wenjianXiazai) {
                this.wenjianXiazai = wenjianXiazai;
            }
        }
    }
}
