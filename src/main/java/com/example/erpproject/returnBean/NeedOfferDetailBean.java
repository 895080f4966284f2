/*
 * Decodes one deal view as a tree: the envelope holds a Datax, which holds the need, buyer, seller
 * and progress objects, and the progress object in turn holds the offer, address, invoice and
 * remark objects. Gson builds each nested object only when its key is present, so every level can
 * be null on its own, and a caller reaching a deep value such as
 * getData().getProgressInfo().getOfferInfo().getZmoney() must check each step. Every nested type
 * implements Serializable, which Java serialization of the whole tree depends on.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for one offer on a need: the need, both parties and the progress of the deal.
 */
public class NeedOfferDetailBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the data key is missing or JSON null, which makes every getter below unreachable
     * until checked.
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

    public static class Datax implements Serializable {

        /**
         * Kept as the string the server sends; nothing in this bean compares it with the buyer or
         * seller objects.
         */
        @SerializedName("current_user")
        private String currentUser;
        /**
         * Integer so an absent key gives null rather than 0; this bean does not interpret its
         * values.
         */
        @SerializedName("status")
        private Integer status;
        /**
         * Built from the need_info object; null when that key is absent.
         */
        @SerializedName("need_info")
        private NeedInfox needInfo;
        /**
         * BuyerInfox and SellerInfox share the same four keys but are separate types, so code
         * written for one cannot take the other without copying the fields.
         */
        @SerializedName("buyer_info")
        private BuyerInfox buyerInfo;
        @SerializedName("seller_info")
        private SellerInfox sellerInfo;
        /**
         * Null as a whole when progress_info is absent, and each of its four sections can also be
         * null on its own.
         */
        @SerializedName("progress_info")
        private ProgressInfox progressInfo;

        public String getCurrentUser() {
            return currentUser;
        }

        public void setCurrentUser(String currentUser) {
            this.currentUser = currentUser;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public NeedInfox getNeedInfo() {
            return needInfo;
        }

        public void setNeedInfo(NeedInfox needInfo) {
            this.needInfo = needInfo;
        }

        public BuyerInfox getBuyerInfo() {
            return buyerInfo;
        }

        public void setBuyerInfo(BuyerInfox buyerInfo) {
            this.buyerInfo = buyerInfo;
        }

        public SellerInfox getSellerInfo() {
            return sellerInfo;
        }

        public void setSellerInfo(SellerInfox sellerInfo) {
            this.sellerInfo = sellerInfo;
        }

        public ProgressInfox getProgressInfo() {
            return progressInfo;
        }

        public void setProgressInfo(ProgressInfox progressInfo) {
            this.progressInfo = progressInfo;
        }

        /**
         * Holds the need's own fields; no dates or amounts are parsed here, so all seven values
         * reach the caller as raw text.
         */
        public static class NeedInfox implements Serializable {

            @SerializedName("title")
            private String title;
            @SerializedName("amount")
            private String amount;
            @SerializedName("need_start_time")
            private String needStartTime;
            /**
             * A String here while the list beans use Integer for the same key; Gson accepts a JSON
             * number for a String field, so 1 and "1" both read back as "1".
             */
            @SerializedName("is_changqi")
            private String isChangqi;
            @SerializedName("expire_time")
            private String expireTime;
            @SerializedName("province")
            private String province;
            @SerializedName("city")
            private String city;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getNeedStartTime() {
                return needStartTime;
            }

            public void setNeedStartTime(String needStartTime) {
                this.needStartTime = needStartTime;
            }

            /**
             * The accessor name differs from the field; Gson binds by the field and annotation, so
             * renaming the method does not affect parsing.
             */
            public String getIs_changqi() {
                return isChangqi;
            }

            public void setIs_changqi(String isChangqi) {
                this.isChangqi = isChangqi;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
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
        }

        /**
         * Four contact strings for the buyer side; any one is null when the server omits its key.
         */
        public static class BuyerInfox implements Serializable {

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

        /**
         * Same keys as BuyerInfox in a separate class, so changing a key or type in one leaves the
         * other unchanged.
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

        /**
         * Groups four sections, each its own nested object; a key missing from progress_info
         * leaves only that section null while the others still fill.
         */
        public static class ProgressInfox implements Serializable {

            @SerializedName("offer_info")
            private OfferInfox offerInfo;
            @SerializedName("address_info")
            private AddressInfox addressInfo;
            @SerializedName("invoice_info")
            private InvoiceInfox invoiceInfo;
            @SerializedName("cooperation_intention")
            private CooperationIntentionx cooperationIntention;

            public OfferInfox getOfferInfo() {
                return offerInfo;
            }

            public void setOfferInfo(OfferInfox offerInfo) {
                this.offerInfo = offerInfo;
            }

            public AddressInfox getAddressInfo() {
                return addressInfo;
            }

            public void setAddressInfo(AddressInfox addressInfo) {
                this.addressInfo = addressInfo;
            }

            public InvoiceInfox getInvoiceInfo() {
                return invoiceInfo;
            }

            public void setInvoiceInfo(InvoiceInfox invoiceInfo) {
                this.invoiceInfo = invoiceInfo;
            }

            public CooperationIntentionx getCooperationIntention() {
                return cooperationIntention;
            }

            public void setCooperationIntention(CooperationIntentionx cooperationIntention) {
                this.cooperationIntention = cooperationIntention;
            }

            /**
             * The money-related values are strings, so figures such as "2.50" keep their exact
             * digits; any total computed locally must parse them first, for example with
             * BigDecimal, to avoid double rounding.
             */
            public static class OfferInfox implements Serializable {

                @SerializedName("taxation")
                private String taxation;
                @SerializedName("unit")
                private String unit;
                @SerializedName("amount")
                private String amount;
                @SerializedName("unit_price")
                private String unitPrice;
                @SerializedName("zmoney")
                private String zmoney;
                @SerializedName("baojia_desc")
                private String baojiaDesc;
                /**
                 * The only Integer in this section; null when absent, and a non-numeric value
                 * makes the whole reply fail to parse with JsonSyntaxException.
                 */
                @SerializedName("is_open_invoice")
                private Integer isOpenInvoice;
                @SerializedName("freight")
                private String freight;

                public String getTaxation() {
                    return taxation;
                }

                public void setTaxation(String taxation) {
                    this.taxation = taxation;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getUnitPrice() {
                    return unitPrice;
                }

                public void setUnitPrice(String unitPrice) {
                    this.unitPrice = unitPrice;
                }

                public String getZmoney() {
                    return zmoney;
                }

                public void setZmoney(String zmoney) {
                    this.zmoney = zmoney;
                }

                public String getBaojia_desc() {
                    return baojiaDesc;
                }

                public void setBaojia_desc(String baojiaDesc) {
                    this.baojiaDesc = baojiaDesc;
                }

                public Integer getIsOpenInvoice() {
                    return isOpenInvoice;
                }

                public void setIsOpenInvoice(Integer isOpenInvoice) {
                    this.isOpenInvoice = isOpenInvoice;
                }

                public String getFreight() {
                    return freight;
                }

                public void setFreight(String freight) {
                    this.freight = freight;
                }
            }

            /**
             * Six address strings kept separately; nothing here joins them into one line, so
             * display code must handle any that are null.
             */
            public static class AddressInfox implements Serializable {

                @SerializedName("province")
                private String province;
                @SerializedName("city")
                private String city;
                @SerializedName("district")
                private String district;
                @SerializedName("address")
                private String address;
                @SerializedName("liaison")
                private String liaison;
                @SerializedName("mobile")
                private String mobile;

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

                public String getLiaison() {
                    return liaison;
                }

                public void setLiaison(String liaison) {
                    this.liaison = liaison;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }
            }

            /**
             * Seven strings for the invoice plus a list of image strings; every value is kept as
             * sent, with no format checks.
             */
            public static class InvoiceInfox implements Serializable {

                @SerializedName("invoice_type")
                private String invoiceType;
                @SerializedName("business_name")
                private String businessName;
                @SerializedName("tax_code")
                private String taxCode;
                @SerializedName("open_bank")
                private String openBank;
                @SerializedName("open_bank_addr")
                private String openBankAddr;
                @SerializedName("bank_mobile")
                private String bankMobile;
                @SerializedName("bank_code")
                private String bankCode;
                /**
                 * Gson builds a List of String from the JSON array, an ArrayList that keeps the
                 * bean serializable; an empty array gives an empty list and a missing key gives
                 * null.
                 */
                @SerializedName("contract_imgs")
                private List<String> contractImgs;

                public String getInvoiceType() {
                    return invoiceType;
                }

                public void setInvoiceType(String invoiceType) {
                    this.invoiceType = invoiceType;
                }

                public String getBusinessName() {
                    return businessName;
                }

                public void setBusinessName(String businessName) {
                    this.businessName = businessName;
                }

                public String getTaxCode() {
                    return taxCode;
                }

                public void setTaxCode(String taxCode) {
                    this.taxCode = taxCode;
                }

                public String getOpenBank() {
                    return openBank;
                }

                public void setOpenBank(String openBank) {
                    this.openBank = openBank;
                }

                public String getOpenBankAddr() {
                    return openBankAddr;
                }

                public void setOpenBankAddr(String openBankAddr) {
                    this.openBankAddr = openBankAddr;
                }

                public String getBankMobile() {
                    return bankMobile;
                }

                public void setBankMobile(String bankMobile) {
                    this.bankMobile = bankMobile;
                }

                /**
                 * Accessor name differs from the field name; the annotation alone decides that the
                 * bank_code key fills it.
                 */
                public String getBank_code() {
                    return bankCode;
                }

                public void setBank_code(String bankCode) {
                    this.bankCode = bankCode;
                }

                public List<String> getContractImgs() {
                    return contractImgs;
                }

                public void setContractImgs(List<String> contractImgs) {
                    this.contractImgs = contractImgs;
                }
            }

            /**
             * Wraps a single remark in its own object, so an absent cooperation_intention key
             * shows as a null getCooperationIntention() rather than a null remark.
             */
            public static class CooperationIntentionx implements Serializable {

                @SerializedName("remark")
                private String remark;

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }
    }
}
