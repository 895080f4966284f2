package com.example.erpproject.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every BaseActivity registers here while it lives, so that exit can close them all.
 */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    public static void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
