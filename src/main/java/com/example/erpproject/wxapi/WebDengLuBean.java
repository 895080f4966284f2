/*
 * Plain data holder for a response made of a status string, a numeric errcode, an errmsg and a
 * nested DataBean payload. Each field is private, with a getter and setter that store or return it
 * unchanged and do no validation. Unset strings therefore stay null and errcode stays 0.
 */
package com.example.erpproject.wxapi;

public class WebDengLuBean {

    private String status;
    /**
     * As a primitive int, errcode cannot be absent. An unset value reads as 0, the same as an
     * explicit 0.
     */
    private int errcode;
    private String errmsg;
    /**
     * When no payload was set, getData() returns null, so callers must check it before reading the
     * nested fields.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an outer WebDengLuBean instance and
     * attached through setData.
     */
    public static class DataBean {

        /**
         * All eight payload fields are Strings, memberId included, so any numeric value is kept as
         * text and not parsed.
         */
        private String type;
        private String imUserSig;
        private String memberId;
        private String imIdentifier;
        private String token;
        private String imAppid;
        private String wbUid;
        private String action;

        /**
         * Getters return the stored reference itself. Nothing is trimmed, copied or defaulted, so
         * a field that was never set comes back as null.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImUserSig() {
            return imUserSig;
        }

        public void setImUserSig(String imUserSig) {
            this.imUserSig = imUserSig;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getImIdentifier() {
            return imIdentifier;
        }

        public void setImIdentifier(String imIdentifier) {
            this.imIdentifier = imIdentifier;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getImAppid() {
            return imAppid;
        }

        public void setImAppid(String imAppid) {
            this.imAppid = imAppid;
        }

        public String getWbUid() {
            return wbUid;
        }

        public void setWbUid(String wbUid) {
            this.wbUid = wbUid;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }
    }
}
