/*
 * Lists the message groups with their unread counts and opens a group's messages. getdata runs
 * from onResume, so it runs on first start and after each return, and also on pull-to-refresh,
 * refilling msgListBeans, which the adapter holds. A row tap chains three requests: yidu posts the
 * group's type to System.Shouye.yidu_count, on code 0 getlist posts the same type to
 * System.Shouye.pingtai_xlist, and the result decides which activity opens. Each request shows the
 * loading dialog and dismisses it in its callback. At any step -9999 opens login and other codes
 * show the server's message.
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
import com.example.erpproject.adapter.MsgListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.MsgListBean;
import com.example.erpproject.returnBean.MsgListReturnBean;
import com.example.erpproject.returnBean.SendCodeBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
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
 * 消息中心. Lists the message groups with their unread counts. A tap marks the group read, loads
 * its messages and shows them in Msg2ListActivity; an empty group opens its own page
 * (ForumMsgListActivity for 平台消息, SystemMsgListActivity for 系统消息).
 */
public class MsgListActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MsgListAdapter msgListAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    private List<MsgListBean> msgListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as CaigouListActivity, so it must contain the title, rv_list and
        // refreshLayout ids that the binder requires.
        setContentView(R.layout.activity_msglist);
        ButterKnife.bind(this);
        initTitle();
        // getdata is not called here; onResume follows onCreate and does the first load.
        initview();
    }

    private void initview() {
        // The groups come back in one request, so only pull-to-refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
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
                // The refresh animation stops at once; the loading dialog shown by getdata marks
                // the wait instead.
                refreshlayout.finishLoadMore();
                refreshlayout.finishRefresh();
                getdata();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        msgListAdapter = new MsgListAdapter(R.layout.item_msglist, msgListBeans);
        rvList.setAdapter(msgListAdapter);
        // Only the two-argument overload does anything; the other two are left empty.
        msgListAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                // The group's type goes to the read mark, the message list and Msg2ListActivity.
                yidu("" + msgListBeans.get(position).getType());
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
        title.setTitle("消息中心");
        title.setBackground(null);
        title.setTitleSize(19);
        // The empty right text and the empty right listener below give the right side of the title
        // bar no content and no action.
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
        // Reloads on every return, so a group read in Msg2ListActivity shows its new count.
        getdata();
    }

    /**
     * Loads the message groups with their unread counts.
     */
    private void getdata() {
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Retorfit.getApiService().weidu_listcount(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Shouye.weidu_listcount", requestBody).enqueue(new Callback<MsgListReturnBean>() {
            @Override
            public void onResponse(Call<MsgListReturnBean> call, Response<MsgListReturnBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0) {
                        // Cleared in place before adding, so a reload replaces the groups instead
                        // of appending them; a null data field leaves the list empty.
                        msgListBeans.clear();
                        if (response.body().getData() != null) {
                            msgListBeans.addAll(response.body().getData());
                        }
                        msgListAdapter.notifyDataSetChanged();
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<MsgListReturnBean> call, Throwable t) {
                // On failure the groups from the last successful load stay on screen with their
                // old counts.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * Marks every message of the group read, then loads the group's messages.
     */
    private void yidu(final String type) {
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
            // The tapped group's type goes into the body; the same string is later passed to
            // getlist and then to Msg2ListActivity.
            object.put("type", "" + type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // The path string names the server method; the token is sent both in the body and as the
        // first argument.
        Retorfit.getApiService().weidu_count(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Shouye.yidu_count", requestBody).enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    // The messages are only fetched after the read mark succeeds, so a failed mark
                    // opens nothing and leaves the count unchanged.
                    if (response.body().getCode() == 0) {
                        // The dialog dismissed above is shown again at the start of getlist, so
                        // the two requests appear as one wait.
                        getlist(type);
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<SendCodeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * Loads the messages of one group and opens them in Msg2ListActivity, which reads the list
     * from "msgListBeans" and the group from "type".
     */
    private void getlist(final String type) {
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
            object.put("type", "" + type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // Every group is fetched through pingtai_xlist; only the type in the body tells them
        // apart.
        Retorfit.getApiService().xitong_xlist(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Shouye.pingtai_xlist", requestBody).enqueue(new Callback<MsgListReturnBean>() {
            @Override
            public void onResponse(Call<MsgListReturnBean> call, Response<MsgListReturnBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0) {
                        // Msg2ListActivity casts the extra back to a list, so an empty list is
                        // sent rather than null.
                        List<MsgListBean> list = new ArrayList<>();
                        if (response.body().getData() != null) {
                            list.addAll(response.body().getData());
                        }
                        if (list.isEmpty()) {
                            // A group with nothing in it yet opens that group's own page.
                            startActivity(new Intent(mContext, "0".equals(type) ? ForumMsgListActivity.class : SystemMsgListActivity.class));
                            return;
                        }
                        // ArrayList is Serializable, so the cast holds; the MsgListBean elements
                        // are serialized together with the list when the intent is delivered.
                        startActivity(new Intent(mContext, Msg2ListActivity.class)
                                .putExtra("msgListBeans", (Serializable) list)
                                .putExtra("type", "" + type));
                    } else {
                        // A non-zero code other than -9999 shows the server's message and opens no
                        // page; the group was already marked read by yidu.
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<MsgListReturnBean> call, Throwable t) {
                // A failed request opens no page, but the group's read mark from yidu is kept.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }
}
