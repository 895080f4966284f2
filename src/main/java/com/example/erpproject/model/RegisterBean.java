/*
 * Holds the fields of one registration request, mostly text plus three Long ids. They are filled
 * either all at once through a constructor or one by one through setters. The fields are
 * package-private, so classes in this package may also read or change them directly without the
 * accessors. Nothing validates the values, and every field starts as null until assigned.
 */
package com.example.erpproject.model;

public class RegisterBean {
    String preRegSn;//导购单号
    /**
     * Long rather than long, so each id can be absent. A null here stays null, and unboxing it
     * into a primitive throws NullPointerException.
     */
    Long merchantTypeId;//入驻类型
    String merchantName;//店铺名称
    String areaName;//所在地区
    String address;//详细地址
    String contact;//联系人
    Long positionId;//联系人职位
    String inviteCode;//邀请码
    Long wxUserId;//wx用户标识
    String storeUrl;//店铺门脸照url
    /**
     * storeUrl2 is a second, independent URL slot beside storeUrl; the two are never combined or
     * compared here.
     */
    String storeUrl2;//店铺门脸照url
    String businessLicenseUrl;//店铺执照url
    String idUrl;//店铺身份证

    /**
     * Leaves every field null, for callers that fill the bean through setters afterward.
     */
    public RegisterBean(){
    }

    /**
     * Sets all thirteen fields; wxUserId is the ninth argument, placed between inviteCode and
     * storeUrl.
     */
    public RegisterBean(String preRegSn, Long merchantTypeId, String merchantName, String areaName, String address, String contact, Long positionId, String inviteCode, Long wxUserId,String storeUrl, String storeUrl2, String businessLicenseUrl, String idUrl) {
        this.preRegSn = preRegSn;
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
     * Takes twelve arguments, the full list without wxUserId, which therefore stays null. The
     * argument count alone selects this overload over the thirteen-argument one.
     */
    public RegisterBean(String preRegSn, Long merchantTypeId, String merchantName, String areaName, String address, String contact, Long positionId, String inviteCode ,String storeUrl, String storeUrl2, String businessLicenseUrl, String idUrl) {
        this.preRegSn = preRegSn;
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

    public String getPreRegSn() {
        return preRegSn;
    }

    public void setPreRegSn(String preRegSn) {
        this.preRegSn = preRegSn;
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

    /**
     * Returns null for beans built with the twelve-argument or no-argument constructor until
     * setWxUserId runs.
     */
    public Long getWxUserId() {
        return wxUserId;
    }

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
