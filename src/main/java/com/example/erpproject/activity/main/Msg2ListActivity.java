/*
 * Shows a fixed list of MsgListBean entries passed in through the intent, with a type extra
 * choosing the title, the row layout and what a row's button opens. Refresh and load-more are
 * disabled, so the list never changes after onCreate. For type "0" a tap opens MyWebviewActivity
 * with the row's getWeidu_count value as the url. For any other type, the row's own type picks
 * GoodDetailActivity, SkillFileDetailActivity or XuqiuDetailActivity and passes the row's id.
 */
package com.example.erpproject.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.activity.file.SkillFileDetailActivity;
import com.example.erpproject.activity.shop.GoodDetailActivity;
import com.example.erpproject.activity.xuqiu.XuqiuDetailActivity;
import com.example.erpproject.adapter.Msg2ListAdapter;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.MsgListBean;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.webview.MyWebviewActivity;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Msg2ListActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Replaced in onCreate by the list from the intent; the empty initial list is never shown.
     */
    private List<MsgListBean> msgListBeans = new ArrayList<>();
    private Msg2ListAdapter msgListAdapter;
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msglist);
        ButterKnife.bind(this);
        // The type extra is required: initTitle and initview call type.equals, which throws
        // NullPointerException when the extra is absent.
        type = getIntent().getStringExtra("type");
        // The cast is unchecked, so the sender must put a serializable List of MsgListBean under
        // the key msgListBeans.
        msgListBeans = (List<MsgListBean>) getIntent().getSerializableExtra("msgListBeans");
        initTitle();
        initview();

    }

    private void initview() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        LinearLayoutManager sellerManager = new LinearLayoutManager(mContext);
        sellerManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(sellerManager);

        // Type "0" uses item_pushmsg rows and any other value uses item_msg2; the adapter also
        // receives type.
        if (type.equals("0")) {
            msgListAdapter = new Msg2ListAdapter(R.layout.item_pushmsg, msgListBeans, type);
        } else {
            msgListAdapter = new Msg2ListAdapter(R.layout.item_msg2, msgListBeans, type);
        }

        rvList.setAdapter(msgListAdapter);
        msgListAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position) {
                // position indexes the same msgListBeans list that was given to the adapter, so it
                // picks the entry of the tapped row.
                if (type.equals("0")) {
                    startActivity(new Intent(mContext, MyWebviewActivity.class)
                            .putExtra("url", "" + msgListBeans.get(position).getWeidu_count()));
                } else {
                    // Row types other than "1", "2" and "3" match no case, and tapping those rows
                    // opens nothing.
                    switch (msgListBeans.get(position).getType()) {
                        case "1":
                            startActivity(new Intent(mContext, GoodDetailActivity.class)
                                    .putExtra("goods_id", "" + msgListBeans.get(position).getId()));
                            break;
                        case "2":

                            startActivity(new Intent(mContext, SkillFileDetailActivity.class)
                                    .putExtra("techno_id", "" + msgListBeans.get(position).getId())
                          );
                            break;
                        case "3":
                            // XuqiuDetailActivity always gets type "1" here, together with the row
                            // id as need_id.
                            startActivity(new Intent(mContext, XuqiuDetailActivity.class)
                                    .putExtra("type", "" + "1")
                                    .putExtra("need_id", "" + msgListBeans.get(position).getId()));
                            break;
                    }
                }


            }

            // The other two callback overloads take no action on this screen.
            @Override
            public void onItemBtnClick(View view, int position, String str) {

            }

            @Override
            public void onItemBtnClick(View view, int position, int extraPosition, int viewId) {

            }
        });
    }

    private void initTitle() {
        if (type.equals("0")) {
            title.setTitle("平台消息");
        } else {
            title.setTitle("系统消息");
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
        StatusBarUtil.setTranslucentForImageViewInFragment(Msg2ListActivity.this, 0, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
