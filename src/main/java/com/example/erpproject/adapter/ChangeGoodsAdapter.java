/*
 * Binds one inquiry item per row: eleven labelled fields, an invoice choice shown as two radio
 * buttons, an editable quantity and a total. Taps on either radio button and every quantity edit
 * go to the OnItemBtnClickListener with the row position. An edit also carries the new text. The
 * adapter never writes back to the item, so a tapped choice or typed quantity stays in the item
 * only if the listener records it. Each row's EditText keeps its current TextWatcher as a tag
 * under R.id.et_shuliang, so the next bind can remove it before it writes new text.
 */
package com.example.erpproject.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.XunjiaSubListBean;

import java.math.BigDecimal;
import java.util.List;

public class ChangeGoodsAdapter extends BaseQuickAdapter<XunjiaSubListBean.Data.Inquiry, BaseViewHolder> {
    /**
     * Used by both radio buttons and the quantity watcher, and assigned only through
     * setOnItemBtnClickListener.
     */
    private OnItemBtnClickListener onItemBtnClickListener;

    public ChangeGoodsAdapter(int layoutResId, List<XunjiaSubListBean.Data.Inquiry> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, XunjiaSubListBean.Data.Inquiry item) {
        helper.setText(R.id.tv_chanpinfenlei, item.getXunjiaa() != null ? "产品分类：" + item.getXunjiaa() : "产品分类：");
        helper.setText(R.id.tv_chanpinbianhao, item.getXunjiab() != null ? "产品货位编号：" + item.getXunjiab() : "产品货位编号：");
        helper.setText(R.id.tv_chanpinshunxuhao, item.getXunjiac() != null ? "产品顺序号：" + item.getXunjiac() : "产品顺序号：");
        helper.setText(R.id.tv_chanpindaima, item.getXunjiad() != null ? "产品代号：" + item.getXunjiad() : "产品代号：");
        helper.setText(R.id.tv_chanpinmingcheng, item.getXunjiae() != null ? "产品名称：" + item.getXunjiae() : "产品名称：");
        helper.setText(R.id.tv_chanpinguige, item.getXunjiaf() != null ? "产品规格：" + item.getXunjiaf() : "产品规格：");
        helper.setText(R.id.tv_cailiao, item.getXunjiag() != null ? "材料：" + item.getXunjiag() : "材料：");
        helper.setText(R.id.tv_shuifei, item.getXunjiah() != null ? "税费：" + item.getXunjiah() : "税费：");
        helper.setText(R.id.tv_yunfei, item.getXunjiai() != null ? "运费：" + item.getXunjiai() : "运费：");
        helper.setText(R.id.tv_chanpindanwei, item.getXunjiaj() != null ? "产品单位：" + item.getXunjiaj() : "产品单位：");
        helper.setText(R.id.tv_danjia, item.getXunjiak() != null ? "单价：" + item.getXunjiak() : "单价：");
        // The first total comes from the item's money, or ￥0 when that is null. The watcher below
        // recomputes it only after the quantity text changes.
        helper.setText(R.id.tv_money, item.getMoney() != null ? "总计：￥" + item.getMoney() : "总计：￥0");
        RadioButton radio_one = helper.getView(R.id.radio_one);
        RadioButton radio_two = helper.getView(R.id.radio_two);
        // A true isIsfapiao checks radio_one and a false one checks radio_two. Both buttons are
        // set each time, so a recycled row never keeps the previous item's choice.
        if (item.isIsfapiao()) {
            radio_one.setChecked(true);
            radio_two.setChecked(false);
        } else {
            radio_one.setChecked(false);
            radio_two.setChecked(true);
        }
        // The click only reports the tap. The item's flag is not updated here.
        radio_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
        radio_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition());
            }
        });
        final EditText editText = helper.getView(R.id.et_shuliang);
        // The tag holds the watcher attached on this EditText's previous bind, if any.
        Object oldWatcher = editText.getTag(R.id.et_shuliang);
        // Removing the old watcher before setText stops the new text from firing it. Otherwise the
        // listener would get a report of an edit no one made.
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // No watcher is attached at this point, so showing the item's stored quantity does not
        // notify the listener.
        editText.setText(item.getNum() != null ? item.getNum() : "");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The listener hears of every change, including a cleared field, before the total
                // is redrawn.
                onItemBtnClickListener.onItemBtnClick(editText, helper.getPosition(), editable.toString());
                if (editable.toString() != null && !editable.toString().isEmpty())  {
                    // Total = quantity × unit price at BigDecimal's exact scale, e.g. "3" ×
                    // "12.50" shows "总计：￥37.50". If either value does not parse as a decimal,
                    // the total shows "总计：￥0". The price is that of the row's current
                    // item: a rebound row keeps only the watcher of its current binding.
                    try {
                        BigDecimal bigDecimal = new BigDecimal(editable.toString()).multiply( new BigDecimal(getData().get(helper.getAdapterPosition()).getXunjiak() + ""));
                        helper.setText(R.id.tv_money, "总计：￥" + bigDecimal);
                    } catch (NumberFormatException e) {
                        helper.setText(R.id.tv_money, "总计：￥0");
                    }
                } else {
                    helper.setText(R.id.tv_money, "总计：￥0");
                }
            }
        };
        // Added only after setText, so only later edits reach it. Storing it in the tag lets the
        // next bind remove exactly this instance.
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.et_shuliang, watcher);
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

}
