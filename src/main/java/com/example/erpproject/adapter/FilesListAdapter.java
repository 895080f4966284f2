/*
 * Binds one file card in one of two modes, chosen by flag. With "1" it shows the rl_r1 block and a
 * fixed "已收藏" label. With any other value it shows rl_r2 and a review-state label. The price text
 * depends on priceType. Taps on the card, the collect label, the delete button and the take-down
 * button all call one two-argument callback with the row position, and only the View argument
 * tells them apart.
 */
package com.example.erpproject.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.FileMineCollBean;

import java.util.List;

public class FilesListAdapter extends BaseQuickAdapter<FileMineCollBean.Datax, BaseViewHolder> {

    private OnItemBtnClickListener onItemBtnClickListener;

    /**
     * Starts as "1". setflag switches the mode and rebinds every row so the other block shows at
     * once.
     */
    private String  flag ="1";
    public void setflag(String ch){
        flag =ch;
        notifyDataSetChanged();
    }
    public FilesListAdapter(int layoutResId, @Nullable List<FileMineCollBean.Datax> data) {
        super(layoutResId, data);
    }


    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder,  FileMineCollBean.Datax item) {

        holder.setText(R.id.tv_title,""+item.getTitle());
        holder.setText(R.id.tv_count,""+item.getDescribes());
        // priceType 1 shows "免费", 3 shows "面议", and 2 shows the price after "￥", so a price of
        // 12.5 reads "￥12.5".
        if (item.getPriceType()==1){
            holder.setText(R.id.tv_money,"免费");
        }else if (item.getPriceType()==2){
            holder.setText(R.id.tv_money,"￥"+item.getPrice());
        }else if (item.getPriceType()==3){
            holder.setText(R.id.tv_money,"面议");
        }

        if (flag.equals("1")){
            holder.setText(R.id.tv_shoucang,"已收藏");
            holder.setBackgroundRes(R.id.tv_shoucang,R.drawable.order_cir19_grayshape);
            // In BaseViewHolder, setVisible(true) makes rl_r1 VISIBLE and setGone with false makes
            // rl_r2 GONE, so only the shown block takes up layout space.
            holder.setVisible(R.id.rl_r1,true);
            holder.setGone(R.id.rl_r2,false);
        }else{
            holder.setVisible(R.id.rl_r2,true);
            holder.setGone(R.id.rl_r1,false);
            // Each of checkState 1 to 4 sets both text and color. States 3 and 4 share a color and
            // differ only in text.
            switch (item.getCheckState()){
                case 1:
                    holder.setText(R.id.tv_zhuangtai,"审核中");
                    holder.setTextColor(R.id.tv_zhuangtai, Color.parseColor("#E3BE00"));
                    break;
                case 2:
                    holder.setText(R.id.tv_zhuangtai,"审核通过");
                    holder.setTextColor(R.id.tv_zhuangtai, Color.parseColor("#283E77"));
                    break;
                case 3:
                    holder.setText(R.id.tv_zhuangtai,"不通过");
                    holder.setTextColor(R.id.tv_zhuangtai, Color.parseColor("#ED1317"));
                    break;
                case 4:
                    holder.setText(R.id.tv_zhuangtai,"下架");
                    holder.setTextColor(R.id.tv_zhuangtai, Color.parseColor("#ED1317"));
                    break;
            }
        }

        Glide.with(mContext).load(item.getCoverImg()).into((ImageView) holder.getView(R.id.iv_fileimg));
        holder.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v,holder.getPosition());
            }
        });
        // The collect, delete and take-down taps send the same arguments as the card tap. The
        // handler must read the View's id to know which one fired.
        holder.setOnClickListener(R.id.tv_shoucang, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v,holder.getPosition());
            }
        });
        holder.setOnClickListener(R.id.tv_shanchu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v,holder.getPosition());
            }
        });
        holder.setOnClickListener(R.id.tv_xiajia, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v,holder.getPosition());
            }
        });

    }

}
