/*
 * Binds each shop in a ShopListBean list to a row of a BaseQuickAdapter-driven RecyclerView. Each
 * row shows a round logo loaded through Glide, the shop name and its business sphere. When the
 * shop carries coupons, the row also gets a nested horizontal list backed by
 * shopcouponchildAdapter. A tap on tv_jindian goes to the OnItemBtnClickListener that the host
 * sets through setOnItemBtnClickListener, along with the row position, so the host decides what
 * the tap does.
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

public class GongyingshangAdapter extends BaseQuickAdapter<ShopListBean.Datax.ShopListx, BaseViewHolder> {

    private OnItemBtnClickListener onItemBtnClickListener;

    public GongyingshangAdapter(int layoutResId, @Nullable List<ShopListBean.Datax.ShopListx> data) {
        super(layoutResId, data);
    }

    /**
     * BaseQuickAdapter calls this for every bound row. Rows are recycled, so each view written
     * here replaces whatever the previous item left in it.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.Datax.ShopListx item) {
        helper.setOnClickListener(R.id.tv_jindian, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so it must be set before any row
                // can be tapped.
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
        // The empty-string prefix turns a null logo into the text "null" before it reaches Glide.
        // CircleCrop makes the image round.
        Glide.with(mContext).load("" + item.getShopLogo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.iv_header));
        // A null name or business sphere is shown as empty text rather than the word null.
        helper.setText(R.id.iv_name, item.getShopName() != null ? item.getShopName() : "");
        helper.setText(R.id.tv_count, item.getBusinessSphere() != null ? item.getBusinessSphere() : "");
        // Only a non-null, non-empty coupon list gets a fresh horizontal LinearLayoutManager and a
        // new shopcouponchildAdapter for this row.
        if (item.getCouponList() != null && item.getCouponList().size() != 0) {
            RecyclerView rv_list = helper.getView(R.id.rv_list);
            rv_list.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_list.setLayoutManager(linearLayoutManager);
            shopcouponchildAdapter itemImgAdapter = new shopcouponchildAdapter(R.layout.item_youhui_child, item.getCouponList());
            rv_list.setAdapter(itemImgAdapter);
        }
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
