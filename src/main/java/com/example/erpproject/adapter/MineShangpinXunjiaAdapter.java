/*
 * Binds goods inquiry entries into rows with a name, a total price, a cover image and two tap
 * targets. The row area and the delete button both report to the same listener from
 * setOnItemBtnClickListener, passing the tapped view and the row position. The listener can
 * separate opening from deleting only by that view.
 */
package com.example.erpproject.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.GoodsxunjiaBean;

import java.util.List;

public class MineShangpinXunjiaAdapter extends BaseQuickAdapter<GoodsxunjiaBean.Datax, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;

    public MineShangpinXunjiaAdapter(int layoutResId, @Nullable List<GoodsxunjiaBean.Datax> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, GoodsxunjiaBean.Datax item) {
        helper.setText(R.id.tv_name, "" + item.getGoodsName());

        // The total is appended after the label and currency sign exactly as getSumPrice returns
        // it, with no formatting here.
        helper.setText(R.id.tv_heji, "合计：￥" + item.getSumPrice());


        // The cover value is passed to Glide as is, without the empty-string prefix the name uses.
        Glide.with(mContext)
                .load(item.getPicCoverMid())
                .into((ImageView) helper.getView(R.id.icon));
        /**
         * 条目点击
         */
        helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is taken from the captured final holder at tap time.
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
        /**
         * 删除
         */
        helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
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
