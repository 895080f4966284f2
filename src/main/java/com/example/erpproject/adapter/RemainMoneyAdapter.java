/*
 * Shows each balance record as three text fields: its explanation, its value and its date-time.
 */
package com.example.erpproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.UserBalanceListBean;

import java.util.List;

public class RemainMoneyAdapter extends BaseQuickAdapter<UserBalanceListBean.Datax.Listx, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;

    public RemainMoneyAdapter(int layoutResId, List<UserBalanceListBean.Datax.Listx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBalanceListBean.Datax.Listx item) {
        // Concatenating with "" turns each value into text. A null value appears as "null".
        helper.setText(R.id.tv_title, "" + item.getExplain());
        helper.setText(R.id.tv_money, "" + item.getValue());
        helper.setText(R.id.tv_time, "" + item.getDatetime());
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
