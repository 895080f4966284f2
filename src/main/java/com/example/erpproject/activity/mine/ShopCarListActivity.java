/*
 * Shows the user's shopping cart as groups of items and lets them change quantities, select items,
 * place an order or delete the selection. Cart data is fetched from the server on every resume and
 * pull-to-refresh, then copied into shopcartListxes, the list the adapter renders. The selection
 * lives in idlist as cart ids. price() derives each item's check flag, the select-all box, the
 * total and the settlement button's background from idlist, so every change to idlist or to a
 * quantity is followed by price(). The bottom button either builds an order or deletes, depending
 * on whether llExtra is visible. Quantity changes and deletions go to the server, and the list is
 * reloaded when needed.
 */
package com.example.erpproject.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.order.CreateOrderActivity;
import com.example.erpproject.adapter.ShopCarListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.model.OrderSubBean;
import com.example.erpproject.returnBean.CarListBean;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopCarListActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    private ShopCarListAdapter shopCarListAdapter;
    /**
     * Groups of cart items, shared with the adapter by reference. getdata clears and refills this
     * same list so the adapter sees new data without being rebuilt.
     */
    private List<CarListBean.Datax.ShopcartListx> shopcartListxes = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_extra)
    TextView tvExtra;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.ll_extra)
    LinearLayout llExtra;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.check_box_all)
    CheckBox checkBoxAll;
    @BindView(R.id.layout_select_all)
    LinearLayout layoutSelectAll;
    @BindView(R.id.btn_settlement)
    Button btnSettlement;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    // cart ids of the selected items
    private List<Integer> idlist = new ArrayList<>();

    /**
     * Total of the selected items, recomputed from zero by price() and kept at two decimals.
     */
    private Double price = 0.00;
    /**
     * Sent as is_shixiao with every cart-list request. It starts at "0", and the tv_clear action
     * switches it to "1". Nothing here sets it back, so later reloads, including the one in
     * onResume, keep sending "1".
     */
    private String is_shixiao="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopcarlist);
        ButterKnife.bind(this);
        initTitle();
        initview();
        // Select-all starts unticked; price() sets it again from the loaded items.
        checkBoxAll.setChecked(false);
    }

    private void initview() {
        // Only pull-to-refresh is active; the load-more listener below is attached but load-more
        // is disabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                getdata();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once rather than when the request ends,
                // because getdata shows its own loading dialog.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                getdata();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        shopCarListAdapter = new ShopCarListAdapter(R.layout.item_car_shop, shopcartListxes);
        rvList.setAdapter(shopCarListAdapter);
        shopCarListAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int grouppositon, String num) {
            }

            @Override
            public void onItemBtnClick(View view, int id) {

            }

            @Override
            public void onItemBtnClick(View view, int position, int grouppositon, int id) {
                // The last argument means different things by view. For the minus, input and plus
                // controls it is the new quantity. For the check box it is the item's cart id,
                // which is what idlist holds.
                switch (view.getId()) {

                    case R.id.btn_cut:


                        // The local quantity is set before the server call and is not reverted
                        // locally. If modifyCartNum is refused, getdata() reloads the list.
                        shopcartListxes.get(grouppositon).getDianpucartList().get(position).setNum(id);
                        naddCartnum(shopcartListxes.get(grouppositon).getDianpucartList().get(position).getCartId()+"",
                                shopcartListxes.get(grouppositon).getDianpucartList().get(position).getNum()+"");

                        break;
                    case R.id.et_number:

                        // As with minus, the new quantity is stored locally first and then sent.
                        // naddCartnum reloads the list only if the server refuses it.
                        shopcartListxes.get(grouppositon).getDianpucartList().get(position).setNum(id);
                        naddCartnum(shopcartListxes.get(grouppositon).getDianpucartList().get(position).getCartId()+"",
                                shopcartListxes.get(grouppositon).getDianpucartList().get(position).getNum()+"");

                        break;

                    case R.id.btn_add:
                        shopcartListxes.get(grouppositon).getDianpucartList().get(position).setNum(id);
                        naddCartnum(shopcartListxes.get(grouppositon).getDianpucartList().get(position).getCartId()+"",
                                shopcartListxes.get(grouppositon).getDianpucartList().get(position).getNum()+"");

                        break;

                    case R.id.ch:
                        // The flag is flipped here only to choose between adding and dropping the
                        // id. price() then resets every flag from idlist anyway.
                        shopcartListxes.get(grouppositon).getDianpucartList().get(position).setCheck(!shopcartListxes.get(grouppositon).getDianpucartList().get(position).isCheck());
                        if (shopcartListxes.get(grouppositon).getDianpucartList().get(position).isCheck()) {
                            idlist.add(id);
                        } else {

                            // Drops entries equal to id, compared through their string forms.
                            for (int i = 0; i < idlist.size(); i++) {
                                if ((idlist.get(i) + "").equals(id + "")) {
                                    idlist.remove(i);
                                }
                            }
                        }
                        break;


                }

                // Runs for quantity changes too, because each selected item adds price × num to
                // the total.
                price();
                shopCarListAdapter.notifyDataSetChanged();
            }
        });


        checkBoxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When onClick runs, the box has already toggled, so isChecked() gives the new
                // state. idlist is rebuilt from scratch so ids are not added twice.
                idlist.clear();
                if (checkBoxAll.isChecked()) {
                    for (int j = 0; j < shopcartListxes.size(); j++) {
                        // Groups with a null item list are skipped here, as they are in price()
                        // and allcheck().
                        if (shopcartListxes.get(j).getDianpucartList()!=null){
                        for (int i = 0; i < shopcartListxes.get(j).getDianpucartList().size(); i++) {
                            idlist.add(shopcartListxes.get(j).getDianpucartList().get(i).getCartId());
                        }}
                    }
                } else {
                    idlist.clear();
                }

                shopCarListAdapter.notifyDataSetChanged();
                price();
            }
        });
    }

    /**
     * Clears every item's check flag, then re-checks each item whose cart id appears in idlist and
     * adds its price times quantity. Prices are strings parsed with Double.parseDouble, so a
     * non-numeric price throws NumberFormatException. Example: two selected items, one at "12.50"
     * × 2 and one at "3.10" × 1, give 25.0 and then 28.1.
     */
    private void price() {

        price = 0.0;
        for (int j = 0; j < shopcartListxes.size(); j++) {
            if (shopcartListxes.get(j).getDianpucartList() != null) {
                for (int i = 0; i < shopcartListxes.get(j).getDianpucartList().size(); i++) {
                    shopcartListxes.get(j).getDianpucartList().get(i).setCheck(false);
                    for (int K = 0; K < idlist.size(); K++) {
                        if ((shopcartListxes.get(j).getDianpucartList().get(i).getCartId() + "").equals(idlist.get(K) + "")) {
                            Double s_price = (Double.parseDouble(shopcartListxes.get(j).getDianpucartList().get(i).getPrice()) *
                                    shopcartListxes.get(j).getDianpucartList().get(i).getNum());
                            price = price + s_price;
                            // Rounding half-up to two places happens after each addition, so the
                            // running total stays at two decimals. new BigDecimal(double) starts
                            // from the double's exact binary value.
                            price = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            shopcartListxes.get(j).getDianpucartList().get(i).setCheck(true);
                        }
                    }
                }

            }
        }
        // Runs after all flags are set, so select-all matches the recomputed selection.
        checkBoxAll.setChecked(allcheck());
       tvTotalPrice.setText("" + price);
        // Only the background changes with an empty selection; the button stays clickable, and the
        // settlement branch checks for emptiness itself.
        if (idlist.size()==0){
        btnSettlement.setBackgroundResource(R.drawable.order_cir19_grayshape);}
        else {
            btnSettlement.setBackgroundResource(R.drawable.order_cir13_graystoshape);
        }

    }

    /**
     * Returns false when there are no groups at all. Otherwise it returns true unless some item in
     * a non-null list is unchecked, so groups that hold no items count as fully checked.
     */
    private boolean allcheck(){
        boolean isBoolean=false;
        if (shopcartListxes.size() == 0) {
            return isBoolean;
        }
        for (int j = 0; j < shopcartListxes.size(); j++) {
            if (shopcartListxes.get(j).getDianpucartList() != null) {
                for (int i = 0; i < shopcartListxes.get(j).getDianpucartList().size(); i++) {
                   if (!shopcartListxes.get(j).getDianpucartList().get(i).isCheck()){
                       return false;
                   }
                }
            }
        }
        return true;
    }

    /**
     * Sets the header text and styling. The left button closes the screen; the right click
     * listener does nothing.
     */
    private void initTitle() {
        title.setTitle("购物车");
        title.setBackground(null);
        title.setTitleSize(19f);
        title.setRightText("");
        title.setRightTextVisibility(View.VISIBLE);
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));
        title.setRightVisibility(View.VISIBLE);
        title.setLeftVisibility(View.VISIBLE);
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
        // Reloads the cart every time the screen comes back to the foreground, including after
        // returning from CreateOrderActivity. Because getdata empties idlist, this also drops any
        // selection.
        getdata();
    }

    /**
     * Posts the token and is_shixiao to the cart-list method. The loading dialog is shown here and
     * dismissed in either callback.
     */
    private void getdata() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The token goes both in the JSON body and as the first argument of the API call.
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("is_shixiao", is_shixiao + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getcarlist(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Goods.ncartList", requestBody).enqueue(new Callback<CarListBean>() {
            @Override
            public void onResponse(Call<CarListBean> call, Response<CarListBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // Code -9999 opens LoginActivity and returns without touching the list. This
                    // activity is not finished.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0&&response.body().getData()!=null) {
                        // Both are emptied before refilling, so a reload always starts with
                        // nothing selected.
                        shopcartListxes.clear();
                        idlist.clear();
                        if (response.body().getData().getShopcartList()!=null){
                        shopcartListxes.addAll(response.body().getData().getShopcartList());
                    }
                        shopCarListAdapter.notifyDataSetChanged();
                            // Shows the count the server reports, or 0 when it is absent.
                            tvNumber.setText(response.body().getData().getCount()!=null?"共" + response.body().getData().getCount()+ "件商品":"共0件商品");
                        // price() recomputes the total and button state for the new list; with
                        // idlist empty the total becomes 0.0.
                        price();
                        // A missing or "0" count unticks select-all again, in case price()
                        // reported all checked for a cart with no items.
                        if (response.body().getData().getCount() == null || response.body().getData().getCount().equals("0")) {
                            checkBoxAll.setChecked(false);
                        }

                    }
                    else {
                        showToast("" + response.body().getMessage());

                    }
                } else {
                    showToast("接口连接异常");

                }
            }

            @Override
            public void onFailure(Call<CarListBean> call, Throwable t) {
                // Unlike onResponse, this dismisses the dialog without checking that it is
                // showing.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });

    }
    /**
     * Sends one cart line's new quantity, both as strings, for example cart_id "15" and num "3".
     */
    private void naddCartnum(String cart_id,String num) {

        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("cart_id", cart_id+"");
            jsonObject.put("num", num+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().modifyCartNum(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Goods.modifyCartNum", requestBody).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {


                    // The server message is shown on any HTTP 200 reply, whether it reports
                    // success or not.
                    showToast("" + response.body().getMessage());
                    if (response.body().getCode() == 0) {
                    } else {
                        // A refused change reloads the cart, replacing the quantity already set
                        // locally with the server's value. That reload also clears the selection.
                        getdata();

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

    @OnClick({R.id.btn_settlement, R.id.tv_clear, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_settlement:

                // llExtra is GONE only in delete mode, which tv_delete switches on, so the button
                // then acts as a confirm-delete.
                if (llExtra.getVisibility() == View.GONE) {
                    delete();
                } else {

                    if (idlist.size()==0||idlist==null){
                        showToast("没有选择商品");
                        return;
                    }
                    // Turns the list into a comma-separated string, for example [3, 7] into "3,7".
                    String s = idlist.toString().replace(" ","").replace("[","").replace("]","");
                    OrderSubBean orderSubBean = new OrderSubBean();
                    // Fixed values for an order built from the cart; CreateOrderActivity receives
                    // them in the "subBean" extra.
                    orderSubBean.setOrder_type("1");
                    orderSubBean.setGoods_sku_list(s);
                    orderSubBean.setOrder_tag("2");
                    orderSubBean.setPromotion_type("0");

                    startActivity(new Intent(mContext, CreateOrderActivity.class).putExtra("subBean", orderSubBean));
                }


                break;
            case R.id.tv_clear:
                // Switches the filter sent by getdata and reloads at once. The flag stays "1" for
                // every later request.
                is_shixiao="1";
            getdata();


                break;
            case R.id.tv_delete:
                // Toggles between buy mode (llExtra visible) and delete mode (llExtra hidden),
                // changing the labels of both buttons to match.
                if (llExtra.getVisibility() == View.GONE) {
                    llExtra.setVisibility(View.VISIBLE);
                    btnSettlement.setText("立即购买");
                    tvDelete.setText("删除");
                } else {
                    llExtra.setVisibility(View.GONE);
                    btnSettlement.setText("确认删除");
                tvDelete.setText("取消");}
                break;
        }
    }





    /**
     * Posts the selected cart ids to the delete method and reloads the list when the server
     * reports success.
     */
    private void delete() {
        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            // Uses the same comma-separated form as checkout; with nothing selected this is an
            // empty string.
            jsonObject.put("cart_id_array",idlist.toString().replace(" ","").replace("[","").replace("]",""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().deleteCart(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Goods.deleteCart", requestBody).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    showToast("" + response.body().getMessage());
                    if (response.body().getCode() == 0) {
                        // On success, the reload also empties idlist, so the deleted ids do not
                        // stay selected.
                        getdata();
                    } else {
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
