/*
 * Share screen that shows the stored web QR code image. Its buttons save that image, copy the
 * stored web link, or share a link card to one of two platforms through ShareUtil. Every value is
 * read from SPUtils when it is needed, so it reflects whatever was last stored. Share results are
 * reported by the shared shareListener as toasts.
 */
package com.example.erpproject.activity.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.erpproject.R;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.model.ShareBean;
import com.example.erpproject.model.ShareUtil;
import com.example.erpproject.util.MyDownloadManager;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.StatusBarUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享页面
 * */
public class FenxiangActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_baocuntupian)
    TextView tvBaocuntupian;
    @BindView(R.id.tv_fizhulianjie)
    TextView tvFizhulianjie;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_qq)
    ImageView ivQq;

    /**
     * One downloader per activity, reused for each save of the QR code image.
     */
    final MyDownloadManager myDownloadManager = new MyDownloadManager();
    /**
     * Passed to both share calls, so success, failure and cancel messages look the same for either
     * platform; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            showToast("分享失败" + throwable.getMessage());
            Log.i("TAG", "" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, "取消分享", Toast.LENGTH_LONG).show();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenxiang);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        // The ""+ turns a null stored value into the text "null" rather than passing null to
        // Glide.
        Glide.with(mContext).load(""+SPUtils.getInstance(mContext).getweb_qrcode()).into(ivErweima);
        //修改系统状态栏背景色
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
    }

    @OnClick({R.id.tv_baocuntupian, R.id.tv_fizhulianjie, R.id.iv_weixin,R.id.iv_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_baocuntupian:
                // Without write permission this tap only requests it with request code 10 and
                // saves nothing; the image is saved on a later tap once permission is granted.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10);

                } else {
                    myDownloadManager.addDownloadTask(SPUtils.getInstance(mContext).getweb_qrcode()+"");
                    // The success toast appears right after the task is queued, before the
                    // download has finished.
                    Toast.makeText(mContext,"保存成功",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_fizhulianjie:
                // Copies the stored web URL, with a null value becoming the text "null".
                MyUtil.copy(SPUtils.getInstance(mContext).getweb_url()+"",mContext);
                showToast("已经复制到粘贴");
                break;
            case R.id.iv_weixin:
                // The card uses the stored title, web URL, description and logo, and the URL also
                // fills the info field.
                ShareBean sharbean = new ShareBean();
                sharbean.setTitle(SPUtils.getInstance(mContext).gettitlename()+"");
                sharbean.setUrl(SPUtils.getInstance(mContext).getweb_url()+"");
                sharbean.setDescription(SPUtils.getInstance(mContext).getweb_desc()+"");
                sharbean.setInfo(SPUtils.getInstance(mContext).getweb_url()+"");
                sharbean.setCover(SPUtils.getInstance(mContext).getlogo()+"");
                    // Uses shareWEIXINAndPic for iv_weixin, while iv_qq below builds an identical
                    // bean and calls shareQQ.
                    ShareUtil.getInstance().shareWEIXINAndPic(mContext, sharbean, shareListener);
                break;
            case R.id.iv_qq:
                ShareBean sharbean2 = new ShareBean();
                sharbean2.setTitle(SPUtils.getInstance(mContext).gettitlename()+"");
                sharbean2.setUrl(SPUtils.getInstance(mContext).getweb_url()+"");
                sharbean2.setDescription(SPUtils.getInstance(mContext).getweb_desc()+"");
                sharbean2.setInfo(SPUtils.getInstance(mContext).getweb_url()+"");
                sharbean2.setCover(SPUtils.getInstance(mContext).getlogo()+"");
                ShareUtil.getInstance().shareQQ(mContext, sharbean2, shareListener);
                break;
        }
    }

}
