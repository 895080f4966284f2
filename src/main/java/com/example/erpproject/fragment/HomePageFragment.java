package com.example.erpproject.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.erpproject.R;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.file.SkillFileDetailActivity;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.main.CaigouListActivity;
import com.example.erpproject.activity.main.DiscountListActivity;
import com.example.erpproject.activity.main.GoodslistActivity;
import com.example.erpproject.activity.main.MsgListActivity;
import com.example.erpproject.activity.main.RankingListActivity;
import com.example.erpproject.activity.main.SearchActivity;
import com.example.erpproject.activity.mine.VipCZActivity;
import com.example.erpproject.activity.shop.GoodClassActivity;
import com.example.erpproject.activity.shop.GoodDetailActivity;
import com.example.erpproject.activity.shop.ShopDetailActivity;
import com.example.erpproject.activity.xuqiu.XuqiuDetailActivity;
import com.example.erpproject.adapter.HomeFileListAdapter;
import com.example.erpproject.adapter.HomePageGoodsListAdapter;
import com.example.erpproject.adapter.HomePagePaiHangAdapter;
import com.example.erpproject.adapter.HomePageXuqiuAdapter;
import com.example.erpproject.adapter.HomePageYouhuiAdapter;
import com.example.erpproject.adapter.HomeheadListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.base.BaseFragment;
import com.example.erpproject.base.ScreenShotListenManager;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.model.ColorInfo;
import com.example.erpproject.model.JsonBean;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.HomePageBean;
import com.example.erpproject.returnBean.SendCodeBean;
import com.example.erpproject.returnBean.UserInfoBean;
import com.example.erpproject.util.JsonFileReader;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.webview.MyWebviewActivity;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.example.erpproject.weight.banner.BannerImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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

/**
 * The home tab. It loads the banner, navigation, ranking, hot goods, shops, technical files and
 * needs for the chosen province and city. Pull-to-refresh reloads them all through onRefresh.
 */
public class HomePageFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.iv_gotop)
    ImageView ivGotop;
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.srollView)
    NestedScrollView srollView;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.rl_msg)
    RelativeLayout rlMsg;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Image addresses for the banner, kept in the same order as platAdvListxes so a tapped
     * position maps to its ad.
     */
    private List<String> bannerList = new ArrayList<>();
    private BannerImageLoader imageLoader;
    private int count;

    @BindView(R.id.tv_unpaidCount)
    TextView tvUnpaidCount;
    @BindView(R.id.rl_home_search)
    RelativeLayout rlHomeSearch;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R.id.tv_shangpingengduo)
    TextView tvShangpingengduo;
    @BindView(R.id.nrv_list1)
    NoScrollRecyclerview nrvList1;
    private HomePagePaiHangAdapter paihangAdapter;
    private HomePageYouhuiAdapter youhuiAdapter;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.nsrv_paihang)
    NoScrollRecyclerview nsrvPaihang;
    @BindView(R.id.tv_gengduopaihang)
    TextView tvGengduopaihang;
    @BindView(R.id.nsrv_youhui)
    NoScrollRecyclerview nsrvYouhui;
    @BindView(R.id.nsrv_rexiao)
    NoScrollRecyclerview nsrvRexiao;
    @BindView(R.id.nsrv_jishuwenjian)
    NoScrollRecyclerview nsrvJishuwenjian;
    @BindView(R.id.vv_wenjian)
    View vvWenjian;
    @BindView(R.id.tv_gengduowenjian)
    TextView tvGengduowenjian;
    @BindView(R.id.rl_jishuwenjian)
    RelativeLayout rlJishuwenjian;
    @BindView(R.id.nsrv_pintuan)
    NoScrollRecyclerview nsrvPintuan;
    @BindView(R.id.vv_xuqiu)
    View vvXuqiu;
    @BindView(R.id.tv_gengduoxuqiu)
    TextView tvGengduoxuqiu;
    @BindView(R.id.rl_zuixinxuqiu)
    RelativeLayout rlZuixinxuqiu;
    @BindView(R.id.tv_youhuizhaunqugengduo)
    TextView tvYouhuizhaunqugengduo;
    private ScreenShotListenManager screenManager;

    private HomeheadListAdapter homePageZkListAdapter;
    private HomePageGoodsListAdapter homepageGoodsAdapter;
    private HomePageXuqiuAdapter xuqiuadapter;
    private HomeFileListAdapter homeFileListAdapter;
    /**
     * True while this tab is shown; set only in onHiddenChanged.
     */
    private boolean isshow;
    /**
     * These lists are shared with their adapters, so they are only cleared and refilled, never
     * replaced.
     */
    private List<HomePageBean.Datax.NavigationListx> brandListBeans = new ArrayList<>();
    private List<HomePageBean.Datax.PlatAdvListx> platAdvListxes = new ArrayList<>();
    private List<String> lunBoList = new ArrayList<>();
    private List<HomePageBean.Datax.GoodsHotListx> paihanglist = new ArrayList<>();
    private List<HomePageBean.Datax.GoodsHotListx> rexiaolist = new ArrayList<>();
    private List<HomePageBean.Datax.Shoplistx> youhuilist = new ArrayList<>();
    private List<HomePageBean.Datax.Technosx> wenjianlist = new ArrayList<>();
    private List<HomePageBean.Datax.Needsx> xuqiulist = new ArrayList<>();
    /**
     * The last home data received; replaced on each successful load.
     */
    private HomePageBean.Datax datax;
    private String city;
    private String district;
    private String province;
    private int isbusiness;
    private UserInfoBean.Datax userInfoBean;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        ButterKnife.bind(this, view);
        // Prefixing with "" makes each value a non-null String before it is shown or sent.
        city = "" + SPUtils.getInstance(mContext).getMapcity();
        district = "" + SPUtils.getInstance(mContext).getMapdistrict();
        province = "" + SPUtils.getInstance(mContext).getMapprovince();
        initTitle();
        // initView ends by calling getHomeData, which sends province and city. These must
        // therefore be read from SPUtils before initView runs. The picker data is only needed when
        // the address is tapped, so it is built last.
        initView();
        initAdressPicker();
        return view;
    }

    // 地址选择器列表数据
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String quyu = "";

    /**
     * Builds three parallel lists indexed alike. options2Items.get(i) holds the city names of
     * options1Items.get(i), and options3Items.get(i).get(c) holds the areas of that city. Any
     * change must keep these indexes aligned, because the picker callback indexes all of them with
     * the same positions.
     */
    private void initAdressPicker() {

        String JsonData = new JsonFileReader().getJson(mContext, "province.json");//获取assets目录下的json文件数据


        ArrayList<JsonBean> jsonBean = MyUtil.parseData(JsonData);//转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;


        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表


                //如果无地区数据，添加空字符串，防止三个选项长度不匹配
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

    }


    /**
     * Shows a province and city picker. On selection it replaces province and city and reloads the
     * home data for that place.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2);

                province = options1Items.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(options2);
                // province and city must be set before getHomeData, which reads them when building
                // the request body.
                tvAddress.setText("" + city);
                quyu = tx;
                getHomeData();
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // Only the first two levels are handed to the picker, so the area lists built in
        // initAdressPicker are not offered here.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();

    }


    private void initTitle() {
        title.setTitle("产销购平台");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightTextVisibility(View.INVISIBLE);
        title.setRightVisibility(View.INVISIBLE);
        title.setLeftVisibility(View.INVISIBLE);
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        setLightStatusBar(getActivity(), true);
    }

    //申请权限回调

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The code 123 must match the one used when asking for the permission. A denial asks again
        // with the same code, so this method runs again for the new result. An empty result array
        // also falls through to the else branch.
        if (requestCode == 123) {//判断是否是上面的请求码
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                //被拒绝则再次申请
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
            } else {
                listenerScreenShot();
            }
        }
    }

    /**
     * 监听截屏事件
     */
    protected void listenerScreenShot() {
        // The listener only logs the path of each screenshot it receives.
        screenManager = ScreenShotListenManager.newInstance(mContext);
        screenManager.setListener(
                new ScreenShotListenManager.OnScreenShotListener() {
                    public void onShot(String imagePath) {
                        // 获取图片路径
                        Log.d("my_main_activity", "地址是:" + imagePath);

                    }
                }
        );
    }


    /**
     * The adapters created here keep the same list objects as the fields, and getHomeData only
     * clears and refills those lists. So the lists must be changed in place, never reassigned, or
     * notifyDataSetChanged will not show the new data.
     */
    private void initView() {
        ivGotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                srollView.smoothScrollTo(0, 0);
            }
        });
        tvAddress.setText("" + city);
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });
        // White status bar with dark icons to match the white title area.
        setStatusBarColor(getActivity(), Color.parseColor("#ffffff"), true);
        // Only pull-to-refresh is used; the home page has no paging, so load-more stays off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//需要水平滑动修改

        // The navigation row scrolls horizontally and is backed by brandListBeans, which
        // getHomeData rebuilds.
        homePageZkListAdapter = new HomeheadListAdapter(R.layout.layout_head_list_adapter, brandListBeans);
        nrvList1.setLayoutManager(layoutManager);
        nrvList1.setAdapter(homePageZkListAdapter);
        homePageZkListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are told apart by their exact title text. These strings must match the
                // titles set in getHomeData. Any title that is not matched here is treated as a
                // server category and opens the goods list with its navUrl as "cat".
                if (brandListBeans.get(position).getNavTitle().equals("需求大厅")) {
                    //需求大厅
                    MainActivity.instance.changefragment(1);
                } else if (brandListBeans.get(position).getNavTitle().equals("供应产品")) {
                    //供应产品
                    startActivity(new Intent(mContext, GoodClassActivity.class));
                } else if (brandListBeans.get(position).getNavTitle().equals("商家入驻")) {
                    getuser();
                } else if (brandListBeans.get(position).getNavTitle().equals("供应商")) {
                    //供应商
                    MainActivity.instance.changefragment(3);
                } else if (brandListBeans.get(position).getNavTitle().equals("采购商")) {
                    //采购商
                    startActivity(new Intent(mContext, CaigouListActivity.class));
                } else {
                    // The category's navUrl is passed as "cat", so the goods list opens filtered
                    // by that category.
                    startActivity(new Intent(mContext, GoodslistActivity.class).putExtra("name", "商品列表").putExtra("cat", "" + brandListBeans.get(position).getNavUrl()));
                }
            }
        });

        //需求
        LinearLayoutManager layoutManagerpt = new LinearLayoutManager(mContext);
        layoutManagerpt.setOrientation(LinearLayoutManager.VERTICAL);
        nsrvPintuan.setLayoutManager(layoutManagerpt);
        xuqiuadapter = new HomePageXuqiuAdapter(R.layout.item_home_xuqiu, xuqiulist);
        nsrvPintuan.setAdapter(xuqiuadapter);
        xuqiuadapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                startActivity(new Intent(mContext, XuqiuDetailActivity.class).putExtra("type", "1").putExtra("need_id", "" + xuqiulist.get(position).getNeedId()));
            }

            @Override
            public void onItemBtnClick(View view, int position, int type1, int type2) {

            }

            @Override
            public void onItemBtnClick(View view, int position, String tag) {

            }
        });


        //技术文件
        LinearLayoutManager layoutManagerwj = new LinearLayoutManager(mContext);
        layoutManagerpt.setOrientation(LinearLayoutManager.VERTICAL);
        nsrvJishuwenjian.setLayoutManager(layoutManagerwj);
        homeFileListAdapter = new HomeFileListAdapter(R.layout.item_skillfile, wenjianlist);
        nsrvJishuwenjian.setAdapter(homeFileListAdapter);
        homeFileListAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                // One listener serves two views inside each item, told apart by the clicked view's
                // id: the collect button and the item body.
                switch (view.getId()) {
                    case R.id.tv_shoucang://收藏
                        collect("" + wenjianlist.get(position).getTechnoId());
                        break;
                    case R.id.ll_click:

                        startActivity(new Intent(mContext, SkillFileDetailActivity.class)
                                .putExtra("techno_id", "" + wenjianlist.get(position).getTechnoId()));
                        break;

                }
            }

            @Override
            public void onItemBtnClick(View view, int position, int type1, int type2) {

            }

            @Override
            public void onItemBtnClick(View view, int position, String tag) {

            }
        });
        //        排行
        LinearLayoutManager layoutManagerph = new LinearLayoutManager(mContext);
        layoutManagerph.setOrientation(LinearLayoutManager.VERTICAL);
        nsrvPaihang.setLayoutManager(layoutManagerph);

        paihangAdapter = new HomePagePaiHangAdapter(R.layout.item_home_paihang, paihanglist);
        nsrvPaihang.setAdapter(paihangAdapter);
        paihangAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                startActivity(new Intent(mContext, GoodDetailActivity.class).putExtra("goods_id", "" + paihanglist.get(position).getGoodsId()));
            }

            @Override
            public void onItemBtnClick(View view, int position, int type1, int type2) {

            }

            @Override
            public void onItemBtnClick(View view, int position, String tag) {

            }
        });
        //        优惠
        LinearLayoutManager layoutManagerpyh = new LinearLayoutManager(mContext);
        layoutManagerpyh.setOrientation(LinearLayoutManager.VERTICAL);
        nsrvYouhui.setLayoutManager(layoutManagerpyh);

        youhuiAdapter = new HomePageYouhuiAdapter(R.layout.item_home_youhui, youhuilist);
        nsrvYouhui.setAdapter(youhuiAdapter);
        youhuiAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                startActivity(new Intent(mContext, ShopDetailActivity.class).putExtra("shop_id", "" + youhuilist.get(position).getShopId()));
            }

            @Override
            public void onItemBtnClick(View view, int position, int type1, int type2) {

            }

            @Override
            public void onItemBtnClick(View view, int position, String tag) {

            }
        });

        //销售
        homepageGoodsAdapter = new HomePageGoodsListAdapter(R.layout.item_shop_tj, rexiaolist);
        // Hot goods are shown in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        nsrvRexiao.setLayoutManager(gridLayoutManager);
        nsrvRexiao.setAdapter(homepageGoodsAdapter);
        homepageGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, GoodDetailActivity.class)
                        .putExtra("goods_id", "" + rexiaolist.get(position).getGoodsId()));
            }
        });

        getHomeData();
    }

    /**
     * Collects a technical file by id. On server code 0 the whole home page is reloaded so the
     * file list reflects the change.
     */
    private void collect(String data_id) {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("techno_id", "" + data_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<DataBean> call = Retorfit.getApiService().technoFileCollect(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.TechnoFile.technoFileCollect", requestBody);
        call.enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // -9999 opens the login screen and stops. Any other server code shows its message,
                // including success.
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    showToast("" + response.body().getMessage());
                    if (response.body().getCode() == 0) {
                        if (response.body() != null) {
                            getHomeData();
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

    /**
     * This callback fires only for show and hide transactions, so isshow follows whether this tab
     * is visible. isshow starts false, so onResume reloads home data only after the tab has been
     * shown this way at least once.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, null);
            BaseActivity baseActivity = (BaseActivity) getActivity();
            baseActivity.setLightStatusBar(getActivity(), true);
            // Showing the tab again reloads the home data, so switching back always fetches fresh
            // content.
            isshow = true;

            getHomeData();

        } else {
            isshow = false;
        }
    }

    /**
     * Checks the user's account before opening a merchant membership. A non-business account gets
     * a toast, an existing VIP gets a toast, and any other business account is sent to
     * VipCZActivity with its business flag as a string and type "vip".
     */
    private void getuser() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Call<UserInfoBean> call = Retorfit.getApiService().getuserinfo(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.userPersonalInfo", requestBody);
        call.enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0) {
                        if (response.body() != null) {
                            if (response.body().getData() != null) {
                                userInfoBean = response.body().getData();
                                if (userInfoBean != null) {
                                    if (userInfoBean.getIsBusiness() == 0) {//0表示非企业账户
                                        showToast("请开通企业账户");
                                    } else {
                                        if (userInfoBean.getIsVip() == 1) {//1表示已开通vip
                                            showToast("已开通");
                                        } else {
                                            startActivity(new Intent(mContext, VipCZActivity.class).putExtra("IsBusiness", "" + userInfoBean.getIsBusiness()).putExtra("type", "vip"));
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }


    /**
     * Runs getweidu on every resume whether or not this tab is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads and restyles the status bar only while this tab is visible; the unread count
        // below is requested on every resume.
        if (isshow) {
            StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, null);
            rlTitle.setBackgroundColor(Color.parseColor("#ffffff"));
            setStatusBarColor(getActivity(), Color.parseColor("#ffffff"), true);
            BaseActivity baseActivity = (BaseActivity) getActivity();
            baseActivity.setLightStatusBar(getActivity(), true);
            getHomeData();
        }
        getweidu();
    }

    /**
     * Fetches the unread message count for the badge. This runs on every resume and shows the
     * loading dialog each time.
     */
    private void getweidu() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<SendCodeBean> call = Retorfit.getApiService().weidu_count(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Shouye.weidu_count", requestBody);
        call.enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
                        if (response.body().getData() != null) {
                            // A count of zero hides the badge instead of showing "0".
                            if (response.body().getData().getWeidu_count() == 0) {
                                tvUnpaidCount.setVisibility(View.GONE);
                            } else {
                                tvUnpaidCount.setVisibility(View.VISIBLE);
                                tvUnpaidCount.setText("" + response.body().getData().getWeidu_count());
                            }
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
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads every section; getHomeData closes the indicator itself.
        getHomeData();
    }

    /**
     * Loads every home section for the current province and city. The pull-to-refresh indicator is
     * closed at once, and the loading dialog covers the wait instead. This method is called from
     * initView, refresh, the address picker, showing the tab, resume while visible, and a
     * successful collect.
     */
    private void getHomeData() {
        refreshLayout.finishRefresh();
        String datapro = province;
        String datacity = city;
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The access token goes both in the JSON body and as the first argument of the API
            // call; the other requests here do the same.
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("province", "" + datapro);
            jsonObject.put("city", "" + datacity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<HomePageBean> call = Retorfit.getApiService().gethomedata(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Shouye.index", requestBody);
        call.enqueue(new Callback<HomePageBean>() {
            @Override
            public void onResponse(Call<HomePageBean> call, Response<HomePageBean> response) {
                // A reply that arrives after the app has left this screen has nothing to update.
                if (!isAdded()) {
                    return;
                }
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // An HTTP 200 is then checked against the server's own code. -9999 opens the login
                // screen and stops, 0 applies the data, and any other code shows the server
                // message.
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0) {
                        if (response.body() != null) {

                            if (response.body().getData() != null) {
                                datax = response.body().getData();

                                //                                navigationList
                                brandListBeans.clear();
                                HomePageBean.Datax.NavigationListx navigationListx0 = new HomePageBean.Datax.NavigationListx();
                                HomePageBean.Datax.NavigationListx navigationListx1 = new HomePageBean.Datax.NavigationListx();
                                HomePageBean.Datax.NavigationListx navigationListx2 = new HomePageBean.Datax.NavigationListx();
                                HomePageBean.Datax.NavigationListx navigationListx3 = new HomePageBean.Datax.NavigationListx();
                                HomePageBean.Datax.NavigationListx navigationListx4 = new HomePageBean.Datax.NavigationListx();
                                navigationListx0.setNavTitle("需求大厅");
                                navigationListx1.setNavTitle("供应产品");
                                navigationListx2.setNavTitle("商家入驻");
                                navigationListx3.setNavTitle("供应商");
                                navigationListx4.setNavTitle("采购商");
                                brandListBeans.add(navigationListx0);
                                brandListBeans.add(navigationListx1);
                                brandListBeans.add(navigationListx2);
                                brandListBeans.add(navigationListx3);
                                brandListBeans.add(navigationListx4);
                                if (datax.getNavigationList() != null && datax.getNavigationList().size() != 0) {
                                    brandListBeans.addAll(datax.getNavigationList());//商品分类
                                }
                                // Notified every time, because the fixed entries are re-added even
                                // when the server sends no categories.
                                homePageZkListAdapter.notifyDataSetChanged();
                                //                                轮播图plat_adv_list
                                platAdvListxes.clear();
                                if (datax.getPlatAdvList() != null && datax.getPlatAdvList().size() != 0) {
                                    bannerList.clear();
                                    platAdvListxes.addAll(datax.getPlatAdvList());
                                    for (int i = 0; i < datax.getPlatAdvList().size(); i++) {
                                        bannerList.add("" + datax.getPlatAdvList().get(i).getAdvImage());
                                    }
                                    // initBanner is only called when new ads arrived, so the
                                    // banner is not restarted otherwise.
                                    initBanner();
                                }
                                //                                goods_recommend_list
                                paihanglist.clear();
                                if (datax.getGoodsRecommendList() != null && datax.getGoodsRecommendList().size() != 0) {
                                    paihanglist.addAll(datax.getGoodsRecommendList());
                                }
                                paihangAdapter.notifyDataSetChanged();
                                //                                goods_hot_list

                                rexiaolist.clear();
                                if (datax.getGoodsHotList() != null && datax.getGoodsHotList().size() != 0) {
                                    rexiaolist.addAll(datax.getGoodsHotList());
                                }
                                homepageGoodsAdapter.notifyDataSetChanged();
                                //                                shoplist

                                youhuilist.clear();
                                if (datax.getShoplist() != null && datax.getShoplist().size() != 0) {
                                    youhuilist.addAll(datax.getShoplist());
                                }
                                youhuiAdapter.notifyDataSetChanged();
                                //                                technos
                                wenjianlist.clear();
                                if (datax.getTechnos() != null && datax.getTechnos().size() != 0) {
                                    wenjianlist.addAll(datax.getTechnos());
                                }
                                homeFileListAdapter.notifyDataSetChanged();
                                //needs
                                xuqiulist.clear();
                                if (datax.getNeeds() != null && datax.getNeeds().size() != 0) {
                                    xuqiulist.addAll(datax.getNeeds());
                                }
                                xuqiuadapter.notifyDataSetChanged();
                            }

                        }
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<HomePageBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });

    }

    /**
     * Runs again on every load that brings ads, replacing the image loader and restarting the
     * banner with the current bannerList. The delay of 3000 ms gives each slide 3 seconds.
     */
    private void initBanner() {
        ArrayList<ColorInfo> listcolors = new ArrayList<>();
        // Records how many images the banner was started with.
        count = bannerList.size();
        imageLoader = new BannerImageLoader(listcolors);
        banner.setImageLoader(imageLoader);
        banner.setImages(bannerList);
        banner.setBannerStyle(6);
        banner.setIndicatorGravity(6);
        banner.setRight(20);
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Guards taps when there are no ads, including the case where the banner still
                // shows old images after a load without ads.
                if (platAdvListxes == null || platAdvListxes.size() == 0 || bannerList == null || bannerList.size() == 0) {
                    return;
                } else {
                    //1商品2需求3店铺4技术5链接
                    if (platAdvListxes.get(position).getBackground().equals("1")) {//adv_url //商品
                        startActivity(new Intent(mContext, GoodDetailActivity.class).putExtra("goods_id", "" + platAdvListxes.get(position).getAdvUrl()));
                    } else if (platAdvListxes.get(position).getBackground().equals("2")) {//adv_url //需求
                        startActivity(new Intent(mContext, XuqiuDetailActivity.class).putExtra("type", "1").putExtra("need_id", "" + platAdvListxes.get(position).getAdvUrl()));
                    } else if (platAdvListxes.get(position).getBackground().equals("3")) {//  adv_url //店铺
                        startActivity(new Intent(mContext, ShopDetailActivity.class).putExtra("shop_id", "" + platAdvListxes.get(position).getAdvUrl()));
                    } else if (platAdvListxes.get(position).getBackground().equals("4")) {//    adv_url //技术文件
                        startActivity(new Intent(mContext, SkillFileDetailActivity.class).putExtra("techno_id", "" + platAdvListxes.get(position).getAdvUrl()));
                    } else if (platAdvListxes.get(position).getBackground().equals("5")) {//    adv_url //链接
                        startActivity(new Intent(mContext, MyWebviewActivity.class).putExtra("url", "" + platAdvListxes.get(position).getAdvUrl()));
                    }
                }
            }
        });
        banner.start();
    }

    public void refresh() {

    }

    @OnClick({2131297259, 2131297258, 2131297372, 2131297475, 2131297257, 2131297170, 2131296702, 2131296974,
            2131297159, 2131297160})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_msg:
                startActivity(new Intent(mContext, MsgListActivity.class));
                break;
            case R.id.tv_gengduopaihang:
                startActivity(new Intent(mContext, RankingListActivity.class));
                break;
            case R.id.tv_gengduowenjian:
                MainActivity.instance.changefragment(2);
                break;
            case R.id.tv_gengduoxuqiu:
                MainActivity.instance.changefragment(1);
                break;
            case R.id.tv_shangpingengduo:
                startActivity(new Intent(mContext, GoodslistActivity.class).putExtra("name", "商品列表"));
                break;
            case R.id.tv_youhuizhaunqugengduo:
                startActivity(new Intent(mContext, DiscountListActivity.class));
                break;
            case R.id.rl_home_search:
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("type", "0"));
                break;
            default:
                break;
        }
    }
}
