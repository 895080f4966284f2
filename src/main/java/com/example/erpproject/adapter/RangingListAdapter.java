/*
 * Binds ranking rows. The row's position picks the rank badge: the first three rows show a medal
 * drawable, and later rows show their rank as a number. Each row also loads the item's image and
 * name. Taps on ll_click are forwarded to the OnItemBtnClickListener together with the row
 * position.
 */
package com.example.erpproject.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.PaihangbangBean;

import java.util.List;

public class RangingListAdapter extends BaseQuickAdapter<PaihangbangBean.Datax, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;

    public RangingListAdapter(int layoutResId, List<PaihangbangBean.Datax> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaihangbangBean.Datax item) {
        // The shown rank equals the row's place in the list, not a field of the item. Each branch
        // sets both views' visibility because a recycled row may come from the other case.
        if (helper.getPosition() == 0) {
            helper.setGone(R.id.tv_paiming, false);
            helper.setVisible(R.id.iv_paiming, true);
            Glide.with(mContext).load(R.drawable.paiming_1).into((ImageView) helper.getView(R.id.iv_paiming));
        } else if (helper.getPosition() == 1) {
            helper.setGone(R.id.tv_paiming, false);
            helper.setVisible(R.id.iv_paiming, true);
            Glide.with(mContext).load(R.drawable.paiming_2).into((ImageView) helper.getView(R.id.iv_paiming));
        } else if (helper.getPosition() == 2) {
            helper.setGone(R.id.tv_paiming, false);
            helper.setVisible(R.id.iv_paiming, true);
            Glide.with(mContext).load(R.drawable.paiming_3).into((ImageView) helper.getView(R.id.iv_paiming));
        } else {
            helper.setGone(R.id.iv_paiming, false);
            helper.setVisible(R.id.tv_paiming, true);
            // The rank is 1-based: the row at position 3 shows "4".
            helper.setText(R.id.tv_paiming, "" + (helper.getPosition() + 1));
        }
        Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_img));
        // Concatenating with "" turns a null name into the text "null".
        helper.setText(R.id.tv_name, "" + item.getGoodsName());
        helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemBtnClickListener must be called before any tap, since the listener is
                // invoked here without a null check.
                onItemBtnClickListener.onItemBtnClick(v, helper.getPosition());
            }
        });


    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
