/*
 * Shows the reviews of a goods item. Each row gets the reviewer's round avatar through Glide, the
 * name, the time and a star rating on the custom RatingBar. It also gets a three-column grid of
 * the review's images, driven by ImgAdapter. The stored OnItemBtnClickListener is not wired to any
 * view in convert.
 */
package com.example.erpproject.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.GoodsPinglunBean;
import com.example.erpproject.weight.RatingBar;

import java.util.List;

public class GoodsPinglunListAdapter extends BaseQuickAdapter<GoodsPinglunBean.Datax.GoodsEvaluationListx, BaseViewHolder> {

    private OnItemBtnClickListener onItemBtnClickListener;

    public GoodsPinglunListAdapter(int layoutResId, @Nullable List<GoodsPinglunBean.Datax.GoodsEvaluationListx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsPinglunBean.Datax.GoodsEvaluationListx item) {
        // The empty-string prefix turns a null avatar URL into the string "null" before Glide
        // loads it.
        Glide.with(mContext).load("" + item.getUserImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.iv_header));
        // A null name or a null time falls back to empty text.
        helper.setText(R.id.tv_name, item.getMemberName() != null ? item.getMemberName() : "");
        helper.setText(R.id.tv_time, item.getAddtime() != null ? item.getAddtime() : "");

        RatingBar ratingBar = helper.getView(R.id.chanpin);
        // intValue() turns the boxed score into a whole number of stars and drops any fractional
        // part. The score must not be null.
        ratingBar.setStar(item.getScores().intValue());

        // The image grid is bound only when the review has at least one image; null or empty
        // clears the nested list.
        if (item.getImage() != null && item.getImage().size() != 0) {
            RecyclerView rv_list = helper.getView(R.id.nrsv_list);

            // Three columns per row. A new GridLayoutManager and a new ImgAdapter are made on each
            // bind, because the row view may be recycled from another review.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            ImgAdapter itemImgAdapter = new ImgAdapter(R.layout.item_img, item.getImage());
            rv_list.setLayoutManager(gridLayoutManager);
            rv_list.setAdapter(itemImgAdapter);
        } else {
            RecyclerView rv_list = helper.getView(R.id.nrsv_list);
            // Clearing the adapter stops a recycled row from still showing the images of the
            // review it held before.
            rv_list.setAdapter(null);
        }
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
