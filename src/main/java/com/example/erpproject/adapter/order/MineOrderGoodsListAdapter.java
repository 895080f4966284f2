/*
 * Binds the goods rows nested inside one order card: cover image, name, price and quantity. A tap
 * on the row body is reported to the listener with that row's position.
 */
package com.example.erpproject.adapter.order;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.erpproject.R;
import com.example.erpproject.base.MyRecycleAdapter;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.OrderListBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MineOrderGoodsListAdapter extends MyRecycleAdapter<OrderListBean.Datax.OrderItemListx> {

    private OnItemBtnClickListener onItemBtnClickListener;
    public MineOrderGoodsListAdapter(Context mContext, int layoutResId, List mData) {
        super(mContext, layoutResId, mData);
    }
    @Override
    protected void convert(ViewHolder holder, OrderListBean.Datax.OrderItemListx s, int position) {
        // The small cover value is handed to Glide exactly as the bean holds it.
        Glide.with(mContext).load(s.getPicCoverSmall()).into((ImageView) holder.getView(R.id.iv_good));
        holder.setText(R.id.tv_name,""+s.getGoodsName());
        holder.setText(R.id.tv_good_price,"￥"+s.getPrice());
        holder.setText(R.id.tv_num,"数量：x"+s.getNum());
        holder.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent order adapter installs this listener when it creates this adapter. It
                // must be set before any tap, because the field is read at tap time.
                onItemBtnClickListener.onItemBtnClick(v,holder.getPosition());
            }
        });
    }

    public void setOnItemBtnClickListener(final OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
