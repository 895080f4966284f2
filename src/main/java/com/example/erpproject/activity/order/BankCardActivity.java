/*
 * Shows or edits the user's bank card details, with the mode chosen by the "bind_bank" intent
 * extra. "0" opens four editable fields and a submit label; any other string locks the fields,
 * labels the button for changing, and fills the fields via getdata() from
 * System.Member.userBankInfo. In the locked mode, pressing the button only clears and unlocks the
 * fields and sets bind_bank to "0", so the next press calls sub(). sub() posts the four trimmed
 * fields to System.Member.setUserBankInfo and closes the screen on a body code of 0. Both requests
 * open the login screen when the body code is -9999.
 */
package com.example.erpproject.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.BankInfoBean;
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

public class BankCardActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.et_chikaren)
    EditText etChikaren;
    @BindView(R.id.et_yinhangkahao)
    EditText etYinhangkahao;
    @BindView(R.id.et_kaihuhang)
    EditText etKaihuhang;
    @BindView(R.id.et_shoujihao)
    EditText etShoujihao;
    @BindView(R.id.btn_sub)
    Button btnSub;

    /**
     * Mode flag: "0" means editable submit mode. onViewClicked() can switch it to "0", but nothing
     * sets it back.
     */
    private String bind_bank = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcard);
        ButterKnife.bind(this);
        bind_bank = getIntent().getStringExtra("bind_bank");
        initview();
        initTitle();
    }

    private void initTitle() {
        title.setTitle("绑定银行卡");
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

    /**
     * String.valueOf on a null object would give the text "null"; this returns "" instead. Other
     * values go through String.valueOf, so a number 6222 becomes "6222".
     */
    private String textOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private void initview() {
        // equals is called on bind_bank, so the launching intent has to supply the extra.
        if (bind_bank.equals("0")) {
            etChikaren.setEnabled(true);
            etKaihuhang.setEnabled(true);
            etShoujihao.setEnabled(true);
            etYinhangkahao.setEnabled(true);
            btnSub.setText("提交");
        } else {
            etChikaren.setEnabled(false);
            etKaihuhang.setEnabled(false);
            etShoujihao.setEnabled(false);
            etYinhangkahao.setEnabled(false);
            btnSub.setText("修改");
            // Only the locked mode loads saved details, and they are written into fields that are
            // already disabled.
            getdata();

        }
    }

    private void getdata() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // As in sub(), the token goes both in the JSON body and as the first call argument.
        Retorfit.getApiService().getBankInfoBean(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.userBankInfo", requestBody).enqueue(new Callback<BankInfoBean>() {
            @Override
            public void onResponse(Call<BankInfoBean> call, Response<BankInfoBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // A -9999 code opens the login screen without a toast and without finishing
                    // this screen.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                        // A missing field is shown as an empty field.
                        etChikaren.setText(textOf(response.body().getData().getRealname()));
                        etKaihuhang.setText(textOf(response.body().getData().getOpenBank()));
                        etShoujihao.setText(textOf(response.body().getData().getMobile()));
                        etYinhangkahao.setText(textOf(response.body().getData().getBankCode()));
                    } else {
                        // Any other body code shows the server message and leaves the fields
                        // untouched.
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<BankInfoBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }


    /**
     * Sends whatever the four fields hold, empty strings included; the server's code and message
     * decide what happens next.
     */
    private void sub() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("open_bank", etKaihuhang.getText().toString().trim());
            jsonObject.put("realname", etChikaren.getText().toString().trim());
            jsonObject.put("bank_code", etYinhangkahao.getText().toString().trim());
            jsonObject.put("mobile", etShoujihao.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().subbankinfo(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.setUserBankInfo", requestBody).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        // The message is shown for every reply except -9999; on code 0 the screen
                        // also finishes after the toast.
                        showToast("" + response.body().getMessage());
                        if (response.body().getCode() == 0 && response.body() != null) {
                            finish();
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

    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        // Only submit mode reaches the server; the other branch changes the screen locally.
        if (bind_bank.equals("0")) {
            sub();
        } else {
            mLoadingDialog.show();
            // Switching the flag first means the next click goes to sub(). The fetched values are
            // wiped, so the user must retype all four fields rather than edit them.
            bind_bank = "0";
            etChikaren.setEnabled(true);
            etKaihuhang.setEnabled(true);
            etShoujihao.setEnabled(true);
            etYinhangkahao.setEnabled(true);
            btnSub.setText("提交");
            etChikaren.setText("");
            etKaihuhang.setText("");
            etShoujihao.setText("");
            etYinhangkahao.setText("");
            // The dialog is shown and dismissed within the same call, with no request in between.
            mLoadingDialog.dismiss();
        }
    }
}
