/*
 * Builds the order-settlement screen: the OrderSubBean passed in the intent is posted to the
 * order-collation endpoint, and the reply fills the totals, the default delivery address and the
 * per-shop goods list. That list, shopGoodsArraysxes, backs the goods adapter and is the shared
 * state the other steps change: the coupon popup writes the chosen coupon into an entry, the
 * adapter's text callback writes the buyer's message, and youhuimoney re-sums discounts from it.
 * The settle button flattens those entries into strings for the order-create call, whose trade
 * number opens OrderPayActivity.
 */
package com.example.erpproject.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.mine.AddressListActivity;
import com.example.erpproject.activity.shop.ShopDetailActivity;
import com.example.erpproject.adapter.CreateordergoodslistAdapter;
import com.example.erpproject.adapter.OrderYouhuiquanListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.model.OrderSubBean;
import com.example.erpproject.returnBean.AddressListBean;
import com.example.erpproject.returnBean.OrderDataBean;
import com.example.erpproject.returnBean.SendCodeBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.WriteTitleBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateOrderActivity extends BaseActivity {

    @BindView(R.id.title)
    WriteTitleBar title;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_address_title)
    TextView tvAddressTitle;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_postfree)
    RelativeLayout rlPostfree;
    @BindView(R.id.recycler_view)
    NoScrollRecyclerview recyclerView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_freename)
    TextView tvFreename;
    @BindView(R.id.tv_postFee)
    TextView tvPostFee;
    @BindView(R.id.tv_productAmount)
    TextView tvProductAmount;
    @BindView(R.id.btn_settlement)
    Button btnSettlement;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.layout_address)
    RelativeLayout layoutAddress;
    @BindView(R.id.layout_bottom)
    RelativeLayout layoutBottom;
    @BindView(R.id.tv_total_price_title)
    TextView tvTotalPriceTitle;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_youhuizhekou)
    TextView tvYouhuizhekou;
    @BindView(R.id.tv_shuliang)
    TextView tvShuliang;
    /**
     * Request payload from the previous screen, read once in onCreate; getdata serializes it whole
     * and settlement reads its order tag, so it must be present in the intent.
     */
    private OrderSubBean subBean;
    private CreateordergoodslistAdapter createordergoodslistAdapter;
    private List<String> data = new ArrayList<>();
    /**
     * Last successful collation reply; it stays null until getdata succeeds, and both youhuimoney
     * and the address-result path read it.
     */
    private OrderDataBean.Datax datax;
    /**
     * Selected address ID as text; it stays empty if the reply carries no address and none is
     * picked, and is then sent as an empty addr_id.
     */
    private String addressid = "";
    /**
     * One entry per shop group; this same list instance is handed to the goods adapter, so it is
     * cleared and refilled in place and followed by a notify call, never replaced.
     */
    private List<OrderDataBean.Datax.ShopOrderListx.ShopGoodsArraysx> shopGoodsArraysxes = new ArrayList<>();
    private PopupWindow pop2;
    private LinearLayout ll_popup;
    private View parentView;
    WindowManager.LayoutParams wl;
    /**
     * Reused buffer for the coupon popup: cleared and refilled from the tapped shop's coupons
     * before each popup opens.
     */
    private List<OrderDataBean.Datax.ShopOrderListx.ShopGoodsArraysx.CouponListx> countInfoxes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createorder);
        ButterKnife.bind(this);
        // A second inflation of the same layout that is never set as content; it serves only as
        // the anchor view given to showAtLocation.
        parentView = getLayoutInflater().inflate(R.layout.activity_createorder, null);
        subBean= (OrderSubBean) getIntent().getSerializableExtra("subBean");
        initTitle();
        initview();
    }

    private void initview() {
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        createordergoodslistAdapter = new CreateordergoodslistAdapter(R.layout.item_createlist, shopGoodsArraysxes);
        recyclerView.setAdapter(createordergoodslistAdapter);
        createordergoodslistAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View clickedView, int position) {
                switch (clickedView.getId()) {
                    case R.id.ll_shop:
                        // Tapping a shop header opens that shop's detail page, passing its ID as a
                        // string extra.
                        startActivity(new Intent(mContext, ShopDetailActivity.class).putExtra("shop_id",""+shopGoodsArraysxes.get(position).getShopId()));
                        break;
                    case R.id.tv_youhuiname:
                        // The popup opens only when the shop has at least one coupon; a null or
                        // empty list shows a toast instead.
                        if (shopGoodsArraysxes.get(position).getCouponList()!=null&&shopGoodsArraysxes.get(position).getCouponList().size()!=0){
                            countInfoxes.clear();
                            countInfoxes.addAll(shopGoodsArraysxes.get(position).getCouponList());
                            popyouhuiquan(countInfoxes, position);
                        }else {
                            showToast("没有优惠券");
                        }
                        break;
                }
            }

            @Override
            public void onItemBtnClick(View clickedView, int position, int positions1, int positions2) {

            }

            @Override
            public void onItemBtnClick(View clickedView, int position, String text) {
                // Stores the typed message on the entry so settlement can read it; the
                // empty-string prefix turns a null text into "null".
                shopGoodsArraysxes.get(position).setLiuyan(""+text);
            }
        });
        // Fetched after the adapter is attached, so the reply's notifyDataSetChanged reaches a
        // wired-up list.
        getdata();
    }

    private void initTitle() {
        title.setTitle("订单结算");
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
        setLightStatusBar(CreateOrderActivity.this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getdata() {
        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject json = new JSONObject();
        try {
            json.put("token", SPUtils.getInstance(mContext).getAccessToken());
            // Gson turns subBean into a JSON string that is stored as a string value, so the
            // server receives it as nested JSON text under data, not as an object.
            json.put("data", gson.toJson(subBean));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // The token is sent both in the body and as the first service argument, and the method
        // name travels as the relative URL.
        Call<OrderDataBean> call = Retorfit.getApiService().norderDataCollation(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Order.norderDataCollation", requestBody);
        call.enqueue(new Callback<OrderDataBean>() {
            @Override
            public void onResponse(Call<OrderDataBean> call, Response<OrderDataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Code -9999 sends the user to the login screen before any other check runs.
                if (response.body() != null && response.body().getCode() == -9999) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                // Success needs HTTP 200, then application code 0, then a non-null data object;
                // each failing level shows the server message or a generic toast.
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
                        if (response.body().getData() != null) {
                            datax = response.body().getData();
                            if (datax.getShopOrderList().getCountInfo()!=null){
                                // With countGoodsNum 3 and countGoodsMoney 59.9 the bottom bar
                                // reads 共3件   实付：￥59.9 and the summary 共3件商品 总计 ￥59.9; a null
                                // count falls back to 0 and a null amount to empty text.
                                tvTotalPriceTitle.setText(datax.getShopOrderList().getCountInfo().getCountGoodsNum()!=null?"共"+datax.getShopOrderList().getCountInfo().getCountGoodsNum()+"件   实付：":"共0件   实付：");
                                tvTotalPrice.setText(datax.getShopOrderList().getCountInfo().getCountGoodsMoney()!=null?"￥"+datax.getShopOrderList().getCountInfo().getCountGoodsMoney():"");
                                tvShuliang.setText(datax.getShopOrderList().getCountInfo().getCountGoodsNum()!=null?"共"+datax.getShopOrderList().getCountInfo().getCountGoodsNum()+"件商品 总计":"共0件商品 总计：");
                                tvProductAmount.setText(datax.getShopOrderList().getCountInfo().getCountGoodsMoney()!=null?"￥"+datax.getShopOrderList().getCountInfo().getCountGoodsMoney():"");
                            }
                            if (datax.getShopOrderList().getAddress()!=null){
                                OrderDataBean.Datax.ShopOrderListx.Addressx address = datax.getShopOrderList().getAddress();
                                tvNameTitle.setText("收货人："+address.getConsigner()+"   "+address.getMobile());
                                tvAddressTitle.setText("收货地址："+address.getAddressInfo()+ address.getAddress());
                                // The reply's address becomes the one sent at settlement unless
                                // the address picker replaces it.
                                addressid=""+address.getId();
                            }
                            // Cleared even when the reply has no goods, so a refetch never leaves
                            // stale shops in the list.
                            shopGoodsArraysxes.clear();
                            if (datax.getShopOrderList().getShopGoodsArrays()!=null&&datax.getShopOrderList().getShopGoodsArrays().size()!=0){
                                shopGoodsArraysxes.addAll(datax.getShopOrderList().getShopGoodsArrays());
                            }
                            createordergoodslistAdapter.notifyDataSetChanged();
                        } else {
                            showToast("" + response.body().getMessage());
                        }
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<OrderDataBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * Recomputes the payable amount after a coupon change: it sums youhuijine over every entry
     * that has one and subtracts the sum from the reply's countGoodsMoney. For example, 100 with
     * coupons of 10 and 5 shows 85.0 as the total and ￥15.0 as the discount. It relies on datax
     * and its count info being set and on every stored amount parsing as a double.
     */
    private void youhuimoney() {
        Double aDouble = 0.0;
        for (int i = 0; i < shopGoodsArraysxes.size(); i++) {
            if (shopGoodsArraysxes.get(i).getYouhuijine()!=null){
                aDouble += Double.parseDouble(shopGoodsArraysxes.get(i).getYouhuijine());
            }
        }
        Double aDouble1 = Double.parseDouble("" + datax.getShopOrderList().getCountInfo().getCountGoodsMoney()) - aDouble;
        tvTotalPrice.setText(""+aDouble1);
        tvYouhuizhekou.setText("￥"+aDouble);
    }

    @OnClick({R.id.rl_address, R.id.btn_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address://编辑地址
                // Opens the address list for a result with request code 1002, passing the current
                // reply; the answer comes back through onActivityResult.
                startActivityForResult(new Intent(mContext, AddressListActivity.class).putExtra("from", "createOrder").putExtra("createOrderBean",datax),1002);
                break;
            case R.id.btn_settlement://提交
                String addr_id=""+addressid;
                String order_tag=""+subBean.getOrder_tag();
                List<String> goodsSkulists=new ArrayList<>();
                String use_coupon="";
                String liuyan="";
                // Each shop adds one sku-list string, one shopId,message pair and one
                // shopId,couponId pair. The pairs are prepended, so shops 3 then 5 with messages a
                // and b give 5,b;3,a; with a trailing semicolon.
                for (int i = 0; i < shopGoodsArraysxes.size(); i++) {
                    goodsSkulists.add(""+shopGoodsArraysxes.get(i).getGoodsSkuList());
                    liuyan=shopGoodsArraysxes.get(i).getShopId()+","+shopGoodsArraysxes.get(i).getLiuyan()+";"+liuyan;
                    use_coupon=shopGoodsArraysxes.get(i).getShopId()+","+shopGoodsArraysxes.get(i).getYouhuiid()+";"+use_coupon;
                }
                // List.toString gives [x, y]; stripping spaces and brackets leaves x,y, and any
                // spaces inside the items are removed as well.
                createorder(goodsSkulists.toString().replace(" ","").replace("[","").replace("]",""),use_coupon,liuyan,addr_id,order_tag);
                break;
        }
    }

    /**
     * Posts the flattened settlement values, each forced to a string, with the token both in the
     * body and as a call argument.
     */
    private void createorder(String goodsSkulists,String use_coupon,String liuyan,String addr_id,String order_tag) {
        Gson gson = new Gson();
        mLoadingDialog.show();
        JSONObject json = new JSONObject();
        try {
            json.put("token", SPUtils.getInstance(mContext).getAccessToken());
            json.put("goods_sku_list", ""+goodsSkulists);
            json.put("use_coupon", ""+use_coupon);
            json.put("leavemessage", ""+liuyan);
            json.put("addr_id", ""+addr_id);
            json.put("order_tag", ""+order_tag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Call<SendCodeBean> call = Retorfit.getApiService().norderCreate(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.Order.norderCreate", requestBody);
        call.enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.body() != null && response.body().getCode() == -9999) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
                        if (response.body().getData() != null) {
                            // A successful reply without a trade number only closes the dialog;
                            // there is no navigation and no toast.
                            if (response.body().getData().getOut_trade_no()!=null){
                                startActivity(new Intent(mContext,OrderPayActivity.class).putExtra("Out_trade_no",""+response.body().getData().getOut_trade_no()).putExtra("type", "goods"));
                                // The payment screen takes over, so this screen is closed and is
                                // not on the back stack.
                                finish();
                            }
                        } else {
                            showToast("" + response.body().getMessage());
                        }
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's reply (request 1002) with result code 1 is handled; every
        // other result is ignored.
        if (requestCode==1002&&resultCode==1){
            if (data!=null){
                // A String extra under address triggers a full refetch. getStringExtra returns
                // null when the extra holds another type, so a serialized address object falls
                // through to the else branch.
                if (data.getStringExtra("address")!=null){
                    getdata();
                }else {
                   AddressListBean.Data.Datax datax1 = (AddressListBean.Data.Datax)data.getSerializableExtra("address");
                    if (datax1!=null){
                        // When a loaded reply has an address, the picked values are copied into it
                        // so later reads of datax see the new address; otherwise only addressid
                        // and the two labels change.
                        if (datax!=null&&datax.getShopOrderList().getAddress()!=null){
                            datax.getShopOrderList().getAddress().setAddress(""+datax1.getAddress());
                            datax.getShopOrderList().getAddress().setAddressInfo(""+datax1.getAddressInfo());
                            datax.getShopOrderList().getAddress().setConsigner(""+datax1.getConsigner());
                            datax.getShopOrderList().getAddress().setMobile(""+datax1.getMobile());
                            datax.getShopOrderList().getAddress().setId(datax1.getId());
                            addressid=""+datax1.getId();
                            OrderDataBean.Datax.ShopOrderListx.Addressx address = datax.getShopOrderList().getAddress();
                            tvNameTitle.setText("收货人："+address.getConsigner()+"   "+address.getMobile());
                            tvAddressTitle.setText("收货地址："+address.getAddressInfo()+ address.getAddress());
                        }else {
                            addressid=""+datax1.getId();
                            tvNameTitle.setText("收货人："+datax1.getConsigner()+"   "+datax1.getMobile());
                            tvAddressTitle.setText("收货地址："+datax1.getAddressInfo()+ datax1.getAddress());
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new bottom popup that lists countInfox, which is the shared countInfoxes list, and
     * applies the chosen coupon to the shop at ipositions.
     */
    private void popyouhuiquan(List<OrderDataBean.Datax.ShopOrderListx.ShopGoodsArraysx.CouponListx> countInfox,int ipositions) {
        pop2 = new PopupWindow(mContext);
        final View view = LayoutInflater.from(mContext).inflate(R.layout.popup_goodsyouhuiquan, null);
        ll_popup = view.findViewById(R.id.ll_popup);
        NoScrollRecyclerview rv_list = view.findViewById(R.id.rv_list);
        ImageView iv_cha = view.findViewById(R.id.iv_cha);
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(manager);
        OrderYouhuiquanListAdapter adapter=new OrderYouhuiquanListAdapter(R.layout.item_youhuiquanlist,countInfox);
        rv_list.setAdapter(adapter);
        adapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View clickedView, int position) {
                // Copies the coupon's name, ID and amount onto the shop entry: settlement reads
                // the ID and youhuimoney reads the amount.
                shopGoodsArraysxes.get(ipositions).setYouhuiname(""+countInfox.get(position).getCouponName());
                shopGoodsArraysxes.get(ipositions).setYouhuiid(""+countInfox.get(position).getCouponId());
                shopGoodsArraysxes.get(ipositions).setYouhuijine(""+countInfox.get(position).getMoney());
                // Totals are recomputed before the list is refreshed, so both show the new coupon.
                youhuimoney();
                createordergoodslistAdapter.notifyDataSetChanged();
                pop2.dismiss();
                ll_popup.clearAnimation();
            }

            @Override
            public void onItemBtnClick(View clickedView, int position, int positions1, int positions2) {

            }

            @Override
            public void onItemBtnClick(View clickedView, int position, String text) {

            }
        });
        pop2.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop2.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop2.setBackgroundDrawable(null);
        // 设置好参数之后再show
        pop2.setFocusable(true);
        // With outside touches off, the close icon and a coupon pick are the shown ways to close
        // the popup.
        pop2.setOutsideTouchable(false);
        pop2.setContentView(view);
        iv_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop2.dismiss();
                ll_popup.clearAnimation();
            }
        });
        pop2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every kind of dismissal, restoring the window's full opacity.
                wl = ((Activity) mContext).getWindow().getAttributes();
                wl.alpha = 1.0f;
                ((Activity) mContext).getWindow().setAttributes(wl);
            }
        });
        // Dims the activity window to half opacity while the popup is shown.
        wl = ((Activity) mContext).getWindow().getAttributes();
        wl.alpha = 0.5f;
        ((Activity) mContext).getWindow().setAttributes(wl);
        // The slide-in animation runs on the popup's inner layout, which is why both close paths
        // clear its animation.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        ll_popup.startAnimation(animation);
        pop2.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }
}
