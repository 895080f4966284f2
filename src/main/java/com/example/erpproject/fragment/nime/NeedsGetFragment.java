/*
 * Shows the current user's posted needs as one unpaged list, and each row opens its detail screen.
 * onResume, pull-to-refresh, load-more and the public getdata1 all clear dataxes and call getdata.
 * getdata posts the token only, and on success replaces the whole list and switches the empty
 * placeholder. A reply code of -9999 sends the user to LoginActivity.
 */
package com.example.erpproject.fragment.nime;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.xuqiu.XuqiuDetailActivity;
import com.example.erpproject.adapter.NeedgetAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseFragment;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.NeedGetBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.weight.NoScrollRecyclerview;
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

public class NeedsGetFragment extends BaseFragment {
    private List<String> xuqiuList = new ArrayList<>();
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private NeedgetAdapter needgetAdapter;
    private List<NeedGetBean.Datax> dataxes = new ArrayList<>();
    private String type;
    @BindView(R.id.ll_null)
    LinearLayout llNull;

    /**
     * Creates the fragment and sets type on it directly, before the view is created.
     */
    public static NeedsGetFragment getInstance(String type) {
        NeedsGetFragment fm = new NeedsGetFragment();
        fm.type = type;
        return fm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so no container is passed to the layout.
        View v = inflater.inflate(R.layout.fragment_needslist, null);
        ButterKnife.bind(this, v);
        initview();
        return v;
    }

    private void initview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        needgetAdapter = new NeedgetAdapter(R.layout.item_class_xuqiu, dataxes);
        rvList.setAdapter(needgetAdapter);
        needgetAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                // Every row opens XuqiuDetailActivity with type "1" and the row's need id as a
                // String extra.
                startActivity(new Intent(mContext, XuqiuDetailActivity.class)
                        .putExtra("type", "1")
                        .putExtra("need_id", "" + dataxes.get(position).getNeedId()));
            }

            @Override
            public void onItemBtnClick(View view, int position, int start, int end) {

            }

            @Override
            public void onItemBtnClick(View view, int position, String data) {

            }
        });
        // The request has no page field, so load-more fetches the whole list again in place of
        // appending to it.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                dataxes.clear();
                getdata();
            }
        });
        // A pull-to-refresh clears the list and fetches it again in full.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                dataxes.clear();
                getdata();
            }
        });
    }

    /**
     * Reloads each time the fragment becomes visible, so changes made on the detail screen show up
     * on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        dataxes.clear();
        getdata();
    }

    /**
     * Public way to reload the list from outside the fragment. It does the same as a refresh.
     */
    public void getdata1() {
        dataxes.clear();
        getdata();
    }

    private void getdata() {
        // Notifying before the request makes the list cleared by the caller show as empty while
        // loading.
        needgetAdapter.notifyDataSetChanged();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().myNeeds(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Needs.myNeeds", body).enqueue(new Callback<NeedGetBean>() {
            @Override
            public void onResponse(Call<NeedGetBean> call, Response<NeedGetBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // Code -9999 only opens the login screen. The list stays empty and the
                    // placeholder does not change.
                    if (response.body() != null && response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        if (response.body() != null && response.body().getCode() == 0 && response.body().getData() != null) {


                            // A successful reply with an empty list shows the placeholder and
                            // leaves dataxes empty.
                            if (response.body().getData() == null || response.body().getData().size() == 0) {
                                llNull.setVisibility(View.VISIBLE);
                            } else {
                                // The list is cleared again before adding, so two overlapping
                                // loads do not add the same rows twice.
                                dataxes.clear();
                                dataxes.addAll(response.body().getData());
                                llNull.setVisibility(View.GONE);
                            }
                            needgetAdapter.notifyDataSetChanged();
                        } else {
                            // A non-success code shows the placeholder and no toast.
                            llNull.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // An HTTP status other than 200 only shows a toast.
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<NeedGetBean> call, Throwable t) {
                // On a network failure the list stays in whatever state the caller left it,
                // usually cleared.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }
}
