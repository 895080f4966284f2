/*
 * Binds one shop group of an order being created: shop name, item-count subtotal, goods amount and
 * chosen discount. It also shows a nested vertical SKU list drawn by Createordergoods2listAdapter
 * and an editable remark. Taps on the shop row, taps on the discount label and every change to the
 * remark all go to the one OnItemBtnClickListener with the row's adapter position. The remark call
 * also passes its current text. The listener field is read when the event happens, so it must be
 * non-null by the first tap or edit.
 */
package com.example.erpproject.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.OrderDataBean;
import com.example.erpproject.weight.NoScrollRecyclerview;

import java.util.List;

public class CreateordergoodslistAdapter extends BaseQuickAdapter<OrderDataBean.Datax.ShopOrderListx.ShopGoodsArraysx , BaseViewHolder> {

    private OnItemBtnClickListener          onItemBtnClickListener;

    public CreateordergoodslistAdapter(int layoutResId, @Nullable List<OrderDataBean.Datax.ShopOrderListx.ShopGoodsArraysx > data) {
        super(layoutResId, data);
    }


    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, OrderDataBean .Datax.ShopOrderListx.ShopGoodsArraysx item) {
        holder.setText(R.id.tv_shopname,item.getShopName()!=null? item.getShopName():"");
        // A group with 3 goods shows "小计（共3件）". A null count shows the same text with 0.
        holder.setText(R.id.tv_xiaojijianshu,item.getShopGoodsNum()!=null?"小计（共"+item.getShopGoodsNum()+"件）":"小计（共0件）");
        holder.setText(R.id.tv_totalAmount,item.getGoodsMoney()!=null?"￥"+item.getGoodsMoney():"￥0");
        // An empty discount name is handled like null, and both fall back to "不使用".
        holder.setText(R.id.tv_youhuiname,item.getYouhuiname()!=null&&!item.getYouhuiname().isEmpty()?item.getYouhuiname():"不使用");
        holder.setOnClickListener(R.id.ll_shop, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v,holder.getPosition());
            }
        });
        NoScrollRecyclerview recyclerview = holder.getView(R.id.recycler_view);
        // Without a SKU list, the recycler view's adapter is cleared.
        if (item.getSkuListArray()!=null){
            LinearLayoutManager linearLayoutManager =new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerview.setLayoutManager(linearLayoutManager);
            // A child adapter built per bind makes the nested list show exactly this group's SKUs,
            // even in a recycled row.
            Createordergoods2listAdapter adapter =new Createordergoods2listAdapter(R.layout.item_creategoodslist,item.getSkuListArray());
            recyclerview.setAdapter(adapter);
        } else {
            recyclerview.setAdapter(null);
        }

        // Uses the same two-argument callback as the shop-row tap. Only the View argument differs
        // between the two.
        holder.setOnClickListener(R.id.tv_youhuiname, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v,holder.getPosition());
            }
        });
        final EditText et_remark =holder.getView(R.id.et_remark);
        // A recycled EditText still carries the watcher added on an earlier bind, kept in its tag
        // under R.id.et_remark. It is removed before setText. Otherwise setText would fire it, and
        // watchers would pile up, adding one more callback per edit after each rebind.
        Object oldWatcher = et_remark.getTag(R.id.et_remark);
        if (oldWatcher instanceof TextWatcher) {
            et_remark.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The stored remark is loaded while no watcher is attached, so filling the field does not
        // echo back to the listener.
        et_remark.setText(item.getLiuyan()!=null?item.getLiuyan():"");
        TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires after every edit with the whole current text. Typing "ab" gives two calls,
                // first with "a" and then with "ab".
                onItemBtnClickListener.onItemBtnClick(et_remark,holder.getPosition(),""+editable);
            }
        };
        et_remark.addTextChangedListener(remarkWatcher);
        et_remark.setTag(R.id.et_remark, remarkWatcher);

    }

}
