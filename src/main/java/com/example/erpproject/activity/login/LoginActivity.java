/*
 * Login screen offering three sign-in routes: phone number with an SMS code, account with a
 * password, and WeChat authorization. The field logintype records which of the two form tabs is
 * active and decides what btn_login checks and submits. Each network path builds a JSON body,
 * posts it through Retorfit's API service, dismisses the loading dialog, and on a body code of 0
 * stores the returned token, sets the login flag, opens MainActivity and finishes. The WeChat
 * route is split in two: the click sends an auth request, and the code that later comes back in a
 * new intent is exchanged by wxDengLu. The live screen is also reachable through the static
 * getInstance.
 */
package com.example.erpproject.activity.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.LoginBean;
import com.example.erpproject.returnBean.SendCodeBean;
import com.example.erpproject.returnBean.WxLoginBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.util.TimeCount;
import com.example.erpproject.webview.MyWebviewActivity;
import com.example.erpproject.weight.TitleBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.sing_in_wx)
    ImageView singInWx;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_zhengce)
    TextView tvZhengce;
    @BindView(R.id.cb_)
    CheckBox cb;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.sing_in_phont_edit)
    EditText singInPhontEdit;
    @BindView(R.id.sing_in_phont_ll)
    RelativeLayout singInPhontLl;
    @BindView(R.id.sing_in_phont)
    TextView singInPhont;
    @BindView(R.id.sing_in_phont_bottom_lin)
    TextView singInPhontBottomLin;
    @BindView(R.id.sing_in_account_number_ll)
    RelativeLayout singInAccountNumberLl;
    @BindView(R.id.sing_in_account_number)
    TextView singInAccountNumber;
    @BindView(R.id.sing_in_account_number_bottom_lin)
    TextView singInAccountNumberBottomLin;
    @BindView(R.id.sing_in_msg_code_edit)
    EditText singInMsgCodeEdit;
    @BindView(R.id.sing_in_yzm_edit)
    TextView singInYzmEdit;
    @BindView(R.id.cbDisplayPassword)
    CheckBox cbDisplayPassword;
    @BindView(R.id.sing_in_qh_ll)
    LinearLayout singInQhLl;
    @BindView(R.id.sing_in_password_edit)
    EditText singInPasswordEdit;
    @BindView(R.id.sing_in_phont_bottom)
    LinearLayout singInPhontBottom;
    @BindView(R.id.sing_in_zh_bottom)
    LinearLayout singInZhBottom;
    @BindView(R.id.sing_in_qh)
    TextView singInQh;
    @BindView(R.id.tv_forgetpassword)
    TextView tvForgetpassword;
    /**
     * Static reference to the current screen, set in onCreate and cleared in onDestroy only if it
     * still points at that same instance.
     */
    private static LoginActivity instance;
    private IWXAPI iwxapi;
    /**
     * Created anew on every send-code tap, so it is non-null whenever sendCode's callback uses it.
     */
    private com.example.erpproject.util.TimeCount time;
    /**
     * 0 selects the phone/SMS-code form and 1 the account/password form; only onViewClicked
     * changes it and only btn_login reads it.
     */
    private int logintype = 0;  //手机号登录
    /**
     * All seven permissions are requested together in getPermission.
     */
    private String[] permissions = {Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Holds this instance for getInstance until another LoginActivity is created or this one
        // is destroyed.
        instance = this;
        // Views must be bound before initView and initTitle, which touch cbDisplayPassword and
        // title.
        ButterKnife.bind(this);
        initView();
        getPermission();
        initTitle();
    }

    private void initTitle() {
        title.setTitle("登录");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightText("");
        title.setRightTextVisibility(View.VISIBLE);
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));
        title.setRightVisibility(View.VISIBLE);
        title.setLeftVisibility(View.INVISIBLE);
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

        setLightStatusBar(LoginActivity.this, true);
    }

    //获取权限
    private void getPermission() {
        // hasPermissions is true only when every listed permission is granted, so one missing
        // permission re-requests all seven under request code 1.
        if (!EasyPermissions.hasPermissions(LoginActivity.this, permissions)) {
            //申请权限
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相、文件、定位使用权限，否则无法正常使用！",
                    1, permissions);

        }
    }


    @Override
    protected void onDestroy() {
        // Guards against a newer LoginActivity that has already replaced the reference; clearing
        // it then would drop the live screen.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Double-checked lock: when no screen is held it constructs a LoginActivity directly with new
     * and holds that object.
     */
    public static LoginActivity getInstance() {
        if (instance == null) {
            synchronized (LoginActivity.class) {
                if (instance == null) {
                    instance = new LoginActivity();
                }
            }
        }
        return instance;
    }

    private void initView() {
        // The WeChat API object is kept in a field because the sing_in_wx click later sends its
        // auth request through it.
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        if (getIntent() != null) {
            getIntent().getIntExtra("from", -1);
        }

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);

        // The text class must be ORed with the variation: TYPE_CLASS_TEXT (1) with
        // VISIBLE_PASSWORD (0x90) gives 0x91 and shows the characters, while with PASSWORD (0x80)
        // it gives 0x81 and masks them.
        cbDisplayPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 显示密码
                    singInPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            | InputType.TYPE_CLASS_TEXT);
                } else {
                    // 隐藏密码
                    singInPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                            | InputType.TYPE_CLASS_TEXT);
                }

            }
        });
    }


    /**
     * One handler for all tappable views, dispatched on the view id.
     */
    @OnClick({R.id.sing_in_phont_ll, R.id.sing_in_wx, R.id.sing_in_yzm_edit, R.id.sing_in_account_number_ll, R.id.btn_login, R.id.tv_xieyi, R.id.tv_zhengce, R.id.tv_register, R.id.iv_back, R.id.tv_forgetpassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switching to the phone tab clears the password so a value typed in account mode is
            // not carried over; the account tab likewise clears the SMS code.
            case R.id.sing_in_phont_ll:
                logintype = 0;
                singInPhontBottom.setVisibility(View.VISIBLE);
                singInZhBottom.setVisibility(View.GONE);
                singInPhontBottomLin.setVisibility(View.INVISIBLE);
                singInAccountNumberBottomLin.setVisibility(View.INVISIBLE);
                singInPasswordEdit.setText("");
                singInPhontEdit.setHint("请输入您的手机号");
                singInPhont.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                singInAccountNumber.setTextColor(mContext.getResources().getColor(R.color.txt_six3));
                break;
            case R.id.sing_in_wx:
                // The agreement checkbox gates both WeChat and form login.
                if (!cb.isChecked()) {
                    showToast("请先阅读并同意《用户协议》");
                    return;
                }
                // The auth request only launches WeChat; its result code comes back through
                // onNewIntent and is handled by wxDengLu.
                islogin = true;
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_juyoo";
                iwxapi.sendReq(req);
                break;
            case R.id.sing_in_yzm_edit:
                // The code is only requested once a phone number is typed; the trimmed text is
                // what sendCode sends.
                if (TextUtils.isEmpty(singInPhontEdit.getText().toString().trim())) {
                    showToast("手机号不能为空");
                    return;
                }
                //发送验证码
                time = new com.example.erpproject.util.TimeCount(60000, 1000, singInYzmEdit);
                sendCode();
                break;
            case R.id.sing_in_account_number_ll:
                singInPhontEdit.setHint("请输入您的账号");
                logintype = 1;
                singInPhontBottom.setVisibility(View.GONE);
                singInPhontBottomLin.setVisibility(View.INVISIBLE);
                singInZhBottom.setVisibility(View.VISIBLE);
                singInAccountNumberBottomLin.setVisibility(View.INVISIBLE);
                singInMsgCodeEdit.setText("");
                tvForgetpassword.setVisibility(View.VISIBLE);  //忘记密码
                tvRegister.setVisibility(View.VISIBLE);  //立即注册
                singInPhont.setTextColor(mContext.getResources().getColor(R.color.txt_six3));
                singInAccountNumber.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                break;
            // Checks run in order agreement, identifier, then the field of the active mode, and
            // the first failure shows a toast and returns without any request.
            case R.id.btn_login:
                if (!cb.isChecked()) {
                    showToast("请先阅读并同意《用户协议》");
                    return;
                }
                if (TextUtils.isEmpty(singInPhontEdit.getText().toString().trim())) {
                    showToast("手机号不能为空");
                    return;
                }
                // Only the values 0 and 1 are ever assigned, so one of the two branches always
                // runs.
                if (logintype == 0) {  //手机验证码登录
                    if (TextUtils.isEmpty(singInMsgCodeEdit.getText().toString().trim())) {
                        showToast("验证码不能为空");
                        return;
                    }
                    loginByCode();
                } else if (logintype == 1) { //帐密登录
                    if (TextUtils.isEmpty(singInPasswordEdit.getText().toString().trim())) {
                        showToast("密码不能为空");
                        return;
                    }
                    loginByPassword();
                }

                break;
            case R.id.tv_xieyi:
                startActivity(new Intent(mContext, MyWebviewActivity.class).putExtra("url", "https://shop.example/index.php/wap/Articlecenter/article_detail?type=2&article_id=1"));
                break;
            case R.id.tv_zhengce:
                startActivity(new Intent(mContext, MyWebviewActivity.class).putExtra("url", "https://shop.example/index.php/wap/Articlecenter/article_detail?type=2&article_id=14"));
                break;
            case R.id.tv_register:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_forgetpassword:
                startActivity(new Intent(mContext, PasswordActivity.class));
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // The dialog stays up until one of the two callbacks dismisses it.
        mLoadingDialog.show();
        final JSONObject object = new JSONObject();
        try {
            object.put("mobile", singInPhontEdit.getText().toString().trim());
            object.put("type", "login");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        final String API_URL = "api.php?method=System.Send.sendSmsCode";
        // The stored access token goes with the request, as in both form logins.
        Retorfit.getApiService().getYanzhengma(SPUtils.getInstance(mContext).getAccessToken(), API_URL, body).enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Only HTTP 200 counts as reaching the server; the body's own code then decides
                // success, with 0 meaning the SMS was sent.
                if (response.code() == 200) { //请求成功
                    showToast(response.body().getMessage() + "");
                    if (response.body().getCode() == 0) {
                        // The timer built in onViewClicked is started only after the server
                        // confirms the send; any other body code calls its onFinish instead.
                        time.start();
                    } else {
                        time.onFinish();
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<SendCodeBean> call, Throwable t) {
                // Network failure leaves the timer untouched, since it was never started.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * 验证码登录
     */
    private void loginByCode() {
        mLoadingDialog.show();
        final JSONObject object = new JSONObject();
        try {
            // The phone number and SMS code go in trimmed, matching the emptiness checks that ran
            // before this call.
            object.put("mobile", singInPhontEdit.getText().toString().trim());
            object.put("sms_code", singInMsgCodeEdit.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        final String API_URL = "api.php?method=System.Login.quickLogin";
        Retorfit.getApiService().codelogin(SPUtils.getInstance(mContext).getAccessToken(), API_URL, body).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) { //请求成功
                    showToast(response.body().getMessage() + "");
                    // A non-zero body code only shows the server message and leaves the user on
                    // this screen.
                    if (response.body().getCode() == 0) {
                        // The token is saved before the login flag and the screen switch, so
                        // MainActivity starts with both already stored.
                        SPUtils.getInstance(LoginActivity.this).setAccessToken(response.body().getData().getToken());
                        SPUtils.getInstance(mContext).setIsLogin(true);
                        startActivity(new Intent(mContext, MainActivity.class));
                        // Finishing removes the login screen so Back from MainActivity does not
                        // return here.
                        finish();
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * 密码登录
     */
    private void loginByPassword() {
        mLoadingDialog.show();
        final JSONObject object = new JSONObject();
        try {
            // The account identifier is sent under the "mobile" key, the same key the SMS-code
            // login uses.
            object.put("mobile", singInPhontEdit.getText().toString().trim());
            // The password is trimmed before sending, so leading or trailing spaces are not part
            // of what the server receives.
            object.put("password", singInPasswordEdit.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        final String API_URL = "api.php?method=System.Login.mobileLogin";
        Retorfit.getApiService().passlogin(SPUtils.getInstance(mContext).getAccessToken(), API_URL, body).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Same handling as loginByCode: HTTP 200 plus body code 0 stores the token, sets
                // the login flag and moves to MainActivity.
                if (response.code() == 200) { //请求成功
                    showToast(response.body().getMessage() + "");
                    if (response.body().getCode() == 0) {
                        SPUtils.getInstance(LoginActivity.this).setAccessToken(response.body().getData().getToken());
                        SPUtils.getInstance(mContext).setIsLogin(true);
                        startActivity(new Intent(mContext, MainActivity.class));
                        finish();
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newest one.
        setIntent(intent);
        // Only intents carrying a non-empty "code" extra start the WeChat exchange; any other new
        // intent is just stored.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("code"))) {
            String code = intent.getStringExtra("code");
            wxDengLu(code);
        }
    }


    /**
     * 提交微信登录
     */
    private void wxDengLu(String code) {
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            // The WeChat code is sent with type "0", and unlike the form logins no access token
            // accompanies this request.
            object.put("code", code);
            object.put("type", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String API_URL = "index.php/wap/Wechatlogin/getUserOpentId";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Retorfit.getApiService().getUserOpentId(API_URL, body).enqueue(new Callback<WxLoginBean>() {
            @Override
            public void onResponse(Call<WxLoginBean> call, Response<WxLoginBean> response) {
                // The dialog is dismissed unconditionally here, and a null body produces no toast
                // at all.
                mLoadingDialog.dismiss();
                if (response.body() != null) {
                    // A non-zero body code shows the generic error toast and keeps the user on
                    // this screen.
                    if (response.body().getCode() == 0) {
                        // "0" means the WeChat account has no bound phone. The returned token is
                        // stored, but the is-login flag is not set and this screen stays open
                        // under BindPhoneActivity, which closes it once the phone is bound. Any
                        // other value counts as a full login.
                        if (response.body().getData().getUserinfo().getIs_denglu().equals("0")) {
                            //未手机号绑定，跳转绑定手机号页面
                            SPUtils.getInstance(mContext).setAccessToken(response.body().getData().getToken());
                            // The union id passed along is what BindPhoneActivity receives for
                            // binding.
                            startActivity(new Intent(mContext, BindPhoneActivity.class)
                                    .putExtra("wxUnionid", response.body().getData().getUserinfo().getWx_unionid()));
                        } else {
                            //微信登录成功
                            SPUtils.getInstance(mContext).setAccessToken(response.body().getData().getToken());
                            SPUtils.getInstance(mContext).setIsLogin(true);
                            startActivity(new Intent(mContext, MainActivity.class));
                            // Finishing here means only the fully logged-in WeChat branch closes
                            // this screen itself.
                            finish();
                        }
                    } else {
                        showToast("接口异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<WxLoginBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                // Network failure shows the same toast as a non-zero body code.
                showToast("接口异常");
            }
        });
    }
}
