/*
 * Binds goods rows: the name, the code with its label, either a price or the 面议 text, a collect
 * icon and the product image. Taps on the collect icon and on the whole row both call the same
 * listener with the row position. The receiver tells them apart by the view it is passed.
 */
package com.example.erpproject.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.ShopListBean;

import java.util.List;

public class ShangpinAdapter extends BaseQuickAdapter<ShopListBean.Datax.GoodsListx, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;

    public ShangpinAdapter(int layoutResId, List<ShopListBean.Datax.GoodsListx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopListBean.Datax.GoodsListx item) {
        // A null name is shown as empty text and a null code as the bare label.
        holder.setText(R.id.tv_name, item.getGoodsName() != null ? item.getGoodsName() : "");
        holder.setText(R.id.tv_num, item.getCode() != null ? "商品编号：" + item.getCode() : "商品编号：");
        // getIs_mianyi must be non-null because equals is called on it. "0" shows the price with a
        // ￥ prefix, or empty text if the price is null. Any other value shows 面议.
        if (item.getIs_mianyi().equals("0")) {
            holder.setText(R.id.tv_money, item.getPrice() != null ? "￥" + item.getPrice() : "");
        } else {
            holder.setText(R.id.tv_money, "面议");
        }

        // An isCollect of 0 shows the not-collected drawable. Any other value shows the collected
        // one.
        if (item.getIsCollect() == 0) {
            Glide.with(mContext).load(R.drawable.iv_weishoucang).into((ImageView) holder.getView(R.id.tv_shoucang));

        } else {
            Glide.with(mContext).load(R.drawable.iv_yishoucang).into((ImageView) holder.getView(R.id.tv_shoucang));

        }

        // Concatenating with "" passes Glide the string "null" when the image field is null.
        Glide.with(mContext).load(item.getImg() + "").into((ImageView) holder.getView(R.id.icon));
        holder.setOnClickListener(R.id.tv_shoucang, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap, since neither click handler checks it
                // for null.
                onItemBtnClickListener.onItemBtnClick(v, holder.getPosition());
            }
        });
        holder.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v, holder.getPosition());
            }
        });

    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
