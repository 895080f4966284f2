package com.example.erpproject.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.base.BaseViewPagerAdapter;
import com.example.erpproject.fragment.nime.NeedsGetFragment;
import com.example.erpproject.fragment.nime.NeedsOfferFragment;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.TitleBar;
import com.example.erpproject.weight.ViewPagerSlide;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 需求列表. Three tabs: the needs the user published, the offers the user submitted, and the
 * needs sent to the user as a supplier. Each tab is its own fragment and loads its own list.
 */
public class MyNeedsActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.viewPager)
    ViewPagerSlide viewPager;
    @BindView(R.id.bottom_tablayout)
    TabLayout bottomTablayout;

    private BaseViewPagerAdapter adapter;

    private List<Fragment> views = new ArrayList<>();
    private List<String> titlelist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myneeds);
        ButterKnife.bind(this);

        initTitle();
        initView();
    }

    private void initTitle() {
        title.setTitle("需求列表");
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
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    private void initView() {
        // NeedsOfferFragment shows the submitted offers for "0" and the published needs for any
        // other type. NeedsGetFragment keeps its type but does not read it.
        views.add(NeedsOfferFragment.getInstance("1"));
        views.add(NeedsOfferFragment.getInstance("0"));
        views.add(NeedsGetFragment.getInstance("2"));

        // Titles pair with fragments by position, so both lists keep the same order.
        titlelist.add("我的发布");
        titlelist.add("我的报价");
        titlelist.add("收到的需求");

        viewPager.setOffscreenPageLimit(2);
        adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), titlelist, views);
        viewPager.setAdapter(adapter);

        // Tabs are built from the adapter already set on the pager, so this must follow
        // setAdapter.
        bottomTablayout.setupWithViewPager(viewPager);

        viewPager.setSlide(true);
    }
}
