/*
 * Binds shop list entries into rows with a round-cropped logo, name, address, business scope and a
 * horizontal coupon list. convert attaches two click handlers, one for the shop introduction area
 * and one for the enter-shop button, then fills the fields. Both handlers pass the tapped view and
 * the row position to the same listener from setOnItemBtnClickListener. That listener can tell the
 * two actions apart only by the view it receives.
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
import com.example.erpproject.returnBean.ShopListBean;

import java.util.List;

public class HomeShopListAdapter extends BaseQuickAdapter<ShopListBean.Datax.ShopListx, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;

    public HomeShopListAdapter(int layoutResId, @Nullable List<ShopListBean.Datax.ShopListx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ShopListBean.Datax.ShopListx item) {
        //商家介绍
        helper.setOnClickListener(R.id.ll_ordergoogs, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position comes from the captured final holder at click time, so it matches
                // the row's place when tapped.
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
        //进店
        helper.setOnClickListener(R.id.tv_jindian, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
        Glide.with(mContext)
                .load("" + item.getShopLogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.iv_header));
        // A null name, address or business scope becomes an empty string, so recycled rows show no
        // stale text.
        helper.setText(R.id.iv_name, item.getShopName() != null ? item.getShopName() : "");
        helper.setText(R.id.tv_address, item.getLiveStoreAddress() != null ? item.getLiveStoreAddress() : "");
        helper.setText(R.id.tv_count, item.getBusinessSphere() != null ? item.getBusinessSphere() : "");
        RecyclerView rv_list = helper.getView(R.id.rv_list);
        // rv_list is set to GONE on every bind and no line of this method makes it visible, so the
        // presence of coupons only decides whether an adapter is attached.
        rv_list.setVisibility(View.GONE);
        if (item.getCouponList() == null || item.getCouponList().size() == 0) {
        } else {
            // For shops with coupons, a new horizontal layout manager and a new
            // shopcouponchildAdapter over this item's coupon list are set on each bind.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_list.setLayoutManager(layoutManager);
            shopcouponchildAdapter couponAdapter = new shopcouponchildAdapter(R.layout.item_youhui_child, item.getCouponList());
            rv_list.setAdapter(couponAdapter);
        }
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
