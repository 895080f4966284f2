/*
 * Password recovery screen: the user types a phone number, asks for an SMS code, then submits that
 * code with a new password typed twice. sendCode posts the trimmed number with type "forget" to
 * sendSmsCode, and sub posts the number, the code and both passwords to forgetPwd. Both methods
 * build a JSON body, show the loading dialog when it exists, and dismiss it in either callback.
 * The screen finishes itself only when the reset reply has body code 0.
 */
package com.example.erpproject.activity.numbersafe;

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

public class FoundPasswordActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.edit_shoujihao)
    EditText editShoujihao;
    @BindView(R.id.edit_yanzhengma)
    EditText editYanzhengma;
    @BindView(R.id.edit_mima1)
    EditText editMima1;
    @BindView(R.id.edit_mima2)
    EditText editMima2;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_yanzhengma)
    TextView tvYanzhengma;
    /**
     * Each tap on tv_yanzhengma assigns a new TimeCount built with 60000, 1000 and that view.
     */
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foundpassword);
        ButterKnife.bind(this);
        initview();
        initTitle();
    }
    /**
     * The left button finishes the screen; the right text is set empty but visible, with an empty
     * click handler.
     */
    private void initTitle() {
        title.setTitle("找回密码");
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

    @OnClick({R.id.tv_yanzhengma, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yanzhengma:
                // The emptiness check trims the input, and sendCode sends the trimmed text.
                if (TextUtils.isEmpty(editShoujihao.getText().toString().trim())) {
                    showToast("手机号不能为空");
                    return;
                }
                // Started before the request, so it runs whether or not the code is actually sent.
                time = new TimeCount(60000, 1000, tvYanzhengma);
                time.start();
                sendCode();
                break;
            case R.id.btn_sub:
                // No field is checked before submitting; empty inputs go to the server as empty
                // strings.
                sub();

                break;
        }
    }

    /**
     * Unlike sub, this body also carries the token, although both methods pass the token as the
     * call's first argument.
     */
    private void sendCode() {
        // If the dialog is null, the request still goes out and the callbacks skip dismissing it.
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("mobile", editShoujihao.getText().toString().trim());
            jsonObject.put("type", "forget");
        } catch (JSONException e) {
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
                            // A 200 reply only produces the server message as a toast; the
                            // returned code does not change the screen.
                            showToast(response.body().getMessage() + "");
                            int code = response.body().getCode();
                        } else {
                            showToast("接口连接异常");
                        }
                    }

                    @Override
                    public void onFailure(Call<SendCodeBean> call, Throwable t) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        showToast("网络连接异常");
                    }
                });

    }

    /**
     * Sends mobile, sms_code, login_pwd and confirm_pwd, each trimmed, so leading or trailing
     * spaces in a password are dropped before sending.
     */
    private void sub() {
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", editShoujihao.getText().toString().trim());
            jsonObject.put("sms_code", editYanzhengma.getText().toString().trim());
            jsonObject.put("login_pwd", editMima1.getText().toString().trim());
            jsonObject.put("confirm_pwd", editMima2.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().newpassword(SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Member.forgetPwd", body)
                .enqueue(new Callback<DataBean>() {
                    @Override
                    public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        // Only HTTP 200 counts as an answer. The body's code then decides the
                        // outcome: any non-zero code leaves the user on the form after the message
                        // toast.
                        if (response.code() == 200) {
                            showToast(response.body().getMessage() + "");
                            int code = response.body().getCode();
                            if (code == 0) {
                                finish();
                            }
                        } else {
                            showToast("接口连接异常");
                        }
                    }

                    // Runs when the call fails without an HTTP response. The form keeps its input,
                    // so the user can submit again.
                    @Override
                    public void onFailure(Call<DataBean> call, Throwable t) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        showToast("网络连接异常");
                    }
                });
    }

    private void initview() {
    }
}
