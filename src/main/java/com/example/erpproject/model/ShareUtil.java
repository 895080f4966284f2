/*
 * Sends content to social platforms through the Umeng share SDK and starts a WeChat login.
 * getInstance returns one lazily created shared instance, and callers then call one method per
 * target. Most methods build a web link card from a ShareBean or an image from a string, hand it
 * to a ShareAction bound to the passed context, and report the outcome to the supplied listener.
 * Apart from the singleton reference the class keeps no state, so the methods may be called in any
 * order.
 */
package com.example.erpproject.model;

import android.app.Activity;
import android.content.Context;

import com.example.erpproject.R;
import com.example.erpproject.base.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtil {
    /**
     * volatile makes the write of the new instance visible to other threads, which the unlocked
     * first check in getInstance depends on.
     */
    private static volatile ShareUtil instance;

    public static ShareUtil getInstance() {
        if (instance == null) {
            synchronized (ShareUtil.class) {
                // Checked again under the lock so that two threads that both saw null before
                // locking create only one instance.
                if (instance == null) {
                    instance = new ShareUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Unlike the other methods this ends with open() instead of share(). It shows a panel limited
     * to WEIXIN and WEIXIN_CIRCLE, and the user picks one; the link card uses the bundled logo as
     * thumbnail.
     */
    public void shareUI(Context context, ShareBean share, UMShareListener umShareListener) {
        UMImage thumb = new
                UMImage(context, R.drawable.logo);
        //图文分享
        UMWeb web = new UMWeb(share.getUrl());
        web.setTitle(share.getTitle());//标题
        web.setThumb(thumb);  //缩略图
        // Appending an empty string turns a null description into the text null rather than
        // passing null on; the other methods pass the description unchanged.
        web.setDescription(share.getDescription() + "");//描述
        // The context must be a BaseActivity, here and in every share method below. An application
        // or service context fails with ClassCastException.
        new ShareAction((BaseActivity) context).withText(share.getInfo())
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();
    }


    /**
     * Sends the same logo-thumbnail link card straight to SINA with share(), with no picker.
     * shareQQ, shareQZONE, shareWEIXIN and shareWEIXIN_CIRCLE repeat this body and differ only in
     * the platform constant.
     */
    public void shareSINA(Context context, ShareBean share, UMShareListener umShareListener) {
        UMImage thumb = new
                UMImage(context, R.drawable.logo);
        //图文分享
        UMWeb web = new UMWeb(share.getUrl());
        web.setTitle(share.getTitle());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(share.getDescription());//描述
        new ShareAction((BaseActivity) context).withMedia(web).setPlatform(SHARE_MEDIA.SINA).withText(share.getInfo())
                .setCallback(umShareListener).share();
    }

    public void shareQQ(Context context, ShareBean share, UMShareListener umShareListener) {
        UMImage thumb = new
                UMImage(context, R.drawable.logo);
        //图文分享
        UMWeb web = new UMWeb(share.getUrl());
        web.setTitle(share.getTitle());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(share.getDescription());//描述
        new ShareAction((BaseActivity) context).withMedia(web).setPlatform(SHARE_MEDIA.QQ).withText(share.getInfo())
                .setCallback(umShareListener).share();
    }

    public void shareQZONE(Context context, ShareBean share, UMShareListener umShareListener) {
        UMImage thumb = new
                UMImage(context, R.drawable.logo);
        //图文分享
        UMWeb web = new UMWeb(share.getUrl());
        web.setTitle(share.getTitle());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(share.getDescription());//描述
        new ShareAction((BaseActivity) context).withMedia(web).setPlatform(SHARE_MEDIA.QZONE).withText(share.getInfo())
                .setCallback(umShareListener).share();
    }

    public void shareWEIXIN(Context context, ShareBean share, UMShareListener umShareListener) {
        UMImage thumb = new
                UMImage(context, R.drawable.logo);
        //图文分享
        UMWeb web = new UMWeb(share.getUrl());
        web.setTitle(share.getTitle());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(share.getDescription());//描述
        new ShareAction((BaseActivity) context).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).withText(share.getInfo())
                .setCallback(umShareListener).share();
    }

    public void shareWEIXIN_CIRCLE(Context context, ShareBean share, UMShareListener umShareListener) {
        UMImage thumb = new
                UMImage(context, R.drawable.logo);
        //图文分享
        UMWeb web = new UMWeb(share.getUrl());
        web.setTitle(share.getTitle());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(share.getDescription());//描述
        new ShareAction((BaseActivity) context).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(share.getInfo())
                .setCallback(umShareListener).share();
    }

    //微信登录
    public void loginWEIXIN(Context context, UMAuthListener loginListener) {
        // The config asking for authorization on user info is applied before getPlatformInfo runs,
        // so it governs this request.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(context).setShareConfig(config);
        // Casts to Activity, not BaseActivity, so any Activity works here; the platform's user
        // info arrives through loginListener.
        UMShareAPI.get(context).getPlatformInfo((Activity) context, SHARE_MEDIA.WEIXIN, loginListener);
    }

    /**
     * Shares a bare image built from the shareImg string, with no link, title or text.
     */
    public void shareWEIXINPIC(Context context, String shareImg, UMShareListener umShareListener) {
        UMImage image = new UMImage(context, shareImg);
        new ShareAction((BaseActivity) context).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).setCallback(umShareListener).share();

    }

    public void shareWEIXINCIRCLEPIC(Context context, String shareImg, UMShareListener umShareListener) {
        UMImage image = new UMImage(context, shareImg);
        new ShareAction((BaseActivity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).setCallback(umShareListener).share();

    }


    public void shareSINAPIC(Context context, String shareImg, UMShareListener umShareListener) {
        UMImage image = new UMImage(context, shareImg);
        new ShareAction((BaseActivity) context).withMedia(image).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).share();

    }

    //分享文字
    public void shareTEXT(Context context, ShareBean share, UMShareListener umShareListener) {
        UMImage image = new UMImage(context, share.getCover());
        new ShareAction((BaseActivity) context).withText(share.getDescription())
                .setPlatform(SHARE_MEDIA.WEIXIN).withText(share.getInfo())
                .setCallback(umShareListener).share();
    }

    /**
     * Same link card as shareWEIXIN, but the thumbnail comes from share.getCover() instead of the
     * bundled logo. shareWEIXIN_CIRCLEAndPic does the same for WEIXIN_CIRCLE.
     */
    public void shareWEIXINAndPic(Context context, ShareBean share, UMShareListener umShareListener) {
        UMImage thumb = new UMImage(context, share.getCover());
        //图文分享
        UMWeb web = new UMWeb(share.getUrl());
        web.setTitle(share.getTitle());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(share.getDescription());//描述
        new ShareAction((BaseActivity) context).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).withText(share.getInfo())
                .setCallback(umShareListener).share();
    }

    public void shareWEIXIN_CIRCLEAndPic(Context context, ShareBean share, UMShareListener umShareListener) {
        UMImage thumb = new UMImage(context, share.getCover());
        //图文分享
        UMWeb web = new UMWeb(share.getUrl());
        web.setTitle(share.getTitle());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(share.getDescription());//描述
        new ShareAction((BaseActivity) context).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(share.getInfo())
                .setCallback(umShareListener).share();
    }

}
