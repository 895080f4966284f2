/*
 * Shows a paged list of technical files in one of two modes: the user's collected files (flag "1")
 * or the user's own published files (flag "2"). The user can open, delete, take offline or collect
 * an entry. getdata posts the token and the last_id cursor to the endpoint chosen by flag, then
 * appends the returned items to dataxes, the same list object the adapter was built with. Every
 * reload path first clears dataxes and resets last_id to "0" before calling getdata: onResume,
 * pull-to-refresh, a tab switch, and a code-0 reply to delete, offline or collect. Load-more keeps
 * both, so the next page follows the last item held. Delete and offline go through the
 * confirmation dialog built in findlg, whose confirm button calls down_delete.
 */
package com.example.erpproject.activity.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.file.SkillFileDetailActivity;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.adapter.FilesListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.FileMineCollBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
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

public class FilesListActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_wodeshoucang)
    TextView tvWodeshoucang;
    @BindView(R.id.tv_wodefabu)
    TextView tvWodefabu;

    private FilesListAdapter filesListAdapter;
    List<String> data;
    /**
     * Holds the most recent dialog created by findlg. Both button listeners read this field rather
     * than a local, so they act on whichever dialog was built last.
     */
    private AlertDialog mDialog;

    /**
     * Only onViewClicked changes this. Any value other than "1" makes getdata use the
     * published-list endpoint.
     */
    private String flag = "1";//1，为上收藏列表，2为我的发布列表
    /**
     * Paging cursor sent as last_id: "0" asks for the first page. Otherwise it is the techno id of
     * the last item in dataxes, so after a page ending with id 57 the next load-more sends "57".
     */
    private String last_id = "0";
    /**
     * Passed by reference to FilesListAdapter, so clearing or appending here changes the adapter's
     * data. Click positions from the adapter index into this list.
     */
    private List<FileMineCollBean.Datax> dataxes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_fileslist);
        ButterKnife.bind(this);
        // initview only wires the refresh layout and adapter. The first request comes from
        // onResume, which runs after onCreate.
        initview();
        initTitle();
    }

    private void initTitle() {
        title.setTitle("文件夹");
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


    private void initview() {
        refreshLayout.setEnableLoadMore(true);//开启加载
        refreshLayout.setEnableRefresh(true);//开启刷新
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both indicators are finished at once, before the request is sent. The loading
                // dialog shown by getdata is the progress the user sees while it runs.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Load-more keeps dataxes and last_id, so the server is asked for items after the
                // last one already held.
                getdata();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Refresh restarts paging: the list is emptied and the cursor set back to "0"
                // before the request.
                dataxes.clear();
                last_id = "0";
                getdata();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(manager);
        // The adapter is given dataxes itself, not a copy, which is why the rest of the class
        // mutates dataxes in place.
        filesListAdapter = new FilesListAdapter(R.layout.item_files, dataxes);
        rvList.setAdapter(filesListAdapter);

        filesListAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position, int index, int width) {

            }

            @Override
            public void onItemBtnClick(View view, int position, String info) {

            }

            @Override
            public void onItemBtnClick(View view, int position) {
                // Dispatches on the id of the tapped child view inside the row. Position indexes
                // dataxes, and every branch turns the item's techno id into a string.
                switch (view.getId()) {
                    // Opens the detail screen with the techno id under the "techno_id" extra.
                    case R.id.ll_click:
                        //跳转详情
                        startActivity(new Intent(mContext, SkillFileDetailActivity.class).putExtra("techno_id", "" + dataxes.get(position).getTechnoId()));
                        break;
                    case R.id.tv_shanchu://删除和下架公用的弹框
                        findlg("" + dataxes.get(position).getTechnoId(), "删除");
                        break;
                    // The label passed here is shown in the prompt and also compared by
                    // down_delete to pick the endpoint. It must equal one of the two literals
                    // down_delete checks.
                    case R.id.tv_xiajia:
                        findlg("" + dataxes.get(position).getTechnoId(), "下架");
                        break;
                    case R.id.tv_shoucang:
                        // Collecting has no confirmation step; the request is sent straight away.
                        collect("" + dataxes.get(position).getTechnoId());
                        break;
                }
            }
        });
    }

    /**
     * Builds a centered confirm dialog whose message is the prompt prefix followed by txt. Cancel
     * only dismisses it. Confirm dismisses it and then calls down_delete with the same techno_id
     * and txt.
     */
    private void findlg(String techno_id, String txt) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
        mDialog = new AlertDialog.Builder(FilesListActivity.this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        // The inflated layout is installed on the dialog window only after show(), once the window
        // exists, replacing the AlertDialog's default content.
        mDialog.getWindow().setContentView(view);
        TextView dialog_centent_title = (TextView) view.findViewById(R.id.dialog_centent_title);
        dialog_centent_title.setVisibility(View.VISIBLE);
        dialog_centent_title.setText("提示");

        TextView dialog_centent_content = (TextView) view.findViewById(R.id.dialog_centent_content);
        dialog_centent_content.setVisibility(View.VISIBLE);
        dialog_centent_content.setText("是否确认" + txt);

        TextView dialog_center_cancel = (TextView) view.findViewById(R.id.dialog_center_cancel);
        dialog_center_cancel.setText("取消");
        dialog_center_cancel.setTextColor(Color.parseColor("#666666"));
        dialog_center_cancel.setVisibility(View.VISIBLE);

        TextView dialog_center_ok = (TextView) view.findViewById(R.id.dialog_center_ok);
        dialog_center_ok.setText("确认");
        dialog_center_ok.setTextColor(Color.parseColor("#ED1216"));
        dialog_center_ok.setVisibility(View.VISIBLE);

        dialog_center_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });

        dialog_center_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                // The request is sent after the dialog is gone and does not depend on the dialog
                // afterwards.
                down_delete(techno_id, txt);
            }
        });

    }

    //下架或删除
    private void down_delete(String techno_id, String txt) {
        // Stays empty when txt matches neither action literal, and the request is then sent with
        // this empty path.
        String url = "";
        mLoadingDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            // The token goes both into the JSON body and as the first argument of the service
            // call.
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("techno_id", techno_id + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The offline label selects TechnoFileOffline and the delete label selects TechnoFileDel,
        // matching the strings the click handler passes to findlg.
        if (txt.equals("下架")) {
            url = "api.php?method=System.TechnoFile.TechnoFileOffline";
        } else if (txt.equals("删除")) {
            url = "api.php?method=System.TechnoFile.TechnoFileDel";
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().down_delete(SPUtils.getInstance(mContext).getAccessToken(), url, body).enqueue(new Callback<DataBean>() {

            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // An HTTP 200 is split by the body's own code. -9999 opens the login screen. Any
                // other code shows the server message, and only code 0 goes on to reload.
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        showToast("" + response.body().getMessage());
                        if (response.body().getCode() == 0 && response.body() != null) {
                            // A code-0 result restarts paging so the list is fetched again from
                            // the first page.
                            dataxes.clear();
                            last_id = "0";
                            getdata();
                        }
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<DataBean> call, Throwable t) {
                // A network failure dismisses the loading dialog and shows a toast. dataxes and
                // last_id are left as they were.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    //收藏
    private void collect(String techno_id) {
        // Same request and response handling as down_delete, but with a fixed collect endpoint and
        // no confirmation dialog.
        mLoadingDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("techno_id", techno_id + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().technoFileCollect(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.TechnoFile.technoFileCollect", body).enqueue(new Callback<DataBean>() {

            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        showToast("" + response.body().getMessage());
                        // As after delete or offline, a code-0 reply resets the cursor and reloads
                        // from the first page in the current flag mode.
                        if (response.body().getCode() == 0 && response.body() != null) {
                            dataxes.clear();
                            last_id = "0";
                            getdata();
                        }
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

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on each return to this screen, for example after the detail
        // screen closes. The list is therefore rebuilt from the first page each time.
        dataxes.clear();
        last_id = ""+0;
        getdata();
    }

    /**
     * Loads one page. The body carries the token and last_id, flag picks the endpoint, and on code
     * 0 the returned items are appended to dataxes.
     */
    private void getdata() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("last_id", last_id + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "";
        if (flag.equals("1")) {
            url = "api.php?method=System.TechnoFile.technoFileCollectList";//1，为上收藏列表，2为我的发布列表
        } else {
            url = "api.php?method=System.TechnoFile.MySubTechnoFileList";
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getMineFileColl(SPUtils.getInstance(mContext).getAccessToken(), url, body).enqueue(new Callback<FileMineCollBean>() {

            @Override
            public void onResponse(Call<FileMineCollBean> call, Response<FileMineCollBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body() != null) {
                        // A null or empty page leaves dataxes and last_id unchanged, so another
                        // load-more sends the same cursor again.
                        if (response.body().getData() != null && response.body().getData().size() != 0) {
                            dataxes.addAll(response.body().getData());
                            if (dataxes.size() != 0) {
                                // The cursor moves to the techno id of the last item now held.
                                // With items 12, 9 and 5 held, the next request sends last_id "5".
                                last_id = "" + dataxes.get(dataxes.size() - 1).getTechnoId();
                            }
                        }
                        // The adapter receives the current flag on every code-0 reply, including
                        // empty pages.
                        filesListAdapter.setflag(flag);
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<FileMineCollBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    @OnClick({R.id.tv_wodeshoucang, R.id.tv_wodefabu})
    public void onViewClicked(View view) {
        // Each tab tap highlights the tapped label, sets flag, and restarts from cursor "0", even
        // when that tab was already selected.
        switch (view.getId()) {
            case R.id.tv_wodeshoucang:
                tvWodefabu.setTextColor(getResources().getColor(R.color.txt_six6));
                tvWodeshoucang.setTextColor(getResources().getColor(R.color.txt_six3));
                flag = "1";
                dataxes.clear();
                last_id = ""+0;
                getdata();
                break;
            case R.id.tv_wodefabu:
                tvWodeshoucang.setTextColor(getResources().getColor(R.color.txt_six6));
                tvWodefabu.setTextColor(getResources().getColor(R.color.txt_six3));
                flag = "2";
                dataxes.clear();
                last_id = "" + 0;
                getdata();
                break;
        }
    }
}
