package com.example.erpproject.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.erpproject.model.HeadListXianShiQiBean;

import java.util.List;

/**
 * Pages of the category screen's icon grid, one fragment per page. The indicator list holds one
 * entry per page, in the same order, for the dots under the pager.
 */
public class FramPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<HeadListXianShiQiBean> indicators;

    public FramPageAdapter(FragmentManager fm, List<Fragment> fragments, List<HeadListXianShiQiBean> indicators) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.indicators = indicators;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
