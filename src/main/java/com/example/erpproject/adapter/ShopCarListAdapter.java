/*
 * Renders the cart grouped by shop. Each outer row shows a shop's name, logo and state marker, and
 * hosts a nested vertical list of that shop's cart lines, built with ShopingCarListAdapter. Clicks
 * from a nested line arrive through the four-argument callback and are forwarded upward with this
 * shop row's position added. The page-level listener therefore receives both the line position and
 * the shop position.
 */
package com.example.erpproject.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.CarListBean;
import com.example.erpproject.weight.NoScrollRecyclerview;

import java.util.ArrayList;
import java.util.List;

public class ShopCarListAdapter extends BaseQuickAdapter<CarListBean.Datax.ShopcartListx, BaseViewHolder> {
    public ShopCarListAdapter(int layoutResId, List<CarListBean.Datax.ShopcartListx> data) {
        super(layoutResId, data);
    }

    private OnItemBtnClickListener onItemBtnClickListener;

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CarListBean.Datax.ShopcartListx bean) {
        helper.setText(R.id.tv_shopname, bean.getShopName() + "");
        ImageView iv_header = helper.getView(R.id.iv_header);
        Glide.with(mContext).load(bean.getLogo() + "").into(iv_header);

        // Only a state of "1" hides the iv_shixiao marker (setGone with false); every other value
        // shows it.
        if (bean.getShop_state().equals("1")) {
            helper.setGone(R.id.iv_shixiao, false);
        } else {
            helper.setVisible(R.id.iv_shixiao, true);
        }

        NoScrollRecyclerview rv_list = helper.getView(R.id.rv_list);
        List<String> list = new ArrayList<>();
        if (bean.getDianpucartList() != null) {
            //设置线性
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            //纵向
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rv_list.setLayoutManager(linearLayoutManager);
            // A new nested adapter and layout manager are built on every bind, so a reused row
            // never keeps the previous shop's lines.
            ShopingCarListAdapter adapterhot = new ShopingCarListAdapter(R.layout.item_car_shoping, bean.getDianpucartList());
            rv_list.setAdapter(adapterhot);
            //点击
            adapterhot.setOnItemBtnClickListener(new OnItemBtnClickListener() {
                @Override
                public void onItemBtnClick(View view, int position, String text) {

                }

                @Override
                public void onItemBtnClick(View view, int groupPosition, int childPosition, int text) {
                    // The nested adapter puts the line position in the second argument. Here its
                    // third argument is dropped and this shop row's position is sent in its place,
                    // while the value (quantity or cart id) passes through unchanged.
                    onItemBtnClickListener.onItemBtnClick(view, groupPosition, helper.getPosition(), text);
                }

                @Override
                public void onItemBtnClick(View view, int position) {

                }
            });
        } else {
            // With no line list the nested adapter is cleared, so the row does not keep showing
            // lines from the shop it last displayed.
            rv_list.setAdapter(null);
        }
    }
}
