/*
 * Binds demand items into rows with a cover image, title, amount, region, two category labels,
 * creation time, and either an expiry date or long-term text. Only ll_click is tappable, and it
 * forwards the view and row position to the listener set by setOnItemBtnClickListener.
 */
package com.example.erpproject.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.NeedGetBean;

import java.util.List;

public class NeedgetAdapter extends BaseQuickAdapter<NeedGetBean.Datax, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;

    public NeedgetAdapter(int layoutResId, List<NeedGetBean.Datax> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedGetBean.Datax item) {

        // Because the underline flag is ORed into the paint's existing flags, rebinding a recycled
        // row keeps it set rather than toggling it off.
        TextView tv_dianmin2 = (TextView) helper.getView(R.id.tv_type);
        // Adds the underline flag to the paint's existing flags.
        tv_dianmin2.getPaint().setFlags(tv_dianmin2.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);//下划线
        Glide.with(mContext).load(item.getCoverImg()).into((ImageView) helper.getView(R.id.iv_good));
        helper.setText(R.id.tv_name, "" + item.getTitle());
        helper.setText(R.id.tv_num, "数量：" + item.getAmount());
        helper.setText(R.id.tv_address, item.getProvince() + "-" + item.getCity());
        helper.setText(R.id.tv_type, item.getCateStr1() + "-" + item.getCateStr2());
        helper.setText(R.id.tv_time, "" + item.getCreateDatetime());

        // An IsChangqi of 0 shows the expiry time; any other value shows the long-term text.
        if (item.getIsChangqi() == 0) {
            helper.setText(R.id.tv_youxiaoqi, "有效期：" + item.getExpireTime());
        } else {
            helper.setText(R.id.tv_youxiaoqi, "长期有效");
        }
        helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v, helper.getPosition());
            }
        });
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener listener) {
        onItemBtnClickListener = listener;
    }

}
