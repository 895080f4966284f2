/*
 * Shows hot goods on the home page as an image with a name. A recommended badge appears when
 * isTuijian is the string "1". The tuijianView field is reassigned on every bind and read only
 * within that bind.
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
import com.example.erpproject.returnBean.HomePageBean;

import java.util.List;

public class HomePageGoodsListAdapter extends BaseQuickAdapter<HomePageBean.Datax.GoodsHotListx, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;

    public HomePageGoodsListAdapter(int layoutResId, @Nullable List<HomePageBean.Datax.GoodsHotListx> data) {
        super(layoutResId, data);
    }

    private ImageView tuijianView;

    @Override
    protected void convert(BaseViewHolder holder, HomePageBean.Datax.GoodsHotListx item) {
        tuijianView = holder.getView(R.id.tuijian_imageview);

        // equals is called on getIsTuijian(), so the value must not be null. Any value other than
        // "1", including "0", hides the badge, and both cases set the visibility so recycled rows
        // reset.
        if (item.getIsTuijian().equals("1")) {
            tuijianView.setVisibility(View.VISIBLE);
        } else {
            tuijianView.setVisibility(View.GONE);
        }

        Glide.with(mContext).load(item.getImg()).into((ImageView) holder.getView(R.id.imageview));

        holder.getView(R.id.imageview);
        // A null goods name shows as empty text.
        holder.setText(R.id.tv_name, item.getGoodsName() != null ? item.getGoodsName() : "");
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
