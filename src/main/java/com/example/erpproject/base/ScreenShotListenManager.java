package com.example.erpproject.base;

import android.content.Context;

/**
 * Holds the listener that is told the path of a screenshot the user takes.
 */
public class ScreenShotListenManager {

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }

    private final Context mContext;
    private OnScreenShotListener mListener;

    private ScreenShotListenManager(Context context) {
        mContext = context;
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        mListener = listener;
    }
}
