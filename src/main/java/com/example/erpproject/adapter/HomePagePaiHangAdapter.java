/*
 * Binds hot-goods entries from the home page data into list rows. Each row gets a rank badge, a
 * product image, a name and a click area. BaseQuickAdapter calls convert once per bound row.
 * Clicks go to the OnItemBtnClickListener supplied through setOnItemBtnClickListener, which the
 * click handler reads when the click happens, not when the row is bound.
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

public class HomePagePaiHangAdapter extends BaseQuickAdapter<HomePageBean.Datax.GoodsHotListx, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;

    public HomePagePaiHangAdapter(int layoutResId, @Nullable List<HomePageBean.Datax.GoodsHotListx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, HomePageBean.Datax.GoodsHotListx item) {
        // Only positions 0, 1 and 2 load a badge. For any other position iv_paihang is cleared
        // here.
        switch (helper.getAdapterPosition()) {
            case 0:
                Glide.with(mContext)
                        .load(R.drawable.paihang1)
                        .into((ImageView) helper.getView(R.id.iv_paihang));

                break;
            case 1:
                Glide.with(mContext)
                        .load(R.drawable.paihang2)
                        .into((ImageView) helper.getView(R.id.iv_paihang));

                break;
            case 2:
                Glide.with(mContext)
                        .load(R.drawable.paihang3)
                        .into((ImageView) helper.getView(R.id.iv_paihang));

                break;
            default:
                // Rows are recycled, so a holder that showed a badge at position 1 can be rebound
                // at position 7; clearing cancels any pending load and drops the old badge image.
                Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_paihang));

                break;
        }

        Glide.with(mContext)
                .load("" + item.getImg())
                .into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv1, "" + item.getGoodsName());
        helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, from the holder captured as final,
                // so it reflects where the row sits at click time.
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
