/*
 * Lets the user bind a new phone number by requesting an SMS code and then submitting it with the
 * session token. The number arrives as the "UserTel" intent extra and is shown in the phone field.
 * Tapping the code label starts a countdown on that label and calls sendCode. Tapping submit calls
 * sub, or first shows findlg when the code request came back with isForce equal to 1. A successful
 * submit finishes both the AmendPhoneActivity instance and this screen, and every request reuses
 * the inherited loading dialog and toast helper inside Retrofit callbacks.
 */
package com.example.erpproject.activity.numbersafe;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.example.erpproject.returnBean.SendCodeBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.util.TimeCount;
import com.example.erpproject.weight.TitleBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewPhoneActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.et_shoujihao)
    EditText etShoujihao;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    /**
     * Phone number taken from the launching intent; it is null when the extra is absent, which the
     * empty check in onViewClicked treats as a missing number.
     */
    private String UserTel="";
    @BindView(R.id.tv_yanzhengma)
    TextView tvYanzhengma;
    @BindView(R.id.btn_sub)
    Button btnSub;
    private TimeCount time;
    /**
     * Set to "1" only when the SMS-code response reports isForce 1; nothing here resets it, so
     * every later submit in this activity goes through the confirmation dialog.
     */
    private String IsForce="";
    /**
     * Server message kept from that same response and shown as the dialog body in findlg.
     */
    private String msg="";
    private AlertDialog mDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newphone);
        ButterKnife.bind(this);
        // Must run before initview, which copies this value into the phone field.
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
        // Concatenation turns a null number into the literal text "null", so a missing extra shows
        // "null" in the field while UserTel itself stays null.
        etShoujihao.setText(""+UserTel);
    }

    @OnClick({R.id.tv_yanzhengma, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yanzhengma:
                if (TextUtils.isEmpty(UserTel)){
                    showToast("手机号不能为空");
                    return;
                }
                // Each tap binds a new countdown of 60000 ms total in 1000 ms steps to the code
                // label, and it starts before the request, whether or not sending succeeds.
                time = new TimeCount(60000, 1000, tvYanzhengma);
                time.start();
                // sendCode reads the phone EditText rather than UserTel, so editing the field
                // changes the number the code is sent to.
                sendCode();
                break;
            case R.id.btn_sub:
                // IsForce starts as the empty string, so equals never meets null; any value other
                // than "1" submits straight away.
                if (IsForce.equals("1")){
                    findlg();
                }else {
                    sub();
                }
                break;
        }
    }

    private void sub() {
        // Sends UserTel from the intent and the trimmed SMS code from the second field, with the
        // token both in the JSON body and as the separate header argument.
        mLoadingDialog.show();
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("mobile",UserTel);
            jsonObject.put("token",SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("sms_code",etYanzhengma.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        (Retorfit.getApiService().modifyUserTel(SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Member.modifyUserTel", create)).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog!=null&&mLoadingDialog.isShowing()){
                    mLoadingDialog.dismiss();
                }
                // Only HTTP 200 reaches the business codes: -9999 opens LoginActivity, any other
                // code toasts the server message, and 0 also closes the previous screen and this
                // one.
                if (response.code()==200){
                    if (response.body().getCode()==-9999){
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }else {
                        showToast(""+response.body().getMessage());
                        if (response.body().getCode()==0){
                            if (response.body()!=null){
                                // Closes the screen that launched this flow through its static
                                // accessor, so after the change the user lands past both screens.
                                AmendPhoneActivity.getInstance().finish();
                                finish();
                            }
                        }
                    }
                }else {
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

    private void sendCode() {
        // The "bind" type tags the code request; the response is used only for its message and the
        // isForce flag, since the user types the code in by hand.
        mLoadingDialog.show();
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("mobile",""+etShoujihao.getText().toString().trim());
            jsonObject.put("type","bind");
            jsonObject.put("token",SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        (Retorfit.getApiService().getYanzhengma(SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Send.sendSmsCode", create)).enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                if (mLoadingDialog!=null&&mLoadingDialog.isShowing()){
                    mLoadingDialog.dismiss();
                }
                if (response.code()==200){
                    showToast(""+response.body().getMessage());
                    if (response.body().getCode()==0){
                        if (response.body().getData()!=null){
                            // The null check guards the unboxing: isForce 1 stores IsForce "1" and
                            // the message, while 0 or an absent value leaves both unchanged.
                            if (response.body().getData().getIsForce()!=null&&response.body().getData().getIsForce()==1){
                                IsForce=""+response.body().getData().getIsForce();
                                msg=response.body().getMessage();
                            }
                        }
                    }
                }else {
                    showToast("接口连接异常");
                }
            }
            @Override
            public void onFailure(Call<SendCodeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }
    private void findlg() {
        // Builds a confirmation dialog from the shared centered layout; the custom view is set on
        // the window after show, once the AlertDialog has built its own content.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
        mDialog = new AlertDialog.Builder(NewPhoneActivity.this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        mDialog.getWindow().setContentView(inflate);
        TextView text1 = inflate.findViewById(R.id.dialog_centent_title);
        text1.setVisibility(View.VISIBLE);
        text1.setText("提示");
        TextView text2 = inflate.findViewById(R.id.dialog_centent_content);
        text2.setVisibility(View.VISIBLE);
        text2.setText(""+msg);
        TextView dialog_center_cancel = inflate.findViewById(R.id.dialog_center_cancel);
        dialog_center_cancel.setText("取消");
        dialog_center_cancel.setTextColor(Color.parseColor("#666666"));
        dialog_center_cancel.setVisibility(View.VISIBLE);
        TextView dialog_center_ok = inflate.findViewById(R.id.dialog_center_ok);
        dialog_center_ok.setText("继续绑定");
        dialog_center_ok.setTextColor(Color.parseColor("#ED1216"));
        dialog_center_ok.setVisibility(View.VISIBLE);

        dialog_center_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog!=null&&mDialog.isShowing()){
                    mDialog.dismiss();
                }
            }
        });
        // Confirming dismisses the dialog and then runs the same submit as the non-forced path.
        dialog_center_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog!=null&&mDialog.isShowing()){
                    mDialog.dismiss();
                }
                sub();
            }
        });
    }
}
