/*
 * Shows a vertical recycler list under a title bar, inside a refresh layout with pull-to-refresh
 * and load-more turned on. onCreate binds the views and then sets up the title bar and the list.
 * Both refresh gestures end their indicators at once, and the adapter gets six empty strings, so
 * the list shows six item_systemmsg rows.
 */
package com.example.erpproject.activity.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.adapter.SystemMsgListAdapter;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.WriteTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgListActivity extends BaseActivity{


    @BindView(R.id.title)
    WriteTitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created once in initview with a fixed list. Nothing here replaces its data afterwards.
     */
    private SystemMsgListAdapter msgListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msglist);
        ButterKnife.bind(this);
        initTitle();
        initview();
    }

    private void initview() {
        // Each listener finishes both the load-more and the refresh indicator. Whichever gesture
        // starts, neither spinner stays visible.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });

        // The size of this list sets the row count: six entries give six rows.
        List<String> datalist = new ArrayList<>();
        datalist.add("");
        datalist.add("");
        datalist.add("");
        datalist.add("");
        datalist.add("");
        datalist.add("");


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // The list scrolls vertically, one message per row.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        msgListAdapter = new SystemMsgListAdapter(R.layout.item_systemmsg,datalist);
        rvList.setAdapter(msgListAdapter);


    }

    /**
     * Sets the title text and size, shows the left and right areas, and finishes the activity on a
     * left tap.
     */
    private void initTitle() {
        title.setTitle("系统消息");
        title.setBackground(null);
        title.setTitleSize(19);

        title.setRightText("");
        title.setRightTextVisibility(View.VISIBLE);
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));
        title.setRightVisibility(View.VISIBLE);
        title.setLeftVisibility(View.VISIBLE);

        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemMsgListActivity.this.finish();
            }
        });

        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Applies the translucent status bar setting after the title bar has been configured.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }





}
