/*
 * Splash screen that waits recLen seconds and then picks the next screen. If SPUtils holds today's
 * date in the yyyy年MM月dd日 format, it opens MainActivity. Otherwise it opens LoadingActivity while
 * the first-loading flag is false, and MainActivity once that flag is true. The delay is posted
 * from onStart on the Handler created in onCreate, and onStop removes every pending post.
 */
package com.example.erpproject.activity.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.util.SPUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GuideActivity extends AppCompatActivity {

    @BindView(R.id.guide_image)
    ImageView guideImage;
    /**
     * Delay in seconds before navigating; 3 gives a postDelayed of 3000 ms.
     */
    private int recLen = 3;
    private boolean click = false;
    /**
     * Sent as the "urlList" extra. This class adds nothing to it, so LoadingActivity receives an
     * empty list and falls back to its bundled drawables.
     */
    private List<String> urlList = new ArrayList<>();
    private String bannerUrl = "";
    private String bannerLink = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);

        // API 19 and later get immersive sticky mode, which hides both bars; older versions hide
        // only the status bar.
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
        // Created on the main thread, so a Runnable posted through it from the worker thread in
        // onStart runs on the main thread, where startActivity and finish must be called.
        handler = new Handler();
    }

    private Handler handler;
    private Runnable runnable;

    @Override
    protected void onStart() {
        super.onStart();
        // This thread only posts to handler and then ends; postDelayed does the actual waiting.
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(runnable = new Runnable() {
                    @Override
                    public void run() {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                        Date date = new Date(System.currentTimeMillis());
                        // For example, a stored value equal to today's formatted date skips the
                        // intro entirely. An empty or older stored value falls through to the
                        // first-loading check.
                        if (!TextUtils.isEmpty(SPUtils.getInstance(GuideActivity.this).getTime()) &&
                                SPUtils.getInstance(GuideActivity.this).getTime().equals(dateFormat.format(date))) {
                            startActivity(new Intent(GuideActivity.this, MainActivity.class));
                            finish();
                        } else {
                            if (!SPUtils.getInstance(GuideActivity.this).getFirstloading()) {
                                startActivity(new Intent(GuideActivity.this, LoadingActivity.class)
                                        //传入的对象为指定泛型的list
                                        .putExtra("urlList", (Serializable) urlList)
                                        .putExtra("bannerUrl", bannerUrl)
                                        .putExtra("bannerLink", bannerLink));
                                finish();
                            } else {
                                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                                finish();
                            }
                        }

                    }
                }, recLen * 1000);
            }
        }).start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A null token removes all pending posts, so leaving before recLen seconds cancels the
        // navigation. When the screen returns, onStart posts a new Runnable and the full delay
        // starts again.
        handler.removeCallbacksAndMessages(null);
    }
}
