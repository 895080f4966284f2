/*
 * Binds each collected-goods entry to a list row showing its name, code label, price text, a
 * collect icon and the item image loaded by Glide from the picture value. Taps on the collect icon
 * and on the row body both reach the single registered OnItemBtnClickListener with the tapped view
 * and the row position. The receiver therefore tells the two actions apart by the view's id. The
 * listener must be set before any row is tapped, because both click handlers call it directly.
 */
package com.example.erpproject.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.GoodsCollListBean;

import java.util.List;

public class ShangpinShoucangAdapter extends BaseQuickAdapter<GoodsCollListBean.Datax, BaseViewHolder> {
    public ShangpinShoucangAdapter(int layoutResId, List<GoodsCollListBean.Datax> data) {
        super(layoutResId, data);
    }

    private OnItemBtnClickListener onItemBtnClickListener;

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, GoodsCollListBean.Datax bean) {
        // A null name or price leaves its text empty, while a null code still shows the label
        // prefix on its own.
        holder.setText(R.id.tv_name, bean.getGoodsName() != null ? bean.getGoodsName() : "")
                .setText(R.id.tv_num, bean.getCode() != null ? "商品编号：" + bean.getCode() : "商品编号：")
                .setText(R.id.tv_money, bean.getPrice() != null ? "￥" + bean.getPrice() : "");

        ImageView tv_shoucang = holder.getView(R.id.tv_shoucang);
        // The collect icon always loads the collected drawable, whatever the bean holds.
        Glide.with(mContext).load(R.drawable.iv_yishoucang).into(tv_shoucang);


        ImageView iv_good = holder.getView(R.id.icon);
        Glide.with(mContext).load(bean.getPic() + "").into(iv_good);

        //点击
        holder.setOnClickListener(R.id.tv_shoucang, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row was bound, so it
                // matches the row's current place in the list.
                onItemBtnClickListener.onItemBtnClick(view, holder.getPosition());
            }
        });
        holder.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnClickListener.onItemBtnClick(view, holder.getPosition());
            }
        });
    }
}
