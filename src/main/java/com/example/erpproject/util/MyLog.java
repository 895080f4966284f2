package com.example.erpproject.util;

import android.util.Log;

/**
 * Log wrapper: long messages (whole HTTP bodies) are split, because Logcat cuts a line at about
 * 4000 characters.
 */
public class MyLog {
    private static final int MAX = 3000;

    public static void i(String tag, String msg) {
        if (msg == null) {
            msg = "null";
        }
        for (int i = 0; i < msg.length(); i += MAX) {
            Log.i(tag, msg.substring(i, Math.min(msg.length(), i + MAX)));
        }
    }
}
