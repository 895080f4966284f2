/*
 * Loads one order's details, using the "id" intent extra, from System.Order.nerporderDetail, and
 * shows its goods list and shipment details. initview() sets up a vertical list whose adapter
 * wraps the goodsxes list, then calls getdata(). The callback refills that same list in place and
 * notifies the adapter, so the activity and the adapter share one list object. A -9999 body code
 * opens the login screen, and other failures show toasts.
 */
package com.example.erpproject.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.adapter.order.WuliuListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.OrderDetailBean;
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

public class ChakanwuliuActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_lianxidianhua)
    TextView tvLianxidianhua;
    @BindView(R.id.tv_lianxiren)
    TextView tvLianxiren;
    @BindView(R.id.tv_yundanhao)
    TextView tvYundanhao;

    /**
     * The "0" default is replaced in onCreate by the intent's "id" extra and sent as order_id.
     */
    private String id = "0";
    private WuliuListAdapter wuliuListAdapter;
    /**
     * Shared with wuliuListAdapter, so it must be changed in place with clear/addAll; assigning a
     * new list would leave the adapter showing the old one.
     */
    private List<OrderDetailBean.Datax.OrderGoodsx> goodsxes = new ArrayList<>();
    /**
     * Last order data received; it is written only in the success branch of the callback.
     */
    private OrderDetailBean.Datax datax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chakanwuliu);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initview();
        initTitle();
    }

    private void initTitle() {
        title.setTitle("查看物流");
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
    private void initview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        wuliuListAdapter = new WuliuListAdapter(R.layout.item_wuliu_goods, goodsxes);
        rvList.setAdapter(wuliuListAdapter);
        // The request starts as soon as the list is ready, before initTitle() runs; the reply
        // arrives asynchronously.
        getdata();
    }


    /**
     * Each call clears and refills the goods list and rewrites the shipment lines, so a repeat
     * call replaces the earlier result rather than adding to it.
     */
    public void getdata() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("order_id", "" + id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getorderdetail(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Order.nerporderDetail", requestBody).enqueue(new Callback<OrderDetailBean>() {
            @Override
            public void onResponse(Call<OrderDetailBean> call, Response<OrderDetailBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body().getData() != null) {
                        datax = response.body().getData();
                        // Clearing first stops a repeat load from duplicating rows. A null or
                        // empty goods list leaves the list empty.
                        goodsxes.clear();
                        if ((datax.getOrderGoods() != null) && (datax.getOrderGoods().size() != 0)) {
                            goodsxes.addAll(datax.getOrderGoods());
                        }
                        // Notified on both paths, so old rows disappear even when the new order
                        // has no goods.
                        wuliuListAdapter.notifyDataSetChanged();
                        // Without express info the four text views keep whatever they showed
                        // before. With it, each line except the name gets a label prefix, and "" +
                        // turns a null value into the text "null".
                        if (datax.getExpressInfo() != null){
                            tvName.setText(""+datax.getExpressInfo().getExpressName());
                            tvLianxidianhua.setText("联系电话："+datax.getExpressInfo().getLinkTel());
                            tvLianxiren.setText("联系人："+datax.getExpressInfo().getLinkName());
                            tvYundanhao.setText("运单号："+datax.getExpressInfo().getExpressNo());
                        }
                    } else {
                        // Any other body code, including a code of 0 with no data, shows the
                        // server message and leaves the current display unchanged.
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<OrderDetailBean> call, Throwable t) {
                // On a transport failure the list and shipment lines keep their previous contents.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }
}
