/*
 * Shows one CaigouBean.Data per row: a round-cropped head image loaded with Glide, the business
 * name, and contact, phone and email lines that each start with a fixed label.
 */
package com.example.erpproject.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.CaigouBean;

import java.util.List;

public class CaigouListAdapter extends BaseQuickAdapter<CaigouBean.Data, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;
    public CaigouListAdapter(int layoutResId, List<CaigouBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaigouBean.Data item) {
        // CircleCrop makes the image round. When a row is recycled, Glide replaces the earlier
        // request on this ImageView with the new one.
        Glide.with(mContext)
                .load(item.getUserHeadimg() + "")
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.iv_header));
        // A null field leaves only the label, so a missing phone number shows "电话：" alone. A
        // missing business name shows empty text.
        helper.setText(R.id.iv_name, item.getBusinessName() != null ? item.getBusinessName() + "" : "");
        helper.setText(R.id.tv_lianxiren, item.getRealName() != null ? "联系人：" + item.getRealName() : "联系人：");
        helper.setText(R.id.tv_dianhua, item.getUserTel() != null ? "电话：" + item.getUserTel() : "电话：");
        helper.setText(R.id.tv_youxiang, item.getUserEmail() != null ? "邮箱：" + item.getUserEmail() : "邮箱：");
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

}
