/*
 * Shows each message string as its row's tv_label2 text, with no per-row click handling.
 */
package com.example.erpproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;

import java.util.List;

public class SystemMsgListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SystemMsgListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    private OnItemBtnClickListener onItemBtnClickListener;

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String bean) {
        // The string is shown as given, with no prefix or null handling.
        helper.setText(R.id.tv_label2, bean);
    }

}
