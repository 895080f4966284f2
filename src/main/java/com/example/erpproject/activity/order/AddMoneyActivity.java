/*
 * A top-up screen with one amount field. The button checks that the field is not empty, then sub()
 * posts the token and the amount to createRechargeOrder. On code 0 the returned order number and
 * amount are passed to the payment screen and this screen closes. Other codes show the server
 * message, and code -9999 opens the login screen instead.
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
import com.example.erpproject.returnBean.SendCodeBean;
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
 * 充值. Creates a top-up order for the typed amount and hands it to OrderPayActivity (type
 * "addmoney"), which pays it with WeChat or Alipay. The callers refresh the balance in onResume.
 */
public class AddMoneyActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_sub)
    Button btnSub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addmoney);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        title.setTitle("充值");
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
        // The right action is empty, so only the left back button does anything in the title bar.
        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        // Only emptiness is checked here. Values such as "0", a negative number or text are sent
        // as typed, and the server decides whether to accept them.
        if (etMoney.getText().toString().trim().isEmpty()) {
            showToast("请输入充值金额");
            return;
        }
        sub();
    }

    private void sub() {
        // The dialog is shown before the request is queued and is dismissed in both callbacks.
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            // The amount is sent as the trimmed string, so a value like " 12.5 " goes out as
            // "12.5".
            jsonObject.put("money", etMoney.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().norderCreate(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.createRechargeOrder", requestBody).enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Any HTTP status other than 200 shows the generic connection error, and the typed
                // amount stays in place.
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    // Both a success code and non-null data are needed. A code of 0 with no data
                    // falls through to the message toast.
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        // OrderPayActivity shows "price" and sends "Out_trade_no" to nerp_pay.
                        startActivity(new Intent(mContext, OrderPayActivity.class)
                                .putExtra("type", "addmoney")
                                .putExtra("Out_trade_no", "" + response.body().getData().getOut_trade_no())
                                .putExtra("price", "" + response.body().getData().getPay_money()));
                        // Closing here means that backing out of the payment screen does not
                        // return to this form.
                        finish();
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<SendCodeBean> call, Throwable t) {
                // On a transport failure the dialog is closed and the user can press the button
                // again to create a new order.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }
}
