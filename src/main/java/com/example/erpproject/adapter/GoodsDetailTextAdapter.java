/*
 * Lists the group names of a goods detail as one text label per GoodsGroupListx, using the item
 * layout passed to the constructor.
 */
package com.example.erpproject.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.GoodsDetailBean;

import java.util.List;

public class GoodsDetailTextAdapter extends BaseQuickAdapter<GoodsDetailBean.Datax.GoodsGroupListx, BaseViewHolder> {

    private OnItemBtnClickListener onItemBtnClickListener;

    public GoodsDetailTextAdapter(int layoutResId, @Nullable List<GoodsDetailBean.Datax.GoodsGroupListx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsDetailBean.Datax.GoodsGroupListx item) {
        // The empty-string prefix turns a null group name into the text "null" instead of passing
        // null.
        helper.setText(R.id.tv_label2, "" + item.getGroupName());
    }

    /**
     * Keeps the callback supplied by the host and replaces any earlier one.
     */
    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

}
