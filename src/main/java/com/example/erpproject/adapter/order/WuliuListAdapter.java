/*
 * Binds read-only rows for an order's goods list: image, name, price with a currency sign,
 * quantity and spec. No click handling is attached in convert.
 */
package com.example.erpproject.adapter.order;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.OrderDetailBean;

import java.util.List;

public class WuliuListAdapter extends BaseQuickAdapter<OrderDetailBean.Datax.OrderGoodsx, BaseViewHolder> {

    private OnItemBtnClickListener onItemBtnClickListener;
    public WuliuListAdapter(int layoutResId, @Nullable List<OrderDetailBean.Datax.OrderGoodsx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.Datax.OrderGoodsx item) {
        // The picture value is handed to Glide without conversion.
        Glide.with(mContext).load(item.getPictureInfo()).into((ImageView) helper.getView(R.id.iv_good));
        // Prefixing an empty string shows a null name as the text "null" instead of passing null
        // to setText.
        helper.setText(R.id.tv_name,""+item.getGoodsName());
        helper.setText(R.id.tv_good_price,"￥"+item.getPrice());
        helper.setText(R.id.tv_num,"数量：x"+item.getNum());
        helper.setText(R.id.tv_guige,"规格："+item.getSkuName());
    }

    public void setOnItemBtnClickListener(final OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
