/*
 * Stand-in for UMeng's common SDK (com.umeng.commonsdk). The served com.umeng.umsdk:common fails
 * under Robolectric (its classes fail bytecode verification once instrumented), so this keeps the
 * one call the application makes: it records the app key it was started with.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static String appKey;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        appKey = appkey;
    }
}
