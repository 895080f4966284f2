/*
 * Parses the offers made on one need: data is a JSON array mapped in order to Datax entries, each
 * holding an offer id, an Integer status and a nested seller record with business name, real name,
 * phone and email. A missing or null data key leaves the list null, and a missing seller_info
 * leaves that entry's seller null, so readers of the contact fields must check both levels.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the offers received on one need.
 */
public class ReceofferBean implements Serializable {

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

    public static class Datax implements Serializable {

        @SerializedName("seller_info")
        private SellerInfox sellerInfo;
        /**
         * Boxed Integer: an absent status gives null, so a switch or int comparison on it throws
         * NullPointerException for such an entry.
         */
        @SerializedName("status")
        private Integer status;
        /**
         * offerId is declared after sellerInfo and status, but Gson binds by key name, so field
         * order has no effect on parsing.
         */
        @SerializedName("offer_id")
        private String offerId;

        public String getOfferId() {
            return offerId;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        public SellerInfox getSellerInfo() {
            return sellerInfo;
        }

        public void setSellerInfo(SellerInfox sellerInfo) {
            this.sellerInfo = sellerInfo;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        /**
         * All four contact fields are plain strings with no format check, so a malformed phone
         * number or email is kept exactly as sent.
         */
        public static class SellerInfox implements Serializable {

            @SerializedName("business_name")
            private String businessName;
            @SerializedName("real_name")
            private String realName;
            @SerializedName("user_tel")
            private String userTel;
            @SerializedName("user_email")
            private String userEmail;

            public String getBusinessName() {
                return businessName;
            }

            public void setBusinessName(String businessName) {
                this.businessName = businessName;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getUserTel() {
                return userTel;
            }

            public void setUserTel(String userTel) {
                this.userTel = userTel;
            }

            public String getUserEmail() {
                return userEmail;
            }

            public void setUserEmail(String userEmail) {
                this.userEmail = userEmail;
            }
        }
    }
}
