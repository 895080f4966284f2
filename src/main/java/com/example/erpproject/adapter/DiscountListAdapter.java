/*
 * Binds one shop card: round logo, name, address and business sphere. It also sets up a horizontal
 * strip of the shop's coupons, drawn by shopcouponchildAdapter. A tap on tv_jindian passes the row
 * position to the OnItemBtnClickListener, and that field is read only when the tap happens.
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

public class DiscountListAdapter extends BaseQuickAdapter<ShopListBean .Datax.ShopListx, BaseViewHolder> {

    private OnItemBtnClickListener onItemBtnClickListener;

    public DiscountListAdapter(int layoutResId, @Nullable List<ShopListBean .Datax.ShopListx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean .Datax.ShopListx item) {

        helper.setOnClickListener(R.id.tv_jindian, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v,helper.getPosition());
            }
        });
        // CircleCrop crops the loaded logo to a circle. The empty-string prefix turns a null logo
        // into the text "null".
        Glide.with(mContext).load(""+item.getShopLogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.iv_header));
        // Null text fields become empty strings, so a recycled card does not keep the previous
        // shop's values.
        helper.setText(R.id.iv_name,item.getShopName()!=null? item.getShopName():"");
        helper.setText(R.id.tv_address,item.getLiveStoreAddress()!=null? item.getLiveStoreAddress():"");
        helper.setText(R.id.tv_count,item.getBusinessSphere()!=null? item.getBusinessSphere():"");

        // The coupon strip is only set up for a non-empty list. Otherwise rv_list is cleared.
        if (item.getCouponList()!=null&&item.getCouponList().size()!=0){
            RecyclerView rv_list = helper.getView(R.id.rv_list);
            LinearLayoutManager linearLayoutManager =new LinearLayoutManager(mContext);
            // Horizontal orientation lays the coupons side by side in one scrolling row.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_list.setLayoutManager(linearLayoutManager);
            // A new child adapter per bind means the strip holds exactly this shop's coupons.
            shopcouponchildAdapter adapter =new shopcouponchildAdapter(R.layout.item_youhui_child,item.getCouponList());
            rv_list.setAdapter(adapter);

        } else {
            ((RecyclerView) helper.getView(R.id.rv_list)).setAdapter(null);
        }
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
