/*
 * Screen that links a mobile number to the id passed in the "wxUnionid" extra. One tap requests an
 * SMS code for the entered mobile, and another submits the mobile, the SMS code and the id to the
 * binding endpoint. Control runs through onViewClicked, which checks the inputs and then calls
 * sendCode or bind. Each of these posts a JSON body through Retorfit's API service and shows the
 * inherited mLoadingDialog until the reply arrives. When a bind reply has code 0, the returned
 * token and a login flag are saved in SPUtils, the LoginActivity instance is closed and
 * MainActivity opens.
 */
package com.example.erpproject.activity.login;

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
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.SendCodeBean;
import com.example.erpproject.returnBean.WxLoginBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.TimeCount;
import com.example.erpproject.weight.WriteTitleBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.edit_shoujihao)
    EditText editShoujihao;
    @BindView(R.id.edit_yanzhengma)
    EditText editYanzhengma;
    @BindView(R.id.text_yanzhengma)
    TextView textYanzhengma;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.title)
    WriteTitleBar title;
    /**
     * Made anew on each code request with 60000 ms total and a 1000 ms interval, which is 60
     * one-second ticks, and is handed textYanzhengma.
     */
    private TimeCount time;
    /**
     * Holds the "wxUnionid" extra, which bind() sends as "code". The + "" there turns a missing
     * extra into the string "null".
     */
    private String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindphone);
        ButterKnife.bind(this);
        // Replaces the "" default; getStringExtra returns null when the extra is absent.
        code = getIntent().getStringExtra("wxUnionid");
        initTitle();
    }

    private void initTitle() {
        title.setTitle("绑定手机号");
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
                // Back on the title bar just closes this screen and returns to the activity that
                // started it.
                finish();
            }
        });
        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Shared handler for both clickable views. Each branch tests trimmed text with
     * TextUtils.isEmpty, so input made only of spaces counts as empty and stops with a toast
     * before any request is sent.
     */
    @OnClick({R.id.text_yanzhengma, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_yanzhengma:
                // 获取验证码
                if (TextUtils.isEmpty(editShoujihao.getText().toString().trim())) {
                    showToast("手机号不能为空");
                    return;
                }
                // The countdown starts before the request is sent and runs whatever the request's
                // outcome.
                time = new TimeCount(60000, 1000, textYanzhengma);
                time.start();
                sendCode();
                break;
            case R.id.btn_sub:
                // 绑定
                if (TextUtils.isEmpty(editShoujihao.getText().toString().trim())) {
                    showToast("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(editYanzhengma.getText().toString().trim())) {
                    showToast("验证码不能为空");
                    return;
                }
                bind();
                break;
        }
    }

    private void sendCode() {
        mLoadingDialog.show();
        // The method name travels in the query string; this path is passed to getYanzhengma along
        // with the stored access token as a separate argument.
        String restUrl = "api.php?method=System.Send.sendSmsCode";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", editShoujihao.getText().toString().trim());
            jsonObject.put("type", "bind");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        Call<SendCodeBean> call = Retorfit.getApiService().getYanzhengma(SPUtils.getInstance(mContext).getAccessToken(), restUrl, requestBody);
        call.enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                if (mLoadingDialog != null) {
                    if (mLoadingDialog.isShowing()) {
                        mLoadingDialog.dismiss();
                    }
                }
                // Only HTTP 200 shows the server's message, and the + "" shows a null message as
                // "null". Any other status gets a generic toast.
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

    private void bind() {
        mLoadingDialog.show();
        // Binding uses a different path than sendCode, and here the access token goes inside the
        // JSON body instead of as a call argument.
        String REST_URL = "index.php/wap/Wechatlogin/bangding_tel";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("code", code + "");
            jsonObject.put("type", "0");
            jsonObject.put("mobile", editShoujihao.getText().toString().trim() + "");
            jsonObject.put("sms_code", editYanzhengma.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        Call<WxLoginBean> call = Retorfit.getApiService().bindphone(REST_URL, requestBody);
        call.enqueue(new Callback<WxLoginBean>() {
            @Override
            public void onResponse(Call<WxLoginBean> call, Response<WxLoginBean> response) {
                mLoadingDialog.dismiss();
                // A null body, or any code other than 0, leaves the user on this screen with no
                // message; only code 0 completes the login.
                if (response.body() != null) {
                    int code = response.body().getCode();
                    if (code == 0) {
                        // LoginActivity is closed through its static instance, so the back key
                        // from MainActivity can't return to it. This requires getInstance() to be
                        // non-null at this point.
                        LoginActivity.getInstance().finish();
                        // The new token and the login flag are both stored before MainActivity is
                        // started.
                        SPUtils.getInstance(mContext).setAccessToken(response.body().getData().getToken());
                        SPUtils.getInstance(mContext).setIsLogin(true);
                        startActivity(new Intent(mContext, MainActivity.class));
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<WxLoginBean> call, Throwable t) {
                // A network failure only hides the dialog; unlike sendCode, it shows no toast.
                mLoadingDialog.dismiss();
            }
        });
    }
}
