/*
 * Decodes a reply whose data is a JSON array; Gson turns each element into one Datax and collects
 * them in a list. Datax declares both need_id and offer_id, and either one stays null when its key
 * is absent from an element, so the same row type serves arrays that carry only one of the two
 * ids. All values stay as the server sent them, with no parsing of dates or amounts.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the user's offers or published needs.
 */
public class MineXuqiuListBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Gson creates an ArrayList here; an empty JSON array gives an empty list, while a missing
     * data key leaves the field null, so callers must handle both cases.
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

    /**
     * Serializable so each row can be written by Java serialization along with the outer bean;
     * every field is a String or Integer, which are serializable themselves.
     */
    public static class Datax implements Serializable {

        @SerializedName("need_id")
        private String needId;
        @SerializedName("offer_id")
        private String offerId;
        @SerializedName("title")
        private String title;
        /**
         * Kept as text, so a value such as "1.50" keeps its exact digits; parse it where
         * arithmetic is needed.
         */
        @SerializedName("amount")
        private String amount;
        @SerializedName("province")
        private String province;
        @SerializedName("city")
        private String city;
        @SerializedName("cate_str1")
        private String cateStr1;
        @SerializedName("cate_str2")
        private String cateStr2;
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("create_datetime")
        private String createDatetime;
        /**
         * Integer rather than int, so an absent key gives null instead of 0; unboxing it into an
         * int without a null check throws NullPointerException.
         */
        @SerializedName("is_changqi")
        private Integer isChangqi;
        @SerializedName("expire_time")
        private String expireTime;
        @SerializedName("progress")
        private String progress;
        /**
         * Also an Integer, so a missing key gives null; a non-numeric JSON value here makes Gson
         * throw JsonSyntaxException for the whole reply.
         */
        @SerializedName("status")
        private Integer status;
        @SerializedName("refuse_txt")
        private String refuseTxt;

        public String getNeedId() {
            return needId;
        }

        public void setNeedId(String needId) {
            this.needId = needId;
        }

        public String getOfferId() {
            return offerId;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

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

        public String getCateStr1() {
            return cateStr1;
        }

        public void setCateStr1(String cateStr1) {
            this.cateStr1 = cateStr1;
        }

        public String getCateStr2() {
            return cateStr2;
        }

        public void setCateStr2(String cateStr2) {
            this.cateStr2 = cateStr2;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(String createDatetime) {
            this.createDatetime = createDatetime;
        }

        /**
         * The accessor name differs from the field name; Gson binds by the field and its
         * annotation, so renaming this method does not change parsing.
         */
        public Integer getIs_changqi() {
            return isChangqi;
        }

        public void setIs_changqi(Integer isChangqi) {
            this.isChangqi = isChangqi;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getRefuseTxt() {
            return refuseTxt;
        }

        public void setRefuseTxt(String refuseTxt) {
            this.refuseTxt = refuseTxt;
        }
    }
}
