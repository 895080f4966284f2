/*
 * Shows the child categories of one category in a refreshable vertical list and opens the goods
 * list for the tapped child. The category list and the chosen position arrive in the fragment
 * arguments. onCreateView binds the views, reads those arguments and then builds the list in
 * initView. A pull-to-refresh only ends the indicators, and showing the fragment again resets the
 * page counter and the string list.
 */
package com.example.erpproject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.erpproject.R;
import com.example.erpproject.activity.main.GoodslistActivity;
import com.example.erpproject.adapter.ClassProTypeListAdapter;
import com.example.erpproject.base.BaseFragment;
import com.example.erpproject.returnBean.ShopClassBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部分类
 */

public class ProTypeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassProTypeListAdapter adapter;
    private long BACK;
    private List<String> list = new ArrayList<>();
    private int pageNo = 1;
    /**
     * Position of the shown category in dblist; stays -1 until it is read from the arguments.
     */
    private int index = -1;
    private boolean tonext = false;
    private String banner = "";
    int toNext =0;
    private List<ShopClassBean.Datax> dblist = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_pro_type, group, false);
        ButterKnife.bind(this, inflate);
        // The arguments must hold a valid index: with the default -1, dblist.get(index) in
        // initView throws.
        index= getArguments().getInt("index",-1);
        // The list is read back from the arguments with an unchecked cast, so the arguments must
        // store a List of ShopClassBean.Datax under this key.
        dblist= (List<ShopClassBean.Datax>) getArguments().get("dblist");
        // Runs after ButterKnife.bind, because initView uses rvList and refreshLayout.
        initView();
        return inflate;
    }
    private void initView() {
        // The "bg" value is read only when arguments exist; otherwise banner stays an empty
        // string.
        if (getArguments() != null&&getArguments().getString("bg") != null) {
            banner = getArguments().getString("bg");
        }
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        // The adapter shows the child list of the chosen category directly, so no request is made
        // to fill it.
        adapter = new ClassProTypeListAdapter(R.layout.item_class_protype, dblist.get(index).getChildList());
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The category id is passed as text by appending an empty string, so the receiving
                // screen reads it as a String extra.
                startActivity(new Intent(mContext, GoodslistActivity.class)
                        .putExtra("name", "搜索")
                        .putExtra("cat", dblist.get(index).getChildList().get(i).getCategoryId()+""));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both indicators are ended at once and nothing is loaded, so a pull only shows and then
        // hides the spinner.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, paging restarts from page 1 with an empty
        // list.
        if (!hidden) {
            pageNo = 1;
            list.clear();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    private void getProductListByTag(String name) {

    }

    public void setSearchEt(String name) {

    }
}
