/*
 * Shows the user's list of collected goods, filtered by a name typed into the search field. Both
 * onResume and every edit of the search text empty the shared dataxes list and call getdata.
 * getdata posts the token and filter as JSON and appends the returned items to dataxes, which is
 * the same list the adapter displays. Tapping an item opens GoodDetailActivity. Tapping its
 * collect button calls shoucang, which posts to the favourite endpoint and reloads the list on
 * success. listCall lets only the newest list response update the screen.
 */
package com.example.erpproject.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.activity.shop.GoodDetailActivity;
import com.example.erpproject.adapter.ShangpinShoucangAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.GoodsCollListBean;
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

public class ShoucangListActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_edt)
    EditText searchEdt;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    /**
     * This instance is handed to the adapter, so it is only ever cleared or appended to, never
     * replaced. Each change is followed by notifyDataSetChanged.
     */
    private List<GoodsCollListBean.Datax> dataxes = new ArrayList<>();
    /**
     * Rewritten on every edit of the search field and sent as the filter with each list request.
     */
    private String goods_name = "";
    /**
     * The most recent list request. Responses from any other request are ignored.
     */
    private Call<GoodsCollListBean> listCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shangpinshoucanglist);
        // Binding must come after setContentView and before initTitle and initview, because both
        // use the bound fields.
        ButterKnife.bind(this);
        initTitle();
        initview();
    }

    /**
     * Created in initview. getdata calls notifyDataSetChanged on it, so getdata can only run after
     * onCreate; onResume satisfies this.
     */
    private ShangpinShoucangAdapter shangpinShoucangAdapter;

    private void initview() {
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Appending an empty string turns the Editable into a plain String.
                goods_name = s+"";
                // Clearing first makes the new results replace the old ones instead of adding to
                // them. Typing "ab" sends two requests. If the reply to "a" arrives after the "ab"
                // request was sent, its call no longer equals listCall and it is dropped.
                dataxes.clear();
                getdata();
            }
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh and load-more fetch nothing; both handlers only close the two
        // indicators.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayout.VERTICAL);
        rvList.setLayoutManager(manager);
        shangpinShoucangAdapter = new ShangpinShoucangAdapter(R.layout.item_search_shangpin, dataxes);
        rvList.setAdapter(shangpinShoucangAdapter);
        shangpinShoucangAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                // Dispatches on the id of the clicked child view. position indexes dataxes, which
                // the adapter displays.
                switch (view.getId()) {
                    case R.id.ll_click:
                        // The goods id is passed as a String extra under "goods_id".
                        startActivity(new Intent(mContext, GoodDetailActivity.class).putExtra("goods_id", "" + dataxes.get(position).getGoodsId()));
                        break;
                    case R.id.tv_shoucang:
                        // Sends "goods" as the favourite type and "1" as shoucang_type for this
                        // item.
                        shoucang(dataxes.get(position).getGoodsId() + "", "goods", "1");
                        break;
                }
            }
            @Override
            public void onItemBtnClick(View view, int position, String str) {

            }
            @Override
            public void onItemBtnClick(View view, int position, int arg1, int arg2) {

            }
        });
    }

    /**
     * Builds a JSON body from the token and the three arguments. The token is also passed as its
     * own argument, next to the method path. Success requires HTTP 200 and a body code of 0, and
     * then the list is cleared and fetched again. Any other body code shows the server message.
     */
    private void shoucang(String fav_id, String fav_type, String shoucang_type) {
        mLoadingDialog.show();
        JSONObject jo = new JSONObject();
        try {
            jo.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jo.put("fav_id", fav_id);
            jo.put("fav_type", fav_type);
            jo.put("shoucang_type", shoucang_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jo.toString());
        Call<DataBean> call = Retorfit.getApiService().subshoucang(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.dianpu_shoucang", requestBody);
        call.enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Two levels are checked: the HTTP status first, then the code inside the body.
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
                        dataxes.clear();
                        getdata();
                    } else {
                        showToast(response.body().getMessage() + "");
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

    private void initTitle() {
        title.setTitle("商品收藏");//标题
        title.setBackground(null);//设置背景色
        title.setTitleSize(19);//设置字体大小
        title.setRightText("");//设置右边文字
        title.setRightTextVisibility(View.VISIBLE);//设置右边文字是否可见
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));//设置右边文字颜色
        title.setRightVisibility(View.VISIBLE);//设置右边图片是否可见
        title.setLeftVisibility(View.VISIBLE);//设置左边图片是否可见
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });//设置点击事件
        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });//设置点击事件
        // Called last, after the title bar has been set up.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so it provides the first load. It reloads again whenever
        // the user returns, for example from GoodDetailActivity.
        dataxes.clear();
        getdata();
    }

    public void getdata() {
        // Callers have just cleared dataxes, so this shows the empty list right away while the
        // request runs.
        shangpinShoucangAdapter.notifyDataSetChanged();
        // A quick run of edits calls show several times. Only the response that matches listCall
        // dismisses the dialog.
        mLoadingDialog.show();
        JSONObject jo = new JSONObject();
        try {
            jo.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jo.put("goods_name", goods_name + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jo.toString());
        Call<GoodsCollListBean> call = Retorfit.getApiService().getGoodsCollList(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.collection", requestBody);
        listCall = call;
        call.enqueue(new Callback<GoodsCollListBean>() {
            @Override
            public void onResponse(Call<GoodsCollListBean> call, Response<GoodsCollListBean> response) {
                if (call != listCall) {
                    return;
                }
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // A null or empty data list shows the llNull empty view. Otherwise the items
                    // are appended and llNull is hidden.
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        if (response.body().getData().size() != 0) {
                            dataxes.addAll(response.body().getData());
                            llNull.setVisibility(View.GONE);
                        } else {
                            llNull.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llNull.setVisibility(View.VISIBLE);
                        showToast(response.body().getMessage() + "");
                    }
                    // Runs for every HTTP 200 reply, whether items were added or not.
                    shangpinShoucangAdapter.notifyDataSetChanged();
                } else {
                    // On a non-200 reply only a toast appears; llNull and the list stay as they
                    // were.
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<GoodsCollListBean> call, Throwable t) {
                // A failed superseded request is ignored too, so it cannot close the dialog of the
                // newer request.
                if (call != listCall) {
                    return;
                }
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }
}
