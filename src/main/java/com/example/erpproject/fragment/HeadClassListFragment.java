/*
 * Inflates the shared head list layout, binds its RecyclerView and fills it in a four-column grid
 * from the category list passed in the fragment arguments under "list". Tapping an entry opens
 * XuqiuListActivity with an empty "search" extra. The tapped entry sets the "cate_id1" extra: its
 * category id, or an empty string for the catch-all entry. Arguments must be set before the view
 * is created.
 */
package com.example.erpproject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.erpproject.R;
import com.example.erpproject.activity.xuqiu.XuqiuListActivity;
import com.example.erpproject.adapter.HeadListAdapter;
import com.example.erpproject.base.BaseFragment;
import com.example.erpproject.returnBean.DianpuCatBean;

import java.util.List;

public class HeadClassListFragment extends BaseFragment {


    @BindView(R.id.head_list_recy)
    RecyclerView headListRecy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        LayoutInflater layoutInflater = inflater;

        View vv = layoutInflater.inflate(R.layout.fragment_head_list, container, false);

        ButterKnife.bind(this, vv);

        // getArguments() must be non-null and hold a List under "list". The cast is unchecked, so
        // a wrong element type only fails when an entry is read. It is final so the click listener
        // can capture it.
        final List<DianpuCatBean.Datax.GoodsCategoryx> list = (List<DianpuCatBean.Datax.GoodsCategoryx>) getArguments().getSerializable("list");

        HeadListAdapter adapter = new HeadListAdapter(R.layout.layout_headclass_list_adapter, list);
        // For example, 10 categories fill rows of 4, 4 and 2.
        GridLayoutManager ss = new GridLayoutManager(getContext(), 4);

        headListRecy.setLayoutManager(ss);

        headListRecy.setAdapter(adapter);

        // position indexes the same list the adapter was built from, so both must keep sharing it.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Both branches differ only in cate_id1, which is always a String; the numeric id is
            // converted by concatenation.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // "全部分类" opens the list without a category filter
                if (list.get(position).getCategoryName().equals("全部分类")) {
                    startActivity(new Intent(mContext, XuqiuListActivity.class)
                            .putExtra("search", "")
                            .putExtra("cate_id1", "")
                    );
                } else
                    startActivity(new Intent(mContext, XuqiuListActivity.class)
                            .putExtra("search", "")
                            .putExtra("cate_id1", "" + list.get(position).getCategoryId())
                    );
            }
        });


        return vv;


    }
}
