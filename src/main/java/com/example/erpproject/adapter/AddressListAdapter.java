/*
 * Fills each address row from an AddressListBean.Data.Datax item and sends taps on four of the
 * row's controls to one OnItemBtnClickListener. The listener gets the tapped view and the row
 * position, so it tells the controls apart by the view's id. It must be set through
 * setOnItemBtnClickListener before any row control is tapped.
 */
package com.example.erpproject.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.AddressListBean;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressListBean.Data.Datax, BaseViewHolder> {
    /**
     * Called from all four click handlers and assigned only through setOnItemBtnClickListener.
     */
    private OnItemBtnClickListener onItemBtnClickListener;

    public AddressListAdapter(int layoutResId, List<AddressListBean.Data.Datax> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, AddressListBean.Data.Datax item) {
        // Name and mobile share one line, separated by three spaces.
        helper.setText(R.id.tv_name, item.getConsigner() + "   " + item.getMobile());
        // The two address parts are joined with no separator between them.
        helper.setText(R.id.tv_address, item.getAddressInfo() + item.getAddress());
        // The default marker shows for any non-zero isDefault, such as 1, and hides only for 0.
        if (item.getIsDefault() == 0) {
            helper.setVisible(R.id.tv_moren, false);
        } else {
            helper.setVisible(R.id.tv_moren, true);
        }
        // Listeners are set again on every bind. getPosition is read when the click happens, so a
        // recycled row reports its current position.
        helper.setOnClickListener(R.id.iv_shanchu, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
        helper.setOnClickListener(R.id.iv_xiugai, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
        helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
        helper.setOnClickListener(R.id.iv_moren, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
