/*
 * Does the same binding as the home-page coupon cell, but for a shop-list coupon type, and it does
 * not resize the cell. The threshold and amount become empty text when null, and getIsLingqu picks
 * the claim label.
 */
package com.example.erpproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.ShopListBean;

import java.util.List;

public class shopcouponchildAdapter extends BaseQuickAdapter<ShopListBean.Datax.ShopListx.CouponListx, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;
    public shopcouponchildAdapter(int layoutResId, List<ShopListBean.Datax.ShopListx.CouponListx> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(final BaseViewHolder helper, ShopListBean.Datax.ShopListx.CouponListx listx) {
        // For example, atLeast 50 shows "满50可用". Null gives "", which also clears any text left on
        // a reused row.
        helper.setText(R.id.tv_youhuiname3,listx.getAtLeast()!=null?("满"+listx.getAtLeast()+"可用"):(""));
        helper.setText(R.id.tv_money,listx.getMoney()!=null?("￥"+listx.getMoney()):(""));
        // Only 0 counts as not yet claimed; every other value, including negative ones, shows
        // "已领取".
        if(listx.getIsLingqu()==0){
            helper.setText(R.id.tv_lingqu,"立即领取");
        }else {
            helper.setText(R.id.tv_lingqu,"已领取");
        }
    }
    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
