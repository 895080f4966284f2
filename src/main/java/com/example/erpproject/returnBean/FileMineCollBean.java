/*
 * Holds Gson's parse of a list reply: a code, a message and a list of Datax items, each giving one
 * techno_id with its title, cover image, describes text and price fields. Gson fills the private
 * fields by reflection from the @SerializedName keys, so the getters and setters serve only the
 * app's own code. A key absent from the JSON leaves its field null, and that includes data itself,
 * so check it before iterating.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the user's collected or published technical files.
 */
public class FileMineCollBean implements Serializable {

    /**
     * Boxed Integer rather than int, so a missing code stays null, and comparing it by unboxing
     * then throws NullPointerException.
     */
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

    /**
     * Each nested type implements Serializable because Java serialization of the outer bean walks
     * into every Datax in the list.
     */
    public static class Datax implements Serializable {

        @SerializedName("techno_id")
        private String technoId;
        @SerializedName("title")
        private String title;
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("describes")
        private String describes;
        /**
         * price is kept as text, so Gson accepts either a JSON string or a JSON number here;
         * arithmetic needs parsing first.
         */
        @SerializedName("price")
        private String price;
        /**
         * priceType and checkState are read as integers, so a JSON value that is not a number
         * makes the whole parse fail, not just this field.
         */
        @SerializedName("price_type")
        private Integer priceType;
        @SerializedName("check_state")
        private Integer checkState;

        public String getTechnoId() {
            return technoId;
        }

        public void setTechnoId(String technoId) {
            this.technoId = technoId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getDescribes() {
            return describes;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Integer getPriceType() {
            return priceType;
        }

        public void setPriceType(Integer priceType) {
            this.priceType = priceType;
        }

        public Integer getCheckState() {
            return checkState;
        }

        public void setCheckState(Integer checkState) {
            this.checkState = checkState;
        }
    }
}
