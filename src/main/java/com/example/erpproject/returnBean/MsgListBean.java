/*
 * Maps one JSON message object onto eight String fields, one per annotated key, with no behaviour
 * of its own; Gson fills one instance for each element when MsgListReturnBean decodes its data
 * array.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One message of the message centre. Serializable, as a list of these goes into an Intent.
 */
public class MsgListBean implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("short_title")
    private String shortTitle;
    @SerializedName("text")
    private String text;
    @SerializedName("img")
    private String img;
    @SerializedName("type")
    private String type;
    @SerializedName("create_time")
    private String createTime;
    /**
     * A String although the key names a count; a JSON number binds here as its text, such as 3
     * becoming "3", so parse it before comparing or adding, and expect null when the key is
     * absent.
     */
    @SerializedName("weidu_count")
    private String weiduCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * As with the other underscore accessors, Gson ignores method names, so only the field
     * annotation decides which key fills this value.
     */
    public String getShort_title() {
        return shortTitle;
    }

    public void setShort_title(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreate_time() {
        return createTime;
    }

    public void setCreate_time(String createTime) {
        this.createTime = createTime;
    }

    public String getWeidu_count() {
        return weiduCount;
    }

    public void setWeidu_count(String weiduCount) {
        this.weiduCount = weiduCount;
    }
}
