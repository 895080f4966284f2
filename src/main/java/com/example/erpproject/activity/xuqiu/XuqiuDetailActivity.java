/*
 * Shows one demand record fetched from the server by the need_id passed in the Intent, and lets
 * the user share it, save its first image, or move on to quoting. Each onResume calls getdata,
 * which posts the token and need_id, fills the text views, the banner and the file list, stores
 * the record in datax and stores the deadline result in isYouxiao. The share dialog and both share
 * popups read datax, so they can only work after a successful load, and sharedlg returns early
 * until then. The bottom button reads type, flag and isYouxiao to choose between a VIP check
 * through getuser and the two quote screens.
 */
package com.example.erpproject.activity.xuqiu;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.mine.VipCZActivity;
import com.example.erpproject.adapter.XuqiuDetailAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.model.ColorInfo;
import com.example.erpproject.model.ShareBean;
import com.example.erpproject.model.ShareUtil;
import com.example.erpproject.returnBean.UserInfoBean;
import com.example.erpproject.returnBean.XuqiuDetailBean;
import com.example.erpproject.util.MyDownloadManager;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.ScreenshotUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.example.erpproject.weight.banner.BannerImageLoader;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xw.banner.Banner;
import com.xw.banner.listener.OnBannerListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 需求详情页面
 */
public class XuqiuDetailActivity extends BaseActivity {

    /**
     * These views are injected by ButterKnife.bind in onCreate, so none of them may be touched
     * before that call.
     */
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_shuliang)
    TextView tvShuliang;
    @BindView(R.id.tv_youxianqi)
    TextView tvYouxianqi;
    @BindView(R.id.tv_xuqiushijian)
    TextView tvXuqiushijian;
    @BindView(R.id.tv_lianxiren)
    TextView tvLianxiren;
    @BindView(R.id.tv_lianxidianhua)
    TextView tvLianxidianhua;
    @BindView(R.id.tv_chanpin)
    TextView tvChanpin;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.nrsv_list)
    NoScrollRecyclerview nrsvList;
    @BindView(R.id.rl_foot)
    RelativeLayout rlFoot;
    /**
     * tv_submit only shows a hint toast; tv_submit1 is the quote button, whose label depends on
     * type and whose background depends on the deadline check in getdata.
     */
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_submit1)
    TextView tvSubmit1;
    @BindView(R.id.tv_line)
    View tvLine;
    /**
     * Bound to dbList, which getdata clears and refills in place before calling
     * notifyDataSetChanged, so the adapter keeps the same list instance for the life of the
     * screen.
     */
    private XuqiuDetailAdapter adapter;
    List<String> dbList = new ArrayList<>(); // 文件名
    /**
     * Compared with "1" in initView and onViewClicked: "1" labels the button as placing a quote
     * and routes it to getuser, and any other value routes it by flag.
     */
    private String type = "";  // 跳转该页面的类型
    /**
     * Read only when type is not "1": "0" opens the quote confirmation screen, any other non-null
     * value opens the received-offer list, and null makes the button do nothing.
     */
    private String flag = "";
    /**
     * The record from the last successful getdata response. It stays null until then, and every
     * share path and the VIP submit path read it.
     */
    private XuqiuDetailBean.Datax datax;
    /**
     * Banner image URLs, copied from datax.getNeedImgs on each load.
     */
    private List<String> lunBoList = new ArrayList<>();
    /**
     * Sent as the key of the detail request and passed on to the confirmation screen together with
     * offer_id.
     */
    private String need_id = "";
    private String offer_id = "";
    /**
     * Both popups are kept as fields so shareListener can dismiss whichever one is open once a
     * share succeeds.
     */
    private PopupWindow pop_fenxiang1;
    private PopupWindow pop_fenxiang2;
    /**
     * This activity's window attributes. They are reused to dim the window to alpha 0.5 while a
     * share popup shows and to restore alpha 1.0 when it closes.
     */
    WindowManager.LayoutParams wl;
    private BannerImageLoader imageLoader;
    //   做分享弹窗
    private LinearLayout ll_popup;
    /**
     * A second, separate inflation of the activity layout, used only as the anchor view passed to
     * showAtLocation by both popups.
     */
    private View parentView;
    /**
     * Full file URLs in the same order as the names in dbList, so index i in one list matches
     * index i in the other.
     */
    private List<String> filelist = new ArrayList<>();
    /**
     * Whether quoting is still open. It starts as true, is set again on every load from the expiry
     * date, and is checked before tv_submit1 does anything.
     */
    private boolean isYouxiao = true;

    /**
     * Reads the Intent extras before initTitle and initView, because initView branches on type;
     * the record itself is fetched in onResume, not here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xuqiu_detail);
        ButterKnife.bind(this);
        parentView = getLayoutInflater().inflate(R.layout.activity_xuqiu_detail, null);
        type = getIntent().getStringExtra("type");
        flag = getIntent().getStringExtra("flag");
        need_id = getIntent().getStringExtra("need_id");
        offer_id = getIntent().getStringExtra("offer_id");
        initTitle();
        initView();
    }

    /**
     * Gives the file list a vertical layout and labels tv_submit1 by type: "1" shows the
     * place-quote text, and any other value shows the view-progress text.
     */
    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        nrsvList.setLayoutManager(linearLayoutManager);
        adapter = new XuqiuDetailAdapter(R.layout.item_xuqiudetail, dbList);
        nrsvList.setAdapter(adapter);
        if (type.equals("1")) {
            tvSubmit1.setText("下单报价");
        } else {
            tvSubmit1.setText("查看报价进度");
        }

    }

    /**
     * Rebuilds the banner from lunBoList on every successful load, with a fresh loader built on an
     * empty ColorInfo list. The delay of 3000 ms gives each image three seconds. Tapping an image
     * does nothing.
     */
    private void initBanner() {
        List<ColorInfo> info = new ArrayList<>();
        imageLoader = new BannerImageLoader(info);
        banner.setImageLoader(imageLoader);
        //设置banner样式
        banner.setImages(lunBoList);
        banner.setBannerStyle(6);
        banner.setIndicatorGravity(6);
        banner.setRight(20);
        banner.setDelayTime(3000);
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        banner.start();
    }

    /**
     * The left icon closes the screen and the right share icon opens sharedlg; the right-side text
     * is hidden so that only the icon shows.
     */
    private void initTitle() {
        title.setTitle("需求详情");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightTextVisibility(View.INVISIBLE);
        title.setRightVisibility(View.VISIBLE);
        title.setRightImageResource(R.drawable.good_redshare);
        title.setLeftVisibility(View.VISIBLE);
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setLightStatusBar(this, true);
        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharedlg();
            }
        });
    }

    /**
     * The dialog from the latest sharedlg call; its share handlers dismiss it before opening a
     * popup.
     */
    private AlertDialog mDialog;

    /**
     * Offers copying the kouling text, WeChat through popfenxiang1(1), Moments through
     * popfenxiang2, QQ through popfenxiang1(2), and saving the first image. The WeChat, Moments
     * and QQ handlers dismiss the dialog first, so only one share surface is visible at a time.
     */
    private void sharedlg() {
        if (datax == null) {
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_share, null); //获取该视图
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.TransparentDialog);
        mDialog = new AlertDialog.Builder(this).create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg2);
        mDialog.show();  //显示视图
        // The custom view is set after show(), because an AlertDialog installs its own content
        // when it first shows and would otherwise replace this view.
        mDialog.getWindow().setContentView(view);
        ImageView iv_guanbi = view.findViewById(R.id.iv_guanbi);
        iv_guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        ImageView iv_shareimg = view.findViewById(R.id.iv_shareimg);
        // Only the first image is used as the preview; when there are no images the ImageView
        // keeps whatever the layout gives it.
        if (datax.getNeedImgs() != null && datax.getNeedImgs().size() != 0) {
            Glide.with(mContext).load("" + datax.getNeedImgs().get(0)).into(iv_shareimg);
        }
        LinearLayout ll_copy = view.findViewById(R.id.ll_copy);
        ll_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtil.copy("" + datax.getKouling(), mContext);
            }
        });
        LinearLayout ll_weixin = view.findViewById(R.id.ll_weixin);
        ll_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                popfenxiang1(1);
            }
        });
        LinearLayout ll_pyq = view.findViewById(R.id.ll_pyq);
        ll_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                popfenxiang2();
            }
        });
        LinearLayout ll_qq = view.findViewById(R.id.ll_qq);
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                popfenxiang1(2);
            }
        });
        // 下载图片,只能储存第一张
        LinearLayout ll_downl = view.findViewById(R.id.ll_downl);
        ll_downl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without the storage permission, a tap only raises the request with code 10 and
                // downloads nothing, so the user has to tap again after granting it.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                            XuqiuDetailActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            10
                    );
                } else {
                    if (datax.getNeedImgs() != null && datax.getNeedImgs().size() != 0) {
                        // The success toast appears as soon as the download is queued, not when it
                        // finishes; when there are no images, neither happens.
                        myDownloadManager.addDownloadTask("" + datax.getNeedImgs().get(0));
                        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * A bottom popup for sharing to a chat app; the parameter type hides the field of the same
     * name and is 1 for WeChat and any other value for QQ. Opening it copies the kouling text to
     * the clipboard and dims the window. Dismissing it by any path empties the clipboard and
     * restores full opacity.
     */
    private void popfenxiang1(int type) {
        pop_fenxiang1 = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_share1, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        ImageView ivCha = view.findViewById(R.id.iv_cha);
        TextView textview2 = view.findViewById(R.id.tv_count);
        textview2.setText("" + datax.getKouling());
        MyUtil.copy("" + datax.getKouling(), mContext);
        Button btnSub = view.findViewById(R.id.btn_sub);
        // Only the button text depends on the target here; the share content itself differs in the
        // click handler below.
        if (type == 1) {
            btnSub.setText("去微信粘贴给好友");
        } else {
            btnSub.setText("去QQ粘贴给好友");
        }
        pop_fenxiang1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop_fenxiang1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_fenxiang1.setBackgroundDrawable(null);
        pop_fenxiang1.setFocusable(true);
        pop_fenxiang1.setOutsideTouchable(false);
        pop_fenxiang1.setContentView(view);
        //播放动画
        //  получаем ссылку на окно приложения
        wl = ((Activity) mContext).getWindow().getAttributes();
//  устанавливаем полупрозрачность
        wl.alpha = 0.5f;
//  применяем изменения к окну приложения
        ((Activity) mContext).getWindow().setAttributes(wl);
        // The slide-in animation starts on the content before showAtLocation, so it plays as the
        // popup appears at the bottom of the screen.
        ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
        pop_fenxiang1.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // WeChat sends the kouling text as info through shareTEXT, while QQ sends the
                // stored web URL as info through shareQQ. In both cases the title comes from
                // datax, and the URL, description and cover come from SPUtils.
                if (type == 1) {
                    ShareBean bean = new ShareBean();
                    bean.setTitle("" + datax.getTitle());
                    bean.setUrl("" + SPUtils.getInstance(mContext).getweb_url());
                    bean.setDescription("" + SPUtils.getInstance(mContext).getweb_desc());
                    bean.setInfo("" + datax.getKouling());
                    bean.setCover("" + SPUtils.getInstance(mContext).getlogo());
                    ShareUtil.getInstance().shareTEXT(mContext, bean, shareListener);
                } else {
                    ShareBean bean = new ShareBean();
                    bean.setTitle("" + datax.getTitle());
                    bean.setUrl("" + SPUtils.getInstance(mContext).getweb_url());
                    bean.setDescription("" + SPUtils.getInstance(mContext).getweb_desc());
                    bean.setInfo("" + SPUtils.getInstance(mContext).getweb_url());
                    bean.setCover("" + SPUtils.getInstance(mContext).getlogo());
                    ShareUtil.getInstance().shareQQ(mContext, bean, shareListener);
                }
            }
        });
        ivCha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop_fenxiang1.dismiss();
                ll_popup.clearAnimation();
            }
        });
        // Runs on every dismissal, including the one shareListener triggers after a successful
        // share, so the dimming and the clipboard copy are always undone.
        pop_fenxiang1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MyUtil.copy("", mContext);
                wl = ((Activity) mContext).getWindow().getAttributes();
                wl.alpha = 1.0f;
                ((Activity) mContext).getWindow().setAttributes(wl);
            }
        });
    }


    /**
     * Only delegates to the superclass; the popups and the dialog are not closed here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The callback shared by all three share calls on this screen. On success it closes whichever
     * popups exist and shows a toast; an error shows and logs the throwable's message; a cancel
     * shows a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            if (pop_fenxiang1 != null) {
                pop_fenxiang1.dismiss();
            }
            if (pop_fenxiang2 != null) {
                pop_fenxiang2.dismiss();
            }
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable t) {
            showToast("分享失败" + t.getMessage());
            Log.i("TAG", "" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            Toast.makeText(mContext, "取消分享", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * The Moments variant, with the same dimming, clipboard copy and restore as popfenxiang1, plus
     * a poster built from datax's title, first image and QR code. The poster can be saved as an
     * image, and its price field is hidden.
     */
    private void popfenxiang2() {
        // 朋友圈
        pop_fenxiang2 = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_share2, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        ImageView ivCha = view.findViewById(R.id.iv_cha);
        TextView textview2 = view.findViewById(R.id.tv_count);
        textview2.setText("" + datax.getKouling());
        MyUtil.copy("" + datax.getKouling(), mContext);
        pop_fenxiang2.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop_fenxiang2.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_fenxiang2.setBackgroundDrawable(null);
        pop_fenxiang2.setFocusable(true);
        pop_fenxiang2.setOutsideTouchable(false);
        pop_fenxiang2.setContentView(view);
        //播放动画
        //  получаем ссылку на окно приложения
        wl = ((Activity) mContext).getWindow().getAttributes();
//  устанавливаем полупрозрачность
        wl.alpha = 0.5f;
//  применяем изменения к окну приложения
        ((Activity) mContext).getWindow().setAttributes(wl);
        ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
        pop_fenxiang2.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        Button btnSub = view.findViewById(R.id.btn_sub);
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareBean bean = new ShareBean();
                bean.setTitle("" + datax.getTitle());
                bean.setUrl("" + SPUtils.getInstance(mContext).getweb_url());
                bean.setDescription("" + SPUtils.getInstance(mContext).getweb_desc());
                bean.setInfo("" + SPUtils.getInstance(mContext).getweb_url());
                bean.setCover("" + SPUtils.getInstance(mContext).getlogo());
                // Sends the stored web URL as info, like the QQ path, but through
                // shareWEIXIN_CIRCLEAndPic.
                ShareUtil.getInstance().shareWEIXIN_CIRCLEAndPic(mContext, bean, shareListener);
            }
        });
        ivCha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop_fenxiang2.dismiss();
                ll_popup.clearAnimation();
            }
        });
        //保存分享图
        LinearLayout ll_fenxiangtu = view.findViewById(R.id.ll_fenxiangtu);
        TextView tv_baocun = view.findViewById(R.id.tv_baocun);
        tv_baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures only ll_fenxiangtu, the poster area, not the whole screen; the toast is
                // shown right after the call returns.
                ScreenshotUtil.saveScreenshotFromView(ll_fenxiangtu, XuqiuDetailActivity.this);
                showToast("已经保存到相册");
            }
        });
        //商品标题
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("" + datax.getTitle());
        TextView tv_price = view.findViewById(R.id.tv_price);
        tv_price.setVisibility(View.GONE);
        TextView tv_fuzhikouling = view.findViewById(R.id.tv_fuzhikouling);
        tv_fuzhikouling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtil.copy("" + datax.getKouling(), mContext);
            }
        });
        //商品图片
        ImageView iv_img = view.findViewById(R.id.iv_img);
        if (datax.getNeedImgs() != null && datax.getNeedImgs().size() != 0) {
            Glide.with(mContext).load("" + datax.getNeedImgs().get(0)).into(iv_img);
        }
        //二维码
        ImageView tv_erweima = view.findViewById(R.id.tv_erweima);
        Glide.with(mContext).load("" + datax.getEr_code()).into(tv_erweima);
        pop_fenxiang2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MyUtil.copy("", mContext);
                wl = ((Activity) mContext).getWindow().getAttributes();
                wl.alpha = 1.0f;
                ((Activity) mContext).getWindow().setAttributes(wl);
            }
        });
    }

    /**
     * Fetches again on every resume, so coming back from the quote or VIP screens shows current
     * data and a current deadline state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getdata();
    }

    /**
     * Posts a JSON body holding the token and need_id, and also passes the token as a separate
     * argument. A body code of -9999 opens the login screen and code 0 with data fills the page.
     * Any other body code shows the server message, while a non-200 HTTP code or a transport
     * failure shows a connection toast.
     */
    private void getdata() {
        mLoadingDialog.show();
        // Today's date as yyyy-MM-dd, taken before the request is sent and compared with the
        // expiry inside the callback.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date2 = sdf.format(new Date(System.currentTimeMillis()));
        JSONObject json = new JSONObject();
        try {
            json.put("token", SPUtils.getInstance(mContext).getAccessToken());
            json.put("need_id", "" + need_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Retorfit.getApiService().xuqiuxiangqing(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Needs.needDetail", requestBody).enqueue(new Callback<XuqiuDetailBean>() {
            @Override
            public void onResponse(Call<XuqiuDetailBean> call, Response<XuqiuDetailBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                        datax = response.body().getData();
                        tvTitle.setText(datax.getTitle() != null ? datax.getTitle() : "");
                        // Joins the three region parts with dashes; for example, the parts A, B
                        // and C become A-B-C.
                        tvAddress.setText(datax.getProvince() + "-" + datax.getCity() + "-" + datax.getDistrict());
                        tvShuliang.setText(datax.getAmount() != null ? "数量：" + datax.getAmount() + "件" : "数量：");
                        tvXuqiushijian.setText("需求工期：" + datax.getNeedStartTime() + "天");
                        // Is_changqi 0 means the demand has an expiry date; any other value marks
                        // it as long-term and keeps quoting open.
                        if (datax.getIs_changqi() == 0) {
                            tvYouxianqi.setText(datax.getExpireTime() != null ? "报价截止时间：" + datax.getExpireTime() : "报价截止时间：");
                            // Quoting stays open only when the expiry is strictly after today. An
                            // expiry equal to today, or one that fails to parse, closes it and
                            // switches the button to the second background.
                            if (isDateOneBigger(datax.getExpireTime(), date2)) {
                                isYouxiao = true;
                                tvSubmit1.setBackgroundResource(R.drawable.changegood_button);
                            } else {
                                isYouxiao = false;
                                tvSubmit1.setBackgroundResource(R.drawable.changegood_button1);
                            }
                        } else {
                            isYouxiao = true;
                            tvSubmit1.setBackgroundResource(R.drawable.changegood_button);
                            tvYouxianqi.setText("报价截止时间：长期有效");
                        }
                        tvLianxiren.setText(datax.getLiaison() != null ? "联系人：" + datax.getLiaison() : "联系人：");
                        tvLianxidianhua.setText(datax.getMobile() != null ? "联系电话：" + datax.getMobile() : "联系电话：");
                        tvChanpin.setText(datax.getCateStr1() + "-" + datax.getCateStr2());
                        tvJianjie.setText(datax.getDescribe() != null ? datax.getDescribe() + "" : "");
                        // The lists are cleared before refilling because this runs on every
                        // resume; without the clear, images and files would be added again on each
                        // return.
                        lunBoList.clear();
                        for (int i = 0; i < datax.getNeedImgs().size(); i++) {
                            lunBoList.add(datax.getNeedImgs().get(i));
                        }
                        initBanner();
                        filelist.clear();
                        dbList.clear();
                        for (int i = 0; i < datax.getFiles().size(); i++) {
                            String localUrl = datax.getFiles().get(i);
                            // The name is the text after the last slash: a URL ending in
                            // /docs/spec.pdf gives spec.pdf. A string with no slash makes
                            // lastIndexOf return -1, so substring(0) keeps the whole string.
                            String fileName = localUrl.substring(localUrl.lastIndexOf("/") + 1);
                            dbList.add(fileName);
                            filelist.add(datax.getFiles().get(i));
                        }
                        // Redraws the file list from dbList once both lists have been refilled.
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<XuqiuDetailBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });
    }

    /**
     * tv_submit only suggests downloading on a PC. tv_submit1 is blocked with a toast once quoting
     * has closed. Otherwise, type "1" goes through the VIP check, and other types go to the
     * confirmation screen or the offer list depending on flag.
     */
    @OnClick({R.id.tv_submit, R.id.tv_submit1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                showToast("推荐使用PC端下载文件");
                break;
            case R.id.tv_submit1:
                Log.e("gy", "onViewClicked: " + isYouxiao);
                if (isYouxiao) {
                    if (type.equals("1")) {
                        getuser();
                    } else {
                        if (flag != null) {
                            if (flag.equals("0")) {
                                startActivity(new Intent(mContext, QuerenbaojiaActivity.class).putExtra("flag", flag).putExtra("need_id", "" + need_id).putExtra("offer_id", "" + offer_id));
                            } else if (datax != null) {
                                startActivity(new Intent(mContext, ReceOfferListActivity.class).putExtra("need_id", "" + datax.getNeedId()));
                            }
                        }
                    }
                } else {
                    Toast.makeText(mContext, "报价已截止，不能下单报价", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //  下单报价->判断供应商是否是vip——>submitbaojiaactivity
    private void getuser() {
        // Fetches the user profile with only the token. It uses the same handling as getdata for
        // -9999, for code 0 with data, for other codes and for failures.
        mLoadingDialog.show();

        JSONObject json = new JSONObject();
        try {
            json.put("token", SPUtils.getInstance(mContext).getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Retorfit.getApiService().getuserinfo(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Member.userPersonalInfo", requestBody).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body().getCode() == -9999) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (response.body().getCode() == 0 && response.body() != null && response.body().getData() != null) {
                        // IsVip 1 opens the quote submission screen with the loaded datax as an
                        // extra. Any other value opens the VIP recharge screen, passing the
                        // business flag as a string and type "vip".
                        if (response.body().getData().getIsVip() == 1) {
                            startActivity(new Intent(mContext, SubmitBaojiaActivity.class).putExtra("datax", datax));
                        } else {
                            startActivity(new Intent(mContext, VipCZActivity.class).putExtra("IsBusiness", response.body().getData().getIsBusiness() + "").putExtra("type", "vip"));
                        }

                    } else {
                        showToast("" + response.body().getMessage());
                    }
                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });

    }

    /**
     * 比较两日期大小，
     */
    public static boolean isDateOneBigger(String str1, String str2) {
        // Returns true only when str1 falls on a strictly later day than str2. Both strings are
        // parsed as yyyy-MM-dd, and parse ignores any text after the date, such as a time, so only
        // the day counts. Equal days and a ParseException both return false. For example, an
        // expiry one day after today has the larger millisecond value, so the result is true.
        boolean isBigger = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(str1);
            dt2 = sdf.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
            return isBigger;
        }
        if (dt1.getTime() > dt2.getTime()) {
            isBigger = true;
        } else if (dt1.getTime() < dt2.getTime()) {
            isBigger = false;
        }
        return isBigger;
    }

    /**
     * Created along with the activity and used by the download action in the share dialog to queue
     * the first image.
     */
    final MyDownloadManager myDownloadManager = new MyDownloadManager();
}
