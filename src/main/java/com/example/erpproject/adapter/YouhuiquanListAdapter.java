/*
 * Binds one of the user's coupons. Its state picks the background, the action text and the text
 * color, and then the amount, threshold, name, expiry and fetch time are written as text. These
 * values are concatenated without null checks, so a null field appears as the word null.
 */
package com.example.erpproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.CouponlistBean;

import java.util.List;

public class YouhuiquanListAdapter extends BaseQuickAdapter<CouponlistBean.Datax, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;
    public YouhuiquanListAdapter(int layoutResId, List<CouponlistBean.Datax> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(final BaseViewHolder helper, CouponlistBean.Datax datax) {
        int state=datax.getState();//1未使用 2已使用 3已过期
        // A state other than 1, 2 or 3 matches no case, so the background, text and color stay as
        // the reused view last had them.
        switch (state){
            case 1:
                helper.setBackgroundRes(R.id.rl_baijing,R.drawable.youhuiquan_bg_huang);
                helper.setText(R.id.tv_shiyong,"立即使用");
                // getColor turns the color resource into an ARGB int. States 1 and 2 use the same
                // color, and only state 3 uses txt_six9.
                helper.setTextColor(R.id.tv_shiyong,mContext.getResources().getColor(R.color.txt_FF8600));
                break;
            case 2:
                helper.setBackgroundRes(R.id.rl_baijing,R.drawable.youhuiquan_beijing_hong);
                helper.setText(R.id.tv_shiyong,"已使用");
                helper.setTextColor(R.id.tv_shiyong,mContext.getResources().getColor(R.color.txt_FF8600));
                break;
            case 3:
                helper.setBackgroundRes(R.id.rl_baijing,R.drawable.youhuiquan_beijing_hui);
                helper.setText(R.id.tv_shiyong,"已过期");
                helper.setTextColor(R.id.tv_shiyong,mContext.getResources().getColor(R.color.txt_six9));
                break;

        }
        // Example: money 10 and atLeast 100 show "10" and "满100可用".
        helper.setText(R.id.tv_money,""+datax.getMoney());
        helper.setText(R.id.tv_tiaojian,"满"+datax.getAtLeast()+"可用");
        helper.setText(R.id.tv_name,""+datax.getCouponName());
        // The end time is shown as getEndTime returns it, with "到期" added straight after and no
        // formatting.
        helper.setText(R.id.tv_daoqishijian,datax.getEndTime()+"到期");
        helper.setText(R.id.tv_lingqushijian,"领取时间："+datax.getFetchTime());
    }
    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
