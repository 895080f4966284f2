/*
 * Gson target for a JSON envelope whose data is an array of records, each with an id, two amounts,
 * two date-time texts and a status text. Gson creates the list and one Datax per array element,
 * and missing keys leave fields null.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TixianListBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * A List rather than a single object, so the JSON under data must be an array; an object there
     * makes Gson throw a syntax exception, and a missing key leaves data null rather than empty.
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

    public static class Datax {

        /**
         * The only numeric field in each record; as an Integer it is null when absent. Both money
         * values are Strings kept as received and must be parsed before arithmetic.
         */
        @SerializedName("record_id")
        private Integer recordId;
        @SerializedName("withdrawal_money")
        private String withdrawalMoney;
        @SerializedName("apply_datetime")
        private String applyDatetime;
        @SerializedName("modify_datetime")
        private String modifyDatetime;
        @SerializedName("status_txt")
        private String statusTxt;
        @SerializedName("actual_money")
        private String actualMoney;

        public Integer getRecordId() {
            return recordId;
        }

        public void setRecordId(Integer recordId) {
            this.recordId = recordId;
        }

        public String getWithdrawalMoney() {
            return withdrawalMoney;
        }

        public void setWithdrawalMoney(String withdrawalMoney) {
            this.withdrawalMoney = withdrawalMoney;
        }

        public String getApplyDatetime() {
            return applyDatetime;
        }

        public void setApplyDatetime(String applyDatetime) {
            this.applyDatetime = applyDatetime;
        }

        public String getModifyDatetime() {
            return modifyDatetime;
        }

        public void setModifyDatetime(String modifyDatetime) {
            this.modifyDatetime = modifyDatetime;
        }

        public String getStatusTxt() {
            return statusTxt;
        }

        public void setStatusTxt(String statusTxt) {
            this.statusTxt = statusTxt;
        }

        public String getActualMoney() {
            return actualMoney;
        }

        public void setActualMoney(String actualMoney) {
            this.actualMoney = actualMoney;
        }
    }
}
