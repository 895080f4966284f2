package com.example.erpproject.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.YunfeuBean;

import java.util.List;

/**
 * Freight tiers of a quotation: each row is a quantity range (min_num to max_num) with its
 * freight price. What is typed goes straight into the row's YunfeuBean; the delete button reports
 * the row through onItemBtnClick(view, position), and the activity removes it.
 */
public class XuqiuBaoJiaAdapter extends BaseQuickAdapter<YunfeuBean, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;

    public XuqiuBaoJiaAdapter(int layoutResId, List<YunfeuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final YunfeuBean item) {
        bindField((EditText) helper.getView(R.id.et_min_num), item.getMin_num(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setMin_num(s.toString());
            }
        });
        bindField((EditText) helper.getView(R.id.et_max_num), item.getMax_num(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setMax_num(s.toString());
            }
        });
        bindField((EditText) helper.getView(R.id.et_price), item.getPrice(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setPrice(s.toString());
            }
        });
        helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemBtnClickListener != null) {
                    onItemBtnClickListener.onItemBtnClick(v, helper.getPosition());
                }
            }
        });
    }

    /**
     * A rebound row may hold another tier than before, so the previous watcher is taken off
     * before the text is set; otherwise setText would write this tier's value into the old one.
     */
    private void bindField(EditText editText, String text, TextWatcher watcher) {
        TextWatcher old = (TextWatcher) editText.getTag();
        if (old != null) {
            editText.removeTextChangedListener(old);
        }
        editText.setText(text);
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    /**
     * The activity passes back the list this adapter already shows after adding a row; any other
     * list replaces the rows.
     */
    public void setData(List<YunfeuBean> data) {
        if (data != getData()) {
            getData().clear();
            getData().addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
