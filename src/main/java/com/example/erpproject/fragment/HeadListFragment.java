/*
 * Inflates the same head list layout used for categories and binds its RecyclerView field, without
 * attaching an adapter or layout manager.
 */
package com.example.erpproject.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.base.BaseFragment;

public class HeadListFragment extends BaseFragment {


    /**
     * Set by ButterKnife.bind in onCreateView and null before that call.
     */
    @BindView(R.id.head_list_recy)
    RecyclerView headListRecy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The view is inflated without attaching it to container; the fragment system adds it.
        LayoutInflater layoutInflater = inflater;

        View vv = layoutInflater.inflate(R.layout.fragment_head_list, container, false);

        ButterKnife.bind(this, vv);

        getArguments();

        return vv;


    }
}
