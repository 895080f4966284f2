/*
 * Binds one SKU line of an order being created into a row: goods name, specification, price,
 * quantity, goods code and picture, each read from the SkuListArrayx item.
 */
package com.example.erpproject.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.OrderDataBean;

import java.util.List;

public class Createordergoods2listAdapter extends BaseQuickAdapter<OrderDataBean .Datax.ShopOrderListx.ShopGoodsArraysx.SkuListArrayx , BaseViewHolder> {

    private OnItemBtnClickListener          onItemBtnClickListener;

    public Createordergoods2listAdapter(int layoutResId, @Nullable List<OrderDataBean .Datax.ShopOrderListx.ShopGoodsArraysx.SkuListArrayx > data) {
        super(layoutResId, data);
    }


    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDataBean .Datax.ShopOrderListx.ShopGoodsArraysx.SkuListArrayx item) {

        // Each null field falls back to a placeholder, so a recycled row never keeps the previous
        // item's text. For example, a null price shows "¥0" and a null spec shows only the "规格："
        // label.
        holder.setText(R.id.tv_goodsname,item.getGoodsName()!=null?item.getGoodsName():"");
        holder.setText(R.id.tv_guige,item.getSkuName()!=null?"规格："+item.getSkuName():"规格：");
        holder.setText(R.id.tv_money,item.getPrice()!=null?"¥"+item.getPrice():"¥0");
        holder.setText(R.id.tv_num,item.getNum()!=null?"数量：×"+item.getNum():"数量：×0");
        holder.setText(R.id.tv_goodsnum,item.getCode()!=null?"商品编号："+item.getCode():"商品编号：");
        // Because of the empty-string prefix, a null picture value becomes the text "null" rather
        // than a null model.
        Glide.with(mContext).load(""+item.getPictureInfo()).into((ImageView) holder.getView(R.id.icon));


    }

}
