/*
 * Decodes a reply whose data array becomes a list of Datax rows, one per JSON element, each with
 * eleven fields bound by their annotations. This Datax is a separate type from the one in
 * MineXuqiuListBean even though most keys match, so a key or type change in one does not reach the
 * other. Absent keys leave fields null.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the needs published by the user.
 */
public class NeedGetBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the key is absent and empty for an empty array; Gson uses an ArrayList, which
     * keeps the outer bean serializable.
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
     * Implements Serializable so that serializing the outer bean also covers each row in the list.
     */
    public static class Datax implements Serializable {

        @SerializedName("need_id")
        private String needId;
        @SerializedName("title")
        private String title;
        /**
         * Text, not a number, so the server's digits such as "100.00" are kept exactly; callers
         * parse it themselves.
         */
        @SerializedName("amount")
        private String amount;
        @SerializedName("cate_str1")
        private String cateStr1;
        @SerializedName("cate_str2")
        private String cateStr2;
        @SerializedName("city")
        private String city;
        @SerializedName("province")
        private String province;
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("create_datetime")
        private String createDatetime;
        /**
         * Kept as the server's string; nothing here parses the value or checks its format.
         */
        @SerializedName("expire_time")
        private String expireTime;
        /**
         * Integer, so a missing key yields null; a JSON value that is not numeric makes Gson throw
         * JsonSyntaxException for the whole reply.
         */
        @SerializedName("is_changqi")
        private Integer isChangqi;

        public String getNeedId() {
            return needId;
        }

        public void setNeedId(String needId) {
            this.needId = needId;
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

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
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

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        /**
         * Unlike MineXuqiuListBean, this accessor follows the field name; both read the same
         * is_changqi key through the annotation.
         */
        public Integer getIsChangqi() {
            return isChangqi;
        }

        public void setIsChangqi(Integer isChangqi) {
            this.isChangqi = isChangqi;
        }
    }
}
