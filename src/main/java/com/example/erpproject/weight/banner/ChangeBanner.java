package com.example.erpproject.weight.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The picture/video banner of the detail screens: a Banner bound to ResourceBean pages and a
 * MediaVideoBannerAdapter. Its pages are turned by BannerVideoManager, not by the banner's own
 * loop.
 */
public class ChangeBanner extends Banner<ResourceBean, MediaVideoBannerAdapter> {

    public ChangeBanner(Context context) {
        super(context);
    }

    public ChangeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
