/*
 * Shows a paged, filterable list of demand entries and reloads it from the first page whenever a
 * filter changes. Each filter handler (search text, category popup, region picker, recommendation
 * picker, time picker, pull-to-refresh and onResume) clears listxes, sets the cursor se_id back to
 * "0" and calls getdata. getdata posts every current filter value with the token, appends the
 * returned page and moves se_id to the last item's seId, so load-more fetches the next page.
 * onCreate reads search and cate_id1 from the intent, starts the category and time-option
 * requests, and builds the pickers. listxes is the adapter's own backing list, so it is changed in
 * place and then the adapter is notified.
 */
package com.example.erpproject.activity.xuqiu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.adapter.HomeClassXuqiuAdapter;
import com.example.erpproject.adapter.ShaixuanAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.model.JsonBean;
import com.example.erpproject.returnBean.DianpuCatBean;
import com.example.erpproject.returnBean.NeedTimeBean;
import com.example.erpproject.returnBean.XuqiudatingListBean;
import com.example.erpproject.util.JsonFileReader;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.example.erpproject.weight.time.CustomDatePicker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XuqiuListActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_fenlei)
    RelativeLayout llFenlei;
    @BindView(R.id.ll_quyu)
    RelativeLayout llQuyu;
    @BindView(R.id.ll_tuijian)
    RelativeLayout llTuijian;
    @BindView(R.id.ll_shijian)
    RelativeLayout llShijian;
    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.iv_img3)
    ImageView ivImg3;
    @BindView(R.id.iv_img4)
    ImageView ivImg4;
    @BindView(R.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R.id.tv_quyu)
    TextView tvQuyu;
    @BindView(R.id.tv_fenlei)
    TextView tvFenlei;
    @BindView(R.id.iv_gotop)
    ImageView ivGotop;
    /**
     * Value the server returns as getHall on each list response; it is stored and sent back as
     * "hall" in the next request.
     */
    private String hall = "0";
    /**
     * Paging cursor. "0" asks for the first page; after a response it holds the seId of the last
     * loaded item.
     */
    private String se_id = "0";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nrsv_list)
    NoScrollRecyclerview nrsvList;
    /**
     * Backing list handed to xuqiuadapter and indexed by the item click handler, so it must be
     * cleared and filled in place, never replaced.
     */
    private List<XuqiudatingListBean.Datax.Listx> listxes = new ArrayList<>();
    /**
     * Latest list request. getdata cancels it before starting a new one, and callbacks from any
     * other call are ignored.
     */
    private Call<XuqiudatingListBean> dataCall;
    private HomeClassXuqiuAdapter xuqiuadapter;
    @BindView(R.id.search_edt)
    EditText searchEdt;
    @BindView(R.id.tv_shijian)
    TextView tvShijian;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ll_tiaojian)
    LinearLayout llTiaojian;
    @BindView(R.id.vv)
    View vv;

    /**
     * Keyword sent as "search"; set from the intent extra and then from each edit of searchEdt.
     */
    private String search ="";
    /**
     * First category filter taken from the intent; the category popup's reset and confirm buttons
     * both clear it.
     */
    private String cate_id1 = "";

    /**
     * Categories loaded by getclass; the category popup's adapter reads this same list, and its
     * parent and child check flags stay set between popups.
     */
    private List<DianpuCatBean.Datax.GoodsCategoryx> goodsCategoryxes = new ArrayList<>();

    private List<DianpuCatBean.Datax.WenjianTypex> wenjianTypexes = new ArrayList<>();
    /**
     * Comma-joined ids of the checked child categories, sent as "cate_id2"; empty when none are
     * checked.
     */
    private String cat = "";
    private String hangye = "";


    private List<String> listlabe1 = new ArrayList<>();
    /**
     * Labels for the recommendation picker; the picked index is sent as is_tuijian.
     */
    private List<String> listlabe2 = new ArrayList<>();
    /**
     * Labels for the time picker, built in the same order as timelist so a picked index maps
     * straight back to its entry.
     */
    private List<String> listlabe3 = new ArrayList<>();
    private OptionsPickerView typeOptions1, typeOptions2, typeOptions3;

    /**
     * Region data for the cascading picker: index i in options1Items, options2Items and
     * options3Items always refers to the same province.
     */
    private ArrayList<com.example.erpproject.model.JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * province and city are sent with each list request; quyu keeps the joined display text and is
     * not part of the request.
     */
    private String province = "";
    private String district = "";
    private String city = "";
    private String quyu = "";
    /**
     * Time filter sent as "near": either the id of a timelist entry or a date string from the date
     * picker.
     */
    private String near = "";
    /**
     * Recommendation flag sent as "is_tuijian": "0" for the first label, "1" for the second.
     */
    private String is_tuijian = "0";

    private String cate_id2 = "";

    /**
     * Time filter options from getneedtime; typeOptions3 stays null until this is filled.
     */
    private List<NeedTimeBean.Datax> timelist = new ArrayList<>();

    /**
     * No list request is made here; the first page is loaded by onResume, which runs right after
     * onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xuqiulist);
        ButterKnife.bind(this);

        search = getIntent().getStringExtra("search");
        cate_id1 = getIntent().getStringExtra("cate_id1");

        initTitle();
        initview();
        // getclass and getneedtime run at the same time and share mLoadingDialog, so the first
        // response to come back hides it.
        getclass();

        initAdressPicker();

        inittuijian();
        initDatePicker();
        getneedtime();

    }


    /**
     * Builds the region picker data from assets/province.json. Each province adds its city names
     * to options2Items and, for every city, its area names to options3Items, keeping the three
     * lists the same length.
     */
    private void initAdressPicker() {
        JsonFileReader jsonFileReader = new JsonFileReader();
        String JsonData = jsonFileReader.getJson(mContext, "province.json");//获取assets目录下的json文件数据

        ArrayList<com.example.erpproject.model.JsonBean> jsonBean = MyUtil.parseData(JsonData);
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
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
     * Builds a new two-level province/city picker on each call; only options1Items and
     * options2Items are shown.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt2Tx = options2Items.get(options1).get(options2);

                // The selected province name and city name are joined with no separator; for
                // example a province "A" and a city "B" give "AB".
                String tx = options1Items.get(options1).getPickerViewText()
                        + opt2Tx;
                province = options1Items.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(options2);
                quyu = tx;
                // Puts the expand arrow back on the region header once a choice is made.
                Glide.with(mContext).load(R.drawable.img_zhankai).into(ivImg2);

                // A new region restarts paging: clear the list, reset the cursor, and fetch the
                // first page.
                listxes.clear();
                se_id = "0";
                getdata();
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
        // Set after show; it restores the arrow however the picker closes, including when nothing
        // is selected.
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Glide.with(mContext).load(R.drawable.img_zhankai).into(ivImg2);
            }
        });
    }

    /**
     * Fetches the category tree with the token in both the JSON body and the call argument. On
     * code 0 it replaces goodsCategoryxes, so the category popup is empty if it is opened before
     * this answer arrives.
     */
    public void getclass() {

        mLoadingDialog.show();
        String url = "api.php?method=System.Dianpu.dianpu_cat";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (jsonObject.toString()));

        Retorfit.getApiService().getDianpuCatBean(SPUtils.getInstance(mContext).getAccessToken(), url, requestBody).enqueue(new Callback<DianpuCatBean>() {
            @Override
            public void onResponse(Call<DianpuCatBean> call, Response<DianpuCatBean> response) {
                if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        goodsCategoryxes.clear();
                        // A null or empty category list from the server leaves goodsCategoryxes
                        // empty after the clear above.
                        if (response.body().getData().getGoodsCategory() != null && response.body().getData().getGoodsCategory().size() != 0) {
                            goodsCategoryxes.addAll(response.body().getData().getGoodsCategory());
                        }
                    } else {
                        showToast(response.body().getMessage() + "");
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
     * Fetches the time filter options; on success it fills timelist and only then builds the time
     * picker through inittime.
     */
    public void getneedtime() {

        mLoadingDialog.show();
        String url = "api.php?method=System.Needs.needTime";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (jsonObject.toString()));

        Retorfit.getApiService().needtime(SPUtils.getInstance(mContext).getAccessToken(), url, requestBody).enqueue(new Callback<NeedTimeBean>() {
            @Override
            public void onResponse(Call<NeedTimeBean> call, Response<NeedTimeBean> response) {
                // Checked before dismissing because getclass, getneedtime and getdata all use this
                // one dialog.
                if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        timelist.clear();
                        timelist.addAll(response.body().getData());
                        inittime();
                    } else {
                        showToast(response.body().getMessage() + "");
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<NeedTimeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    private void initview() {
        // The back-to-top button scrolls the outer ScrollView; the RecyclerView inside does not
        // scroll by itself (nested scrolling is off below).
        ivGotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.smoothScrollTo(0, 0);
            }
        });



        // The text watcher is attached after this setText, so filling in the initial search does
        // not start a request.
        searchEdt.setText(""+search);
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit restarts paging with the new text; getdata cancels the earlier call, so
            // only the latest keystroke's results are added to the list.
            @Override
            public void afterTextChanged(Editable s) {
                search = s.toString();
                listxes.clear();
                se_id = "0";
                getdata();
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Load more closes both indicators at once, then calls getdata with the current se_id so
        // the next page is appended after the last item.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
                refreshlayout.finishRefresh();
                getdata();

            }
        });
        // Pull-to-refresh resets the cursor and the list and reloads from the first page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                refreshlayout.finishLoadMore();
                listxes.clear();
                se_id = "0";
                getdata();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        nrsvList.setLayoutManager(manager);
        nrsvList.setHasFixedSize(true);
        nrsvList.setNestedScrollingEnabled(false);
        xuqiuadapter = new HomeClassXuqiuAdapter(R.layout.item_class_xuqiu, listxes);
        nrsvList.setAdapter(xuqiuadapter);
        // Opens the detail screen for the tapped entry, passing its needId as a string and type
        // "1".
        xuqiuadapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                startActivity(new Intent(mContext, XuqiuDetailActivity.class).putExtra("type", "1")
                        .putExtra("need_id", "" + listxes.get(position).getNeedId()));
            }

            @Override
            public void onItemBtnClick(View view, int position, int pos, int qu_id) {

            }

            @Override
            public void onItemBtnClick(View v, int position, String id) {

            }
        });
    }

    /**
     * Builds the recommendation picker over two labels. The picked index is stored as is_tuijian;
     * for example, choosing the second label gives options1 = 1 and is_tuijian "1".
     */
    private void inittuijian() {
        listlabe2.clear();
        listlabe2.add("全部");
        listlabe2.add("推荐");
        typeOptions2 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                Glide.with(mContext).load(R.drawable.img_zhankai).into(ivImg3);
                is_tuijian = "" + options1;
                tvTuijian.setText("" + listlabe2.get(options1));
                listxes.clear();
                se_id = "0";
                getdata();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData reports the current wheel position to onOptionsSelect above,
                        // which applies the filter, and then the picker closes.
                        typeOptions2.returnData();
                        typeOptions2.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel closes the picker without calling returnData, so the filter stays
                        // as it was.
                        typeOptions2.dismiss();
                    }
                });
            }
        }).isDialog(false).build();
        typeOptions2.setPicker(listlabe2);
        typeOptions2.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Glide.with(mContext).load(R.drawable.img_zhankai).into(ivImg3);
            }
        });
    }

    /**
     * Rebuilds the time picker from timelist. It runs after each successful getneedtime, so labels
     * and ids always match one to one.
     */
    private void inittime() {

        listlabe3.clear();
        for (int i = 0; i < timelist.size(); i++) {
            listlabe3.add("" + timelist.get(i).getText());
        }
        // On select, near takes the id of the timelist entry at the picked index, not its label,
        // and the list reloads from the first page.
        typeOptions3 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                near = "" + timelist.get(options1).getId();
                Glide.with(mContext).load(R.drawable.img_zhankai).into(ivImg4);
                listxes.clear();
                se_id = "0";
                getdata();


            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm goes through returnData so the selection callback runs before
                        // the picker closes.
                        typeOptions3.returnData();
                        typeOptions3.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeOptions3.dismiss();
                    }
                });
            }
        }).isDialog(false).build();
        typeOptions3.setPicker(listlabe3);
        typeOptions3.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Glide.with(mContext).load(R.drawable.img_zhankai).into(ivImg4);
            }
        });
    }

    /**
     * Sets up the title bar: the left button finishes the activity, the right text is empty and
     * its click does nothing, and the status bar is made translucent.
     */
    private void initTitle() {
        title.setTitle("需求列表");
        title.setBackground(null);
        title.setTitleSize(19);
        //右侧文本
        title.setRightText("");
        title.setRightTextVisibility(View.VISIBLE);
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));
        //右侧可见性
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
     * Loads one page of entries using every current filter plus se_id as the cursor. Results are
     * appended, so callers that want a fresh list clear listxes and set se_id to "0" first.
     */
    private void getdata() {


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");//格式化时间
        // Today's date as yyyy-MM-dd, used below to mark each item's expiry as valid or not.
        String thistime = simpleDateFormat.format(new Date(System.currentTimeMillis()));

        mLoadingDialog.show();
        String url = "api.php?method=System.Needs.needHallPayList";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("cate_id1", "" + cate_id1);
            jsonObject.put("cate_id2", "" + cat);
            jsonObject.put("hall", "" + hall);
            // "0" asks for the first page; any other value asks for items after that seId.
            jsonObject.put("se_id", "" + se_id);
            jsonObject.put("near", "" + near);
            jsonObject.put("close", "");
            jsonObject.put("province", "" + province);
            jsonObject.put("city", "" + city);
            jsonObject.put("is_tuijian", "" + is_tuijian);
            jsonObject.put("search", "" + search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (jsonObject.toString()));

        // Cancelling the earlier call keeps a slow older response from adding a stale page after
        // the filters have changed.
        if (dataCall != null) {
            dataCall.cancel();
        }
        dataCall = Retorfit.getApiService().getxuqiudating(SPUtils.getInstance(mContext).getAccessToken(), url, requestBody);
        dataCall.enqueue(new Callback<XuqiudatingListBean>() {
            @Override
            public void onResponse(Call<XuqiudatingListBean> call, Response<XuqiudatingListBean> response) {
                // A cancelled or replaced call can still deliver a callback; only the call held in
                // dataCall may change the list or the dialog.
                if (call != dataCall) {
                    return;
                }
                if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // Code -9999 sends the user to the login screen; the list is left unchanged.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                        hall = "" + response.body().getData().getHall();
                        if (response.body().getData().getList() != null && response.body().getData().getList().size() != 0) {
                            // Appends rather than replaces, which is what lets load-more add
                            // pages.
                            listxes.addAll(response.body().getData().getList());
                            if (listxes.size() != 0) {
                                // The last item's seId becomes the cursor for the next load-more.
                                se_id = "" + listxes.get(listxes.size() - 1).getSeId();
                            }
                            // Re-marks every item in the list, old pages included. Items with
                            // is_changqi 0 are valid only if their expiry date is strictly after
                            // today: expiring tomorrow gives true, expiring today gives false. Any
                            // other is_changqi value is always valid.
                            for (int i = 0; i < listxes.size(); i++) {
                                String did = listxes.get(i).getExpireTime();
                                if (listxes.get(i).getIs_changqi() == 0) {
                                    if (isDateOneBigger(did, thistime)) {
                                        listxes.get(i).setYouxiao(true);
                                    } else {
                                        listxes.get(i).setYouxiao(false);
                                    }
                                } else {
                                    listxes.get(i).setYouxiao(true);
                                }
                            }
                        }
                        // Runs on every code-0 response, even when the page is empty, so a cleared
                        // list also updates on screen.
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
                if (call != dataCall) {
                    return;
                }
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * Reloads from the first page each time the screen comes back to the front, for example after
     * returning from the detail screen, and also makes the first load after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        listxes.clear();
        se_id = "0";
        getdata();
    }

    /**
     * Each header shows the collapse arrow while its picker or popup is open; the matching dismiss
     * listener puts the expand arrow back.
     */
    @OnClick({R.id.ll_fenlei, R.id.ll_quyu, R.id.ll_tuijian, R.id.ll_shijian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fenlei:
                Glide.with(mContext).load(R.drawable.img_shouqi).into(ivImg1);
                showPopgongyi(XuqiuListActivity.this, llFenlei);
                // Dims the content behind the category popup; the popup's dismiss listener hides
                // it again.
                vv.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_quyu:
                Glide.with(mContext).load(R.drawable.img_shouqi).into(ivImg2);
                showPickerView();
                break;
            case R.id.ll_tuijian:
                Glide.with(mContext).load(R.drawable.img_shouqi).into(ivImg3);
                if (typeOptions2 != null) {
                    typeOptions2.show();
                }
                break;
            case R.id.ll_shijian:

                Glide.with(mContext).load(R.drawable.img_shouqi).into(ivImg4);
                // The time picker exists only after getneedtime succeeds; before that this tap
                // only changes the arrow.
                if (typeOptions3 != null) {
                    typeOptions3.show();
                }
                break;
        }
    }

    private CustomDatePicker customDatePicker1;

    /**
     * Builds a date picker over a fixed range with hours and minutes hidden; its handler uses the
     * chosen date as the time filter.
     */
    private void initDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());

        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间

                Glide.with(mContext).load(R.drawable.img_zhankai).into(ivImg4);
                // The picker returns "yyyy-MM-dd HH:mm"; only the part before the space is kept,
                // and it replaces any time option id held in near.
                near = "" + time.split(" ")[0];// 把选择的时间字符串赋给了所定义的字符串
                listxes.clear();
                se_id = "0";
                getdata();

            }
        }, "1950-01-01 00:00", "2050-01-01 00:00"); // 创建日期选择器
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.setIsLoop(false); // 设置是否循环滚（年月日时分）

    }


    /**
     * Shows the category filter as a drop-down under the given header with a fixed 800-pixel
     * height. Only the first list is used, with each parent's children checked through the
     * adapter. Reset clears all checks and reloads with no category; confirm sends the checked
     * child ids.
     */
    private void showPopgongyi(Activity activity, RelativeLayout ll) {

        View view = LayoutInflater.from(activity).inflate(R.layout.pop_gongyi, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 800);

        //得到popupwindow中view的高度再使用
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // A non-null background, together with outside-touchable and focusable, lets a tap outside
        // or the back key close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        int[] location = new int[2];
        ll.getLocationOnScreen(location);

        popupWindow.showAsDropDown(ll, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                vv.setVisibility(View.GONE);
                Glide.with(mContext).load(R.drawable.img_zhankai).into(ivImg1);

            }
        });

        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        TextView tv3 = (TextView) view.findViewById(R.id.tv3);
        // The second and third columns and their headers are hidden; only the first list is used.
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        tv3.setVisibility(View.GONE);
        RecyclerView rv2 = (RecyclerView) view.findViewById(R.id.rv_list2);
        RecyclerView rv3 = (RecyclerView) view.findViewById(R.id.rv_list3);
        rv2.setVisibility(View.GONE);
        rv3.setVisibility(View.GONE);
        RecyclerView rv_list1 = (RecyclerView) view.findViewById(R.id.rv_list);
        // The adapter shares goodsCategoryxes, so check flags set here stay on the category
        // objects after the popup closes.
        ShaixuanAdapter shaixuanAdapter = new ShaixuanAdapter(R.layout.item_fenlei, goodsCategoryxes);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        rv_list1.setLayoutManager(gridLayoutManager);
        rv_list1.setAdapter(shaixuanAdapter);

        // Tapping a parent sets all its children to the opposite of the parent's current flag,
        // then flips the parent. For example, an unchecked parent makes all its children checked
        // and becomes checked itself.
        shaixuanAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                for (int i = 0; i < goodsCategoryxes.get(position).getChildList().size(); i++) {
                    goodsCategoryxes.get(position).getChildList().get(i).setChick(!goodsCategoryxes.get(position).isIschick());
                }
                goodsCategoryxes.get(position).setIschick(!goodsCategoryxes.get(position).isIschick());
                shaixuanAdapter.notifyDataSetChanged();

            }

            // Here the first int is the child index and the second is the parent index.
            @Override
            public void onItemBtnClick(View view, int pos, int position, int qu) {
                goodsCategoryxes.get(position).getChildList().get(pos).setChick(!goodsCategoryxes.get(position).getChildList().get(pos).isChick());
                shaixuanAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemBtnClick(View view, int position, String id) {
            }
        });

        // Reset clears only the child flags (parent flags stay), clears both category filters and
        // reloads, while the popup stays open.
        TextView tv_chongzhi = (TextView) view.findViewById(R.id.tv_chongzhi);
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < goodsCategoryxes.size(); i++) {
                    for (int j = 0; j < goodsCategoryxes.get(i).getChildList().size(); j++) {
                        goodsCategoryxes.get(i).getChildList().get(j).setChick(false);
                    }
                }
                cate_id1 = "";
                cat = "";
                shaixuanAdapter.notifyDataSetChanged();
                listxes.clear();
                se_id = "0";
                getdata();
            }
        });
        TextView tv_queren = (TextView) view.findViewById(R.id.tv_queren);
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the category ids of the checked children across all parents; parent
                // flags play no part in the request.
                List<String> listc = new ArrayList<>();
                for (int i = 0; i < goodsCategoryxes.size(); i++) {
                    for (int j = 0; j < goodsCategoryxes.get(i).getChildList().size(); j++) {
                        if (goodsCategoryxes.get(i).getChildList().get(j).isChick()) {
                            listc.add("" + goodsCategoryxes.get(i).getChildList().get(j).getCategoryId());
                        }
                    }
                }
                // The intent's category is dropped so that only the children picked here filter
                // the list.
                cate_id1 = "";
                // List.toString gives, for example, "[3, 7]"; removing spaces and brackets leaves
                // "3,7". No checked children gives "".
                cat = listc.toString().replace(" ", "").replace("[", "").replace("]", "");
                listxes.clear();
                se_id = "0";
                getdata();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Parses both strings as yyyy-MM-dd and returns true only when the first date is strictly
     * later. Equal dates and earlier dates both return false, because isBigger starts as false.
     */
    public static boolean isDateOneBigger(String str1, String str2) {
        boolean isBigger = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(str1);
            dt2 = sdf.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dt1.getTime() > dt2.getTime()) {
            isBigger = true;
        } else if (dt1.getTime() < dt2.getTime()) {
            isBigger = false;
        }
        return isBigger;
    }
}
