/*
 * Binds the entries of a shop collection list into rows with a round-cropped logo, name, address
 * and business scope. Only the tv_jindian button reports taps, passing the view and the row
 * position to the listener given through setOnItemBtnClickListener.
 */
package com.example.erpproject.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.ShopCollListBean;

import java.util.List;

public class MineMygongyingAdapter extends BaseQuickAdapter<ShopCollListBean.Datax, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;

    public MineMygongyingAdapter(int layoutResId, @Nullable List<ShopCollListBean.Datax> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ShopCollListBean.Datax item) {

        helper.setOnClickListener(R.id.tv_jindian, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read from the captured final holder when the tap happens.
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });

        // The "" + prefix sends a null logo to Glide as the text null; CircleCrop makes the logo
        // round.
        Glide.with(mContext)
                .load("" + item.getShopLogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.iv_header));

        // Each field falls back to an empty string when null, so a recycled row shows no stale
        // shop text.
        helper.setText(R.id.iv_name, item.getShopName() != null ? item.getShopName() : "");
        helper.setText(R.id.tv_address, item.getLiveStoreAddress() != null ? item.getLiveStoreAddress() : "");
        helper.setText(R.id.tv_count, item.getBusinessSphere() != null ? item.getBusinessSphere() : "");


    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
