/*
 * Collects a free-text message, a phone number and a set of cropped images, and posts them
 * together in one JSON request. Each image is uploaded as soon as it is picked: the EasyPhotos
 * callback runs MyUtil.uploadImage on a worker thread, and mHandler receives the returned URL,
 * appends it to fileList1 and hands the list back to the grid adapter. fileList1 is the state
 * shared by the adapter callbacks, the handler and sub(), which flattens it into one
 * comma-separated field. A submit reply with code 0 closes the screen, while code -9999 opens the
 * login screen instead.
 */
package com.example.erpproject.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.adapter.PostImgeAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.SendCodeBean;
import com.example.erpproject.util.GlideEngine;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YijianActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_jianyi)
    EditText etJianyi;
    @BindView(R.id.recy_img1)
    NoScrollRecyclerview recyImg1;
    @BindView(R.id.et_dianhua)
    EditText etDianhua;
    @BindView(R.id.btn_sub)
    Button btnSub;


    /**
     * Holds the URLs returned by the image upload, in arrival order; the adapter is given this
     * list, deleteImg removes from it and sub() sends it as the imgs field.
     */
    private List<String> fileList1 = new ArrayList<>();
    private PostImgeAdapter postImgeAdapter1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yijian);
        // Binding must run first: initview and initTitle both dereference the bound view fields,
        // which stay null until this call.
        ButterKnife.bind(this);
        initview();
        initTitle();
    }

    private void initTitle() {
        title.setTitle("意见反馈");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightText("");
        title.setRightTextVisibility(View.VISIBLE);
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));
        title.setRightVisibility(View.VISIBLE);
        title.setLeftVisibility(View.VISIBLE);
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setOnRightClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    private void initview() {
        etJianyi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounted from the whole text after every edit, so pastes and deletions are
                // reflected; 12 characters show as 12/200. The count is only displayed and the
                // text is not shortened here.
                tvNumber.setText(s.toString().length() + "/200");

            }
        });

        postImgeAdapter1 = new PostImgeAdapter(mContext);
        recyImg1.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyImg1.setAdapter(postImgeAdapter1);
        postImgeAdapter1.setData(fileList1);
        postImgeAdapter1.setPostImgInterface(new PostImgeAdapter.PostImgInterface() {
            @Override
            public void deleteImg(int pos) {
                // Removes by the position the adapter reports, so adapter positions are taken as
                // indexes into fileList1.
                fileList1.remove(pos);

            }

            @Override
            public void loolBig(Uri uri, int pos) {
                // Opens the same cropping album as addImg; its result goes through callback, which
                // appends a new URL rather than replacing the one at pos.
                EasyPhotos.createAlbum(YijianActivity.this, true, GlideEngine.getInstance())
                        .isCrop(true)
                        .setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true)
                        .start(callback);
            }

            @Override
            public void addImg() {
                EasyPhotos.createAlbum(YijianActivity.this, true, GlideEngine.getInstance())
                        .isCrop(true)
                        .setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true)
                        .start(callback);
            }
        });
    }

    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        sub();
    }


    /**
     * Closes the loading dialog if it shows, then runs the upload on a new thread so the picker
     * result returns without waiting for the network.
     */
    private SelectCallback callback = new SelectCallback() {
        @Override
        public void onResult(final ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Only the first photo is uploaded, and its crop path is used because the
                        // picker was opened with cropping on.
                        String url = MyUtil.uploadImage(photos.get(0).cropPath, mContext);


                        Bundle data = new Bundle();
                        data.putString("url", url);
                        Message m = Message.obtain();
                        m.what = 1;
                        m.obj = url;
                        m.setData(data);
                        mHandler.sendMessage(m);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }

    };



    /**
     * Created with the no-argument constructor while the activity is being constructed, so it is
     * tied to the main looper and handleMessage may update fileList1 and the adapter.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Appends rather than replaces, so each picked image adds one entry; setData then
                // hands the grown list to the adapter again.
                fileList1.add(msg.obj.toString());
                postImgeAdapter1.setData(fileList1);
            }

        }
    };

    private void sub() {
        mLoadingDialog.show();

        JSONObject map = new JSONObject();

        try {
            map.put("token", SPUtils.getInstance(mContext).getAccessToken());
            map.put("tousu_text", etJianyi.getText().toString().trim());
            map.put("tel", etDianhua.getText().toString().trim());
            // List.toString gives "[u1, u2]"; removing the brackets and every space leaves
            // "u1,u2". Spaces inside a URL are removed as well.
            map.put("imgs", fileList1.toString().replace("[", "").replace("]", "").replace(" ", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), map.toString());

        // The token goes both as a call argument and inside the JSON body; the endpoint is chosen
        // by the string passed as the second argument.
        Retorfit.getApiService().subfile(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.user_fankui", body).enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // Code -9999 opens LoginActivity and returns at once, showing no message.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    showToast(response.body().getMessage() + "");
                    // Only code 0 closes the screen; any other code shows the server message and
                    // keeps the typed input for another attempt.
                    if (response.body().getCode() == 0) {
                        if (response.body() != null) {
                            finish();
                        }
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<SendCodeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }
}
