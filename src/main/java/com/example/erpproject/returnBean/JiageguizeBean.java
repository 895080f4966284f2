/*
 * Decodes the reply into a code, a message and one nested data object whose six fields Gson fills
 * from the matching JSON keys. Gson writes the annotated fields directly, so the getters and
 * setters only serve the rest of the app. A key missing from the reply leaves its field null.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson reply for the publishing price rules. The fees are decimal strings.
 */
public class JiageguizeBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no data key or sends JSON null, so callers must check it before
     * reading any fee.
     */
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
     * Implements Serializable like the outer class, so a whole JiageguizeBean can go through Java
     * serialization; a non-serializable nested type would make that throw
     * NotSerializableException.
     */
    public static class Datax implements Serializable {

        /**
         * Kept as text, so a value such as "12.50" keeps its exact digits instead of a binary
         * double approximation; parse it, for example with BigDecimal, where arithmetic is needed.
         */
        @SerializedName("publish_fee")
        private String publishFee;
        @SerializedName("pay_rank_fee")
        private String payRankFee;
        /**
         * Day counts are strings too; a JSON number such as 7 still binds here as "7", because
         * Gson reads numbers into String fields as their text.
         */
        @SerializedName("pay_rank_days")
        private String payRankDays;
        @SerializedName("index_rank_fee")
        private String indexRankFee;
        @SerializedName("index_rank_days")
        private String indexRankDays;
        @SerializedName("publish_technofile_fee")
        private String publishTechnofileFee;

        public String getPublishFee() {
            return publishFee;
        }

        public void setPublishFee(String publishFee) {
            this.publishFee = publishFee;
        }

        public String getPayRankFee() {
            return payRankFee;
        }

        public void setPayRankFee(String payRankFee) {
            this.payRankFee = payRankFee;
        }

        public String getPayRankDays() {
            return payRankDays;
        }

        public void setPayRankDays(String payRankDays) {
            this.payRankDays = payRankDays;
        }

        public String getIndexRankFee() {
            return indexRankFee;
        }

        public void setIndexRankFee(String indexRankFee) {
            this.indexRankFee = indexRankFee;
        }

        public String getIndexRankDays() {
            return indexRankDays;
        }

        public void setIndexRankDays(String indexRankDays) {
            this.indexRankDays = indexRankDays;
        }

        public String getPublishTechnofileFee() {
            return publishTechnofileFee;
        }

        public void setPublishTechnofileFee(String publishTechnofileFee) {
            this.publishTechnofileFee = publishTechnofileFee;
        }
    }
}
