package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply whose data is a list of MsgListBean: the message groups with their unread counts
 * (System.Shouye.weidu_listcount), or the messages of one group (System.Shouye.pingtai_xlist).
 */
public class MsgListReturnBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<MsgListBean> data;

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

    public List<MsgListBean> getData() {
        return data;
    }

    public void setData(List<MsgListBean> data) {
        this.data = data;
    }
}
