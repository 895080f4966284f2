/*
 * Binds a shop's coupons to rows showing the minimum-spend condition, the amount, and a
 * claim-button text chosen from the claimed flag. No click handlers are attached in convert.
 */
package com.example.erpproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.ShopDetailBean;

import java.util.List;

public class ShopdetailcouponchildAdapter extends BaseQuickAdapter<ShopDetailBean.Datax.CouponListx, BaseViewHolder> {
    public ShopdetailcouponchildAdapter(int layoutResId, List<ShopDetailBean.Datax.CouponListx> data) {
        super(layoutResId, data);
    }

    private OnItemBtnClickListener onItemBtnClickListener;

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, ShopDetailBean.Datax.CouponListx bean) {
        // A null minimum or a null amount leaves its text empty rather than showing a partial
        // label.
        holder.setText(R.id.tv_youhuiname3, bean.getAtLeast() != null ? "满" + bean.getAtLeast() + "可用" : "")
                .setText(R.id.tv_money, bean.getMoney() != null ? "￥" + bean.getMoney() : "");
        // Only "0" counts as unclaimed and shows the claim-now text; any other value shows the
        // claimed text.
        if (bean.getIsLingqu().equals("0")) {
            holder.setText(R.id.tv_lingqu, "立即领取");
        } else {
            holder.setText(R.id.tv_lingqu, "已领取");
        }
    }
}
