/*
 * Displays a single order's details and offers the actions the server allows for it. The order id
 * comes from the launching intent's "id" extra. Every onResume posts that id with the stored
 * access token to the order-detail method through Retrofit. A successful reply fills the shared
 * datax and goodsxes fields, the goods list, the header image and hint, the timestamp rows chosen
 * by status, and a row of action buttons built from the order's member operations. Each button
 * reads datax again when tapped. Depending on the operation, it opens a confirmation dialog or
 * another screen, or calls one of the order endpoints. The close, delete, confirm-delivery and
 * reminder calls finish the screen when the server answers with code 0.
 */
package com.example.erpproject.activity.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.adapter.order.OrderDetailListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.OrderDetailBean;
import com.example.erpproject.returnBean.SendCodeBean;
import com.example.erpproject.util.DeviceUtil;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.google.gson.Gson;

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
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity {
    /**
     * ButterKnife fills every annotated view from activity_order_detail when bind(this) runs in
     * onCreate, so no field in this group may be used before that call.
     */
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.tv_dingdanbianhao)
    TextView tvDingdanbianhao;
    @BindView(R.id.tv_chuangjianshijian)
    TextView tvChuangjianshijian;
    @BindView(R.id.tv_fukuanshijian)
    TextView tvFukuanshijian;
    @BindView(R.id.tv_fahuoshijian)
    TextView tvFahuoshijian;
    @BindView(R.id.tv_shoukuanshijian)
    TextView tvShoukuanshijian;
    @BindView(R.id.tv_shouhuoren)
    TextView tvShouhuoren;
    @BindView(R.id.tv_shouhuodizhi)
    TextView tvShouhuodizhi;
    @BindView(R.id.tv_liuyan)
    TextView tvLiuyan;
    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhuiquan;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_zhekoumoney)
    TextView tvZhekoumoney;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Goods list for the order, backed by goodsxes through orderDetailListAdapter.
     */
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    /**
     * Row containers that getdata shows or hides by order status; the text views inside them are
     * filled on every load whether or not their row is visible.
     */
    @BindView(R.id.ll_dingdanbianhao)
    LinearLayout llDingdanbianhao;
    @BindView(R.id.ll_chuangjianshijian)
    LinearLayout llChuangjianshijian;
    @BindView(R.id.ll_fukuanshijian)
    LinearLayout llFukuanshijian;
    @BindView(R.id.ll_fahuoshijian)
    LinearLayout llFahuoshijian;
    @BindView(R.id.ll_shoukuanshijian)
    LinearLayout llShoukuanshijian;
    /**
     * Header image for the order status, loaded with Glide from a drawable picked in getdata.
     */
    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.tv_stname)
    TextView tvStname;
    @BindView(R.id.tv_shijian)
    TextView tvShijian;
    /**
     * Container for the action buttons; it is emptied at the start of every successful load and
     * refilled from the response's member operations.
     */
    @BindView(R.id.MyTable)
    LinearLayout MyTable;
    /**
     * Order id from the launching intent. If the extra is absent, getStringExtra returns null, and
     * the id+"" in getdata sends the text "null" as order_id.
     */
    private String id = "";
    /**
     * Most recent order detail from the server. It is null until the first successful load, then
     * read by the order-number copy, the action buttons, getkefu and the order endpoints.
     */
    private OrderDetailBean.Datax datax;
    /**
     * The adapter holds this same list instance, so getdata refills it in place with clear and
     * addAll rather than assigning a new list, which the adapter would not see.
     */
    private List<OrderDetailBean.Datax.OrderGoodsx> goodsxes=new ArrayList<>();
    /**
     * Dialog field shared by the confirm-delivery prompt and the shop-contact dialog; each of them
     * builds a new AlertDialog and stores it here.
     */
    private AlertDialog mDialog;
    private OrderDetailListAdapter orderDetailListAdapter;
    /**
     * Delete-order confirmation prompt, rebuilt on each tap of the delete button.
     */
    private AlertDialog mDialog1;
    /**
     * Shop contact data stored by getkefu just before findlg reads it.
     */
    private SendCodeBean.Datax sendCodeBean;
    /**
     * Close-order confirmation prompt, rebuilt on each tap of the close button.
     */
    private AlertDialog mDialog2;

    /**
     * Views must be bound before initview and initTitle touch them; the network load is left to
     * onResume so it also runs on every return to this screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initview();
        initTitle();
    }

    /**
     * Reloads on every resume, so coming back from a refund, after-sale, review or logistics
     * screen shows current status and a freshly built set of action buttons.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getdata();
    }

    /**
     * Configures the title bar; the left button closes this screen and the right text is set to an
     * empty string.
     */
    private void initTitle() {
        title.setTitle("订单详情");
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

    /**
     * Runs once from onCreate, before any data exists: it wires the order-number tap and attaches
     * the adapter to the still-empty goods list.
     */
    private void initview() {
        tvDingdanbianhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // datax is null until getdata succeeds, so taps on the order number before the
                // first load are ignored.
                if (datax != null) {
                    // Passes the order number as text to MyUtil.copy; +"" turns a null number into
                    // "null".
                    MyUtil.copy(datax.getOrderNo()+"",mContext);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter receives goodsxes itself, so later changes to that list plus
        // notifyDataSetChanged are all it needs to redraw.
        orderDetailListAdapter = new OrderDetailListAdapter( R.layout.item_orderdetail_goods,goodsxes);
        rvList.setAdapter(orderDetailListAdapter);
        orderDetailListAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                // Routes an item button by the goods item's getIsTuikuan value. "0" does nothing.
                // "1" opens SubTuikuan1Activity with the whole item. Any other value opens
                // AfterDetailActivity with the order-goods id and refund type as strings. equals
                // is called on the value, so each item must carry a non-null flag.
                if(!goodsxes.get(position).getIsTuikuan().equals("0")){
                    if(goodsxes.get(position).getIsTuikuan().equals("1")){
                        // The cast to Serializable throws ClassCastException at runtime unless the
                        // goods item type implements Serializable.
                        startActivity(new Intent(mContext, SubTuikuan1Activity.class).putExtra("goods",(Serializable)goodsxes.get(position)));
                    }else{
                        startActivity(new Intent(mContext, AfterDetailActivity.class)
                                .putExtra("id",goodsxes.get(position).getOrderGoodsId()+"")
                                .putExtra("type",goodsxes.get(position).getRefundType()+""));
                    }
                }
            }

            @Override
            public void onItemBtnClick(View view, int parentPosition, int position, int count) {

            }

            @Override
            public void onItemBtnClick(View view, int parentPosition, String num) {

            }
        });
    }

    /**
     * Loads the order detail. It shows the inherited loading dialog, posts token and order_id as
     * JSON, and handles the reply in Retrofit's callback, which on Android runs on the main thread
     * so views can be updated directly.
     */
    public void getdata() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put only throws for a null key or a non-finite number, neither possible with
        // these string values, so the catch just logs.
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("order_id", id+"");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // The token goes both in the JSON body and as the first argument of getorderdetail,
        // together with the api.php method path that selects the server operation.
        RequestBody requetbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getorderdetail(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.Order.nerporderDetail", requetbody).enqueue(new Callback<OrderDetailBean>() {
            @Override
            public void onResponse(Call<OrderDetailBean> call, Response<OrderDetailBean> response) {
                // The dialog is closed before any branch runs, so it disappears whatever the
                // outcome.
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Only HTTP 200 reads the body; any other status shows a generic toast. Inside the
                // body, code -9999 opens LoginActivity, code 0 with data fills the screen, and
                // anything else toasts the server's message.
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body().getData() != null) {
                            // Kept in the field so later taps on the order number and the action
                            // buttons act on this response.
                            datax = response.body().getData();
                            goodsxes.clear();
                            // A null or empty goods list leaves goodsxes empty, and the adapter is
                            // still notified so rows from an earlier load disappear.
                            if(datax.getOrderGoods()!=null&&datax.getOrderGoods().size()!=0){
                                goodsxes.addAll(datax.getOrderGoods());
                            }
                            orderDetailListAdapter.notifyDataSetChanged();
                            // ""+ turns a null status name into the text "null".
                            tvStname.setText(""+datax.getStatusName());
                            // Each status branch picks the header image, the hint text and which
                            // of the five info rows show. For example, status "2" shows the
                            // close-time hint asking for receipt confirmation and shows the
                            // order-number, creation, payment and shipping rows, hiding only the
                            // receipt row. equals is called on getOrderStatus, so it must be
                            // non-null.
                            if(datax.getOrderStatus().equals("0")){
                                tvShijian.setVisibility(View.VISIBLE);
                                // The hint embeds getCloseTime as returned, asking for payment
                                // before that time.
                                tvShijian.setText("请于"+datax.getCloseTime()+"前完成支付，超时将自动取消订单");
                                Glide.with(mContext).load(R.drawable.img_order_dengdaifukuan).into(ivImg1);
                                llDingdanbianhao.setVisibility(View.VISIBLE);
                                llChuangjianshijian.setVisibility(View.VISIBLE);
                                llFukuanshijian.setVisibility(View.GONE);
                                llFahuoshijian.setVisibility(View.GONE);
                                llShoukuanshijian.setVisibility(View.GONE);
                            }else if(datax.getOrderStatus().equals("1")){
                                // INVISIBLE rather than GONE hides the hint but keeps its space in
                                // the layout.
                                tvShijian.setVisibility(View.INVISIBLE);
                                Glide.with(mContext).load(R.drawable.img_order_maijiafukuan).into(ivImg1);
                                llDingdanbianhao.setVisibility(View.VISIBLE);
                                llChuangjianshijian.setVisibility(View.VISIBLE);
                                llFukuanshijian.setVisibility(View.VISIBLE);
                                llFahuoshijian.setVisibility(View.GONE);
                                llShoukuanshijian.setVisibility(View.GONE);
                            }else if(datax.getOrderStatus().equals("2")){
                                tvShijian.setVisibility(View.VISIBLE);
                                tvShijian.setText("请于"+datax.getCloseTime()+"前确认收货，超时将自动确认");
                                Glide.with(mContext).load(R.drawable.img_order_maijiafahuo).into(ivImg1);
                                llDingdanbianhao.setVisibility(View.VISIBLE);
                                llChuangjianshijian.setVisibility(View.VISIBLE);
                                llFukuanshijian.setVisibility(View.VISIBLE);
                                llFahuoshijian.setVisibility(View.VISIBLE);
                                llShoukuanshijian.setVisibility(View.GONE);
                            }else if(datax.getOrderStatus().equals("3")){
                                tvShijian.setVisibility(View.INVISIBLE);
                                Glide.with(mContext).load(R.drawable.pinghjai).into(ivImg1);
                                llDingdanbianhao.setVisibility(View.VISIBLE);
                                llChuangjianshijian.setVisibility(View.VISIBLE);
                                llFukuanshijian.setVisibility(View.VISIBLE);
                                llFahuoshijian.setVisibility(View.VISIBLE);
                                llShoukuanshijian.setVisibility(View.VISIBLE);
                            }else if(datax.getOrderStatus().equals("4")){
                                tvShijian.setVisibility(View.INVISIBLE);
                                // Made visible explicitly because branches "5", "-1" and the
                                // fallback set the image INVISIBLE, and the view is reused across
                                // reloads.
                                ivImg1.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(R.drawable.pinghjai).into(ivImg1);
                            }else if(datax.getOrderStatus().equals("5")){
                                ivImg1.setVisibility(View.INVISIBLE);
                                llDingdanbianhao.setVisibility(View.VISIBLE);
                                llChuangjianshijian.setVisibility(View.VISIBLE);
                                llFukuanshijian.setVisibility(View.GONE);
                                llFahuoshijian.setVisibility(View.GONE);
                                llShoukuanshijian.setVisibility(View.GONE);
                            }else if(datax.getOrderStatus().equals("-1")){
                                ivImg1.setVisibility(View.INVISIBLE);
                                llDingdanbianhao.setVisibility(View.VISIBLE);
                                llChuangjianshijian.setVisibility(View.VISIBLE);
                                llFukuanshijian.setVisibility(View.GONE);
                                llFahuoshijian.setVisibility(View.GONE);
                                llShoukuanshijian.setVisibility(View.GONE);
                            }else{
                                ivImg1.setVisibility(View.INVISIBLE);
                                llDingdanbianhao.setVisibility(View.VISIBLE);
                                llChuangjianshijian.setVisibility(View.VISIBLE);
                                llFukuanshijian.setVisibility(View.VISIBLE);
                                llFahuoshijian.setVisibility(View.VISIBLE);
                                llShoukuanshijian.setVisibility(View.VISIBLE);
                            }
                            // Every row's text is filled whatever its visibility; +"" turns null
                            // values into the text "null".
                            tvDingdanbianhao.setText(datax.getOrderNo()+"");
                            tvChuangjianshijian.setText(datax.getCreateTime()+"");
                            tvFukuanshijian.setText(datax.getPayTime()+"");
                            tvFahuoshijian.setText(datax.getConsignTime()+"");
                            tvShoukuanshijian.setText(datax.getSignTime()+"");
                            // Receiver name and mobile share one line, separated by two spaces.
                            tvShouhuoren.setText("收货人:"+datax.getReceiverName()+"  "+datax.getReceiverMobile());
                            tvShouhuodizhi.setText("收货地址："+datax.getReceiverAddress());
                            tvLiuyan.setText(""+datax.getBuyerMessage());
                            // The coupon amount is shown twice, in tvYouhuiquan and tvZhekoumoney,
                            // each prefixed with a minus and the yuan sign.
                            tvYouhuiquan.setText("-￥"+datax.getCouponMoney());
                            // The item count is embedded in a sentence that reads as a total of N
                            // items.
                            tvNum.setText("共"+datax.getOrderNum()+"件商品 总计");
                            tvMoney.setText("￥"+datax.getGoodsMoney());
                            tvZhekoumoney.setText("-￥"+datax.getCouponMoney());
                            tvPrice.setText("￥"+datax.getPayMoney());
                            // Emptied before the check so that a reply with no operations leaves
                            // no buttons from an earlier load.
                            MyTable.removeAllViews();
                            if(datax.getMemberOperation()!=null&&datax.getMemberOperation().size()!=0){
                                MyTable.removeAllViews();
                                // One styled TextView per member operation is appended to MyTable
                                // in list order, with a 5dp left margin and 5dp by 2dp padding;
                                // for example, three operations give three buttons.
                                for(int i=0;i<datax.getMemberOperation().size();i++){
                                    TextView table = new TextView(mContext); //创建textview
                                    table.setBackgroundResource(R.drawable.order_cir15_shape_sto);
                                    // DeviceUtil.dp2px converts the dp amounts so the padding
                                    // scales with screen density.
                                    table.setPadding(DeviceUtil.dp2px(mContext,5),DeviceUtil.dp2px(mContext,2),DeviceUtil.dp2px(mContext,5),DeviceUtil.dp2px(mContext,2));
                                    final   String name =""+datax.getMemberOperation().get(i).getName();
                                    table.setText(""+name);
                                    table.setTextColor(mContext.getResources().getColor(R.color.txt_six3));
                                    table.setTextSize(14);
                                    LinearLayout.LayoutParams layoutParams = new  LinearLayout.LayoutParams ( LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
                                    layoutParams.setMargins(DeviceUtil.dp2px(mContext,5),0,0,0);//4个参数按顺序分别是左上右下
                                    table.setLayoutParams(layoutParams);
                                    // The loop variable i changes, so a final copy is needed for
                                    // the anonymous listener to capture this button's index.
                                    int finalI = i;
                                    table.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The operation is looked up in datax at tap time by
                                            // finalI. MyTable is rebuilt whenever datax is
                                            // replaced, so each index matches the current list. A
                                            // switch on a String calls equals, so getNo must be
                                            // non-null.
                                            switch (datax.getMemberOperation().get(finalI).getNo()) {
                                                case "kefu"://客服信息
                                                    // The contact dialog opens only after getkefu's
                                                    // request returns.
                                                    getkefu();
                                                    break;
                                                case "shouhou"://申请售后
                                                    break;
                                                case "close"://关闭订单
                                                    // The close, delete and confirm-delivery prompts
                                                    // share the dialog_center_sex layout with only the
                                                    // title text changed. setContentView comes after
                                                    // show() because AlertDialog installs its own
                                                    // content during its first show, which would replace
                                                    // a view set earlier.
                                                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
                                                    mDialog2 = new AlertDialog.Builder(mContext).create();
                                                    mDialog2.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
                                                    mDialog2.show();
                                                    mDialog2.getWindow().setContentView(inflate);
                                                    TextView btnok = inflate.findViewById(R.id.dialog_center_ok);
                                                    TextView btnno = inflate.findViewById(R.id.dialog_center_cancel);
                                                    TextView txt_title = inflate.findViewById(R.id.dialog_centent_title);
                                                    txt_title.setText("确定要关闭订单吗？");
                                                    txt_title.setVisibility(View.VISIBLE);
                                                    TextView txt_content = inflate.findViewById(R.id.dialog_centent_content);
                                                    txt_content.setVisibility(View.GONE);
                                                    btnno.setText("取消");
                                                    btnok.setText("确定");
                                                    btnno.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            if (mDialog2 != null && mDialog2.isShowing()) {
                                                                mDialog2.dismiss();
                                                            }
                                                        }
                                                    });
                                                    btnok.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // The prompt stays open while the request runs; only
                                                            // a code 0 reply ends the screen, through finish in
                                                            // clossorder.
                                                            clossorder(""+datax.getOrderId());
                                                        }
                                                    });
                                                    break;
                                                case "delete_order"://删除订单
                                                    View inflate1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
                                                    mDialog1 = new AlertDialog.Builder(mContext).create();
                                                    mDialog1.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
                                                    mDialog1.show();
                                                    mDialog1.getWindow().setContentView(inflate1);
                                                    TextView btnok1 = inflate1.findViewById(R.id.dialog_center_ok);
                                                    TextView btnno1 = inflate1.findViewById(R.id.dialog_center_cancel);
                                                    TextView txt_title1 = inflate1.findViewById(R.id.dialog_centent_title);
                                                    txt_title1.setText("确定要删除订单吗？");
                                                    txt_title1.setVisibility(View.VISIBLE);
                                                    TextView txt_content1 = inflate1.findViewById(R.id.dialog_centent_content);
                                                    txt_content1.setVisibility(View.GONE);
                                                    btnno1.setText("取消");
                                                    btnok1.setText("确定");
                                                    btnno1.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            mDialog1.dismiss();
                                                        }
                                                    });
                                                    btnok1.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // The order id is sent as a string; on code 0
                                                            // deleteorder finishes this screen.
                                                            deleteorder(""+datax.getOrderId());
                                                        }
                                                    });
                                                    break;
                                                case "pingjia"://评价
                                                    // The review screen receives the order id under the
                                                    // key "order_id".
                                                    startActivity(new Intent(mContext, SubPinglunActivity.class).putExtra("order_id",""+datax.getOrderId()));
                                                    break;
                                                case "pay"://支付
                                                    // Payment is keyed by the out-trade number, not the
                                                    // order id, with type "goods". This screen then
                                                    // finishes, so going back from payment does not
                                                    // return here.
                                                    startActivity(new Intent(mContext, OrderPayActivity.class).putExtra("Out_trade_no",""+datax.getOutTradeNo()).putExtra("type","goods"));
                                                    finish();
                                                    break;
                                                case "logistics"://物流
                                                    // The logistics screen receives the order id under
                                                    // the key "id".
                                                    startActivity(new Intent(mContext, ChakanwuliuActivity.class).putExtra("id",""+datax.getOrderId()));
                                                    break;
                                                case "getdelivery"://确认收货
                                                    View inflate12 = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
                                                    // Replaces any earlier dialog in mDialog, including
                                                    // a contact dialog from findlg.
                                                    mDialog = new AlertDialog.Builder(mContext).create();
                                                    mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
                                                    mDialog.show();
                                                    mDialog.getWindow().setContentView(inflate12);
                                                    TextView btnok12 = inflate12.findViewById(R.id.dialog_center_ok);
                                                    TextView btnno12 = inflate12.findViewById(R.id.dialog_center_cancel);
                                                    TextView txt_title12 = inflate12.findViewById(R.id.dialog_centent_title);
                                                    txt_title12.setText("确定要确认收货吗？");
                                                    txt_title12.setVisibility(View.VISIBLE);
                                                    TextView txt_content12 = inflate12.findViewById(R.id.dialog_centent_content);
                                                    txt_content12.setVisibility(View.GONE);
                                                    btnno12.setText("取消");
                                                    btnok12.setText("确定");
                                                    btnno12.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            if (mDialog != null && mDialog.isShowing()) {
                                                                mDialog.dismiss();
                                                            }
                                                        }
                                                    });
                                                    btnok12.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // On code 0, norderTakeDelivery finishes this
                                                            // screen.
                                                            norderTakeDelivery(""+datax.getOrderId());
                                                        }
                                                    });
                                                    break;
                                                case "tixing_fahuo"://提醒发货
                                                    // The reminder is sent at once, with no confirmation
                                                    // prompt.
                                                    fahuo_notice(""+datax.getOrderId());
                                                    break;
                                                default:
                                                    break;
                                            }

                                        }
                                    });
                                    MyTable.addView(table);
                                }
                            }

                    } else {
                        // Server-side failures toast the message from the body; the screen keeps
                        // whatever an earlier load showed.
                        showToast(""+response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<OrderDetailBean> call, Throwable t) {
                // Retrofit calls onFailure for network errors and for replies it cannot convert;
                // both cases close the dialog and show the same network toast.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }
    /**
     * Fetches contact details for the order's shop. It reads datax.getShopId, so it is reached
     * only through an action button, and those exist only after datax is set.
     */
    public void getkefu() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("shop_id", datax.getShopId()+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requetbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Same request pattern as getdata, against the shop_linkdetail method, with the reply
        // typed as SendCodeBean.
        Retorfit.getApiService().kefuxinxi(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.Shop.shop_linkdetail", requetbody).enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body().getData() != null) {
                        // The field is stored before findlg runs because the dialog's buttons and
                        // labels read it.
                        sendCodeBean = response.body().getData();
                        findlg();
                    } else {
                        showToast(""+response.body().getMessage());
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
     * Builds the shop-contact dialog from sendCodeBean, which getkefu set just before the call. As
     * with the prompts, the content view is set after show().
     */
    private void findlg() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_lianxifangshi, null);
        mDialog = new AlertDialog.Builder(this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        mDialog.getWindow().setContentView(inflate);
        ImageView ivguanbi = inflate.findViewById(R.id.iv_guanbi);//关闭
        ivguanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        ImageView ivbofang1 = inflate.findViewById(R.id.iv_dianhua);//电话
        ivbofang1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone button checks for null: a missing number shows a toast instead of
                // calling MyUtil.callPhone.
                if(sendCodeBean.getLive_store_tel()!=null){
                    MyUtil.callPhone(sendCodeBean.getLive_store_tel()+"",mContext);
                }else{
                    showToast("没有商家联系方式");
                }

            }
        });
        ImageView ivbofang2 = inflate.findViewById(R.id.iv_wx);//复制微信
        ivbofang2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WX value is passed as text; a null becomes "null".
                MyUtil.copy(sendCodeBean.getShop_wx()+"",mContext);
            }
        });
        ImageView ivbofang3 = inflate.findViewById(R.id.iv_qq);//复制QQ
        ivbofang3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QQ value is passed as text; a null becomes "null".
                MyUtil.copy(sendCodeBean.getShop_qq()+"",mContext);
            }
        });
        TextView tv1 = inflate.findViewById(R.id.tv_dianhua);
        TextView tv2 = inflate.findViewById(R.id.tv_wx);
        TextView tv3 = inflate.findViewById(R.id.tv_qq);
        // Labels are filled after the listeners, using the same sendCodeBean values, so a null
        // shows as "null".
        tv1.setText("联系电话："+sendCodeBean.getLive_store_tel());
        tv2.setText("WX："+sendCodeBean.getShop_wx());
        tv3.setText("QQ："+sendCodeBean.getShop_qq());


    }
    /**
     * Sends a shipping reminder for the given order id. Any HTTP 200 reply toasts the server
     * message, and code 0 also finishes the screen.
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
        RequestBody requetbody1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().fahuo_notice(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.Order.fahuo_notice", requetbody1).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // The message is toasted before the code is checked, so both success and
                    // failure texts from the server appear.
                    showToast(""+response.body().getMessage());
                    if(response.body().getCode()==0){
                        finish();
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
     * Closes the order through the norderClose method. A code 0 reply finishes the activity; other
     * codes leave the prompt open and toast the server message.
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
        RequestBody requetbody1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The order id argument is the string built from datax.getOrderId at the prompt's confirm
        // tap.
        Retorfit.getApiService().norderClose(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.Order.norderClose", requetbody1).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    showToast(""+response.body().getMessage());
                    if(response.body().getCode()==0){
                        finish();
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
     * Deletes the order through the ndeleteOrder method, with the same reply handling as
     * clossorder: the server message is toasted, and code 0 finishes the screen.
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
        RequestBody requetbody1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().ndeleteOrder(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.Order.ndeleteOrder", requetbody1).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    showToast(""+response.body().getMessage());
                    if(response.body().getCode()==0){
                        finish();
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
     * Confirms receipt through the norderTakeDelivery method. A code 0 reply finishes the screen;
     * otherwise the prompt stays and the server message is toasted.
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
        RequestBody requetbody1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The access token travels in both the JSON body and the call's first argument, as in
        // every request in this screen.
        Retorfit.getApiService().norderTakeDelivery(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.Order.norderTakeDelivery", requetbody1).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    showToast(""+response.body().getMessage());
                    if(response.body().getCode()==0){
                        finish();
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            // Any network or conversion failure only closes the loading dialog and toasts; the
            // confirmation prompt remains so the user can retry.
            @Override
            public void onFailure(Call<DataBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }
}
