/*
 * Binds home page navigation entries into a row of icon cells, each labelled with its title.
 * convert gives every cell a fixed share of the computed width, then picks the icon. Four known
 * titles map to drawables bundled in the app, and any other title loads the icon value carried by
 * the entry. All icons pass through CircleCrop, so they show round.
 */
package com.example.erpproject.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.erpproject.R;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.HomePageBean;
import com.example.erpproject.util.MyUtil;

import java.util.List;

public class HomeheadListAdapter extends BaseQuickAdapter<HomePageBean.Datax.NavigationListx, BaseViewHolder> {
    private OnItemBtnClickListener onItemBtnClickListener;

    public HomeheadListAdapter(int layoutResId, @Nullable List<HomePageBean.Datax.NavigationListx> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBean.Datax.NavigationListx item) {
        FrameLayout layout = helper.getView(R.id.fl_layout);
        //顶部
        int Width = MyUtil.getScreenWidth(mContext) - MyUtil.dipToPixels(mContext, 0);
        // Integer division gives each cell a fifth of Width, so five cells fill one row; a Width
        // of 1082 gives 216 per cell and drops the remaining 2 pixels. New parameters are built on
        // each bind, replacing any set before.
        layout.setLayoutParams(new LinearLayout.LayoutParams(Width / 5, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The title is prefixed with an empty string, so a null title would show as the text null.
        helper.setText(R.id.head_list_name, "" + item.getNavTitle());
        // Titles are compared by exact string match, so a title with other spelling or extra
        // spaces falls through to the last branch and uses the entry's own icon.
        if (item.getNavTitle().equals("需求大厅")) {
            Glide.with(mContext)
                    .load(R.drawable.iv_home_xuqiudating)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.head_list_image));
        } else if (item.getNavTitle().equals("供应产品")) {
            Glide.with(mContext)
                    .load(R.drawable.iv_home_gongyingchanpin)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.head_list_image));
        } else if (item.getNavTitle().equals("商家入驻")) {
            Glide.with(mContext)
                    .load(R.drawable.iv_home_shangjiaruzhu)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.head_list_image));
        } else if (item.getNavTitle().equals("供应商")) {
            Glide.with(mContext)
                    .load(R.drawable.iv_home_gongyingshang)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.head_list_image));
        } else {
            // Any other title loads the entry's navIcon; the "" + prefix turns a null icon into
            // the text null.
            Glide.with(mContext)
                    .load("" + item.getNavIcon())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.head_list_image));
        }

    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
