package com.example.erpproject.util;

import android.content.Context;

/**
 * Screen density helpers.
 */
public class DeviceUtil {

    /**
     * Converts dp to whole pixels for the context's screen, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
