/*
 * Carries the merchant details for completing a registration, as plain fields with getters and
 * setters and no validation. Two constructors cover the cases with and without a wxUserId, and the
 * no-argument constructor leaves every field null for setter-based filling. Ids are boxed Longs,
 * so an id that was never supplied reads as null rather than 0, and callers unboxing them must
 * check for null first. The fields have no access modifier, so classes in the same package can
 * also read and write them directly, bypassing the accessors.
 */
package com.example.erpproject.model;

public class CompleteRegisterBean {

    String preCompleteSn;   //预登记编号
    Long merchantTypeId;     //商家类型id
    String merchantName;    //商家名称
    String areaName;        //地区
    String address;         //地址-详细地址
    String contact;         //联系人姓名
    Long positionId;         //职务选项
    String inviteCode;      //邀请码
    Long wxUserId;           //微信用户
    String storeUrl;        //门店图片
    String storeUrl2;       //门店图片
    String businessLicenseUrl;  //营业执照
    String idUrl;    //身份证

    /**
     * Leaves all thirteen fields null until setters fill them.
     */
    public CompleteRegisterBean() {
    }

    /**
     * Sets all thirteen fields, including wxUserId.
     */
    public CompleteRegisterBean(String preCompleteSn, Long merchantTypeId, String merchantName, String areaName, String address, String contact, Long positionId, String inviteCode, Long wxUserId, String storeUrl, String storeUrl2, String businessLicenseUrl, String idUrl) {
        this.preCompleteSn = preCompleteSn;
        this.merchantTypeId = merchantTypeId;
        this.merchantName = merchantName;
        this.areaName = areaName;
        this.address = address;
        this.contact = contact;
        this.positionId = positionId;
        this.inviteCode = inviteCode;
        this.wxUserId = wxUserId;
        this.storeUrl = storeUrl;
        this.storeUrl2 = storeUrl2;
        this.businessLicenseUrl = businessLicenseUrl;
        this.idUrl = idUrl;
    }


    /**
     * Same as the constructor above except that wxUserId is left null. Both overloads share the
     * same parameter types up to inviteCode; the presence of the Long between inviteCode and
     * storeUrl decides which one is chosen, so a caller adding or dropping that argument must keep
     * the URL strings in their order.
     */
    public CompleteRegisterBean(String preCompleteSn, Long merchantTypeId, String merchantName, String areaName, String address, String contact, Long positionId, String inviteCode, String storeUrl, String storeUrl2, String businessLicenseUrl, String idUrl) {
        this.preCompleteSn = preCompleteSn;
        this.merchantTypeId = merchantTypeId;
        this.merchantName = merchantName;
        this.areaName = areaName;
        this.address = address;
        this.contact = contact;
        this.positionId = positionId;
        this.inviteCode = inviteCode;
        this.storeUrl = storeUrl;
        this.storeUrl2 = storeUrl2;
        this.businessLicenseUrl = businessLicenseUrl;
        this.idUrl = idUrl;
    }

    /**
     * The accessors for preCompleteSn are named getPreRegSn and setPreRegSn, not after the field,
     * so code searching for an accessor by the field's name will not find this pair.
     */
    public String getPreRegSn() {
        return preCompleteSn;
    }

    public void setPreRegSn(String preCompleteSn) {
        this.preCompleteSn = preCompleteSn;
    }

    public Long getMerchantTypeId() {
        return merchantTypeId;
    }

    public void setMerchantTypeId(Long merchantTypeId) {
        this.merchantTypeId = merchantTypeId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public Long getPositionId() {
        return positionId;
    }

    public void setPositionId(Long positionId) {
        this.positionId = positionId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public Long getWxUserId() {
        return wxUserId;
    }

    /**
     * Only this setter or the thirteen-argument constructor puts a value into wxUserId.
     */
    public void setWxUserId(Long wxUserId) {
        this.wxUserId = wxUserId;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public String getStoreUrl2() {
        return storeUrl2;
    }

    public void setStoreUrl2(String storeUrl2) {
        this.storeUrl2 = storeUrl2;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public String getIdUrl() {
        return idUrl;
    }

    public void setIdUrl(String idUrl) {
        this.idUrl = idUrl;
    }
}
