/*
 * Shows one refund record. onCreate reads the "id" and "type" extras, shows or hides the
 * return-logistics and return-address blocks by type, and attaches an empty progress list to the
 * recycler view. Each onResume calls getdata, which posts the token and id as JSON to the
 * refundDetail endpoint. On a code-0 reply it stores the result in datax, refills the shared list
 * and fills the text fields. Clicks on the support label, the refund number and the logistics
 * label go through onViewClicked. The support path needs datax from a finished getdata; it fetches
 * shop contact data into sendCodeBean and then opens the dialog built by findlg.
 */
package com.example.erpproject.activity.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.adapter.order.AfterJinduListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.SendCodeBean;
import com.example.erpproject.returnBean.ShouhouDetailBean;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AfterDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.tv_wuliuxinxi)
    TextView tvWuliuxinxi;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bianhao)
    TextView tvBianhao;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.ll_wuliu)
    LinearLayout llWuliu;
    @BindView(R.id.ll_tuihuowuliu)
    LinearLayout llTuihuowuliu;
    @BindView(R.id.ll_tuihuodizhi)
    LinearLayout llTuihuodizhi;
    @BindView(R.id.tv_wuliudanhao)
    TextView tvWuliudanhao;
    @BindView(R.id.tv_tuihuodizhi)
    TextView tvTuihuodizhi;
    @BindView(R.id.tv_shouhuoren)
    TextView tvShouhuoren;
    @BindView(R.id.tv_lianxifangshi)
    TextView tvLianxifangshi;
    @BindView(R.id.tv_tuihuodizhi2)
    TextView tvTuihuodizhi2;
    @BindView(R.id.tv_tuikuanyuanyin)
    TextView tvTuikuanyuanyin;
    @BindView(R.id.tv_tuikuanjine)
    TextView tvTuikuanjine;
    @BindView(R.id.tv_shenqingjianshu)
    TextView tvShenqingjianshu;
    @BindView(R.id.tv_shenqingshijian)
    TextView tvShenqingshijian;
    @BindView(R.id.tv_tuikuanbianhao)
    TextView tvTuikuanbianhao;
    /**
     * id is sent as order_goods_id and passed on to the logistics screen; type decides which
     * blocks initview shows.
     */
    private String id="";
    private String type="";
    /**
     * Backing list shared with the adapter; getdata clears and refills this same instance, so the
     * adapter's reference stays valid.
     */
    private List<ShouhouDetailBean.Datax.RefundDetailx.RefundInfox> strings=new ArrayList<>();
    private AfterJinduListAdapter afterJinduListAdapter;
    /**
     * Last refund detail from getdata. It stays null until the first successful reply, so getkefu
     * and the refund-number copy check it before use.
     */
    private ShouhouDetailBean.Datax datax;
    /**
     * Shop contact data from getkefu; the dialog labels and listeners in findlg read it.
     */
    private SendCodeBean.Datax sendCodeBean;
    /**
     * The contact dialog; each findlg call replaces it with a new instance.
     */
    private AlertDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_detail);
        // Binding must come before initview and initTitle, because both use the bound views; it
        // fills them through AfterDetailActivity_ViewBinding.
        ButterKnife.bind(this);
        id=getIntent().getStringExtra("id");
        type=getIntent().getStringExtra("type");
        initview();
        initTitle();
    }

    /**
     * The left button closes the screen; the right button has empty text and a listener that does
     * nothing.
     */
    private void initTitle() {
        title.setTitle("退款详情");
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

        StatusBarUtil.setTranslucentForImageViewInFragment(AfterDetailActivity.this, 0, null);
    }


    /**
     * Only type "1" hides both return blocks; any other value, for example "2", shows them.
     */
    private void initview() {
        if(type.equals("1")){
            llTuihuowuliu.setVisibility(View.GONE);
            llTuihuodizhi.setVisibility(View.GONE);
        }else {
            llTuihuowuliu.setVisibility(View.VISIBLE);
            llTuihuodizhi.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list object that getdata later refills, so the list starts
        // empty here.
        afterJinduListAdapter = new AfterJinduListAdapter(R.layout.item_jindu, strings);
        rvList.setAdapter(afterJinduListAdapter);
        afterJinduListAdapter.setData(strings);
    }

    /**
     * Fetches the refund detail. The token goes both in the JSON body and as a separate call
     * argument, next to the method path string.
     */
    public void getdata() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            // Concatenating onto "" makes the id a string, so a null id is sent as "null".
            jsonObject.put("order_goods_id",""+id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The path string picks the server method; the reply is parsed into ShouhouDetailBean.
        Call<ShouhouDetailBean> call = Retorfit.getApiService().refundDetail(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.Order.refundDetail",requestBody);
        call.enqueue(new Callback<ShouhouDetailBean>() {
            @Override
            public void onResponse(Call<ShouhouDetailBean> call, Response<ShouhouDetailBean> response) {
                // The loader is dismissed only while it is showing.
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // HTTP 200 alone does not mean success; the body code decides. -9999 opens login,
                // 0 with data fills the screen, and any other code shows the server message.
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body().getData() != null) {
                        datax=response.body().getData();
                        // The progress list is replaced only when the reply has entries; a missing
                        // or empty list leaves the earlier entries on screen.
                        if(datax.getRefundDetail().getRefundInfo()!=null&&datax.getRefundDetail().getRefundInfo().size()!=0){
                            strings.clear();
                            strings.addAll(datax.getRefundDetail().getRefundInfo());
                            afterJinduListAdapter.setData(strings);
                        }
                        // Each value is concatenated onto "" so numbers become text; a null field
                        // is shown as "null".
                        tvWuliudanhao.setText(""+datax.getRefundDetail().getWuliuDanhao());
                        tvTuihuodizhi.setText(""+datax.getRefundDetail().getUserWuliu());
                        tvShouhuoren.setText(""+datax.getRefundDetail().getShopInfo().getLiveStoreName());
                        tvLianxifangshi.setText(""+datax.getRefundDetail().getShopInfo().getLiveStoreTel());
                        tvTuihuodizhi2.setText(""+datax.getRefundDetail().getShopInfo().getLiveStoreAddress());
                        Glide.with(mContext).load(""+datax.getRefundDetail().getPic()).into(ivGood);
                        tvName.setText(""+datax.getRefundDetail().getGoodsName());
                        tvNum.setText("规格："+datax.getRefundDetail().getSkuName());
                        tvBianhao.setText("商品编号："+datax.getRefundDetail().getCode());
                        tvTuikuanyuanyin.setText(""+datax.getRefundDetail().getRefundReason());
                        tvTuikuanjine.setText(""+datax.getRefundDetail().getRefundRequireMoney());
                        tvShenqingjianshu.setText(""+datax.getRefundDetail().getNum());
                        tvShenqingshijian.setText(""+datax.getRefundDetail().getShenqingTime());
                        tvTuikuanbianhao.setText(""+datax.getRefundDetail().getRefund_orderno());
                    } else {
                        showToast(""+response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<ShouhouDetailBean> call, Throwable t) {
                // On a network failure the loader closes and a toast appears, while datax keeps
                // its earlier value.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after onCreate and the return from the
        // logistics screen.
        getdata();
    }

    /**
     * Handles the three clickable labels wired in AfterDetailActivity_ViewBinding; the
     * refund-number copy does nothing until getdata has stored datax.
     */
    @OnClick({R.id.tv_kefu, R.id.tv_tuikuanbianhao, R.id.tv_wuliuxinxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kefu:
                getkefu();
                break;
            case R.id.tv_tuikuanbianhao:
                if (datax != null) {
                    MyUtil.copy(""+datax.getRefundDetail().getRefund_orderno(),mContext);
                }
                break;
            case R.id.tv_wuliuxinxi:
                // Passes on the same id this screen received.
                startActivity(new Intent(mContext, AfterWuliuActivity.class).putExtra("id",""+id));
                break;
        }
    }

    /**
     * Looks up the shop's contact data by the shop_id in the stored refund detail, and returns at
     * once if no detail has loaded yet.
     */
    public void getkefu() {
        if (datax == null) {
            return;
        }
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("shop_id",""+datax.getRefundDetail().getShopInfo().getShop_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<SendCodeBean> call = Retorfit.getApiService().kefuxinxi(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.Shop.shop_linkdetail",requestBody);
        call.enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Same status handling as getdata: -9999 opens login, code 0 with data proceeds,
                // and anything else shows a toast.
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body().getData() != null) {
                        sendCodeBean=response.body().getData();
                        // The dialog is built only after sendCodeBean is set, because its labels
                        // and listeners read it.
                        findlg();
                    } else {
                        showToast(""+response.body().getMessage());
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
     * Builds a fresh contact dialog every time a contact reply arrives.
     */
    private void findlg() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_lianxifangshi, null);
        mDialog = new AlertDialog.Builder(AfterDetailActivity.this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        // The layout is set after show(), so it goes into the window the dialog has already
        // created.
        mDialog.getWindow().setContentView(view);
        ImageView iv_guanbi = view.findViewById(R.id.iv_guanbi);
        ImageView iv_dianhua = view.findViewById(R.id.iv_dianhua);
        ImageView iv_wx = view.findViewById(R.id.iv_wx);
        ImageView iv_qq = view.findViewById(R.id.iv_qq);
        // Only the close icon dismisses the dialog; the phone, WX and QQ icons leave it open.
        iv_guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        iv_dianhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a null phone number shows the toast; any other value is handed to
                // MyUtil.callPhone.
                if (sendCodeBean.getLive_store_tel() != null) {
                    MyUtil.callPhone("" + sendCodeBean.getLive_store_tel(), mContext);
                } else {
                    showToast("没有商家联系方式");
                }
            }
        });
        iv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The WX and QQ values are copied without a null check, so a null is copied as the
                // text "null".
                MyUtil.copy("" + sendCodeBean.getShop_wx(), mContext);
            }
        });
        iv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtil.copy("" + sendCodeBean.getShop_qq(), mContext);
            }
        });
        TextView tv_dianhua = view.findViewById(R.id.tv_dianhua);
        TextView tv_wx = view.findViewById(R.id.tv_wx);
        TextView tv_qq = view.findViewById(R.id.tv_qq);
        // The labels read the same sendCodeBean values as the icon listeners.
        tv_dianhua.setText("联系电话：" + sendCodeBean.getLive_store_tel());
        tv_wx.setText("WX：" + sendCodeBean.getShop_wx());
        tv_qq.setText("QQ：" + sendCodeBean.getShop_qq());
    }
}
