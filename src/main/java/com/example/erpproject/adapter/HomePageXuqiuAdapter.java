/*
 * Binds demand entries from the home page data into list rows showing cover image, title,
 * validity, amount, region, category, creation time and a divider. convert sets every field on
 * each pass, so a recycled row keeps nothing from its previous item. Clicks on ll_click go, with
 * the row's position, to the listener given to setOnItemBtnClickListener.
 */
package com.example.erpproject.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.HomePageBean;

import java.util.List;

public class HomePageXuqiuAdapter extends BaseQuickAdapter<HomePageBean.Datax.Needsx, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;

    public HomePageXuqiuAdapter(int layoutResId, @Nullable List<HomePageBean.Datax.Needsx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomePageBean.Datax.Needsx item) {
        TextView tv_type = (TextView) helper.getView(R.id.tv_type);
        // Adds the underline flag to the paint flags already set, keeping the others.
        tv_type.getPaint().setFlags(tv_type.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Only the last row hides the view with id view: with 5 items, position 4 hides it and
        // positions 0 to 3 show it. Both branches set it because a recycled holder may carry
        // either state.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.view, false);
        } else {
            helper.setVisible(R.id.view, true);
        }
        Glide.with(mContext)
                .load(item.getCoverImg())
                .into((ImageView) helper.getView(R.id.iv_good));

        helper.setText(R.id.tv_name, "" + item.getTitle());
        // An is_changqi of 0 shows the expiry time after its label; any other value shows the
        // fixed long-term text instead.
        if (item.getIs_changqi() == 0) {
            helper.setText(R.id.tv_youxiaoqi, "有效期：" + item.getExpireTime());

        } else {
            helper.setText(R.id.tv_youxiaoqi, "长期有效");

        }
        helper.setText(R.id.tv_num, "数量：" + item.getAmount());
        // Province and city are joined with a hyphen; a null part appears as the text null.
        helper.setText(R.id.tv_address, item.getProvince() + "-" + item.getCity());
        // A null category becomes an empty string, so the underlined label shows no text.
        helper.setText(R.id.tv_type, item.getCate_str1() != null ? item.getCate_str1() : "");
        helper.setText(R.id.tv_endtime, "" + item.getCreateDatetime());


        helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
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
