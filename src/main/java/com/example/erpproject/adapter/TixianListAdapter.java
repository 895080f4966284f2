/*
 * Binds withdrawal records to rows showing the modify time, the actual amount, the requested
 * amount, the apply time and the status text. The actual-amount view is hidden while the status
 * text is the under-review text, and shown with the amount for every other status.
 */
package com.example.erpproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.TixianListBean;

import java.util.List;

public class TixianListAdapter extends BaseQuickAdapter<TixianListBean.Datax, BaseViewHolder> {
    public TixianListAdapter(int layoutResId, List<TixianListBean.Datax> data) {
        super(layoutResId, data);
    }

    private OnItemBtnClickListener onItemBtnClickListener;

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, TixianListBean.Datax bean) {
        holder.setText(R.id.tv_shijian, bean.getModifyDatetime() + "");
        //根据状态显示金额
        if ("审核中".equals(bean.getStatusTxt())) {
            holder.setVisible(R.id.tv_money, false);
        } else {
            holder.setVisible(R.id.tv_money, true);
            holder.setText(R.id.tv_money, "￥" + bean.getActualMoney() + "");
        }
        // These texts are set on every bind, whichever branch ran above, so a reused row never
        // keeps an older record's request details.
        holder.setText(R.id.tv_shenqingjinge, "申请金额：￥" + bean.getWithdrawalMoney() + "")
                .setText(R.id.tv_shenqingshijian, "申请时间：" + bean.getApplyDatetime() + "")
                .setText(R.id.tv_zhuangtai, bean.getStatusTxt() + "");
    }
}
