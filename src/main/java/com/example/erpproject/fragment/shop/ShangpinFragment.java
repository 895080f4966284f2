/*
 * Shows a searchable list of goods and lets the user narrow it by keyword, by a multi-select of
 * hangye groups, by a two-level province and city picker, and by a multi-select of goods
 * categories. Each filter lives in a string field (keyword, hangye, quyu, cat), and every change
 * ends in getgoods, which posts all of them in one JSON body and replaces the whole list with the
 * reply. getclass loads the hangye and category options into shared lists that the two popups read
 * and mark as checked, so those popups are empty until that call has returned. Tapping an item
 * opens its detail screen or toggles its shoucang state, after which the list is reloaded.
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
import com.example.erpproject.activity.shop.GoodDetailActivity;
import com.example.erpproject.adapter.HangyeAdapter;
import com.example.erpproject.adapter.ShaixuanAdapter;
import com.example.erpproject.adapter.ShangpinAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseFragment;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.model.JsonBean;
import com.example.erpproject.returnBean.DataBean;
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

public class ShangpinFragment extends BaseFragment {
    /**
     * Province entries from the asset file. Index i here matches index i in options2Items and
     * options3Items, and the picker callback relies on that when it reads
     * options2Items.get(options1).
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * City names for each province, in the same order as options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Area names for each city of each province; a city without areas holds one empty string.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String type;
    @BindView(R.id.ll_hangye)
    LinearLayout llHangye;
    @BindView(R.id.ll_quyu)
    LinearLayout llQuyu;
    @BindView(R.id.ll_gongyi)
    LinearLayout llGongyi;
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.tv_quyu)
    TextView tvQuyu;
    @BindView(R.id.tv_gongyi)
    TextView tvGongyi;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_gotop)
    ImageView ivGotop;
    private LinearLayoutManager linearLayoutManager;
    private ShangpinAdapter shangpinAdapter;
    /**
     * Backing list shared with shangpinAdapter. It is cleared and refilled in place so the adapter
     * keeps the same reference, and item clicks index into it by adapter position.
     */
    private List<ShopListBean.Datax.GoodsListx> goodsListxes = new ArrayList<>();

    /**
     * Current filters sent by getgoods. quyu and hangye start empty, so the first load is filtered
     * only by the keyword and cat passed in at creation.
     */
    private String keyword = "";
    private String quyu = "";
    @BindView(R.id.ll_shaixuan)
    LinearLayout llShaixuan;
    /**
     * Category tree from getclass. The category popup toggles check flags on these same objects,
     * so selections persist between openings of the popup.
     */
    private List<DianpuCatBean.Datax.GoodsCategoryx> goodsCategoryxes = new ArrayList<>();
    private List<DianpuCatBean.Datax.Hantyex> hantyexes = new ArrayList<>();
    /**
     * Comma-joined group ids of checked hangye entries; for example, ids 3 and 7 give "3,7".
     */
    private String hangye = "";
    /**
     * Comma-joined child category ids. showPopgongyi also parses this back to pre-check children.
     */
    private String cat = "";

    /**
     * Replaces only the keyword and reloads at once; the hangye, quyu and cat filters stay as they
     * were.
     */
    public void refresh(String keyword) {
        this.keyword = keyword;
        getgoods();
    }

    /**
     * Sets the fields directly and also stores them in the arguments bundle. A fragment recreated
     * by the system comes back through the no-argument constructor with only its arguments, and
     * onCreate reads them back from there.
     */
    public static ShangpinFragment getInstance(String keyword, String cat) {
        ShangpinFragment sf = new ShangpinFragment();
        sf.keyword = keyword;
        sf.cat = cat;
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putString("cat", cat);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments built without the keyword key leave the field defaults in place.
        if (getArguments() != null && getArguments().containsKey("keyword")) {
            keyword = getArguments().getString("keyword");
            cat = getArguments().getString("cat");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_shangpin, null);
        // Views must be bound before initview, which configures refreshLayout and rvList.
        ButterKnife.bind(this, view);

        initview();
        initAdressPicker();
        // Both requests start together, so the goods list may render before the filter options
        // arrive.
        getgoods();
        getclass();
        return view;
    }

    private void initview() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator is closed right away rather than after the reply. Pull-to-refresh
                // and load-more both rerun the same unpaged query and replace the list, so
                // load-more adds no extra page.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                getgoods();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                getgoods();
            }
        });
        linearLayoutManager =  new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter holds goodsListxes itself, so a later clear and addAll followed by
        // notifyDataSetChanged is enough to update it.
        shangpinAdapter = new ShangpinAdapter(R.layout.item_search_shangpin, goodsListxes);
        rvList.setAdapter(shangpinAdapter);
        shangpinAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_click:
                        // The id is sent as a string extra under goods_id.
                        startActivity(new Intent(mContext, GoodDetailActivity.class)
                                .putExtra("goods_id", goodsListxes.get(position).getGoodsId() + ""));
                        break;
                    case R.id.tv_shoucang:
                        // An item with isCollect 0 sends shoucang_type "2", and any other value
                        // sends "1". On success the list is reloaded, so the new state comes back
                        // from the server.
                        if (goodsListxes.get(position).getIsCollect() == 0)
                            shoucang(goodsListxes.get(position).getGoodsId() + "", "goods", 2 + "");
                        else
                            shoucang(goodsListxes.get(position).getGoodsId() + "", "goods", 1 + "");
                        break;
                }
            }

            @Override
            public void onItemBtnClick(View view, int position, String selectDa) {

            }

            @Override
            public void onItemBtnClick(View view, int position, int adapterUp, int adapterPosition) {

            }
        });
    }

    /**
     * Sends one shoucang request for the given id, with type going out as fav_type and types as
     * shoucang_type. The token appears both in the JSON body and as a separate call argument, and
     * the path string picks the method. A code 0 reply fetches the goods list again. Any other
     * code shows the server message, a non-200 HTTP status shows a connection message, and a
     * transport failure dismisses the dialog and shows a network message.
     */
    private void shoucang(String goods_id, String type, String types) {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("fav_id", goods_id);
            jsonObject.put("fav_type", type);
            jsonObject.put("shoucang_type", types);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().subshoucang(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.dianpu_shoucang", body).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                // getgoods and getclass share this dialog, so another request's reply may already
                // have dismissed it.
                if (mLoadingDialog != null && mLoadingDialog.isShowing())
                    mLoadingDialog.dismiss();
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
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
     * Posts every current filter in one JSON body to the shop list method. Each field is joined
     * with an empty string, so a null keyword, hangye, cat or quyu is sent as the text null.
     * price, is_hot and shop_id are sent empty, and type and laiyuan are fixed at "1" and "2".
     */
    public void getgoods() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("type", "1");
            // The keyword travels as shop_name.
            jsonObject.put("shop_name", "" + keyword);
            jsonObject.put("hangye", "" + hangye);
            jsonObject.put("cat", "" + cat);
            jsonObject.put("quyu", "" + quyu);
            jsonObject.put("laiyuan", "2");
            jsonObject.put("price", "");
            jsonObject.put("is_hot", "");
            jsonObject.put("shop_id", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getShopList(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.dianpulist", body).enqueue(new Callback<ShopListBean>() {
            @Override
            public void onResponse(Call<ShopListBean> call, Response<ShopListBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing())
                    mLoadingDialog.dismiss();
                if (response.code() == 200) {
                    // Only a code 0 reply with data replaces the list. Otherwise the old items
                    // stay on screen and the server message is shown.
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        // The list is cleared before the null check below, so a reply with a null
                        // or empty goods list leaves the screen empty.
                        goodsListxes.clear();
                        if (response.body().getData().getGoodsList() != null && response.body().getData().getGoodsList().size() != 0)
                            goodsListxes.addAll(response.body().getData().getGoodsList());
                        shangpinAdapter.notifyDataSetChanged();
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
     * Loads the filter options: the Hantye list feeds the hangye popup and the GoodsCategory tree
     * feeds the category popup. Both lists are replaced only on a code 0 reply with data. No
     * adapter is notified here, because each popup builds its adapter when it opens.
     */
    public void getclass() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getDianpuCatBean(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.dianpu_cat", body).enqueue(new Callback<DianpuCatBean>() {
            @Override
            public void onResponse(Call<DianpuCatBean> call, Response<DianpuCatBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing())
                    mLoadingDialog.dismiss();
                if (response.code() == 200) {
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        // Each list is cleared even when the reply carries none of it, so a
                        // missing section shows as an empty popup.
                        hantyexes.clear();
                        if (response.body().getData().getHantye() != null && response.body().getData().getHantye().size() != 0)
                            hantyexes.addAll(response.body().getData().getHantye());
                        goodsCategoryxes.clear();
                        if (response.body().getData().getGoodsCategory() != null && response.body().getData().getGoodsCategory().size() != 0)
                            goodsCategoryxes.addAll(response.body().getData().getGoodsCategory());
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
     * Reads province.json from assets and flattens it into three parallel lists, indexed by
     * province and then by city. It runs synchronously on the calling thread inside onCreateView.
     */
    private void initAdressPicker() {
        JsonFileReader jsonFileReader = new JsonFileReader();
        //获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = MyUtil.parseData(JsonFileReader.getJson(mContext, "province.json"));
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> options2Items_02 = new ArrayList<>();

            ArrayList<ArrayList<String>> options3Items_02 = new ArrayList<>();
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {
                //城市
                String cityName = jsonBean.get(i).getCityList().get(j).getName();
                options2Items_02.add(cityName);
                //区域
                ArrayList<String> options3Items_03 = new ArrayList<>();
                // A city with a null or empty area list still gets one empty entry, so every city
                // has at least one third-level item.
                if (jsonBean.get(i).getCityList().get(j).getArea() == null ||
                        jsonBean.get(i).getCityList().get(j).getArea().size() == 0) {
                    options3Items_03.add("");
                } else {
                    options3Items_03.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                }
                options3Items_02.add(options3Items_03);
            }
            options2Items.add(options2Items_02);
            options3Items.add(options3Items_02);
        }
    }

    /**
     * Hold the last picked province and city names apart from quyu, which is the only one sent.
     */
    private String province;
    private String city;
    private String district;

    /**
     * Shows a two-level province and city picker built from options1Items and options2Items. On
     * selection, quyu becomes the province text directly followed by the city text with no
     * separator, so "A" and "B" give "AB", and then the list reloads.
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
                getgoods();
            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build();
        //二级联动
        pvOptions.setPicker(options1Items, options2Items);

        pvOptions.show();
    }

    @OnClick({R.id.ll_hangye, R.id.ll_quyu, R.id.ll_gongyi, R.id.iv_gotop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_gotop:
                // Jumps to the first row with no offset.
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
                break;
            case R.id.ll_hangye:
                // The shang drawable is shown on the label while the popup is open, and the
                // popup's dismiss listener puts zhankai back. setBounds is needed because
                // setCompoundDrawables draws with the drawable's own bounds.
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.shang);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvHangye.setCompoundDrawables(null, null, drawable, null);
                showPophangye(mActivity, llShaixuan);
                break;
            case R.id.ll_quyu:
                showPickerView();
                break;
            case R.id.ll_gongyi:
                drawable = mContext.getResources().getDrawable(R.drawable.shang);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvGongyi.setCompoundDrawables(null, null, drawable, null);
                showPopgongyi(mActivity, llShaixuan);
                break;
        }
    }

    /**
     * Opens the category popup below llShaixuan at full width and 800 pixels high, reusing
     * pop_gongyi with its three labels and its second and third lists hidden. It first marks the
     * children whose ids appear in cat, then lets the user toggle whole groups or single children.
     * Reset clears everything and reloads; confirm rebuilds cat from the checked children, reloads
     * and closes the popup.
     */
    private void showPopgongyi(Activity activity, LinearLayout llShaixuan) {

        View v = LayoutInflater.from(activity).inflate(R.layout.pop_gongyi, null);
        PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, 800);
        v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //获取需要在其上方显示的控件的位置信息
        int[] location = new int[2];
        //让popupwindow在背景上显示
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popupwindow点击屏幕除它本身以外屏幕也可以响应事件
        popupWindow.setOutsideTouchable(true);
        //设置popupwindow获得焦点
        popupWindow.setFocusable(true);
        llShaixuan.getLocationOnScreen(location);
        // Shown after setFocusable and setOutsideTouchable, so a tap outside closes it and runs
        // the dismiss listener.
        popupWindow.showAsDropDown(llShaixuan, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores zhankai on tvGongyi whether the popup closed by confirm or by an
                // outside tap.
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.zhankai);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvGongyi.setCompoundDrawables(null, null, drawable, null);
            }
        });
        v.findViewById(R.id.tv1).setVisibility(View.GONE);
        v.findViewById(R.id.tv2).setVisibility(View.GONE);
        v.findViewById(R.id.tv3).setVisibility(View.GONE);
        v.findViewById(R.id.rv_list2).setVisibility(View.GONE);
        v.findViewById(R.id.rv_list3).setVisibility(View.GONE);

        RecyclerView rvList = v.findViewById(R.id.rv_list);

        // The literal text null is treated like empty. For example, cat "12,34" checks every child
        // whose id text is 12 or 34, across all groups. This loop only sets flags, so children
        // checked earlier stay checked.
        if (cat != null && cat.length() != 0 && !cat.equals("null")) {
            String[] split = cat.split(",");
            for (int i = 0; i < split.length; i++) {
                for (int j = 0; j < goodsCategoryxes.size(); j++) {
                    for (int k = 0; k < goodsCategoryxes.get(j).getChildList().size(); k++) {
                        if (goodsCategoryxes.get(j).getChildList().get(k).getCategoryId().toString().equals(split[i])) {
                            goodsCategoryxes.get(j).getChildList().get(k).setChick(true);
                        }
                    }
                }
            }
        }

        ShaixuanAdapter shaixuanAdapter = new ShaixuanAdapter(R.layout.item_fenlei, goodsCategoryxes);
        // One column, so each group takes a full row with its children inside it.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvList.setAdapter(shaixuanAdapter);
        shaixuanAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                // Every child is set to the opposite of the group's current flag before the group
                // flag flips, so the children follow the group's new state. An unchecked group
                // checks all its children and a checked one unchecks them, overwriting children
                // toggled one by one.
                for (int i = 0; i < goodsCategoryxes.get(position).getChildList().size(); i++) {
                    goodsCategoryxes.get(position).getChildList().get(i).setChick(!goodsCategoryxes.get(position).isIschick());
                }
                goodsCategoryxes.get(position).setIschick(!goodsCategoryxes.get(position).isIschick());
                shaixuanAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemBtnClick(View view, int position, int adapterUp, int adapterPosition) {
                // adapterUp is the group index and position is the child index inside that group.
                goodsCategoryxes.get(adapterUp).getChildList().get(position).setChick(!goodsCategoryxes.get(adapterUp).getChildList().get(position).isChick());
                shaixuanAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemBtnClick(View view, int position, String selectDa) {

            }
        });

        // Reset clears every group and child flag and reloads with no category filter, but leaves
        // the popup open.
        v.findViewById(R.id.tv_chongzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < goodsCategoryxes.size(); i++) {
                    goodsCategoryxes.get(i).setIschick(false);
                    for (int j = 0; j < goodsCategoryxes.get(i).getChildList().size(); j++) {
                        goodsCategoryxes.get(i).getChildList().get(j).setChick(false);
                    }
                }
                cat = "";
                shaixuanAdapter.notifyDataSetChanged();
                getgoods();
            }
        });
        v.findViewById(R.id.tv_queren).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> lists = new ArrayList<>();

                for (int i = 0; i < goodsCategoryxes.size(); i++) {
                    for (int j = 0; j < goodsCategoryxes.get(i).getChildList().size(); j++) {
                        if (goodsCategoryxes.get(i).getChildList().get(j).isChick()) {
                            lists.add(goodsCategoryxes.get(i).getChildList().get(j).getCategoryId() + "");
                        }
                    }
                }
                // List.toString gives "[12, 34]", and removing spaces and brackets leaves "12,34".
                // With nothing checked the result is "", which drops the category filter.
                cat = lists.toString().replace(" ", "").replace("[", "").replace("]", "");
                getgoods();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Opens the hangye popup the same way as the category popup, from the same layout, but shows a
     * three-column grid of hangye entries in place of the category tree. Tapping an entry only
     * flips its flag. Reset clears all flags and hangye and reloads with the popup still open;
     * confirm joins the checked group ids into hangye, reloads and closes the popup.
     */
    private void showPophangye(Activity activity, LinearLayout llShaixuan) {

        View v = LayoutInflater.from(activity).inflate(R.layout.pop_gongyi, null);
        PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, 800);
        v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //获取需要在其上方显示的控件的位置信息
        int[] location = new int[2];
        //让popupwindow在背景上显示
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popupwindow点击屏幕除它本身以外屏幕也可以响应事件
        popupWindow.setOutsideTouchable(true);
        //设置popupwindow获得焦点
        popupWindow.setFocusable(true);
        llShaixuan.getLocationOnScreen(location);
        popupWindow.showAsDropDown(llShaixuan, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.zhankai);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // Restores zhankai on tvHangye however the popup was closed.
                tvHangye.setCompoundDrawables(null, null, drawable, null);
            }
        });
        v.findViewById(R.id.tv1).setVisibility(View.GONE);
        v.findViewById(R.id.tv2).setVisibility(View.GONE);
        v.findViewById(R.id.tv3).setVisibility(View.GONE);
        v.findViewById(R.id.rv_list2).setVisibility(View.GONE);
        v.findViewById(R.id.rv_list3).setVisibility(View.GONE);

        RecyclerView rvList = v.findViewById(R.id.rv_list);

        HangyeAdapter hangyeAdapter = new HangyeAdapter(R.layout.item_shaixuan, hantyexes);
        // Three entries per row.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvList.setAdapter(hangyeAdapter);

        v.findViewById(R.id.tv_chongzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < hantyexes.size(); i++) {
                    hantyexes.get(i).setChick(false);
                }
                hangye = "";
                hangyeAdapter.notifyDataSetChanged();
                getgoods();
            }
        });
        v.findViewById(R.id.tv_queren).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> lists = new ArrayList<>();

                for (int i = 0; i < hantyexes.size(); i++) {
                    if (hantyexes.get(i).isChick()) {
                        lists.add(hantyexes.get(i).getGroupId() + "");
                    }
                }

                // Joined the same way as cat: checked ids 3 and 7 give "3,7", and none gives an
                // empty string.
                hangye = lists.toString().replace(" ", "").replace("[", "").replace("]", "");
                getgoods();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        hangyeAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                // Flips a single entry; nothing is sent until confirm.
                hantyexes.get(position).setChick(!hantyexes.get(position).isChick());
                hangyeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemBtnClick(View view, int position, String selectDa) {

            }

            @Override
            public void onItemBtnClick(View view, int position, int adapterUp, int adapterPosition) {

            }
        });
    }
}
