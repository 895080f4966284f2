/*
 * Shows one ordered item and lets the user pick between two after-sale options. onCreate binds
 * views, reads the serialized goods extra, fills the item card in initview and sets up the title
 * bar. Tapping ll_tuikuan1 or ll_tuikuan2 opens SubTuikuanActivity with the item's order_goods_id
 * and type "1" or "2", then closes this screen.
 */
package com.example.erpproject.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.erpproject.R;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.returnBean.OrderDetailBean;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;

public class SubTuikuan1Activity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv_list)
    NoScrollRecyclerview rvList;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bianhao)
    TextView tvBianhao;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_xnum)
    TextView tvXnum;
    @BindView(R.id.ll_tuikuan1)
    LinearLayout llTuikuan1;
    @BindView(R.id.ll_tuikuan2)
    LinearLayout llTuikuan2;
    /**
     * Taken from the "goods" intent extra; it is null when the extra is missing, and then the card
     * keeps its layout defaults and taps do nothing.
     */
    private OrderDetailBean.Datax.OrderGoodsx goods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subtuikuan1);

        // Binding comes before initview, which writes into the bound views.
        ButterKnife.bind(this);
        goods = (OrderDetailBean.Datax.OrderGoodsx) getIntent().getSerializableExtra("goods");
        initview();
        initTitle();
    }

    private void initTitle() {
        title.setTitle("选择服务");
        title.setBackground(null);
        title.setTitleSize(19);

        title.setRightText("");
        title.setRightTextVisibility(View.VISIBLE);
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));
        title.setRightVisibility(View.VISIBLE);

        title.setLeftVisibility(View.VISIBLE);

        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    public void getdata() {

    }

    private void initview() {
       if(goods!=null) {
           // Glide loads the picture info asynchronously into ivGood.
           Glide.with(mContext).load(goods.getPictureInfo()).into(ivGood);
           tvName.setText("" + goods.getGoodsName());
           // The price text is the value prefixed with ￥; for example, 12.5 shows as ￥12.5.
           tvGoodPrice.setText("￥" + goods.getPrice());
           tvXnum.setText("数量：x" + goods.getNum());
           tvGuige.setText("规格：" + goods.getSkuName());
       }
    }

    @OnClick({R.id.ll_tuikuan1, R.id.ll_tuikuan2})
    public void onViewClicked(View view) {
        if (goods == null) return;
        switch (view.getId()) {
            case R.id.ll_tuikuan1:
                // Calling finish after startActivity removes this chooser from the back stack, so
                // going back from the next screen skips it.
                startActivity(new Intent(mContext, SubTuikuanActivity.class).putExtra("order_goods_id",""+goods.getOrderGoodsId()).putExtra("type","1"));
                finish();
                break;
            case R.id.ll_tuikuan2:
                startActivity(new Intent(mContext, SubTuikuanActivity.class).putExtra("order_goods_id",""+goods.getOrderGoodsId()).putExtra("type","2"));
                finish();
                break;
        }
    }
}
