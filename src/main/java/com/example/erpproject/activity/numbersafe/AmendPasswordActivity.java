/*
 * Lets a logged-in member change the password. The old password and the new one, entered twice,
 * are posted with the access token, and a code-0 reply closes the screen. Clicks arrive through
 * the binding at onViewClicked. The submit button calls sub, and the forgot-password text opens
 * FoundPasswordActivity and closes this screen. The three fields are sent as typed after trimming.
 * The server's message is toasted for every HTTP 200 reply except code -9999.
 */
package com.example.erpproject.activity.numbersafe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.TitleBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改密码
 */
public class AmendPasswordActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.et_yuanmima)
    EditText etYuanmima;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_wangjimima)
    TextView tvWangjimima;
    @BindView(R.id.et_xinmima)
    EditText etXinmima;
    @BindView(R.id.et_xinmima2)
    EditText etXinmima2;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amendpassword);
        ButterKnife.bind(this);
        initview();
        initTitle();
    }

    private void initview() {

    }

    private void initTitle() {
        title.setTitle("修改密码");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightText("");
        title.setRightTextVisibility(View.VISIBLE);
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));
        title.setRightVisibility(View.VISIBLE);
        title.setLeftVisibility(View.VISIBLE);

        // Back closes the screen without sending anything.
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



    private void sub() {
        mLoadingDialog.show();
        // Body keys are old_pwd, login_pwd and confirm_pwd. The comparison of the two new entries
        // is left to the server, which answers with a code and message.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            // Each value is trimmed, so surrounding spaces are not part of the password sent; for
            // example " abc " is sent as "abc".
            jsonObject.put("old_pwd", etYuanmima.getText().toString().trim());
            jsonObject.put("login_pwd", etXinmima.getText().toString().trim());
            jsonObject.put("confirm_pwd", etXinmima2.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        // The token goes both into the body and as the first argument of modifyPwd, with the
        // method path passed as a string.
        Call<DataBean> call = Retorfit.getApiService().modifyPwd(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.Member.modifyPwd",requestBody);
        call.enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }

                // Only an HTTP 200 reads the body. Code -9999 opens LoginActivity and returns
                // before any toast. Otherwise the message is shown, and only code 0 finishes the
                // screen, so on other codes the user stays here with the typed values intact to
                // try again.
                if (response.code()==200){
                    if (response.body().getCode() == -9999){
                        startActivity(new Intent(mContext,LoginActivity.class));
                        return;
                    }
                    showToast(""+response.body().getMessage());
                    if (response.body().getCode() == 0 && response.body() != null) {
                            finish();
                    }
                }else{
                    showToast("接口连接异常");
                }


            }

            @Override
            public void onFailure(Call<DataBean> call, Throwable t) {
                // On a transport failure the inputs are kept and the screen stays open.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }


    @OnClick({R.id.tv_wangjimima, R.id.btn_sub})
    public void onViewClicked(View view) {
        // One handler serves both bound views; the binding passes the clicked view so its id picks
        // the branch.
        switch (view.getId()) {
            case R.id.tv_wangjimima:
                // Finishing after the start removes this screen from the back stack, so pressing
                // back on the forgot-password screen does not return here.
                startActivity(new Intent(mContext,FoundPasswordActivity.class));
                finish();
                break;
            case R.id.btn_sub:
                sub();
                break;
        }
    }
}
