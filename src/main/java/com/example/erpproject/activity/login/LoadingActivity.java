/*
 * Intro pager. It builds one Glide-loaded ImageView per URL in the "urlList" extra, or, when that
 * list is empty, one per bundled drawable in mImgIds. initData must run before initListener,
 * because the PagerAdapter reads the list and mImageViews that initData fills. The last page is
 * inflated from activity_last_loading and holds a start button. That button sets the first-loading
 * flag in SPUtils, which GuideActivity checks so it skips this screen later, and opens
 * MainActivity.
 */
package com.example.erpproject.activity.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.erpproject.R;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.util.SPUtils;
import com.xw.banner.transformer.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class LoadingActivity extends BaseActivity {

    @BindView(R.id.viewpager_loading)
    ViewPager mLoadingVp;

    /**
     * Three bundled drawables; the bundled branch hard-codes position 2, their last index, as the
     * start page.
     */
    private int[] mImgIds;
    private List<ImageView> mImageViews;
    /**
     * Replaced in initData by the "urlList" extra, which discards this empty default.
     */
    private List<String> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        mImgIds = new int[]{R.drawable.iv_yindao1,
                R.drawable.iv_yindao2,
                R.drawable.iv_yindao3};
        mImageViews = new ArrayList<ImageView>();
        // Binding comes after setContentView so that mLoadingVp can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    private void initData() {
        Intent intent=getIntent();
        list= (List<String>) intent.getSerializableExtra("urlList");
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        // The list size decides the source: for example, two URLs give two pages, and an empty
        // list gives the three drawables.
        if (list.size()>0){
            Log.i("TAG0608",list.size()+"size");
            for (String s : list) {
                // 初始化布局 view -> ImageView
                ImageView view = new ImageView(getApplicationContext());
                // FIT_XY stretches remote images to fill the page; bundled images keep the default
                // scale type.
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(mContext).load(s).into(view);
                mImageViews.add(view);
            }

        }else {
            for (int mImgId : mImgIds) {
                // 初始化布局 view -> ImageView
                ImageView view = new ImageView(getApplicationContext());
                Glide.with(mContext).load(mImgId).into(view);
                mImageViews.add(view);
            }
        }
    }

    private void initListener() {
        mLoadingVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Must follow the same branch initData took, so that every position indexes
                // mImageViews within range.
                if (list.size()>0){
                    return list.size();
                }else {
                    return mImgIds.length;
                }

            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the very view it added, so an identity comparison is
                // enough.
                return view == object;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position,
                                    @NonNull Object object) {
                // For middle pages the removed ImageView stays in mImageViews and is added again
                // when that page returns. The last page is inflated anew each time.
                container.removeView((View) object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {

                if (list.size()>0){
                    // The last URL gets a freshly inflated page instead of its prebuilt ImageView.
                    // For example, with three URLs, positions 0 and 1 use mImageViews, while
                    // position 2 loads list.get(2) into iv_image.
                    if (position == list.size() - 1) {
                        // 如果是跳转按钮, 则应该创建新的View, 显示按钮
                        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_last_loading, null);
                        ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
                        Glide.with(mContext).load(list.get(position)).into(imageView);
                        container.addView(view);
                        // Cast to Button here, while the bundled branch casts the same id to
                        // TextView; both casts succeed for a Button, since Button extends
                        // TextView.
                        Button loading_start = (Button) view.findViewById(R.id.loading_start);

                        loading_start.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Marks the intro as seen, so GuideActivity skips it next launch,
                                // and opens MainActivity as the bundled branch does.
                                SPUtils.getInstance(mContext).setFirstloading(true);
                                startActivity(new Intent(LoadingActivity.this, MainActivity.class));
                                finish();
                            }
                        });

                        return view;
                    } else {
                        container.addView(mImageViews.get(position));
                        return mImageViews.get(position);
                    }

                }else {
                    // mImageViews.get(2) is not used for this page; the inflated layout takes its
                    // place, and nothing is loaded into it here.
                    if (position == 2) {
                        // 如果是跳转按钮, 则应该创建新的View, 显示按钮
                        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_last_loading, null);
                        container.addView(view);
                        TextView loading_start = (TextView) view.findViewById(R.id.loading_start);

                        loading_start.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SPUtils.getInstance(mContext).setFirstloading(true);
                                startActivity(new Intent(LoadingActivity.this, MainActivity.class));
                                finish();
                            }
                        });

                        return view;
                    } else {
                        container.addView(mImageViews.get(position));
                        return mImageViews.get(position);
                    }
                }

            }
        });

        // true draws pages in reverse order, so earlier pages are drawn above later ones while
        // DepthPageTransformer animates them.
        mLoadingVp.setPageTransformer(true, new DepthPageTransformer());
        // 设置Viewpager的滑动监听
        mLoadingVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

}
