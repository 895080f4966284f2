/*
 * Binds message summary rows. The title, creation time and unread count come from each item, but
 * the header icon and header title come from the row's position, not from the item. A tap on
 * ll_click reports the view and position to the listener set by setOnItemBtnClickListener.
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

public class MsgListAdapter extends BaseQuickAdapter<MsgListBean, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;


    public MsgListAdapter(int layoutResId, List<MsgListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListBean item) {
        helper.setText(R.id.tv_count, item.getTitle() != null ? item.getTitle() : "");
        helper.setText(R.id.tv_time, item.getCreate_time() != null ? item.getCreate_time() : "");
        // Position 0 gets the platform-message icon and label, and position 1 gets the
        // system-message ones. Any later position sets neither, so it keeps what the layout or a
        // recycled row holds.
        if (helper.getPosition() == 0) {
            Glide.with(mContext).load(R.drawable.msg_pingtai).into((ImageView) helper.getView(R.id.tv_xiaoxilogo));
            helper.setText(R.id.tv_title, "平台消息");
        } else if (helper.getPosition() == 1) {
            Glide.with(mContext).load(R.drawable.msg_img).into((ImageView) helper.getView(R.id.tv_xiaoxilogo));
            helper.setText(R.id.tv_title, "系统消息");
        }
        // A count of exactly "0" removes the badge from layout; any other text, such as "3", is
        // shown as is. The count must be non-null.
        if (item.getWeidu_count().equals("0")) {
            helper.setGone(R.id.tv_num, false);
        } else {
            helper.setVisible(R.id.tv_num, true);
            helper.setText(R.id.tv_num, item.getWeidu_count());
        }


        helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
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
