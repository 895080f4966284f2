/*
 * Shows the detail page for one record whose techno_id arrives as an Intent extra. Each onResume
 * posts that id to the backend, stores the reply in datax and fills the banner, labels and price
 * text from it. The title bar's right button opens a share dialog whose entries open one of two
 * bottom popups or queue a download of the first image. The tv_shoucang and tv_xiazai clicks
 * either post a collect request and then refetch, or route by getIs_buy. Every share, popup and
 * click path reads the shared datax field, so none of them does anything useful before the first
 * successful fetch.
 */
package com.example.erpproject.activity.file;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.main.JiesuanxinxiActivity;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.model.ShareBean;
import com.example.erpproject.model.ShareUtil;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.FiledetailBean;
import com.example.erpproject.util.MyDownloadManager;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.ScreenshotUtil;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.TitleBar;
import com.example.erpproject.weight.banner.BannerVideoManager;
import com.example.erpproject.weight.banner.ChangeBanner;
import com.example.erpproject.weight.banner.MediaVideoBannerAdapter;
import com.example.erpproject.weight.banner.ResourceBean;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the last fetched datax as the single source for every label, popup and click handler.
 * techno_id is read once in onCreate and stays fixed for the activity's life.
 */
public class SkillFileDetailActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.banner)
    ChangeBanner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_lianxiren)
    TextView tvLianxiren;
    @BindView(R.id.tv_dianhua)
    TextView tvDianhua;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_youxiang)
    TextView tvYouxiang;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.tv_xiazai)
    TextView tvXiazai;


    /**
     * Banner items are rebuilt from datax.getDescImgs on each successful fetch, with every entry
     * given type 1. The list is cleared first so that refetches from onResume or collect do not
     * append duplicates.
     */
    private List<ResourceBean> dataList = new ArrayList<>();
    private MediaVideoBannerAdapter mAdapter;
    /**
     * The "" default is overwritten in onCreate by the Intent extra, which can be null. getdata
     * and collect prefix it with "", so a missing extra is sent as the text "null".
     */
    private String techno_id="";
    private BannerVideoManager mBannerVideoManager;

    /**
     * Stays null until the first response with code 0 arrives. sharedlg and onViewClicked return
     * early while it is null.
     */
    private FiledetailBean.Datax datax;
    /**
     * A second, separate inflation of the content layout, not the view set by setContentView. It
     * is used only as the anchor argument to showAtLocation.
     */
    private View parentView;

    /**
     * Both popups are kept as fields so shareListener.onResult can dismiss whichever one is open.
     * Each is null until its popup is first opened, hence the null checks there.
     */
    private PopupWindow pop_fenxiang1, pop_fenxiang2;
    /**
     * Shared by both popups: each open overwrites it, and each close icon clears the animation on
     * the one opened last.
     */
    private LinearLayout ll_popup;
    /**
     * Window attributes whose alpha is set to 0.5 when either popup opens and back to 1.0 in that
     * popup's dismiss listener.
     */
    WindowManager.LayoutParams wl;
    /**
     * Shared by sharedlg and dlg. Each call replaces it, so the dismiss guards always act on the
     * most recently created dialog.
     */
    private AlertDialog mDialog;
    /**
     * Passed to every ShareUtil call in both popups. On success it closes both popups, which runs
     * their dismiss listeners and restores the window alpha. An error shows and logs the
     * throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (pop_fenxiang1 != null) {
                pop_fenxiang1.dismiss();
            }
            if (pop_fenxiang2 != null) {
                pop_fenxiang2.dismiss();
            }
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败" + t.getMessage());
            Log.i("TAG", "" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "取消分享", Toast.LENGTH_LONG).show();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skillfiledetail);
        ButterKnife.bind(this);
        parentView = getLayoutInflater().inflate(R.layout.activity_skillfiledetail, null);
        techno_id = getIntent().getStringExtra("techno_id");
        initTitle();
        initview();
    }
    @Override
    protected void onResume() {
        super.onResume();
        getdata();
    }

    /**
     * Posts token and techno_id as a JSON body, with the token also passed as the header argument.
     * The reply drives every view on the page, and datax is replaced only when the body code is 0
     * and data is present.
     */
    private void getdata() {
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
            object.put("techno_id", ""+techno_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // The method query string chooses the backend action. collect uses the same pattern with a
        // different method value.
        Retorfit.getApiService().getFiledetail(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.TechnoFile.technoFileInfo",requestBody).enqueue(new Callback<FiledetailBean>() {
            @Override
            public void onResponse(Call<FiledetailBean> call, Response<FiledetailBean> response) {
                // Dismissed before the status is inspected, so the loading dialog closes on every
                // HTTP outcome, not only on success.
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }

                if (response.code() == 200) {
                    // A body code of -9999 opens LoginActivity and leaves datax and all views as
                    // they were.
                    if (response.body().getCode() == -9999 ) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else if (response.body().getCode() == 0 && response.body()!=null&& response.body().getData() != null) {
                            datax=response.body().getData();
                            dataList.clear();
                            // initBanner runs only when there is at least one image. With an empty
                            // or null list, dataList is still cleared, but no new adapter is
                            // created.
                            if(datax.getDescImgs() !=null&&datax.getDescImgs().size()!= 0) {
                                for (int i = 0; i < datax.getDescImgs().size(); i++) {
                                    ResourceBean mediaVideoBean = new ResourceBean();
                                    mediaVideoBean.setType(1);
                                    mediaVideoBean.setUrl(datax.getDescImgs().get(i));
                                    dataList.add(mediaVideoBean);
                                }
                                initBanner();
                            }
                            // Only the value 1 selects the first label and background. Any other
                            // value, including 0, falls to the else branch.
                            if(datax.getIsCollect()==1){
                                tvShoucang.setText("已收藏");
                                tvShoucang.setBackgroundResource(R.drawable.order_cir19_grayshape);
                            }else {
                                tvShoucang.setText("收藏");
                                tvShoucang.setBackgroundResource(R.drawable.order_cir13_graystoshape);
                            }
                            tvTitle.setText(datax.getTitle() != null ? (datax.getTitle()+""):"");
                            // Each null contact field falls back to its bare prefix. For example,
                            // a null mobile shows "电话：" with nothing after it.
                            tvLianxiren.setText(datax.getLiaison() != null ? (("联系人："+datax.getLiaison())):"联系人：");
                            tvDianhua.setText(datax.getMobile() != null ? (("电话："+datax.getMobile())):"电话：");
                            tvWeixin.setText(datax.getWechat() != null ? (("微信："+datax.getWechat())):"微信：");
                            tvQq.setText(datax.getQq() != null ? (("QQ："+datax.getQq())):"QQ：");
                            tvYouxiang.setText(datax.getEmail() != null ? (("邮箱："+datax.getEmail())):"邮箱：");
                            tvJianjie.setText(datax.getDescribes() != null ? (datax.getDescribes()+""):"");
                            // Price type 2 shows the price with a ￥ prefix, so a price of 9.9
                            // becomes "￥9.9". Types 1 and 3 show fixed words, and any other value
                            // leaves tvMoney's previous text in place.
                            if(datax.getPriceType()==1){
                                tvMoney.setText("免费");
                            }else if(datax.getPriceType()==2){
                                tvMoney.setText("￥" + datax.getPrice());
                            }else if(datax.getPriceType()==3){
                                tvMoney.setText("面议");
                            }

                    }else{
                        // Any body code other than 0 or -9999 shows the server's message. So does
                        // code 0 with null data.
                        showToast(""+response.body().getMessage());
                    }
                }else {
                    // Reached for any HTTP status other than 200. onFailure below covers requests
                    // that got no response at all.
                    showToast("接口连接异常");
                }
            }
            @Override
            public void onFailure(Call<FiledetailBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * A new adapter and BannerVideoManager are built on each call, so every fetch that has images
     * replaces the previous ones. Auto-looping is turned off before the adapter is attached.
     */
    private void initBanner() {
        mAdapter = new MediaVideoBannerAdapter(this,dataList);
        banner.isAutoLoop(false);
        banner.setAdapter(mAdapter);
        mBannerVideoManager = new BannerVideoManager(this,banner,mAdapter,dataList);
        //自动轮播滚动暂停时的间隔时间
        mBannerVideoManager.setPageChangeMillis(5000);
        //视频缓冲时自动播放等待时间
        mBannerVideoManager.setVideoPlayLoadWait(500);
    }

    /**
     * The left button finishes the activity and the right button opens the share dialog. The
     * status bar call passes alpha 0 and no view.
     */
    private void initTitle() {
        title.setTitle("文件详情");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightText("");
        title.setRightTextVisibility(View.VISIBLE);
        title.setRightTextColor(getResources().getColor(R.color.txt_six3));
        title.setRightVisibility(View.VISIBLE);
        title.setLeftVisibility(View.VISIBLE);
        title.setRightImageResource(R.drawable.ivfenxiang);
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedlg();

            }
        });
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }
    /**
     * Builds the share dialog from dialog_share. The copy entry copies the kouling, and the
     * ll_weixin and ll_qq entries call popfenxiang1 with type 1 or 2. The ll_pyq entry opens
     * popfenxiang2, and ll_downl downloads the first image. The three popup entries close this
     * dialog first, so only one share window is on screen at a time.
     */
    private void sharedlg() {
        if (datax == null) {
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.TransparentDialog);
        // The window's content view is set after show(), because show() installs the AlertDialog's
        // own layout, which would replace a view set earlier. dlg follows the same order.
        mDialog = new AlertDialog.Builder(this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg2); //设置window背景
        mDialog.show();
        mDialog.getWindow().setContentView(view);
        ImageView iv_guanbi=view.findViewById(R.id.iv_guanbi);
        iv_guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        ImageView iv_shareimg=view.findViewById(R.id.iv_shareimg);
        // The preview uses only the first description image and stays empty when there are none.
        if(datax.getDescImgs()!=null&& datax.getDescImgs().size()!=0) {
            Glide.with(mContext).load(datax.getDescImgs().get(0)+"").into(iv_shareimg);
        }
        LinearLayout ll_copy=view.findViewById(R.id.ll_copy);
        ll_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "" + is used so a null kouling is copied as the text "null" instead of throwing.
                MyUtil.copy(""+datax.getKouling(),mContext);
            }
        });
        LinearLayout ll_weixin=view.findViewById(R.id.ll_weixin);
        ll_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                popfenxiang1(1);
            }
        });

        LinearLayout ll_pyq=view.findViewById(R.id.ll_pyq);
        ll_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                popfenxiang2();
            }
        });
        LinearLayout ll_qq=view.findViewById(R.id.ll_qq);
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                popfenxiang1(2);
            }
        });
        LinearLayout ll_downl=view.findViewById(R.id.ll_downl);
        ll_downl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkSelfPermission returns 0 when the permission is granted. Otherwise
                // permission is requested with request code 10, and this tap starts no download,
                // so the user must tap again after granting.
                if(ActivityCompat.checkSelfPermission(mContext,"android.permission.WRITE_EXTERNAL_STORAGE")!=0){
                    ActivityCompat.requestPermissions(SkillFileDetailActivity.this,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},10);
                }else {
                    if(datax.getDescImgs()!=null && datax.getDescImgs().size()!=0) {
                        // Only the first image is queued. The toast appears as soon as the task is
                        // added, not when the download finishes.
                        myDownloadManager.addDownloadTask(datax.getDescImgs().get(0)+"");
                        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }
    /**
     * Opens a new bottom popup on each call that shows the kouling and copies it right away. type
     * 1 sends a text share whose info and final description are the kouling. Any other type sends
     * shareQQ with the web URL as info.
     */
    private void popfenxiang1(int type) {

        pop_fenxiang1 = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_share1, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        ImageView iv_cha = (ImageView) view.findViewById(R.id.iv_cha);
        TextView tv_count = (TextView) view.findViewById(R.id.tv_count);
        tv_count.setText(""+datax.getKouling());
        MyUtil.copy(""+datax.getKouling(),mContext);
        Button btn_sub = (Button) view.findViewById(R.id.btn_sub);
        if(type==1) {
            btn_sub.setText("去微信粘贴给好友");
        }else{
            btn_sub.setText("去QQ粘贴给好友");
        }

        //设置弹出窗体的宽和高
        pop_fenxiang1.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pop_fenxiang1.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        pop_fenxiang1.setBackgroundDrawable(null);
        // Focusable with outside touches disabled, so the popup is closed only by its close icon,
        // a share result or the back key. Each of these runs the dismiss listener below.
        pop_fenxiang1.setFocusable(true);
        pop_fenxiang1.setOutsideTouchable(false);
        pop_fenxiang1.setContentView(view);
        // The cast requires mContext to be an Activity. The dimming set here is undone only in the
        // dismiss listener.
        wl = ((Activity) mContext).getWindow().getAttributes();//获得窗口属性
        wl.alpha = 0.5f;//设置窗口透明度
        ((Activity) mContext).getWindow().setAttributes(wl);//设置窗口属性
        Animation pushUpIn = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        ll_popup.startAnimation(pushUpIn);

        //设置弹出窗体的显示位置，第一个参数为父布局，第二个参数是对于父布局的相对位置，第三个参数是水平坐标，第四个参数是竖直坐标
        pop_fenxiang1.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type==1) {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setTitle(datax.getTitle()+"");
                    shareBean.setUrl(SPUtils.getInstance(mContext).getweb_url()+"");
                    shareBean.setDescription(SPUtils.getInstance(mContext).getweb_desc()+"");
                    shareBean.setInfo(datax.getKouling()+"");
                    shareBean.setCover(SPUtils.getInstance(mContext).getlogo()+"");
                    // Replaces the web description set a few lines above, so the kouling is the
                    // description actually shared for type 1.
                    shareBean.setDescription(datax.getKouling()+"");
                    ShareUtil.getInstance().shareTEXT(mContext, shareBean, shareListener);
                }else{
                    ShareBean shareBean = new ShareBean();
                    shareBean.setTitle(datax.getTitle()+"");
                    shareBean.setUrl(SPUtils.getInstance(mContext).getweb_url()+"");
                    shareBean.setDescription(SPUtils.getInstance(mContext).getweb_desc()+"");
                    shareBean.setInfo(SPUtils.getInstance(mContext).getweb_url()+"");
                    shareBean.setCover(SPUtils.getInstance(mContext).getlogo()+"");
                    ShareUtil.getInstance().shareQQ(mContext, shareBean, shareListener);

                }

            }
        });
        iv_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop_fenxiang1.dismiss();
                ll_popup.clearAnimation();
            }
        });

        // Runs on every way the popup closes. It passes "" to MyUtil.copy, the same call that
        // copied the kouling, and restores the window alpha to 1.0.
        pop_fenxiang1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MyUtil.copy("",mContext);
                wl = ((Activity) mContext).getWindow().getAttributes();//获得窗口属性
                wl.alpha = 1.0f;//设置窗口透明度
                ((Activity) mContext).getWindow().setAttributes(wl);//设置窗口属性
            }
        });
    }
    /**
     * Opens a poster-style bottom popup showing the title, price, first image and the er_code
     * image. It copies the kouling on open. The tv_baocun button saves the ll_fenxiangtu view
     * through ScreenshotUtil, and btn_sub shares through shareWEIXIN_CIRCLEAndPic. Dimming and its
     * restore follow the same pattern as popfenxiang1.
     */
    private void popfenxiang2() {

        pop_fenxiang2 = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_share2, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        ImageView iv_cha = (ImageView) view.findViewById(R.id.iv_cha);
        TextView tv_count = (TextView) view.findViewById(R.id.tv_count);
        tv_count.setText(""+datax.getKouling());
        MyUtil.copy(""+datax.getKouling(),mContext);

        //设置弹出窗体的宽和高
        pop_fenxiang2.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pop_fenxiang2.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        pop_fenxiang2.setBackgroundDrawable(null);
        pop_fenxiang2.setFocusable(true);
        pop_fenxiang2.setOutsideTouchable(false);
        pop_fenxiang2.setContentView(view);
        wl = ((Activity) mContext).getWindow().getAttributes();//获得窗口属性
        wl.alpha = 0.5f;//设置窗口透明度
        ((Activity) mContext).getWindow().setAttributes(wl);//设置窗口属性
        Animation pushUpIn = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        ll_popup.startAnimation(pushUpIn);

        //设置弹出窗体的显示位置，第一个参数为父布局，第二个参数是对于父布局的相对位置，第三个参数是水平坐标，第四个参数是竖直坐标
        pop_fenxiang2.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

        Button btn_sub = (Button) view.findViewById(R.id.btn_sub);
        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareBean shareBean = new ShareBean();
                shareBean.setTitle(datax.getTitle()+"");
                shareBean.setUrl(SPUtils.getInstance(mContext).getweb_url()+"");
                shareBean.setDescription(SPUtils.getInstance(mContext).getweb_desc()+"");
                shareBean.setInfo(SPUtils.getInstance(mContext).getweb_url()+"");
                shareBean.setCover(SPUtils.getInstance(mContext).getlogo()+"");
                ShareUtil.getInstance().shareWEIXIN_CIRCLEAndPic(mContext, shareBean, shareListener);
            }
        });
        iv_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop_fenxiang2.dismiss();
                ll_popup.clearAnimation();
            }
        });
        LinearLayout ll_fenxiangtu=view.findViewById(R.id.ll_fenxiangtu);
        TextView tv_baocun=view.findViewById(R.id.tv_baocun);
        tv_baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//保存相册
                ScreenshotUtil.saveScreenshotFromView(ll_fenxiangtu,SkillFileDetailActivity.this);
                // Shown as soon as saveScreenshotFromView returns, without checking its outcome.
                showToast("已经保存到相册");
            }
        });
        TextView tv_title=view.findViewById(R.id.tv_title);
        tv_title.setText(""+datax.getTitle());
        TextView tv_price=view.findViewById(R.id.tv_price);
        // Always adds the ￥ prefix whatever the price type. For example, a type 1 record with
        // price 0 shows "￥0" here while the page shows "免费".
        tv_price.setText("￥"+datax.getPrice());

        TextView tv_fuzhikouling=view.findViewById(R.id.tv_fuzhikouling);
        tv_fuzhikouling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtil.copy(""+datax.getKouling(),mContext);
            }
        });

        ImageView iv_img=view.findViewById(R.id.iv_img);
        if(datax.getDescImgs()!=null&& datax.getDescImgs().size()!=0) {
            Glide.with(mContext).load(datax. getDescImgs().get(0)+"").into(iv_img);
        }
        ImageView tv_erweima=view.findViewById(R.id.tv_erweima);
        // The er_code value is passed through "" +, so a null value reaches Glide as the text
        // "null".
        Glide.with(mContext).load(datax.getEr_code()+"").into(tv_erweima);





        pop_fenxiang2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MyUtil.copy("",mContext);
                wl = ((Activity) mContext).getWindow().getAttributes();//获得窗口属性
                wl.alpha = 1.0f;//设置窗口透明度
                ((Activity) mContext).getWindow().setAttributes(wl);//设置窗口属性
            }
        });
    }

    /**
     * Posts the collect request for the given id. Any reply other than -9999 shows the server
     * message. On code 0, getdata refetches the page, so tvShoucang's label comes from the
     * server's getIsCollect rather than being toggled locally.
     */
    private void collect(String techno_id) {
        mLoadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", SPUtils.getInstance(mContext).getAccessToken());
            object.put("techno_id",""+techno_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Retorfit.getApiService().technoFileCollect(SPUtils.getInstance(mContext).getAccessToken(),"api.php?method=System.TechnoFile.technoFileCollect",requestBody).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }

                if (response.code() == 200) {
                    if (response.body().getCode() == -9999 ) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        showToast(""+response.body().getMessage());

                        if (response.body().getCode() == 0 && response.body() != null) {
                            getdata();
                        }
                    }
                }else {
                    showToast("接口连接异常");
                }
            }
            @Override
            public void onFailure(Call<DataBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }
    /**
     * Shows a message dialog with one visible button. The ok button is set to GONE, so only the
     * cancel view, labelled "确定", can be pressed, and it dismisses the dialog.
     */
    private void dlg(String msg) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_sex, null);
        mDialog = new AlertDialog.Builder(this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape); //设置window背景
        mDialog.show();
        mDialog.getWindow().setContentView(view);
        TextView tv_title = view.findViewById(R.id.dialog_centent_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("提示");
        TextView tv_content = view.findViewById(R.id.dialog_centent_content);
        tv_content.setVisibility(View.VISIBLE);
        tv_content.setText(msg + "");
        TextView mDialogCancel = view.findViewById(R.id.dialog_center_cancel);
        mDialogCancel.setText("确定");
        mDialogCancel.setTextColor(Color.parseColor("#666666"));
        mDialogCancel.setVisibility(View.VISIBLE);
        TextView mDialogOk = view.findViewById(R.id.dialog_center_ok);
        mDialogOk.setText("删除");
        mDialogOk.setTextColor(Color.parseColor("#ED1216"));
        mDialogOk.setVisibility(View.GONE);
        mDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        mDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
    }
    private void initview() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Created together with the activity and used only by the download entry in the share dialog.
     */
    final MyDownloadManager myDownloadManager = new MyDownloadManager();
    /**
     * Bound by ButterKnife to both views. The early return means taps before the first successful
     * fetch do nothing.
     */
    @OnClick({R.id.tv_xiazai, R.id.tv_shoucang})
    public void onViewClicked(View view) {
        if (datax == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_xiazai:
                if(datax.getPriceType()==3){

                }else{
                    // The purchase flag is compared as the string "1". A bought record shows the
                    // message dialog, and anything else opens JiesuanxinxiActivity with techno_id,
                    // price and type "skillfile". Coming back from that screen runs onResume,
                    // which refetches getIs_buy.
                    if(datax.getIs_buy().equals("1")){
//下载
                        dlg("推荐PC端下载");

                    }else{
                        startActivity(new Intent(mContext, JiesuanxinxiActivity.class).putExtra("techno_id",""+datax.getTechnoId()).putExtra("price",""+datax.getPrice()).putExtra("type","skillfile"));
                    }
                }
                break;
            case R.id.tv_shoucang:
                // The collect request posts datax's own id rather than the techno_id field from
                // the Intent.
                collect(""+datax.getTechnoId());
                break;
        }
    }

}
