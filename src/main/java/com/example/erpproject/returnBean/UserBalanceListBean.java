/*
 * Maps the server's JSON reply for the balance screen: Gson fills the outer code and message, plus
 * a Datax holding the balance and a list of Listx records, one Listx per entry. Gson reads and
 * writes the annotated fields directly, so the getters and setters play no part in parsing. Every
 * nested class is Serializable as well, so the whole reply can be put into an Intent or Bundle; a
 * nested type that was not Serializable would make that throw.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the balance and one page of its records.
 */
public class UserBalanceListBean implements Serializable {

    /**
     * Null when the reply has no code key, so check it before unboxing it to an int.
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

    public static class Datax implements Serializable {

        /**
         * Kept as text and never parsed here; a JSON number sent in this field is read by Gson as
         * its digits.
         */
        @SerializedName("balance")
        private String balance;
        /**
         * Null, not empty, when the key is absent, so check it before iterating.
         */
        @SerializedName("list")
        private List<Listx> list;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public List<Listx> getList() {
            return list;
        }

        public void setList(List<Listx> list) {
            this.list = list;
        }

        public static class Listx implements Serializable {

            @SerializedName("record_id")
            private String recordId;
            @SerializedName("datetime")
            private String datetime;
            @SerializedName("explain")
            private String explain;
            @SerializedName("value")
            private String value;

            public String getRecordId() {
                return recordId;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
