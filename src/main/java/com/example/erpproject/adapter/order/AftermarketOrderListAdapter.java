/*
 * Binds after-sales order rows: goods image and name, spec, quantity, code, status and requested
 * refund amount, each after a fixed label. Taps on the row body and on both buttons go to one
 * OnItemBtnClickListener with the row position, so the host tells them apart by the clicked view.
 */
package com.example.erpproject.adapter.order;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.erpproject.R;
import com.example.erpproject.base.MyRecycleAdapter;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.ShouhouListBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AftermarketOrderListAdapter extends MyRecycleAdapter<ShouhouListBean.Datax> {

    private OnItemBtnClickListener onItemBtnClickListener;
    public AftermarketOrderListAdapter(Context mContext, int layoutResId, List mData) {
        super(mContext, layoutResId, mData);
    }

    @Override
    protected void convert(ViewHolder holder, final ShouhouListBean.Datax s, int position) {
        // The listener field is read when the tap happens, so it may be set after binding, but it
        // must be set before any tap. The position is also read at tap time rather than captured
        // at bind.
        holder.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v,holder.getPosition());
            }
        });
        holder.setText(R.id.tv_create_time,"下单时间："+s.getRefundTime());
        // Prefixing an empty string turns a null picture into the text "null" before it reaches
        // Glide.
        Glide.with(mContext).load(""+s.getPicture()).into((ImageView) holder.getView(R.id.iv_good));
        holder.setText(R.id.tv_name,""+s.getGoodsName());
        holder.setText(R.id.tv_guige,"规格："+s.getSkuName());
        holder.setText(R.id.tv_good_price,"退款："+s.getRefundRequireMoney());//退款金额
        holder.setText(R.id.tv_num,"数量：×"+s.getNum());
        holder.setText(R.id.tv_numcode,"商品编号："+s.getCode());
        holder.setText(R.id.tv_afrermarket_status,"· "+s.getStatusName());
        // This is the same refund amount as the price line, shown again in the status area with a
        // currency sign.
        holder.setText(R.id.tv_afrermarket_status2,"退款金额￥"+s.getRefundRequireMoney());//退款金额
        holder.setOnClickListener(R.id.tv_button2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v,holder.getPosition());
            }
        });
        holder.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v,holder.getPosition());
            }
        });
        holder.setOnClickListener(R.id.tv_button3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v,holder.getPosition());
            }
        });
    }

    public void setOnItemBtnClickListener(final OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
