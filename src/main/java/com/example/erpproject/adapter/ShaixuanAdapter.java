/*
 * Binds category rows. Each row shows a name and, when the category has children, a nested
 * three-column grid built with FenleiChildAdapter. A tap on the name reports the row position. A
 * tap in the child grid is relayed through the same outer listener as a four-argument call.
 */
package com.example.erpproject.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.DianpuCatBean;

import java.util.List;

public class ShaixuanAdapter extends BaseQuickAdapter<DianpuCatBean.Datax.GoodsCategoryx, BaseViewHolder> {

    public ShaixuanAdapter(int layoutResId, List<DianpuCatBean.Datax.GoodsCategoryx> data) {
        super(layoutResId, data);
    }

    private OnItemBtnClickListener onItemBtnClickListener;

    @Override
    protected void convert(BaseViewHolder holder, DianpuCatBean.Datax.GoodsCategoryx item) {
        holder.setText(R.id.tv_name, "" + item.getCategoryName());
        holder.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer listener must be set before any tap, since it is called without a null
                // check.
                onItemBtnClickListener.onItemBtnClick(v, holder.getPosition());
            }
        });
        // A null or empty child list clears the nested adapter, so a recycled row does not show
        // another category's children.
        if (item.getChildList() != null && item.getChildList().size() != 0) {
            RecyclerView rv_child = holder.getView(R.id.rv_list);
            // A new child adapter and a new grid layout manager are created on every bind of the
            // row.
            FenleiChildAdapter fenleiChildAdapter = new FenleiChildAdapter(R.layout.item_shaixuan, item.getChildList());
            rv_child.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv_child.setAdapter(fenleiChildAdapter);
            fenleiChildAdapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
                @Override
                public void onItemBtnClick(View view, int postShop) {


                }

                @Override
                public void onItemBtnClick(View view, int postShop, String iconName) {


                }

                @Override
                public void onItemBtnClick(View view, int position, int position1, int position2) {
                    // Forwards the first int received from the child adapter, this row's position
                    // and the constant 999. The child adapter's other two positions are dropped.
                    onItemBtnClickListener.onItemBtnClick(view, position, holder.getPosition(), 999);
                }
            });

        } else {
            RecyclerView rv_child = holder.getView(R.id.rv_list);
            rv_child.setAdapter(null);
        }
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
