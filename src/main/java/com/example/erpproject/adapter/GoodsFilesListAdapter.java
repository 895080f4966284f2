/*
 * Renders the files attached to a goods detail. Each row shows the file name, either a free label
 * or a price, and an action button whose text switches between download and buy. Taps on that
 * button go, with the row position, to the OnItemBtnClickListener that the host sets.
 */
package com.example.erpproject.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.GoodsDetailBean;

import java.util.List;

public class GoodsFilesListAdapter extends BaseQuickAdapter<GoodsDetailBean.Datax.Wenjianx, BaseViewHolder> {

    private OnItemBtnClickListener onItemBtnClickListener;

    public GoodsFilesListAdapter(int layoutResId, @Nullable List<GoodsDetailBean.Datax.Wenjianx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, GoodsDetailBean.Datax.Wenjianx item) {
        // The empty-string prefix shows a null file name as "null".
        helper.setText(R.id.tv_filemame, "" + item.getWenjianName());
        // An isXiazai of 0 selects the free case: the label reads 免费 (free) and the button reads
        // 下载 (download). Any other value shows ¥ plus wenjianPrice and the 购买 (buy) button, for
        // example 价格：¥20 when the price is 20.
        if (item.getIsXiazai() == 0) {
            helper.setText(R.id.tv_type, "免费");
            helper.setTextColor(R.id.tv_type, Color.parseColor("#31467C"));
            helper.setText(R.id.tv_goumai, "下载");
        } else {
            helper.setText(R.id.tv_type, "价格：¥" + item.getWenjianPrice());
            helper.setTextColor(R.id.tv_type, Color.parseColor("#EE2431"));
            helper.setText(R.id.tv_goumai, "购买");
        }
        // The handler calls the listener without a null check, so the listener must be set before
        // a tap.
        helper.setOnClickListener(R.id.tv_goumai, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
