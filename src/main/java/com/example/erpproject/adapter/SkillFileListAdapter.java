/*
 * Binds skill files to rows showing title, description, a price text chosen by price type, a cover
 * image, and a collect button whose text and background follow the collect flag. Taps on the row
 * body and on the collect button both call the listener's two-argument method with the view and
 * the position read at tap time. The receiver tells the two apart by view id.
 */
package com.example.erpproject.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.SkillFileListBean;

import java.util.List;

public class SkillFileListAdapter extends BaseQuickAdapter<SkillFileListBean.Datax.Listx, BaseViewHolder> {
    public SkillFileListAdapter(int layoutResId, List<SkillFileListBean.Datax.Listx> data) {
        super(layoutResId, data);
    }

    private OnItemBtnClickListener onItemBtnClickListener;

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SkillFileListBean.Datax.Listx bean) {
        helper.setText(R.id.tv_title, bean.getTitle() + "")
                .setText(R.id.tv_count, bean.getDescribes() + "");

        // Type 1 shows the free text, 2 shows the price, and 3 shows the negotiable text. Any
        // other type leaves tv_price untouched, keeping whatever a reused row last showed.
        if (bean.getPriceType() == 1) {
            helper.setText(R.id.tv_price, "免费");
        } else if (bean.getPriceType() == 2) {
            helper.setText(R.id.tv_price, "￥" + bean.getPrice());
        } else if (bean.getPriceType() == 3) {
            helper.setText(R.id.tv_price, "面议");
        }
        ImageView iv_fileimg = helper.getView(R.id.iv_fileimg);
        Glide.with(mContext).load(bean.getCoverImg()).into(iv_fileimg);

        // Only a flag of 1 counts as collected and gets the gray background; any other value shows
        // the collect text with the collect-button background.
        if (bean.getIsCollect() == 1) {
            helper.setText(R.id.tv_shoucang, "已收藏");
            helper.setBackgroundRes(R.id.tv_shoucang, R.drawable.order_cir19_grayshape);
        } else {
            helper.setText(R.id.tv_shoucang, "收藏");
            helper.setBackgroundRes(R.id.tv_shoucang, R.drawable.home_button_collect);
        }

        //点击事件
        helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is read at tap time, so it matches the row's current place even if
                // items shifted after binding.
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
        helper.setOnClickListener(R.id.tv_shoucang, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
    }
}
