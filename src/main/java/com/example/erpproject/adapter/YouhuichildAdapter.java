/*
 * Binds one coupon into a cell: the threshold text, the amount and a claim label chosen by
 * getIsLingqu. It then sets the cell width to a third of the screen width minus 30 dp, so three
 * cells fit across one row.
 */
package com.example.erpproject.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.HomePageBean;
import com.example.erpproject.util.MyUtil;

import java.util.List;

public class YouhuichildAdapter extends BaseQuickAdapter<HomePageBean.Datax.Shoplistx.CouponListx, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;
    public YouhuichildAdapter(int layoutResId, List<HomePageBean.Datax.Shoplistx.CouponListx> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(final BaseViewHolder helper, HomePageBean.Datax.Shoplistx.CouponListx datax) {
        // A null threshold gives empty text, which also clears a reused row; for example, atLeast
        // 100 shows "满100可用".
        helper.setText(R.id.tv_youhuiname3,datax.getAtLeast()!=null?("满"+datax.getAtLeast()+"可用"):(""));
        helper.setText(R.id.tv_money,datax.getMoney()!=null?("￥"+datax.getMoney()):(""));
        // Only 0 shows "立即领取"; any other value shows "已领取".
        if(datax.getIsLingqu()==0){
            helper.setText(R.id.tv_lingqu,"立即领取");
        }else {
            helper.setText(R.id.tv_lingqu,"已领取");
        }
        FrameLayout rl_layout = helper.getView(R.id.fl_layout);
        // Example: a 1080 px screen at density 3 gives 1080 − 90 = 990 px, so each cell is 330 px
        // wide.
        int screenWidth1 = MyUtil.getScreenWidth(mContext) - MyUtil.dipToPixels(mContext, 30);
        // The params are LinearLayout's type, which a LinearLayout parent reads; the height wraps
        // the content.
        ViewGroup.LayoutParams Params=new LinearLayout.LayoutParams(screenWidth1/3, ViewGroup.LayoutParams.WRAP_CONTENT);
        rl_layout.setLayoutParams(Params);
    }
    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
