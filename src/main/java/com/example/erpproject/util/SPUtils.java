/*
 * Wraps one private SharedPreferences file with a typed getter and setter per key. Each
 * getInstance call builds a new wrapper, but the platform caches the preferences object per file
 * name, so every wrapper sees the same data. Writes use apply: memory is updated at once and the
 * disk later.
 */
package com.example.erpproject.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in one SharedPreferences file: the login token and flag, the first-run flag,
 * the OSS bucket and endpoint, and the site footer that the share screens read.
 */
public class SPUtils {
    private static final String NAME = "erpproject";
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        // Takes the application context, so a wrapper held longer than an activity does not keep
        // that activity alive.
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(Context context) {
        return new SPUtils(context);
    }

    private String get(String key) {
        // Unset keys read as "", so callers cannot tell a missing value from a stored empty one.
        return sp.getString(key, "");
    }

    private void put(String key, String value) {
        // apply returns before the write reaches disk; a read right after it, through any wrapper,
        // already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public String getAccessToken() { return get("access_token"); }
    public void setAccessToken(String token) { put("access_token", token); }
    /**
     * Each key must be read with the type it was written with; reading is_login with getString
     * would throw ClassCastException.
     */
    public boolean getIsLogin() { return sp.getBoolean("is_login", false); }
    public void setIsLogin(boolean isLogin) { sp.edit().putBoolean("is_login", isLogin).apply(); }
    public boolean getFirstloading() { return sp.getBoolean("first_loading", false); }
    public void setFirstloading(boolean firstloading) { sp.edit().putBoolean("first_loading", firstloading).apply(); }
    public String getBucketname() { return get("bucket_name"); }
    public void setBucketname(String bucketname) { put("bucket_name", bucketname); }
    public String getEndpoint() { return get("endpoint"); }
    public void setEndpoint(String endpoint) { put("endpoint", endpoint); }
    public void setTelphone(String telphone) { put("telphone", telphone); }
    public void setUserid(int userid) { sp.edit().putInt("userid", userid).apply(); }
    public String getMapprovince() { return get("map_province"); }
    public String getMapcity() { return get("map_city"); }
    public String getMapdistrict() { return get("map_district"); }
    public String getTime() { return get("time"); }
    /**
     * Returns 0 until something stores title_height.
     */
    public int getTitleheight() { return sp.getInt("title_height", 0); }
    public String gettitlename() { return get("title_name"); }
    public void settitlename(String titlename) { put("title_name", titlename); }
    public String getlogo() { return get("logo"); }
    public void setlogo(String logo) { put("logo", logo); }
    public String getweb_desc() { return get("web_desc"); }
    public void setweb_desc(String webDesc) { put("web_desc", webDesc); }
    public String getweb_qrcode() { return get("web_qrcode"); }
    public void setweb_qrcode(String webQrcode) { put("web_qrcode", webQrcode); }
    public String getweb_url() { return get("web_url"); }
    public void setweb_url(String webUrl) { put("web_url", webUrl); }
}
