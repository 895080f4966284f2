/*
 * Stand-in for UMeng's share action (com.umeng.socialize), a service that no registry here serves.
 * There is no share service behind it: each share is recorded in ShareAction.shared and reported
 * to the listener as started and then failed ("not shared").
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    /**
     * Every share asked for so far, oldest first.
     */
    public static final List<ShareAction> shared = new ArrayList<>();

    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList;
    private String text;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /**
     * The platforms the share board offers (see open()).
     */
    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The share board: there is none, so the first offered platform is used.
     */
    public void open() {
        platform = displayList[0];
        share();
    }

    public void share() {
        shared.add(this);
        listener.onStart(platform);
        listener.onError(platform, new Throwable("未安装分享服务"));
    }

    public Activity getActivity() {
        return activity;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public String getText() {
        return text;
    }

    /**
     * The UMWeb or UMImage shared, or null for text only.
     */
    public Object getMedia() {
        return media;
    }
}
