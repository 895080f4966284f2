/*
 * Shows a price passed in by intent and, on submit, forwards the techno_id, type and price extras
 * to OrderPayActivity, then closes itself. onCreate reads both extras before initTitle and
 * initview, because initview displays price. Clicks on btnSub and tvMoney both reach
 * onViewClicked, which tells them apart by view id.
 */
package com.example.erpproject.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.activity.order.OrderPayActivity;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.WriteTitleBar;

public class JiesuanxinxiActivity extends BaseActivity {
    @BindView(R.id.title)
    WriteTitleBar title;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    private String techno_id = "";
    private String price ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiesuanxinxi);
        ButterKnife.bind(this);
        // getStringExtra returns null for a missing extra, replacing the "" default; the "" +
        // concatenations below would then turn it into the text "null".
        techno_id = getIntent().getStringExtra("techno_id");
        price = getIntent().getStringExtra("price");
        initTitle();
        initview();

    }

    private void initview() {
        // The price string is shown as given, with no formatting; for example "12.50" displays as
        // 12.50.
        tvMoney.setText("" + price );

    }

    private void initTitle() {
        title.setTitle("结算信息");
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
        StatusBarUtil.setTranslucentForImageViewInFragment(JiesuanxinxiActivity.this, 0, null);
    }

    @OnClick({R.id.btn_sub, R.id.tv_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sub:
                // type is read again from the launching intent rather than kept in a field; the ""
                // + prefix makes every extra a String.
                startActivity(new Intent(mContext, OrderPayActivity.class)
                        .putExtra("techno_id", "" + techno_id)
                        .putExtra("type", "" + getIntent().getStringExtra("type"))
                        .putExtra("price", "" + price )
                );
                // finish() after startActivity takes this screen off the back stack, so pressing
                // back on the payment screen skips it.
                finish();
                break;
            case R.id.tv_money:
                // tv_money is wired to this method by the binding, but a click on it does nothing.
                break;
        }
    }
}
