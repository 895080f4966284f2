/*
 * Lists help articles by title. A tap anywhere on the ll_click row is passed, with the row
 * position, to the OnItemBtnClickListener the host sets.
 */
package com.example.erpproject.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.ArticleListBean;

import java.util.List;

public class HelpListAdapter extends BaseQuickAdapter<ArticleListBean.Datax, BaseViewHolder> {

    private OnItemBtnClickListener onItemBtnClickListener;

    public HelpListAdapter(int layoutResId, @Nullable List<ArticleListBean.Datax> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ArticleListBean.Datax item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row is bound, so it
                // matches where the holder sits at that moment. The listener must already be set.
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
    }

    /**
     * Replaces any earlier callback. Rows bound earlier pick up the new one, because the field is
     * read at tap time.
     */
    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
