/*
 * Maps the address-list reply through Gson with an extra object layer: data is a Data object whose
 * own data key holds the array, so entries are reached as getData().getData(). Each Datax entry
 * binds to its JSON key through @SerializedName. Unlike the single-address reply, an entry carries
 * one combined address_info string and no province, city or district fields, and its is_default is
 * a boxed Integer.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the receiving-address list. The addresses sit one level down, in data.data.
 */
public class AddressListBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Null if the reply lacks data, and the list inside can be null on its own when the inner key
     * is absent, so two checks are needed before iterating.
     */
    @SerializedName("data")
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        /**
         * Same key name as the outer field, but one level deeper; Gson resolves each by the class
         * it sits in, so they do not clash.
         */
        @SerializedName("data")
        private List<Datax> data;

        public List<Datax> getData() {
            return data;
        }

        public void setData(List<Datax> data) {
            this.data = data;
        }

        public static class Datax implements Serializable {

            @SerializedName("id")
            private String id;
            @SerializedName("consigner")
            private String consigner;
            @SerializedName("mobile")
            private String mobile;
            @SerializedName("address")
            private String address;
            @SerializedName("address_info")
            private String addressInfo;
            /**
             * Boxed, so a missing key gives null rather than 0; comparing it with 1 as an int
             * unboxes it and throws in that case.
             */
            @SerializedName("is_default")
            private Integer isDefault;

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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAddressInfo() {
                return addressInfo;
            }

            public void setAddressInfo(String addressInfo) {
                this.addressInfo = addressInfo;
            }

            public Integer getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(Integer isDefault) {
                this.isDefault = isDefault;
            }
        }
    }
}
