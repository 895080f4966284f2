/*
 * Shows a filterable list of shops fetched from a JSON endpoint and lets the user narrow it by
 * search keyword, region, a flat group list and a two-level category tree. onCreateView binds the
 * views, sets up the list and pull gestures, builds the region picker data from a bundled
 * province.json and requests the group and category lists; the shop list itself is first requested
 * by refresh, a pull gesture or a filter choice. Each filter lives in a String field (keyword,
 * quyu, hangye, cat) that getdata reads on every call, so each path that changes one calls getdata
 * afterwards. The two popups edit check flags on the shared hantyexes and goodsCategoryxes lists
 * and turn the checked ids into comma-joined strings.
 */
package com.example.erpproject.fragment.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.erpproject.R;
import com.example.erpproject.activity.shop.ShopDetailActivity;
import com.example.erpproject.adapter.GongyingshangAdapter;
import com.example.erpproject.adapter.HangyeAdapter;
import com.example.erpproject.adapter.ShaixuanAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseFragment;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.model.JsonBean;
import com.example.erpproject.returnBean.DianpuCatBean;
import com.example.erpproject.returnBean.ShopListBean;
import com.example.erpproject.util.JsonFileReader;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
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

public class GongyingshangFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_gotop)
    ImageView ivGotop;

    @BindView(R.id.tv_quyu)
    TextView tvQuyu;
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.tv_gongyi)
    TextView tvGongyi;
    @BindView(R.id.ll_quyu)
    LinearLayout llQuyu;
    @BindView(R.id.ll_hangye)
    LinearLayout llHangye;
    @BindView(R.id.ll_gongyi)
    LinearLayout llGongyi;
    @BindView(R.id.ll_shaixuan)
    LinearLayout llShaixuan;
    /**
     * Picker data in three parallel levels built by initAdressPicker: options2Items.get(i) holds
     * the city names of province options1Items.get(i), and options3Items.get(i).get(c) holds the
     * areas of that city, so index i must match across all three.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Region filter as the province text followed directly by the city name; stays "" until the
     * picker is used.
     */
    private String quyu = "";

    private String type;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Search text set by refresh; it is sent as shop_name.
     */
    private String keyword = "";
    private GongyingshangAdapter gongyingshangAdapter;
    /**
     * Backs the shop list adapter; it is passed to the adapter once and afterwards only cleared or
     * refilled in place, each time followed by notifyDataSetChanged.
     */
    private List<ShopListBean.Datax.ShopListx> shopListxes = new ArrayList<>();
    /**
     * Category groups with child lists, filled by getclass and shown by the category popup; check
     * flags set on these objects stay set between popup openings.
     */
    private List<DianpuCatBean.Datax.GoodsCategoryx> goodsCategoryxes = new ArrayList<>();
    /**
     * Flat group list filled by getclass and shown by the group popup; its check flags likewise
     * persist across openings.
     */
    private List<DianpuCatBean.Datax.Hantyex> hantyexes = new ArrayList<>();

    /**
     * Comma-separated child category ids, for example "3,7"; it starts as the value passed to
     * getInstance and is used both as the request filter and to pre-check popup items.
     */
    private String cat = "";
    /**
     * Comma-separated group ids chosen in the group popup, or "" when none are chosen.
     */
    private String hangye = "";
    /**
     * Set from the picker selection together with city.
     */
    private String province;
    private String city;
    private String district;

    /**
     * Stores the new keyword and reloads the whole list with the other current filters unchanged.
     */
    public void refresh(String keyword) {
        this.keyword = keyword;
        getdata();
    }

    /**
     * Fields are set directly on the new instance; cat becomes the starting category filter.
     */
    public static GongyingshangFragment getInstance(String type,String cat) {
        GongyingshangFragment sf = new GongyingshangFragment();
        sf.type = type;
        sf.cat = cat;
        return sf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_shangpin, null);
        // Binding must run before initview, which uses the bound refreshLayout and rvList.
        ButterKnife.bind(this, view);
        initview();
        initAdressPicker();
        // Loads the group and category lists now so the popups have data when opened; a popup
        // opened before this returns shows an empty list.
        getclass();
        return view;
    }

    /**
     * Sends every filter as a string in one JSON body and, on success, replaces the whole list;
     * there is no paging.
     */
    public void getdata() {
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
            object.put("type", "2");
            // Concatenating with "" turns a null keyword into the text "null" rather than failing.
            object.put("shop_name", "" + keyword);
            object.put("hangye", "" + hangye);
            object.put("cat", "" + cat);
            object.put("quyu", "" + quyu);
            object.put("laiyuan", "2");
            object.put("price", "");
            object.put("is_hot", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Retorfit.getApiService().getShopList(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.dianpulist", body).enqueue(new Callback<ShopListBean>() {
            @Override
            public void onResponse(Call<ShopListBean> call, Response<ShopListBean> response) {
                // getclass may share the same loading dialog, so it is dismissed only if still
                // showing.
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // Server code 0 with data means success; the list is cleared even when the
                    // returned shop list is null or empty, so an empty result empties the screen.
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        shopListxes.clear();
                        if (response.body().getData().getShopList() != null && response.body().getData().getShopList().size() != 0) {
                            shopListxes.addAll(response.body().getData().getShopList());
                        }
                        gongyingshangAdapter.notifyDataSetChanged();
                    } else {
                        // A non-zero server code shows the server's message.
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    // An HTTP status other than 200 is reported as an interface error.
                    showToast("接口连接异常");
                }

            }

            @Override
            public void onFailure(Call<ShopListBean> call, Throwable t) {
                // Transport failure, for example no connection, closes the dialog and reports a
                // network error.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * Sends only the token and fills hantyexes and goodsCategoryxes from one response.
     */
    public void getclass() {
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Retorfit.getApiService().getDianpuCatBean(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.dianpu_cat", body).enqueue(new Callback<DianpuCatBean>() {
            @Override
            public void onResponse(Call<DianpuCatBean> call, Response<DianpuCatBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        // Each list is cleared before adding, so a repeated call replaces rather
                        // than duplicates entries.
                        hantyexes.clear();
                        if (response.body().getData().getHantye() != null && response.body().getData().getHantye().size() != 0) {
                            hantyexes.addAll(response.body().getData().getHantye());
                        }

                        goodsCategoryxes.clear();
                        if (response.body().getData().getGoodsCategory() != null && response.body().getData().getGoodsCategory().size() != 0) {
                            goodsCategoryxes.addAll(response.body().getData().getGoodsCategory());
                        }
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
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

    /**
     * Both pull gestures behave the same way because there is no paging.
     */
    private void initview() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Animations are ended at once instead of waiting for the response; the list is
                // emptied first so the old rows vanish while the new request runs.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                shopListxes.clear();
                gongyingshangAdapter.notifyDataSetChanged();
                getdata();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                shopListxes.clear();
                gongyingshangAdapter.notifyDataSetChanged();
                getdata();
            }
        });

        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        gongyingshangAdapter = new GongyingshangAdapter(R.layout.item_search_gongyingshang, shopListxes);
        rvList.setAdapter(gongyingshangAdapter);

        gongyingshangAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View v, int position) {
                // Opens the detail screen for the tapped row, passing its shop id as a String
                // extra.
                startActivity(new Intent(mContext, ShopDetailActivity.class).putExtra("shop_id", "" + shopListxes.get(position).getShopId()));
            }

            @Override
            public void onItemBtnClick(View v, int position, int groupposition, int childPosition) {

            }

            @Override
            public void onItemBtnClick(View v, int position, String type) {

            }
        });
    }

    /**
     * Reads province.json from the app files, parses it and builds options2Items and options3Items
     * in the same order as options1Items.
     */
    private void initAdressPicker() {

        JsonFileReader jsonFileReader = new JsonFileReader();
        ArrayList<JsonBean> cityArray = MyUtil.parseData(jsonFileReader.getJson(mContext, "province.json"));
        options1Items = cityArray;
        for (int i = 0; i < cityArray.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < cityArray.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = cityArray.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加空字符串
                if (cityArray.get(i).getCityList().get(c).getArea() == null || cityArray.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city without areas gets one "" entry so every city still has a third-level
                    // list and indices stay aligned.
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(cityArray.get(i).getCityList().get(c).getArea());


                }

                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

/**
 * 添加城市数据
 */
            options2Items.add(cityList);

/**
 * 添加地区数据
 */
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Shows a two-level province and city picker; options3Items is built but not given to the
     * picker, so options3 is ignored.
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
                quyu = tx;
                // The new region applies at once by reloading the list.
                getdata();
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();

    }

    @OnClick({R.id.iv_gotop, R.id.ll_quyu, R.id.ll_hangye, R.id.ll_gongyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_gotop:
                // Jumps straight to the first row with no animation.
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
                break;
            case R.id.ll_quyu:
                showPickerView();
                break;
            case R.id.ll_hangye:
                // The arrow icon switches here and is switched back in the popup's dismiss
                // listener; setBounds is needed because setCompoundDrawables draws with the bounds
                // already set on the drawable.
                Drawable rightdrawable = mContext.getResources().getDrawable(R.drawable.shang);
                rightdrawable.setBounds(0, 0, rightdrawable.getMinimumWidth(), rightdrawable.getMinimumHeight());
                tvHangye.setCompoundDrawables(null, null, rightdrawable, null);
                showPophangye(mActivity, llShaixuan);
                break;
            case R.id.ll_gongyi:
                Drawable rightdrawable2 = mContext.getResources().getDrawable(R.drawable.shang);
                rightdrawable2.setBounds(0, 0, rightdrawable2.getMinimumWidth(), rightdrawable2.getMinimumHeight());
                tvGongyi.setCompoundDrawables(null, null, rightdrawable2, null);
                showPopgongyi(mActivity, llShaixuan);
                break;
        }
    }

    /**
     * Category popup: reuses pop_gongyi with only the first list visible, pre-checks children
     * found in cat, and on confirm writes the checked child ids back into cat.
     */
    private void showPopgongyi(Activity mActivity, LinearLayout llShaixuan) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_gongyi, null);
        // Fixed popup height in pixels with full width.
        int height = 800;
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height);
        view.measure(0, 0);
        int[] outLocation = new int[2];
        // A background drawable plus outside-touchable lets a tap outside close the popup, which
        // then runs the dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//点击外部popueWindow消失
        popupWindow.setOutsideTouchable(true);// 点击外部消失
        popupWindow.setFocusable(true); //设置可以获取集点

        llShaixuan.getLocationOnScreen(outLocation);
        // Shown right under the filter bar.
        popupWindow.showAsDropDown(llShaixuan, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable rightdrawable = mContext.getResources().getDrawable(R.drawable.zhankai);
                rightdrawable.setBounds(0, 0, rightdrawable.getMinimumWidth(), rightdrawable.getMinimumHeight());
                tvGongyi.setCompoundDrawables(null, null, rightdrawable, null);
            }
        });


        TextView tv1 = view.findViewById(R.id.tv1);
        tv1.setVisibility(View.GONE);
        TextView tv2 = view.findViewById(R.id.tv2);
        tv2.setVisibility(View.GONE);
        TextView tv3 = view.findViewById(R.id.tv3);
        tv3.setVisibility(View.GONE);
        RecyclerView rv2 = view.findViewById(R.id.rv_list2);
        rv2.setVisibility(View.GONE);
        RecyclerView rv3 = view.findViewById(R.id.rv_list3);
        rv3.setVisibility(View.GONE);
        RecyclerView rv1 = view.findViewById(R.id.rv_list);
        // Skips pre-checking when cat is null, empty or the literal text "null"; matching only
        // sets flags to true and never clears earlier checks.
        if (cat != null && cat.length() != 0 && !cat.equals("null")) {
            String[] choosse = cat.split(",");
            for (int i = 0; i < choosse.length; i++) {
                for (int j = 0; j < goodsCategoryxes.size(); j++) {
                    for (int k = 0; k < goodsCategoryxes.get(j).getChildList().size(); k++) {
                        // Ids are compared as strings, so "3" matches a child whose id prints as
                        // 3.
                        if (goodsCategoryxes.get(j).getChildList().get(k).getCategoryId().toString().equals(choosse[i])) {
                            goodsCategoryxes.get(j).getChildList().get(k).setChick(true);
                        }
                    }

                }
            }
        }
        ShaixuanAdapter fenleiAdapter = new ShaixuanAdapter(R.layout.item_fenlei, goodsCategoryxes);
        rv1.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rv1.setAdapter(fenleiAdapter);

        fenleiAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            // Group tap: children first take the opposite of the group's current flag, then the
            // group flag is flipped, so an unchecked group checks all its children and a checked
            // one unchecks them.
            @Override
            public void onItemBtnClick(View v, int position) {
                for (int j = 0; j < goodsCategoryxes.get(position).getChildList().size(); j++) {
                    goodsCategoryxes.get(position).getChildList().get(j).setChick(!goodsCategoryxes.get(position).isIschick());
                }
                goodsCategoryxes.get(position).setIschick(!goodsCategoryxes.get(position).isIschick());

                fenleiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemBtnClick(View v, int position, int groupposition, int childPosition) {
                // Child tap: here position is the child index and groupposition the group index;
                // only that child flips.
                goodsCategoryxes.get(groupposition).getChildList().get(position).setChick(!goodsCategoryxes.get(groupposition).getChildList().get(position).isChick());
                fenleiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemBtnClick(View v, int position, String type) {

            }
        });
        TextView tv_chongzhi = view.findViewById(R.id.tv_chongzhi);
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears all group and child flags and the category filter, then reloads
                // while the popup stays open.
                for (int i = 0; i < goodsCategoryxes.size(); i++) {
                    goodsCategoryxes.get(i).setIschick(false);
                    for (int j = 0; j < goodsCategoryxes.get(i).getChildList().size(); j++) {
                        goodsCategoryxes.get(i).getChildList().get(j).setChick(false);
                    }
                }
                cat = "";
                fenleiAdapter.notifyDataSetChanged();
                getdata();
            }
        });
        TextView tv_queren = view.findViewById(R.id.tv_queren);
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only child ids are collected; group flags do not add ids by themselves.
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < goodsCategoryxes.size(); i++) {
                    for (int j = 0; j < goodsCategoryxes.get(i).getChildList().size(); j++) {
                        if (goodsCategoryxes.get(i).getChildList().get(j).isChick()) {
                            ids.add(goodsCategoryxes.get(i).getChildList().get(j).getCategoryId() + "");
                        }
                    }
                }

                // List.toString gives "[3, 7]", which becomes "3,7" after removing spaces and
                // brackets; with nothing checked "[]" becomes "".
                cat = ids.toString().replace(" ", "").replace("[", "").replace("]", "");
                getdata();
                // The list is reloaded before the popup closes.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });


    }

    /**
     * Group popup: same layout and flow as the category popup, but a flat three-column grid whose
     * checked group ids are written to hangye.
     */
    private void showPophangye(Activity mActivity, LinearLayout llShaixuan) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_gongyi, null);
        int height = 800;
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height);
        view.measure(0, 0);
        int[] outLocation = new int[2];
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//点击外部popueWindow消失
        popupWindow.setOutsideTouchable(true);// 点击外部消失
        popupWindow.setFocusable(true); //设置可以获取集点

        llShaixuan.getLocationOnScreen(outLocation);
        popupWindow.showAsDropDown(llShaixuan, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable rightdrawable = mContext.getResources().getDrawable(R.drawable.zhankai);
                rightdrawable.setBounds(0, 0, rightdrawable.getMinimumWidth(), rightdrawable.getMinimumHeight());
                tvHangye.setCompoundDrawables(null, null, rightdrawable, null);
            }
        });


        TextView tv1 = view.findViewById(R.id.tv1);
        tv1.setVisibility(View.GONE);
        TextView tv2 = view.findViewById(R.id.tv2);
        tv2.setVisibility(View.GONE);
        TextView tv3 = view.findViewById(R.id.tv3);
        tv3.setVisibility(View.GONE);
        RecyclerView rv2 = view.findViewById(R.id.rv_list2);
        rv2.setVisibility(View.GONE);
        RecyclerView rv3 = view.findViewById(R.id.rv_list3);
        rv3.setVisibility(View.GONE);
        RecyclerView rv1 = view.findViewById(R.id.rv_list);

        HangyeAdapter hangyeAdapter = new HangyeAdapter(R.layout.item_shaixuan, hantyexes);
        // Three items per row.
        rv1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv1.setAdapter(hangyeAdapter);

        TextView tv_chongzhi = view.findViewById(R.id.tv_chongzhi);
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset unchecks all groups, clears hangye and reloads while the popup stays open.
                for (int i = 0; i < hantyexes.size(); i++) {
                    hantyexes.get(i).setChick(false);
                }
                hangye = "";
                hangyeAdapter.notifyDataSetChanged();
                getdata();
            }
        });
        TextView tv_queren = view.findViewById(R.id.tv_queren);
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < hantyexes.size(); i++) {
                    if (hantyexes.get(i).isChick()) {
                        ids.add("" + hantyexes.get(i).getGroupId());
                    }
                }

                // Same joining as the category popup: for example "[2, 5]" becomes "2,5", and an
                // empty selection becomes "".
                hangye = ids.toString().replace(" ", "").replace("[", "").replace("]", "");
                getdata();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });


        hangyeAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View v, int position) {
                // Each tap flips only the tapped group; the filter changes only after confirm.
                hantyexes.get(position).setChick(!hantyexes.get(position).isChick());
                hangyeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemBtnClick(View v, int position, int groupposition, int childPosition) {

            }

            @Override
            public void onItemBtnClick(View v, int position, String type) {

            }
        });

    }
}
