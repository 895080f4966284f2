/*
 * Lists the user's withdrawal records. Each resume, pull-to-refresh or load-more calls getdata.
 * getdata clears the list, posts the access token to the withdrawalRecordsList method, and on
 * success appends the returned records and notifies the adapter. The empty-state layout is shown
 * when the server returns no records or a non-zero code, and hidden when records arrive. Code
 * -9999 opens the login screen.
 */
package com.example.erpproject.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.adapter.TixianListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.TixianListBean;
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

public class TixianListActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    private String last_id = "0";
    /**
     * Handed to the adapter at construction. The code changes it in place and calls
     * notifyDataSetChanged rather than assigning a new list.
     */
    private List<TixianListBean.Datax> dataxes = new ArrayList<>();
    private TixianListAdapter tixianListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixianlist);
        ButterKnife.bind(this);
        initTitle();
        // initview() must run before the first getdata in onResume, which calls
        // notifyDataSetChanged on the adapter created there.
        initview();
    }

    private void initview() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout1) {
                // Both indicators are finished immediately rather than when the request returns;
                // the loading dialog shows progress instead. Load-more reruns getdata, which
                // clears the list first, so the list is rebuilt from the response rather than
                // extended.
                refreshLayout1.finishLoadMore();
                refreshLayout1.finishRefresh();
                getdata();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout2) {
                refreshLayout2.finishLoadMore();
                refreshLayout2.finishRefresh();
                dataxes.clear();
                last_id = "0";
                getdata();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        tixianListAdapter = new TixianListAdapter(R.layout.item_tixian, dataxes);
        rvList.setAdapter(tixianListAdapter);
    }

    private void initTitle() {
        title.setTitle("提现记录");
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground.
        dataxes.clear();
        last_id = "0";
        getdata();
    }

    private void getdata() {
        // Clearing and notifying before the request empties the visible list while loading, so
        // each response replaces the list instead of adding to it.
        dataxes.clear();
        tixianListAdapter.notifyDataSetChanged();
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                object.toString());

        Call<TixianListBean> dataBeanCall = Retorfit.getApiService().gettixianlist(SPUtils.getInstance(mContext).getAccessToken(),
                "api.php?method=System.Member.withdrawalRecordsList", requestBody);
        dataBeanCall.enqueue(new Callback<TixianListBean>() {
            @Override
            public void onResponse(Call<TixianListBean> call, Response<TixianListBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // A non-200 status or a missing body only shows a connection-error toast. The list
                // stays as getdata cleared it, and the empty-state view is left unchanged.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        if (response.body().getCode() == 0 && response.body() != null) {

                            // Records are added and the empty view hidden only when data is
                            // non-null and non-empty; otherwise the empty view is shown.
                            if(response.body().getData()!=null&&response.body().getData().size()!=0){
                                if (response.body().getData().size() != 0) {
                                    llNull.setVisibility(View.GONE);
                                    dataxes.addAll(response.body().getData());
                                } else {
                                    llNull.setVisibility(View.VISIBLE);
                                }
                            }else {
                                llNull.setVisibility(View.VISIBLE);
                            }
                            // Notifies after both branches, so the adapter reflects either the new
                            // records or the cleared list.
                            tixianListAdapter.notifyDataSetChanged();

                        } else {
                            // A non-zero code other than -9999 shows the empty view and the
                            // server's message.
                            llNull.setVisibility(View.VISIBLE);
                            showToast(response.body().getMessage() + "");
                        }
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<TixianListBean> call, Throwable t) {
                // On network failure the list stays cleared from the start of getdata.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });

    }
}
