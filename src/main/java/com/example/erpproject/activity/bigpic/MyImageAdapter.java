/*
 * Turns a list of picture URLs into ViewPager pages. instantiateItem builds one ImageView per
 * position, Glide fills it from that URL, and the view is returned as the page key.
 * isViewFromObject matches that key by identity, and destroyItem removes it again. The page count
 * is read from the list each time it is asked for.
 */
package com.example.erpproject.activity.bigpic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One full-screen page per picture URL for LookBigPicActivity. Tapping a picture closes the
 * viewer.
 */
public class MyImageAdapter extends PagerAdapter {
    private List<String> imageUrls;
    private LookBigPicActivity activity;

    public MyImageAdapter(List<String> imageUrls, LookBigPicActivity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view is made for each page, so destroyItem has to take it out of the container
        // when ViewPager drops the page.
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // get(position) relies on ViewPager only asking for positions 0 to getCount()-1.
        Glide.with(activity).load(imageUrls.get(position)).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        // Without this addView the page would stay blank, because the returned key is only matched
        // against views already in the container.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
