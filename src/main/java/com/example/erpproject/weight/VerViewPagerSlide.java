/*
 * A ViewPager whose pages appear to move vertically and which ignores touch until setSlide(true)
 * is called. Drags are still handled by the underlying ViewPager. The private page transformer
 * turns the horizontal offset the pager gives each page into a vertical one, and over-scroll glow
 * is switched off.
 */
package com.example.erpproject.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.erpproject.util.DeviceUtil;

public class VerViewPagerSlide extends ViewPager {
    private int distance;
    private float xPosition;
    private boolean isSlide=false;
    private final float MINIMUM_DISTANCE = 3;

    public VerViewPagerSlide(Context context) {
        super(context);
        distance = DeviceUtil.dp2px(context, MINIMUM_DISTANCE);
        // Passing true asks ViewPager to draw pages from last to first while this transformer is
        // set.
        this.setPageTransformer(true, new VerticalPageTransformer());
        this.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public VerViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
        distance = DeviceUtil.dp2px(context, MINIMUM_DISTANCE);
        this.setPageTransformer(true, new VerticalPageTransformer());
        this.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setSlide(boolean slide){
        isSlide=slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While sliding is off, every event is declined here and in onTouchEvent, so children
        // receive all touches and the pager never pages by dragging.
        if(isSlide) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                xPosition = event.getX();
            }
            if(event.getAction() == MotionEvent.ACTION_MOVE){
                // The offset is measured from the x of the last ACTION_DOWN; for example, down at
                // 200 and a move to 310 gives 110 and intercepts, while a move to 250 gives 50 and
                // leaves the touch to the child.
                float move = event.getX() - xPosition;
                if(Math.abs(move) < 100){
                    return false;
                }else{
                    return true;
                }
            }
            return super.onInterceptTouchEvent(event);
        }else {
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(isSlide) {
            return super.onTouchEvent(event);
        }else {
            return false;
        }
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                view.setAlpha(1);

                // Counteract the default swipe
                // Swipe from top to bottom
                view.setTranslationX(view.getWidth() * -position);
                // Example: at position 0.5 the page is shifted back by half its width, cancelling
                // the pager's sideways offset, and down by half its height, so the next page sits
                // below the current one.
                float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }
}
