/*
 * Shows all reviews of one product, chosen by the goods_id extra, as a grid of tags above a paged
 * list of reviews inside a SmartRefreshLayout. onResume, pull-to-refresh and load-more each set
 * page_index and the shared lists, then call getpinglun. getpinglun posts a JSON request and, on
 * success, replaces the tag list and either refills or extends the review list. The two adapters
 * hold the same list objects the activity changes, so each change is followed by
 * notifyDataSetChanged.
 */
package com.example.erpproject.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.adapter.GoodsPinglunListAdapter;
import com.example.erpproject.adapter.SystemMsgListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.GoodsPinglunBean;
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
 * 商品的全部评论
 */
public class GoodsPinglunListActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_list2)
    NoScrollRecyclerview rvList2;
    @BindView(R.id.rv_list3)
    NoScrollRecyclerview rvList3;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SystemMsgListAdapter systemMsgListAdapter;
    private GoodsPinglunListAdapter goodsPinglunListAdapter;
    /**
     * Page number sent to the server; starts at 1, reset to 1 by refresh and onResume, raised by
     * one on each load-more.
     */
    private int page_index = 1;
    private int page_size = 10;
    /**
     * Sent as the tag filter in every request.
     */
    private String biaoqian = "";
    /**
     * Backing list of systemMsgListAdapter; each successful response replaces its whole content.
     */
    private List<String> biaoqianlist = new ArrayList<>();
    /**
     * Backing list of goodsPinglunListAdapter; it grows by one page on each load-more.
     */
    private List<GoodsPinglunBean.Datax.GoodsEvaluationListx> goodsEvaluationListxes = new ArrayList<>();
    private String goods_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodspinglunlist);
        ButterKnife.bind(this);
        goods_id = getIntent().getStringExtra("goods_id");
        initTitle();
        // Views and adapters are built here, but the first request comes from onResume, which runs
        // after onCreate.
        initview();
    }

    private void initview() {
        //为SmartRefreshLayout设置监听器
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both indicators stop at once; progress during the request is shown by
                // mLoadingDialog instead.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                page_index++;
                // Clearing only the tags keeps the old reviews, and the response adds the next page
                // to them.
                biaoqianlist.clear();
                getpinglun();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Refresh restarts from page 1 and empties both lists before requesting.
                page_index = 1;
                goodsEvaluationListxes.clear();
                biaoqianlist.clear();
                getpinglun();
            }
        });
        //标签
        systemMsgListAdapter = new SystemMsgListAdapter(R.layout.item_goodsdetail_text_biaoqian, biaoqianlist);
        // Four tags per row.
        GridLayoutManager biaoqianManager = new GridLayoutManager(mContext, 4);
        rvList2.setLayoutManager(biaoqianManager);
        rvList2.setAdapter(systemMsgListAdapter);
        //评价
        goodsPinglunListAdapter = new GoodsPinglunListAdapter(R.layout.item_goodsdetail_pingjia, goodsEvaluationListxes);
        // A one-column grid acts as a plain vertical list.
        GridLayoutManager pinglunManager = new GridLayoutManager(mContext, 1);
        rvList3.setLayoutManager(pinglunManager);
        rvList3.setAdapter(goodsPinglunListAdapter);
    }

    private void initTitle() {
        title.setTitle("全部评论");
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
        // onResume runs on first start and on each return from another screen, so the reviews
        // reload from page 1 every time.
        page_index = 1;
        goodsEvaluationListxes.clear();
        biaoqianlist.clear();
        getpinglun();
    }

    /**
     * 获取评价
     */
    public void getpinglun() {
        // Callers have just cleared or kept the lists, so notifying first keeps both RecyclerViews
        // in step with them before the reply arrives.
        systemMsgListAdapter.notifyDataSetChanged();
        goodsPinglunListAdapter.notifyDataSetChanged();
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
            object.put("goods_id", "" + goods_id);
            // Numbers are joined into strings, so page 2 is sent as "2".
            object.put("page_index", "" + page_index);
            object.put("page_size", "" + page_size);
            object.put("biaoqian", "" + biaoqian);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // The token goes both in the JSON body and as a separate argument of the API call, next to
        // the method path string.
        Retorfit.getApiService().goodpinglun(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Goods.getGoodsComments", body).enqueue(new Callback<GoodsPinglunBean>() {
            @Override
            public void onResponse(Call<GoodsPinglunBean> call, Response<GoodsPinglunBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // A body code of -9999 opens LoginActivity instead of showing data.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body().getData() != null) {
                        //标签
                        biaoqianlist.clear();
                        // Tags are replaced, not appended, so each page's response sets the full
                        // tag row.
                        if (response.body().getData().getBiaoqian() != null && response.body().getData().getBiaoqian().size() != 0)
                            biaoqianlist.addAll(response.body().getData().getBiaoqian());
                        systemMsgListAdapter.notifyDataSetChanged();
                        //评价
                        if (page_index == 1)
                            goodsEvaluationListxes.clear();
                        // Page 1 clears the list first and later pages append; e.g. two pages of
                        // 10 give 20 reviews.
                        if (response.body().getData().getGoodsEvaluationList() != null && response.body().getData().getGoodsEvaluationList().size() != 0)
                            goodsEvaluationListxes.addAll(response.body().getData().getGoodsEvaluationList());
                        goodsPinglunListAdapter.notifyDataSetChanged();
                    } else {
                        // Any other body code shows the server message as a toast.
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    // Shown when the HTTP status is not 200.
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<GoodsPinglunBean> call, Throwable t) {
                // On a transport failure the dialog is dismissed and a network error toast is
                // shown.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

}
