/*
 * Lets the user type two text values and sends them, with the access token and an id taken from
 * the launching intent, to the System.Order.user_wuliu endpoint. onCreate binds the views, reads
 * the "id" extra and sets up the title bar. The submit button calls sub(), which shows the loading
 * dialog and posts a JSON body asynchronously; the reply is handled in the callback. The screen
 * closes only when the server answers with HTTP 200 and a body code of 0; any other reply or a
 * network failure leaves the form open and shows a toast.
 */
package com.example.erpproject.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.TitleBar;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AfterWuliuActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.et_kuaidigongsi)
    EditText etKuaidigongsi;
    @BindView(R.id.et_wuliudanhao)
    EditText etWuliudanhao;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Receives the "id" intent extra and is sent as order_goods_id. onCreate replaces the ""
     * default with whatever the intent carries, and the "" + prefix in sub() turns a null extra
     * into the text "null".
     */
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_afterwuliu);
        // Views must be bound before initview() and initTitle() run, because initTitle() calls
        // methods on the bound title field.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initview();
        initTitle();
    }

    private void initTitle() {
        title.setTitle("物流信息");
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
    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        sub();
    }

    private void initview() {

    }

    private void sub() {
        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The token is sent twice: inside the JSON body here and as the first argument of the
            // API call below.
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("order_goods_id", "" + id);
            jsonObject.put("wuliu_name", etKuaidigongsi.getText().toString().trim());
            jsonObject.put("wuliu_danhao", etWuliudanhao.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException is only printed, so the body still goes out with whatever keys were
        // added before the error.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().user_wuliu(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Order.user_wuliu", requestBody).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // The server message is shown for any HTTP 200 reply, whatever its body code; a
                // code of 0 also closes the screen. Any other HTTP status shows a fixed toast
                // instead of the server text.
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
                // On a transport failure the form stays filled, so the user can press submit
                // again.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }
}
