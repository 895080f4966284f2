/*
 * Lists a shop's product categories as a vertical tab column beside a pager that holds one
 * ProTypeFragment per category. onCreate reads shopid from the intent and calls getdata. getdata
 * posts the token, plus shop_id when there is one, as JSON. A successful reply fills datax and
 * dblist; then showToolsView inflates one tab row per name, and only after that does initPager
 * attach the adapter. Each tab's view id is its page index, so a tap switches the pager. Page
 * changes from onPageSelected or showpresent restyle the tabs and scroll the column, and they
 * share currentItem so reselecting the same page skips that work.
 */
package com.example.erpproject.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.main.SearchActivity;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.fragment.ProTypeFragment;
import com.example.erpproject.returnBean.ShopClassBean;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.weight.TitleBar;
import com.example.erpproject.weight.VerViewPagerSlide;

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

public class GoodClassActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.search_edt)
    TextView searchEdt;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tools)
    LinearLayout tools;
    @BindView(R.id.tools_scrlllview)
    ScrollView toolsScrlllview;
    @BindView(R.id.resource_pager)
    VerViewPagerSlide resourcePager;
    /**
     * Underline indicator image of each tab, index-aligned with dblist; built in showToolsView and
     * shown only for the selected tab.
     */
    private ImageView[] ivList;

    /**
     * Label of each tab, same indexing as ivList and views; changeTextColor needs all three arrays
     * to exist.
     */
    private TextView[] tvList;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Index of the last selected page. It starts at 0, matching the changeTextColor(0) call in
     * showToolsView, so a later selection of page 0 does not restyle again.
     */
    private int currentItem = 0;
    // 分类名称集合
    private List<String> dblist = new ArrayList<>();

    /**
     * Full category records from the last reply; every fragment gets the whole list plus its own
     * index.
     */
    private List<ShopClassBean.Datax> datax = new ArrayList<>();

    /**
     * Defaults to empty, but becomes null when the intent has no "shopid" extra; getdata checks
     * for both.
     */
    private  String shopid=""; //商户id

    /**
     * Root row view of each tab; its background marks which tab is selected.
     */
    private View[] views;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_class);
        ButterKnife.bind(this);
         // Read before getdata, because the request body includes it.
         shopid=getIntent().getStringExtra("shopid"); //商户id
        initTitle();
        getdata();
        searchEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search field only acts as a button: it opens SearchActivity with type "0".
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("type","0"));
            }
        });

    }

    private void initTitle() {
        title.setTitle("分类");//设置标题内容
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
        setLightStatusBar(this, true);
    }

    /**
     * The loading dialog is shown here and dismissed in both callbacks. The token is sent twice:
     * inside the JSON body and as the first argument to getshopclass, together with the method
     * path string.
     */
    public void getdata() {
        mLoadingDialog.show();
        JSONObject nObject = new JSONObject();
        try {
            nObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            // shop_id is added only for a non-null, non-empty id, so without a shop the body
            // carries just the token.
            if (shopid != null && !shopid.equals("")) {
                nObject.put("shop_id", shopid + "");
            }

        } catch (JSONException e) {
            // A failed put leaves nObject partly filled; the request is still sent with whatever
            // was added.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                nObject.toString());
        // enqueue returns at once; the result arrives later in onResponse or onFailure.
        Call<ShopClassBean> call = Retorfit.getApiService().getshopclass(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Product.product_category", requestBody);
        call.enqueue(new Callback<ShopClassBean>() {
            @Override
            public void onResponse(Call<ShopClassBean> call, Response<ShopClassBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Only HTTP 200 reaches the body checks; any other status, including other 2xx
                // codes, shows the generic connection toast.
                if (response.code() == 200) {
                    // A body code of -9999 starts LoginActivity and returns; this activity stays
                    // open and its tabs are not built.
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        // The adapter is created before the empty-list check, so refresh sees a
                        // non-null adapter even when no tabs were built.
                        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
                        dblist.clear();

                            // An empty list returns after dblist was cleared, leaving no tabs and
                            // no adapter attached to the pager.
                            if (response.body().getData() == null || response.body().getData().size() == 0) {
                                return;
                            }
                            datax.clear();
                            datax.addAll(response.body().getData());
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                // Appending "" turns a null category name into the text "null"
                                // instead of failing.
                                dblist.add(response.body().getData().get(i).getCategoryName() + "");
                            }
                            resourcePager.setSlide(false);
                            // showToolsView must run before initPager, so the tab arrays exist
                            // before attaching the adapter can fire onPageSelected, which calls
                            // changeTextColor.
                            if (dblist.size() > 0) {
                                showToolsView();
                                initPager();
                            }


                    } else {
                        // "" + keeps a null message from failing and shows it as "null".
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<ShopClassBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * Builds one row per category and gives it id i. For example, with three names the rows get
     * ids 0, 1 and 2, and tapping row 2 asks the pager for page 2.
     */
    private void showToolsView() {
        tvList = new TextView[dblist.size()];
        ivList = new ImageView[dblist.size()];
        views = new View[dblist.size()];

        for (int i = 0; i < dblist.size(); i++) {
            // Inflated without a parent, so the item root's XML layout params are dropped, and
            // addView gives it default LinearLayout params.
            View view = getLayoutInflater().inflate(R.layout.item_classlist_layout, null);
            // This id doubles as the page index that toolsItemListener reads back.
            view.setId(i);
            view.setOnClickListener(toolsItemListener);
            TextView textView = view.findViewById(R.id.text);
            ImageView line = view.findViewById(R.id.line);
            textView.setText(dblist.get(i) + "");
            textView.setGravity(Gravity.CENTER);
            tools.addView(view);
            tvList[i] = textView;
            ivList[i] = line;
            views[i] = view;
        }
        // 初始化为第一个条目
        changeTextColor(0);
        // 刷新tools布局
        viewPagerAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化ViewPager的Adapter
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * Page count captured at each notifyDataSetChanged.
         */
        private int mChildCount = 0;

        public ViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // 跳转到分类的fragment
            ProTypeFragment fragment = new ProTypeFragment();
            // 传入数据
            Bundle bundle = new Bundle();
            bundle.putInt("index", position);
            bundle.putSerializable("dblist", (Serializable) datax);
            // 把数据穿进去
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // The count follows dblist, so pages and tab rows line up one to one.
            return dblist.size();
        }

        @Override
        public void notifyDataSetChanged() {
            // 刷新前记录当前条目数量
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

    }

    /**
     * 第一次初始化
     */
    private void initPager() {
        // 给viewpager 初始化adapter
        resourcePager.setAdapter(viewPagerAdapter);
        // 设置页面切换监听
        resourcePager.setOnPageChangeListener(onPageChangeListener);
    }


    // 控制tools的点击事件

    private View.OnClickListener toolsItemListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            Log.i("TAG1214", "*********************" + view.getId());
            // 设置当前条目
            resourcePager.setCurrentItem(view.getId());
        }
    };


    public void setSearchEt(String s) {

    }

    /**
     * 控制刷新
     *
     * @param position
     */
    public void refresh(int position) {

        if (viewPagerAdapter != null) {
            resourcePager.setCurrentItem(position);
        }
    }


    /**
     * 第一次打开和点击其他的顶部时,在加载数据后 显示当前页是哪一个
     * 外边控制
     *
     * @param position 设置当前页的第几个position
     */
    public void showpresent(int position) {
        Log.i("TAG0702", "position======" + position);
        // Skips work when the position is already selected. For example, with currentItem 0 and
        // position 2, tab 2 is restyled, the column scrolls, and the pager moves; a second call
        // with 2 only reassigns currentItem.
        if (currentItem != position) {
            changeTextColor(position);
            changeTextLocation(position);
            resourcePager.setCurrentItem(position);
        }
        currentItem = position;
    }


    /**
     * 改变条目 字体颜色
     *
     * @param position
     */
    private void changeTextColor(int position) {
        // Walks every tab. The selected one gets bold text, a visible underline and the txt_white
        // background; all others get normal text and a hidden underline. INVISIBLE keeps the
        // underline's space, so row heights do not change.
        for (int i = 0; i < tvList.length; i++) {
            if (i != position) {
                tvList[i].setTextColor(Color.parseColor("#666666"));
                views[i].setBackgroundColor(Color.parseColor("#F8F8F8"));
                tvList[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivList[i].setVisibility(View.INVISIBLE);
            } else {
                tvList[i].setTextColor(getResources().getColor(R.color.txt_six3));
                tvList[i].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivList[i].setVisibility(View.VISIBLE);
                views[i].setBackgroundColor(getResources().getColor(R.color.txt_white));
            }
        }
    }

    /**
     * 将分类列表滚动到当前条目
     */
    private void changeTextLocation(int position) {
        // getTop is relative to tools, the scroll view's content, so scrolling to it brings the
        // row to the top of the column, clamped by ScrollView at its maximum.
        int tops = views[position].getTop();
        toolsScrlllview.smoothScrollTo(0, tops);
    }

    /**
     * 根据标识的改变而改变 tools是状态
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Normally already equal when this fires, so this guard rarely calls setCurrentItem.
            if (resourcePager.getCurrentItem() != position) {
                resourcePager.setCurrentItem(position);
            }
            // Same skip rule as showpresent, so a page reached through showpresent is not restyled
            // twice.
            if (currentItem != position) {
                changeTextColor(position);
                changeTextLocation(position);
            }
            currentItem = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
