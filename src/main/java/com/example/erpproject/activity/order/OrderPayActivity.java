/*
 * Takes payment for several kinds of purchase, chosen by the "type" intent extra. The mode read in
 * onCreate decides which views show and which ids and amounts are kept, and sub() later uses it to
 * pick the endpoint and JSON keys. onResume fetches the account balance through getyue and
 * rebuilds the payment-method list; tapping a row sets zhifu_type. The submit button posts the
 * order, then passes the reply to the Alipay SDK on a worker thread or to the WeChat API, or
 * treats a successful reply as a finished balance payment. In "goods" mode getpay loads the amount
 * and close time, and mHandler runs a one-second countdown through restTime; the same handler also
 * receives the Alipay result.
 */
package com.example.erpproject.activity.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.shop.PayOKActivity;
import com.example.erpproject.adapter.FilePaytypeAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.model.PayResult;
import com.example.erpproject.model.PaytypeBean;
import com.example.erpproject.returnBean.OrderPayBean;
import com.example.erpproject.returnBean.PayPageBean;
import com.example.erpproject.returnBean.UserInfoBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.TimeUtil;
import com.example.erpproject.weight.WriteTitleBar;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * mContext, mLoadingDialog and showToast are used throughout but not declared here, so they are
 * inherited from BaseActivity.
 */
public class OrderPayActivity extends BaseActivity {

    /**
     * The what-code the Alipay worker thread posts its result under; it stays apart from the 1001
     * and 1002 countdown codes handled by the same handler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.title)
    WriteTitleBar title;
    /**
     * tvMin and tvM show the third and fourth dash-separated parts of the countdown text built in
     * the 1001 case of mHandler.
     */
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_m)
    TextView tvM;
    /**
     * zhifushijian (the countdown box) is visible only in "goods" mode; every other mode hides it
     * and shows llXuanze with the price from the intent instead.
     */
    @BindView(R.id.zhifushijian)
    LinearLayout zhifushijian;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_xuanze)
    LinearLayout llXuanze;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * The top-up link is visible only in "goods" mode, and clicking it opens AddMoneyActivity.
     */
    @BindView(R.id.tv_chongzhi)
    TextView tvChongzhi;

    private FilePaytypeAdapter paytypeAdapter;

    /**
     * Set from the "type" extra in onCreate and read by getyue, sub and the handler. Because it is
     * static, a later instance's onCreate overwrites the mode for any earlier instance that is
     * still alive.
     */
    public static String paytype = "";
    /**
     * Backing list handed directly to paytypeAdapter, so changing it and calling
     * notifyDataSetChanged is enough to refresh the rows. Order: WeChat, Alipay, then balance
     * unless the mode is "addmoney".
     */
    private List<PaytypeBean> paytypeBeans = new ArrayList<>();
    /**
     * Filled only by a successful getpay; sub refuses "goods" payments while it is still null,
     * because the trade number it sends comes from here.
     */
    private PayPageBean.Datax datax;
    /**
     * The order reply saved by sub; alipay reads getAndroidPay and wxpay reads getWxPay from it on
     * worker threads.
     */
    private OrderPayBean.Datax paydata;
    /**
     * Keeps "0.0" unless "goods" or "addmoney" mode reads the extra. getpay and the addmoney
     * submit send it, and it is passed on to PayOKActivity.
     */
    private String Out_trade_no = "0.0";
    /**
     * Set to this in onCreate and cleared in onDestroy only when it still points at the closing
     * activity.
     */
    private static OrderPayActivity instance;
    private AlertDialog mDialog;
    /**
     * Read by the four file modes and sent as wenjian_id.
     */
    private String techno_id = "";
    /**
     * Balance text from the user-info reply, shown inside the balance row's label.
     */
    private String yue = "";

    /**
     * Read by the xuqiu, vip and subfile modes and sent as need_id to the xuqiu_pay endpoint.
     */
    private String need_id = "";
    private IWXAPI iwxapi;

    /**
     * Returns the activity recorded by onCreate. If none is recorded, it constructs one under a
     * class lock and checks again inside the lock, so concurrent callers receive the same object.
     */
    public static OrderPayActivity getInstance() {
        if (instance == null) {
            synchronized (OrderPayActivity.class) {
                if (instance == null) {
                    instance = new OrderPayActivity();
                }
            }
        }
        return instance;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getyue();
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so the handler stops rescheduling itself once the activity
        // is gone.
        mHandler.removeMessages(hide1);
        mHandler.removeMessages(hide2);
        // The identity check keeps a newer instance's registration if that instance's onCreate ran
        // before this one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Posts the token to the userPersonalInfo method. On code 0 it stores the balance and rebuilds
     * the payment list from scratch; any other code is shown as a toast.
     */
    private void getyue() {
        mLoadingDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<UserInfoBean> call = Retorfit.getApiService().getuserinfo(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.userPersonalInfo", requestBody);
        call.enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {

                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }

                if (response.code() == 200) {

                    // A body code of -9999 opens LoginActivity and returns before the list is
                    // built, so the rows stay as they were.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                        yue = "" + response.body().getData().getBalance();

                        // Clearing first means repeated resumes replace the rows instead of adding
                        // duplicates.
                        paytypeBeans.clear();
                        // Reset together with the list so the sent type matches the WeChat row,
                        // which is the one built as checked.
                        zhifu_type = "2";

                        PaytypeBean paytypeBean = new PaytypeBean();
                        paytypeBean.setCheck(true);
                        paytypeBean.setImg(R.drawable.wx);
                        paytypeBean.setName("微信支付");

                        PaytypeBean paytypeBean1 = new PaytypeBean();
                        paytypeBean1.setCheck(false);
                        paytypeBean1.setImg(R.drawable.zfb);
                        paytypeBean1.setName("支付宝支付");

                        PaytypeBean paytypeBean2 = new PaytypeBean();
                        paytypeBean2.setCheck(false);
                        paytypeBean2.setImg(R.drawable.pay_yue);
                        paytypeBean2.setName("余额（" + yue + "）");

                        paytypeBeans.add(paytypeBean);
                        paytypeBeans.add(paytypeBean1);
                        if (!paytype.equals("addmoney")) {//充值时不走余额支付
                            paytypeBeans.add(paytypeBean2);
                        }

                        // Must run after the adds; the adapter holds this same list object.
                        paytypeAdapter.notifyDataSetChanged();

                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                // Dismisses the loader without the isShowing check used in onResponse and only
                // toasts, leaving the previous list in place.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_select_pay);
        ButterKnife.bind(this);

        // Each branch below reads the extras its mode needs. An unmatched type leaves ids empty
        // and views as laid out; sub later sends that case to an empty URL.
        paytype = getIntent().getStringExtra("type");

        // The four file modes ("goodsfile", "skillfile", "yangbenfile", "xunjiafile") set up the
        // screen the same way. They differ only in the wenjiantype value that sub sends.
        if (paytype.equals("goodsfile")) {
            techno_id = getIntent().getStringExtra("techno_id");

            zhifushijian.setVisibility(View.GONE);
            llXuanze.setVisibility(View.VISIBLE);
            tvMoney.setText("¥ " + getIntent().getStringExtra("price"));
            tvChongzhi.setVisibility(View.GONE);
        } else if (paytype.equals("skillfile")) {
            techno_id = getIntent().getStringExtra("techno_id");

            zhifushijian.setVisibility(View.GONE);
            llXuanze.setVisibility(View.VISIBLE);
            tvMoney.setText("¥ " + getIntent().getStringExtra("price"));
            tvChongzhi.setVisibility(View.GONE);
        } else if (paytype.equals("yangbenfile")) {
            techno_id = getIntent().getStringExtra("techno_id");

            zhifushijian.setVisibility(View.GONE);
            llXuanze.setVisibility(View.VISIBLE);
            tvMoney.setText("¥ " + getIntent().getStringExtra("price"));
            tvChongzhi.setVisibility(View.GONE);
        } else if (paytype.equals("xunjiafile")) {
            techno_id = getIntent().getStringExtra("techno_id");

            zhifushijian.setVisibility(View.GONE);
            llXuanze.setVisibility(View.VISIBLE);
            tvMoney.setText("¥ " + getIntent().getStringExtra("price"));
            tvChongzhi.setVisibility(View.GONE);
        } else if (paytype.equals("goods")) {
            llXuanze.setVisibility(View.GONE);
            zhifushijian.setVisibility(View.VISIBLE);
            Out_trade_no = getIntent().getStringExtra("Out_trade_no");
            tvChongzhi.setVisibility(View.VISIBLE);
            getpay();
        } else if (paytype.equals("addmoney")) {

            zhifushijian.setVisibility(View.GONE);
            llXuanze.setVisibility(View.VISIBLE);
            tvMoney.setText("¥ " + getIntent().getStringExtra("price"));
            tvChongzhi.setVisibility(View.GONE);
            Out_trade_no = getIntent().getStringExtra("Out_trade_no");

        } else if (paytype.equals("xuqiu")) {
            need_id = getIntent().getStringExtra("need_id");
            pay_money = getIntent().getStringExtra("price");

            zhifushijian.setVisibility(View.GONE);
            llXuanze.setVisibility(View.VISIBLE);
            tvMoney.setText("¥ " + getIntent().getStringExtra("price"));
            tvChongzhi.setVisibility(View.GONE);
        } else if (paytype.equals("vip")) {//vip支付
            need_id = getIntent().getStringExtra("need_id");
            pay_money = getIntent().getStringExtra("price");

            zhifushijian.setVisibility(View.GONE);
            llXuanze.setVisibility(View.VISIBLE);
            tvMoney.setText("¥ " + getIntent().getStringExtra("price"));
            tvChongzhi.setVisibility(View.GONE);
        } else if (paytype.equals("subfile")) {
            need_id = getIntent().getStringExtra("need_id");
            pay_money = getIntent().getStringExtra("price");

            zhifushijian.setVisibility(View.GONE);
            llXuanze.setVisibility(View.VISIBLE);
            tvMoney.setText("¥ " + getIntent().getStringExtra("price"));
            tvChongzhi.setVisibility(View.GONE);
        }
        initTitle();

        instance = this;
        // initview must run here, before onResume calls getyue, because getyue's callback calls
        // notifyDataSetChanged on the adapter created there.
        initview();
    }

    private void initview() {

        // The WeChat API object is created and registered once per activity; wxpay later sends its
        // PayReq through it.
        iwxapi = WXAPIFactory.createWXAPI(mContext,null);
        iwxapi.registerApp("YOUR_WX_APP_ID");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        paytypeAdapter = new FilePaytypeAdapter(R.layout.item_orderpaytype, paytypeBeans);
        rvList.setAdapter(paytypeAdapter);
        paytypeAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {

            @Override
            public void onItemBtnClick(View view, int position, String id) {

            }

            @Override
            public void onItemBtnClick(View view, int position) {

                for (int i = 0; i < paytypeBeans.size(); i++) {
                    if (position == i) {
                        paytypeBeans.get(i).setCheck(true);
                        if (paytypeBeans.get(i).getName().equals("微信支付")) {
                            zhifu_type = "2";
                        } else if (paytypeBeans.get(i).getName().equals("支付宝支付")) {
                            zhifu_type = "1";
                        } else {
                            zhifu_type = "3";
                        }

                    } else {
                        paytypeBeans.get(i).setCheck(false);
                    }

                    paytypeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemBtnClick(View view, int position, int posizition, int type) {

            }
        });

    }

    /**
     * Confirmation shown by the title's back arrow. It asks whether to abandon payment. "Confirm
     * leave" dismisses the dialog and finishes the activity; "continue paying" only dismisses it.
     */
    private void findlg() {

        View outerView = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);

        mDialog = new AlertDialog.Builder(this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        // The content view is set after show() because AlertDialog builds its own content when
        // first shown; set earlier, that content would replace the custom layout.
        mDialog.getWindow().setContentView(outerView);

        TextView dia_title2 = (TextView) outerView.findViewById(R.id.dialog_centent_title);
        dia_title2.setText("确认要放弃付款吗？");
        dia_title2.setVisibility(View.VISIBLE);

        TextView dia_title = (TextView) outerView.findViewById(R.id.dialog_centent_content);
        dia_title.setVisibility(View.VISIBLE);
        dia_title.setText("放弃后订单会保留一段时间，请尽快支付");

        TextView cancel = (TextView) outerView.findViewById(R.id.dialog_center_cancel);
        cancel.setText("确认离开");
        cancel.setTextColor(Color.parseColor("#666666"));
        cancel.setVisibility(View.VISIBLE);

        TextView ok = (TextView) outerView.findViewById(R.id.dialog_center_ok);
        ok.setText("继续支付");
        ok.setTextColor(Color.parseColor("#ED1216"));
        ok.setVisibility(View.VISIBLE);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }

                finish();

            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });


    }

    /**
     * The left arrow opens findlg instead of leaving directly; the right text is empty and its
     * click does nothing.
     */
    private void initTitle() {
        title.setTitle("支付");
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
                findlg();
            }
        });


        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Posts the token and Out_trade_no to the npay method. On code 0 it keeps the reply in datax,
     * shows the amount, stores the close time and starts the countdown.
     */
    private void getpay() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("out_trade_no", "" + Out_trade_no);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<PayPageBean> call = Retorfit.getApiService().getnpay(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Pay.npay", requestBody);
        call.enqueue(new Callback<PayPageBean>() {
            @Override
            public void onResponse(Call<PayPageBean> call, Response<PayPageBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {

                        datax = response.body().getData();
                        tvPrice.setText("￥" + datax.getPayMoney());
                        // The close time must be an integer string for parseInt. The countdown
                        // lowers it by one per tick.
                        closetime = Integer.parseInt(response.body().getData().getCloseTime());

                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date curDate = new Date(System.currentTimeMillis());
                        // nowtime stays fixed at load time; each tick lowers closetime instead, so
                        // the difference computed by TimeUtil.shijiancha shrinks by one step per
                        // second.
                        nowtime = formatter.format(curDate);

                        restTime();

                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<PayPageBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }


    /**
     * Starts as "2" (WeChat). The row click sets "1" for Alipay and "3" for any other row. It is
     * sent under zhifu_type, zhifutype or pay_type depending on the mode.
     */
    private String zhifu_type = "2";

    @OnClick({R.id.btn_submit, R.id.tv_chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:

                sub();

                break;
            case R.id.tv_chongzhi:

                startActivity(new Intent(mContext, AddMoneyActivity.class));

                break;
        }
    }

    /**
     * Builds the order request for the current mode, posts it through nerp_pay with the mode's
     * URL, and decides from zhifu_type how the reply continues.
     */
    private void sub() {

        String requestUrl = "";

        requestUrl = "api.php?method=System.Order.wenjian_buy";

        Gson gson = new Gson();

        // In "goods" mode the trade number comes from datax, so paying is blocked until getpay has
        // succeeded.
        if (paytype.equals("goods") && datax == null) {
            showToast("网络连接异常");
            return;
        }

        mLoadingDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            if (paytype.equals("goods")) {
                jsonObject.put("zhifu_type", "" + zhifu_type);
                // Uses the server's trade number from getpay, not the Out_trade_no extra.
                jsonObject.put("out_trade_no", "" + datax.getOutTradeNo());
                requestUrl = "api.php?method=System.Pay.nerp_pay";
            } else if (paytype.equals("goodsfile")) {
                // All four file branches post to wenjian_buy with the same keys and differ only in
                // the wenjiantype constant.
                jsonObject.put("zhifutype", "" + zhifu_type);
                jsonObject.put("wenjian_id", "" + techno_id);
                jsonObject.put("wenjiantype", "3");
                requestUrl = "api.php?method=System.Order.wenjian_buy";
            } else if (paytype.equals("skillfile")) {
                jsonObject.put("zhifutype", "" + zhifu_type);
                jsonObject.put("wenjian_id", "" + techno_id);
                jsonObject.put("wenjiantype", "4");
                requestUrl = "api.php?method=System.Order.wenjian_buy";
            } else if (paytype.equals("yangbenfile")) {
                jsonObject.put("zhifutype", "" + zhifu_type);
                jsonObject.put("wenjian_id", "" + techno_id);
                jsonObject.put("wenjiantype", "1");
                requestUrl = "api.php?method=System.Order.wenjian_buy";
            } else if (paytype.equals("xunjiafile")) {
                jsonObject.put("zhifutype", "" + zhifu_type);
                jsonObject.put("wenjian_id", "" + techno_id);
                jsonObject.put("wenjiantype", "2");
                requestUrl = "api.php?method=System.Order.wenjian_buy";
            } else if (paytype.equals("addmoney")) {
                jsonObject.put("zhifu_type", "" + zhifu_type);
                jsonObject.put("out_trade_no", "" + Out_trade_no);
                requestUrl = "api.php?method=System.Pay.nerp_pay";
            } else if (paytype.equals("xuqiu")) {
                // These three branches share xuqiu_pay and differ only in buy_type.
                jsonObject.put("is_pc", "0");
                jsonObject.put("pay_money", "" + pay_money);
                jsonObject.put("need_id", "" + need_id);
                jsonObject.put("pay_type", "" + zhifu_type);
                jsonObject.put("buy_type", "1");
                requestUrl = "api.php?method=System.Needs.xuqiu_pay";
            } else if (paytype.equals("vip")) {//vip支付
                jsonObject.put("is_pc", "0");
                jsonObject.put("pay_money", "" + pay_money);
                jsonObject.put("need_id", "" + need_id);
                jsonObject.put("pay_type", "" + zhifu_type);
                jsonObject.put("buy_type", "2");
                requestUrl = "api.php?method=System.Needs.xuqiu_pay";
            } else if (paytype.equals("subfile")) {
                jsonObject.put("is_pc", "0");
                jsonObject.put("pay_money", "" + pay_money);
                jsonObject.put("need_id", "" + need_id);
                jsonObject.put("pay_type", "" + zhifu_type);
                jsonObject.put("buy_type", "4");
                requestUrl = "api.php?method=System.Needs.xuqiu_pay";
            } else {
                // An unmatched mode leaves only the token in the body and posts to an empty URL.
                requestUrl = "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<OrderPayBean> call = Retorfit.getApiService().nerp_pay(SPUtils.getInstance(mContext).getAccessToken(), requestUrl, requestBody);
        call.enqueue(new Callback<OrderPayBean>() {
            @Override
            public void onResponse(Call<OrderPayBean> call, Response<OrderPayBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // The server message is shown for every HTTP 200 reply, before success or
                    // failure is handled.
                    showToast("" + response.body().getMessage());
                    if (response.body().getCode() == 0) {
                        paydata = response.body().getData();
                        // For Alipay and WeChat the reply only carries data for the SDK, and the
                        // result comes later. For balance ("3"), code 0 already means paid.
                        // Example: vip mode with the balance row selected and code 0 shows the
                        // review notice, and tapping confirm finishes the screen.
                        if (zhifu_type.equals("1")) {//支付宝
                            alipay();
                        } else if (zhifu_type.equals("2")) {//微信
                            wxpay();
                        } else if (paytype.equals("goods")) {//余额付款
                            startActivity(new Intent(mContext, PayOKActivity.class).putExtra("flag", "0").putExtra("out_trade_no", Out_trade_no));
                        } else if (paytype.equals("vip")) {
                            dlg("支付成功,请等待1-3个工作日审核");
                        } else {
                            finish();
                        }
                    } else {

                        // A failed order reply: "goods" mode opens PayOKActivity with flag "1",
                        // vip mode shows the server message in a dialog, and other modes close.
                        if (paytype.equals("goods")) {
                            startActivity(new Intent(mContext, PayOKActivity.class).putExtra("flag", "1").putExtra("out_trade_no", Out_trade_no));
                        } else if (paytype.equals("vip")) {
                            dlg("" + response.body().getMessage());
                        } else {
                            finish();
                        }

                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<OrderPayBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });

    }

    /**
     * Single-button notice: the "ok" button is hidden, so the only action is confirm, which
     * dismisses the dialog and finishes the activity. The screen therefore stays until the user
     * reads the message.
     */
    private void dlg(String str) {
        View outerView = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);

        mDialog = new AlertDialog.Builder(this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        mDialog.getWindow().setContentView(outerView);

        TextView dia_title2 = (TextView) outerView.findViewById(R.id.dialog_centent_title);
        dia_title2.setVisibility(View.VISIBLE);
        dia_title2.setText("提示");

        TextView dia_title = (TextView) outerView.findViewById(R.id.dialog_centent_content);
        dia_title.setVisibility(View.VISIBLE);
        dia_title.setText("" + str);

        TextView cancel = (TextView) outerView.findViewById(R.id.dialog_center_cancel);
        cancel.setText("确定");
        cancel.setTextColor(Color.parseColor("#666666"));
        cancel.setVisibility(View.VISIBLE);

        TextView ok = (TextView) outerView.findViewById(R.id.dialog_center_ok);
        ok.setText("删除");
        ok.setTextColor(Color.parseColor("#ED1216"));
        ok.setVisibility(View.GONE);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                finish();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });

    }

    /**
     * Countdown message codes. The handler's 1001 and 1002 case labels must match these values.
     */
    int hide1 = 1001;
    int hide2 = 1002;
    private int closetime = 0;
    private String nowtime = "";

    /**
     * Created with no Looper argument while the activity is constructed, so it runs on the main
     * thread. That lets the Alipay worker thread post results that touch views safely.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            Bundle data = msg.getData();

            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the Map returned by PayTask.payV2 and relayed by alipay().
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Outside vip mode finish() only requests the close. The toast and the
                    // follow-up screen below still run in this call.
                    if (!paytype.equals("vip")) {
                        finish();
                    }
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToast("支付成功");
                        // On success, "goods" mode opens PayOKActivity with flag "0", vip mode
                        // shows the review notice, and other modes finish.
                        if (paytype.equals("goods")) {
                            startActivity(new Intent(mContext, PayOKActivity.class).putExtra("flag", "0").putExtra("out_trade_no", Out_trade_no));
                        } else if (paytype.equals("vip")) {
                            dlg("支付成功,请等待1-3个工作日审核");
                        } else {
                            finish();
                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showToast("支付失败");
                        // On failure, "goods" mode opens PayOKActivity with flag "1"; every other
                        // mode, vip included, finishes.
                        if (paytype.equals("goods")) {
                            startActivity(new Intent(mContext, PayOKActivity.class).putExtra("flag", "1").putExtra("out_trade_no", Out_trade_no));
                        } else {
                            finish();
                        }
                    }
                    break;
                case 1001:
                    // 每秒刷新一次剩余支付时间
                    if (closetime > 0) {
                        closetime--;
                        // closetime is decremented before formatting, so the first tick after
                        // getpay already shows one step less.
                        String countstart = TimeUtil.times(closetime + "", "yyyy-MM-dd HH:mm:ss");
                        String shijianchaTime = TimeUtil.shijiancha(nowtime, countstart + "");
                        // Assumes shijiancha returns at least four dash-separated parts. Example:
                        // "0-0-12-34" shows 12 in tvMin and 34 in tvM.
                        tvMin.setText(shijianchaTime.split("-")[2]);
                        tvM.setText(shijianchaTime.split("-")[3]);
                        // Re-arming here keeps the ticks coming once per second until closetime
                        // reaches 0.
                        restTime();
                    } else {
                        // At zero the display shows 00:00 and pending ticks are removed, so the
                        // loop stops.
                        tvMin.setText("00");
                        tvM.setText("00");
                        mHandler.removeMessages(hide1);
                        mHandler.removeMessages(hide2);
                    }
                    break;
                case 1002:
                    // Re-arms the countdown without decrementing; nothing in this class sends
                    // 1002.
                    restTime();
                    break;
            }
        }
    };

    /**
     * Schedules the next tick one second ahead. Pending ticks are cleared first, so at most one is
     * queued and repeated calls cannot speed up the countdown.
     */
    private void restTime() {

        if (mHandler.hasMessages(hide1) || mHandler.hasMessages(hide2)) {
            mHandler.removeMessages(hide1);
            mHandler.removeMessages(hide2);
        }

        Message msg = mHandler.obtainMessage(hide1);

        mHandler.sendMessageDelayed(msg, 1000);
    }

    /**
     * Kept from the intent for the xuqiu, vip and subfile modes and sent as pay_money.
     */
    private String pay_money = "";

    private void alipay() {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPayActivity.this);
                // payV2 blocks until the Alipay flow ends; the true flag asks the SDK to show its
                // loading indicator. The result map is then posted to mHandler under SDK_PAY_FLAG.
                result = alipay.payV2(paydata.getAndroidPay(), true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


    /**
     * Copies the server-supplied WeChat fields into a PayReq and sends it through iwxapi on a new
     * thread. Nothing here waits for the WeChat result, so the screen stays as it is after
     * sendReq.
     */
    private void wxpay() {


        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {

                PayReq request = new PayReq();
                request.appId = "" + paydata.getWxPay().getAppid();
                request.partnerId = "" + paydata.getWxPay().getPartnerid();
                request.prepayId= ""+ paydata.getWxPay().getPrepayid();
                // Fixed package value that WeChat app payments expect, unlike the other fields,
                // which come from the reply.
                request.packageValue = "Sign=WXPay";
                request.nonceStr= ""+ paydata.getWxPay().getNoncestr();
                request.timeStamp= ""+ paydata.getWxPay().getTimestamp();
                request.sign= ""+ paydata.getWxPay().getSign();
                iwxapi.sendReq(request);

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Written by the Alipay worker thread and passed on to the handler as msg.obj.
     */
    private Map<String, String> result;

}
