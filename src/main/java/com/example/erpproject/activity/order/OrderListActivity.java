/*
 * Shows the user's orders as six swipeable tabs, each backed by its own list fragment, and sends
 * search keywords to whichever tab is on screen. Five tabs use AllOrderListFragment, each with a
 * different code string, and the sixth uses AftermarketListFragment. All six receive the launching
 * intent's "id" extra, which also picks the starting tab. Keywords arrive from live typing in one
 * field, from the search key or the text button of a second field, from a result for request 1001,
 * and from page switches. Each source is sent through a switch on the pager's current index to
 * that fragment's refresh, so page order in views, in titlelist and in every switch must stay the
 * same.
 */
package com.example.erpproject.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.base.BaseViewPagerAdapter;
import com.example.erpproject.fragment.nime.AftermarketListFragment;
import com.example.erpproject.fragment.nime.AllOrderListFragment;
import com.example.erpproject.weight.TitleBar;
import com.example.erpproject.weight.ViewPagerSlide;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {


    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.search_car_edt)
    EditText searchCarEdt;
    @BindView(R.id.search_edt)
    EditText searchEdt;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rl_search_top)
    RelativeLayout rlSearchTop;

    @BindView(R.id.viewPager)
    ViewPagerSlide viewPager;
    @BindView(R.id.bottom_tablayout)
    TabLayout bottomTablayout;

    private BaseViewPagerAdapter adapter;

    /**
     * The page fragments are kept in fields so the keyword switches can call refresh on the one at
     * the current position. allOrderListFragment is page 0, allOrderListFragment1 through
     * allOrderListFragment4 are pages 1 to 4, and aftermarketListFragment is page 5.
     */
    private AftermarketListFragment aftermarketListFragment;
    private AllOrderListFragment allOrderListFragment1;
    private AllOrderListFragment allOrderListFragment2;

    /**
     * Pages and tab titles are added in the same order, so index i of each list describes the same
     * tab.
     */
    private List<Fragment> views = new ArrayList<>();
    private List<String> titlelist = new ArrayList<>();
    private AllOrderListFragment allOrderListFragment3;
    private AllOrderListFragment allOrderListFragment4;
    private AllOrderListFragment allOrderListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, which finds the annotated ids in the
        // inflated layout, and both must run before initTitle and initView, which use the bound
        // fields.
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);

        initTitle();
        initView();
    }


    private void initTitle() {
        // The right-side "提交" text and its area are made invisible. The left back icon stays
        // visible and finishes the activity.
        title.setTitle("我的订单");
        title.setBackground(null);
        title.setTitleSize(19f);
        title.setLeftImageDrawable(getResources().getDrawable(R.drawable.iv_black_back));
        title.setRightText("提交");
        title.setRightTextVisibility(View.INVISIBLE);
        title.setRightVisibility(View.INVISIBLE);
        title.setLeftVisibility(View.VISIBLE);
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows the top search row; the "取消" branch of onViewClicked hides it again.
        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlSearchTop.setVisibility(View.VISIBLE);
            }
        });
    }

    int index = 0;

    private void initView() {
        // Live filter: every edit of searchEdt, including deleting it down to empty text,
        // refreshes the visible page with the full untrimmed text.
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Positions 0 to 5 map to the fragments in the order they were added to views, and
                // a position outside that range matches no case and does nothing. The same mapping
                // is repeated in every keyword dispatch in this class, so adding a tab means
                // adding a case to each.
                switch (viewPager.getCurrentItem()) {
                    case 0:
                        allOrderListFragment.refresh(s.toString());
                        break;
                    case 1:
                        allOrderListFragment1.refresh(s.toString());
                        break;
                    case 2:
                        allOrderListFragment2.refresh(s.toString());
                        break;
                    case 3:
                        allOrderListFragment3.refresh(s.toString());

                        break;
                    case 4:
                        allOrderListFragment4.refresh(s.toString());

                        break;
                    case 5:
                        aftermarketListFragment.refresh(s.toString());
                        break;
                }
            }
        });

        // Each page gets its own code from getInstance: "all" for page 0, and "0" to "4" for pages
        // 1 to 5.
        allOrderListFragment = AllOrderListFragment.getInstance("all");
        allOrderListFragment1 = AllOrderListFragment.getInstance("0");
        allOrderListFragment2 = AllOrderListFragment.getInstance("1");
        allOrderListFragment3 = AllOrderListFragment.getInstance("2");
        allOrderListFragment4 = AllOrderListFragment.getInstance("3");
        aftermarketListFragment = AftermarketListFragment.getInstance("4");
        // A single Bundle instance carries the intent's "id" extra, or -1 when it is absent, and
        // is passed to all six fragments.
        Bundle args = new Bundle();
        args.putInt("id", getIntent().getIntExtra("id", -1));

        allOrderListFragment.setArguments(args);
        allOrderListFragment1.setArguments(args);
        allOrderListFragment2.setArguments(args);
        allOrderListFragment3.setArguments(args);
        allOrderListFragment4.setArguments(args);
        aftermarketListFragment.setArguments(args);

        views.add(allOrderListFragment);
        views.add(allOrderListFragment1);
        views.add(allOrderListFragment2);
        views.add(allOrderListFragment3);
        views.add(allOrderListFragment4);
        views.add(aftermarketListFragment);


        titlelist.add("全部");
        titlelist.add("待付款");
        titlelist.add("待发货");
        titlelist.add("待收货");
        titlelist.add("待评价");
        titlelist.add("退款/维权");


        // ViewPager keeps two pages on each side of the current one alive, so up to five of the
        // six fragments exist at once.
        viewPager.setOffscreenPageLimit(2);
        adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), titlelist, views);
        viewPager.setAdapter(adapter);
        // The same "id" extra picks the starting page, but here it defaults to 0 rather than -1,
        // and ViewPager clamps values outside 0 to 5. This runs before the page-change listener is
        // added below, so the first selection triggers no refresh from that listener.
        viewPager.setCurrentItem(getIntent().getIntExtra("id", 0));

        // setupWithViewPager creates one tab per adapter page, so it is called after setAdapter.
        bottomTablayout.setupWithViewPager(viewPager);

        viewPager.setSlide(true);

        // Only searchCarEdt reacts to the keyboard's search action; searchEdt is handled by the
        // text watcher above.
        searchCarEdt.setOnEditorActionListener(new mEditorActionListener());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        allOrderListFragment.refresh(searchEdt.getText().toString());
                        break;
                    case 1:
                        allOrderListFragment1.refresh(searchEdt.getText().toString());
                        break;
                    case 2:
                        allOrderListFragment2.refresh(searchEdt.getText().toString());
                        break;
                    case 3:
                        allOrderListFragment3.refresh(searchEdt.getText().toString());

                        break;
                    case 4:
                        allOrderListFragment4.refresh(searchEdt.getText().toString());

                        break;
                    case 5:
                        aftermarketListFragment.refresh(searchEdt.getText().toString());
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    /**
     * Handles searchCarEdt's keyboard action. It sends the trimmed keyword only when the search
     * key is pressed while tvSearch reads "完成", then flips the label to "取消", just as the tap path
     * in onViewClicked does.
     */
    private class mEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (v.getId()) {
                case R.id.search_car_edt: {
                    //判断是否是“搜索”键
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // When tvSearch already reads "取消", pressing search does nothing, so the
                        // user has to cancel before searching with this field again.
                        if (tvSearch.getText().toString().trim().equals("完成")) {
                            tvSearch.setText("取消");
                            InputMethodManager manager = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
                            // The keyboard is closed through searchCarEdt's window token before
                            // the refresh runs.
                            manager.hideSoftInputFromWindow(searchCarEdt.getWindowToken(), 0);
                            switch (viewPager.getCurrentItem()) {

                                case 0:
                                    allOrderListFragment.refresh(searchCarEdt.getText().toString().trim());
                                    break;
                                case 1:
                                    allOrderListFragment1.refresh(searchCarEdt.getText().toString().trim());
                                    break;
                                case 2:
                                    allOrderListFragment2.refresh(searchCarEdt.getText().toString().trim());
                                    break;
                                case 3:
                                    allOrderListFragment3.refresh(searchCarEdt.getText().toString().trim());

                                    break;
                                case 4:
                                    allOrderListFragment4.refresh(searchCarEdt.getText().toString().trim());

                                    break;
                                case 5:
                                    aftermarketListFragment.refresh(searchCarEdt.getText().toString().trim());
                                    break;
                            }
                        }


                    }
                }
                break;
            }
            // Returning false in every case leaves the action unconsumed, so the keyboard's
            // default handling still runs.
            return false;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with result code 1 is handled. Its "keyword" extra goes to the visible
        // page, and other results are ignored after the base class has seen them.
        if (requestCode == 1001 && resultCode == 1) {
            switch (viewPager.getCurrentItem()) {
                case 0:
                    allOrderListFragment.refresh(data.getStringExtra("keyword"));
                    break;
                case 1:
                    allOrderListFragment1.refresh(data.getStringExtra("keyword"));
                    break;
                case 2:
                    allOrderListFragment2.refresh(data.getStringExtra("keyword"));
                    break;
                case 3:
                    allOrderListFragment3.refresh(data.getStringExtra("keyword"));

                    break;
                case 4:
                    allOrderListFragment4.refresh(data.getStringExtra("keyword"));

                    break;
                case 5:
                    aftermarketListFragment.refresh(data.getStringExtra("keyword"));
                    break;

            }
        }
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // Search state: flip the label to "取消", close the keyboard, and refresh the visible page
        // with the trimmed searchCarEdt text; for example, "  A12 " is sent as "A12".
        if (tvSearch.getText().toString().trim().equals("完成")) {
            tvSearch.setText("取消");
            InputMethodManager manager = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(searchCarEdt.getWindowToken(), 0);
            switch (viewPager.getCurrentItem()) {

                case 0:
                    allOrderListFragment.refresh(searchCarEdt.getText().toString().trim());
                    break;
                case 1:
                    allOrderListFragment1.refresh(searchCarEdt.getText().toString().trim());
                    break;
                case 2:
                    allOrderListFragment2.refresh(searchCarEdt.getText().toString().trim());
                    break;
                case 3:
                    allOrderListFragment3.refresh(searchCarEdt.getText().toString().trim());

                    break;
                case 4:
                    allOrderListFragment4.refresh(searchCarEdt.getText().toString().trim());
                    break;
                case 5:
                    aftermarketListFragment.refresh(searchCarEdt.getText().toString().trim());

                    break;
            }

        } else if (tvSearch.getText().toString().trim().equals("取消")) {
            // Cancel state: close the keyboard, restore the "完成" label, hide the top search row
            // and refresh the visible page with an empty keyword. searchCarEdt's text itself is
            // not cleared, so the next search reuses it.
            InputMethodManager manager1 = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
            manager1.hideSoftInputFromWindow(searchCarEdt.getWindowToken(), 0);
            tvSearch.setText("完成");
            rlSearchTop.setVisibility(View.GONE);
            switch (viewPager.getCurrentItem()) {
                case 0:
                    allOrderListFragment.refresh("");
                    break;
                case 1:
                    allOrderListFragment1.refresh("");
                    break;
                case 2:
                    allOrderListFragment2.refresh("");
                    break;
                case 3:
                    allOrderListFragment3.refresh("");
                    break;
                case 4:
                    allOrderListFragment4.refresh("");
                    break;
                case 5:
                    aftermarketListFragment.refresh("");
                    break;
            }
        }
    }
}
