/*
 * Wallet screen. Each time it resumes it fetches the user's personal info and shows whether a bank
 * card is bound. Tapping the matching row opens the bank-card screen or the balance screen.
 * getdata stores the bind state in bind_bank, and onViewClicked forwards it to the bank-card
 * screen as the "bind_bank" extra. That extra reflects the last code-0 response that had data, or
 * "" if none has arrived yet.
 */
package com.example.erpproject.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.order.BankCardActivity;
import com.example.erpproject.activity.order.RemainMoneyActivity;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.UserInfoBean;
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

public class MoneyBagActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.tv_bangding)
    TextView tvBangding;
    @BindView(R.id.rl_bangding)
    RelativeLayout rlBangding;
    @BindView(R.id.rl_yue)
    RelativeLayout rlYue;

    /**
     * Text form of the server's bind-bank value. "0" means not bound, and any other value is
     * treated as bound. It stays "" until a code-0 response with data arrives.
     */
    private String bind_bank="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moneybag);
        ButterKnife.bind(this);
        initview();
        initTitle();
    }

    private void initTitle() {
        title.setTitle("我的钱包");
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

    @Override
    protected void onResume() {
        // Fetching on every resume lets the label change after returning from the bank-card
        // screen.
        super.onResume();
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
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getuserinfo(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.userPersonalInfo", body).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // An HTTP 200 is split by the body code. -9999 opens the login screen, code 0 with
                // data updates the label, and anything else shows the server message.
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                            // The value is turned into its string form before comparison, so only
                            // a value that prints as "0" shows the go-bind label. A value of 1
                            // becomes "1" and shows the bound label.
                            bind_bank=""+response.body().getData().getBindBank();
                            if(bind_bank.equals("0")){
                                tvBangding.setText("去绑定");
                            }else{
                                tvBangding.setText("已绑定");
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
                // On a network failure the label keeps whatever text it had before.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * No setup is done here; all screen content comes from getdata in onResume.
     */
    private void initview() {
    }



    @OnClick({R.id.rl_bangding, R.id.rl_yue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bangding:
                // Passes the last known bind state. Before any response has arrived this is the
                // empty string.
                startActivity(new Intent(mContext, BankCardActivity.class).putExtra("bind_bank", "" + bind_bank));
                break;
            case R.id.rl_yue:
                startActivity(new Intent(mContext, RemainMoneyActivity.class));
                break;
        }
    }
}
