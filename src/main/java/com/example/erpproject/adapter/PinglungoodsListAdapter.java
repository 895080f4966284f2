/*
 * Binds selectable text tags, where each item's isCh flag picks one of two backgrounds and text
 * colors. A tap on a tag forwards the view and row position to the listener set by
 * setOnItemBtnClickListener. The adapter never flips isCh itself, so the caller must change the
 * item and rebind it to show the new state.
 */
package com.example.erpproject.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.model.TextBean;

import java.util.List;

public class PinglungoodsListAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;

    public PinglungoodsListAdapter(int layoutResId, List<TextBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextBean item) {
        helper.setText(R.id.tv_text, item.getText());
        // Both branches set the background and the color, so a recycled row never keeps the other
        // state's look.
        if (!item.isCh()) {
            helper.setBackgroundRes(R.id.tv_text, R.drawable.order_cir17_grayshape);

            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.txt_six3));
        } else {
            helper.setBackgroundRes(R.id.tv_text, R.drawable.order_cir172_grayshape);

            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.colorAccent));
        }
        helper.setOnClickListener(R.id.tv_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v, helper.getPosition());
            }
        });
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener listener) {
        onItemBtnClickListener = listener;
    }

}
