/*
 * Supplies a pager with fragments taken from a list, and getPageTitle reads the title list at the
 * same index. The title list therefore needs at least as many entries as the fragment list, or a
 * title lookup goes out of range. Both lists are kept by reference, so the caller's later edits
 * show up once notifyDataSetChanged runs.
 */
package com.example.erpproject.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class QuanViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;
    /**
     * This empty list is replaced by the caller's list in the constructor.
     */
    private List<String> tabtext = new ArrayList<>();

    public QuanViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> title) {
        super(fm);
        this.mFragments = fragments;
        tabtext = title;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabtext.get(position);
    }

    //刷新数据时让所有页面重新创建
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
