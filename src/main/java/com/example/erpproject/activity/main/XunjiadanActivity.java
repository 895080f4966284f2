/*
 * Shows a screen with a pull-to-refresh list and a submit button. onCreate inflates the layout,
 * binds the views through ButterKnife, then sets up the title bar and the list, in that order
 * because both setup methods use the bound fields. The list uses XunjiaAdapter in a one-column
 * grid, and the refresh layout accepts both refresh and load-more gestures. Tapping the submit
 * button opens XunjiadanSubActivity.
 */
package com.example.erpproject.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.adapter.XunjiaAdapter;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.WriteTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class XunjiadanActivity extends BaseActivity {
    @BindView(R.id.title)
    WriteTitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private XunjiaAdapter xunjiaAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xunjiadan);

        // Must run after setContentView, since binding looks the annotated views up in the
        // inflated layout; the fields stay null until it returns.
        ButterKnife.bind(this);
        initTitle();
        initview();
    }

    private void initview() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Both gesture listeners end both indicators at once, so after either a pull down or a
        // pull up the layout goes straight back to idle.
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
        // A span count of 1 puts every item in its own row, so the grid behaves as a vertical
        // list.
        GridLayoutManager gd = new GridLayoutManager(mContext,1);
        rvList.setLayoutManager(gd);
        xunjiaAdapter = new XunjiaAdapter(mContext);
        rvList.setAdapter(xunjiaAdapter);
    }

    private void initTitle() {
        title.setTitle("询价单");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightText("");
        title.setRightTextVisibility(View.VISIBLE);
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));
        title.setRightVisibility(View.VISIBLE);
        title.setLeftVisibility(View.VISIBLE);
        // The left action closes this screen, returning to whichever screen started it.
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    /**
     * Bound to the submit button; the click arrives here through the debouncing listener set up in
     * the binding class.
     */
    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        startActivity(new Intent(mContext,XunjiadanSubActivity.class));
    }
}
