/*
 * Shows a paged, pull-to-refresh list of the user's orders, filtered by a status string and an
 * optional search keyword, and lets each row's buttons act on its order. getOrderList posts the
 * token, page number, status and keyword as JSON to the order-list endpoint and merges the rows
 * into dblist, which the adapter displays; page 1 replaces the list and later pages append to it.
 * Resume, pull-to-refresh, keyword search and each successful order action reset pageNo to 1 and
 * reload, while load-more increments pageNo first. Row buttons are routed by a string key in
 * initView to confirmation dialogs, network calls or other activities.
 */
package com.example.erpproject.fragment.nime;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.order.ChakanwuliuActivity;
import com.example.erpproject.activity.order.OrderDetailActivity;
import com.example.erpproject.activity.order.OrderPayActivity;
import com.example.erpproject.activity.order.SubPinglunActivity;
import com.example.erpproject.adapter.order.MineOrderListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseFragment;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.OrderListBean;
import com.example.erpproject.returnBean.SendCodeBean;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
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
 * Serves as its own refresh and load-more listener, so the pull gestures of refreshLayout land in
 * onRefresh and onLoadMore below.
 */
public class AllOrderListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * One-based page number sent as "page"; while it is 1, the next successful response replaces
     * dblist instead of appending to it.
     */
    private int pageNo = 1;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    /**
     * Sent as "status" with every list request; the default "0" applies only when neither
     * getInstance nor the arguments bundle supplies a value.
     */
    private String status = "0";
    private MineOrderListAdapter adapter;
    /**
     * Sent as "search_text"; it stays in effect for every later page and reload until
     * refresh(String) replaces it.
     */
    private String keyword = "";// 关键词
    /**
     * Rows currently shown; the same list instance is given to the adapter, and the button
     * handlers look orders up in it by row position.
     */
    private List<OrderListBean.Datax> dblist = new ArrayList<>();

    /**
     * The status is stored on the field and in the arguments bundle, so it is kept if the system
     * recreates the fragment.
     */
    public static AllOrderListFragment getInstance(String status) {
        AllOrderListFragment sf = new AllOrderListFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        sf.setArguments(args);
        sf.status = status;
        return sf;
    }

    private View parentView;

    /**
     * Holds whichever was created last of the confirm-receipt dialog and the contact dialog from
     * findlg, because both assign to this field.
     */
    private AlertDialog mDialog;//弹框

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // Reading the status back from the arguments restores it after the system recreates the
        // fragment, when the field would otherwise fall back to "0"; the current field value is
        // the default if the key is absent.
        if (getArguments() != null) {
            status = getArguments().getString("status", status);
        }
        view = inflater.inflate(R.layout.fragment_mine_allorder, container, false);
        // Binding must happen before initView, which configures refreshLayout and rvList through
        // the bound fields.
        ButterKnife.bind(this, view);
        parentView = getLayoutInflater().inflate(R.layout.fragment_mine_allorder, null);
        // No list request is made here; the first load comes from onResume, which runs after the
        // view is created.
        initView();

        return view;
    }

    /**
     * Fetches one page, the one numbered by pageNo, using the current status and keyword, and
     * reconciles dblist and the empty-state view with the result.
     */
    private void getOrderList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("page", pageNo);
            jsonObject.put("status", status);
            jsonObject.put("search_text", keyword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The token goes both into the JSON body and as the first argument of the API call,
        // alongside the method path of the endpoint.
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getOrderList(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Order.myorderlist", json).enqueue(new Callback<OrderListBean>() {
            @Override
            public void onResponse(Call<OrderListBean> call, Response<OrderListBean> response) {
                // Both indicators are stopped on every response, whichever gesture started the
                // request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A page counts as successful only with a non-null body, non-null data and an
                // application code of 0; anything else falls to the else branch.
                if (response.body() != null && response.body().getData() != null && response.body().getCode() == 0) {
                    // Clearing here as well as in the callers keeps page 1 from stacking rows when
                    // two first-page requests overlap.
                    if (pageNo == 1) {
                        dblist.clear();
                    }
                    dblist.addAll(response.body().getData());
                    // For example, page 1 returning 0 rows leaves dblist empty and shows the empty
                    // view, while page 3 returning 0 rows leaves the earlier rows and the empty
                    // view as they were.
                    if (dblist.size() != 0) {
                        llNull.setVisibility(View.GONE);
                    } else {
                        if (pageNo == 1) {
                            llNull.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A failed later page keeps the rows already loaded; only a failed first page
                    // shows the empty view.
                    if (pageNo == 1) {
                        llNull.setVisibility(View.VISIBLE);
                    }
                }
                // The adapter is notified on every response path, so the list matches dblist even
                // after an error.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<OrderListBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                adapter.notifyDataSetChanged();
                showToast("网络连接异常");
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only delegates to the superclass; the list is not reloaded when visibility changes.
        super.onHiddenChanged(hidden);
    }

    /**
     * Sets up both pull gestures, a vertical list and the row-button dispatcher; it relies on the
     * views bound in onCreateView.
     */
    private void initView() {
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        // The adapter renders item_mine_order rows from dblist, so every change to dblist must be
        // followed by notifyDataSetChanged.
        adapter = new MineOrderListAdapter(mContext, R.layout.item_mine_order, dblist);
        rvList.setAdapter(adapter);
        adapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                // A plain row click opens the order detail, passing the order id as a string built
                // by concatenating it with an empty string.
                startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("id", "" + dblist.get(position).getOrderId()));
            }

            // This overload is left empty, so clicks reported with first and second indexes do
            // nothing.
            @Override
            public void onItemBtnClick(View view, int position, int firstIndex, int secondIndex) {

            }

            @Override
            public void onItemBtnClick(View view, int position, String btnStatu) {
                // Dispatches on the button key reported by the adapter; "shouhou" and any key not
                // listed here do nothing.
                switch (btnStatu) {
                    case "close":
                        // Close-order confirmation built on the shared dialog_center_sex layout,
                        // with the title shown and the content line hidden.
                        View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
                        mDialog2 = new AlertDialog.Builder(mContext).create();
                        mDialog2.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
                        mDialog2.show();
                        // The custom view is set after show() because AlertDialog installs its own
                        // content when first shown, which would replace a view set earlier.
                        mDialog2.getWindow().setContentView(view1);
                        TextView dialog_centent_title = (TextView) view1.findViewById(R.id.dialog_centent_title);
                        dialog_centent_title.setText("确定要关闭订单吗？");
                        dialog_centent_title.setVisibility(View.VISIBLE);
                        TextView dialog_centent_content = (TextView) view1.findViewById(R.id.dialog_centent_content);
                        dialog_centent_content.setVisibility(View.GONE);
                        TextView dialog_center_cancel = (TextView) view1.findViewById(R.id.dialog_center_cancel);
                        dialog_center_cancel.setText("取消");
                        TextView dialog_center_ok = (TextView) view1.findViewById(R.id.dialog_center_ok);
                        dialog_center_ok.setText("确定");
                        dialog_center_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The null and isShowing check makes a second tap on a dismissed
                                // dialog harmless.
                                if (mDialog2 != null && mDialog2.isShowing()) {
                                    mDialog2.dismiss();
                                }
                            }
                        });
                        dialog_center_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mDialog2 != null && mDialog2.isShowing()) {
                                    mDialog2.dismiss();
                                }
                                // The order id is read from dblist when confirmed, using the
                                // position captured for this row.
                                clossorder("" + dblist.get(position).getOrderId());
                            }
                        });
                        break;
                    // Delete-order confirmation on the same layout, held in mDialog1; its buttons
                    // dismiss without checking whether the dialog is showing.
                    case "delete_order":
                        View view3 = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
                        mDialog1 = new AlertDialog.Builder(mContext).create();
                        mDialog1.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
                        mDialog1.show();
                        mDialog1.getWindow().setContentView(view3);
                        TextView dialog_centent_title1 = (TextView) view3.findViewById(R.id.dialog_centent_title);
                        dialog_centent_title1.setText("确定要删除订单吗？");
                        dialog_centent_title1.setVisibility(View.VISIBLE);
                        TextView dialog_centent_content1 = (TextView) view3.findViewById(R.id.dialog_centent_content);
                        dialog_centent_content1.setVisibility(View.GONE);
                        TextView dialog_center_cancel1 = (TextView) view3.findViewById(R.id.dialog_center_cancel);
                        dialog_center_cancel1.setText("取消");
                        TextView dialog_center_ok1 = (TextView) view3.findViewById(R.id.dialog_center_ok);
                        dialog_center_ok1.setText("确定");
                        dialog_center_cancel1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog1.dismiss();
                            }
                        });
                        dialog_center_ok1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog1.dismiss();
                                deleteorder("" + dblist.get(position).getOrderId());
                            }
                        });
                        break;
                    // Opens SubPinglunActivity for the order, passing its id under the key
                    // "order_id" rather than "id".
                    case "pingjia":
                        startActivity(new Intent(mContext, SubPinglunActivity.class).putExtra("order_id", "" + dblist.get(position).getOrderId()));
                        break;
                    // Confirm-receipt dialog; it reuses mDialog, so opening it replaces any
                    // earlier reference held there.
                    case "getdelivery":
                        View view2 = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
                        mDialog = new AlertDialog.Builder(mContext).create();
                        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
                        mDialog.show();
                        mDialog.getWindow().setContentView(view2);
                        TextView dialog_centent_title2 = (TextView) view2.findViewById(R.id.dialog_centent_title);
                        dialog_centent_title2.setText("确定要确认收货吗？");
                        dialog_centent_title2.setVisibility(View.VISIBLE);
                        TextView dialog_centent_content2 = (TextView) view2.findViewById(R.id.dialog_centent_content);
                        dialog_centent_content2.setVisibility(View.GONE);
                        TextView dialog_center_cancel2 = (TextView) view2.findViewById(R.id.dialog_center_cancel);
                        dialog_center_cancel2.setText("取消");
                        TextView dialog_center_ok2 = (TextView) view2.findViewById(R.id.dialog_center_ok);
                        dialog_center_ok2.setText("确定");
                        dialog_center_cancel2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mDialog != null && mDialog.isShowing()) {
                                    mDialog.dismiss();
                                }
                            }
                        });
                        dialog_center_ok2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mDialog != null && mDialog.isShowing()) {
                                    mDialog.dismiss();
                                }
                                // Only after confirmation does the take-delivery request run; a
                                // successful result reloads the list from page 1.
                                norderTakeDelivery("" + dblist.get(position).getOrderId());
                            }
                        });
                        break;
                    // Sends its request at once, with no confirmation dialog.
                    case "tixing_fahuo":
                        fahuo_notice("" + dblist.get(position).getOrderId());
                        break;
                    // Opens ChakanwuliuActivity with the order id under "id".
                    case "logistics":
                        startActivity(new Intent(mContext, ChakanwuliuActivity.class).putExtra("id", "" + dblist.get(position).getOrderId()));
                        break;

                    case "kefu":
                        // Looks up the shop's contact details by the row's shop id; the dialog
                        // appears only if that request succeeds.
                        getkefu(dblist.get(position).getShopId() + "");
                        break;
                    case "shouhou":
                        break;
                    case "pay":
                        // Payment uses the order's out-trade number instead of its id, with type
                        // "goods".
                        startActivity(new Intent(mContext, OrderPayActivity.class).
                                putExtra("Out_trade_no", dblist.get(position).getOutTradeNo() + "").putExtra("type", "goods"));
                        break;
                }

            }
        });
    }

    /**
     * Shows the loading dialog, posts the token and shop id, and on success stores the reply in
     * sendCodeBean before calling findlg, which reads it.
     */
    public void getkefu(String shop_id) {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("shop_id", shop_id + "");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().kefuxinxi(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Shop.shop_linkdetail", json).enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // response.code() is the HTTP status, while body().getCode() is the application
                // status inside a 200 reply.
                if (response.code() == 200) {
                    // Code -9999 sends the user to LoginActivity and stops, so no contact dialog
                    // opens.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        sendCodeBean = response.body().getData();
                        findlg();
                    } else {
                        // Any other application code shows the server's own message as a toast.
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

    WindowManager.LayoutParams wl;
    private PopupWindow pop;
    ImageView iv_ewcode;
    ImageView iv_txcode;

    private TextView tv_pickUpName;
    private TextView tv_selfMentionCode;
    private TextView tv_pickUpAddress;
    private TextView tv_pickUpDate;
    private LinearLayout ll_popup;
    /**
     * Close-order confirmation dialog, kept as a field so the button listeners can dismiss it.
     */
    private AlertDialog mDialog2;

    /**
     * Contact details from the latest successful getkefu call; findlg and its click handlers read
     * it, so it must be set before findlg runs.
     */
    private SendCodeBean.Datax sendCodeBean;

    /**
     * Builds the contact dialog from sendCodeBean, with a close icon, a call action and two copy
     * actions, plus a text label for each value.
     */
    private void findlg() {
        View view6 = LayoutInflater.from(mContext).inflate(R.layout.dialog_lianxifangshi, null);
        mDialog = new AlertDialog.Builder(mContext).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        mDialog.getWindow().setContentView(view6);
        ImageView iv_span = view6.findViewById(R.id.iv_guanbi);
        iv_span.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        ImageView iv_dh = view6.findViewById(R.id.iv_dianhua);
        iv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing phone number shows a toast instead of starting a call.
                if (sendCodeBean.getLive_store_tel() != null) {
                    MyUtil.callPhone(sendCodeBean.getLive_store_tel() + "", mContext);
                } else {
                    showToast("没有商家联系方式");
                }
            }
        });
        ImageView iv_wx = view6.findViewById(R.id.iv_wx);
        iv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the stored value as text, built by concatenating it with an empty string,
                // through MyUtil.copy.
                MyUtil.copy(sendCodeBean.getShop_wx() + "", mContext);
            }
        });
        ImageView iv_qq = view6.findViewById(R.id.iv_qq);
        iv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtil.copy(sendCodeBean.getShop_qq() + "", mContext);
            }
        });

        TextView tv_dh = view6.findViewById(R.id.tv_dianhua);
        TextView tv_wx = view6.findViewById(R.id.tv_wx);
        TextView tv_qq = view6.findViewById(R.id.tv_qq);

        // The labels are filled after the dialog is shown; the views belong to the content set
        // above, so the changes are visible immediately.
        tv_dh.setText("联系电话：" + sendCodeBean.getLive_store_tel());
        tv_wx.setText("WX：" + sendCodeBean.getShop_wx());
        tv_qq.setText("QQ：" + sendCodeBean.getShop_qq());
    }


    /**
     * Sends fahuo_notice for one order; the server message is shown for any HTTP 200 reply, and
     * code 0 also reloads the list from page 1.
     */
    private void fahuo_notice(String id) {
        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("order_id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().fahuo_notice(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Order.fahuo_notice", json).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    showToast("" + response.body().getMessage());
                    if (response.body().getCode() == 0) {
                        // Resetting the page and clearing before the fetch makes the reload show
                        // the updated statuses from the first page.
                        pageNo = 1;
                        dblist.clear();
                        getOrderList();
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
     * Posts the order id to norderClose after the user confirms, with the same toast and reload
     * handling as the other order actions.
     */
    private void clossorder(String id) {
        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("order_id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().norderClose(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Order.norderClose", json).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    showToast("" + response.body().getMessage());
                    if (response.body().getCode() == 0) {
                        pageNo = 1;
                        dblist.clear();
                        getOrderList();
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
     * Posts the order id to ndeleteOrder; on code 0 the list reloads from page 1, so the deleted
     * row disappears.
     */
    private void deleteorder(String id) {
        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("order_id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().ndeleteOrder(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Order.ndeleteOrder", json).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    showToast("" + response.body().getMessage());
                    if (response.body().getCode() == 0) {
                        pageNo = 1;
                        dblist.clear();
                        getOrderList();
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
     * Posts the order id to norderTakeDelivery; on code 0 the list reloads from page 1 to show the
     * order's new state.
     */
    private void norderTakeDelivery(String id) {
        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("order_id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().norderTakeDelivery(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Order.norderTakeDelivery", json).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    showToast("" + response.body().getMessage());
                    if (response.body().getCode() == 0) {
                        pageNo = 1;
                        dblist.clear();
                        getOrderList();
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The indicators are stopped at once, before the request, and stopped again in
        // getOrderList's callbacks.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The page is advanced before the fetch, so after page 2 a load-more asks for page 3 and
        // appends its rows.
        pageNo++;
        getOrderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        pageNo = 1;
        // Clearing first empties the list at once; the reload then fills it from page 1.
        dblist.clear();
        getOrderList();
    }

    /**
     * Delete-order confirmation dialog, kept as a field so its button listeners can dismiss it.
     */
    private AlertDialog mDialog1;

    @Override
    public void onResume() {
        // Reloading on every resume is also the fragment's first load, and it shows changed
        // statuses after returning from the detail, payment or review screens.
        super.onResume();
        pageNo = 1;
        dblist.clear();
        getOrderList();
    }

    /**
     * Public search entry: it stores the keyword for all later pages and reloads from page 1.
     */
    public void refresh(String keyword) {
        pageNo = 1;
        dblist.clear();
        this.keyword = keyword;
        getOrderList();
    }
}
