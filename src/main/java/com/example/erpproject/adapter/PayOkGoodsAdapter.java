/*
 * Binds goods rows with name, code, price, main image and a favourite icon chosen from isCollect.
 * Both ll_click and tv_shoucang forward the tapped view and row position to the listener set by
 * setOnItemBtnClickListener, so the caller tells them apart by view id. The icon changes only when
 * convert runs again for the row.
 */
package com.example.erpproject.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.PayOkGoodsListBean;

import java.util.List;

public class PayOkGoodsAdapter extends BaseQuickAdapter<PayOkGoodsListBean.Datax, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;

    public PayOkGoodsAdapter(int layoutResId, List<PayOkGoodsListBean.Datax> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayOkGoodsListBean.Datax item) {
        // ll_click gets a listener here and again below. The later call replaces this one, and
        // both do the same thing.
        helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v, helper.getPosition());
            }
        });
        helper.setText(R.id.tv_name, item.getGoodsName() != null ? item.getGoodsName() : "");
        // A null code leaves only the label. A null price leaves the field empty, while a non-null
        // price gets a yen sign; for example, 12.5 shows ￥12.5.
        helper.setText(R.id.tv_num, item.getCode() != null ? "商品编号：" + item.getCode() : "商品编号：");
        helper.setText(R.id.tv_money, item.getPrice() != null ? "￥" + item.getPrice() : "");
        // An isCollect of 0 shows the not-collected icon; any other value shows the collected one.
        if (item.getIsCollect() == 0) {
            Glide.with(mContext).load(R.drawable.iv_weishoucang).into((ImageView) helper.getView(R.id.tv_shoucang));
        } else {
            Glide.with(mContext).load(R.drawable.iv_yishoucang).into((ImageView) helper.getView(R.id.tv_shoucang));
        }

        Glide.with(mContext).load("" + item.getImg()).into((ImageView) helper.getView(R.id.icon));
        helper.setOnClickListener(R.id.tv_shoucang, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v, helper.getPosition());
            }
        });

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
