/*
 * Binds each child-category row: the row shows the category name and holds a two-column grid of
 * that category's goods. Each bind builds a new ClassProRightTypeListAdapter for the grid. Tapping
 * a grid cell opens GoodDetailActivity with that good's id in the "goods_id" extra.
 */
package com.example.erpproject.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.activity.shop.GoodDetailActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.ShopClassBean;
import com.example.erpproject.weight.NoScrollRecyclerview;

import java.util.ArrayList;
import java.util.List;

public class ClassProTypeListAdapter extends BaseQuickAdapter<ShopClassBean .Datax.ChildListx, BaseViewHolder> {

    private String                          banner          = "";
    private OnItemBtnClickListener          onItemBtnClickListener;
    List<String>                            list            = new ArrayList<>();

    /**
     * Holds the grid adapter made by the most recent convert call. Each bind replaces it, so it
     * only ever refers to one row's grid.
     */
    private ClassProRightTypeListAdapter    adapter;

    public ClassProTypeListAdapter(int layoutResId, @Nullable List<ShopClassBean .Datax.ChildListx> data) {
        super(layoutResId, data);
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopClassBean .Datax.ChildListx item) {

        helper.setText(R.id.tv_childname,""+item.getCategoryName());

        // A new adapter is built on each bind, so a recycled row's grid shows the goods of the
        // item now bound rather than the earlier one.
        adapter =new ClassProRightTypeListAdapter(R.layout.item_class_rightprotype,item.getGoodsList());
        NoScrollRecyclerview nrsv_list = helper.getView(R.id.nrsv_list);
        // With two columns, five goods fill three grid rows, and the last row holds one cell.
        nrsv_list.setLayoutManager(new GridLayoutManager(mContext,2));
        nrsv_list.setAdapter(adapter);
        // Only the two-argument callback acts. Its position indexes item.getGoodsList(), which is
        // the same list given to the grid adapter, so the id belongs to the tapped cell.
        adapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
            @Override
            public void onItemBtnClick(View view, int position, String replys) {

            }

            @Override
            public void onItemBtnClick(View view, int position) {
                // Concatenating onto an empty string makes the extra a String whatever type
                // getGoodsId returns.
                mContext.startActivity(new Intent(mContext,GoodDetailActivity.class)
                .putExtra("goods_id",""+item.getGoodsList().get(position).getGoodsId()));
            }

            @Override
            public void onItemBtnClick(View view, int position, int oldPosition, int newPosition) {

            }
        });

    }


}
