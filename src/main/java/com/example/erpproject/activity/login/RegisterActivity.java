/*
 * Shows a choice screen that either closes or opens QiyezhuceActivity in geren or qiye mode. Each
 * choice passes its mode in the "type" extra and then finishes this screen, so pressing back from
 * the form does not come back here.
 */
package com.example.erpproject.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.util.StatusBarUtil;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.tv_gerenzhuce)
    TextView tvGerenzhuce;
    @BindView(R.id.tv_qiyezhuce)
    TextView tvQiyezhuce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        // Status bar setup runs after binding; this screen passes false to setLightStatusBar,
        // whereas the form passes true.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        setLightStatusBar(this, false);

    }


    @OnClick({R.id.iv_fanhui, R.id.tv_gerenzhuce, R.id.tv_qiyezhuce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon only finishes, and no form is opened.
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.tv_gerenzhuce:
                startActivity(new Intent(mContext, QiyezhuceActivity.class).putExtra("type", "geren"));
                finish();
                break;
            case R.id.tv_qiyezhuce:
                startActivity(new Intent(mContext, QiyezhuceActivity.class).putExtra("type", "qiye"));
                finish();
                break;
        }
    }
}
