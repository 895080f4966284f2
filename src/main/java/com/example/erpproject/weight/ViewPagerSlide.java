/*
 * A ViewPager that pages only after setSlide(true); by default it neither intercepts nor handles
 * touches, so its children get every event. With sliding on, a move is taken over once it is at
 * least 100 pixels from the last down point horizontally, and other events go to the standard
 * ViewPager logic.
 */
package com.example.erpproject.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.example.erpproject.util.DeviceUtil;

public class ViewPagerSlide extends ViewPager {

    private int distance;
    private float xPosition;
    private boolean isSlide=false;
    private final float MINIMUM_DISTANCE = 3;

    public ViewPagerSlide(Context context) {
        super(context);
        distance = DeviceUtil.dp2px(context, MINIMUM_DISTANCE);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
        distance = DeviceUtil.dp2px(context, MINIMUM_DISTANCE);
    }

    public void setSlide(boolean slide){
        isSlide=slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(isSlide) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                xPosition = event.getX();
            }
            if(event.getAction() == MotionEvent.ACTION_MOVE){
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
        // Returning false while disabled means touches that reach this view directly are not
        // consumed and pass back to the parent.
        if(isSlide) {
            return super.onTouchEvent(event);
        }else {
            return false;
        }
    }
}
