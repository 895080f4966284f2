/*
 * Stand-in for UMeng's share SDK (com.umeng.socialize), which no registry here serves: keeps the
 * share platforms' keys that the application registers.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    public static final Map<String, String[]> keys = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        keys.put("WEIXIN", new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        keys.put("QQ", new String[]{appId, appKey});
    }
}
