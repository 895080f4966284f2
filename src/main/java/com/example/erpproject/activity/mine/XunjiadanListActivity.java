/*
 * Shows one of two server lists in a screen with two tab pairs. One pair picks which list shows:
 * goods entries in rvList or shop entries in rvList2. The other pair picks the `type` filter value
 * sent with each request. `onViewClicked` updates the `flag` and `type` fields, then calls
 * `getgoods` or `getshop`. Those methods post a JSON body holding the access token and `type`,
 * refill `goodsxj` or `shopxj`, and notify the matching adapter. Item taps open a detail screen or
 * call `delete`/`dianpudelete`, which reload the same list after a success code of 0.
 */
package com.example.erpproject.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.adapter.MineShangpinXunjiaAdapter;
import com.example.erpproject.adapter.MineXunjiadanXunjiaAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.GoodsxunjiaBean;
import com.example.erpproject.returnBean.ShopxunjiaBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.TitleBar;
import com.google.gson.Gson;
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
 * 询价单
 */
public class XunjiadanListActivity extends BaseActivity  {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_woshoudaode)
    TextView tvWoshoudaode;
    @BindView(R.id.tv_wofachude)
    TextView tvWofachude;
    @BindView(R.id.tv_shangpinxunjia)
    TextView tvShangpinxunjia;
    @BindView(R.id.tv_xunjiadanxunjia)
    TextView tvXunjiadanxunjia;
    @BindView(R.id.rv_list2)
    RecyclerView rvList2;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    /**
     * Chooses which list is active: "1" for goods (rvList, `getgoods`) and "2" for shops (rvList2,
     * `getshop`). It starts at "1", matching the first load in `initview`.
     */
    private String flag = "1";
    /**
     * Filter sent as "type" in both list requests and passed on to the goods detail screen.
     * `tv_woshoudaode` sets "2" (the start value) and `tv_wofachude` sets "1".
     */
    private String type = "2";
    private MineShangpinXunjiaAdapter mineXunjiadanAdapter;
    private MineXunjiadanXunjiaAdapter mineXunjiadanXunjiaAdapter;
    List<String> data;
    /**
     * The goods adapter is built on this exact list instance, so `getgoods` must clear and refill
     * it in place rather than replace it.
     */
    private List<GoodsxunjiaBean.Datax> goodsxj = new ArrayList<>();
    /**
     * Shared in place with `mineXunjiadanXunjiaAdapter` in the same way `goodsxj` is shared with
     * the goods adapter.
     */
    private List<ShopxunjiaBean.Datax> shopxj = new ArrayList<>();

    /**
     * `ButterKnife.bind` must run before `initview` and `initTitle`, since both touch the bound
     * view fields. Because `initview` ends with `getgoods`, opening the screen fetches the goods
     * list with type "2".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_xunjiadanlist);
        ButterKnife.bind(this);
        initview();
        initTitle();
    }

    /**
     * The left button closes the screen. The right text is empty and its click handler does
     * nothing.
     */
    private void initTitle() {
        title.setTitle("询价单");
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

    /**
     * Wires the refresh layout, builds both lists over the shared data lists, sets their
     * item-button handlers and starts the first goods request.
     */
    private void initview() {
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能

        // Pull-up and pull-down only end the indicator animations. The actual reloads come from
        // the tab clicks and the delete callbacks.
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
                refreshlayout.finishLoadMore();//加载完成
                refreshlayout.finishRefresh();
            }
        });


        // 设置商品信息列表
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(mLayoutManager);
        // Binding the adapter to `goodsxj` means later `clear`/`addAll` calls plus
        // `notifyDataSetChanged` are enough to redraw rvList.
        mineXunjiadanAdapter = new MineShangpinXunjiaAdapter(R.layout.item_mine_shangpinxunjia, goodsxj);
        rvList.setAdapter(mineXunjiadanAdapter);
        mineXunjiadanAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                // The view id tells which child was tapped. `ll_click` opens the goods detail with
                // the id and the current `type`, and `tv_delete` sends a delete for that id.
                switch (view.getId()) {
                    case R.id.ll_click:
                        // The "" + prefix turns the id into a String extra; for example an id of
                        // 15 becomes "15". The `type` passed is whatever tab value is current at
                        // tap time.
                        startActivity(new Intent(mContext, ShangpinxunjiaDetailActivity.class)
                                .putExtra("xunid", "" + goodsxj.get(position).getGoodsXunid())
                                .putExtra("type", "" + type));
                        break;
                    case R.id.tv_delete:
                        delete("" + goodsxj.get(position).getGoodsXunid());
                        break;
                }
            }

            // Only the two-argument callback is acted on here. These overloads are left empty.
            @Override
            public void onItemBtnClick(View view, int position, int id, int type) {

            }

            @Override
            public void onItemBtnClick(View view, int position, String id) {

            }
        });

        // 设置店铺信息列表
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(mContext);
        mLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        rvList2.setLayoutManager(mLayoutManager2);
        // Same pattern as the goods list, backed by `shopxj`.
        mineXunjiadanXunjiaAdapter = new MineXunjiadanXunjiaAdapter(R.layout.item_mine_xunjiadanxunjia, shopxj);
        rvList2.setAdapter(mineXunjiadanXunjiaAdapter);
        mineXunjiadanXunjiaAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_click:
                        // Unlike the goods detail, only the shop entry id is passed; `type` is not
                        // sent.
                        startActivity(new Intent(mContext, XunjiadanxunjiaDetailActivity.class)
                                .putExtra("dianpu_xunid", "" + shopxj.get(position).getId()));
                        break;
                    case R.id.tv_delete:
                        dianpudelete("" + shopxj.get(position).getId());
                        break;
                }
            }

            @Override
            public void onItemBtnClick(View view, int position, int id, int type) {

            }

            @Override
            public void onItemBtnClick(View view, int position, String id) {

            }
        });

        getgoods();
    }

    /**
     * Shows the loading dialog and posts `{token, id}` to the shop delete method. On HTTP 200 it
     * toasts the server message. A body code of 0 then triggers `getshop`, which redraws the list
     * from the server instead of removing the row locally.
     */
    private void dianpudelete(String xunid) {
        Gson gs = new Gson();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("id", "" + xunid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The token goes both as the first call argument and inside the JSON body. The second
        // argument carries the method path the API service posts to.
        Retorfit.getApiService().del_dianpuxunjia(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Product.del_dianpuxunjia", requestBody).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Two levels of success: the HTTP status must be 200, and only then is the body's
                // own code checked, with 0 meaning the delete went through.
                if (response.code() == 200) {
                    showToast("" + response.body().getMessage());
                    if (response.body().getCode() == 0) {
                        getshop();
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<DataBean> call, Throwable t) {
                // The dialog is dismissed without the null/showing check used in `onResponse`.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * Same flow as `dianpudelete`, but the id goes under the key "xunid" to the goods delete
     * method, and success reloads through `getgoods`.
     */
    private void delete(String xunid) {
        Gson gs = new Gson();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("xunid", "" + xunid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().del_xunjia(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Product.del_xunjia", requestBody).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    showToast("" + response.body().getMessage());
                    if (response.body().getCode() == 0) {
                        getgoods();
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


    /**
     * 商品询价单
     */
    public void getgoods() {
        // Posts `{token, type}` to the goods list method and rebuilds `goodsxj` from the reply.
        // `llNull` is shown whenever nothing usable comes back.
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("type", "" + type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getGoodsxunjia(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Product.my_xunjialist", requestBody).enqueue(new Callback<GoodsxunjiaBean>() {
            @Override
            public void onResponse(Call<GoodsxunjiaBean> call, Response<GoodsxunjiaBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Clearing before any status check means a non-200 reply or a nonzero body code
                // leaves the goods list empty. `onFailure` does not clear, so after a network
                // failure the previous rows stay.
                goodsxj.clear();
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
                        if(response.body().getData()!=null){
                            // For example, a code-0 reply with an empty data array adds nothing
                            // and shows `llNull`. Three entries fill the list and hide it.
                            if (response.body().getData() != null && response.body().getData().size() != 0) {
                                goodsxj.addAll(response.body().getData());
                                llNull.setVisibility(View.GONE);
                            } else {
                                llNull.setVisibility(View.VISIBLE);
                            }
                        }else{
                            llNull.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llNull.setVisibility(View.VISIBLE);
                    }
                } else {
                    llNull.setVisibility(View.VISIBLE);
                    showToast("接口连接异常");
                }
                // Runs after every HTTP response, so the cleared or refilled list is always
                // redrawn.
                mineXunjiadanAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<GoodsxunjiaBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * 店铺寻价单
     */
    public void getshop() {
        // Same request shape as `getgoods` but sent to the shop list method, filling `shopxj`.
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("type", "" + type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getShopxunjia(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Product.dianpu_faxunjia", requestBody).enqueue(new Callback<ShopxunjiaBean>() {
            @Override
            public void onResponse(Call<ShopxunjiaBean> call, Response<ShopxunjiaBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // Here clearing and the adapter refresh happen only on HTTP 200. Any other
                    // status shows `llNull` and a toast but leaves the old shop rows in the
                    // adapter.
                    shopxj.clear();
                    if (response.body().getCode() == 0) {
                        if(response.body().getData()!=null){
                            if (response.body().getData() != null && response.body().getData().size() != 0) {
                                shopxj.addAll(response.body().getData());
                                // `llNull` is shared by both lists, so its state reflects
                                // whichever list request answered last.
                                llNull.setVisibility(View.GONE);
                            } else {
                                llNull.setVisibility(View.VISIBLE);
                            }
                        }else{
                            llNull.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llNull.setVisibility(View.VISIBLE);
                    }
                    mineXunjiadanXunjiaAdapter.notifyDataSetChanged();
                } else {
                    llNull.setVisibility(View.VISIBLE);
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<ShopxunjiaBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * Two independent choices drive each click. `type` comes from the tv_woshoudaode/tv_wofachude
     * pair, and `flag` comes from tv_shangpinxunjia/tv_xunjiadanxunjia. For example, with `flag`
     * "2", tapping `tv_wofachude` sets `type` "1" and calls `getshop`.
     */
    @OnClick({R.id.tv_shangpinxunjia, R.id.tv_xunjiadanxunjia, R.id.tv_woshoudaode, R.id.tv_wofachude})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_woshoudaode:
                tvWoshoudaode.setTextColor(getResources().getColor(R.color.txt_six3));
                tvWofachude.setTextColor(getResources().getColor(R.color.txt_six6));
                type = "2";
                // The reload follows the list currently shown, so the new type applies to that
                // list only until the other tab is opened.
                if (flag.equals("1")) {
                    getgoods();
                } else {
                    getshop();
                }
                break;
            case R.id.tv_wofachude:
                tvWoshoudaode.setTextColor(getResources().getColor(R.color.txt_six6));
                tvWofachude.setTextColor(getResources().getColor(R.color.txt_six3));
                type = "1";
                if (flag.equals("1")) {
                    getgoods();
                } else {
                    getshop();
                }
                break;
            case R.id.tv_shangpinxunjia:
                // Switching lists keeps the current `type`, toggles which RecyclerView is visible
                // and reloads the newly shown list.
                flag = "1";
                tvShangpinxunjia.setTextColor(getResources().getColor(R.color.colorAccent));
                tvXunjiadanxunjia.setTextColor(getResources().getColor(R.color.txt_six6));
                rvList.setVisibility(View.VISIBLE);
                rvList2.setVisibility(View.GONE);
                getgoods();
                break;
            case R.id.tv_xunjiadanxunjia:
                flag = "2";
                tvShangpinxunjia.setTextColor(getResources().getColor(R.color.txt_six6));
                tvXunjiadanxunjia.setTextColor(getResources().getColor(R.color.colorAccent));
                rvList.setVisibility(View.GONE);
                rvList2.setVisibility(View.VISIBLE);
                getshop();
                break;
        }
    }
}
