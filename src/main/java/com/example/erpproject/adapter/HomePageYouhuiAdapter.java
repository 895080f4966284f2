/*
 * Binds shop entries from the home page data into rows with a round-cropped logo, name, address,
 * business scope and a nested horizontal list of the shop's coupons. For each bound row, convert
 * fills the text fields and restyles the tv_shoucang button with fixed text and background. It
 * then builds or detaches the inner coupon list. Taps on that button go, with the row's position,
 * to the listener registered through setOnItemBtnClickListener.
 */
package com.example.erpproject.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.HomePageBean;

import java.util.List;

public class HomePageYouhuiAdapter extends BaseQuickAdapter<HomePageBean.Datax.Shoplistx, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;

    public HomePageYouhuiAdapter(int layoutResId, @Nullable List<HomePageBean.Datax.Shoplistx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomePageBean.Datax.Shoplistx item) {
        // CircleCrop through bitmapTransform makes the logo round; the "" + prefix means a null
        // logo is requested as the text null.
        Glide.with(mContext)
                .load("" + item.getShopLogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.iv_header));

        // Each text field falls back to an empty string when null, so a recycled row never keeps
        // the previous shop's text.
        helper.setText(R.id.iv_name, item.getShopName() != null ? item.getShopName() : "");
        helper.setText(R.id.tv_address, item.getLiveStoreAddress() != null ? item.getLiveStoreAddress() : "");
        helper.setText(R.id.tv_count, item.getBusinessSphere() != null ? item.getBusinessSphere() : "");

        // Text and background are assigned on every bind and are not read from the item, so every
        // row shows the same enter-shop button.
        helper.setText(R.id.tv_shoucang, "进店");
        helper.setBackgroundRes(R.id.tv_shoucang, R.drawable.home_button_collect);

        // When the coupon list is null or empty, rv_list is left without an adapter here.
        if (item.getCouponList() == null || item.getCouponList().size() == 0) {
            ((RecyclerView) helper.getView(R.id.rv_list)).setAdapter(null);
        } else {
            // A new horizontal LinearLayoutManager and a new YouhuichildAdapter over this item's
            // coupon list are created on every bind, so the inner list reflects the current item
            // and not the one the holder showed before.
            RecyclerView rv_list = helper.getView(R.id.rv_list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_list.setLayoutManager(layoutManager);
            YouhuichildAdapter youhuichildAdapter = new YouhuichildAdapter(R.layout.item_youhui_child, item.getCouponList());
            rv_list.setAdapter(youhuichildAdapter);
        }
        helper.setOnClickListener(R.id.tv_shoucang, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only tv_shoucang reports clicks; no other part of the row gets a listener here.
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });


    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
