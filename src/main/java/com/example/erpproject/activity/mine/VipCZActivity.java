/*
 * Shows membership rules fetched from the server and lets the user either buy a membership or
 * switch between the account kinds coded "1" and "2". Two intent extras drive everything:
 * IsBusiness picks the business or personal variant, and type equal to "vip" selects purchase
 * mode, while any other value selects change mode. onCreate derives shenfen from IsBusiness, sets
 * up the title bar and requests the rules; that response fills the texts, the image and the two
 * button labels. Button clicks then branch on type, IsBusiness and shenfen into one of three
 * paths: a trial request, a profile check that leads to an order and the payment screen, or a
 * confirmation dialog that posts the account change. Every request sends the stored access token
 * both as a call argument and inside a JSON body, shows the shared loading dialog, and dismisses
 * it in its callback.
 */
package com.example.erpproject.activity.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.login.VipAuthActivity;
import com.example.erpproject.activity.order.OrderPayActivity;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.SendCodeBean;
import com.example.erpproject.returnBean.UserInfoBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.webview.MyWebviewActivity;
import com.example.erpproject.weight.WriteTitleBar;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipCZActivity extends BaseActivity {

    @BindView(R.id.title)
    WriteTitleBar title;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_submit1)
    TextView tvSubmit1;
    @BindView(R.id.cb_)
    CheckBox cb;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.iv_tupian)
    ImageView ivTupian;

    /**
     * Raw IsBusiness extra. "1" selects the business variant of the title, the button labels, the
     * purchase endpoint and the tv_submit action; any other value selects the personal variant.
     */
    private String IsBusiness = "";
    /**
     * Raw type extra. "vip" means purchase mode; any other value means change mode, where both
     * buttons become change options and the agreement row is hidden.
     */
    private String type = "";
    /**
     * Holds whichever confirmation dialog was built last, so the cancel and confirm handlers can
     * close it. Both qiyedlg and gerendlg overwrite it.
     */
    private AlertDialog mDialog;
    /**
     * Kind code fixed once in onCreate and never reassigned. It blocks a change to the kind it
     * already equals and is sent unchanged in the change request.
     */
    private String shenfen = "";
    /**
     * Last data object returned by viprule or buyvip. getuserdata only moves on to buyvip while
     * this is non-null, which means after the rules have loaded successfully.
     */
    private SendCodeBean.Datax datax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipch);
        ButterKnife.bind(this);
        // The caller must pass both extras as strings, because every branch in this class calls
        // equals on these two values.
        IsBusiness = getIntent().getStringExtra("IsBusiness");
        type = getIntent().getStringExtra("type");
        // For example, IsBusiness "1" yields shenfen "1", while "2", "0" or any other string
        // yields "2".
        if (IsBusiness.equals("1")) {

            shenfen = "1";
        } else {
            shenfen = "2";
        }
        // initTitle runs before the request is sent, so the title and the agreement row are set
        // while the network call is still pending.
        initTitle();
        getrule();
    }

    /**
     * Loads rules and prices from System.Config.viprule. On success it stores the data in datax,
     * loads the image, fills the three rule texts and labels both buttons according to mode and
     * variant.
     */
    private void getrule() {
        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
        // The token travels both as the first argument and inside the JSON body. The second
        // argument names the server method to call.
        Retorfit.getApiService(

        ).viprule(
                SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Config.viprule",
                body).enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // A body code of -9999 opens the login screen and skips all other handling. This
                // check runs before the HTTP status is examined.
                if (response.body() != null && response.body().getCode() == -9999) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
                        if (response.body().getData() != null) {
                            datax = response.body().getData();

                            // Concatenating "" turns a null image field into the text "null"
                            // rather than passing null to Glide.
                            Glide.with(mContext).load(datax.getQuanyi_img() + "").into(ivTupian);

                            tv1.setText(datax.getPersonal_rule() + "");
                            tv2.setText(datax.getPersonal_vip_rule() + "");
                            tv3.setText(datax.getBusiness_vip_rule() + "");

                            // In the business variant, the first button offers a trial of
                            // getTryusemonth months and the second shows the business yearly
                            // price. In the personal variant, the first button gives up the offer
                            // and the second shows the personal price.
                            if (IsBusiness.equals("1")) {
                                tvSubmit.setText("免费使用" + datax.getTryusemonth() + "个月");
                                tvSubmit1.setText("开通企业vip会员" + "\n" + "年费:" + datax.getBusiness_price());
                            } else {
                                tvSubmit.setText("放弃权益");
                                tvSubmit1.setText("开通个人vip会员" + "\n" + "年费:" + datax.getPersonal_price());
                            }
                            // Outside purchase mode, both labels are replaced by the two change
                            // options, overriding what the branch above set. The prices still load
                            // but are not shown.
                            if (!type.equals("vip")) {
                                tvSubmit.setText("变更为个人用户");
                                tvSubmit1.setText("变更为企业用户");
                            }
                        } else {
                            showToast(response.body().getMessage() + "");
                        }
                    } else {
                        showToast(response.body().getMessage() + "");
                    }
                } else {
                    // Any HTTP status other than 200 shows a generic connection-error toast,
                    // whatever the body contains.
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<SendCodeBean> call, Throwable t) {
                // Transport failures, such as no connection, land here. The loading dialog is
                // closed and a network-error toast is shown.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * Sets the title text by mode and variant. The agreement row, whose checkbox tv_submit1
     * requires, is shown only in purchase mode. The left button finishes the activity, while the
     * right text is empty and its click handler does nothing.
     */
    private void initTitle() {
        if (type.equals("vip")) {
            llXieyi.setVisibility(View.VISIBLE);
            if (IsBusiness.equals("1")) {
                title.setTitle("企业会员权益");
            } else {
                title.setTitle("个人会员权益");
            }
        } else {
            title.setTitle("身份变更");
            llXieyi.setVisibility(View.GONE);
        }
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
        setLightStatusBar(VipCZActivity.this, true);
    }

    /**
     * Handles the three bound clicks. In purchase mode, tv_submit starts the business trial or,
     * for the personal variant, just closes the screen, and tv_submit1 needs the agreement
     * checkbox before the profile check. In change mode, each button opens its confirmation dialog
     * unless shenfen already equals that button's kind.
     */
    @OnClick({R.id.tv_submit, R.id.tv_submit1, R.id.tv_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                if (type.equals("vip")) {
                    if (IsBusiness.equals("1")) {
                        businessVipTry();
                    } else {
                        finish();
                    }
                } else {
                    // Example: opened with IsBusiness "2", shenfen is "2", so tapping tv_submit
                    // only shows a toast and no dialog opens.
                    if (shenfen.equals("2")) {
                        showToast("目前已经是个人会员");
                    } else {
                        gerendlg();
                    }
                }
                break;
            case R.id.tv_submit1:
                if (type.equals("vip")) {
                    // An unchecked agreement box stops the purchase path before any request is
                    // sent.
                    if (!cb.isChecked()) {
                        showToast("请先阅读并同意《vip会员协议》");
                    } else {
                        getuserdata();
                    }
                } else {
                    // Example: opened with IsBusiness "1", shenfen is "1", so tv_submit1 only
                    // shows a toast instead of opening qiyedlg.
                    if (shenfen.equals("1")) {
                        showToast("目前已经是企业会员");
                    } else {
                        qiyedlg();
                    }
                }
                break;
            case R.id.tv_xieyi:
                // Opens the agreement page in the in-app web view, passing its address as the url
                // extra.
                startActivity(new Intent(mContext, MyWebviewActivity.class).
                        putExtra("url", "https://shop.example/index.php/wap/Articlecenter/article_detail?type=2&article_id=8"));
                break;
        }
    }

    /**
     * Fetches the profile from System.Member.userPersonalInfo to choose the purchase path. If
     * getShenfenZheng or getShenfenFan returns an empty string, the user is sent to
     * VipAuthActivity; otherwise buyvip creates the order.
     */
    private void getuserdata() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
        Retorfit.getApiService(

        ).getuserinfo(
                SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Member.userPersonalInfo",
                body).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // Here the -9999 login redirect is checked only inside the HTTP 200 branch,
                    // unlike in getrule and buyvip.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                        // datax is set only after viprule succeeds. Without loaded rules, a
                        // successful profile reply leads nowhere and shows no message.
                        if (datax != null) {
                            if (response.body().getData().getShenfenZheng().isEmpty() || response.body().getData().getShenfenFan().isEmpty()) {
                                startActivity(new Intent(mContext,VipAuthActivity.class));
                            } else {
                                buyvip();
                            }
                        }
                    } else {
                        showToast(response.body().getMessage() + "");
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

    /**
     * Builds the dialog for changing to kind "1" from the dialog_edit_dlg layout: the title is
     * hidden, and a name input with its label is shown. Confirm only proceeds with non-empty text,
     * which is sent as qiye_name in the change request.
     */
    private void qiyedlg() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_dlg, null);
        mDialog = new AlertDialog.Builder(this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        // setContentView on the window is called after show, so the AlertDialog's own content
        // setup does not replace the custom view.
        mDialog.show();
        mDialog.getWindow().setContentView(view);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditText inside the
        // AlertDialog.
        mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView wcb_title = view.findViewById(R.id.dialog_centent_title);
        wcb_title.setText("是否确认变更为企业用户？");
        wcb_title.setVisibility(View.GONE);

        final EditText dialog_centent_content = view.findViewById(R.id.dialog_centent_content);
        dialog_centent_content.setVisibility(View.VISIBLE);
        dialog_centent_content.setHint("请输入营业执照上的企业名称");

        TextView tv_title2 = view.findViewById(R.id.tv_title2);
        tv_title2.setText("企业名称");
        tv_title2.setVisibility(View.VISIBLE);

        TextView dialog_center_cancel = view.findViewById(R.id.dialog_center_cancel);
        dialog_center_cancel.setText("取消");
        dialog_center_cancel.setTextColor(Color.parseColor("#666666"));
        dialog_center_cancel.setVisibility(View.VISIBLE);

        TextView dialog_center_ok = view.findViewById(R.id.dialog_center_ok);
        dialog_center_ok.setText("确定");
        dialog_center_ok.setTextColor(Color.parseColor("#666666"));
        dialog_center_ok.setVisibility(View.VISIBLE);

        dialog_center_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        dialog_center_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field keeps the dialog open and shows a toast. Otherwise the dialog is
                // closed before the request starts.
                if (!dialog_centent_content.getText().toString().isEmpty()) {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    biangeng(dialog_centent_content.getText().toString());
                } else {
                    showToast("请输入企业名称");
                }
            }
        });
    }

    /**
     * Confirmation dialog for changing to kind "2", built from dialog_center_sex with only the
     * question visible. Confirm closes it and sends the change with an empty company name.
     */
    private void gerendlg() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
        mDialog = new AlertDialog.Builder(mContext).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        mDialog.getWindow().setContentView(view);
        TextView wcb_title = view.findViewById(R.id.dialog_centent_title);
        wcb_title.setText("是否确认变更为个人用户");
        wcb_title.setVisibility(View.VISIBLE);
        TextView wechat = view.findViewById(R.id.dialog_centent_content);
        wechat.setVisibility(View.GONE);

        TextView dialog_center_cancel = view.findViewById(R.id.dialog_center_cancel);
        dialog_center_cancel.setText("取消");

        TextView dialog_center_ok = view.findViewById(R.id.dialog_center_ok);
        dialog_center_ok.setText("确定");


        dialog_center_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        dialog_center_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                biangeng("");
            }
        });
    }

    /**
     * Creates an order at the business or personal purchase endpoint, chosen by IsBusiness. On
     * success it opens OrderPayActivity with the order code, the amount and type "vip" as extras,
     * then finishes this screen.
     */
    private void buyvip() {
        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String urlss = "";
        if (IsBusiness.equals("1")) {
            urlss = "api.php?method=System.Member.buyBusinessVip";
        } else {

            urlss = "api.php?method=System.Member.buyPersonalVip";
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
        Retorfit.getApiService(

        ).buyvip(
                SPUtils.getInstance(mContext).getAccessToken(),
                urlss,
                body).enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.body() != null && response.body().getCode() == -9999) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
                        if (response.body().getData() != null) {
                            // datax now holds the order data instead of the rules. This screen
                            // finishes right after, so the rule texts are not read again.
                            datax = response.body().getData();
                            startActivity(new Intent(mContext, OrderPayActivity.class)
                                    .putExtra("need_id", datax.getOrder_code())
                                    .putExtra("price", datax.getPay_money())
                                    .putExtra("type", "vip"));
                            finish();
                        } else {
                            showToast(response.body().getMessage() + "");
                        }
                    } else {
                        showToast(response.body().getMessage() + "");
                    }
                } else {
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



    /**
     * Posts the change to System.Member.user_biangeng with the token, shenfen and the given
     * company name, which is empty when called from gerendlg. It goes through the service's
     * businessVipTry call with its own method path. The server message is toasted on any HTTP 200
     * reply, but the screen finishes only when the body code is 0.
     */
    private void biangeng(String qimmc) {
        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            // shenfen is the value fixed in onCreate, so it is the same whichever dialog triggered
            // this call.
            jsonObject.put("shenfen", "" + shenfen);
            jsonObject.put("qiye_name", "" + qimmc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
        Retorfit.getApiService(

        ).businessVipTry(
                SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Member.user_biangeng",
                body).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    showToast(response.body().getMessage() + "");
                    if (response.body().getCode() == 0) {
                        finish();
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
     * Requests the business trial from System.Member.businessVipTry, sending only the token.
     * Replies are handled as in biangeng: the server message is toasted on HTTP 200, and the
     * activity finishes only on body code 0.
     */
    private void businessVipTry() {
        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
        Retorfit.getApiService(

        ).businessVipTry(
                SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Member.businessVipTry",
                body).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    showToast(response.body().getMessage() + "");
                    if (response.body().getCode() == 0) {
                        finish();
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
}
