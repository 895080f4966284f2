/*
 * Screen for confirming the current phone number before changing it. It shows the number passed in
 * the "UserTel" extra, can request an SMS code for that number, and submits the code typed into
 * etYanzhengma to the safety-check call. Both requests go through Retorfit's service as JSON
 * bodies carrying the access token from SPUtils; the loading dialog is shown before each request
 * and dismissed in its callbacks. A successful check (code 0) opens NewPhoneActivity with the same
 * number, while the tv_shoujihaoyishi link hands the number to AmendPhone2Activity instead.
 */
package com.example.erpproject.activity.numbersafe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.SendCodeBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.util.TimeCount;
import com.example.erpproject.weight.TitleBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AmendPhoneActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.tv_yanzhengma)
    TextView tvYanzhengma;
    @BindView(R.id.tv_shoujihaoyishi)
    TextView tvShoujihaoyishi;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * A new instance is created on each tap of tv_yanzhengma, built with 60000, 1000 and that
     * TextView.
     */
    private TimeCount time;
    /**
     * Starts empty but is overwritten in onCreate by the intent extra, which is null when the
     * extra is absent.
     */
    private String UserTel="";
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    /**
     * The screen last created, so NewPhoneActivity can close it once the new number is bound.
     */
    public static AmendPhoneActivity amendPhoneActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amendphone);
        amendPhoneActivity = this;
        ButterKnife.bind(this);
        // Read once here; the label, the code request and the submit all use this value, and
        // nothing on this screen changes it.
        UserTel=getIntent().getStringExtra("UserTel");
        initview();
        initTitle();
    }

    @Override
    protected void onDestroy() {
        // Clears the field only when it still points at this screen, so a newer instance
        // registered meanwhile keeps its reference.
        if (amendPhoneActivity == this) {
            amendPhoneActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Returns the registered screen. When none is registered, it constructs one with new, using
     * double-checked locking on MainActivity.class so that concurrent callers get the same object.
     */
    public static AmendPhoneActivity getInstance() {
        if (amendPhoneActivity == null) {
            synchronized (MainActivity.class) {
                if (amendPhoneActivity == null) {
                    amendPhoneActivity = new AmendPhoneActivity();
                }
            }
        }
        return amendPhoneActivity;
    }

    private void initTitle() {
        title.setTitle("修改手机号");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightText("");
        //设置右边文字是否显示
        title.setRightTextVisibility(View.VISIBLE);
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));
        //设置右边图标显示隐藏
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
        tvTel.setText("当前绑定手机号：" + UserTel);

    }

    @OnClick({R.id.tv_yanzhengma, R.id.tv_shoujihaoyishi, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yanzhengma:
                // TextUtils.isEmpty counts null as empty, so a missing extra stops here with a
                // toast, and no timer starts and no request is sent.
                if (TextUtils.isEmpty(UserTel)){
                    showToast("手机号不能为空");
                    return;
                }
                // The timer starts before the request and does not depend on its outcome, so it
                // runs even if sending fails.
                time = new TimeCount(60000, 1000, tvYanzhengma);
                time.start();
                sendCode();

                break;
            case R.id.tv_shoujihaoyishi:
                startActivity(new Intent(mContext, AmendPhone2Activity.class).putExtra("UserTel",""+UserTel));

                break;
            case R.id.btn_sub:
                sub();

                break;
        }
    }
    /**
     * Submits mobile, token and the trimmed typed code to modifyTelSafeCheck. The code field is
     * not checked locally, so an empty entry is still sent as an empty string.
     */
    private void sub() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("mobile", UserTel);
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("sms_code", etYanzhengma.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The token travels both in the body and as the call's first argument, and the server
        // operation is chosen by the method query parameter inside the relative URL string.
        Retorfit.getApiService().modifyTelSafeCheck(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.modifyTelSafeCheck", body)
                .enqueue(new Callback<DataBean>() {
                    @Override
                    public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        // Only status 200 is treated as a reply; any other status, including other
                        // 2xx codes, just shows the connection toast.
                        if (response.code() == 200) {
                            // A body code of -9999 opens LoginActivity and returns before the
                            // message toast, and this screen stays open underneath.
                            if (response.body().getCode() == -9999) {
                                startActivity(new Intent(mContext, LoginActivity.class));
                                return;
                            }
                            showToast(response.body().getMessage() + "");

                            // On code 0 this screen is not finished. It stays behind
                            // NewPhoneActivity, which can close it through the static field.
                            if (response.body().getCode() == 0) {
                                if (response.body() != null) {
                                    startActivity(new Intent(mContext, NewPhoneActivity.class).
                                            putExtra("UserTel",""+ UserTel));
                                }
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
    /**
     * Requests an SMS code of type "safe" for UserTel. The reply only feeds a toast, whatever its
     * code.
     */
    private void sendCode() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", ""+UserTel);
            jsonObject.put("type", "safe");
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());


        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getYanzhengma(SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Send.sendSmsCode", body)
                .enqueue(new Callback<SendCodeBean>() {
                    @Override
                    public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        if (response.code() == 200) {
                            showToast(response.body().getMessage() + "");


                            int code = response.body().getCode();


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
