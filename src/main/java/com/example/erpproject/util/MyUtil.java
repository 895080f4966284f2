package com.example.erpproject.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;

import com.example.erpproject.api.aliyun.UploadHelper;
import com.example.erpproject.model.JsonBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Small helpers shared by the screens: dialing, the clipboard, the province list, sizes and the
 * OSS image upload.
 */
public class MyUtil {

    /**
     * Opens the dialer with the number filled in; the user still has to press call.
     */
    public static void callPhone(String phoneNum, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        context.startActivity(intent);
    }

    /**
     * Puts the text on the clipboard. Callers pass "" to clear a copied share code.
     */
    public static void copy(String content, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", content));
    }

    /**
     * Hides the middle four digits of an 11-digit phone number: 13812348000 gives 138****8000.
     * Text that is not such a number is returned unchanged.
     */
    public static String changPhoneNumber(String phone) {
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 解析province.json：省份列表，每个省带城市列表，每个城市带区县列表
     */
    public static ArrayList<JsonBean> parseData(String result) {
        return new Gson().fromJson(result, new TypeToken<ArrayList<JsonBean>>() {
        }.getType());
    }

    public static int dipToPixels(Context context, int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Uploads a local image to the OSS bucket stored in SPUtils and returns its URL, or null if
     * the upload failed. It blocks on the network, so callers run it on a worker thread. The
     * callers catch IOException and JSONException around it.
     */
    public static String uploadImage(String path, Context context) throws IOException, JSONException {
        SPUtils sp = SPUtils.getInstance(context);
        // The constructor stores endpoint, bucket and token in UploadHelper's static fields.
        new UploadHelper(sp.getEndpoint(), sp.getBucketname(), sp.getAccessToken());
        return UploadHelper.uploadImage(path);
    }
}
