/*
 * Binds one selectable option row: name, icon, and a check mark whose image follows the item's
 * isCheck flag. A tap on the check mark sends the row position to the OnItemBtnClickListener.
 * convert never flips the flag itself.
 */
package com.example.erpproject.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.model.PaytypeBean;

import java.util.List;

public class FilePaytypeAdapter extends BaseQuickAdapter<PaytypeBean, BaseViewHolder> {

    private OnItemBtnClickListener onItemBtnClickListener;

    public FilePaytypeAdapter(int layoutResId, @Nullable List<PaytypeBean> data) {
        super(layoutResId, data);
    }


    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, PaytypeBean item) {
        holder.setText(R.id.tv_name,item.getName());
        Glide.with(mContext).load(item.getImg()).into((ImageView) holder.getView(R.id.icon));
        // Both states load an image into the same view, so a recycled row shows the mark for its
        // own item.
        if (item.isCheck()){
            Glide.with(mContext).load(R.drawable.xuanzhong).into((ImageView) holder.getView(R.id.ch));
        }else{
            Glide.with(mContext).load(R.drawable.weixuanzhong).into((ImageView) holder.getView(R.id.ch));
        }
        holder.setOnClickListener(R.id.ch, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only reports the tap. The mark changes only after the handler updates
                // isCheck and the list is rebound.
                onItemBtnClickListener.onItemBtnClick(v,holder.getPosition());
            }
        });

    }

}
