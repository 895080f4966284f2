/*
 * Fills each cell of a goods list with its Glide-loaded image, its name, and either a price or the
 * 面议 label. A tap on the cell is reported to OnItemBtnClickListener as the view plus the position.
 */
package com.example.erpproject.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.ShopClassBean;

import java.util.List;

public class ClassProRightTypeListAdapter extends BaseQuickAdapter<ShopClassBean.Datax.ChildListx.GoodsListx, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;
    private String banner = "";

    public ClassProRightTypeListAdapter(int layoutResId, List<ShopClassBean.Datax.ChildListx.GoodsListx> data) {
        super(layoutResId, data);
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ShopClassBean.Datax.ChildListx.GoodsListx item) {
        Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.imageview));
        helper.setText(R.id.tv_name, item.getGoodsName() + "");
        // Only the exact string "0" shows a price, so is_mianyi "0" with price 25 gives "￥25".
        // Every other value shows 面议.
        if (item.getIs_mianyi().equals("0")) {
            helper.setText(R.id.tv_money, "￥" + item.getPrice());
        } else {
            helper.setText(R.id.tv_money, "面议");
        }
        // The listener must be set through setOnItemBtnClickListener before a cell is tapped. The
        // position is read when the tap happens, so recycled cells report where they now are.
        helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
    }
}
