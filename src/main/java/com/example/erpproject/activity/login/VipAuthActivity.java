/*
 * Collects images of both sides of an ID card and submits them. Tapping a slot stores the slot
 * number in type and opens the EasyPhotos album with cropping. The callback uploads the cropped
 * file on a worker thread and posts the resulting URL to mHandler under that number, which saves
 * it in zheng or fan and shows it. sub() does not send until both strings are non-empty, then
 * posts both with the access token. A server code of 0 closes the page and -9999 opens login.
 */
package com.example.erpproject.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.erpproject.R;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.util.GlideEngine;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.TitleBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Identity verification (实名认证): the user uploads the front and back of the ID card, and the
 * two image URLs are sent to System.Member.identityAuthentication. PersionInfoActivity opens it
 * from 去认证, and VipCZActivity before buying VIP while either image is missing.
 */
public class VipAuthActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.iv_zheng)
    ImageView ivZheng;
    @BindView(R.id.iv_fan)
    ImageView ivFan;
    @BindView(R.id.btn_sub)
    Button btnSub;

    /**
     * Which slot the album was opened for: 1 the front, 2 the back. It is also the message code
     * the upload result comes back under.
     */
    private int type;
    /**
     * Stays empty until an upload for that slot succeeds; sub() reads the empty string as not
     * uploaded yet.
     */
    private String zheng = "";
    private String fan = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_auth);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        title.setTitle("实名认证");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightTextVisibility(View.INVISIBLE);
        title.setRightVisibility(View.INVISIBLE);
        title.setLeftVisibility(View.VISIBLE);
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @OnClick({R.id.iv_zheng, R.id.iv_fan, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_zheng:
                // Set before the album opens, because the result callback reads it later to know
                // which slot the picture belongs to.
                type = 1;
                // Cropping is on, and the callback uploads photos.get(0).cropPath, so the cropped
                // file is sent, not the original.
                EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                        .isCrop(true)
                        .setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true)
                        .start(callback);
                break;
            case R.id.iv_fan:
                type = 2;
                EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                        .isCrop(true)
                        .setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true)
                        .start(callback);
                break;
            case R.id.btn_sub:
                sub();
                break;
        }
    }

    private SelectCallback callback = new SelectCallback() {
        @Override
        public void onResult(final ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
            mLoadingDialog.show();
            // Copied now so the worker posts under the slot chosen for this pick, even if type
            // changes before the upload finishes.
            final int what = type;
            // Upload off the main thread; the URL is handed to mHandler under the slot's code.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Either caught exception leaves url null, yet the message is still sent, so
                    // the loading dialog is always dismissed.
                    String url = null;
                    try {
                        url = MyUtil.uploadImage(photos.get(0).cropPath, mContext);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Message.obtain takes a message from the shared pool instead of allocating
                    // one.
                    Message msg = Message.obtain();
                    msg.what = what;
                    msg.obj = url;
                    mHandler.sendMessage(msg);
                }
            }).start();
        }
    };

    /**
     * Created on the main thread, so handleMessage can touch the views. obj is null when the
     * upload failed.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mLoadingDialog.dismiss();
            if (msg.obj == null) {
                showToast("上传失败");
                return;
            }
            switch (msg.what) {
                case 1:
                    // A later upload to the same slot replaces the earlier URL and its picture.
                    zheng = msg.obj.toString();
                    Glide.with(mContext).load(zheng).into(ivZheng);
                    break;
                case 2:
                    fan = msg.obj.toString();
                    Glide.with(mContext).load(fan).into(ivFan);
                    break;
            }
        }
    };

    private void sub() {
        // The front is checked first, so with both missing only the front's prompt appears.
        if (zheng.isEmpty()) {
            showToast("请上传身份证正面");
            return;
        }
        if (fan.isEmpty()) {
            showToast("请上传身份证反面");
            return;
        }
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The token goes both into the JSON body and as the first argument of subuserinfo.
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("shenfen_zheng", zheng);
            jsonObject.put("shenfen_fan", fan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // On Android, Retrofit delivers these callbacks on the main thread, so the dialog and
        // toasts can be used directly.
        Retorfit.getApiService().subuserinfo(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.identityAuthentication", body).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Only HTTP 200 reads the body. -9999 opens login without a toast; any other code
                // shows the server's message, and 0 also closes the page.
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    showToast("" + response.body().getMessage());
                    if (response.body().getCode() == 0) {
                        finish();
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<DataBean> call, Throwable t) {
                // Transport failures such as no connection end here with no HTTP status; both
                // uploaded URLs are kept for another try.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }
}
