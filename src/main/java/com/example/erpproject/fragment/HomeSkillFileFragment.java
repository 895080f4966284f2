/*
 * Shows a filterable, paged list of technical files and lets the user narrow it by search text,
 * category, document format, price type and price order. Each filter handler stores its choice in
 * a string field, clears `listxes`, resets `last_id` to "0" and calls `getdata`, which sends every
 * current filter in one JSON request and appends the returned page to `listxes`. The adapter is
 * built on that same list, so it only needs `notifyDataSetChanged` after each change. `getclass`
 * loads the category tree and format list once, and the format picker and category popup read
 * those lists. Two more requests check membership before opening the upload screen and toggle a
 * file's collected state.
 */
package com.example.erpproject.fragment;

import android.app.Activity;
import android.content.Intent;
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

import androidx.annotation.NonNull;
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
import com.example.erpproject.activity.file.SkillFileDetailActivity;
import com.example.erpproject.activity.file.SubFileActivity;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.mine.VipCZActivity;
import com.example.erpproject.adapter.ShaixuanAdapter;
import com.example.erpproject.adapter.SkillFileListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseFragment;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.DianpuCatBean;
import com.example.erpproject.returnBean.SkillFileListBean;
import com.example.erpproject.returnBean.UserInfoBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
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

/**
 * Fragment that owns the list state and the filter state that every list request sends.
 */
public class HomeSkillFileFragment extends BaseFragment {
    @BindView(R.id.search_edt)
    EditText searchEdt;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rl_add_xuqiu)
    RelativeLayout rlAddXuqiu;
    @BindView(R.id.ll_shaixuan)
    RelativeLayout llShaixuan;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_fenlei)
    RelativeLayout llFenlei;
    @BindView(R.id.ll_wendanggeshi)
    RelativeLayout llWendanggeshi;
    @BindView(R.id.ll_jiage)
    RelativeLayout llJiage;
    @BindView(R.id.nrsv_list)
    NoScrollRecyclerview nrsvList;
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_gotop)
    ImageView ivGotop;
    @BindView(R.id.tv_fenlei)
    TextView tvFenlei;
    @BindView(R.id.tv_wendanggeshi)
    TextView tvWendanggeshi;
    @BindView(R.id.tv_jiage)
    TextView tvJiage;
    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.iv_img3)
    ImageView ivImg3;
    @BindView(R.id.iv_img4)
    ImageView ivImg4;
    @BindView(R.id.ll_tiaojian)
    LinearLayout llTiaojian;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_unpaidCount)
    TextView tvUnpaidCount;
    @BindView(R.id.vv)
    View vv;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    /**
     * Bound to `listxes` itself, so any change to that list shows up once the adapter is notified.
     */
    private SkillFileListAdapter skillFileListAdapter;
    private List<String> xuqiuList = new ArrayList<>();
    /**
     * Rows shown so far, in server order; later pages are appended and every filter change empties
     * it.
     */
    private List<SkillFileListBean.Datax.Listx> listxes = new ArrayList<>();
    /**
     * Paging cursor sent as `last_id`; "0" asks for the first page, and after each non-empty page
     * it holds the `technoId` of the last row.
     */
    private String last_id = "0";
    /**
     * The most recent list request. Responses from any other request are ignored.
     */
    private Call<SkillFileListBean> listCall;
    /**
     * Text typed into the search box, sent on every list request; empty means no text filter.
     */
    private String search = "";
        /**
         * Picker 1 selects the document format, 2 the price type and 3 the price order; picker 1
         * stays null until `getclass` has returned at least one format.
         */
        private OptionsPickerView typeOptions1, typeOptions2, typeOptions3;//选项选择器
    /**
     * Category tree from `getclass`; the popup's check flags are kept on these beans, so they
     * survive between openings of the popup.
     */
    private List<DianpuCatBean.Datax.GoodsCategoryx> goodsCategoryxes = new ArrayList<>();
    /**
     * Format entries from `getclass`; their order matches `listlabe1`, so picker index i maps to
     * entry i.
     */
    private List<DianpuCatBean.Datax.WenjianTypex> wenjianTypexes = new ArrayList<>();
    /**
     * Comma-joined child category ids sent as `cate_id2`; empty sends no category filter.
     */
    private String cat = "";
    private String hangye = "";
    /**
     * Labels for pickers 1, 2 and 3, in the same order as the values their select handlers map to.
     */
    private List<String> listlabe1 = new ArrayList<>();
    private List<String> listlabe2 = new ArrayList<>();
    private List<String> listlabe3 = new ArrayList<>();
    private String wenjian_type = "";//文档格式
    private String price_type = "";//价格查询条件
    private String price_sort = "";//价格排序条件

    /**
     * Binds the views, then sets up the title, list, refresh and search handlers. `getclass` is
     * asynchronous, so the format picker is built later, in its response. The price and sort
     * pickers use fixed labels and are built here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_skillfilelist, null);
        ButterKnife.bind(this, view);
        initTitle();
        initView();
        getclass();
        initjiage();
        initshanxuan();
        return view;
    }

    private void initTitle() {
        title.setTitle("技术文件");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightTextVisibility(View.INVISIBLE);
        title.setRightVisibility(View.INVISIBLE);
        title.setLeftVisibility(View.INVISIBLE);
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        setLightStatusBar(getActivity(), true);
    }
    /**
     * Builds the format picker from `wenjianTypexes`; call it only after that list is filled,
     * because the picker index is used directly as an index into it.
     */
    private void initwendang() {
        // The labels are rebuilt from scratch, so a second call does not duplicate entries.
        listlabe1.clear();
        for (int i = 0; i< wenjianTypexes.size();i++){
            listlabe1.add(wenjianTypexes.get(i).getWenjianType());
        }

        typeOptions1 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //关闭
                Glide.with(mActivity).load(R.drawable.img_zhankai).into(ivImg1);
                // Sends the chosen format's id, not its label, as `wenjian_type`. Example: picking
                // index 2 sends entry 2's id.
                wenjian_type=wenjianTypexes.get(options1).getId()+"";
                last_id = "0";
                listxes.clear();
                getdata();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options,
                new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // `returnData` makes the picker call the select listener above
                                // with the current wheel position, which applies the filter before
                                // the picker closes.
                                typeOptions1.returnData();
                                typeOptions1.dismiss();
                                Glide.with(mActivity).load(R.drawable.img_zhankai).into(ivImg2);
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel closes the picker without calling `returnData`, so
                                // `wenjian_type` and the list stay as they were.
                                typeOptions1.dismiss();
                                Glide.with(mActivity).load(R.drawable.img_zhankai).into(ivImg2);
                            }
                        });
                    }
                })
                .isDialog(false)
                .build();

        // Dismissal also happens on taps outside the picker, so the arrow reset is done here as
        // well as in the buttons.
        typeOptions1.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Glide.with(mActivity).load(R.drawable.img_zhankai).into(ivImg2);
            }
        });
        //条件选择器初始化
        typeOptions1.setPicker(listlabe1);
    }
    /**
     * Builds the price-type picker with four fixed labels. Their order must match the switch in
     * the select handler.
     */
    private void initjiage() {
        listlabe2.clear();
        listlabe2.add("全部");
        listlabe2.add("免费");
        listlabe2.add("付费");
        listlabe2.add("面议");

        typeOptions2 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Maps the label back to the server code: the four labels in order give "", "1",
                // "2" and "3". An empty `price_type` drops the price filter.
                String lab= listlabe2.get(options1);
                switch (lab) {
                    case "全部":
                        price_type="";
                        break;
                    case "免费":
                        price_type="1";
                        break;
                    case "付费":
                        price_type="2";
                        break;
                    case "面议":
                        price_type="3";
                        break;
                }
                // The filter changed, so paging restarts at the first page with an empty list.
                listxes.clear();
                last_id = "0";
                getdata();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options,
                new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                typeOptions2.returnData();
                                typeOptions2.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                typeOptions2.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .build();

        typeOptions2.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Glide.with(mActivity).load(R.drawable.img_zhankai).into(ivImg4);
            }
        });
        //条件选择器初始化
        typeOptions2.setPicker(listlabe2);
    }
    /**
     * Builds the price-order picker with three fixed labels that the select handler turns into the
     * `price_sort` value.
     */
    private void initshanxuan() {
        listlabe3.clear();
        listlabe3.add("默认");
        listlabe3.add("升序");
        listlabe3.add("降序");

        typeOptions3 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //关闭
                Glide.with(mActivity).load(R.drawable.img_zhankai).into(ivImg4);
                // Label order maps to "", "asc" and "desc"; an empty value leaves the order to the
                // server.
                String lab= listlabe3.get(options1);
                switch (lab) {
                    case "默认":
                        price_sort="";
                        break;
                    case "升序":
                        price_sort="asc";
                        break;
                    case "降序":
                        price_sort="desc";
                        break;
                }
                listxes.clear();
                last_id = "0";
                getdata();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options,
                new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                typeOptions3.returnData();
                                typeOptions3.dismiss();
                                Glide.with(mActivity).load(R.drawable.img_zhankai).into(ivImg4);
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                typeOptions3.dismiss();
                                Glide.with(mActivity).load(R.drawable.img_zhankai).into(ivImg4);
                            }
                        });
                    }
                })
                .isDialog(false)
                .build();

        typeOptions3.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Glide.with(mActivity).load(R.drawable.img_zhankai).into(ivImg4);
            }
        });
        //条件选择器初始化
        typeOptions3.setPicker(listlabe3);
    }

    /**
     * Loads the category tree and the document-format list in one request and fills
     * `goodsCategoryxes` and `wenjianTypexes`. Called once, from `onCreateView`.
     */
    public void getclass() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The token goes both in the JSON body and as the call's first argument.
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getDianpuCatBean(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.dianpu_cat", body).enqueue(new Callback<DianpuCatBean>() {
            @Override
            public void onResponse(Call<DianpuCatBean> call, Response<DianpuCatBean> response) {
                // The dialog may already be gone if the fragment was torn down, so it is checked
                // before dismissing.
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        // Both lists are cleared before filling, so a repeat response replaces
                        // entries rather than adding to them.
                        goodsCategoryxes.clear();
                        if (response.body().getData().getGoodsCategory() != null && response.body().getData().getGoodsCategory().size() != 0) {
                            goodsCategoryxes.addAll(response.body().getData().getGoodsCategory());
                        }
                        wenjianTypexes.clear();
                        // The format picker is built only when formats arrive; with an empty or
                        // missing list it is not built here, and the format button then shows
                        // nothing.
                        if (response.body().getData().getWenjianType() != null && response.body().getData().getWenjianType().size() != 0) {
                            wenjianTypexes.addAll(response.body().getData().getWenjianType());
                            initwendang();
                        }
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    // A non-200 HTTP status gets a generic message; a 200 with a non-zero code
                    // shows the server's own message instead.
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
     * Wires the back-to-top button, live search, pull-to-refresh, load-more and the list adapter
     * with its item buttons.
     */
    private void initView() {
        ivGotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list sits inside this ScrollView, so scrolling the ScrollView to the top is
                // what returns to the first row.
                scrollView.smoothScrollTo(0, 0);
            }
        });
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit starts a new first-page request with the full current text. Because
                // `getdata` keeps only the latest call, replies to earlier keystrokes are dropped.
                search = editable.toString();
                listxes.clear();
                last_id = "0";
                getdata();
            }
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Load-more leaves `last_id` and `listxes` as they are, so `getdata` asks for the page
        // after the last row shown and appends it.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicators are closed at once; progress is shown through
                // `mLoadingDialog` in `getdata` instead.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                getdata();
            }
        });
        // Pull-to-refresh resets the cursor and empties the list, then reloads the first page with
        // the current filters.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                last_id = "0";
                listxes.clear();
                getdata();
            }
        });


        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        nrsvList.setLayoutManager(linearLayoutManager1);
        // Nested scrolling is off so the outer ScrollView does all the scrolling;
        // `NoScrollRecyclerview` is sized to its content inside it.
        nrsvList.setHasFixedSize(true);
        nrsvList.setNestedScrollingEnabled(false);

        skillFileListAdapter = new SkillFileListAdapter(R.layout.item_skillfile, listxes);
        nrsvList.setAdapter(skillFileListAdapter);
        // One listener serves every button in a row; the clicked view's id selects the action, and
        // `position` indexes `listxes` directly.
        skillFileListAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View itemView, int position) {
                switch (itemView.getId()) {
                    case R.id.ll_click:
                        // The detail screen gets the file id as a string extra named "techno_id".
                        startActivity(new Intent(mContext, SkillFileDetailActivity.class).putExtra("techno_id", "" + listxes.get(position).getTechnoId()));
                        break;
                    case R.id.tv_shoucang:
                        // Toggling collection goes through `collect`, which reloads the list from
                        // the first page when it succeeds.
                        collect(listxes.get(position).getTechnoId() + "");
                        break;
                }
            }

            @Override
            public void onItemBtnClick(View itemView, int position, int tag2, int tag3) {

            }

            @Override
            public void onItemBtnClick(View itemView, int position, String tag) {

            }
        });

    }

    /**
     * The add button does not open the upload screen directly; `getuser` first checks membership.
     */
    @OnClick(R.id.rl_add_xuqiu)
    public void onViewClicked() {
        getuser();
    }
    /**
     * Fetches the user's profile and routes on it. Code -9999 opens login; `isVip` equal to 1
     * opens `SubFileActivity`; any other value opens `VipCZActivity` with the business flag and
     * type "vip". Any other server code shows the server's message.
     */
    private void getuser() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().getuserinfo(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.userPersonalInfo", body).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // -9999 is the code this screen treats as a lost login, so the user is sent to
                    // `LoginActivity` and no other action follows.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                        if (response.body().getData().getIsVip() == 1){
                            startActivity(new Intent(mContext, SubFileActivity.class));
                        }else {
                            // The business flag is passed as a string so the receiving screen
                            // reads it with a string extra.
                            startActivity(new Intent(mContext, VipCZActivity.class).putExtra("IsBusiness",""+response.body().getData().getIsBusiness()).putExtra("type","vip"));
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
     * Showing the fragment again after it was hidden reloads the first page, so a fragment
     * switched by show/hide also gets fresh data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            listxes.clear();
            last_id = "0";
            getdata();
        }

    }

    /**
     * Every resume, including the first one after `onCreateView`, discards the rows and loads page
     * one again with the current filters.
     */
    @Override
    public void onResume() {
        super.onResume();
        listxes.clear();
        last_id = "0";
        getdata();
    }


    /**
     * Sends the file id to the collection endpoint. The server's message is shown for every 200
     * reply, and a success code reloads the list from the first page so the row shows its new
     * state.
     */
    private void collect(String technoid) {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("techno_id",""+technoid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().technoFileCollect(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.TechnoFile.technoFileCollect", body).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    // As in the other requests, -9999 sends the user to login before any message
                    // is shown.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    showToast("" + response.body().getMessage());
                    if (response.body().getCode() == 0 && response.body() != null) {
                        // Paging restarts from "0" because rows kept from earlier pages would
                        // still carry the old collected state.
                        listxes.clear();
                        last_id = "0";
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

    /**
     * Requests one page using the current `last_id` and all filter fields, then appends the result
     * to `listxes`. Callers that want a fresh list must clear `listxes` and set `last_id` to "0"
     * first.
     */
    private void getdata() {
        // Callers have usually just cleared `listxes`; notifying here removes the old rows from
        // the view before the request starts.
        skillFileListAdapter.notifyDataSetChanged();
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("search", ""+search);
            // Example: with 20 rows shown and the last `technoId` 57, load-more sends "57" and the
            // server returns the rows after it.
            jsonObject.put("last_id", "" + last_id);
            jsonObject.put("create_datetime", "");
            jsonObject.put("wenjian_type",""+wenjian_type);
            jsonObject.put("price_type",""+price_type);
            jsonObject.put("price_sort",""+price_sort);
            jsonObject.put("cate_id1","");
            // `cate_id1` is always sent empty, and the joined child ids go in `cate_id2`.
            jsonObject.put("cate_id2",""+cat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Stored before `enqueue` so the response handler can compare its call with the latest
        // one.
        listCall = Retorfit.getApiService().getskillfilelist(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.TechnoFile.technoFileList", body);
        listCall.enqueue(new Callback<SkillFileListBean>() {
            @Override
            public void onResponse(Call<SkillFileListBean> call, Response<SkillFileListBean> response) {
                // Filters can change while a request is in flight. An older page arriving late
                // would be appended to a list that was already cleared for a new query, so it is
                // dropped here.
                if (call != listCall) {
                    return;
                }
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                        // An empty or missing page adds nothing and leaves `last_id` unchanged, so
                        // another load-more sends the same cursor again.
                        if (response.body().getData().getList() != null && response.body().getData().getList().size() != 0) {
                            listxes.addAll(response.body().getData().getList());
                            if (listxes.size() != 0) {
                                // The cursor is taken from the last row of the whole list, not of
                                // the new page alone; after an append both are the same row.
                                last_id = "" + listxes.get(listxes.size() - 1).getTechnoId();
                            }
                        }
                        skillFileListAdapter.notifyDataSetChanged();
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<SkillFileListBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });


    }

    /**
     * Handles the four filter bars. The category bar opens the popup; the others show their
     * pickers, which may be null before setup, so each is checked. `ll_jiage` opens the order
     * picker and `ll_shaixuan` opens the price-type picker.
     */
    @OnClick({R.id.ll_fenlei, R.id.ll_jiage, R.id.ll_shaixuan, R.id.ll_wendanggeshi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fenlei:
                Glide.with(mActivity).load(R.drawable.img_shouqi).into(ivImg1);
                // `vv` is shown while the popup is open and hidden again in the popup's dismiss
                // listener.
                vv.setVisibility(View.VISIBLE);
                showPopgongyi(mActivity, llFenlei);
                break;
            case R.id.ll_wendanggeshi:
                if (typeOptions1 != null) {
                    typeOptions1.show();
                }
                Glide.with(mActivity).load(R.drawable.img_shouqi).into(ivImg2);
                break;
            case R.id.ll_jiage:
                if (typeOptions3 != null) {
                    typeOptions3.show();
                }
                break;
            case R.id.ll_shaixuan:
                if (typeOptions2 != null) {
                    typeOptions2.show();
                }

                Glide.with(mActivity).load(R.drawable.img_shouqi).into(ivImg4);
                break;
        }
    }


    /**
     * Shows the category popup below the given bar, 800 px high and full width. Its first list
     * shows `goodsCategoryxes` with check flags on parents and children. Reset clears every flag
     * and reloads with the popup still open; confirm joins the checked child ids into `cat`,
     * reloads and closes the popup.
     */
    private void showPopgongyi(Activity mContext, RelativeLayout rv_id) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.pop_gongyi, null);
        final PopupWindow popWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, 800);
        v.measure(0, 0);
        int[] location = new int[2];
        // A background drawable is set together with outside-touchable and focusable so that a tap
        // outside or Back closes the popup.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        rv_id.getLocationOnScreen(location);
        popWindow.showAsDropDown(rv_id, 0, 0);
        // Every way of closing the popup hides `vv` and resets the category arrow.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                vv.setVisibility(View.GONE);
                Glide.with(mActivity).load(R.drawable.img_zhankai).into(ivImg1);
            }
        });
        // The shared popup layout has extra headings and lists that this screen does not use, so
        // they are hidden and only `rv_list` is shown.
        TextView tv1 = v.findViewById(R.id.tv1);
        tv1.setVisibility(View.GONE);
        TextView tv2 = v.findViewById(R.id.tv2);
        tv2.setVisibility(View.GONE);
        TextView tv3 = v.findViewById(R.id.tv3);
        tv3.setVisibility(View.GONE);
        RecyclerView rv_list2 = v.findViewById(R.id.rv_list2);
        rv_list2.setVisibility(View.GONE);
        RecyclerView rv_list3 = v.findViewById(R.id.rv_list3);
        rv_list3.setVisibility(View.GONE);
        RecyclerView rv_list = v.findViewById(R.id.rv_list);

        // The adapter works on `goodsCategoryxes` itself, so flags set here are the ones that
        // reset and confirm read later.
        ShaixuanAdapter shaixuanAdapter = new ShaixuanAdapter(R.layout.item_fenlei, goodsCategoryxes);
        rv_list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rv_list.setAdapter(shaixuanAdapter);
        shaixuanAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View itemView, int position) {
                // The children are set to the negation of the parent's old flag before the parent
                // is flipped, so they end up equal to its new state. Example: an unchecked parent
                // checks all of its children and then itself.
                for (int i = 0; i < goodsCategoryxes.get(position).getChildList().size(); i++) {
                    goodsCategoryxes.get(position).getChildList().get(i).setChick(!goodsCategoryxes.get(position).isIschick());
                }
                goodsCategoryxes.get(position).setIschick(!goodsCategoryxes.get(position).isIschick());
                shaixuanAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemBtnClick(View itemView, int position, int tag2, int tag3) {
                // Here `tag2` is the parent's index and `position` is the child's index within
                // that parent; only that child's flag is flipped, and the parent flag is left
                // alone.
                goodsCategoryxes.get(tag2).getChildList().get(position).setChick(!goodsCategoryxes.get(tag2).getChildList().get(position).isChick());
                shaixuanAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemBtnClick(View itemView, int position, String tag) {

            }
        });
        TextView tv_chongzhi = v.findViewById(R.id.tv_chongzhi);
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every parent and child flag and the category filter, then reloads from
                // the first page. The popup stays open.
                for (int i = 0; i < goodsCategoryxes.size(); i++) {
                    goodsCategoryxes.get(i).setIschick(false);
                    for (int j = 0; j < goodsCategoryxes.get(i).getChildList().size(); j++) {
                        goodsCategoryxes.get(i).getChildList().get(j).setChick(false);
                    }
                }
                cat = "";
                shaixuanAdapter.notifyDataSetChanged();
                listxes.clear();
                last_id = "0";
                getdata();
            }
        });
        TextView tv_queren = v.findViewById(R.id.tv_queren);
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only child flags are collected; a checked parent adds nothing on its own, but
                // its children were checked when it was toggled.
                List<String> catlist = new ArrayList<>();
                for (int i = 0; i < goodsCategoryxes.size(); i++) {
                    for (int j = 0; j < goodsCategoryxes.get(i).getChildList().size(); j++) {
                        if (goodsCategoryxes.get(i).getChildList().get(j).isChick()) {
                            catlist.add(goodsCategoryxes.get(i).getChildList().get(j).getCategoryId() + "");
                        }

                    }
                }

                // `List.toString` gives "[3, 12]" for ids 3 and 12, and removing the spaces and
                // brackets gives "3,12". With nothing checked the result is empty, which sends no
                // category filter.
                cat = catlist.toString().replace(" ", "").replace("[", "").replace("]", "");
                listxes.clear();
                last_id = "0";
                getdata();
                // The popup is closed only after the new request has started; reset, in contrast,
                // leaves it open.
                if (popWindow != null) {
                    popWindow.dismiss();
                }
            }
        });
    }
}
