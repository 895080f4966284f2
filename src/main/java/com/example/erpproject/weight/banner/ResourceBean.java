package com.example.erpproject.weight.banner;

/**
 * One banner page: type 1 is a picture, any other type a video; url is where it is loaded from.
 */
public class ResourceBean {
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
