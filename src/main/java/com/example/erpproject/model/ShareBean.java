/*
 * A plain holder for five share fields, with getters and setters and no checks. It is
 * Serializable, so one instance can be passed through an Intent or Bundle.
 */
package com.example.erpproject.model;

import java.io.Serializable;

/**
 * What ShareUtil shares: title, description, link (url), cover image and the text (info). All
 * fields stay null until set.
 */
public class ShareBean implements Serializable {

    private String title;
    private String description;
    /**
     * Stored exactly as set; nothing here checks that url is a valid link.
     */
    private String url;
    private String cover;
    /**
     * info is a separate field from description, so a caller can set each one independently.
     */
    private String info;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
