/*
 * Binds the coupons offered for an order's goods into rows that always use the same background and
 * the fixed button text for using the coupon now. Each row shows the amount, minimum spend, coupon
 * name and end time, and hides the claim time. Only tv_shiyong is tappable.
 */
package com.example.erpproject.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.OrderDataBean;

import java.util.List;

public class OrderYouhuiquanListAdapter extends BaseQuickAdapter<OrderDataBean.Datax.ShopOrderListx.ShopGoodsArraysx.CouponListx, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;

    public OrderYouhuiquanListAdapter(int layoutResId, List<OrderDataBean.Datax.ShopOrderListx.ShopGoodsArraysx.CouponListx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDataBean.Datax.ShopOrderListx.ShopGoodsArraysx.CouponListx item) {
        helper.setBackgroundRes(R.id.rl_baijing, R.drawable.youhuiquan_bg_huang);

        helper.setText(R.id.tv_shiyong, "立即使用");

        helper.setText(R.id.tv_money, "" + item.getMoney());
        // Builds the minimum-spend line; for example, an atLeast of 100 gives 满100可用.
        helper.setText(R.id.tv_tiaojian, "满" + item.getAtLeast() + "可用");
        helper.setText(R.id.tv_name, "" + item.getCouponName());
        helper.setText(R.id.tv_daoqishijian, item.getEndTime() + "到期");
        // setGone with false removes the view from layout rather than leaving an empty gap.
        helper.setGone(R.id.tv_lingqushijian, false);

        helper.setOnClickListener(R.id.tv_shiyong, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires setOnItemBtnClickListener to have been called first, since the field is
                // used without a null check.
                onItemBtnClickListener.onItemBtnClick(v, helper.getPosition());
            }
        });
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener listener) {
        onItemBtnClickListener = listener;
    }

}
