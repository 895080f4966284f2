/*
 * Shows a vertical list under a title bar, inside a pull-to-refresh layout, with six empty strings
 * as its rows. onCreate inflates the layout and binds the annotated views. It then configures the
 * title bar, then the list, so both setup methods run only after binding has filled the view
 * fields. Refresh and load-more are both enabled, but each gesture just ends both indicators at
 * once, so no data is fetched and the rows never change.
 */
package com.example.erpproject.activity.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.adapter.FormuMsgListAdapter;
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

public class ForumMsgListActivity extends BaseActivity {
    @BindView(R.id.title)
    WriteTitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initview over the six placeholder rows and attached to rvList there.
     */
    private FormuMsgListAdapter msgListAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msglist);
        // Binding must come before initTitle and initview, since both dereference the bound view
        // fields; calling them first would throw NullPointerException.
        ButterKnife.bind(this);
        initTitle();
        initview();

    }

    private void initview() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Each listener finishes both the load-more and the refresh indicator, so whichever
        // spinner the user started stops at once; nothing is requested or added to the list.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
                refreshlayout.finishRefresh();
            }
        });
        // Six empty strings give the adapter six rows; what each row shows comes from
        // item_forummsg and the adapter, not from these values.
        List<String> msgListBeans = new ArrayList<>();
        msgListBeans.add("");
        msgListBeans.add("");
        msgListBeans.add("");
        msgListBeans.add("");
        msgListBeans.add("");
        msgListBeans.add("");
        // The vertical layout manager is set on rvList before the adapter, so rows can be laid out
        // as soon as the adapter is attached.
        LinearLayoutManager sellerManager = new LinearLayoutManager(mContext);
        sellerManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(sellerManager);
        msgListAdapter = new FormuMsgListAdapter(R.layout.item_forummsg, msgListBeans);
        rvList.setAdapter(msgListAdapter);

    }

    private void initTitle() {
        title.setTitle("平台消息");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightText("");
        title.setRightTextVisibility(View.VISIBLE);
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));
        title.setRightVisibility(View.VISIBLE);
        title.setLeftVisibility(View.VISIBLE);
        // The left button closes the screen. The right button is made visible with empty text and
        // has no action.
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
        // The shared status-bar styling is applied last, after the title bar has been configured.
        StatusBarUtil.setTranslucentForImageViewInFragment(ForumMsgListActivity.this, 0, null);
    }
}
