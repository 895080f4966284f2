/*
 * First step of changing the phone number. It shows the current number, taken from the "UserTel"
 * intent extra, with its middle digits masked. On submit it posts that number with the access
 * token to the telLossCheck method. On a code-0 reply it opens NewPhoneActivity, passing the same
 * number on, and closes itself. A -9999 code opens LoginActivity, and any other HTTP 200 reply
 * only shows the server message.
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
 * 修改手机号
 */
public class AmendPhone2Activity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.et_shoujihao)
    EditText etShoujihao;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    /**
     * Replaced in onCreate by the "UserTel" extra before initview reads it, so those two calls
     * must stay in that order.
     */
    private String UserTel="";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amendphone2);
        ButterKnife.bind(this);
        UserTel=getIntent().getStringExtra("UserTel");
        initview();
        initTitle();
    }

    private void initTitle() {
        title.setTitle("修改手机号");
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
        // The hint shows the masked form, while sub sends the full stored number.
        tvTishi.setText("提示："+hidePhoneNum(UserTel));
    }
    /**
     * Masks the middle four digits of each run of eleven digits; for example "12345678901" becomes
     * "123****8901". A string without eleven consecutive digits comes back unchanged.
     */
    public static String hidePhoneNum(String mphone) {
        String phone = mphone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        return phone;
    }

    private void sub() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The mobile sent is the number from the intent extra, not text typed into
            // etShoujihao.
            jsonObject.put("mobile",UserTel);
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        // The token goes both into the body and as the first argument of telLossCheck, with the
        // method path passed as a string.
        Call<DataBean> call = Retorfit.getApiService().telLossCheck(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.Member.telLossCheck",requestBody);
        call.enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code()==200){
                    if (response.body().getCode() == -9999){
                        startActivity(new Intent(mContext,LoginActivity.class));
                        return;
                    }
                    // The message is toasted for every HTTP 200 reply except code -9999, so on
                    // success it shows just before the next screen opens.
                    showToast(""+response.body().getMessage());
                    if (response.body().getCode() == 0 && response.body() != null) {
                            // The number is passed to NewPhoneActivity under the same "UserTel"
                            // key. Finishing here keeps this step out of the back stack.
                            startActivity(new Intent(mContext,NewPhoneActivity.class).putExtra("UserTel",""+UserTel));
                            finish();
                    }
                }else{
                    showToast("接口连接异常");
                }


            }

            @Override
            public void onFailure(Call<DataBean> call, Throwable t) {
                // On a transport failure the screen stays open so submit can be pressed again.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        sub();
    }
}
