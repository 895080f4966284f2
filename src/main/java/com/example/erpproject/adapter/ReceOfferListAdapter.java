/*
 * Binds received-offer rows. Seller contact fields are shown as label-plus-value text. A
 * four-stage progress line in a ColorfulText highlights stages according to the item's status
 * code. Taps on ll_click go to the OnItemBtnClickListener with the row position.
 */
package com.example.erpproject.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.ReceofferBean;
import com.llayjun.colorfultext.ColorfulText;

import java.util.List;

public class ReceOfferListAdapter extends BaseQuickAdapter<ReceofferBean.Datax, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;

    public ReceOfferListAdapter(int layoutResId, List<ReceofferBean.Datax> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceofferBean.Datax item) {
        // When seller info is null, these four fields show only their labels.
        if (item.getSellerInfo() != null) {
            // Each null value falls back to its bare label, and every field is written in both
            // branches, so a recycled row never keeps the previous row's contact details.
            helper.setText(R.id.tv_qiyemingcheng, item.getSellerInfo().getBusinessName() != null ? "企业名称：" + item.getSellerInfo().getBusinessName() : "企业名称：");
            helper.setText(R.id.tv_lianxiren, item.getSellerInfo().getRealName() != null ? "联系人：" + item.getSellerInfo().getRealName() : "联系人：");
            helper.setText(R.id.tv_dianhua, item.getSellerInfo().getUserTel() != null ? "电话：" + item.getSellerInfo().getUserTel() : "电话：");
            helper.setText(R.id.tv_youxiang, item.getSellerInfo().getUserEmail() != null ? "邮箱：" + item.getSellerInfo().getUserEmail() : "邮箱：");
        } else {
            helper.setText(R.id.tv_qiyemingcheng, "企业名称：");
            helper.setText(R.id.tv_lianxiren, "联系人：");
            helper.setText(R.id.tv_dianhua, "电话：");
            helper.setText(R.id.tv_youxiang, "邮箱：");
        }
        ColorfulText colorfulText = helper.getView(R.id.tv_zhuangtai);
        // The text is cleared before the appends so that a recycled row does not keep the previous
        // row's stages.
        colorfulText.setText("");
        // Status 1 highlights the first stage in c0384dd, status 2 and 3 the first two, status 4
        // to 6 the first three, and status 7 all four. The remaining stages use txt_six6. Example:
        // status 5 colors "提交报价", " - 确认报价" and " - 签订合同" in c0384dd and " - 成交" in txt_six6. Any
        // status outside 1 to 7 leaves the view empty. Every segment is size 15, with a space
        // appended between segments.
        switch (item.getStatus()) {
            case 1:
                colorfulText.appendText("提交报价", mContext.getResources().getColor(R.color.c0384dd), 15).appendSpace().appendText(" - 确认报价", mContext.getResources().getColor(R.color.txt_six6), 15).appendSpace().appendText(" - 签订合同", mContext.getResources().getColor(R.color.txt_six6), 15).appendSpace().appendText(" - 成交", mContext.getResources().getColor(R.color.txt_six6), 15);
                break;
            case 2:
                colorfulText.appendText("提交报价", mContext.getResources().getColor(R.color.c0384dd), 15).appendSpace().appendText(" - 确认报价", mContext.getResources().getColor(R.color.c0384dd), 15).appendSpace().appendText(" - 签订合同", mContext.getResources().getColor(R.color.txt_six6), 15).appendSpace().appendText(" - 成交", mContext.getResources().getColor(R.color.txt_six6), 15);
                break;
            case 3:
                colorfulText.appendText("提交报价", mContext.getResources().getColor(R.color.c0384dd), 15).appendSpace().appendText(" - 确认报价", mContext.getResources().getColor(R.color.c0384dd), 15).appendSpace().appendText(" - 签订合同", mContext.getResources().getColor(R.color.txt_six6), 15).appendSpace().appendText(" - 成交", mContext.getResources().getColor(R.color.txt_six6), 15);
                break;
            case 4:
                colorfulText.appendText("提交报价", mContext.getResources().getColor(R.color.c0384dd), 15).appendSpace().appendText(" - 确认报价", mContext.getResources().getColor(R.color.c0384dd), 15).appendSpace().appendText(" - 签订合同", mContext.getResources().getColor(R.color.c0384dd), 15).appendSpace().appendText(" - 成交", mContext.getResources().getColor(R.color.txt_six6), 15);
                break;
            case 5:
                colorfulText.appendText("提交报价", mContext.getResources().getColor(R.color.c0384dd), 15).appendSpace().appendText(" - 确认报价", mContext.getResources().getColor(R.color.c0384dd), 15).appendSpace().appendText(" - 签订合同", mContext.getResources().getColor(R.color.c0384dd), 15).appendSpace().appendText(" - 成交", mContext.getResources().getColor(R.color.txt_six6), 15);
                break;
            case 6:
                colorfulText.appendText("提交报价", mContext.getResources().getColor(R.color.c0384dd), 15).appendSpace().appendText(" - 确认报价", mContext.getResources().getColor(R.color.c0384dd), 15).appendSpace().appendText(" - 签订合同", mContext.getResources().getColor(R.color.c0384dd), 15).appendSpace().appendText(" - 成交", mContext.getResources().getColor(R.color.txt_six6), 15);
                break;
            case 7:
                colorfulText.appendText("提交报价", mContext.getResources().getColor(R.color.c0384dd), 15).appendSpace().appendText(" - 确认报价", mContext.getResources().getColor(R.color.c0384dd), 15).appendSpace().appendText(" - 签订合同", mContext.getResources().getColor(R.color.c0384dd), 15).appendSpace().appendText(" - 成交", mContext.getResources().getColor(R.color.c0384dd), 15);
                break;
        }

        helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap, since it is called without a null
                // check.
                onItemBtnClickListener.onItemBtnClick(v, helper.getPosition());
            }
        });


    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
