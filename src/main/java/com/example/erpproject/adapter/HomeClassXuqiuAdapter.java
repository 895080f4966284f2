/*
 * Fills home-page demand listings. Each row shows a cover image, title, quantity, province and
 * city, two category names with underlined text, the creation time, a validity line, and an
 * overlay that appears when isYouxiao is false. Tapping ll_click passes the row position to the
 * host's OnItemBtnClickListener. The jiezhiView field is overwritten by each bind and read only
 * within that bind.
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
import com.example.erpproject.returnBean.XuqiudatingListBean;

import java.util.List;

public class HomeClassXuqiuAdapter extends BaseQuickAdapter<XuqiudatingListBean.Datax.Listx, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;
    private TextView jiezhiView;

    public HomeClassXuqiuAdapter(int layoutResId, @Nullable List<XuqiudatingListBean.Datax.Listx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, XuqiudatingListBean.Datax.Listx item) {
        TextView type = helper.getView(R.id.tv_type);
        // Underline is added to the existing paint flags, so flags such as antialiasing are kept.
        type.getPaint().setFlags(type.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
        Glide.with(mContext).load(item.getCoverImg()).into((ImageView) helper.getView(R.id.iv_good));
        helper.setText(R.id.tv_name, "" + item.getTitle());
        // Shows 数量：5 for an amount of 5.
        helper.setText(R.id.tv_num, "数量：" + item.getAmount());
        // Joins the province and city with a hyphen, and the two category names the same way on
        // the next line.
        helper.setText(R.id.tv_address, item.getProvince() + "-" + item.getCity());
        helper.setText(R.id.tv_type, item.getCateStr1() + "-" + item.getCateStr2());
        helper.setText(R.id.tv_time, "" + item.getCreateDatetime());
        // An is_changqi of 0 means a fixed expiry, shown after 有效期：. Any other value shows 长期有效
        // (valid long-term).
        if (item.getIs_changqi() == 0) {
            helper.setText(R.id.tv_youxiaoqi, "有效期：" + item.getExpireTime());
        } else {
            helper.setText(R.id.tv_youxiaoqi, "长期有效");
        }
        jiezhiView = helper.getView(R.id.jiezhi_view);
        // The overlay is hidden for valid items and shown otherwise. Both cases set the
        // visibility, so recycled rows reset.
        if (item.isYouxiao()) {
            jiezhiView.setVisibility(View.GONE);
        } else {
            jiezhiView.setVisibility(View.VISIBLE);
        }
        // The listener must be set before a tap, because the handler calls it directly.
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
