/*
 * Binds a shop's goods to rows showing name, code label, a price or negotiable-price text, a
 * collect icon that follows the collect flag, and the goods image. Taps on the collect icon and on
 * the row body call the same two-argument listener method with the view and the row position read
 * at tap time. The receiver distinguishes the two by view id. The listener must be registered
 * before rows are tapped.
 */
package com.example.erpproject.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.ShopListBean;

import java.util.List;

public class ShopDetailGoodsAdapter extends BaseQuickAdapter<ShopListBean.Datax.GoodsListx, BaseViewHolder> {
    public ShopDetailGoodsAdapter(int layoutResId, List<ShopListBean.Datax.GoodsListx> data) {
        super(layoutResId, data);
    }

    private OnItemBtnClickListener onItemBtnClickListener;

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ShopListBean.Datax.GoodsListx bean) {
        helper.setText(R.id.tv_name, bean.getGoodsName() != null ? bean.getGoodsName() : "")
                .setText(R.id.tv_num, bean.getCode() != null ? "商品编号：" + bean.getCode() : "商品编号：");
        // Only an is_mianyi value of "0" shows the price, and a null price then leaves the text
        // empty; any other string shows the negotiable label.
        if (bean.getIs_mianyi().equals("0")) {
            helper.setText(R.id.tv_type, bean.getPrice() != null ? "￥" + bean.getPrice() : "");
        } else {
            helper.setText(R.id.tv_type, "面议");
        }
        ImageView iv_shoucang = helper.getView(R.id.iv_shoucang);
        // An isCollect of 0 loads the not-collected drawable; any other value counts as collected.
        if (bean.getIsCollect() == 0) {
            Glide.with(mContext).load(R.drawable.iv_weishoucang).into(iv_shoucang);
        } else {
            Glide.with(mContext).load(R.drawable.iv_yishoucang).into(iv_shoucang);
        }

        ImageView iv_good = helper.getView(R.id.iv_good);
        Glide.with(mContext).load(bean.getImg() + "").into(iv_good);

        //点击
        helper.setOnClickListener(R.id.iv_shoucang, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
        // The row body reports through the same method as the collect icon, so only the view id
        // separates a detail tap from a collect tap.
        helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
    }
}
