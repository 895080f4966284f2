/*
 * Adapter over strings whose convert binds nothing, so each row shows its layout as inflated and
 * the list size only decides how many rows appear.
 */
package com.example.erpproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class YouhuiDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public YouhuiDetailAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(final BaseViewHolder helper, String item) {
    }
}
