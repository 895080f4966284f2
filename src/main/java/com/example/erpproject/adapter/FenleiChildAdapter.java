/*
 * Binds one sub-category chip in a filter. The chip shows the category name, and its background
 * and text color follow the item's isChick flag. A tap reports the position through the
 * four-argument callback, with 999 in both extra slots, which keeps it apart from the two- and
 * three-argument overloads.
 */
package com.example.erpproject.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.DianpuCatBean;

import java.util.List;

public class FenleiChildAdapter extends BaseQuickAdapter<DianpuCatBean .Datax.GoodsCategoryx.ChildListx, BaseViewHolder> {

    private OnItemBtnClickListener onItemBtnClickListener;

    public FenleiChildAdapter(int layoutResId, @Nullable List<DianpuCatBean .Datax.GoodsCategoryx.ChildListx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DianpuCatBean .Datax.GoodsCategoryx.ChildListx item) {

        helper.setText(R.id.tv_shaixuan,item.getCategoryName());
        // Both branches set the background and the text color, so a recycled chip never keeps the
        // other state's look.
        if (item.isChick()){
            helper.setBackgroundRes(R.id.tv_shaixuan,R.drawable.order_cir18_grayshape);
            helper.setTextColor(R.id.tv_shaixuan,mContext.getResources().getColor(R.color.white));
        }else{
            helper.setBackgroundRes(R.id.tv_shaixuan,R.drawable.order_cir17_grayshape);
            helper.setTextColor(R.id.tv_shaixuan,mContext.getResources().getColor(R.color.six6f));
        }
        helper.setOnClickListener(R.id.tv_shaixuan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // convert does not change the flag; it only reports the tap. The chip's look
                // changes only when the handler updates isChick and the list is rebound.
                onItemBtnClickListener.onItemBtnClick(v,helper.getPosition(),999,999);
            }
        });


    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
