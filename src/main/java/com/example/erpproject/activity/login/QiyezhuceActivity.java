/*
 * Runs a sign-up form in one of two modes, geren or qiye. The mode is read from the starting
 * Intent's "type" extra and kept in the type field. onCreate binds the views, then initTitle and
 * initview set the title and row visibility for that mode, and a tap on tv_grrenzhuce flips the
 * mode without restarting. Tapping text_yanzhengma starts a TimeCount and calls sendCode. btn_sub,
 * once the checkbox is ticked, calls geren() or qiye(). Each request shows mLoadingDialog, posts a
 * JSON body through a Retorfit call and lets the callbacks dismiss the dialog, toast the result
 * and close the screen when the body's code is 0.
 */
package com.example.erpproject.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.example.erpproject.util.TimeCount;
import com.example.erpproject.webview.MyWebviewActivity;
import com.example.erpproject.weight.TitleBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QiyezhuceActivity extends BaseActivity {
    /**
     * The view fields below are filled by QiyezhuceActivity_ViewBinding when
     * ButterKnife.bind(this) runs in onCreate. They are null before that and again after unbind().
     */
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.edit_shoujihao)
    EditText editShoujihao;
    @BindView(R.id.edit_yanzhengma)
    EditText editYanzhengma;
    @BindView(R.id.text_yanzhengma)
    TextView textYanzhengma;
    @BindView(R.id.edit_mima)
    EditText editMima;
    @BindView(R.id.edit_mima2)
    EditText editMima2;
    @BindView(R.id.edit_lianxiren)
    EditText editLianxiren;
    @BindView(R.id.edit_youxiang)
    EditText editYouxiang;
    @BindView(R.id.edit_qiyemingcheng)
    EditText editQiyemingcheng;
    @BindView(R.id.edit_yaoqingma)
    EditText editYaoqingma;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_grrenzhuce)
    TextView tvGrrenzhuce;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.ll_qiyemingcheng)
    LinearLayout llQiyemingcheng;
    @BindView(R.id.ll_yaoqingma)
    LinearLayout llYaoqingma;
    @BindView(R.id.cb_)
    CheckBox cb;
    @BindView(R.id.tv_zhengce)
    TextView tvZhengce;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    /**
     * A new TimeCount is made on each accepted tap of text_yanzhengma, replacing the one held here
     * before.
     */
    private TimeCount time;
    /**
     * Holds geren or qiye, set from the Intent extra and rewritten by the tv_grrenzhuce toggle.
     * With any other value the title and row branches are all skipped, and btn_sub sends nothing.
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because the binding searches the
        // window's decor view for every ID and fails on a required one that is absent.
        setContentView(R.layout.activity_qiyezhuce);
        ButterKnife.bind(this);
        // The extra is read before initTitle and initview because both branch on type.
        type = getIntent().getStringExtra("type");
        initTitle();
        initview();
    }

    /**
     * Sets the title text from type and styles the TitleBar. The left button closes the screen,
     * and the right button gets empty text and a listener with an empty body.
     */
    private void initTitle() {
        if (type.equals("geren")) {
            title.setTitle("个人注册");
        } else if (type.equals("qiye")) {
            title.setTitle("企业注册");
        }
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
        // This form passes true here, while RegisterActivity passes false.
        setLightStatusBar(this, true);
    }

    /**
     * Shows ll_qiyemingcheng and ll_yaoqingma only in qiye mode. It gives tv_grrenzhuce the same
     * text the title shows in the other mode, so that view acts as the mode switch.
     */
    private void initview() {
        if (type.equals("geren")) {
            llQiyemingcheng.setVisibility(View.GONE);
            llYaoqingma.setVisibility(View.GONE);
            tvGrrenzhuce.setText("企业注册");
        } else if (type.equals("qiye")) {
            llQiyemingcheng.setVisibility(View.VISIBLE);
            llYaoqingma.setVisibility(View.VISIBLE);
            tvGrrenzhuce.setText("个人注册");
        }
    }


    /**
     * One handler serves the five views that the binding gives click listeners; the view ID picks
     * the action.
     */
    @OnClick({R.id.tv_xieyi, R.id.tv_login, R.id.tv_grrenzhuce, R.id.text_yanzhengma, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xieyi:
                // Opens MyWebviewActivity with a fixed page address in the "url" extra.
                startActivity(new Intent(mContext, MyWebviewActivity.class).putExtra("url", "https://portal.example/index.php/wap/Articlecenter/article_detail?type=2&article_id=1"));
                break;
            case R.id.tv_login:
                // Only closes this screen; nothing is returned to the caller.
                finish();
                break;
            case R.id.tv_grrenzhuce:
                // Repeats initTitle's and initview's per-mode changes by hand, so the three places
                // must stay in step. Example: in qiye a tap sets type to geren, hides both extra
                // rows and relabels this view, and a second tap restores qiye.
                if (type.equals("qiye")) {
                    title.setTitle("个人注册");
                    type = "geren";
                    llQiyemingcheng.setVisibility(View.GONE);
                    llYaoqingma.setVisibility(View.GONE);
                    tvGrrenzhuce.setText("企业注册");
                } else if (type.equals("geren")) {
                    title.setTitle("企业注册");
                    type = "qiye";
                    llQiyemingcheng.setVisibility(View.VISIBLE);
                    llYaoqingma.setVisibility(View.VISIBLE);
                    tvGrrenzhuce.setText("个人注册");
                }

                break;
            case R.id.text_yanzhengma:
                // Only emptiness of the trimmed phone number is checked. When it is empty, no
                // countdown starts and no request is sent.
                if (TextUtils.isEmpty(editShoujihao.getText().toString().trim())) {
                    showToast("手机号不能为空");
                    return;
                }
                // The countdown is started before sendCode(), so it runs whether the request later
                // succeeds, returns an error message or fails.
                time = new TimeCount(60000, 1000, textYanzhengma);
                time.start();
                sendCode();
                break;
            case R.id.btn_sub:
                // The agreement checkbox gates both submit paths; nothing is posted while it is
                // unchecked.
                if (!cb.isChecked()) {
                    showToast("请先阅读并同意《用户协议》");
                    return;
                }
                if (type.equals("geren")) {
                    geren();
                } else if (type.equals("qiye")) {
                    qiye();
                }
                break;
        }
    }


    /**
     * Posts the trimmed phone number with type "register" to System.Send.sendSmsCode. The value
     * from SPUtils.getAccessToken() goes both into the JSON and as the first argument of
     * getYanzhengma.
     */
    private void sendCode() {
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("mobile", editShoujihao.getText().toString().trim());
            jsonObject.put("type", "register");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // All three requests in this class send their JSON with this same UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Call<SendCodeBean> call = Retorfit.getApiService().getYanzhengma(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Send.sendSmsCode", body);
        // enqueue returns at once and runs the request in the background; on Android, Retrofit
        // delivers these callbacks on the main thread, so they can touch views directly.
        call.enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                // The dialog is dismissed first in each callback, so it goes away after any reply
                // or failure.
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Only HTTP 200 shows the server's own message; any other status gets a generic
                // toast. Unlike the registration calls, no result here closes the screen.
                if (response.code() == 200) {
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
                // A failure means no HTTP reply came back, for example no network; nothing here
                // stops the countdown.
                showToast("网络连接异常");
            }
        });

    }

    /**
     * Sends the six shared fields, trimmed, to System.Login.personalRegister. Empty boxes go as
     * empty strings, and both password boxes are sent as typed, without being compared here. An
     * empty string is passed where sendCode passes the access token.
     */
    private void geren() {
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", editShoujihao.getText().toString().trim());
            jsonObject.put("sms_code", editYanzhengma.getText().toString().trim());
            jsonObject.put("login_pwd", editMima.getText().toString().trim());
            jsonObject.put("confirm_pwd", editMima2.getText().toString().trim());
            jsonObject.put("real_name", editLianxiren.getText().toString().trim());
            jsonObject.put("email", editYouxiang.getText().toString().trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Call<DataBean> call = Retorfit.getApiService().gerenzhuce("", "api.php?method=System.Login.personalRegister", body);
        call.enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // On HTTP 200 the message is always toasted. Body code 0 also closes the screen;
                // any other code leaves the form filled in for another try.
                if (response.code() == 200) {
                    showToast(response.body().getMessage() + "");
                    if (response.body().getCode() == 0) {
                        QiyezhuceActivity.this.finish();
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<DataBean> call, Throwable t) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                showToast("网络连接异常");
            }
        });

    }

    /**
     * Works like geren() but adds business_name and invite_code from the two rows shown only in
     * qiye mode, and posts to System.Login.businessRegister through qiyezhuce.
     */
    private void qiye() {
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", editShoujihao.getText().toString().trim());
            jsonObject.put("sms_code", editYanzhengma.getText().toString().trim());
            jsonObject.put("login_pwd", editMima.getText().toString().trim());
            jsonObject.put("confirm_pwd", editMima2.getText().toString().trim());
            jsonObject.put("real_name", editLianxiren.getText().toString().trim());
            jsonObject.put("email", editYouxiang.getText().toString().trim());
            jsonObject.put("business_name", editQiyemingcheng.getText().toString().trim());
            jsonObject.put("invite_code", editYaoqingma.getText().toString().trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Call<DataBean> call = Retorfit.getApiService().qiyezhuce("", "api.php?method=System.Login.businessRegister", body);
        call.enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    showToast(response.body().getMessage() + "");
                    // Code 0 is the only value that closes the screen; every other code keeps it
                    // open.
                    if (response.body().getCode() == 0) {
                        QiyezhuceActivity.this.finish();
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<DataBean> call, Throwable t) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // A network failure only toasts, and every entered value stays in the form.
                showToast("网络连接异常");
            }
        });

    }
}
