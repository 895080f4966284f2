/*
 * Shows shop goods categories as circular images with their names underneath. The category named
 * 全部分类 (all categories) gets a bundled drawable, while every other category loads its categoryPic
 * through Glide.
 */
package com.example.erpproject.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.returnBean.DianpuCatBean;

import java.util.List;

public class HeadListAdapter extends BaseQuickAdapter<DianpuCatBean.Datax.GoodsCategoryx, BaseViewHolder> {
    public HeadListAdapter(int layoutResId, @Nullable List<DianpuCatBean.Datax.GoodsCategoryx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DianpuCatBean.Datax.GoodsCategoryx item) {
        // equals is called on getCategoryName(), so the name must not be null. An exact match
        // loads the local iv_quanbu image, and any other name loads categoryPic. Both images are
        // circle-cropped.
        if (item.getCategoryName().equals("全部分类")) {
            Glide.with(mContext).load(R.drawable.iv_quanbu).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.head_list_image));
        } else {
            Glide.with(mContext).load(item.getCategoryPic()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.head_list_image));
        }
        // The empty-string prefix shows a null name as "null".
        holder.setText(R.id.head_list_name, "" + item.getCategoryName());

    }
}
