package com.example.erpproject.weight.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

/**
 * Turns the pages of a ChangeBanner whose own loop is off. A picture page stays for
 * pageChangeMillis; a video page first waits videoPlayLoadWait for the video to load, then the
 * same page time. Dragging the banner holds the timer until the drag ends, and the activity's
 * onPause/onResume stop and restart it.
 */
public class BannerVideoManager {
    private ChangeBanner banner;
    private MediaVideoBannerAdapter adapter;
    private List<ResourceBean> dataList;
    private int pageChangeMillis = 5000;
    private int videoPlayLoadWait = 500;
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable nextPageTask = new Runnable() {
        @Override
        public void run() {
            // A later load gives the banner a new adapter and a new manager; this one then stops.
            if (banner.getAdapter() != adapter) {
                return;
            }
            int count = banner.getItemCount();
            banner.setCurrentItem((banner.getCurrentItem() + 1) % count);
            schedule();
        }
    };

    /**
     * dataList is the list the adapter shows; the timer starts at once.
     */
    public BannerVideoManager(Context context, ChangeBanner banner, MediaVideoBannerAdapter adapter, List<ResourceBean> dataList) {
        this.banner = banner;
        this.adapter = adapter;
        this.dataList = dataList;
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    handler.removeCallbacks(nextPageTask);
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // The page that has come to rest gets its full time again.
                    schedule();
                }
            }
        });
        schedule();
    }

    /**
     * Time a picture page stays before the next page, in milliseconds.
     */
    public void setPageChangeMillis(int pageChangeMillis) {
        this.pageChangeMillis = pageChangeMillis;
        schedule();
    }

    /**
     * Time a video page waits for its video to load before its page time starts, in milliseconds.
     */
    public void setVideoPlayLoadWait(int videoPlayLoadWait) {
        this.videoPlayLoadWait = videoPlayLoadWait;
        schedule();
    }

    public void onResume() {
        schedule();
    }

    public void onPause() {
        handler.removeCallbacks(nextPageTask);
    }

    public void onDetachedFromWindow() {
        handler.removeCallbacks(nextPageTask);
    }

    /**
     * Restarts the timer for the current page. With one page or none there is nothing to turn to.
     */
    private void schedule() {
        handler.removeCallbacks(nextPageTask);
        if (dataList.size() < 2 || banner.getAdapter() != adapter) {
            return;
        }
        ResourceBean current = dataList.get(adapter.getRealPosition(banner.getCurrentItem()));
        long delay = current.getType() == 1 ? pageChangeMillis : videoPlayLoadWait + pageChangeMillis;
        handler.postDelayed(nextPageTask, delay);
    }
}
