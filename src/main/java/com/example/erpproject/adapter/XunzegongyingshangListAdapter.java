/*
 * Shows one shop name per row with a selection icon chosen by the item's isCleck flag. Taps on
 * that icon go to the listener given through setOnItemBtnClickListener, together with the row
 * position. The adapter never changes isCleck itself, so the icon only changes after the data is
 * updated and the row is bound again.
 */
package com.example.erpproject.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.ShopCollListBean;

import java.util.List;

public class XunzegongyingshangListAdapter extends BaseQuickAdapter<ShopCollListBean.Datax, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;
    public XunzegongyingshangListAdapter(int layoutResId, List<ShopCollListBean.Datax> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(final BaseViewHolder helper, ShopCollListBean.Datax datax) {
        helper.setText(R.id.tv_name,datax.getShopName());
        // Glide loads the drawable resource into the icon: true gives xuanzey_2 and false gives
        // xuanzey_1.
        if(datax.isCleck()){
            Glide.with(mContext).load(R.drawable.xuanzey_2).into((ImageView) helper.getView(R.id.iv_img));
        }else {
            Glide.with(mContext).load(R.drawable.xuanzey_1).into((ImageView) helper.getView(R.id.iv_img));
        }
        helper.setOnClickListener(R.id.iv_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound. The
                // listener must be set before any tap, because it is called without a null check.
                onItemBtnClickListener.onItemBtnClick(v, helper.getPosition());
            }
        });
    }
    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
