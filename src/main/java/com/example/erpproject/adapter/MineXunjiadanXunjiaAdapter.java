/*
 * Binds inquiry sheet entries into rows of five labelled text fields: company, product, sheet
 * number, contact and message. The row area and the delete button both forward taps to the single
 * listener set by setOnItemBtnClickListener, passing the tapped view and the row position. That
 * listener can distinguish the two actions only by the view.
 */
package com.example.erpproject.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.ShopxunjiaBean;

import java.util.List;

public class MineXunjiadanXunjiaAdapter extends BaseQuickAdapter<ShopxunjiaBean.Datax, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;

    public MineXunjiadanXunjiaAdapter(int layoutResId, @Nullable List<ShopxunjiaBean.Datax> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ShopxunjiaBean.Datax item) {
        // Each value is appended to its fixed label by string concatenation, so a null value shows
        // as the text null after the label.
        helper.setText(R.id.tv_qiyemingcheng, "企业名称：" + item.getQiyeName());
        helper.setText(R.id.tv_chanpinmingcheng, "产品名称：" + item.getChanpinName());
        helper.setText(R.id.tv_xunjiadanbianhao, "询价单编号：" + item.getBianhao());
        helper.setText(R.id.tv_lianxiren, "联系人：" + item.getUserName());
        helper.setText(R.id.tv_liuyan, "留言：" + item.getUserLiuyan());
        /**
         * 条目点击
         */
        helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row taps carry ll_click as the view, which is how the listener tells them from
                // deletes.
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
        /**
         * 删除
         */
        helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete taps carry tv_delete as the view; the position is read at tap time from
                // the captured final holder.
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });

    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
