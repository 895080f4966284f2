/*
 * Full-screen image viewer that reads picture URLs and a start index from the launching intent and
 * pages through them with a PhotoViewPager backed by MyImageAdapter. A "current/total" counter
 * follows each page change. Pressing back sets result code 1 with a "from" extra of "lookBigPic"
 * and finishes.
 */
package com.example.erpproject.activity.bigpic;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;

import java.util.ArrayList;
import java.util.List;

public class LookBigPicActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.view_pager_photo)
    PhotoViewPager mViewPager;
    @BindView(R.id.tv_image_count)
    TextView mTvImageCount;
    @BindView(R.id.tv_save_image_photo)
    TextView tvSaveImagePhoto;
    private MyImageAdapter adapter;
    private int currentPosition = 0;

    private ImageBean msgString;
    /**
     * Filled from the intent and then handed to the adapter, and its size is the counter's total.
     */
    private List<String> Urls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_big_pic);
        // Must run before initData, which uses mViewPager and mTvImageCount.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The caller supplies a serializable List of strings under "pic" and an int under
        // "position"; position is -1 when that extra is absent.
        List<String> pic = (List<String>) getIntent().getSerializableExtra("pic");
        currentPosition = getIntent().getIntExtra("position",-1);
        Urls.addAll(pic);
        adapter = new MyImageAdapter(Urls, this);
        mViewPager.setAdapter(adapter);
        // Passing false jumps straight to the start page with no scroll animation.
        mViewPager.setCurrentItem(currentPosition, false);
        // position is zero-based, the counter is shown one-based
        mTvImageCount.setText((currentPosition + 1) + "/" + Urls.size());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                // Example: swiping to index 2 of five images shows "3/5".
                mTvImageCount.setText((currentPosition + 1) + "/" + Urls.size());
            }
        });

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Result code 1 and this extra let the caller tell that the viewer was closed with
            // back.
            setResult(1,
                    new Intent().putExtra("from", "lookBigPic"));
            finish();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
