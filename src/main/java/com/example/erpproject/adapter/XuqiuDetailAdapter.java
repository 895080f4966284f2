/*
 * Shows a list of plain strings, one per row, each in the tv_filemame text view.
 */
package com.example.erpproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;

import java.util.List;

public class XuqiuDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;
    public XuqiuDetailAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        // The "" prefix makes a null entry appear as the text "null" instead of passing null to
        // setText.
        helper.setText(R.id.tv_filemame,""+item);
    }
    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
