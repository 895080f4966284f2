/*
 * Search screen with two tabs, ShangpinFragment and GongyingshangFragment, each of which is handed
 * the current search text. onCreate reads the optional keyword and cat extras. initview then
 * creates the two fragments or recovers them after recreation, fills the search box and builds the
 * pager, and initTitle sets the title from the name extra. Every edit in the search box is pushed
 * to both fragments through refresh, and selecting a tab refreshes that tab's fragment again with
 * the box's current text. mFragments holds the fragments in tab order, matching mTitles.
 */
package com.example.erpproject.activity.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.adapter.QuanViewPagerAdapter;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.fragment.shop.GongyingshangFragment;
import com.example.erpproject.fragment.shop.ShangpinFragment;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.WriteTitleBar;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class GoodslistActivity extends BaseActivity {
    @BindView(R.id.title)
    WriteTitleBar title;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.search_car_edt)
    EditText searchCarEdt;
    @BindView(R.id.view_pager)
    ViewPager ViewPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    /**
     * Tab labels, paired with mFragments by index, so both must keep the same order and length.
     */
    private String[] mTitles = {"商品", "供应商"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ShangpinFragment shangpinFragment;
    private GongyingshangFragment gongyingshangFragment;
    private Fragment[] fragments;
    private QuanViewPagerAdapter quanViewPagerAdapter;
    private String name="";
    private String keyword="";
    private String cat="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search2);
        ButterKnife.bind(this);
        // The extras are copied only when present, so keyword and cat stay "" instead of null;
        // that keeps searchCarEdt.setText and the getInstance arguments non-null.
        if (getIntent().getStringExtra("keyword")!=null) {
            keyword=getIntent().getStringExtra("keyword");
        }
        if (getIntent().getStringExtra("cat")!=null) {
            cat=getIntent().getStringExtra("cat");
        }
        initview();
        initTitle();

    }

    private void initTitle() {
        // getStringExtra returns null when the extra is missing; in that case the title keeps
        // whatever the title bar already shows.
        name = getIntent().getStringExtra("name");
        if (name!=null){
            title.setTitle(""+name);
        }

        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightText("");
        title.setRightTextVisibility(View.VISIBLE);
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));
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
        StatusBarUtil.setTranslucentForImageViewInFragment(GoodslistActivity.this, 0, null);
    }

    private void initview() {
        shangpinFragment=new ShangpinFragment();
        gongyingshangFragment=new GongyingshangFragment();
        // getInstance builds the fragments that are kept on a fresh start. The keyword and cat passed
        // here are their starting query. After recreation the pager's restored fragments are used.
        shangpinFragment= ShangpinFragment.getInstance(""+keyword,""+cat);
        gongyingshangFragment= GongyingshangFragment.getInstance(""+keyword,""+cat);
        // FragmentPagerAdapter tags each fragment it adds as "android:switcher:<pager
        // id>:<position>", and the FragmentManager restores them under those tags after
        // recreation. Position 1, for example, is looked up as "android:switcher:" +
        // R.id.view_pager + ":1". Adopting the restored instances makes the text watcher and the
        // page listener call the fragments that are actually on screen.
        Fragment restoredFirst = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0);
        // instanceof is also false when nothing was restored (null), so the fresh instance is
        // kept.
        if (restoredFirst instanceof ShangpinFragment) {
            shangpinFragment = (ShangpinFragment) restoredFirst;
        }
        Fragment restoredSecond = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 1);
        if (restoredSecond instanceof GongyingshangFragment) {
            gongyingshangFragment = (GongyingshangFragment) restoredSecond;
        }

        // The order of these adds fixes the tab positions: 0 is ShangpinFragment and 1 is
        // GongyingshangFragment, which onPageSelected relies on.
        mFragments.add(shangpinFragment);
        mFragments.add(gongyingshangFragment);
        // The text is set before the watcher is attached, so the initial keyword does not trigger
        // a refresh; the fragments already received it through getInstance.
        searchCarEdt.setText(keyword);
        initTabLayout();
        searchCarEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box to empty, sends the whole current text to
                // both fragments, not just the visible one.
                shangpinFragment.refresh(s.toString());
                gongyingshangFragment.refresh(s.toString());

            }
        });
    }

    private void initTabLayout() {
        // FragmentPagerAdapter calls getItem only when no fragment is stored under the position's
        // tag. After recreation the restored fragments are reused, and mFragments supplies
        // instances only for empty slots.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        ViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is cast to ShangpinFragment and any other position to
                // GongyingshangFragment, relying on the order in mFragments; reordering that list
                // would cause a ClassCastException here.
                if (position == 0) {

                    ((ShangpinFragment) mFragments.get(position)).refresh(searchCarEdt.getText().toString());

                } else {

                    ((GongyingshangFragment) mFragments.get(position)).refresh(searchCarEdt.getText().toString());
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ViewPager.setAdapter(pagerAdapter);
        // SlidingTabLayout reads the pager's adapter here, so setAdapter must come first; mTitles
        // supplies one label per page.
        tabLayout.setViewPager(ViewPager, mTitles);
    }
}
