/*
 * Binds message items into one of two row layouts, chosen by the type string given at
 * construction. Type "0" fills tv_shijian, tv_title, tv_count and in_img, and any other value
 * fills tv1, tv2, tv3 and iv_img. Each text field falls back to an empty string when its value is
 * null. In both layouts a tap on ll_click calls the listener set by setOnItemBtnClickListener with
 * the view and position.
 */
package com.example.erpproject.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.MsgListBean;

import java.util.List;

public class Msg2ListAdapter extends BaseQuickAdapter<MsgListBean, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;
    private String type;

    public Msg2ListAdapter(int layoutResId, List<MsgListBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListBean item) {
        // The type must match the layout resource passed in, since each branch reads view ids that
        // only its own layout is expected to hold.
        if (type.equals("0")) {
            helper.setText(R.id.tv_shijian, item.getCreate_time() != null ? item.getCreate_time() : "");
            helper.setText(R.id.tv_title, item.getTitle() != null ? item.getTitle() : "");
            helper.setText(R.id.tv_count, item.getShort_title() != null ? item.getShort_title() : "");

            Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.in_img));
            helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemBtnClickListener.onItemBtnClick(v, helper.getPosition());
                }
            });
        } else {
            helper.setText(R.id.tv1, item.getTitle() != null ? item.getTitle() : "");
            helper.setText(R.id.tv2, item.getCreate_time() != null ? item.getCreate_time() : "");
            // The other branch shows short_title where this one shows the full text field.
            helper.setText(R.id.tv3, item.getText() != null ? item.getText() : "");
            Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_img));
            helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemBtnClickListener.onItemBtnClick(v, helper.getPosition());
                }
            });
        }


    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener listener) {
        onItemBtnClickListener = listener;
    }

}
