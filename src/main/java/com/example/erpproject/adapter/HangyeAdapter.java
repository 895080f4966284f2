/*
 * Renders industry group names as filter chips whose look follows each item's chick flag. Taps on
 * a chip go, with the row position, to the host's OnItemBtnClickListener. Because the flag lives
 * in the DianpuCatBean items, a selection change shows only after those items are updated and the
 * rows are rebound.
 */
package com.example.erpproject.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.DianpuCatBean;

import java.util.List;

public class HangyeAdapter extends BaseQuickAdapter<DianpuCatBean.Datax.Hantyex, BaseViewHolder> {

    private OnItemBtnClickListener onItemBtnClickListener;

    public HangyeAdapter(int layoutResId, @Nullable List<DianpuCatBean.Datax.Hantyex> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, DianpuCatBean.Datax.Hantyex item) {
        holder.setText(R.id.tv_shaixuan, item.getGroupName());
        if (item.isChick()) {
            // Selected chips use the order_cir18_grayshape background with white text. Unselected
            // chips use order_cir17_grayshape with six6f text. Both cases are set on every bind,
            // so recycled chips reset.
            holder.setBackgroundRes(R.id.tv_shaixuan, R.drawable.order_cir18_grayshape);
            holder.setTextColor(R.id.tv_shaixuan, mContext.getResources().getColor(R.color.white));
        } else {
            holder.setBackgroundRes(R.id.tv_shaixuan, R.drawable.order_cir17_grayshape);
            holder.setTextColor(R.id.tv_shaixuan, mContext.getResources().getColor(R.color.six6f));
        }
        // A new listener is attached on each bind, and holder.getPosition() is read when the tap
        // happens. The callback must be set before that.
        holder.setOnClickListener(R.id.tv_shaixuan, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnClickListener.onItemBtnClick(view, holder.getPosition());
            }
        });
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
