/*
 * Shows the signed-in user's profile page. On every resume, on becoming visible again, and on
 * pull-to-refresh, getdata posts the stored access token to the user-info endpoint. It then fills
 * the avatar, name, balance, coupon count and membership badge from the reply. The reply's data is
 * cached in userInfoBean, which the click handler reads to pass the account type and shop id to
 * other screens; the taps that check it do nothing until a reply has arrived. Views are bound in
 * onCreateView, and initview and the network callbacks rely on that binding.
 */
package com.example.erpproject.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.main.CaigouListActivity;
import com.example.erpproject.activity.mine.AddressListActivity;
import com.example.erpproject.activity.mine.FenxiangActivity;
import com.example.erpproject.activity.mine.FilesListActivity;
import com.example.erpproject.activity.mine.MoneyBagActivity;
import com.example.erpproject.activity.mine.MyNeedsActivity;
import com.example.erpproject.activity.mine.MygongyingListActivity;
import com.example.erpproject.activity.mine.PersionInfoActivity;
import com.example.erpproject.activity.mine.ShopCarListActivity;
import com.example.erpproject.activity.mine.ShoucangListActivity;
import com.example.erpproject.activity.mine.VipCZActivity;
import com.example.erpproject.activity.mine.XunjiadanListActivity;
import com.example.erpproject.activity.mine.YouhuiquanListActivity;
import com.example.erpproject.activity.numbersafe.NumberActivity;
import com.example.erpproject.activity.order.OrderListActivity;
import com.example.erpproject.activity.order.RemainMoneyActivity;
import com.example.erpproject.activity.setting.SettingActivity;
import com.example.erpproject.activity.shop.ShopDetailActivity;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseFragment;
import com.example.erpproject.returnBean.UserInfoBean;
import com.example.erpproject.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 首页-我的
 */
public class HomeMineFragment extends BaseFragment {
    @BindView(R.id.iv_mine_header)
    ImageView ivMineHeader;
    @BindView(R.id.iv_shezhi)
    ImageView ivShezhi;
    /**
     * Despite its name this is an image; getdata loads the VIP or non-VIP badge drawable into it.
     */
    @BindView(R.id.tv_name)
    ImageView tvName;
    /**
     * Shows the membership label text and colour chosen in getdata, not a phone number.
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll_persion_info)
    LinearLayout llPersionInfo;
    @BindView(R.id.tv_rl_yue)
    RelativeLayout tvRlYue;
    /**
     * Receives the account balance from the reply.
     */
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhuiquan;
    /**
     * Receives the coupon count from the reply.
     */
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.mine_wanshanziliao)
    TextView mineWanshanziliao;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.rl_zhanghaoanquan)
    RelativeLayout rlZhanghaoanquan;
    @BindView(R.id.rl_wenjianjia)
    RelativeLayout rlWenjianjia;
    @BindView(R.id.rl_qianbao)
    RelativeLayout rlQianbao;
    @BindView(R.id.rl_youhuiquan)
    RelativeLayout rlYouhuiquan;
    @BindView(R.id.rl_baojiadan)
    RelativeLayout rlBaojiadan;
    @BindView(R.id.rl_shenfenbiangeng)
    RelativeLayout rlShenfenbiangeng;
    @BindView(R.id.rl_aboutus)
    RelativeLayout rlAboutus;
    @BindView(R.id.rl_shoucang)
    RelativeLayout rlShoucang;
    @BindView(R.id.rl_shouhuodizhi)
    RelativeLayout rlShouhuodizhi;
    /**
     * Entry to VIP purchase; getdata hides it for users who already have VIP and shows it for the
     * rest.
     */
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;
    @BindView(R.id.rl_gongyingshangruzhu)
    RelativeLayout rlGongyingshangruzhu;
    @BindView(R.id.rl_wodecaigoushang)
    RelativeLayout rlWodecaigoushang;
    @BindView(R.id.rl_fenxiang)
    RelativeLayout rlFenxiang;
    @BindView(R.id.rl_shopcailist)
    RelativeLayout rlShopcailist;
    @BindView(R.id.rl_wodegongyingshang)
    RelativeLayout rlWodegongyingshang;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.classheader)
    ClassicsHeader classheader;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.mine_name_tv)
    TextView mineNameTv;
    @BindView(R.id.mine_relname_tv)
    TextView mineRelnameTv;
    /**
     * Data from the last reply with code 0; null until one arrives, and not cleared by later
     * errors or failures.
     */
    private UserInfoBean.Datax userInfoBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initview, which uses refreshLayout.
        View view = inflater.inflate(R.layout.fragment_mine, null);
        ButterKnife.bind(this, view);

        initview();
        return view;
    }

    /**
     * Pull-to-refresh is enabled and load-more disabled. The refresh listener ends its spinner at
     * once and leaves progress display to the loading dialog shown by getdata.
     */
    private void initview() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                refreshlayout.finishLoadMore();

                getdata();
            }
        });
        // Load-more is disabled above, so this listener only ends any indicator that might still
        // be running.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                refreshlayout.finishLoadMore();

            }
        });
    }

    /**
     * Builds a JSON body of the form {"token": <access token>} and passes the token again as the
     * first argument of getuserinfo, with the query string selecting the server method.
     */
    private void getdata() {
        // Shown before the request; both callbacks dismiss it.
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // enqueue returns at once; Retrofit on Android delivers the callbacks on the main thread,
        // so they may touch views directly.
        Retorfit.getApiService().getuserinfo(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.userPersonalInfo", requestBody).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                // A reply that arrives after the app has left this screen has nothing to update.
                if (!isAdded()) {
                    return;
                }
                if (mLoadingDialog != null) {
                    if (mLoadingDialog.isShowing()) {
                        mLoadingDialog.dismiss();
                    }
                }
                // Only HTTP 200 is parsed. Any other status shows a generic connection-error
                // toast.
                if (response.code() == 200) {
                    // Code -9999 opens the login screen, and this fragment stays underneath it.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                        // CircleCrop crops the avatar into a circle before it is placed in
                        // ivMineHeader.
                        Glide.with((Context) mContext).load("" + response.body().getData().getUserHeadimg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivMineHeader);
                        userInfoBean = response.body().getData();
                        // Stores the phone number in shared preferences, where other code can read
                        // it through SPUtils.
                        SPUtils.getInstance(mContext).setTelphone("" + userInfoBean.getUserTel());
                        // Null name, balance and coupon values become empty text rather than being
                        // left unchanged.
                        mineNameTv.setText(userInfoBean.getUserName() != null ? userInfoBean.getUserName() : "");
                        tv1.setText(userInfoBean.getBalance() != null ? userInfoBean.getBalance() : "");
                        tv2.setText(userInfoBean.getCouponNum() != null ? userInfoBean.getCouponNum() : "");
                        // Picks one of four displays from isBusiness and isVip. For example,
                        // isBusiness 1 with isVip 0 shows business_name, the label 企业会员 in the
                        // text2 colour, the vip2 badge and a visible VIP row. Any isBusiness other
                        // than 1 takes the personal branch.
                        if (userInfoBean.getIsBusiness() == 1) { //企业
                            mineRelnameTv.setText("" + userInfoBean.getBusiness_name());
                            if (userInfoBean.getIsVip() == 1) {  //已开通企业vip
                                tvPhone.setText("企业VIP会员");
                                tvPhone.setTextColor(Color.parseColor("#D8AC4E"));
                                Glide.with((Context) mContext).load(R.drawable.vip1).into(tvName);
                                // Users who already have VIP get no VIP purchase entry.
                                rlVip.setVisibility(View.GONE);
                            } else {
                                tvPhone.setText("企业会员");
                                tvPhone.setTextColor(getResources().getColor(R.color.text2));
                                Glide.with((Context) mContext).load(R.drawable.vip2).into(tvName);
                                rlVip.setVisibility(View.VISIBLE);
                            }
                        } else { //个人
                            mineRelnameTv.setText("" + userInfoBean.getReal_name());
                            // The personal branch mirrors the business one: it shows the real name
                            // in place of the business name and uses personal labels.
                            if (userInfoBean.getIsVip() == 1) {
                                tvPhone.setText("个人VIP会员");
                                tvPhone.setTextColor(Color.parseColor("#D8AC4E"));
                                Glide.with((Context) mContext).load(R.drawable.vip1).into(tvName);
                                rlVip.setVisibility(View.GONE);
                            } else {
                                tvPhone.setText("个人会员");
                                tvPhone.setTextColor(getResources().getColor(R.color.text2));
                                Glide.with((Context) mContext).load(R.drawable.vip2).into(tvName);
                                rlVip.setVisibility(View.VISIBLE);
                            }

                        }

                    } else {
                        showToast("" + response.body().getMessage());
                    }

                } else {
                    showToast("接口连接异常");
                }
            }

            // Called when no HTTP response arrives at all, as opposed to a non-200 status.
            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * A fragment switched by show/hide gets no onResume when it reappears, so the data is
     * refetched here when it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            getdata();
        }

    }

    /**
     * Refetches on every resume, so changes made in screens opened from here show when the user
     * returns.
     */
    @Override
    public void onResume() {
        super.onResume();

        getdata();

    }

    /**
     * One handler serves every listed id, and the switch chooses the target screen by the clicked
     * view's id.
     */
    @OnClick({R.id.iv_shezhi, R.id.rl_wenjianjia, R.id.rl_youhuiquan, R.id.rl_zhanghaoanquan, R.id.tv_rl_yue, R.id.rl_order, R.id.rl_qianbao, R.id.rl_shenfenbiangeng, R.id.rl_shoucang, R.id.rl_shouhuodizhi, R.id.rl_baojiadan, R.id.rl_aboutus, R.id.rl_vip, R.id.rl_shopcailist, R.id.mine_wanshanziliao, R.id.rl_fenxiang, R.id.rl_gongyingshangruzhu, R.id.mine_name_tv, R.id.rl_wodegongyingshang, R.id.mine_relname_tv, R.id.rl_wodecaigoushang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shezhi:  //设置界面
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.rl_wenjianjia://文件夹
                startActivity(new Intent(mContext, FilesListActivity.class));
                break;
            case R.id.rl_youhuiquan://优惠券列表
                startActivity(new Intent(mContext, YouhuiquanListActivity.class));
                break;
            case R.id.rl_zhanghaoanquan:  //账号安全
                startActivity(new Intent(mContext, NumberActivity.class));
                break;
            case R.id.tv_rl_yue:    //余额
                startActivity(new Intent(mContext, RemainMoneyActivity.class));
                break;
            case R.id.rl_order://全部订单
                startActivity(new Intent(mContext, OrderListActivity.class));
                break;
            case R.id.rl_qianbao:  //钱包
                startActivity(new Intent(mContext, MoneyBagActivity.class));
                break;
            case R.id.rl_shenfenbiangeng:  //身份变更
                // Needs the cached account type. It passes type "biangeng", while the VIP entries
                // below pass "vip" to the same screen.
                if (userInfoBean != null) {
                    startActivity(new Intent(mContext, VipCZActivity.class).putExtra("IsBusiness", "" + userInfoBean.getIsBusiness()).putExtra("type", "biangeng"));
                }
                break;
            case R.id.rl_shoucang:  //收藏列表
                startActivity(new Intent(mContext, ShoucangListActivity.class));
                break;
            case R.id.rl_shouhuodizhi://收货地址
                startActivity(new Intent(mContext, AddressListActivity.class));
                break;
            case R.id.rl_baojiadan: //报价单
                startActivity(new Intent(mContext, XunjiadanListActivity.class));
                break;
            case R.id.rl_aboutus: //需求列表
                startActivity(new Intent(mContext, MyNeedsActivity.class));
                break;
            // Only business accounts have a shop to open. Both the name text and the real-name
            // text lead here with the cached shopId.
            case R.id.mine_name_tv: //店铺详情
                if (userInfoBean != null && userInfoBean.getIsBusiness() == 1) {
                    startActivity(new Intent(mContext, ShopDetailActivity.class).putExtra("shop_id", "" + userInfoBean.getShopId()));
                }
                break;
            case R.id.rl_vip: //充值vip
                if (userInfoBean != null) {
                    startActivity(new Intent(mContext, VipCZActivity.class).putExtra("IsBusiness", "" + userInfoBean.getIsBusiness()).putExtra("type", "vip"));
                }
                break;
            case R.id.rl_shopcailist:
                startActivity(new Intent(mContext, ShopCarListActivity.class));
                break;
            case R.id.mine_wanshanziliao: //完善资料
                // Passes the cached userInfoBean as is, so it is null if no successful reply has
                // arrived yet.
                startActivity(new Intent(mContext, PersionInfoActivity.class).putExtra("data", userInfoBean));
                break;
            case R.id.rl_fenxiang: //分享
                startActivity(new Intent(mContext, FenxiangActivity.class));
                break;
            case R.id.mine_relname_tv: //店铺详情
                if (userInfoBean != null && userInfoBean.getIsBusiness() == 1) {
                    startActivity(new Intent(mContext, ShopDetailActivity.class).putExtra("shop_id", "" + userInfoBean.getShopId()));
                }
                break;
            // Personal accounts get the toast 请开通企业账户, and business VIPs get 已开通. Only a business
            // account without VIP opens the VIP page with type "vip", the same as the rl_vip
            // entry.
            case R.id.rl_gongyingshangruzhu: //供应商入驻
                if (userInfoBean != null) {
                    if (userInfoBean.getIsBusiness() == 0) {
                        showToast("请开通企业账户");
                    } else {
                        if (userInfoBean.getIsVip() == 1) {
                            showToast("已开通");
                        } else {
                            startActivity(new Intent(mContext, VipCZActivity.class).putExtra("IsBusiness", "" + userInfoBean.getIsBusiness()).putExtra("type", "vip"));
                        }
                    }
                }

                break;
            // The purchaser list and the supplier list below open without reading userInfoBean.
            case R.id.rl_wodecaigoushang: //我的采购商
                startActivity(new Intent(mContext, CaigouListActivity.class));
                break;
            case R.id.rl_wodegongyingshang: //我的供应商
                startActivity(new Intent(mContext, MygongyingListActivity.class));
                break;
        }
    }
}
