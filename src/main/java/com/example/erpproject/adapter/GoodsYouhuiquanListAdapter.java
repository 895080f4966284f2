/*
 * Binds the coupons offered on a goods detail page. Each row shows a background, a 立即领取 (claim
 * now) button, the amount, the minimum spend, the coupon name and the expiry. Tapping the button
 * reports the view and the row position to the host's OnItemBtnClickListener, which must be set
 * first.
 */
package com.example.erpproject.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.GoodsDetailBean;

import java.util.List;

public class GoodsYouhuiquanListAdapter extends BaseQuickAdapter<GoodsDetailBean.Datax.GoodsCouponListx, BaseViewHolder> {

    private OnItemBtnClickListener onItemBtnClickListener;

    public GoodsYouhuiquanListAdapter(int layoutResId, @Nullable List<GoodsDetailBean.Datax.GoodsCouponListx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, GoodsDetailBean.Datax.GoodsCouponListx item) {
        // The background and button text get the same values on every bind, so every row looks the
        // same whatever it showed before.
        helper.setBackgroundRes(R.id.rl_baijing, R.drawable.youhuiquan_bg_huang);
        helper.setText(R.id.tv_shiyong, "立即领取");
        helper.setText(R.id.tv_money, "" + item.getMoney());
        // Builds text such as 满100可用 from an atLeast of 100, meaning the coupon can be used once
        // the order reaches that amount.
        helper.setText(R.id.tv_tiaojian, "满" + item.getAtLeast() + "可用");
        helper.setText(R.id.tv_name, "" + item.getCouponName());
        // An endTime of X is shown as X到期, with "null" appearing when it is null.
        helper.setText(R.id.tv_daoqishijian, "" + item.getEndTime() + "到期");
        // In BaseViewHolder the boolean means visible, so passing false sets the claim-time view
        // to GONE.
        helper.setGone(R.id.tv_lingqushijian, false);
        helper.setOnClickListener(R.id.tv_shiyong, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
