/*
 * Shows a form for submitting an inquiry and posts it to the server. onCreate binds the views,
 * reads the shop_id extra, then sets up the title bar, the message-length counter and two labels
 * filled from the danwei and lianxiren extras. A tap on the submit button runs sub, which packs
 * the access token, shop_id and every form field into a JSON body, shows the loading dialog and
 * sends the request asynchronously; the callback dismisses the dialog, shows a toast and closes
 * the screen only when the server reports code 0.
 */
package com.example.erpproject.activity.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.WriteTitleBar;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XunjiadanSubActivity extends BaseActivity {
    @BindView(R.id.title)
    WriteTitleBar title;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.et_liuyan)
    EditText etLiuyan;
    @BindView(R.id.tv_shurushuliang)
    TextView tvShurushuliang;
    @BindView(R.id.et_qiyemingcheng)
    EditText etQiyemingcheng;
    @BindView(R.id.et_chaopinmingcheng)
    EditText etChaopinmingcheng;
    @BindView(R.id.et_lianxiren)
    EditText etLianxiren;
    @BindView(R.id.et_xunjiadanbianhao)
    EditText etXunjiadanbianhao;
    @BindView(R.id.et_youxiang)
    EditText etYouxiang;
    @BindView(R.id.et_dianhua)
    EditText etDianhua;
    @BindView(R.id.et_weixin)
    EditText etWeixin;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.tv_danweimingcheng)
    TextView tvDanweimingcheng;
    @BindView(R.id.tv_lianxiren)
    TextView tvLianxiren;
    /**
     * Replaced in onCreate by the shop_id extra, which is null if the caller passed none; sub then
     * sends the text "null", since concatenating a null String yields "null".
     */
    private String shop_id = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xunjiadansub);
        ButterKnife.bind(this);
        shop_id = getIntent().getStringExtra("shop_id");
        initTitle();
        initview();
    }

    private void initview() {
        etLiuyan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
               // Shows the current message length against 120, for example 3/120字 after typing
               // abc; only the counter text changes here.
               tvShurushuliang.setText(editable.toString().length()+"/"+"120字");
            }
        });
        // A missing extra appears as null after the label, because string concatenation turns a
        // null reference into "null".
        tvDanweimingcheng.setText("单位名称："+getIntent().getStringExtra("danwei"));
        tvLianxiren.setText("联系人："+getIntent().getStringExtra("lianxiren"));
    }

    private void initTitle() {
        title.setTitle("上传询价单");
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

    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        sub();
    }

    /**
     * 提交询价单
     */
    private void sub() {
        Gson gson = new Gson();
        mLoadingDialog.show();
        // All values are Strings trimmed of surrounding whitespace; user_liuyan has no "" +
        // prefix, but toString already gives a String, so it is sent the same way.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("shop_id", "" +shop_id);
            jsonObject.put("qiye_name", "" + etQiyemingcheng.getText().toString().trim());
            jsonObject.put("chanpin_name", "" + etChaopinmingcheng.getText().toString().trim());
            jsonObject.put("bianhao", "" + etXunjiadanbianhao.getText().toString().trim());
            jsonObject.put("user_name", "" + etLianxiren.getText().toString().trim());
            jsonObject.put("user_liuyan", etLiuyan.getText().toString().trim());
            jsonObject.put("user_email", "" + etYouxiang.getText().toString().trim());
            jsonObject.put("user_tel", "" + etDianhua.getText().toString().trim());
            jsonObject.put("user_wx", "" + etWeixin.getText().toString().trim());
            jsonObject.put("user_qq", "" + etQq.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // The access token goes both into the JSON body and in as the first argument, beside the
        // method path string; on Android, enqueue runs the call off the main thread and delivers
        // the callbacks on it.
        Retorfit.getApiService().add_xunjia(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.add_xunjia", body)
                .enqueue(new Callback<DataBean>() {
                    @Override
                    public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                        // Dismissed before any branching, so the dialog does not stay up after a
                        // response arrives.
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        // HTTP 200 shows the server's message whatever its code, and only code 0
                        // closes the form; any other status, such as 500, shows the generic
                        // connection message and leaves the form filled in for another try.
                        if (response.code() == 200) {
                            showToast("" + response.body().getMessage());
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
