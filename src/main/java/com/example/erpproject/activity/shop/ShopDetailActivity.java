/*
 * Shows one shop's page. On every resume it sends two requests for the shop_id passed in the
 * intent: one for the shop detail and one for the shop's goods list. The replies fill the header,
 * the coupon row, the image banner and the goods list. Each request builds a JSON body with the
 * stored access token, enqueues a Retrofit call, treats HTTP 200 with body code 0 as success and
 * otherwise shows a toast. The datax field holds the last loaded detail and is shared by the click
 * handlers, which skip their action until it is set.
 */
package com.example.erpproject.activity.shop;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.main.ChanpinyangbenActivity;
import com.example.erpproject.activity.main.GoodslistActivity;
import com.example.erpproject.adapter.ShopDetailGoodsAdapter;
import com.example.erpproject.adapter.ShopdetailcouponchildAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.model.ColorInfo;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.SendCodeBean;
import com.example.erpproject.returnBean.ShopDetailBean;
import com.example.erpproject.returnBean.ShopListBean;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.example.erpproject.weight.banner.BannerImageLoader;
import com.xw.banner.Banner;
import com.xw.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.search_edt)
    TextView searchEdt;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_name)
    TextView ivName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_dantu)
    ImageView ivDantu;
    @BindView(R.id.nrv_list)
    NoScrollRecyclerview nrvList;
    @BindView(R.id.tv_chanpinyangben)
    TextView tvChanpinyangben;
    @BindView(R.id.tv_xunjiadan)
    TextView tvXunjiadan;
    @BindView(R.id.tv_chanpinfenlei)
    TextView tvChanpinfenlei;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_dianpuxiangqing)
    TextView tvDianpuxiangqing;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    private ShopdetailcouponchildAdapter shopdetailcouponchildAdapter;
    /**
     * Adapter for the goods list; its button listener reads goodsListxes by the tapped row's
     * position.
     */
    private ShopDetailGoodsAdapter xuqiuadapter;
    private BannerImageLoader imageLoader;
    private int count;
    List<String> dbList = new ArrayList<>();
    private List<String> bannerList = new ArrayList<>();
    private List<String> brandListBeans = new ArrayList<>();
    /**
     * Arrow toggles for rl1, rl2 and rl3. Each flag flips only on taps of its own row, so the
     * three never reset each other.
     */
    int down1 = 0;
    int down2 = 0;
    int down3 = 0;
    /**
     * Holds the "shop_id" intent extra. If the extra is missing this is null, and the later "" +
     * shop_id sends the text "null".
     */
    private String shop_id = "";
    /**
     * Last successful shop detail reply. It is null until getdata succeeds once, which is why most
     * click branches check it first.
     */
    private ShopDetailBean.Datax datax;
    /**
     * Coupon and goods rows. The callbacks refill these lists in place and then notify the
     * adapters that were built with them, rather than assigning new lists.
     */
    private List<ShopDetailBean.Datax.CouponListx> couponListxes = new ArrayList<>();
    private List<ShopListBean.Datax.GoodsListx> goodsListxes = new ArrayList<>();
    /**
     * Contact data from the last successful getkefu. findlg reads it to fill the dialog labels and
     * inside its button handlers.
     */
    private SendCodeBean.Datax sendCodeBean;
    private AlertDialog mDialog;

    /**
     * Order matters here: setContentView, then bind, then initTitle and initView, because both
     * touch bound views. Loading is left to onResume, which also runs after the first onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        ButterKnife.bind(this);
        shop_id = getIntent().getStringExtra("shop_id");
        initTitle();
        initView();

    }

    /**
     * Sets up both lists over their empty backing lists; the network callbacks fill them later.
     */
    private void initView() {
        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        nrvList.setLayoutManager(lm);
        xuqiuadapter = new ShopDetailGoodsAdapter(R.layout.item_shopdetail_good, goodsListxes);
        nrvList.setAdapter(xuqiuadapter);
        // tag is used as an index into goodsListxes, so it must equal the position of the tapped
        // row in the current list.
        xuqiuadapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int tag) {
                switch (view.getId()) {
                    case R.id.iv_shoucang:
                        // A goods isCollect of 0 sends shoucang_type "2", and any other value
                        // sends "1". The row changes only after shoucang's reload of the goods
                        // arrives.
                        if (goodsListxes.get(tag).getIsCollect() == 0) {
                            shoucang("" + goodsListxes.get(tag).getGoodsId(), "goods", "2");
                        } else {
                            shoucang("" + goodsListxes.get(tag).getGoodsId(), "goods", "1");
                        }
                        break;
                    case R.id.ll_click:
                        // Prefixing with "" turns the goods id into a String, whatever type the
                        // getter returns.
                        startActivity(new Intent(mContext, GoodDetailActivity.class).putExtra("goods_id", "" + goodsListxes.get(tag).getGoodsId()));
                        break;
                }
            }

            // The other two listener overloads are not used by this screen and do nothing.
            @Override
            public void onItemBtnClick(View view, int tag, String type) {

            }

            @Override
            public void onItemBtnClick(View view, int tag, int type, int id) {

            }
        });


        // The coupon row scrolls horizontally and starts GONE; getdata fills its list.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(manager);
        shopdetailcouponchildAdapter = new ShopdetailcouponchildAdapter(R.layout.item_youhui_child, couponListxes);
        rvList.setAdapter(shopdetailcouponchildAdapter);
        rvList.setVisibility(View.GONE);

    }

    /**
     * Sets the title text and size and which side items are shown; the left item closes the
     * screen.
     */
    private void initTitle() {
        title.setTitle("店铺首页");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightTextVisibility(View.INVISIBLE);
        title.setRightVisibility(View.INVISIBLE);
        title.setLeftVisibility(View.VISIBLE);
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);

    }

    /**
     * Rebuilds the banner from bannerList and starts it. It is called only from getdata's
     * callback, after bannerList has been refilled, so setImages sees the new images.
     */
    private void initBanner() {
        ArrayList<ColorInfo> colorList = new ArrayList<>();
        count = bannerList.size();
        imageLoader = new BannerImageLoader(colorList);
        banner.setImageLoader(imageLoader);
        banner.setImages(bannerList);
        banner.setBannerStyle(6);
        banner.setIndicatorGravity(6);
        banner.setRight(20);
        banner.setDelayTime(3000);
        // Banner taps do nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        banner.start();

    }

    /**
     * Both loads run on every resume, so coming back from a goods page or another screen refreshes
     * the collect states shown here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getdata();
        getgoods();
    }

    /**
     * Loads the shop detail and fills the header, coupon row, collect button, single image and
     * banner.
     */
    public void getdata() {
        // getdata and getgoods show the same dialog. The first reply to arrive dismisses it, and
        // the isShowing check turns the second dismiss into a no-op.
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("shop_id", "" + shop_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON text sent with the UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The token goes both into the JSON body and as the first argument of the service call.
        Retorfit.getApiService().getShopDetail(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.dianpuDetail", requestBody)
                .enqueue(new Callback<ShopDetailBean>() {
                    @Override
                    public void onResponse(Call<ShopDetailBean> call, Response<ShopDetailBean> response) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        // Only HTTP 200 is read. Any other status shows the generic toast without
                        // touching the screen.
                        if (response.code() == 200) {
                            // Success needs code 0 and non-null data; otherwise the server's
                            // message is shown and the screen keeps its previous content.
                            if (response.body().getCode() == 0 && response.body().getData() != null) {
                                datax = response.body().getData();
                                // The old coupons are always cleared. A null or empty list leaves
                                // the coupon row empty, and the notify below still runs.
                                couponListxes.clear();
                                if (datax.getCouponList() != null && datax.getCouponList().size() != 0) {
                                    couponListxes.addAll(datax.getCouponList());
                                }
                                shopdetailcouponchildAdapter.notifyDataSetChanged();
                                // The logo is loaded with a circle crop into ivHeader.
                                Glide.with(mContext).load("" + datax.getShopLogo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHeader);
                                // Null text fields become empty strings, so the labels never show
                                // "null".
                                ivName.setText(datax.getShopName() != null ? datax.getShopName() : "");
                                tvAddress.setText(datax.getLiveStoreAddress() != null ? datax.getLiveStoreAddress() : "");
                                tvCount.setText(datax.getBusinessSphere() != null ? datax.getBusinessSphere() : "");
                                // Only "1" shows the collected label and grey background; every
                                // other value shows the plain label.
                                if (datax.getIsCollect().equals("1")) {
                                    tvShoucang.setText("取消收藏");
                                    tvShoucang.setBackgroundResource(R.drawable.order_cir19_grayshape);
                                } else {
                                    tvShoucang.setText("收藏");
                                    tvShoucang.setBackgroundResource(R.drawable.home_button_collect);
                                }
                                Glide.with(mContext).load("" + datax.getZheng()).into(ivDantu);
                                // If zizhi is null or empty, bannerList and the banner keep
                                // whatever an earlier load put there.
                                if (datax.getZizhi() != null && datax.getZizhi().size() != 0) {
                                    bannerList.clear();
                                    for (int i = 0; i < datax.getZizhi().size(); i++) {
                                        bannerList.add("" + datax.getZizhi().get(i));
                                    }
                                    initBanner();
                                }
                            } else {
                                showToast("" + response.body().getMessage());
                            }
                        } else {
                            showToast("接口连接异常");
                        }
                    }

                    @Override
                    public void onFailure(Call<ShopDetailBean> call, Throwable t) {
                        // Retrofit calls this when there is no connection or the reply can't be
                        // converted; the dialog is closed and a network toast is shown.
                        mLoadingDialog.dismiss();
                        showToast("网络连接异常");
                    }
                });
    }

    /**
     * Requests the list endpoint with type "1", this shop_id and every other filter empty, and
     * keeps only the goods list from the reply.
     */
    public void getgoods() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("type", "1");
            jsonObject.put("shop_name", "");
            jsonObject.put("hangye", "");
            jsonObject.put("cat", "");
            jsonObject.put("quyu", "");
            jsonObject.put("laiyuan", "");
            jsonObject.put("price", "");
            jsonObject.put("is_hot", "");
            jsonObject.put("shop_id", "" + shop_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getShopList(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.dianpulist", requestBody)
                .enqueue(new Callback<ShopListBean>() {
                    @Override
                    public void onResponse(Call<ShopListBean> call, Response<ShopListBean> response) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        if (response.code() == 200) {
                            if (response.body().getCode() == 0 && response.body().getData() != null) {
                                // As with coupons, the goods are always cleared. An empty result
                                // leaves the goods list empty.
                                goodsListxes.clear();
                                if (response.body().getData().getGoodsList() != null && response.body().getData().getGoodsList().size() != 0) {
                                    goodsListxes.addAll(response.body().getData().getGoodsList());
                                }
                                // The adapter is notified after the refill, even when the reply
                                // left the list empty.
                                xuqiuadapter.notifyDataSetChanged();
                            } else {
                                showToast("" + response.body().getMessage());
                            }
                        } else {
                            showToast("接口连接异常");
                        }
                    }

                    @Override
                    public void onFailure(Call<ShopListBean> call, Throwable t) {
                        mLoadingDialog.dismiss();
                        showToast("网络连接异常");
                    }
                });

    }

    /**
     * Sends one collect request. fav_type is "shop" or "goods", and shoucang_type is chosen by the
     * caller from the current collect state. Nothing is changed locally; on code 0 both detail and
     * goods are reloaded, so the new state appears only when those replies arrive.
     */
    private void shoucang(String id, String type, String shoucang_type) {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("fav_id", id);
            jsonObject.put("fav_type", type);
            jsonObject.put("shoucang_type", shoucang_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().subshoucang(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.dianpu_shoucang", requestBody)
                .enqueue(new Callback<DataBean>() {
                    @Override
                    public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        if (response.code() == 200) {
                            // Only the code is checked, since the reply's data is not used.
                            if (response.body().getCode() == 0 ) {
                                getdata();
                                getgoods();
                            } else {
                                showToast("" + response.body().getMessage());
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
     * One handler for all the bound clicks. Every branch except search, the contact button and the
     * three arrow rows does nothing while datax is null.
     */
    @OnClick({R.id.tv_chanpinfenlei, R.id.rl_shop, R.id.tv_kefu, R.id.tv_shoucang, R.id.search_edt, R.id.rl1, R.id.rl2, R.id.rl3, R.id.tv_chanpinyangben, R.id.tv_xunjiadan, R.id.tv_dianpuxiangqing, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chanpinfenlei:
                if (datax == null) break;
                startActivity(new Intent(mContext, GoodClassActivity.class).putExtra("shopid", "" + datax.getShopId()));
                break;
            case R.id.tv_xunjiadan:
                if (datax == null) break;
                // tv_xunjiadan and tv_chanpinyangben open the same screen with the same shop
                // extras; only type differs, "2" here and "1" below.
                startActivity(new Intent(mContext, ChanpinyangbenActivity.class)
                        .putExtra("type", "2")
                        .putExtra("danwei", "" + datax.getShopName())
                        .putExtra("lianxiren", "" + datax.getLiveStoreName())
                        .putExtra("shop_id", "" + datax.getShopId()));
                break;
            case R.id.tv_chanpinyangben:
                if (datax == null) break;
                startActivity(new Intent(mContext, ChanpinyangbenActivity.class)
                        .putExtra("type", "1")
                        .putExtra("danwei", "" + datax.getShopName())
                        .putExtra("lianxiren", "" + datax.getLiveStoreName())
                        .putExtra("shop_id", "" + datax.getShopId()));
                break;
            case R.id.tv_dianpuxiangqing:
            // The details text and the shop header both open ShopDetailBActivity for this shop.
            case R.id.rl_shop:
                if (datax == null) break;
                startActivity(new Intent(mContext, ShopDetailBActivity.class).putExtra("shop_id", "" + datax.getShopId()));
                break;
            case R.id.tv_shoucang:
                if (datax == null) break;
                // The shop's isCollect is compared as a String: "0" sends shoucang_type "2", and
                // any other value sends "1".
                if (datax.getIsCollect().equals("0")) {
                    shoucang("" + datax.getShopId(), "shop", "2");
                } else {
                    shoucang("" + datax.getShopId(), "shop", "1");
                }
                break;
            case R.id.search_edt:
                // The search field only opens GoodslistActivity with a fixed name extra; no shop
                // id is passed.
                startActivity(new Intent(mContext, GoodslistActivity.class).putExtra("name", "搜索"));
                break;

            case R.id.tv_kefu:
                getkefu();
                break;
            // Trace: tapping rl1 sets down1 to 1 and points iv1 up. Tapping rl2 then sets down2 to
            // 1 and points only iv2 up. Tapping rl1 again finds down1 still 1, so it resets down1
            // and points all three down.
            case R.id.rl1:
                if (down1 == 0) {
                    down1 = 1;
                    iv1.setBackground(getResources().getDrawable(R.drawable.iv_top));
                    iv2.setBackground(getResources().getDrawable(R.drawable.iv_down));
                    iv3.setBackground(getResources().getDrawable(R.drawable.iv_down));
                } else {
                    down1 = 0;
                    iv1.setBackground(getResources().getDrawable(R.drawable.iv_down));
                    iv2.setBackground(getResources().getDrawable(R.drawable.iv_down));
                    iv3.setBackground(getResources().getDrawable(R.drawable.iv_down));
                }
                break;
            case R.id.rl2:
                if (down2 == 0) {
                    down2 = 1;
                    iv1.setBackground(getResources().getDrawable(R.drawable.iv_down));
                    iv2.setBackground(getResources().getDrawable(R.drawable.iv_top));
                    iv3.setBackground(getResources().getDrawable(R.drawable.iv_down));
                } else {
                    down2 = 0;
                    iv1.setBackground(getResources().getDrawable(R.drawable.iv_down));
                    iv2.setBackground(getResources().getDrawable(R.drawable.iv_down));
                    iv3.setBackground(getResources().getDrawable(R.drawable.iv_down));
                }
                break;
            case R.id.rl3:
                if (down3 == 0) {
                    down3 = 1;
                    iv1.setBackground(getResources().getDrawable(R.drawable.iv_down));
                    iv2.setBackground(getResources().getDrawable(R.drawable.iv_down));
                    iv3.setBackground(getResources().getDrawable(R.drawable.iv_top));
                } else {
                    down3 = 0;
                    iv1.setBackground(getResources().getDrawable(R.drawable.iv_down));
                    iv2.setBackground(getResources().getDrawable(R.drawable.iv_down));
                    iv3.setBackground(getResources().getDrawable(R.drawable.iv_down));
                }
                break;
        }
    }

    /**
     * Without datax there is no shop id to send, so the call returns before showing the dialog.
     */
    public void getkefu() {
        if (datax == null) {
            return;
        }
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("shop_id", "" + datax.getShopId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().kefuxinxi(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Shop.shop_linkdetail", requestBody)
                .enqueue(new Callback<SendCodeBean>() {
                    @Override
                    public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        if (response.code() == 200) {
                            // A code of -9999 opens LoginActivity instead of showing the server
                            // message.
                            if (response.body().getCode() == -9999) {
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else if (response.body().getCode() == 0 && response.body().getData() != null) {
                                // The contact data is stored before findlg runs, because the
                                // dialog's labels and buttons read it.
                                sendCodeBean = response.body().getData();
                                findlg();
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
     * Each call inflates a new contact dialog and assigns it to mDialog, so the close button
     * always dismisses the most recent one.
     */
    private void findlg() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_lianxifangshi, null);
        mDialog = new AlertDialog.Builder(this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        // The content is set after show(), because the dialog installs its own layout when it is
        // first shown and would replace a view set earlier.
        mDialog.getWindow().setContentView(view);
        ImageView ivClose = view.findViewById(R.id.iv_guanbi);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        ImageView tv_hujiao = view.findViewById(R.id.iv_dianhua);
        tv_hujiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone is null-checked; with no number the tap shows a toast instead of
                // calling.
                if (sendCodeBean.getLive_store_tel() != null) {
                    MyUtil.callPhone("" + sendCodeBean.getLive_store_tel(), mContext);
                } else {
                    showToast("没有商家联系方式");
                }
            }
        });

        ImageView ivWx = view.findViewById(R.id.iv_wx);
        ivWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WX and QQ taps copy the value through MyUtil.copy.
                MyUtil.copy("" + sendCodeBean.getShop_wx(), mContext);
            }
        });

        ImageView ivqq = view.findViewById(R.id.iv_qq);
        ivqq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtil.copy("" + sendCodeBean.getShop_qq(), mContext);
            }
        });
        TextView tvdianhua = view.findViewById(R.id.tv_dianhua);
        TextView tvWx = view.findViewById(R.id.tv_wx);
        TextView tvQq = view.findViewById(R.id.tv_qq);
        // The labels are filled once, when the dialog is built, from the sendCodeBean value of
        // that moment.
        tvdianhua.setText("联系电话：" + sendCodeBean.getLive_store_tel());
        tvWx.setText("WX：" + sendCodeBean.getShop_wx());
        tvQq.setText("QQ：" + sendCodeBean.getShop_qq());
    }

}
