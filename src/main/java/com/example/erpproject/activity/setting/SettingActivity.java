/*
 * Settings screen that leads to the help list, feedback, a phone call, the about page and the
 * privacy page, shows the cache size and clears it, and logs the user out. ButterKnife binds the
 * fields and sends taps on seven views to onViewClicked, which switches on the view id; the
 * privacy row is found and wired by hand in onCreate. Clearing the cache waits for a confirm
 * dialog built in clearCrash. Logout asks for nothing: it clears caches, databases, stored login
 * data and web storage, then closes the screen.
 */
package com.example.erpproject.activity.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.erpproject.R;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.RomUtils;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.webview.MyWebviewActivity;
import com.example.erpproject.weight.TitleBar;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rl_bangzhu)
    RelativeLayout rlBangzhu;
    @BindView(R.id.rl_kefu)
    RelativeLayout rlKefu;
    @BindView(R.id.rl_guanyuwomen)
    RelativeLayout rlGuanyuwomen;
    @BindView(R.id.rl_yijianfankui)
    RelativeLayout rlYijianfankui;
    @BindView(R.id.tv_huancun)
    TextView tvHuancun;
    @BindView(R.id.rl_persion_info)
    RelativeLayout rlPersionInfo;
    @BindView(R.id.tv_tuichu)
    TextView tvTuichu;
    /**
     * Has no binding annotation; onCreate assigns it with findViewById after ButterKnife.bind.
     */
    private RelativeLayout yinsixieyiView;
    @BindView(R.id.tv_kefutel)
    TextView tvKefutel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // bind must come before initview, which writes to tvHuancun.
        ButterKnife.bind(this);
        initview();
        initTitle();
        yinsixieyiView = (RelativeLayout) findViewById(R.id.rl_yinsixieyi);
        yinsixieyiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed article page in the in-app web view.
                startActivity(new Intent(mContext, MyWebviewActivity.class).putExtra("url",
                        "https://shop.example/index.php/wap/Articlecenter/article_detail?type=2&article_id=14"));
            }
        });
    }

    private void initTitle() {
        title.setTitle("设置");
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
                SettingActivity.this.finish();
            }
        });
        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    private void initview() {
        try {
            // Shows the cache size text from RomUtils. If computing it throws, the stack trace is
            // printed and the label keeps the text set by the layout.
            tvHuancun.setText(RomUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.rl_bangzhu, R.id.rl_kefu, R.id.rl_guanyuwomen, R.id.rl_yijianfankui, R.id.tv_huancun,
            R.id.rl_persion_info, R.id.tv_tuichu})
    public void onViewClicked(View view) {
        // Dispatches on the id of the tapped view; the binding class sends taps from all seven
        // annotated views here.
        switch (view.getId()) {
            case R.id.rl_bangzhu:
                startActivity(new Intent(mContext, HelpListActivity.class));
                break;
            case R.id.rl_kefu:
                MyUtil.callPhone("13800000000", mContext);
                break;
            case R.id.rl_guanyuwomen:
                startActivity(new Intent(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://shop.example/index.php/wap/Articlecenter/article_detail?type=2&article_id=2"));
                break;
            case R.id.rl_yijianfankui:
                startActivity(new Intent(mContext, YijianActivity.class));
                break;
            case R.id.tv_huancun:
                // This tap only opens the confirm dialog; nothing is deleted until the user
                // presses its confirm button.
                clearCrash();
                break;
            case R.id.tv_tuichu:
                // Logout needs no confirmation. Caches and databases are cleared first, then user
                // id -1, an empty token and the logged-out flag are stored, and web view storage
                // is wiped so web pages lose their saved data too.
                RomUtils.clearAllCache(SettingActivity.this);
                RomUtils.cleanDatabases(SettingActivity.this);
                SPUtils.getInstance(SettingActivity.this).setUserid(-1);
                SPUtils.getInstance(SettingActivity.this).setAccessToken("");
                SPUtils.getInstance(mContext).setIsLogin(false);
                WebStorage.getInstance().deleteAllData();
                // The screen only closes; whatever is below it on the back stack appears next.
                SettingActivity.this.finish();
                break;
        }
    }

    /**
     * Holds the most recent confirm dialog so that its button listeners can dismiss it; each call
     * to clearCrash replaces it.
     */
    private AlertDialog mDialog;

    private void clearCrash() {
        // 1. 实例化AlertDialog
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
        mDialog = new AlertDialog.Builder(SettingActivity.this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        // The window content is set after show(), because the dialog puts in its own layout when
        // it is first shown and would otherwise replace the inflated view.
        mDialog.getWindow().setContentView(inflate);

        // 2. 设置标题
        TextView dialog_centent_title = (TextView) inflate.findViewById(R.id.dialog_centent_title);
        dialog_centent_title.setText("是否清除缓存");
        dialog_centent_title.setVisibility(View.VISIBLE);

        TextView dialog_centent_content = (TextView) inflate.findViewById(R.id.dialog_centent_content);
        // Only the title line is used; the body text is hidden.
        dialog_centent_content.setVisibility(View.GONE);

        // 3. 设置“取消”按钮
        TextView dialog_center_cancel = (TextView) inflate.findViewById(R.id.dialog_center_cancel);
        dialog_center_cancel.setText("取消");

        // 4. 设置“确定”按钮
        TextView dialog_center_ok = (TextView) inflate.findViewById(R.id.dialog_center_ok);
        dialog_center_ok.setText("确定");

        // 5. 设置“取消”按钮的点击监听事件
        dialog_center_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });

        // 6. 设置“确定”按钮的点击监听事件
        dialog_center_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the cache first, then measures again, so the label shows what is left
                // after the deletion.
                RomUtils.clearAllCache(SettingActivity.this);
                RomUtils.cleanDatabases(SettingActivity.this);
                try {
                    tvHuancun.setText(RomUtils.getTotalCacheSize(SettingActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });

    }
}
