/*
 * Shows the account and security screen: the current phone number, whether a WeChat account is
 * bound, and rows that open the phone and password screens. User info is fetched on every onResume
 * and again after a successful WeChat bind or unbind. Each fetch fills datax and tel, which the
 * row clicks and the bind request then read. Binding sends a WeChat SDK auth request and posts the
 * code that comes back in onNewIntent to the server, and unbinding goes through a confirmation
 * dialog first. Each request posts the stored access token as JSON through Retrofit and drives the
 * inherited loading dialog.
 */
package com.example.erpproject.activity.numbersafe;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.UserInfoBean;
import com.example.erpproject.returnBean.WxLoginBean;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.TitleBar;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NumberActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.tv_shoujihao)
    TextView tvShoujihao;
    @BindView(R.id.tv_bangding)
    TextView tvBangding;
    @BindView(R.id.ll_shoujihao)
    LinearLayout llShoujihao;
    @BindView(R.id.ll_mima)
    LinearLayout llMima;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    /**
     * Latest user info; it stays null until the first successful getdata, and the phone and WeChat
     * rows do nothing while it is null.
     */
    private UserInfoBean.Datax datax;
    private IWXAPI iwxapi;
    private AlertDialog mDialog;
    /**
     * Phone number from the last user info, sent with the WeChat bind request; it starts empty and
     * becomes null if the server omits the number.
     */
    private String tel="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number);
        ButterKnife.bind(this);
        initview();
        initTitle();
    }

    private void initTitle() {
        title.setTitle("账号与安全");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightText("");
        title.setRightTextVisibility(View.VISIBLE);
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));
        title.setRightVisibility(View.VISIBLE);
        title.setLeftVisibility(View.VISIBLE);
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    private void initview() {
        // Creates the SDK handle and registers the app id; iwxapi must exist before the WeChat row
        // can send an auth request.
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 微信登录回调
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that created
        // the activity.
        setIntent(intent);
        // Only intents carrying a non-empty "code" extra start the bind request; all others are
        // ignored.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("code"))) {
            String code = intent.getStringExtra("code");
            wxDengLu(code);
        }
    }

    /**
     * Posts the auth code with type "2", the current number and the token; unlike the other calls,
     * this endpoint gets no separate token argument. On server code 0 the user info is reloaded,
     * so the row shows the new bind state.
     */
    private void wxDengLu(String code) {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("type", "2");
            // Concatenation turns a null tel into the text "null"; before any user info has
            // loaded, an empty string is sent.
            jsonObject.put("user_tel",""+tel);
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        (Retorfit.getApiService().getUserOpentId("index.php/wap/Wechatlogin/getUserOpentId", create)).enqueue(new Callback<WxLoginBean>() {
            @Override
            public void onResponse(Call<WxLoginBean> call, Response<WxLoginBean> response) {
                mLoadingDialog.dismiss();
                // A null body, which Retrofit gives for non-2xx statuses, skips both toasts.
                if (response.body() != null) {
                    showToast("" + response.body().getMessage());
                    if (response.body().getCode() == 0) {
                        getdata();
                    } else {
                        showToast("接口异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<WxLoginBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("接口异常");
            }
        });
    }

    private void findlg() {
        // Confirmation before unbinding: cancel only dismisses, while confirm dismisses and then
        // calls jiebang.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
        mDialog = new AlertDialog.Builder(NumberActivity.this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        mDialog.getWindow().setContentView(inflate);
        TextView text1 = inflate.findViewById(R.id.dialog_centent_title);
        text1.setVisibility(View.VISIBLE);
        text1.setText("确定要解除微信绑定吗");
        TextView text2 = inflate.findViewById(R.id.dialog_centent_content);
        text2.setVisibility(View.VISIBLE);
        text2.setText("解除微信账号后将无法继续使用它登录产销购平台");
        TextView dialog_center_cancel = inflate.findViewById(R.id.dialog_center_cancel);
        dialog_center_cancel.setText("取消");
        dialog_center_cancel.setTextColor(Color.parseColor("#666666"));
        dialog_center_cancel.setVisibility(View.VISIBLE);
        TextView dialog_center_ok = inflate.findViewById(R.id.dialog_center_ok);
        dialog_center_ok.setText("解除绑定");
        dialog_center_ok.setTextColor(Color.parseColor("#ED1216"));
        dialog_center_ok.setVisibility(View.VISIBLE);

        dialog_center_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        dialog_center_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                jiebang();
            }
        });
    }

    /**
     * Sends only the token to the unbind endpoint; on code 0, getdata refreshes the label and
     * datax, so the next tap on the row takes the bind path.
     */
    private void jiebang() {
        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        (Retorfit.getApiService().wx_jiebang(SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Login.wx_jiebang", create)).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200 && response.body() != null) {
                    showToast("" + response.body().getMessage());
                    if (response.body().getCode() == 0) {
                        getdata();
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
        // Reloading here refreshes the screen each time it comes back to the front, for example
        // after AmendPhoneActivity has changed the number.
        getdata();
    }

    private void getdata() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        (Retorfit.getApiService().getuserinfo(SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Member.userPersonalInfo", create)).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200 && response.body() != null) {
                    // -9999 opens the login screen; any other non-zero code only toasts the server
                    // message.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        if (response.body().getCode() == 0) {
                            if (response.body() != null) {
                                if (response.body().getData() != null) {
                                    datax = response.body().getData();
                                    if (response.body().getData().getUserTel() != null) {
                                        // The label is updated only for a non-null number, so a
                                        // missing number leaves the previous text in place.
                                        tvShoujihao.setText(""+MyUtil.changPhoneNumber(""+response.body().getData().getUserTel()));
                                    }
                                    tel=response.body().getData().getUserTel();
                                    // Any value other than 1 counts as unbound and shows the bind
                                    // prompt.
                                    if (response.body().getData().getBindWx() == 1) {
                                        tvBangding.setText("已绑定");
                                    } else {
                                        tvBangding.setText("去绑定");
                                    }
                                }
                            }
                        } else {
                            showToast("" + response.body().getMessage());
                        }
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    @OnClick({R.id.ll_shoujihao, R.id.ll_mima, R.id.ll_weixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shoujihao:
                // user info not loaded yet
                if (datax == null) {
                    return;
                }
                // Passes the current number as the "UserTel" extra; concatenation turns a null
                // number into "null".
                startActivity(new Intent(mContext, AmendPhoneActivity.class).putExtra("UserTel", "" + datax.getUserTel()));
                break;
            case R.id.ll_mima:
                startActivity(new Intent(mContext, AmendPasswordActivity.class));
                break;
            case R.id.ll_weixin:
                if (datax == null) {
                    return;
                }
                // Bind state comes from the last fetched user info, so a bound account opens the
                // unbind dialog instead of a new auth request.
                if (datax.getBindWx()==1){
                    findlg();
                }else {
                    islogin = false;
                    // No result comes back from sendReq; this activity picks up an auth code only
                    // through onNewIntent.
                    SendAuth.Req req = new SendAuth.Req();
                    // Requests the user-info authorization scope from the WeChat SDK.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo";
                    iwxapi.sendReq(req);
                }
                break;
        }
    }
}
