/*
 * Uploads a local file to an object storage bucket and returns the object's public URL, or null on
 * any failure. The constructor must run first: it sets the static endpoint, bucket and token that
 * every static method reads. Each object key is built from a folder, the current year and month,
 * the MD5 of the file content and a fixed extension. For every upload, a new client asks the app
 * server to sign each request through the aLiYunOss path, sending the token as a header.
 */
package com.example.erpproject.api.aliyun;

import android.net.Uri;
import android.text.format.DateFormat;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.example.erpproject.ErpApplication;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.api.UrlConstant;
import com.example.erpproject.model.ALiYunOssBean;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.utils.PicUtil;

import java.io.File;
import java.util.Date;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadHelper {

    /**
     * These fields are static, so a later constructor call replaces the values for every upload in
     * the process.
     */
    public static String BUCKET_NAME;// 空间名称
    public static String ENDPOINT;// 地域节点
    public static String token;// 签名接口使用的登录令牌

    /**
     * 初始化参数
     *
     * @param endPoint
     * @param bucketName
     */
    public UploadHelper(String endPoint, String bucketName,String tokens) {
        ENDPOINT = endPoint;
        BUCKET_NAME = bucketName;
        token = tokens;
    }

    /**
     * A fresh client and signer are built on every upload. The SDK calls signContent with the text
     * it needs signed, and the returned string is used as the request's signature.
     */
    private static OSS getOSSClient() {
        // 由服务端对内容签名
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                // This separate OkHttpClient does not use the application's shared client from
                // ErpApplication, and it blocks on execute().
                OkHttpClient client = new OkHttpClient();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("content", content);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Falls back to an empty header value because OkHttp's addHeader does not accept
                // null.
                if (token == null) {
                    token = "";
                }
                Request request = new Request.Builder()
                        .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                        .url(Retorfit.baseUrl() + UrlConstant.aLiYunOss)
                        .addHeader("token", token)
                        .build();
                Call call = client.newCall(request);
                try {
                    Response response = call.execute();
                    String json = response.body().string();
                    Gson gson = new Gson();
                    ALiYunOssBean userBean = gson.fromJson(json, ALiYunOssBean.class);
                    // An errcode of 0 means the server signed the content. Any other code is
                    // logged, and the method falls through to return null.
                    if (userBean.getErrcode() == 0) {
                        return userBean.getData().getSign();
                    }else{
                        Log.e("aliyuns", userBean.getErrmsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("ali", e.toString());
                }
                return null;
            }
        };
        OSS oss = new OSSClient(ErpApplication.getInstance(), ENDPOINT, credentialProvider);
        return oss;

    }

    /**
     * 上传
     *
     * @param objectName 上传后的文件名
     * @param uploadPath 上传文件本地路径
     * @return
     */
    private static String upload(String objectName, String uploadPath) {
        // The request reads the file straight from uploadPath, so the path must be a readable
        // filesystem path.
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectName, uploadPath);
        try {
            OSS oss = getOSSClient();
            oss.putObject(put);
            // putObject runs synchronously, so this method blocks until the upload finishes. The
            // returned URL is built from the bucket and key only.
            return oss.presignPublicObjectURL(BUCKET_NAME, objectName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 上传图片
     *
     * @param uploadPath 上传文件本地路径
     * @return
     */
    public static String uploadImage(String uploadPath) {
        String objectName = getObjectImageKey(uploadPath);
        return upload(objectName, uploadPath);
    }

    /**
     * 上传头像图片
     *
     * @param uploadPath 上传头像文件本地路径
     * @return
     */
    public static String uploadPortrait(String uploadPath) {
        if (uploadPath.contains("content://")) {
            uploadPath = PicUtil.getRealPathFromUri(ErpApplication.getInstance(), Uri.parse(uploadPath));
        }
        String objectName = getObjectPortraitKey(uploadPath);
        return upload(objectName, uploadPath);
    }

    /**
     * 上传音频
     *
     * @param uploadPath 上传音频本地路径
     * @return
     */
    public static String uploadAudio(String uploadPath) {
        String objectName = getObjectAudioKey(uploadPath);
        return upload(objectName, uploadPath);
    }

    private static String getDateString() {
        Date date = new Date();
        // Gives six digits, the four-digit year followed by the two-digit month, so keys are
        // grouped by upload month.
        return DateFormat.format("yyyyMM", date).toString();
    }

    private static String getObjectImageKey(String uploadPath) {
        // The key is "image/<yyyyMM>/<32 hex digits>.jpg". Identical content uploaded in the same
        // month gets the same key and overwrites the same object. If hashing fails, String.format
        // writes the text "null" in place of the hash.
        String hashData = HashUtil.getMD5String(new File(uploadPath));
        return String.format("image/%s/%s.jpg", getDateString(), hashData);
    }

    private static String getObjectPortraitKey(String uploadPath) {
        String hashData = HashUtil.getMD5String(new File(uploadPath));
        return String.format("portrait/%s/%s.jpg", getDateString(), hashData);
    }

    private static String getObjectAudioKey(String uploadPath) {
        String hashData = HashUtil.getMD5String(new File(uploadPath));
        // Always uses the .mp4 extension, whatever the source file's format.
        return String.format("audio/%s/%s.mp4", getDateString(), hashData);
    }
}
