/*
 * Screen for resetting a password with an SMS code. onCreate sets the layout, binds the annotated
 * views and configures the title bar. Clicks on the code text and on the submit button both arrive
 * at onViewClicked. The code text starts a TimeCount on itself and requests a code of type
 * "forget". Submit posts mobile, code and both passwords to the reset endpoint and closes the
 * screen when the server answers with code 0. Both requests run asynchronously through Retrofit,
 * show the shared loading dialog while they are pending, and report the outcome as a toast.
 */
package com.example.erpproject.activity.login;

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
import com.example.erpproject.util.TimeCount;
import com.example.erpproject.weight.TitleBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.edit_shoujihao)
    EditText editShoujihao;
    @BindView(R.id.edit_yanzhengma)
    EditText editYanzhengma;
    @BindView(R.id.text_yanzhengma)
    TextView textYanzhengma;
    @BindView(R.id.edit_mima1)
    EditText editMima1;
    @BindView(R.id.edit_mima2)
    EditText editMima2;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Each click on the code text creates a new instance and assigns it here.
     */
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        // Binding has to come after setContentView, because the views are looked up under the
        // window's decor view; before this line every annotated field is null.
        ButterKnife.bind(this);

        initTitle();
    }

    /**
     * The left button closes the screen. The right side is shown, but its text is empty and its
     * listener does nothing.
     */
    private void initTitle() {
        title.setTitle("找回密码");
        title.setBackground(null);//背景
        title.setTitleSize(19.0F);//标题文字大小
        title.setRightText("");//右边文字
        title.setRightTextVisibility(View.VISIBLE);//右边是否显示
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));//右边文字颜色
        //判断右侧图标及文字是否显示
        title.setRightVisibility(View.VISIBLE);
        title.setLeftVisibility(View.VISIBLE);
        //设置点击事件
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PasswordActivity.this.finish();

            }
        });

        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        setLightStatusBar(PasswordActivity.this,true);
    }

    /**
     * Both ids go through this one method, and the branch is chosen by the clicked view's id.
     */
    @OnClick({R.id.btn_sub, R.id.text_yanzhengma})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sub:
                sub();


                break;
            case R.id.text_yanzhengma:
                // The number is trimmed before the check, so input of only spaces counts as empty,
                // and then no timer starts and no request is sent.
                if (TextUtils.isEmpty(editShoujihao.getText().toString().trim())) {
                    showToast("手机号不能为空");
                    return;
                }
                // TimeCount gets 60000 and 1000 and the code text view. It is started before
                // sendCode, so it runs whatever the request returns.
                time = new TimeCount(60000L, 1000L, textYanzhengma);
                time.start();
                sendCode();
                break;
        }
    }

    /**
     * Requests an SMS code of type "forget" for the number as typed. As in sub(), this number is
     * trimmed.
     */
    private void sendCode() {
        // The dialog is shown only if it exists; both callbacks below dismiss it only when it is
        // still showing.
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
        // put with a literal key and a String value does not throw, so the catch exists only
        // because JSONException is checked.
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
            object.put("mobile", editShoujihao.getText().toString().trim());
            object.put("type", "forget");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON text. The same access token is also passed as the first argument of
        // the API call.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // The endpoint is chosen by the method query in the path string, and a different query is
        // used in sub.
        Call<SendCodeBean> bean = Retorfit.getApiService().getYanzhengma(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Send.sendSmsCode", requestBody);

        bean.enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // For HTTP 200 the server's message is shown whatever its code; concatenating with
                // "" makes a null message appear as the text "null". Any other status shows a
                // generic error toast.
                if (response.code() == 200) {
                    showToast(response.body().getMessage() + "");
                    response.body().getCode().intValue();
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
     * Posts the four fields trimmed and as typed, with no local check. The server's message is the
     * only feedback. Unlike sendCode, the body has no token, which is passed only as the call
     * argument.
     */
    private void sub() {
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }

        JSONObject object = new JSONObject();
        try {
            object.put("mobile", editShoujihao.getText().toString().trim());
            object.put("sms_code", editYanzhengma.getText().toString().trim());
            object.put("login_pwd", editMima1.getText().toString().trim());
            object.put("confirm_pwd", editMima2.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Call<DataBean> bean = Retorfit.getApiService().newpassword(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.forgetPwd", requestBody);

        bean.enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    showToast(response.body().getMessage() + "");
                    // Only code 0 closes the screen; any other code leaves the entered values in
                    // place, so the user can edit them and submit again.
                    if (response.body().getCode() == 0) {
                        finish();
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
}
