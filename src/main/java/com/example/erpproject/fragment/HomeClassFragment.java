/*
 * Drives the demand hall screen: a paged grid of shop categories sits above a paginated list of
 * demand entries. On creation it binds the views, sets up the title, the refresh layout and the
 * list, then requests the categories. The category reply is split into pages of eight, each shown
 * by a child fragment in the ViewPager. The demand list is cleared and reloaded from the start
 * with the cursor `se_id` set to "0" on resume, when the fragment is shown again, and on
 * pull-to-refresh, while load-more appends the next batch using the `hall` and `se_id` values kept
 * from the last reply. The add button first asks the server for the user's VIP status and opens
 * either the add screen or the recharge screen.
 */
package com.example.erpproject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.main.SearchActivity;
import com.example.erpproject.activity.mine.VipCZActivity;
import com.example.erpproject.activity.xuqiu.AddXuqiuActivity;
import com.example.erpproject.activity.xuqiu.XuqiuDetailActivity;
import com.example.erpproject.adapter.FramPageAdapter;
import com.example.erpproject.adapter.HomeClassXuqiuAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseFragment;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.model.HeadListXianShiQiBean;
import com.example.erpproject.returnBean.DianpuCatBean;
import com.example.erpproject.returnBean.UserInfoBean;
import com.example.erpproject.returnBean.XuqiudatingListBean;
import com.example.erpproject.util.DeviceUtil;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shares `mLoadingDialog`, `mContext` and `showToast` with `BaseFragment`; every network method
 * shows the dialog before enqueuing, and its callbacks dismiss it.
 */
public class HomeClassFragment extends BaseFragment {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.search_edt)
    TextView searchEdt;
    @BindView(R.id.rl_add_xuqiu)
    RelativeLayout rlAddXuqiu;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.homepage_total_pager)
    ViewPager homepageTotalPager;
    @BindView(R.id.nrsv_list)
    NoScrollRecyclerview nrsvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_unpaidCount)
    TextView tvUnpaidCount;
    @BindView(R.id.iv_gotop)
    ImageView ivGotop;

    /**
     * Holds all server categories plus one synthetic "全部分类" entry appended last; it is the source
     * that `getclass` slices into the page lists below.
     */
    private List<DianpuCatBean.Datax.GoodsCategoryx> navList = new ArrayList<>();
    /**
     * Each numbered list holds one pager page: list 1 takes indexes 0–7 of `navList`, list 2 takes
     * 8–15, and so on in steps of eight.
     */
    List<DianpuCatBean.Datax.GoodsCategoryx> navheadList1 = new ArrayList<>();
    List<DianpuCatBean.Datax.GoodsCategoryx> navheadList2 = new ArrayList<>();
    List<DianpuCatBean.Datax.GoodsCategoryx> navheadList3 = new ArrayList<>();
    List<DianpuCatBean.Datax.GoodsCategoryx> navheadList4 = new ArrayList<>();
    List<DianpuCatBean.Datax.GoodsCategoryx> navheadList5 = new ArrayList<>();
    List<DianpuCatBean.Datax.GoodsCategoryx> navheadList6 = new ArrayList<>();
    List<DianpuCatBean.Datax.GoodsCategoryx> navheadList7 = new ArrayList<>();
    List<DianpuCatBean.Datax.GoodsCategoryx> navheadList8 = new ArrayList<>();
    List<DianpuCatBean.Datax.GoodsCategoryx> navheadList9 = new ArrayList<>();

    List<DianpuCatBean.Datax.GoodsCategoryx> navheadList10 = new ArrayList<>();
    /**
     * The final page list receives every index from 80 upward, so unlike the others its size has
     * no limit of eight.
     */
    List<DianpuCatBean.Datax.GoodsCategoryx> navheadList11 = new ArrayList<>();

    private List<String> xuqiuList = new ArrayList<>();
    private HomeClassXuqiuAdapter xuqiuadapter;
    /**
     * Sent with every list request and overwritten from each successful reply's `hall` field, so
     * the server's value is carried into the next load-more call.
     */
    private String hall = "0";
    /**
     * Paging cursor: "0" asks for the first batch, and after each non-empty batch it becomes the
     * `seId` of the last loaded entry.
     */
    private String se_id = "0";
    /**
     * This list is owned here and shared with `xuqiuadapter`; it is changed in place and then the
     * adapter is notified, so it must never be replaced by a new list.
     */
    private List<XuqiudatingListBean.Datax.Listx> listxes = new ArrayList<>();
    private List<DianpuCatBean.Datax.GoodsCategoryx> goodsCategoryxes = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classnew, null);
        ButterKnife.bind(this, view);
        // The order matters: `initView` creates `xuqiuadapter`, which `onResume` and
        // `onHiddenChanged` use later, and it builds a first pager from the still-empty page lists
        // before `getclass` fills them.
        initTitle();
        initView();
        getclass();
        return view;
    }

    /**
     * Besides loading the categories, this wires the go-to-top button, which scrolls the outer
     * ScrollView back to its top.
     */
    public void getclass() {

        ivGotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.smoothScrollTo(0, 0);
            }
        });
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonObject.toString());
        // The access token travels both as a call argument and inside the JSON body, and the
        // string argument selects the server method, here the shop category list.
        Retorfit.getApiService().getDianpuCatBean(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.dianpu_cat", requestBody).enqueue(new Callback<DianpuCatBean>() {
            @Override
            public void onResponse(Call<DianpuCatBean> call, Response<DianpuCatBean> response) {
                // A reply that arrives after the app has left this screen has nothing to update.
                if (!isAdded()) {
                    return;
                }
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        // Both this list and the page lists are cleared before refilling, so a
                        // repeated call rebuilds the pages instead of adding duplicates.
                        goodsCategoryxes.clear();
                        if (response.body().getData().getGoodsCategory() != null && response.body().getData().getGoodsCategory().size() != 0) {
                            goodsCategoryxes.addAll(response.body().getData().getGoodsCategory());
                        }
                        navList.clear();
                        navheadList1.clear();
                        navheadList2.clear();
                        navheadList3.clear();
                        navheadList4.clear();
                        navheadList5.clear();
                        navheadList6.clear();
                        navheadList7.clear();
                        navheadList8.clear();
                        navheadList9.clear();
                        navheadList10.clear();
                        navheadList11.clear();

                        navList.addAll(goodsCategoryxes);
                        // The synthetic entry only sets a name and is added after the server
                        // categories, so it always ends up last on the final page.
                        DianpuCatBean.Datax.GoodsCategoryx goodsCategoryx = new DianpuCatBean.Datax.GoodsCategoryx();
                        goodsCategoryx.setCategoryName("全部分类");
                        navList.add(goodsCategoryx);
                        // Example: 13 server categories plus the synthetic entry give 14 items, so
                        // indexes 0–7 go to page 1 and 8–13 to page 2, and the remaining lists
                        // stay empty.
                        for (int i = 0; i < navList.size(); i++) {
                            if (i < 8) {
                                navheadList1.add(navList.get(i));
                            } else if (7 < i && i < 16) {
                                navheadList2.add(navList.get(i));
                            } else if (15 < i && i < 24) {
                                navheadList3.add(navList.get(i));
                            } else if (23 < i && i < 32) {
                                navheadList4.add(navList.get(i));
                            } else if (31 < i && i < 40) {
                                navheadList5.add(navList.get(i));
                            } else if (39 < i && i < 48) {
                                navheadList6.add(navList.get(i));
                            } else if (47 < i && i < 56) {
                                navheadList7.add(navList.get(i));
                            } else if (55 < i && i < 64) {
                                navheadList8.add(navList.get(i));
                            } else if (63 < i && i < 72) {
                                navheadList9.add(navList.get(i));
                            } else if (71 < i && i < 80) {
                                navheadList10.add(navList.get(i));
                            } else {
                                navheadList11.add(navList.get(i));
                            }
                        }
                        // Rebuilds the pager from the freshly filled page lists, replacing the
                        // empty pager set up by `initView`.
                        initHeadListRecy();

                    } else {
                        showToast(response.body().getMessage() + "");
                    }
                } else {
                    // Reached for any HTTP status other than 200, including server errors.
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<DianpuCatBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });

    }

    private void initView() {
        // At first creation the page lists are still empty, so this shows a single page with an
        // empty category list until `getclass` replies.
        initHeadListRecy();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The spinner is closed at once, before the request finishes; `getdata` then
                // appends the next batch using the current `se_id`.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                getdata();

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Pull-to-refresh clears the shown entries and resets the cursor, so `getdata`
                // starts again from the first batch.
                listxes.clear();
                xuqiuadapter.notifyDataSetChanged();
                se_id = "0";
                getdata();
            }
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        nrsvList.setLayoutManager(linearLayoutManager2);
        // Nested scrolling is off so the list moves with the surrounding ScrollView instead of
        // scrolling by itself.
        nrsvList.setHasFixedSize(true);
        nrsvList.setNestedScrollingEnabled(false);
        xuqiuadapter = new HomeClassXuqiuAdapter(R.layout.item_class_xuqiu, listxes);
        nrsvList.setAdapter(xuqiuadapter);
        xuqiuadapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position, int p, int c) {

            }

            @Override
            public void onItemBtnClick(View view, int position, String str) {

            }

            @Override
            public void onItemBtnClick(View view, int position) {
                // Opens the detail screen for the tapped entry, passing its need id as a string
                // and a fixed type of "1".
                startActivity(new Intent(mContext, XuqiuDetailActivity.class).putExtra("type", "1").putExtra("need_id", listxes.get(position).getNeedId() + ""));
            }
        });


    }

    private void initHeadListRecy() {
        List<List<DianpuCatBean.Datax.GoodsCategoryx>> eightList = new ArrayList<>();
        List<HeadListXianShiQiBean> indicatorList = new ArrayList<>();


        //更改HomeclassFragment框里的分类整体布局高度，当二级分类大于4个的时候为两行布局，否则为一行
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) homepageTotalPager.getLayoutParams();
        // Example: 4 categories in total, including the synthetic entry, give a 105dp pager, while
        // 5 to 8 give 200dp.
        if (navheadList1.size() > 4) {
            ll.height = DeviceUtil.dp2px(mContext, 200);
        } else {
            ll.height = DeviceUtil.dp2px(mContext, 105);
        }
        homepageTotalPager.setLayoutParams(ll);


        // Page 1 is added even when empty, so the pager always has at least one page and
        // `indicatorList.get(0)` below cannot fail.
        eightList.add(navheadList1);


        // The page lists are filled strictly in order, so skipping the empty ones only drops
        // trailing pages and never leaves a gap.
        if (navheadList2.size() > 0) {
            eightList.add(navheadList2);
        }

        if (navheadList3.size() > 0) {
            eightList.add(navheadList3);
        }

        if (navheadList4.size() > 0) {
            eightList.add(navheadList4);
        }

        if (navheadList5.size() > 0) {
            eightList.add(navheadList5);
        }

        if (navheadList6.size() > 0) {
            eightList.add(navheadList6);
        }

        if (navheadList7.size() > 0) {
            eightList.add(navheadList7);
        }

        if (navheadList8.size() > 0) {
            eightList.add(navheadList8);
        }


        if (navheadList9.size() > 0) {
            eightList.add(navheadList9);
        }
        if (navheadList10.size() > 0) {
            eightList.add(navheadList10);
        }
        if (navheadList11.size() > 0) {
            eightList.add(navheadList11);
        }

        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < eightList.size(); i++) {
            // Each page gets one indicator entry with an empty label, all unselected until the
            // first is marked below.
            indicatorList.add(new HeadListXianShiQiBean("", false));
            HeadClassListFragment fragment = new HeadClassListFragment();
            fragmentList.add(fragment);
            Bundle bundle = new Bundle();
            // Each child fragment receives its page's category list in its arguments under the key
            // "list".
            bundle.putSerializable("list", (Serializable) eightList.get(i));
            fragment.setArguments(bundle);
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        FramPageAdapter codePageradpter = new FramPageAdapter(getChildFragmentManager(), fragmentList, indicatorList);
        homepageTotalPager.setAdapter(codePageradpter);
        homepageTotalPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Marks the first page's indicator as the selected one.
        indicatorList.get(0).setSelect(true);
    }

    /**
     * 获取需求大厅列表
     */
    private void getdata() {

        // Today's date in yyyy-MM-dd form is the reference against which each entry's expire time
        // is judged.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        String currentDate = df.format(new Date(System.currentTimeMillis()));
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            // The category, nearby, closing and location filters are sent as empty strings; only
            // `hall` and `se_id` change between calls.
            jsonObject.put("cate_id1", "");
            jsonObject.put("cate_id2", "");
            jsonObject.put("hall", "" + hall);
            jsonObject.put("se_id", "" + se_id);
            jsonObject.put("near", "");
            jsonObject.put("close", "");
            jsonObject.put("province", "");
            jsonObject.put("city", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonObject.toString());
        Retorfit.getApiService().getxuqiudating(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Needs.needHallPayList", requestBody).enqueue(new Callback<XuqiudatingListBean>() {
            @Override
            public void onResponse(Call<XuqiudatingListBean> call, Response<XuqiudatingListBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // A code of -9999 sends the user to the login screen, and nothing else in the
                    // reply is used.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                        // `hall` is refreshed even when the batch is empty, so the next load-more
                        // call sends the server's latest value.
                        hall = response.body().getData().getHall() + "";
                        if (response.body().getData().getList() != null && response.body().getData().getList().size() != 0) {
                            listxes.addAll(response.body().getData().getList());
                            if (listxes.size() != 0) {
                                // Because the batch was just appended, the last element of the
                                // whole list is the last one of this batch, and its `seId` becomes
                                // the cursor for the next page.
                                se_id = listxes.get(listxes.size() - 1).getSeId() + "";
                            }
                            // The validity flag is recomputed for every loaded entry, earlier
                            // batches included, against today's date.
                            for (int i = 0; i < listxes.size(); i++) {
                                String jieshutime = listxes.get(i).getExpireTime();
                                // Entries with `is_changqi` other than 0 are always marked valid;
                                // others are valid only when their expire date is strictly after
                                // today, so an entry expiring today counts as invalid.
                                if (listxes.get(i).getIs_changqi() == 0) {
                                    //比较时间，如果截止时间大于本地时间为true，否则为false
                                    boolean isbid = isDateOneBigger(jieshutime, currentDate);
                                    if (isbid) {
                                        listxes.get(i).setYouxiao(true);
                                    } else {
                                        listxes.get(i).setYouxiao(false);
                                    }
                                } else {
                                    listxes.get(i).setYouxiao(true);
                                }

                            }
                        }
                        // The adapter is notified even when the batch was empty, so a reset list
                        // is redrawn empty.
                        xuqiuadapter.notifyDataSetChanged();
                    } else {
                        showToast(response.body().getMessage() + "");
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<XuqiudatingListBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    private void initTitle() {
        title.setTitle("需求大厅");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightTextVisibility(View.INVISIBLE);
        title.setRightVisibility(View.INVISIBLE);
        title.setLeftVisibility(View.INVISIBLE);
        // The left button is hidden and its click handler does nothing.
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Switches the status bar to its light style for this screen.
        setLightStatusBar(getActivity(), true);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            listxes.clear();
            xuqiuadapter.notifyDataSetChanged();
            se_id = "0";
            getdata();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        listxes.clear();
        xuqiuadapter.notifyDataSetChanged();
        se_id = "0";
        getdata();
    }

    /**
     * The search container and the search text both open the same search screen with flag "xuqiu";
     * the add button first checks VIP status.
     */
    @OnClick({R.id.rl_add_xuqiu, R.id.rl_search, R.id.search_edt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_add_xuqiu:
                getuser();
                break;
            case R.id.rl_search:
            case R.id.search_edt:
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("type", "1").putExtra("flag", "xuqiu"));
                break;

        }
    }

    /**
     * Fetches the user profile to decide where the add button leads: an `isVip` of 1 opens the add
     * screen, any other value opens the recharge screen with the user's `IsBusiness` value and
     * type "vip".
     */
    private void getuser() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonObject.toString());
        Retorfit.getApiService().getuserinfo(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.userPersonalInfo", requestBody).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // As in `getdata`, a code of -9999 sends the user to the login screen.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                        if (response.body().getData().getIsVip() == 1) {
                            //已经是vip
                            startActivity(new Intent(mContext, AddXuqiuActivity.class));
                        } else {
                            //不是vip，去充值
                            startActivity(new Intent(mContext, VipCZActivity.class).putExtra("IsBusiness", response.body().getData().getIsBusiness() + "").putExtra("type", "vip"));
                        }
                    } else {
                        showToast(response.body().getMessage() + "");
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
     * 判断时间大小
     *
     * @param date
     * @param date11
     */

    public static boolean isDateOneBigger(String date, String date11) {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");

        boolean isBigger = false;
        Date begin = null;
        Date end = null;

        try {
            begin = dfs.parse(date);
            end = dfs.parse(date11);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return isBigger;
        }

        // Equal dates fall through to the last branch and return false, so "bigger" means strictly
        // later by at least one day.
        if (begin.getTime() > end.getTime()) {//如果 date 时间比 date11 时间大
            isBigger = true;
        } else if (begin.getTime() < end.getTime()) {
            isBigger = false;
        } else {
            isBigger = false;
        }
        return isBigger;
    }


}
