/*
 * Shows a paged list of needs or offers fetched with the stored access token, where type picks the
 * endpoint. getdata posts the token and the last_id cursor, appends the reply to dataxes, which
 * the adapter draws from, and moves last_id to the last row's offer id. Row buttons either open
 * the detail screen or show a yes/no dialog whose yes calls shanchubaojia, shanchuwodefaby or
 * xiajia. On a code 0 reply each of these resets dataxes and last_id to "0" and reloads. In every
 * request a body code of -9999 opens the login screen.
 */
package com.example.erpproject.fragment.nime;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.xuqiu.XuqiuDetailActivity;
import com.example.erpproject.adapter.MineneedsofferAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseFragment;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.MineXuqiuListBean;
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

/**
 * mContext, mLoadingDialog and showToast come from BaseFragment. mLoadingDialog is shown before
 * each request and dismissed again in each callback.
 */
public class NeedsOfferFragment extends BaseFragment {
    /**
     * ButterKnife.bind in onCreateView fills these three views, so initview and every later
     * callback may use them only after that call.
     */
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_null)
    LinearLayout llNull;

    private List<String> xuqiuList = new ArrayList<>();
    private MineneedsofferAdapter xuqiuadapter;
    /**
     * Paging cursor sent with each list request. "0" asks for the first page, and the reply
     * handler also checks for "0" to tell a fresh load from a load-more, clearing rows or showing
     * the empty view only in the fresh case.
     */
    private String last_id = "0";
    /**
     * The adapter is built with this same list instance, so it is only cleared and refilled, never
     * replaced, and each change needs notifyDataSetChanged before it shows.
     */
    private List<MineXuqiuListBean.Datax> dataxes = new ArrayList<>();

    private String type;

    /**
     * Holds the latest confirm dialog; each deldlg variant overwrites it, and the button handlers
     * dismiss whatever dialog it holds when they are clicked.
     */
    private AlertDialog mDialog;

    /**
     * type selects the list endpoint in getdata ("0" for offers, anything else for needs) and is
     * passed to the adapter and the detail screen. It must not be null, because getdata calls
     * type.equals on it, so it travels in the arguments, which a recreated fragment keeps.
     */
    public static NeedsOfferFragment getInstance(String type) {
        NeedsOfferFragment fragment = new NeedsOfferFragment();
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_needslist, null);
        // type must be set before initview runs, because the adapter is created there with this
        // value.
        type = getArguments().getString("type");
        // This fills rvList, refreshLayout and llNull; initview uses all three, so it has to come
        // after.
        ButterKnife.bind(this, v);
        initview();
        return v;
    }

    private void initview() {
        // Load-more keeps dataxes and last_id, so getdata asks for the page after the current last
        // row and the reply is appended. The refresh spinners are stopped at once, and
        // mLoadingDialog shows progress instead.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                getdata();
            }
        });
        // Refresh drops the rows and sets last_id back to "0", so getdata fetches the first page
        // and the reply replaces the list rather than extending it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                dataxes.clear();
                last_id = "0";
                getdata();
            }
        });
        LinearLayoutManager ms = new LinearLayoutManager(mContext);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(ms);
        // The adapter also receives type, the same value that getdata uses to pick the endpoint.
        xuqiuadapter = new MineneedsofferAdapter(R.layout.item_mine_xuqiu, dataxes, type);
        rvList.setAdapter(xuqiuadapter);
        // childposition is used as an index into dataxes in each case below, and the dialogs read
        // it again when yes is pressed.
        xuqiuadapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View v, int childposition) {
                switch (v.getId()) {
                    case R.id.ll_click:
                        // Opens the detail screen with a fixed type "2", this fragment's type as
                        // flag, and both ids turned to strings by appending "".
                        startActivity(new Intent(mContext, XuqiuDetailActivity.class)
                                .putExtra("type", "2")
                                .putExtra("flag",type)
                                .putExtra("need_id", dataxes.get(childposition).getNeedId() + "")
                                .putExtra("offer_id", dataxes.get(childposition).getOfferId() + ""));
                        break;
                    // tv_delete1 ends in shanchubaojia with both the need and offer ids.
                    // tv_delete2 ends in shanchuwodefaby and tv_xiajia in xiajia, and both of
                    // those pass the need id only.
                    case R.id.tv_delete1:
                        deldlg(childposition);
                        break;
                    case R.id.tv_delete2:
                        deldlg_wofabude(childposition);
                        break;
                    case R.id.tv_xiajia:
                        deldlg_xiajia(childposition);
                        break;
                }
            }

            // Only the two-argument callback acts on this list; the other two overloads are left
            // empty.
            @Override
            public void onItemBtnClick(View v, int fatherPosition, int childPosition, int type) {

            }

            @Override
            public void onItemBtnClick(View v, int type, String id) {

            }
        });
    }

    /**
     * Shows a yes/no dialog; yes calls shanchubaojia with the need and offer ids of the row read
     * at click time.
     */
    private void deldlg(final int childposition) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
        mDialog = new AlertDialog.Builder(mContext).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        // show comes before setContentView because an AlertDialog installs its own content when
        // first shown, which would replace a view set earlier.
        mDialog.show();
        mDialog.getWindow().setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.dialog_centent_title);
        tv_title.setText("确认要放弃付款吗？");
        // Only the content line is visible; the title is given text but then hidden.
        tv_title.setVisibility(View.GONE);
        TextView tv_content = (TextView) view.findViewById(R.id.dialog_centent_content);
        tv_content.setVisibility(View.VISIBLE);
        tv_content.setText("是否确认删除");
        TextView cancel = (TextView) view.findViewById(R.id.dialog_center_cancel);
        cancel.setText("否");
        cancel.setTextColor(Color.parseColor("#666666"));
        cancel.setVisibility(View.VISIBLE);
        TextView ok = (TextView) view.findViewById(R.id.dialog_center_ok);
        ok.setText("是");
        ok.setTextColor(Color.parseColor("#ED1216"));
        ok.setVisibility(View.VISIBLE);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                // The confirm dialog is closed first, then the request starts and shows the
                // loading dialog itself.
                shanchubaojia(dataxes.get(childposition).getNeedId() + "", dataxes.get(childposition).getOfferId() + "");
            }
        });
    }

    /**
     * Same dialog as deldlg, but yes passes only the row's need id to shanchuwodefaby.
     */
    private void deldlg_wofabude(final int childposition) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
        mDialog = new AlertDialog.Builder(mContext).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        mDialog.getWindow().setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.dialog_centent_title);
        tv_title.setText("确认要放弃付款吗？");
        tv_title.setVisibility(View.GONE);
        TextView tv_content = (TextView) view.findViewById(R.id.dialog_centent_content);
        tv_content.setVisibility(View.VISIBLE);
        tv_content.setText("是否确认删除");
        TextView cancel = (TextView) view.findViewById(R.id.dialog_center_cancel);
        cancel.setText("否");
        cancel.setTextColor(Color.parseColor("#666666"));
        cancel.setVisibility(View.VISIBLE);
        TextView ok = (TextView) view.findViewById(R.id.dialog_center_ok);
        ok.setText("是");
        ok.setTextColor(Color.parseColor("#ED1216"));
        ok.setVisibility(View.VISIBLE);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                shanchuwodefaby(dataxes.get(childposition).getNeedId() + "");
            }
        });
    }

    /**
     * Same dialog layout with a different message; yes passes the row's need id to xiajia.
     */
    private void deldlg_xiajia(final int childposition) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
        mDialog = new AlertDialog.Builder(mContext).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        mDialog.getWindow().setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.dialog_centent_title);
        tv_title.setText("确认要放弃付款吗？");
        tv_title.setVisibility(View.GONE);
        TextView tv_content = (TextView) view.findViewById(R.id.dialog_centent_content);
        tv_content.setVisibility(View.VISIBLE);
        tv_content.setText("是否确认下架");
        TextView cancel = (TextView) view.findViewById(R.id.dialog_center_cancel);
        cancel.setText("否");
        cancel.setTextColor(Color.parseColor("#666666"));
        cancel.setVisibility(View.VISIBLE);
        TextView ok = (TextView) view.findViewById(R.id.dialog_center_ok);
        ok.setText("是");
        ok.setTextColor(Color.parseColor("#ED1216"));
        ok.setVisibility(View.VISIBLE);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                xiajia(dataxes.get(childposition).getNeedId() + "");
            }
        });
    }


    /**
     * Reloads from the first page on every resume, so returning from the detail or login screen
     * started here shows fresh rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        dataxes.clear();
        last_id="0";
        getdata();
    }

    /**
     * Public full reload, doing the same steps as refresh and onResume; it needs the view created,
     * since getdata uses the adapter and the loading dialog.
     */
    public void getdata1() {
        dataxes.clear();
        last_id = "0";
        getdata();
    }

    /**
     * Posts one page request and merges the reply into dataxes; callers decide between first page
     * and next page by what they leave in last_id.
     */
    private void getdata() {
        // Reloads clear dataxes before this runs, so the rows are redrawn before any reply.
        xuqiuadapter.notifyDataSetChanged();
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
            object.put("last_id", last_id + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String urlnew = "";
        if (type.equals("0")) {
            urlnew = "api.php?method=System.Needs.mYsubOfferNeedList";//我提交的报价列表
        } else {
            urlnew = "api.php?method=System.Needs.MySubNeedList";//我发布的需求列表
        }
        RequestBody jsonbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // The token travels twice: in the JSON body and as the first argument to the api method.
        Retorfit.getApiService().getminemeedslist(SPUtils.getInstance(mContext).getAccessToken(), urlnew, jsonbody).enqueue(new Callback<MineXuqiuListBean>() {
            @Override
            public void onResponse(Call<MineXuqiuListBean> call, Response<MineXuqiuListBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Only HTTP 200 is parsed; any other status shows a toast and leaves dataxes as it
                // was.
                if (response.code() == 200) {
                    // A body code of -9999 starts LoginActivity and changes nothing in the list.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                        // An empty page shows the empty view only on a first-page load; on
                        // load-more the existing rows stay and only the redraw below happens.
                        if (response.body().getData() == null || response.body().getData().size() == 0) {
                            //显示空视图
                            if (last_id.equals("0")) {
                                llNull.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //隐藏空视图
                            if (last_id.equals("0")) {
                                // Clearing again here means a first-page reply replaces whatever
                                // dataxes holds by now instead of appending to it.
                                dataxes.clear();
                            }
                            dataxes.addAll(response.body().getData());
                            if (dataxes.size() != 0) {
                                // The cursor is the offer id of the final row: if the page ends
                                // with offer id 57, the next load-more sends last_id "57".
                                last_id = dataxes.get(dataxes.size() - 1).getOfferId() + "";
                            }
                            llNull.setVisibility(View.GONE);
                        }
                        xuqiuadapter.notifyDataSetChanged();
                    } else {
                        //显示空视图
                        if (last_id.equals("0")) {
                            llNull.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<MineXuqiuListBean> call, Throwable t) {
                // A transport failure only closes the loading dialog and shows a toast; the rows
                // and last_id stay as they were.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * 删除报价记录
     */
    private void shanchubaojia(String need_id, String offer_id) {
        // Sends the token, need_id and offer_id to delNeedOffer. A code 0 reply clears the rows
        // and reloads from the first page, so the removed row drops out.
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
            object.put("need_id", need_id + "");
            object.put("offer_id", offer_id + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        String urlnew = "api.php?method=System.Needs.delNeedOffer";
        Retorfit.getApiService().shanchubaojiajilu(SPUtils.getInstance(mContext).getAccessToken(), urlnew, jsonbody).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body() != null) {
                        dataxes.clear();
                        last_id = "0";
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

    /**
     * 下架
     */
    private void xiajia(String need_id) {
        // Posts the token and need_id to needsDel, the same method name shanchuwodefaby uses, but
        // through xiajiafabu. A code 0 reply reloads the first page.
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
            object.put("need_id", need_id + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        String urlnew = "api.php?method=System.Needs.needsDel";
        Retorfit.getApiService().xiajiafabu(SPUtils.getInstance(mContext).getAccessToken(), urlnew, jsonbody).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body() != null) {
                        dataxes.clear();
                        last_id = "0";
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

    /**
     * 删除我发布的需求
     */
    private void shanchuwodefaby(String need_id) {
        // Posts the token and need_id to needsDel through shanchufabu. A code 0 reply clears
        // dataxes, resets last_id and reloads.
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
            object.put("need_id", need_id + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        String urlnew = "api.php?method=System.Needs.needsDel";
        Retorfit.getApiService().shanchufabu(SPUtils.getInstance(mContext).getAccessToken(), urlnew, jsonbody).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body() != null) {
                        dataxes.clear();
                        last_id = "0";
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
}
