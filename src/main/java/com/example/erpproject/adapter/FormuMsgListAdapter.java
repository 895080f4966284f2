/*
 * Adapter over plain String items. convert writes nothing into the row, so each row shows only
 * what the inflated layout itself holds.
 */
package com.example.erpproject.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.listener.OnItemBtnClickListener;

import java.util.List;

public class FormuMsgListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnItemBtnClickListener onItemBtnClickListener;

    public FormuMsgListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
