/*
 * Stand-in for the Alipay SDK's pay task (com.alipay.sdk.app), a billing service that no registry
 * here serves. Nothing is ever paid: every payment answers "cancelled by the user" (6001).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the unpaid answer: resultStatus 6001, empty result, memo 用户取消.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
