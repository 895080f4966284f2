/*
 * Maps the JSON reply for a single saved address through Gson. The top level carries code, message
 * and one data object, and Datax holds the address fields. Each Java field is bound to its JSON
 * key by @SerializedName, so renaming a field is harmless, but changing an annotation value breaks
 * parsing. Both classes implement Serializable with no serialVersionUID, so Java computes one from
 * the class shape; adding or removing a field makes earlier serialized copies unreadable.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson reply for one saved address (System.Member.getAddressInfo), which fills the edit form.
 */
public class AddressInfoBean implements Serializable {

    /**
     * Boxed Integer: it stays null when the key is absent or null, so comparing it with an int
     * unboxes it and throws NullPointerException unless it is checked first.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no data object, so a caller must test it before reading any address
     * field.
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
     * Static nested class, so Gson can build it with no enclosing AddressInfoBean instance.
     */
    public static class Datax implements Serializable {

        @SerializedName("id")
        private String id;
        @SerializedName("consigner")
        private String consigner;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("province")
        private String province;
        @SerializedName("city")
        private String city;
        @SerializedName("district")
        private String district;
        @SerializedName("address")
        private String address;
        /**
         * 1 for the default address, otherwise 0. A missing key reads as 0.
         */
        @SerializedName("is_default")
        private int isDefault;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConsigner() {
            return consigner;
        }

        public void setConsigner(String consigner) {
            this.consigner = consigner;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
