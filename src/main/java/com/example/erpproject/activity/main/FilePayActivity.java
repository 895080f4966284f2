/*
 * Shows a payment screen that offers two methods, 微信支付 and 支付宝, and keeps exactly one of them
 * checked. initview builds the two PaytypeBean entries with the first one preselected and gives
 * the list to FilePaytypeAdapter. The item click handler then moves the check to the tapped row,
 * and the adapter redraws from each bean's check flag.
 */
package com.example.erpproject.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.erpproject.R;
import com.example.erpproject.adapter.FilePaytypeAdapter;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.model.PaytypeBean;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.WriteTitleBar;

import java.util.ArrayList;
import java.util.List;

public class FilePayActivity extends BaseActivity {
    @BindView(R.id.title)
    WriteTitleBar title;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    private FilePaytypeAdapter paytypeAdapter;
    /**
     * Shared with the adapter, which reads each bean's check flag to show which row is selected.
     */
    private List<PaytypeBean> paytypeBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filepay);
        ButterKnife.bind(this);
        initTitle();
        initview();
    }

    private void initview() {
        // Clearing first keeps the list at exactly two entries even if initview runs again.
        paytypeBeans.clear();
        PaytypeBean paytypeBean = new PaytypeBean();
        // The first option starts checked, so a method is already selected before any tap.
        paytypeBean.setCheck(true);
        paytypeBean.setImg(R.drawable.wx);
        paytypeBean.setName("微信支付");
        PaytypeBean paytypeBean1 = new PaytypeBean();
        paytypeBean1.setCheck(false);
        paytypeBean1.setImg(R.drawable.zfb);
        paytypeBean1.setName("支付宝");
        paytypeBeans.add(paytypeBean);
        paytypeBeans.add(paytypeBean1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        paytypeAdapter = new FilePaytypeAdapter(R.layout.item_paytype, paytypeBeans);
        rvList.setAdapter(paytypeAdapter);
        paytypeAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int id) {
                // Sets check to true only at the tapped index and to false everywhere else:
                // tapping index 1 leaves item 0 false and item 1 true. The adapter is notified on
                // every pass of the loop, so a full refresh runs once per option.
                for (int s = 0; s < paytypeBeans.size(); s++) {
                    if (id == s) {
                        paytypeBeans.get(s).setCheck(true);
                    } else {
                        paytypeBeans.get(s).setCheck(false);
                    }
                    paytypeAdapter.notifyDataSetChanged();
                }
            }

            // The other two callback forms do nothing on this screen.
            @Override
            public void onItemBtnClick(View view, int id, String uid) {

            }

            @Override
            public void onItemBtnClick(View view, int id, int position, int positions) {

            }
        });
    }

    private void initTitle() {
        title.setTitle("支付");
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
}
