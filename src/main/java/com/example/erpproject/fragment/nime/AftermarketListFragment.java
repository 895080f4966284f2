/*
 * Shows a paged list of after-sales orders that the user can search, refresh, page through, open,
 * or delete. Every reload path resets pageNo to 1, clears the shared list and calls getOrderList.
 * Load-more raises pageNo and appends the next page. getOrderList posts the token, keyword and
 * page as JSON and fills the list, and the adapter and the empty placeholder follow the list. A
 * delete posts to a separate endpoint and then reloads from page 1 on success.
 */
package com.example.erpproject.fragment.nime;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.order.AfterDetailActivity;
import com.example.erpproject.adapter.order.AftermarketOrderListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseFragment;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.ShouhouListBean;
import com.example.erpproject.util.SPUtils;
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

public class AftermarketListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * A 1-based page number sent as "page". onResume, refresh, onRefresh and a successful delete
     * reset it to 1, and only onLoadMore raises it.
     */
    private int pageNo = 1;
    private String status = "4";
    private String keyword = "";
    private AftermarketOrderListAdapter adapter;
    /**
     * The list given to the adapter. The code changes it in place and then calls
     * notifyDataSetChanged, so rows and the placeholder always come from this one list.
     */
    private List<ShouhouListBean.Datax> strings = new ArrayList<>();
    @BindView(R.id.ll_null)
    LinearLayout llNull;

    private AlertDialog mDialog;

    /**
     * Creates the fragment and sets status on it directly, before any view exists.
     */
    public static AftermarketListFragment getInstance(String status) {
        AftermarketListFragment fm = new AftermarketListFragment();
        fm.status = status;
        return fm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, so the fragment manager attaches the view to the
        // container itself.
        View v = inflater.inflate(R.layout.activity_aftermarket_list, container, false);
        // Binding has to run before initView, because initView uses rvList and refreshLayout
        // straight away.
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    private void initView() {
        // Both gestures are switched on, and this fragment handles both of them through onRefresh
        // and onLoadMore.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager collectManage = new LinearLayoutManager(mContext);
        collectManage.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(collectManage);
        // The adapter is built on the strings list, so initView has to run before onResume, which
        // calls notifyDataSetChanged on it.
        adapter = new AftermarketOrderListAdapter(mContext, R.layout.item_aftermarket_order, strings);
        rvList.setAdapter(adapter);
        adapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_button2://删除
                        // position indexes strings directly. The order-goods id is turned into a
                        // String by concatenating it with "".
                        shanchu("" + strings.get(position).getOrderGoodsId());
                        break;
                    case R.id.tv_button3://查看详情
                        // The detail screen gets the id and the refund type as String extras named
                        // "id" and "type".
                        startActivity(new Intent(mContext, AfterDetailActivity.class).putExtra("id", "" + strings.get(position).getOrderGoodsId()).putExtra("type","" + strings.get(position).getRefundType()));
                        break;
                    case R.id.ll_click://查看详情
                        startActivity(new Intent(mContext, AfterDetailActivity.class).putExtra("id", "" + strings.get(position).getOrderGoodsId()).putExtra("type","" + strings.get(position).getRefundType()));
                        break;
                }
            }

            @Override
            public void onItemBtnClick(View view, int position, int start, int childPosition) {

            }

            @Override
            public void onItemBtnClick(View view, int position, String tag) {

            }
        });
    }

    /**
     * Deletes one refund record by its order-goods id. It shows the loading dialog, posts token
     * and order_goods_id to the delRefund method, and reloads from page 1 when the reply code is
     * 0.
     */
    private void shanchu(String id) {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("order_goods_id", "" + id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The access token goes both as the first service argument and inside the JSON body.
        Retorfit.getApiService().shanchutuikuan(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Order.delRefund", body).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // A reply code of -9999 opens LoginActivity and does not reload the list.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        if (response.body().getCode() == 0 && response.body() != null) {
                            // After a delete the list is rebuilt from page 1. Removing only one
                            // row would leave the later pages out of step.
                            pageNo = 1;
                            strings.clear();
                            getOrderList();
                        } else {
                            showToast("" + response.body().getMessage());
                        }
                    }
                } else {
                    // An HTTP status other than 200 only shows a toast, and the list stays as it
                    // was.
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
     * Runs each time the fragment becomes visible, for example when returning from
     * AfterDetailActivity, so the list is always reloaded from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        strings.clear();
        // Notifying right after the clear empties the screen while the request is running.
        adapter.notifyDataSetChanged();
        getOrderList();
    }

    /**
     * Fetches one page for the current keyword and pageNo. The dialog and both refresh indicators
     * are closed in each callback.
     */
    private void getOrderList() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("search_text", keyword);
            jsonObject.put("page", "" + pageNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getShouhouList(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Order.shouhou_list", body).enqueue(new Callback<ShouhouListBean>() {
            @Override
            public void onResponse(Call<ShouhouListBean> call, Response<ShouhouListBean> response) {
                mLoadingDialog.dismiss();
                // Both indicators are finished, whichever gesture started the load.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (response.body() != null && response.body().getData() != null && response.body().getCode() == 0) {
                    // Page 1 clears the list again, so two overlapping page-1 loads do not add the
                    // same rows twice.
                    if (pageNo == 1) {
                        strings.clear();
                    }
                    strings.addAll(response.body().getData());

                    // For example, page 1 returns 10 rows, giving 10, and page 2 returns 10,
                    // giving 20. If page 3 then returns an empty list, the total stays 20 and the
                    // placeholder stays hidden.
                    if (strings.size() != 0) {
                        llNull.setVisibility(View.GONE);
                    } else {
                        llNull.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any reply that is not a success shows the placeholder and the server
                    // message, or a fixed text when there is no body. Rows loaded earlier stay in
                    // the list.
                    llNull.setVisibility(View.VISIBLE);
                    showToast("" + (response.body() != null ? response.body().getMessage() : "接口连接异常"));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ShouhouListBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * Starts a new search. The keyword is kept in the field, so later load-more pages use the same
     * search_text.
     */
    public void refresh(String keyword) {
        pageNo = 1;
        strings.clear();
        adapter.notifyDataSetChanged();
        this.keyword = keyword;
        getOrderList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        pageNo += 1;
        getOrderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        pageNo = 1;
        strings.clear();
        adapter.notifyDataSetChanged();
        getOrderList();
    }
}
