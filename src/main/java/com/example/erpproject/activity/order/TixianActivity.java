/*
 * Lets the user withdraw their account balance to a bank card. On each resume, getdata posts the
 * access token to the withdrawalInfo method. It fills in the fee rate, rule text, balance and
 * saved bank details from the reply. price() recomputes the net amount from the stored rate
 * whenever the amount field changes. The submit button calls sub(), which posts the entered
 * amount, the last computed net amount and the bank fields, and closes the screen when the server
 * returns code 0. A code of -9999 from either request opens the login screen.
 */
package com.example.erpproject.activity.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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
import com.example.erpproject.returnBean.WithdrawalInfoBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.TitleBar;
import com.google.gson.Gson;

import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TixianActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * The rule dialog built by findlg(). It is held in a field so its button listeners can dismiss
     * it.
     */
    private AlertDialog mDialog;
    @BindView(R.id.tv_guize)
    TextView tvGuize;
    @BindView(R.id.tv_jilu)
    TextView tvJilu;
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.et_tixianjine)
    EditText etTixianjine;
    @BindView(R.id.tv_shijidaozhang)
    TextView tvShijidaozhang;
    @BindView(R.id.et_kaihuren)
    EditText etKaihuren;
    @BindView(R.id.et_yinhangkahao)
    EditText etYinhangkahao;
    @BindView(R.id.et_kaihuhang)
    EditText etKaihuhang;
    @BindView(R.id.et_shoujihao)
    EditText etShoujihao;
    /**
     * The fee rate and rule text stay empty strings until getdata succeeds. While rate is empty,
     * price() computes nothing, so actual_money also stays empty and sub() sends it that way.
     */
    private String rule_txt="";
    private String rate="";
    private String actual_money="";
    /**
     * The last payload from withdrawalInfo, replaced on every successful getdata.
     */
    private WithdrawalInfoBean.Datax datax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);
        // Binding must come before initview(), which adds a listener to etTixianjine; before bind
        // that field is null.
        ButterKnife.bind(this);
        initview();
        initTitle();
    }

    private void initTitle() {
        title.setTitle("余额提现");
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
        etTixianjine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes on every edit of the amount field, so the net amount follows each
                // keystroke.
                price();
            }
        });
    }
    /**
     * Computes the net amount as amount minus amount times rate, rounded half-up to two decimals,
     * and stores it in actual_money for sub(). For example, amount 100 with rate 0.006 gives 100 −
     * 0.6 = 99.40. Amount 10.01 with rate 0.005 gives 10.01 − 0.05005 = 9.95995, shown as 9.96. An
     * empty amount or an empty rate leaves the previous result and label untouched.
     */
    private void price(){
        if(!etTixianjine.getText().toString().isEmpty()){
            if(!rate.isEmpty()){
                BigDecimal big_money;
                // Returning early keeps the net amount from the last successful parse in
                // actual_money.
                try {
                    big_money = new BigDecimal(etTixianjine.getText().toString().trim());
                } catch (NumberFormatException e) {
                    // incomplete input such as "." is not a number yet
                    return;
                }
                BigDecimal bigDecimal = big_money.subtract(big_money.multiply(new BigDecimal(rate))).setScale(2, BigDecimal.ROUND_HALF_UP);
                actual_money=bigDecimal+"";
                tvShijidaozhang.setText("实际到账："+bigDecimal+"元");
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the record list or any other screen
        // refreshes the balance. It also overwrites the bank fields with the server's saved
        // values.
        getdata();
    }

    private void getdata() {
        Gson gson = new Gson();
        // mLoadingDialog is inherited from BaseActivity; both callbacks dismiss it.
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            // The token is sent both in the JSON body and as a separate argument to the API call.
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                object.toString());

        Call<WithdrawalInfoBean> dataBeanCall = Retorfit.getApiService().getwithdrawalInfo(SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Member.withdrawalInfo", requestBody);
        dataBeanCall.enqueue(new Callback<WithdrawalInfoBean>() {
            @Override
            public void onResponse(Call<WithdrawalInfoBean> call, Response<WithdrawalInfoBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Only HTTP 200 is read; any other status shows a connection-error toast. Code
                // -9999 starts the login screen on top of this one without finishing it.
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                            datax = response.body().getData();
                            if(datax.getWithdrawalInfo()!=null){
                                // getRate() and getRuleTxt() are turned into strings by
                                // concatenation. price() is called right away so that an amount
                                // typed before the response arrived gets its net amount.
                                rate=datax.getWithdrawalInfo().getRate()+"";
                                rule_txt=datax.getWithdrawalInfo().getRuleTxt()+"";
                                price();
                            }
                            // Falls back to a zero-balance label when the balance is null.
                            tvEdu.setText(datax.getBalance() != null
                                    ?"可提现额度：￥"+datax.getBalance():"可提现额度：￥0.00");
                            // The bank fields are filled only when the server sends saved bank
                            // info; otherwise whatever the user typed stays.
                            if(datax.getBankInfo()!=null){
                                etKaihuhang.setText(datax.getBankInfo().getOpenBank()+"");
                                etKaihuren.setText(datax.getBankInfo().getRealname()+"");
                                etShoujihao.setText(datax.getBankInfo().getMobile()+"");
                                etYinhangkahao.setText(datax.getBankInfo().getBankCode()+"");
                            }
                        }else {showToast(response.body().getMessage()+"");}
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<WithdrawalInfoBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });

    }

    /**
     * Sends the trimmed field values as they stand. actual_money is the value from the most recent
     * successful price() run, so it reflects the last amount that parsed.
     */
    private void sub() {

        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
            object.put("withdrawal_money", etTixianjine.getText().toString().trim());
            object.put("actual_money", actual_money+"");
            object.put("realname", etKaihuren.getText().toString().trim());
            object.put("bank_code", etYinhangkahao.getText().toString().trim());
            object.put("open_bank", etKaihuhang.getText().toString().trim());
            object.put("mobile", etShoujihao.getText().toString().trim());

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                object.toString());

        Call<DataBean> dataBeanCall = Retorfit.getApiService().subuserWithdrawal(SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Member.userSubWithdrawal", requestBody);
        dataBeanCall.enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {

                        // The server message is toasted for every non-login reply, success
                        // included; only code 0 closes the screen.
                        showToast(response.body().getMessage()+"");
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

    /**
     * One handler serves three views and switches on the clicked view's id. The rule link opens
     * the dialog, the record link opens TixianListActivity, and submit calls sub().
     */
    @OnClick({R.id.tv_guize, R.id.btn_sub, R.id.tv_jilu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_guize:
                findlg();
                break;
            case R.id.tv_jilu:
                startActivity(new Intent(mContext,TixianListActivity.class));
                break;
            case R.id.btn_sub:
                sub();
                break;


        }
    }
    /**
     * Shows the withdrawal rules from rule_txt in a custom centred dialog, and both of its buttons
     * only dismiss it. Each call creates a new dialog and replaces mDialog.
     */
    private void findlg() {
        View viewv = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
//使用自定义布局
        mDialog = new AlertDialog.Builder(this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        // The content is set after show() because AlertDialog installs its own layout when first
        // shown, which would replace a view set earlier.
        mDialog.getWindow().setContentView(viewv);
        TextView login_dialog_title = viewv.findViewById(R.id.dialog_centent_title);
        login_dialog_title.setVisibility(View.VISIBLE);
        login_dialog_title.setText("提现规则说明");
        TextView login_dialog_content = viewv.findViewById(R.id.dialog_centent_content);
        login_dialog_content.setVisibility(View.VISIBLE);
        // rule_txt is empty if getdata has not yet succeeded, which gives an empty body.
        login_dialog_content.setText(""+rule_txt);
        TextView login_dialog_push = viewv.findViewById(R.id.dialog_center_cancel);
        login_dialog_push.setText("取消");
        login_dialog_push.setTextColor(Color.parseColor("#666666"));
        login_dialog_push.setVisibility(View.VISIBLE);
        TextView login_dialog_cess = viewv.findViewById(R.id.dialog_center_ok);
        login_dialog_cess.setText("确认");
        login_dialog_cess.setTextColor(Color.parseColor("#ED1216"));
        login_dialog_cess.setVisibility(View.VISIBLE);
        login_dialog_push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        login_dialog_cess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//dialog消失
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
    }


}
