/*
 * Renders a refund progress timeline. Each row shows one refund step's action and its time, plus a
 * connector view that is hidden on the last row. The rows come from the constructor's data, but
 * the last-row test uses a separate list passed to setData.
 */
package com.example.erpproject.adapter.order;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.ShouhouDetailBean;

import java.util.ArrayList;
import java.util.List;

public class AfterJinduListAdapter extends BaseQuickAdapter<ShouhouDetailBean.Datax.RefundDetailx.RefundInfox, BaseViewHolder> {

    private  List<ShouhouDetailBean.Datax.RefundDetailx.RefundInfox> strings = new ArrayList<>();
    private OnItemBtnClickListener onItemBtnClickListener;
    public AfterJinduListAdapter(int layoutResId, @Nullable List<ShouhouDetailBean.Datax.RefundDetailx.RefundInfox> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ShouhouDetailBean.Datax.RefundDetailx.RefundInfox item) {

        // Only the list from setData counts here. Before setData is called that list is empty, so
        // size minus one is -1, no row matches, and every row shows the connector.
        if (helper.getPosition() == strings.size() - 1){
            helper.setGone(R.id.vi_jindu,false);
        }else {
            helper.setVisible(R.id.vi_jindu,true);
        }
        helper.setText(R.id.tv_t1,item.getAction());
        helper.setText(R.id.tv_t2,item.getActionTime());
    }

    public void setData(List<ShouhouDetailBean.Datax.RefundDetailx.RefundInfox> strings){
        this.strings=strings;
        notifyDataSetChanged();
    }
    public void setOnItemBtnClickListener(final OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
