/*
 * Shows the user's balance and a paged list of balance records, and opens AddMoneyActivity or
 * TixianActivity from two text views. onCreate binds the views, sets up the title bar and creates
 * the adapter over listxes, a list that the adapter and the network callback share. Each fetch
 * posts the stored token and the last_id cursor as JSON, appends the returned records to listxes,
 * moves last_id to the final record's id and updates the balance text. Refresh and onResume both
 * reset the cursor to "0" and empty the list before fetching. Load-more fetches with the current
 * cursor, so new rows append.
 */
package com.example.erpproject.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.adapter.RemainMoneyAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.UserBalanceListBean;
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

/**
 * 余额页面
 */
public class RemainMoneyActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private RemainMoneyAdapter remainMoneyAdapter;

    /**
     * Backing list handed to the adapter by reference; entries are added only in getdata's
     * callback and cleared on refresh or resume, each time followed by notifyDataSetChanged.
     */
    private List<UserBalanceListBean.Datax.Listx> listxes = new ArrayList<>();
    @BindView(R.id.tv_chongzhi)
    TextView tvChongzhi;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remainmoney);
        ButterKnife.bind(this);
        initTitle();
        initview();
    }

    /**
     * Paging cursor sent with each request; it is set back to "0" whenever the list is emptied,
     * and otherwise holds the record id of the last row loaded.
     */
    private String last_id = "0";

    private void initview() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both indicators close before the request is sent, so while loading the user sees
                // the dialog from getdata, not the refresh header or footer.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                getdata();

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Cursor and list are reset, and the adapter is told, before getdata appends the
                // first page, so old rows never mix with the new ones.
                last_id = "0";
                listxes.clear();
                remainMoneyAdapter.notifyDataSetChanged();
                getdata();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        // The adapter gets listxes itself, so later addAll and clear calls appear once
        // notifyDataSetChanged runs.
        remainMoneyAdapter = new RemainMoneyAdapter(R.layout.item_remainmoney, listxes);
        rvList.setAdapter(remainMoneyAdapter);
    }

    private void initTitle() {
        title.setTitle("余额");
        title.setBackground(null);
        title.setTitleSize(19f);
        // The right text is empty and its click listener does nothing, so the right side of the
        // title bar offers no action.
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
            public void onClick(View view) {

            }
        });
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first page loads here; returning from
        // AddMoneyActivity or TixianActivity also reloads the list and balance from scratch.
        listxes.clear();
        remainMoneyAdapter.notifyDataSetChanged();
        last_id = "0";
        getdata();
    }

    private void getdata() {
        // Both callbacks dismiss the dialog; on response it is dismissed only if it is still
        // showing.
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            // Concatenating with "" keeps the value a String in the JSON body.
            jsonObject.put("last_id", last_id + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        // The token is sent both as a call argument and inside the JSON body. Retrofit's enqueue
        // runs the call off the UI thread and on Android delivers callbacks on the main thread,
        // which lets them update views.
        Retorfit.getApiService().getUserBalanceList(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.userBalanceList", body).enqueue(new Callback<UserBalanceListBean>() {
            @Override
            public void onResponse(Call<UserBalanceListBean> call, Response<UserBalanceListBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Only HTTP 200 is parsed; any other status shows a connection error toast and
                // leaves the list unchanged.
                if (response.code() == 200) {
                    // Code -9999 opens LoginActivity and returns without touching the list or the
                    // balance.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    } else if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                        if (response.body().getData().getList() != null && response.body().getData().getList().size() != 0) {
                            listxes.addAll(response.body().getData().getList());
                            if (listxes.size() != 0) {
                                // Example: if the list now ends with a record whose id is 57,
                                // last_id becomes "57" and the next load-more sends it. An empty
                                // page leaves last_id unchanged, so the next load-more asks from
                                // the same position.
                                last_id = "" + listxes.get(listxes.size() - 1).getRecordId();
                            }
                        }
                        remainMoneyAdapter.notifyDataSetChanged();
                        // A null balance is shown as "0.00"; otherwise the value's string form is
                        // shown as received.
                        tvBalance.setText(response.body().getData().getBalance() != null ? "" + response.body().getData().getBalance() + "" : "0.00");
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<UserBalanceListBean> call, Throwable t) {
                // On failure the list and cursor stay as they were, so a later pull or load-more
                // requests from the same position.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    @OnClick({R.id.tv_chongzhi, R.id.tv_tixian})
    public void onViewClicked(View view) {
        // The binding wires both ids to this handler; any other id falls through the switch and
        // does nothing.
        switch (view.getId()) {
            case R.id.tv_chongzhi:
                startActivity(new Intent(mContext, AddMoneyActivity.class));
                break;
            case R.id.tv_tixian:
                startActivity(new Intent(mContext, TixianActivity.class));
                break;
        }
    }
}
