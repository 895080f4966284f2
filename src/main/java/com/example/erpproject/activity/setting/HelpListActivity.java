/*
 * Shows a scrollable list of help articles fetched from the server, and opens an article in a web
 * view when it is tapped. onCreate binds the views, sets up the title bar and builds the adapter
 * over the dataxes list. onResume, pull-to-refresh and load-more each clear that list and call
 * getdata, whose Retrofit callback appends the returned articles and tells the adapter to redraw.
 * The adapter and the tap handler read the same dataxes list, so a tapped position indexes the
 * list on screen. A reply code of -9999 opens the login screen instead.
 */
package com.example.erpproject.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.adapter.HelpListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.model.HelpListBean;
import com.example.erpproject.returnBean.ArticleListBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.webview.MyWebviewActivity;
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

public class HelpListActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<HelpListBean> helpListBeans = new ArrayList<>();
    private HelpListAdapter helpListAdapter;
    /**
     * Backing list that helpListAdapter holds by reference. Every refill clears it in place and
     * never reassigns it, so the adapter keeps seeing the same object.
     */
    private List<ArticleListBean.Datax> dataxes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msglist);
        ButterKnife.bind(this);
        // initview must run before the first onResume, because getdata's callback calls
        // notifyDataSetChanged on the adapter that initview creates.
        initTitle();
        initview();
    }

    /**
     * Posts a JSON body with the stored token and a fixed class id, then fills dataxes
     * asynchronously; both callbacks dismiss the loading dialog shown here. Callers clear dataxes
     * first, so each call rebuilds the whole list rather than adding a page.
     */
    private void getdata() {
        mLoadingDialog.show();
        JSONObject paramObject = new JSONObject();
        try {
            paramObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            paramObject.put("class_id", "4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String bodyString = paramObject.toString();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                bodyString
        );
        // The token goes both in the first argument and inside the JSON body. The second argument
        // is the relative endpoint path passed to the API service.
        Retorfit.getApiService().getArticleList(
                SPUtils.getInstance(mContext).getAccessToken(), "index.php/wap/Articlecenter/getArticleList", body
        ).enqueue(new Callback<ArticleListBean>() {
            @Override
            public void onResponse(Call<ArticleListBean> call, Response<ArticleListBean> response) {
                // The isShowing check keeps a dialog that is already closed from being dismissed a
                // second time.
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200 && response.body() != null) {
                    // A code of -9999 opens the login screen. On this branch the list is left as
                    // it was and the adapter is not notified.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body() != null) {
                        if (response.body().getData() != null && response.body().getData().size() != 0) {
                            dataxes.addAll(response.body().getData());
                        }
                        helpListAdapter.notifyDataSetChanged();
                    } else {
                        // Any other code shows the server's message. Prefixing an empty string
                        // turns a null message into the text null instead of throwing.
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    // Any HTTP status other than 200, or an empty body, ends here, and the list
                    // stays as the caller left it.
                    helpListAdapter.notifyDataSetChanged();
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<ArticleListBean> call, Throwable t) {
                // On a network or parsing failure the dialog is dismissed without a check, the
                // cleared list is redrawn, and a toast is shown.
                mLoadingDialog.dismiss();
                helpListAdapter.notifyDataSetChanged();
                showToast("网络连接异常");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return to this screen, for example back from an
        // article, so the list is fetched again each time the screen becomes visible.
        dataxes.clear();
        getdata();
    }

    private void initview() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both indicators stop at once, before the request returns; from then on the
                // loading dialog shown by getdata is the only sign of progress.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Load-more behaves exactly like refresh: it clears the list and fetches the whole
                // list again, because getdata sends no page parameter.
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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter keeps the dataxes reference, so later clear and addAll calls appear on
        // screen after notifyDataSetChanged.
        helpListAdapter = new HelpListAdapter(R.layout.item_help, dataxes);
        rvList.setAdapter(helpListAdapter);
        helpListAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position, String value) {
            }

            @Override
            public void onItemBtnClick(View view, int position) {
                // position indexes dataxes directly. Concatenating an empty string passes the text
                // null as the url when getDetailUrl returns null.
                startActivity(new Intent(mContext, MyWebviewActivity.class).putExtra("url", dataxes.get(position).getDetailUrl() + ""));
            }

            @Override
            public void onItemBtnClick(View view, int position, int flag, int value) {
            }
        });
    }

    /**
     * Sets up the title bar: the left button closes this screen, while the right text is empty and
     * tapping it does nothing.
     */
    private void initTitle() {
        title.setTitle("帮助中心");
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
                HelpListActivity.this.finish();
            }
        });
        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }
}
