/*
 * Binds one detail item into a recycler row. Each of eleven text fields is shown after its fixed
 * Chinese label, or as the label alone when the value is null. The quantity sits in a disabled
 * EditText, and two radio buttons reflect getIsFapiao. BaseQuickAdapter calls convert for each
 * visible position and reuses holders, so every view is set again on each call and no row keeps
 * text from an earlier item.
 */
package com.example.erpproject.adapter;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.XunjiaGoodsDetailBean;

import java.util.List;

public class XunjiaGoodsDetailAdapter extends BaseQuickAdapter<XunjiaGoodsDetailBean.Data.XunjiaList, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;
    public XunjiaGoodsDetailAdapter(int layoutResId, List<XunjiaGoodsDetailBean.Data.XunjiaList> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(final BaseViewHolder helper, XunjiaGoodsDetailBean.Data.XunjiaList item) {
        helper.setText(R.id.tv_chanpinfenlei,item.getXunjiaa()!=null?("产品分类："+item.getXunjiaa()):("产品分类："));
        helper.setText(R.id.tv_chanpinbianhao,item.getXunjiab()!=null?("产品货位编号："+item.getXunjiab()):("产品货位编号："));
        helper.setText(R.id.tv_chanpinshunxuhao,item.getXunjiac()!=null?("产品顺序号："+item.getXunjiac()):("产品顺序号："));
        helper.setText(R.id.tv_chanpindaima,item.getXunjiad()!=null?("产品代号："+item.getXunjiad()):("产品代号："));
        helper.setText(R.id.tv_chanpinmingcheng,item.getXunjiae()!=null?("产品名称："+item.getXunjiae()):("产品名称："));
        helper.setText(R.id.tv_chanpinguige,item.getXunjiaf()!=null?("产品规格："+item.getXunjiaf()):("产品规格："));
        helper.setText(R.id.tv_cailiao,item.getXunjiag()!=null?("材料："+item.getXunjiag()):("材料："));
        helper.setText(R.id.tv_shuifei,item.getXunjiah()!=null?("税费："+item.getXunjiah()):("税费："));
        helper.setText(R.id.tv_yunfei,item.getXunjiai()!=null?("运费："+item.getXunjiai()):("运费："));
        helper.setText(R.id.tv_chanpindanwei,item.getXunjiaj()!=null?("产品单位："+item.getXunjiaj()):("产品单位："));
        helper.setText(R.id.tv_danjia,item.getXunjiak()!=null?("单价："+item.getXunjiak()):("单价："));
        // Unlike the other fields, a null total is not shown as the bare label: it becomes
        // "总计：￥0", so the row always shows an amount.
        helper.setText(R.id.tv_money,item.getSumPrice()!=null?("总计：￥"+item.getSumPrice()):("总计：￥0"));
        EditText editText=helper.getView(R.id.et_shuliang);
        // The empty-string prefix turns the value into a String, so setText takes it as text
        // rather than as an int, which it would read as a resource id.
        editText.setText(""+item.getNum());
        // Disabling the field makes the quantity read-only in this row.
        editText.setEnabled(false);
        RadioButton r1=helper.getView(R.id.radio_one);
        RadioButton r2=helper.getView(R.id.radio_two);
        // getIsFapiao 0 checks the second button, and any other value, such as 1, checks the
        // first, so exactly one button starts checked.
        if(item.getIsFapiao()==0){
            r1.setChecked(false);
            r2.setChecked(true);
        }else {
            r1.setChecked(true);
            r2.setChecked(false);
        }
        // The listener is set again on each bind, and setOnCheckedChangeListener replaces the one
        // left on a reused view rather than adding to it.
        r1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                r1.setChecked(!isChecked);
                r2.setChecked(isChecked);
            }
        });
        r2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                r2.setChecked(!isChecked);
                r1.setChecked(isChecked);
            }
        });
    }
    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
