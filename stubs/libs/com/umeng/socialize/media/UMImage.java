/*
 * Stand-in for UMeng's shared image (com.umeng.socialize.media), which no registry here serves: a
 * drawable resource or an image url.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private int resId;
    private String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public int getResId() {
        return resId;
    }

    public String getUrl() {
        return url;
    }
}
