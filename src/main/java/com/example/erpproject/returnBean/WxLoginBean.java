/*
 * Gson target for a JSON envelope whose data object carries a token string and a userinfo object.
 * Userinfox has no @SerializedName annotations, so Gson fills each of its five fields from the
 * JSON key equal to its field name.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

public class WxLoginBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the key is absent, in which case getData().getToken() throws NullPointerException;
     * check it before reading the token.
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

    public static class Datax {

        @SerializedName("token")
        private String token;
        @SerializedName("userinfo")
        private Userinfox userinfo;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public Userinfox getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(Userinfox userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * Fields and accessors are interleaved here; Gson reads fields by name regardless of
         * declaration order, so moving them is harmless, but renaming any field changes the JSON
         * key it reads.
         */
        public static class Userinfox {

            private String wx_unionid;
            /**
             * is_vip and is_business are Strings here, whereas the user info bean types its is_vip
             * as Integer, so comparing values across the two needs a conversion.
             */
            private String is_vip;
            private String apple_id;

            public String getIs_business() {
                return is_business;
            }

            public void setIs_business(String is_business) {
                this.is_business = is_business;
            }

            private String is_business;

            public String getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(String is_vip) {
                this.is_vip = is_vip;
            }

            private String is_denglu;

            public String getIs_denglu() {
                return is_denglu;
            }

            public void setIs_denglu(String is_denglu) {
                this.is_denglu = is_denglu;
            }

            public String getWx_unionid() {
                return wx_unionid;
            }

            public void setWx_unionid(String wx_unionid) {
                this.wx_unionid = wx_unionid;
            }

            public String getApple_id() {
                return apple_id;
            }

            public void setApple_id(String apple_id) {
                this.apple_id = apple_id;
            }
        }
    }
}
