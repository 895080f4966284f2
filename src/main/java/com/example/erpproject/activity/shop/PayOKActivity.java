/*
 * Shows the result of a payment, chosen by the out_trade_no and flag extras, and lists the goods
 * of that order fetched from the server. onResume clears dataxes and calls getdata, which appends
 * the response to that list. Toggling a favourite calls shoucang, which on success clears and
 * reloads the list the same way. The two buttons lead either to the order list or back to
 * MainActivity, and onDestroy also finishes the OrderPayActivity instance.
 */
package com.example.erpproject.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.order.OrderListActivity;
import com.example.erpproject.activity.order.OrderPayActivity;
import com.example.erpproject.adapter.PayOkGoodsAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.PayOkGoodsListBean;
import com.example.erpproject.util.ActivityCollector;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.WriteTitleBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayOKActivity extends BaseActivity {
    @BindView(R.id.title)
    WriteTitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.tv_zhifuzhuangtai)
    TextView tvZhifuzhuangtai;
    @BindView(R.id.tv_fanhuishouye)
    TextView tvFanhuishouye;
    @BindView(R.id.tv_chakandingdan)
    TextView tvChakandingdan;
    private PayOkGoodsAdapter payOkGoodsAdapter;
    /**
     * Backing list of payOkGoodsAdapter; getdata only appends, so callers clear it first.
     */
    private List<PayOkGoodsListBean.Datax> dataxes = new ArrayList<>();
    private String out_trade_no = "";
    private String flag = "";   //0支付成功，其他支付失败

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payok);
        ButterKnife.bind(this);
        out_trade_no = getIntent().getStringExtra("out_trade_no");
        flag = getIntent().getStringExtra("flag");
        initTitle();
        initview();
    }

    private void initview() {
        // Only the exact string "0" counts as success; any other flag shows the failure text.
        if (flag.equals("0")) {
            tvZhifuzhuangtai.setText("订单支付成功，看看其他的吧");
        } else {
            tvZhifuzhuangtai.setText("订单支付失败，去订单列表支付");
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        payOkGoodsAdapter = new PayOkGoodsAdapter(R.layout.item_search_shangpin, dataxes);
        rvList.setAdapter(payOkGoodsAdapter);
        payOkGoodsAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_click:
                        // position indexes dataxes; the goods id is passed as a string extra.
                        startActivity(new Intent(mContext, GoodDetailActivity.class).putExtra("goods_id", "" + dataxes.get(position).getGoodsId()));
                        break;
                    case R.id.tv_shoucang:
                        // The request type follows the current state: isCollect 0 sends "2", any
                        // other value sends "1".
                        if (dataxes.get(position).getIsCollect() == 0) {
                            shoucang("" + dataxes.get(position).getGoodsId(), "goods", "2");
                        } else {
                            shoucang("" + dataxes.get(position).getGoodsId(), "goods", "1");
                        }
                        break;
                }
            }

            @Override
            public void onItemBtnClick(View view, final int position, String roomId) {

            }

            @Override
            public void onItemBtnClick(View view, final int position, int cellPosition, int cardPosition) {

            }
        });
    }

    /**
     * 收藏/取消收藏
     */
    private void shoucang(String fav_id, String fav_type, String shoucang_type) {
        // Posts the favourite change for one item; the item click passes fav_type "goods".
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
            object.put("fav_id", fav_id);
            object.put("fav_type", fav_type);
            object.put("shoucang_type", shoucang_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Retorfit.getApiService().subshoucang(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.dianpu_shoucang", body).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // The server message is shown for every HTTP 200 reply, whether the body code
                    // is 0 or not.
                    showToast("" + response.body().getMessage());
                    if (response.body().getCode() == 0) {
                        // On success the whole list is reloaded so each item's isCollect matches
                        // the server, rather than changing one row.
                        dataxes.clear();
                        payOkGoodsAdapter.notifyDataSetChanged();
                        getdata();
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

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on each return, so the goods list is rebuilt from scratch;
        // clearing first keeps getdata, which appends, from adding duplicates.
        dataxes.clear();
        payOkGoodsAdapter.notifyDataSetChanged();
        getdata();
    }

    /**
     * 获取该订单支付的商品
     */
    public void getdata() {
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
            object.put("out_trade_no", "" + out_trade_no);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Retorfit.getApiService().zhifu_goods(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Product.zhifu_goods", body).enqueue(new Callback<PayOkGoodsListBean>() {
            @Override
            public void onResponse(Call<PayOkGoodsListBean> call, Response<PayOkGoodsListBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // Only a body code of 0 with data adds items; an empty data list adds nothing.
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        if (response.body().getData().size() != 0)
                            dataxes.addAll(response.body().getData());
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                    // The adapter is notified for both success and error codes.
                    payOkGoodsAdapter.notifyDataSetChanged();
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<PayOkGoodsListBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing this screen also finishes the payment screen reached through
        // OrderPayActivity.getInstance().
        OrderPayActivity.getInstance().finish();
        finish();
    }
    @OnClick({R.id.tv_fanhuishouye, R.id.tv_chakandingdan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The order list opens and this screen finishes, which in turn finishes
            // OrderPayActivity through onDestroy.
            case R.id.tv_chakandingdan:
                startActivity(new Intent(mContext, OrderListActivity.class));
                finish();
                break;
            case R.id.tv_fanhuishouye:
                // exit() is called before MainActivity is started, so it acts only on screens that
                // already exist.
                ActivityCollector.exit();
                startActivity(new Intent(mContext, MainActivity.class));
                break;
        }
    }
}
