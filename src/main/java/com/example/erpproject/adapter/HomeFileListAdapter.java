/*
 * Binds technical file entries on the home page. Each row shows a title, a description, a price
 * label chosen by priceType, a cover image, and a collect button that reflects isCollect. The
 * whole row and the collect button both send their view and position to the same
 * OnItemBtnClickListener, so the view received is what tells the two taps apart.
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

public class HomeFileListAdapter extends BaseQuickAdapter<HomePageBean.Datax.Technosx, BaseViewHolder> {

    private OnItemBtnClickListener onItemBtnClickListener;

    public HomeFileListAdapter(int layoutResId, @Nullable List<HomePageBean.Datax.Technosx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, HomePageBean.Datax.Technosx item) {
        helper.setText(R.id.tv_title, "" + item.getTitle());
        helper.setText(R.id.tv_count, "" + item.getDescribes());
        // A priceType of 1 shows 免费 (free), 2 shows ￥ followed by the price (for example ￥30), and
        // 3 shows 面议 (negotiable). Any other value leaves whatever text the recycled view already
        // had.
        if (item.getPriceType() == 1) {
            helper.setText(R.id.tv_price, "免费");
        } else if (item.getPriceType() == 2) {
            helper.setText(R.id.tv_price, "￥" + item.getPrice());
        } else if (item.getPriceType() == 3) {
            helper.setText(R.id.tv_price, "面议");
        }

        Glide.with(mContext).load(item.getCoverImg()).into((ImageView) helper.getView(R.id.iv_fileimg));

        // An isCollect of 1 shows 已收藏 (collected) on the order_cir19_grayshape background. Any
        // other value shows 收藏 on home_button_collect.
        if (item.getIsCollect() == 1) {
            helper.setText(R.id.tv_shoucang, "已收藏");
            helper.setBackgroundRes(R.id.tv_shoucang, R.drawable.order_cir19_grayshape);
        } else {
            helper.setText(R.id.tv_shoucang, "收藏");
            helper.setBackgroundRes(R.id.tv_shoucang, R.drawable.home_button_collect);
        }
        // Both handlers read the position at tap time and need the listener to be set first.
        helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
        // Uses the same listener as the row, but the view passed in is tv_shoucang.
        helper.setOnClickListener(R.id.tv_shoucang, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
