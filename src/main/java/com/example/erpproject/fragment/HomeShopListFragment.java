/*
 * Shows supplier shops in a vertical list. onCreateView binds the views with ButterKnife, then
 * sets up the title bar and the list. getdata posts a JSON request, and a successful reply
 * replaces the contents of shopListxes. Loads start from onHiddenChanged when the tab becomes
 * visible and from pull to refresh. No page is sent, so each reply replaces the whole list, and a
 * tap on a row's button opens ShopDetailActivity with that row's shop id.
 */
package com.example.erpproject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.shop.ShopDetailActivity;
import com.example.erpproject.adapter.HomeShopListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseFragment;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.ShopListBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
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
 * Main tab 3 (供应商): the list of supplier shops. The list is loaded each time the tab is shown
 * and on pull to refresh; a row opens the shop's page.
 */
public class HomeShopListFragment extends BaseFragment {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private HomeShopListAdapter homeShopListAdapter;
    /**
     * The adapter holds this same list instance, so each load clears and refills it in place.
     */
    private List<ShopListBean.Datax.ShopListx> shopListxes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout params of the root of fragment_home_shoplist
        // are not resolved against container.
        View view = inflater.inflate(R.layout.fragment_home_shoplist, null);
        // Must run before initTitle and initview, which use the bound fields title, rvList and
        // refreshLayout.
        ButterKnife.bind(this, view);
        initTitle();
        initview();
        return view;
    }

    /**
     * Hides the left, right and right-text parts of the bar, leaving only the title text at size
     * 19.
     */
    private void initTitle() {
        title.setTitle("供应商");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightTextVisibility(View.INVISIBLE);
        title.setRightVisibility(View.INVISIBLE);
        title.setLeftVisibility(View.INVISIBLE);
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void initview() {
        // Only pull to refresh is on. Load-more stays off because getdata always fetches the full
        // list.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The pull spinner closes at once. Progress shows through mLoadingDialog, which
                // getdata opens.
                refreshLayout.finishRefresh();
                getdata();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        homeShopListAdapter = new HomeShopListAdapter(R.layout.item_home_shoplist, shopListxes);
        rvList.setAdapter(homeShopListAdapter);
        homeShopListAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            // position indexes shopListxes directly. It matches the shown rows because each refill
            // is followed by notifyDataSetChanged.
            @Override
            public void onItemBtnClick(View view, int position) {
                // The shop intro and the enter-shop button both open the shop page.
                startActivity(new Intent(mContext, ShopDetailActivity.class).putExtra("shop_id", "" + shopListxes.get(position).getShopId()));
            }

            @Override
            public void onItemBtnClick(View view, int position, String id) {

            }

            @Override
            public void onItemBtnClick(View view, int parentPosition, int childPosition, int isHover) {

            }
        });
    }

    /**
     * Asks System.Dianpu.dianpulist for shops (type "2") with no filters, as the search page's
     * supplier tab does (laiyuan "2").
     */
    private void getdata() {
        // Shown before the request. The reply and failure paths below dismiss it.
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            // The token is sent twice: in the JSON body here and as the first argument of
            // getShopList.
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
            object.put("type", "2");
            object.put("shop_name", "");
            object.put("hangye", "");
            object.put("cat", "");
            object.put("quyu", "");
            object.put("laiyuan", "2");
            object.put("price", "");
            object.put("is_hot", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text goes as an application/json body. If a put above throws, the keys put
        // before it are still sent.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // enqueue runs the call asynchronously. Retrofit on Android delivers the callbacks on the
        // main thread, so the list and toasts are touched directly.
        Retorfit.getApiService().getShopList(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.dianpulist", body).enqueue(new Callback<ShopListBean>() {
            @Override
            public void onResponse(Call<ShopListBean> call, Response<ShopListBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Only HTTP 200 is read further. Any other status shows the connection-error toast
                // and leaves the list unchanged.
                if (response.code() == 200) {
                    // Code -9999 opens LoginActivity and returns early, keeping the current rows.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        // Cleared before the refill, so a null or empty shopList leaves the list
                        // empty instead of showing the previous shops.
                        shopListxes.clear();
                        if (response.body().getData().getShopList() != null && response.body().getData().getShopList().size() != 0) {
                            shopListxes.addAll(response.body().getData().getShopList());
                        }
                        homeShopListAdapter.notifyDataSetChanged();
                    } else {
                        // Any other code, or code 0 without data, shows the server's message and
                        // keeps the current list.
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<ShopListBean> call, Throwable t) {
                // Reached when no HTTP reply arrives. The list keeps its previous rows.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * MainActivity switches tabs by show/hide, so showing this tab is where the list loads.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the case where the tab becomes visible does anything; hiding the tab is ignored.
        if (!hidden) {
            setLightStatusBar(getActivity(), true);
            // Each showing refetches, so every switch to this tab costs one request and the list
            // reflects the server at that moment.
            getdata();
        }
    }
}
