/*
 * Binds goods rows on the order detail screen: image, name, price, quantity, spec and code. Each
 * row also has a refund button whose presence and label depend on the item's isTuikuan code. Taps
 * on that button reach the host listener with the row position.
 */
package com.example.erpproject.adapter.order;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.OrderDetailBean;

import java.util.List;

public class OrderDetailListAdapter extends BaseQuickAdapter<OrderDetailBean.Datax.OrderGoodsx, BaseViewHolder> {

    private OnItemBtnClickListener onItemBtnClickListener;

    public OrderDetailListAdapter(int layoutResId, @Nullable List<OrderDetailBean.Datax.OrderGoodsx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.Datax.OrderGoodsx item) {
        Glide.with(mContext).load(item.getPictureInfo()).into((ImageView) helper.getView(R.id.iv_good));
        helper.setText(R.id.tv_name,""+item.getGoodsName());
        helper.setText(R.id.tv_good_price,"￥"+item.getPrice());
        helper.setText(R.id.tv_num,"数量：x"+item.getNum());
        helper.setText(R.id.tv_guige,"规格："+item.getSkuName());//规格
        helper.setText(R.id.tv_bianhao,"商品编号："+item.getCode());//编号
        // isTuikuan must not be null, since equals is called on it. For example, "0" hides the
        // button, "1" shows "退款", and "2" or any other value shows "退款详情".
        if (item.getIsTuikuan().equals("0")){
            helper.setGone(R.id.tv_tuikuan,false);//退款 0 无退款， 1 可申请退款， 其他 退款详情
        }else  if (item.getIsTuikuan().equals("1")){
            helper.setVisible(R.id.tv_tuikuan,true);//退款
            helper.setText(R.id.tv_tuikuan,"退款");//退款
        }else {
            helper.setVisible(R.id.tv_tuikuan,true);//退款
            helper.setText(R.id.tv_tuikuan,"退款详情");//退款
        }
        // The handler is attached even when the button is hidden, but a gone view receives no
        // taps. The host must set the listener first, because it is read at tap time.
        helper.setOnClickListener(R.id.tv_tuikuan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v,helper.getPosition());
            }
        });
    }
    public void setOnItemBtnClickListener(final OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
