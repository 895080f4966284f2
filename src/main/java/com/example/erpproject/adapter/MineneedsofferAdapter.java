/*
 * Binds demand items into list rows with title, amount, region, two category labels, creation
 * time, cover image and validity text. The type string given at construction then switches the
 * lower block of the row. Type "0" shows ll_wodebaojia with a progress value; any other type shows
 * ll_wodefabu with a status label. Every tappable view forwards the clicked view and row position
 * to one OnItemBtnClickListener, so setOnItemBtnClickListener must be called before the first tap,
 * and the caller tells the buttons apart by view id.
 */
package com.example.erpproject.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.MineXuqiuListBean;

import java.util.List;

public class MineneedsofferAdapter extends BaseQuickAdapter<MineXuqiuListBean.Datax, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;
    /**
     * Compared with "0" in convert, so it must be non-null, since equals is called on it.
     */
    private String type;

    public MineneedsofferAdapter(int layoutResId, List<MineXuqiuListBean.Datax> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineXuqiuListBean.Datax item) {
        // Concatenating with "" turns any value into text, so a null title shows as the word null
        // instead of throwing.
        helper.setText(R.id.tv_name, "" + item.getTitle());
        helper.setText(R.id.tv_num, "数量：" + item.getAmount());
        helper.setText(R.id.tv_address, item.getProvince() + "-" + item.getCity());
        helper.setText(R.id.tv_type, item.getCateStr1() + "-" + item.getCateStr2());
        helper.setText(R.id.tv_shijian, "" + item.getCreateDatetime());

        Glide.with(mContext).load(item.getCoverImg()).into((ImageView) helper.getView(R.id.iv_good));

        // An Is_changqi of 0 shows the expiry time; any other value, such as 1, shows the fixed
        // long-term text.
        if (item.getIs_changqi() == 0) {
            helper.setText(R.id.tv_youxiaoqi, "有效期：" + item.getExpireTime());
        } else {
            helper.setText(R.id.tv_youxiaoqi, "长期有效");
        }

        // Each branch sets both blocks because rows are recycled. In BaseQuickAdapter,
        // setVisible(false) makes a view invisible but keeps its space, while setGone(false)
        // removes it from layout.
        if (type.equals("0")) {
            helper.setVisible(R.id.ll_wodebaojia, true);
            helper.setGone(R.id.ll_wodefabu, false);
            helper.setText(R.id.tv_jieduan, "" + item.getProgress());
        } else {
            helper.setVisible(R.id.ll_wodebaojia, false);
            helper.setGone(R.id.ll_wodefabu, true);
            // Statuses 1 and 2 show the label and tv_xiajia and hide the reason. Status 3 also
            // shows tv_yuanyin with the refusal text, and status 4 hides both. A status outside 1
            // to 4 sets nothing, so the row keeps what a recycled view last showed.
            switch (item.getStatus()) {
                case 1:
                    helper.setText(R.id.tv_zhuangtai, "审核中");
                    helper.setTextColor(R.id.tv_zhuangtai, Color.parseColor("#E3BE00"));
                    helper.setVisible(R.id.tv_xiajia, true);
                    helper.setGone(R.id.tv_yuanyin, false);
                    break;
                case 2:
                    helper.setText(R.id.tv_zhuangtai, "发布成功");
                    helper.setTextColor(R.id.tv_zhuangtai, Color.parseColor("#283E77"));
                    helper.setVisible(R.id.tv_xiajia, true);
                    helper.setGone(R.id.tv_yuanyin, false);
                    break;
                case 3:
                    helper.setText(R.id.tv_zhuangtai, "审核不通过");
                    helper.setTextColor(R.id.tv_zhuangtai, Color.parseColor("#F82F48"));
                    helper.setVisible(R.id.tv_xiajia, true);
                    helper.setVisible(R.id.tv_yuanyin, true);
                    helper.setText(R.id.tv_yuanyin, "" + item.getRefuseTxt());
                    break;
                case 4:
                    helper.setText(R.id.tv_zhuangtai, "已下架");
                    helper.setTextColor(R.id.tv_zhuangtai, Color.parseColor("#F82F48"));
                    helper.setGone(R.id.tv_xiajia, false);
                    helper.setGone(R.id.tv_yuanyin, false);
                    break;
            }
        }
        // All four handlers read helper.getPosition() at tap time, so a row that moved after
        // binding still reports its current position.
        helper.setOnClickListener(R.id.tv_xiajia, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v, helper.getPosition());
            }
        });
        helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v, helper.getPosition());
            }
        });
        helper.setOnClickListener(R.id.tv_delete1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v, helper.getPosition());
            }
        });
        helper.setOnClickListener(R.id.tv_delete2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v, helper.getPosition());
            }
        });
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener listener) {
        onItemBtnClickListener = listener;
    }

}
