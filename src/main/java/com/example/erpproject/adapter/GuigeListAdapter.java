/*
 * Shows the SKU choices of a goods detail as labels, styled by each item's isCheck flag. Checked
 * labels get the colorAccent text and the good_guige background. Unchecked labels get the txt_six6
 * text and the good_guige_uncheck background. The highlight follows the flag stored in the
 * SkuListx items, so moving the selection means changing those flags and rebinding the rows.
 */
package com.example.erpproject.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.GoodsDetailBean;

import java.util.List;

public class GuigeListAdapter extends BaseQuickAdapter<GoodsDetailBean.Datax.SkuListx, BaseViewHolder> {

    private OnItemBtnClickListener onItemBtnClickListener;

    public GuigeListAdapter(int layoutResId, @Nullable List<GoodsDetailBean.Datax.SkuListx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.Datax.SkuListx item) {
        TextView tv_label = helper.getView(R.id.tv_label1);
        // A null SKU name shows as empty text.
        helper.setText(R.id.tv_label1, item.getSkuName() != null ? item.getSkuName() : "");

        // Both branches set the color and the background, so a recycled label does not keep the
        // previous SKU's style.
        if (item.isCheck()) {
            tv_label.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            tv_label.setBackgroundResource(R.drawable.good_guige);
        }else {
            tv_label.setTextColor(mContext.getResources().getColor(R.color.txt_six6));
            tv_label.setBackgroundResource(R.drawable.good_guige_uncheck);
        }
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
