/*
 * Shows the member's coupon list in a vertical RecyclerView inside a SmartRefreshLayout, loaded
 * from the server with the stored access token. The list dataxes is shared by the adapter and the
 * network callback. Each reload (onResume, pull-to-refresh or load-more) first clears it. getdata
 * then posts the token, and a successful reply appends the returned items and notifies the
 * adapter. The adapter is only created in initview during onCreate, so getdata depends on onCreate
 * having run; onResume always follows onCreate, which keeps that order.
 */
package com.example.erpproject.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.adapter.YouhuiquanListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.CouponlistBean;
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
 * 优惠券列表
 */
public class YouhuiquanListActivity extends BaseActivity {


    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TitleBar title;
    private YouhuiquanListAdapter youhuiquanListAdapter;
    /**
     * Handed to the adapter by reference and only ever changed in place with clear and addAll, so
     * the adapter always reads the current contents after a notify.
     */
    private List<CouponlistBean.Datax> dataxes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youhuiquanlist);
        ButterKnife.bind(this);

        initTitle();
        initview();
    }

    private void initview() {
        // Both gestures are enabled, but each one does a full reload; no page number or offset is
        // kept anywhere.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        // Load-more behaves exactly like refresh. The indicators are stopped at once rather than
        // when the reply arrives, the current items are dropped, and the whole list is fetched
        // again.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                dataxes.clear();
                getdata();

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                dataxes.clear();
                getdata();
            }
        });
        LinearLayoutManager voiceLinearLayoutManager = new LinearLayoutManager(mContext);
        voiceLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(voiceLinearLayoutManager);
        // The adapter keeps the dataxes reference, which is why later clear or addAll calls
        // followed by notifyDataSetChanged are enough to redraw.
        youhuiquanListAdapter=new YouhuiquanListAdapter(R.layout.item_youhuiquanlist,dataxes);
        rvList.setAdapter(youhuiquanListAdapter);
    }

    private void initTitle() {
        title.setTitle("优惠券");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightText("");
        title.setRightTextVisibility(View.VISIBLE);
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));
        title.setRightVisibility(View.VISIBLE);
        title.setLeftVisibility(View.VISIBLE);

        // The left (back) button just closes the screen; nothing is returned to the caller.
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
        // Runs on every return to the screen, including the first display after onCreate, so the
        // list is refetched each time instead of keeping earlier items.
        dataxes.clear();
        getdata();
    }

    private void getdata() {
        // Callers clear dataxes just before this call. Notifying here draws the empty list while
        // the request is in flight, so the adapter never points at items that were removed.
        youhuiquanListAdapter.notifyDataSetChanged();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The token is sent twice: inside the JSON body and as the first argument of
            // getcouponlist, alongside the method path string.
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        Call<CouponlistBean> call = Retorfit.getApiService().getcouponlist(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.Member.coupon",requestBody);
        call.enqueue(new Callback<CouponlistBean>() {
            @Override
            public void onResponse(Call<CouponlistBean> call, Response<CouponlistBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Only an HTTP 200 reads the body. Inside it, code -9999 opens LoginActivity and
                // stops, code 0 appends the data, and any other code shows the server message as a
                // toast. The loading dialog is dismissed before any of these branches.
                if (response.code()==200){
                    if (response.body().getCode() == -9999){
                        startActivity(new Intent(mContext,LoginActivity.class));
                        return;
                    }
                    if(response.body().getCode() == 0 && response.body() != null) {
                        // The size check guards only the addAll. notifyDataSetChanged still runs
                        // for code 0 when data is null or empty, so the list is then shown
                        // cleared.
                        if (response.body().getData()!=null&&response.body().getData().size()!=0)
                        dataxes.addAll(response.body().getData());
                         youhuiquanListAdapter.notifyDataSetChanged();
                    }else{
                        showToast(""+response.body().getMessage());
                    }
                }else{
                    showToast("接口连接异常");
                }


            }

            @Override
            public void onFailure(Call<CouponlistBean> call, Throwable t) {
                // On a transport failure dataxes stays cleared from before the request, so the
                // screen shows an empty list plus the toast.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }
}
