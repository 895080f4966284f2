package com.example.erpproject.weight.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.erpproject.model.ColorInfo;
import com.xw.banner.loader.ImageLoader;

import java.util.List;

/**
 * Loads the home, shop and requirement banner pictures with Glide. The colour list the screens
 * hand in is kept with the loader.
 */
public class BannerImageLoader extends ImageLoader {
    private List<ColorInfo> colorList;

    public BannerImageLoader(List<ColorInfo> colorList) {
        this.colorList = colorList;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
