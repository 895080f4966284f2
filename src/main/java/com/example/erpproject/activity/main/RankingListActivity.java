/*
 * Shows the goods ranking as a vertical list. onCreate binds the views, sets up the title bar and
 * the list, then requests the ranking once, and pull-to-refresh requests it again. getdata posts
 * the stored access token as JSON; on success it replaces the contents of dataxes, the list the
 * adapter draws, and redraws it. Tapping a row opens the goods detail screen with that row's goods
 * id, and a server code of -9999 opens the login screen instead.
 */
package com.example.erpproject.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.shop.GoodDetailActivity;
import com.example.erpproject.adapter.RangingListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.PaihangbangBean;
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
 * 更多排行. The goods ranking from the home page; a row opens its goods detail.
 */
public class RankingListActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private RangingListAdapter rangingListAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    private List<PaihangbangBean.Datax> dataxes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msglist);
        // Binding must follow setContentView, since the views are looked up in that layout, and
        // must come before initTitle and initview, which use the bound fields.
        ButterKnife.bind(this);
        initTitle();
        initview();
        // Runs last because its callback updates rangingListAdapter, which initview creates.
        getdata();
    }

    private void initview() {
        // The whole ranking comes back in one request, so only pull-to-refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        // With load-more turned off, this listener only closes both indicators and fetches
        // nothing.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both indicators close at once; the loading dialog that getdata shows covers the
                // wait instead.
                refreshlayout.finishLoadMore();
                refreshlayout.finishRefresh();
                getdata();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rangingListAdapter = new RangingListAdapter(R.layout.item_paihanglist, dataxes);
        rvList.setAdapter(rangingListAdapter);
        rangingListAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                // The tapped position indexes dataxes, which backs the adapter's rows; the id is
                // passed as a String through concatenation, so 42 becomes "42".
                startActivity(new Intent(mContext, GoodDetailActivity.class)
                        .putExtra("goods_id", "" + dataxes.get(position).getGoodsId()));
            }

            @Override
            public void onItemBtnClick(View view, int position, String id) {

            }

            @Override
            public void onItemBtnClick(View view, int parentPosition, int childPosition, int isHover) {

            }
        });
    }

    private void initTitle() {
        title.setTitle("更多排行");
        title.setBackground(null);
        title.setTitleSize(19);
        // The right slot is made visible but given empty text, and its click handler below does
        // nothing.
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

    private void getdata() {
        // Shown before the request and dismissed in either callback.
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            // The token goes both into the JSON body and in as the first argument of the API call;
            // if put throws, the request is still sent with whatever the object holds.
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // The path string names the server method through its query parameter; enqueue runs the
        // call in the background and Retrofit delivers the callbacks on the main thread.
        Retorfit.getApiService().shouye_paihang(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Shouye.shouye_paihang", requestBody).enqueue(new Callback<PaihangbangBean>() {
            @Override
            public void onResponse(Call<PaihangbangBean> call, Response<PaihangbangBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Only HTTP 200 reaches the body's own code; any other status shows the generic
                // connection-error toast.
                if (response.code() == 200) {
                    // -9999 opens the login screen and returns, leaving the current rows as they
                    // were.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0) {
                        // Code 0 replaces the whole list: it is cleared first, so a null data
                        // field leaves the screen empty rather than showing the old rows.
                        dataxes.clear();
                        if (response.body().getData() != null) {
                            dataxes.addAll(response.body().getData());
                        }
                        rangingListAdapter.notifyDataSetChanged();
                    } else {
                        // Any other code shows the server's message; a null message appears as
                        // "null" because of the concatenation.
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<PaihangbangBean> call, Throwable t) {
                // A transport failure keeps the old rows and only shows the network-error toast.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }
}
