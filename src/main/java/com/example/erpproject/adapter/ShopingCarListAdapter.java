/*
 * Binds one shop's cart lines to rows showing image, name, code, spec and price labels, a checkbox
 * image, and an editable quantity with plus and minus buttons. Every user action is reported
 * through the four-argument listener method as (view, row position, 9999, value). The value is the
 * cart id for the checkbox and the requested quantity for the buttons and the text field. The
 * adapter never changes the bean itself, so the quantity shown after a button tap only changes
 * once the data is updated and rebound.
 */
package com.example.erpproject.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.CarListBean;

import java.util.List;

public class ShopingCarListAdapter extends BaseQuickAdapter<CarListBean.Datax.ShopcartListx.DianpucartListx, BaseViewHolder> {
    public ShopingCarListAdapter(int layoutResId, List<CarListBean.Datax.ShopcartListx.DianpucartListx> data) {
        super(layoutResId, data);
    }

    private OnItemBtnClickListener onItemBtnClickListener;

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CarListBean.Datax.ShopcartListx.DianpucartListx bean) {
        ImageView iv_good = helper.getView(R.id.icon);
        Glide.with(mContext).load(bean.getPictureInfo() + "").into(iv_good);

        helper.setText(R.id.tv_name, bean.getGoodsName() != null ? bean.getGoodsName() + "" : "")
                .setText(R.id.tv_num, bean.getCode() != null ? "商品编号：" + bean.getCode() : "商品编号：")
                .setText(R.id.tv_guige, bean.getShopName() != null ? "规格：" + bean.getShopName() : "规格：")
                .setText(R.id.tv_money, bean.getPrice() != null ? "￥" + bean.getPrice() : "");
        final EditText et_number = helper.getView(R.id.et_number);
        // The EditText keeps its current TextWatcher as a tag under R.id.et_number. Removing it
        // before the quantity is set stops the setText below from firing a listener call on every
        // bind, and keeps watchers from piling up on a reused view.
        Object oldWatcher = et_number.getTag(R.id.et_number);
        if (oldWatcher instanceof TextWatcher) {
            et_number.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.et_number, bean.getNum() != null ? bean.getNum() + "" : "");


        if (bean.isCheck()) {
            ImageView ch = helper.getView(R.id.ch);
            Glide.with(mContext).load(R.drawable.ic_check_box_select).into(ch);
        } else {
            ImageView ch = helper.getView(R.id.ch);
            Glide.with(mContext).load(R.drawable.ic_check_box_default).into(ch);
        }

        //勾选
        helper.setOnClickListener(R.id.ch, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox reports the cart id as the value rather than a quantity.
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition(), 9999, bean.getCartId());
            }
        });

        //+数量
        helper.setOnClickListener(R.id.btn_add, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null quantity counts as 0, so plus then requests 1.
                int num = bean.getNum() != null ? bean.getNum() : 0;
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition(), 9999, num + 1);
            }
        });
        //-数量
        helper.setOnClickListener(R.id.btn_cut, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null quantity counts as 1. At 1 the minus tap is ignored, so 3 requests 2 but
                // 1 sends nothing.
                int num = bean.getNum() != null ? bean.getNum() : 1;
                if (num == 1) {
                    return;
                }
                onItemBtnClickListener.onItemBtnClick(view, helper.getPosition(), 9999, num - 1);
            }
        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and a bare "0" show a toast and report nothing.
                if (s.toString().equals("0") || s.toString().isEmpty()) {
                    Toast.makeText(mContext, "数量最少为1", Toast.LENGTH_SHORT).show();
                    return;
                }
                int number;
                try {
                    // Text that is not a whole number within int range, such as one with too many
                    // digits, is ignored without a message.
                    number = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // The EditText itself is passed as the view, so the receiver can tell typed
                // changes from button taps by its id.
                onItemBtnClickListener.onItemBtnClick(et_number, helper.getPosition(), 9999, number);
            }
        };
        et_number.addTextChangedListener(watcher);
        // Stored so that the next bind of this view can remove the watcher first.
        et_number.setTag(R.id.et_number, watcher);
    }
}
