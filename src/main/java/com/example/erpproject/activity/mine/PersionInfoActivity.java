/*
 * Shows and edits the signed-in member's profile against two JSON endpoints. getdata fills the
 * avatar, name, phone, birthday, gender and verification labels from the server, and subdata posts
 * the avatar URL plus the label and field texts back. Pickers for gender and birthday write only
 * into their labels, so whatever is on screen is what gets saved. A picked album photo is uploaded
 * on a worker thread and handed to mHandler, which sets url and redraws the avatar. The
 * skipNextRefresh flag ties the avatar click to onResume so that coming back from the album does
 * not reload server values.
 */
package com.example.erpproject.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.login.VipAuthActivity;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.UserInfoBean;
import com.example.erpproject.util.GlideEngine;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.WriteTitleBar;
import com.example.erpproject.weight.time.CustomDatePicker;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Profile screen: refetches the member's info on resume (except after the photo album), lets the user change avatar, name,
 * gender and birthday, and posts them back; only a successful save closes the screen.
 */
public class PersionInfoActivity extends BaseActivity {
    @BindView(R.id.title)
    WriteTitleBar title;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_vipID)
    TextView tvVipID;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_store_info)
    RelativeLayout rlStoreInfo;
    @BindView(R.id.tv_service_manager)
    TextView tvServiceManager;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rl_qurenzheng)
    RelativeLayout rl_qurenzheng;
    @BindView(R.id.tv_vipxingbie)
    TextView tvVipxingbie;
    @BindView(R.id.tv_vipxingming)
    TextView tvVipxingming;
    @BindView(R.id.tv_chushengriqi)
    TextView tvChushengriqi;
    @BindView(R.id.tv_qurenzheng)
    TextView tvQurenzheng;

    /**
     * Last profile fetched by getdata; it is assigned only there, from a response with code 0 and
     * non-null data.
     */
    private UserInfoBean.Datax datax;
    private String StoreUrl1;
    /**
     * Gender picker. It is built once in initgongyi1 and referenced from its own button listeners,
     * which run only after the build has finished.
     */
    private OptionsPickerView typeOptions1;
    /**
     * Holds the chosen picker row index as a string, for example "2". It is empty until the user
     * picks a row.
     */
    private String gender="";//性别
    private List<String> listlabe1 = new ArrayList<>();//性别
    /**
     * Set by the avatar click and cleared by the next onResume, so it suppresses exactly one
     * refresh.
     */
    private boolean skipNextRefresh;
    /**
     * ButterKnife.bind must run before initTitle and the pickers, because they use the bound
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_persion_info);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initgongyi1();
    }

    /**
     * The order of the three entries fixes the index-to-label mapping that the select listener
     * relies on.
     */
    private void initgongyi1(){
        // Clearing first keeps the list at three entries if this method is ever called again.
        listlabe1.clear();
        listlabe1.add("保密");
        listlabe1.add("男");
        listlabe1.add("女");
        typeOptions1 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: choosing the third row gives options1 = 2, so the label shows
                // listlabe1.get(2) and gender becomes "2".
                tvVipxingbie.setText(listlabe1.get(options1));
                gender=options1+"";
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            // The custom layout replaces the picker's own buttons. Finish calls returnData, which
            // delivers the current selection to onOptionsSelect, and then dismisses. Cancel only
            // dismisses, so the label stays unchanged.
            @Override
            public void customLayout(View v) {
                TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        typeOptions1.returnData();
                        typeOptions1.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        typeOptions1.dismiss();
                    }
                });
            }
        }).isDialog(false).build();
        // The options are attached after build(). The picker shows the three entries in list
        // order.
        typeOptions1.setPicker(listlabe1);
    }

    private void initView(){
        initDatePicker();
    }

    private CustomDatePicker customDatePicker1;
    /**
     * Birthday picker limited to the span from 1950-01-01 to 2050-01-01. Its result only updates
     * the label and is saved later by subdata.
     */
    private void initDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());

        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the text before the first space. For example, "1990-05-01 00:00" becomes
                // "1990-05-01".
                tvChushengriqi.setText(time.split(" ")[0]);
            }
        }, "1950-01-01 00:00", "2050-01-01 00:00");
        customDatePicker1.showSpecificTime(false);
        customDatePicker1.setIsLoop(false);

    }

    /**
     * Fetches the profile. A loading dialog stays up until one of the callbacks closes it. The
     * token goes both into the JSON body and as the first argument of getuserinfo.
     */
    private void getdata(){
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody mbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getuserinfo(SPUtils.getInstance(mContext).getAccessToken(), 
                "api.php?method=System.Member.userPersonalInfo",mbody).enqueue(new retrofit2.Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if(mLoadingDialog != null && mLoadingDialog.isShowing()){
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {//请求网络成功
                    // Code -9999 opens LoginActivity on top of this screen without finishing it.
                    if(response.body().getCode() == -9999){
                        startActivity(new Intent(mContext,LoginActivity.class));
                    }else if(response.body().getCode() == 0 && response.body() != null&&response.body().getData()!=null) {
                        datax=response.body().getData();
                        if(datax!=null) {
                            // Seeds url with the current avatar, so a save without a new photo
                            // resends the existing image.
                            url=datax.getUserHeadimg()+"";
                            Glide.with(mContext).load(datax.getUserHeadimg() + "").apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHeader);
                            etName.setText(datax.getUserName() != null ? datax.getUserName() : "");
                            tvVipxingming.setText(datax.getUserTel() != null ? datax.getUserTel() : "");
                            // A null birthday shows the placeholder label instead of an empty
                            // field.
                            tvChushengriqi.setText(datax.getBirthday() != null ? datax.getBirthday() : "未设置");
                            if(datax.getSex().isEmpty()){
                                tvVipxingbie.setText("未设置");
                            }else {
                                tvVipxingbie.setText(datax.getSex()+"");
                            }
                            // The label reads "已认证" only when both ID images are non-empty.
                            // onViewClicked compares against the exact text "去认证", so these
                            // strings must stay in step.
                            if(datax.getShenfenZheng().isEmpty() || datax.getShenfenFan().isEmpty()){
                                tvQurenzheng.setText("去认证");
                            }else {
                                tvQurenzheng.setText("已认证");
                            }
                        }
                    }else{
                        showToast(""+response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                // A transport failure closes the dialog and leaves every field as it was.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * Saves the profile. Name, sex and birthday are read from the views' current text, and the
     * avatar comes from url.
     */
    private void subdata(){
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("user_headimg", url);
            jsonObject.put("user_name", etName.getText().toString().trim());
            jsonObject.put("sex", tvVipxingbie.getText().toString().trim());
            jsonObject.put("birthday", tvChushengriqi.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody mbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().subuserinfo(SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Member.setPersonalInfo",mbody).enqueue(new retrofit2.Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if(mLoadingDialog != null && mLoadingDialog.isShowing()){
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {//请求网络成功
                    if(response.body().getCode() == -9999){
                        startActivity(new Intent(mContext,LoginActivity.class));
                    }else if(response.body().getCode() == 0 && response.body() != null) {
                        // Only code 0 closes the screen. Other codes show the server message and
                        // keep the edits on screen.
                        finish();
                    }else{
                        showToast(""+response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<DataBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs after returning from VipAuthActivity, so the auth label refreshes. It
        // overwrites the name, sex, birthday and url with server values, discarding unsaved
        // edits; returning from the photo album skips it so those edits are kept.
        if (skipNextRefresh) {
            skipNextRefresh = false;
        } else {
            getdata();
        }
    }

    /**
     * Configures the title bar so that only the left button shows, and that button finishes the
     * activity.
     */
    private void initTitle() {
        /*获取头部信息*/
        title.setTitle("用户中心");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightTextVisibility(View.INVISIBLE);
        title.setRightVisibility(View.INVISIBLE);
        title.setLeftVisibility(View.VISIBLE);
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersionInfoActivity.this.finish();
            }
        });
        // Makes the status bar translucent for this screen.
        StatusBarUtil.setTranslucentForImageViewInFragment(PersionInfoActivity.this, 0, null);
    }

    @OnClick({R.id.tv_chushengriqi, R.id.tv_vipxingbie, R.id.rl_qurenzheng, R.id.iv_header, R.id.rl_store_info, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_qurenzheng:
                // Verification opens only while the label shows the not-verified text set by
                // getdata.
                if(tvQurenzheng.getText().toString().equals("去认证")){
                    startActivity(new Intent(mContext, VipAuthActivity.class));
                }
                break;
            case R.id.iv_header:
                // Set before the album starts, so the onResume that follows its return keeps the
                // current edits and any new avatar.
                skipNextRefresh = true;
                EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                        .isCrop(true)
                        .setFreeStyleCropEnabled(true)
                        .enableSingleCheckedBack(true)
                        .start(callback);
                break;
            case R.id.tv_vipxingbie:
                // The keyboard is hidden first so the name field's keyboard does not stay over the
                // picker.
                if (typeOptions1 != null) {
                    hideKeyboard();
                    typeOptions1.show();
                }
                break;
            case R.id.tv_chushengriqi:
                customDatePicker1.show("");
                break;
            case R.id.btn_submit:
                subdata();
                break;
        }
    }

    /**
     * Avatar URL sent by subdata. It is filled from getdata or from a finished upload, and is
     * empty before either.
     */
    private String url="";

    /**
     * Created on the main thread during construction, so handleMessage runs there and can touch
     * views. what 0 carries the uploaded image URL in obj; what 1 reports a failed upload.
     */
    private final Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The worker thread has already stored url. Setting it here again keeps the
                    // field matching the image shown.
                    url=msg.obj.toString();
                    mLoadingDialog.dismiss();
                    Glide.with(mContext).load(msg.obj.toString()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHeader);
                    break;
                case 1:
                    mLoadingDialog.dismiss();
                    showToast("图片上传失败");
                    break;
                default:
                    Log.i("TAG", "Unhandled msg - " + msg.what);

            }

        }
    };

    private SelectCallback callback = new SelectCallback() {
        @Override
        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
            // Only the first photo is used. The callback logs and uploads index 0.
            Log.i("TAG0416","photos"+photos.get(0) + "paths" + paths.get(0));
            // This dialog is closed only by mHandler, on message 0 or 1.
            mLoadingDialog.show();
            // Upload off the main thread; the result is handed to mHandler
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // On an exception what 1 is posted, which closes the loading dialog; url
                        // and the avatar stay as they were.
                        url=MyUtil.uploadImage(photos.get(0).cropPath,mContext);
                        Bundle b = new Bundle();// 存放数据
                        b.putString("url", url);
                        // Message.obtain takes a message from the shared pool instead of
                        // allocating a new one.
                        Message msg = Message.obtain();
                        msg.what = 0;
                        msg.obj=url;
                        // The bundle repeats the URL under the key "url", while handleMessage
                        // reads only obj.
                        msg.setData(b);
                        mHandler.sendMessage(msg);

                    } catch (IOException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(1);
                    }
                }
            }).start();
        }
    };


}
