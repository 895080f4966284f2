/*
 * Lists shops from the dianpulist endpoint under the title 优惠专区 and opens ShopDetailActivity for a
 * tapped row. The shopListxes list is shared with DiscountListAdapter. Every reload path
 * (onResume, pull to refresh and load more) clears the list and then calls getdata, which appends
 * the server's rows and notifies the adapter. Because getdata only appends, the list must be
 * cleared before each call, or rows appear twice.
 */
package com.example.erpproject.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.activity.shop.ShopDetailActivity;
import com.example.erpproject.adapter.DiscountListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.ShopListBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscountListActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private DiscountListAdapter discountListAdapter;
    /**
     * This list is passed to the adapter's constructor, so changes to it show after
     * notifyDataSetChanged without handing the list over again.
     */
    private List<ShopListBean.Datax.ShopListx> shopListxes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity_msglist layout. The views bound from it are title, rv_list and
        // refreshLayout.
        setContentView(R.layout.activity_msglist);
        ButterKnife.bind(this);
        initTitle();
        initview();
    }

    private void initview() {

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Load more does the same as refresh: it closes both indicators, clears the list and
        // fetches the whole list again, since getdata sends no page value.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                shopListxes.clear();
                getdata();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                shopListxes.clear();
                getdata();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        discountListAdapter = new DiscountListAdapter(R.layout.item_home_youhuilist, shopListxes);
        rvList.setAdapter(discountListAdapter);
        discountListAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int id) {
                startActivity(new Intent(mContext, ShopDetailActivity.class).putExtra("shop_id", "" + shopListxes.get(id).getShopId()));
            }

            // The other two callback forms do nothing on this screen.
            @Override
            public void onItemBtnClick(View view, int id, String uid) {

            }

            @Override
            public void onItemBtnClick(View view, int id, int position, int positions) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before getdata stops a return to this screen from appending a second copy of
        // the rows.
        shopListxes.clear();
        getdata();
    }

    public void getdata() {
        // Notifying first makes the adapter drop the rows the caller just cleared, so the list
        // shows empty while the request runs.
        discountListAdapter.notifyDataSetChanged();
        mLoadingDialog.show();
        JSONObject json = new JSONObject();
        try {
            json.put("token", SPUtils.getInstance(mContext).getAccessToken());
            // Fixed filters: type "2" and laiyuan "1", with shop_name, hangye, cat, quyu, price
            // and is_hot all sent empty.
            json.put("type", "2");
            json.put("shop_name", "");
            json.put("hangye", "");
            json.put("cat", "");
            json.put("quyu", "");
            json.put("laiyuan", "1");
            json.put("price", "");
            json.put("is_hot", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // The access token is sent both in the JSON body and as the first argument of getShopList.
        Call<ShopListBean> call = Retorfit.getApiService().getShopList(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.Dianpu.dianpulist", requestBody);
        call.enqueue(new Callback<ShopListBean>() {
            @Override
            public void onResponse(Call<ShopListBean> call, Response<ShopListBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Rows are appended only on HTTP 200 with code 0, non-null data and a non-empty
                // shop list. The adapter is notified whenever code is 0 and data is present, even
                // if the list is empty.
                if (response.code() == 200) {
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        if (response.body().getData().getShopList() != null && response.body().getData().getShopList().size() != 0) {
                            shopListxes.addAll(response.body().getData().getShopList());
                        }
                        discountListAdapter.notifyDataSetChanged();
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<ShopListBean> call, Throwable t) {
                // On failure the list stays as the caller left it, which after any reload path
                // means empty.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    private void initTitle() {
        title.setTitle("优惠专区");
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
}
