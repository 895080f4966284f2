/*
 * Loads one store inquiry's detail from the server and shows it as two contact sections of
 * labelled text rows: a buyer block (caigouinfo) and a supplier block (gongyinginfo). onCreate
 * binds the views, reads the dianpu_xunid extra and starts the request through initview and
 * getdata. The response callback stores the payload in the data field, and onViewClicked later
 * reads that field to dial or copy a contact value. Until a successful response arrives, data
 * stays null and every click on a contact row is ignored. A body code of -9999 opens the login
 * screen instead of filling the rows.
 */
package com.example.erpproject.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.DianpuXunjiaDetailBean;
import com.example.erpproject.util.MyUtil;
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

/**
 * 询价单-询价详情
 */
public class XunjiadanxunjiaDetailActivity extends BaseActivity {
    /**
     * Title bar set up in initTitle; its left action closes this screen.
     */
    @BindView(R.id.title)
    TitleBar title;

    /**
     * Buyer-section rows, filled from caigouinfo; the phone, WeChat, QQ and email rows are also
     * click targets for onViewClicked.
     */
    @BindView(R.id.tv_qiyemingcheng)
    TextView tvQiyemingcheng;
    @BindView(R.id.tv_chanpinmingcheng)
    TextView tvChanpinmingcheng;
    @BindView(R.id.tv_lianxiren)
    TextView tvLianxiren;
    @BindView(R.id.tv_xunjiadanbianhao)
    TextView tvXunjiadanbianhao;
    @BindView(R.id.tv_liuyan)
    TextView tvLiuyan;
    @BindView(R.id.tv_dianhua)
    TextView tvDianhua;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_youxiang)
    TextView tvYouxiang;


    /**
     * Supplier-section rows, filled from gongyinginfo; tvYouxiang2 shows getShopWw under the email
     * label and also copies it on click.
     */
    @BindView(R.id.tv_qiyemingcheng2)
    TextView tvQiyemingcheng2;
    @BindView(R.id.tv_lianxiren2)
    TextView tvLianxiren2;
    @BindView(R.id.tv_dianhua2)
    TextView tvDianhua2;
    @BindView(R.id.tv_weixin2)
    TextView tvWeixin2;
    @BindView(R.id.tv_qq2)
    TextView tvQq2;
    @BindView(R.id.tv_youxiang2)
    TextView tvYouxiang2;


    /**
     * Last successful payload; it is null until onResponse stores it, and it is only ever assigned
     * a non-null value afterwards.
     */
    private DianpuXunjiaDetailBean.Data data;
    /**
     * Inquiry id sent to the server, replaced in onCreate by the intent extra; if the extra is
     * absent, getdata's `+ ""` sends the string "null".
     */
    private String dianpu_xunid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_xunjiadanxunjia);
        // Binding must happen before initTitle dereferences title and before the response callback
        // writes the text rows.
        ButterKnife.bind(this);
        dianpu_xunid = getIntent().getStringExtra("dianpu_xunid");
        initview();
        initTitle();
    }

    private void initTitle() {
        title.setTitle("询价单询价详情");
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
        // The right-side handler is empty, so tapping that action has no effect.
        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    private void initview() {
        getdata();
    }

    /**
     * Sends the token inside the JSON body and again as a separate argument, together with the
     * method path, to dianpu_xundetail; the loading dialog shown here is dismissed in whichever
     * callback runs.
     */
    private void getdata() {
        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("dianpu_xunid", dianpu_xunid + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody ss = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<DianpuXunjiaDetailBean> call = Retorfit.getApiService().dianpu_xundetail(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Product.dianpu_xundetail", ss);
        call.enqueue(new Callback<DianpuXunjiaDetailBean>() {
            @Override
            public void onResponse(Call<DianpuXunjiaDetailBean> call, Response<DianpuXunjiaDetailBean> response) {
                // The dialog is closed before any branch, so it hides whatever HTTP status comes
                // back.
                if (mLoadingDialog != null && mLoadingDialog.isShowing())
                    mLoadingDialog.dismiss();
                // Only HTTP 200 is parsed, and any other status shows the connection-error toast.
                // The body code then picks the branch: -9999 starts LoginActivity while this
                // screen stays open, 0 with data fills the rows, and anything else toasts the
                // server message.
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body().getData() != null) {
                        data = response.body().getData();
                        DianpuXunjiaDetailBean.Data.Caigouinfo caigouinfo = data.getCaigouinfo();
                        // Each row falls back to its bare label when the field is null, e.g. a
                        // null getUserTel shows "电话：" rather than "电话：null".
                        if (caigouinfo != null) {
                            tvQiyemingcheng.setText(data.getCaigouinfo().getQiyeName() != null ? "企业名称：" + data.getCaigouinfo().getQiyeName() : "企业名称：");
                            tvChanpinmingcheng.setText(data.getCaigouinfo().getChanpinName() != null ? "产品名称：" + data.getCaigouinfo().getChanpinName() : "产品名称：");
                            tvLianxiren.setText(data.getCaigouinfo().getUserName() != null ? "联系人：" + data.getCaigouinfo().getUserName() : "联系人：");
                            tvXunjiadanbianhao.setText(data.getCaigouinfo().getBianhao() != null ? "询价单编号：" + data.getCaigouinfo().getBianhao() : "询价单编号：");
                            tvLiuyan.setText(data.getCaigouinfo().getUserLiuyan() != null ? "留言：" + data.getCaigouinfo().getUserLiuyan() : "留言：");
                            tvDianhua.setText(data.getCaigouinfo().getUserTel() != null ? "电话：" + data.getCaigouinfo().getUserTel() : "电话：");
                            tvWeixin.setText(data.getCaigouinfo().getUserWx() != null ? "微信：" + data.getCaigouinfo().getUserWx() : "微信：");
                            tvQq.setText(data.getCaigouinfo().getUserQq() != null ? "QQ：" + data.getCaigouinfo().getUserQq() : "QQ：");
                            tvYouxiang.setText(data.getCaigouinfo().getUserEmail() != null ? "邮箱：" + data.getCaigouinfo().getUserEmail() : "邮箱：");
                        }
                        // A missing supplier block leaves those rows at their layout text while
                        // the buyer rows are still filled.
                        if (data.getGongyinginfo() != null) {
                            tvQiyemingcheng2.setText(data.getGongyinginfo().getShopCompanyName() != null ? "企业名称：" + data.getGongyinginfo().getShopCompanyName() : "企业名称：");
                            tvLianxiren2.setText(data.getGongyinginfo().getLiveStoreName() != null ? "联系人：" + data.getGongyinginfo().getLiveStoreName() : "联系人：");
                            tvDianhua2.setText(data.getGongyinginfo().getLiveStoreTel() != null ? "电话：" + data.getGongyinginfo().getLiveStoreTel() : "电话：");
                            tvQq2.setText(data.getGongyinginfo().getShopQq() != null ? "QQ：" + data.getGongyinginfo().getShopQq() : "QQ：");
                            tvWeixin2.setText(data.getGongyinginfo().getShopWx() != null ? "微信：" + data.getGongyinginfo().getShopWx() : "微信：");
                            tvYouxiang2.setText(data.getGongyinginfo().getShopWw() != null ? "邮箱：" + data.getGongyinginfo().getShopWw() : "邮箱：");
                        }
                    } else
                        showToast(response.body().getMessage() + "");
                } else {
                    showToast("接口连接异常");
                }
            }


            // Transport and conversion failures end up here; data keeps its previous value, so
            // clicks do nothing if no earlier load succeeded.
            @Override
            public void onFailure(Call<DianpuXunjiaDetailBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }


    /**
     * Rows of a missing section do nothing. Phone rows dial only when the number is non-null. The
     * other rows pass text to MyUtil.copy, and `+ ""` makes a null value the string "null".
     */
    @OnClick({R.id.tv_dianhua, R.id.tv_weixin, R.id.tv_qq, R.id.tv_youxiang, R.id.tv_dianhua2, R.id.tv_weixin2, R.id.tv_qq2, R.id.tv_youxiang2})
    public void onViewClicked(View view) {
        // details not loaded yet (or request failed)
        if (data == null)
            return;
        // Classifies the clicked row as buyer or supplier, so the null check below tests the same
        // block that the switch reads.
        boolean buyerRow = view.getId() == R.id.tv_dianhua || view.getId() == R.id.tv_weixin || view.getId() == R.id.tv_qq || view.getId() == R.id.tv_youxiang;
        // Example: tapping tv_qq2 while gongyinginfo is null returns here, before getShopQq is
        // ever called.
        if (buyerRow ? data.getCaigouinfo() == null : data.getGongyinginfo() == null)
            return;
        switch (view.getId()) {
            case R.id.tv_dianhua:
                if (data.getCaigouinfo().getUserTel() != null)
                    MyUtil.callPhone(data.getCaigouinfo().getUserTel() + "", mContext);
                break;
            case R.id.tv_weixin:
                MyUtil.copy(data.getCaigouinfo().getUserWx() + "", mContext);
                break;
            case R.id.tv_qq:
                MyUtil.copy(data.getCaigouinfo().getUserQq() + "", mContext);
                break;
            case R.id.tv_youxiang:
                MyUtil.copy(data.getCaigouinfo().getUserEmail() + "", mContext);
                break;
            case R.id.tv_dianhua2:
                if (data.getGongyinginfo().getLiveStoreTel() != null)
                    MyUtil.callPhone(data.getGongyinginfo().getLiveStoreTel() + "", mContext);
                break;
            case R.id.tv_weixin2:
                MyUtil.copy(data.getGongyinginfo().getShopWx() + "", mContext);
                break;
            case R.id.tv_qq2:
                MyUtil.copy(data.getGongyinginfo().getShopQq() + "", mContext);
                break;
            case R.id.tv_youxiang2:
                MyUtil.copy(data.getGongyinginfo().getShopWw() + "", mContext);
                break;
        }
    }
}
