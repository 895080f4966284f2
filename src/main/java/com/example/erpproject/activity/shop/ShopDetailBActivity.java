/*
 * Shows one shop's detail screen. On every resume it posts the access token and the shop id from
 * the launching intent to a detail endpoint, keeps the returned data in datax, and fills the
 * header, web content, phone, address and a map marker from it. The click handler and every dialog
 * and share popup it opens read datax, so they act only after a successful load. Tapping the
 * follow button posts to a favourites endpoint and, on success, reloads the detail so the button
 * and the next request reflect the server's state. Share popups copy the kouling value to the
 * clipboard and dim the window while shown, then clear the clipboard and restore full opacity when
 * dismissed.
 */
package com.example.erpproject.activity.shop;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.erpproject.R;
import com.example.erpproject.activity.bigpic.LookBigPicActivity;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.model.ShareBean;
import com.example.erpproject.model.ShareUtil;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.ShopDetail2Bean;
import com.example.erpproject.util.MyDownloadManager;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.ScreenshotUtil;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.webview.DetailWebView;
import com.example.erpproject.weight.TitleBar;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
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
 * Implements the map SDK's location listener, but onLocationChanged has an empty body, so location
 * updates change nothing on this screen.
 */
public class ShopDetailBActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_name)
    TextView ivName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tv_erweima)
    TextView tvErweima;
    /**
     * Receives the detail's content string through loadUrl in getdata.
     */
    @BindView(R.id.webView)
    DetailWebView webView;
    @BindView(R.id.tv_lianxishangjia)
    TextView tvLianxishangjia;
    @BindView(R.id.tv_qiyezizhi)
    TextView tvQiyezizhi;
    @BindView(R.id.tv_zhengzhaoxinxi)
    TextView tvZhengzhaoxinxi;
    @BindView(R.id.tv_dianhua)
    TextView tvDianhua;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * The activity forwards its lifecycle to this map view in onCreate, onResume, onPause and
     * onDestroy, which the map SDK needs in order to render and release the map.
     */
    @BindView(R.id.map)
    MapView map;
    private PopupWindow pop2, pop3;
    /**
     * Shared by findlg and sharedlg. Each call replaces it with a new dialog, so the close
     * handlers dismiss whichever dialog was created last.
     */
    private AlertDialog mDialog;
    /**
     * Window attributes reused to dim the activity to 0.5 alpha while a share popup is open and to
     * restore 1.0 when it is dismissed.
     */
    WindowManager.LayoutParams wl;
    /**
     * Points at the animated panel of the share popup built most recently. The close buttons clear
     * its animation.
     */
    private LinearLayout ll_popup;
    /**
     * A second inflation of the screen layout, built in onCreate and used only as the anchor view
     * passed to showAtLocation for both share popups.
     */
    private View parentView;
    /**
     * Kept as fields rather than locals so shareListener.onResult can dismiss them after a share
     * completes.
     */
    private PopupWindow pop_fenxiang1, pop_fenxiang2;
    private AMap mAmap;
    /**
     * Zoom level applied in initMap. setmapicon passes the literal 18, which is the same value.
     */
    private static final int MAP_ZOOM_SIZE = 18;
    /**
     * Filled from the "shop_id" intent extra. getStringExtra returns null when the extra is
     * absent, and getdata would then send the string "null" because of its concatenation.
     */
    private String shop_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail2);
        // Binding must run before map.onCreate, because map is one of the views that ButterKnife
        // injects.
        ButterKnife.bind(this);
        // The MapView must receive onCreate before initMap calls getMap on it.
        map.onCreate(savedInstanceState);
        initMap();
        parentView = getLayoutInflater().inflate(R.layout.activity_shop_detail2, null);
        // No data is requested here. onResume, which always follows onCreate, makes the first
        // getdata call.
        shop_id = getIntent().getStringExtra("shop_id");
        initTitle();
        initView();

    }

    private void initView() {


    }

    /**
     * Builds the contact dialog with call, WeChat and QQ actions. It is reached only from
     * onViewClicked, whose null check on datax guarantees the getters below have data to read.
     */
    private void findlg() {
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_lianxifangshi, null);
        mDialog = new AlertDialog.Builder(this)
                .create();
        // The background drawable is set before show(), while the content view is set after it.
        // AlertDialog installs its own layout when first shown, so a content view set earlier
        // would be replaced.
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
        mDialog.show();
        mDialog.getWindow().setContentView(view1);

        ImageView iv_guanbi = view1.findViewById(R.id.iv_guanbi);
        ImageView iv_dianhua = view1.findViewById(R.id.iv_dianhua);
        ImageView iv_wx = view1.findViewById(R.id.iv_wx);
        ImageView iv_qq = view1.findViewById(R.id.iv_qq);

        iv_guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }

            }
        });
        iv_dianhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the phone number is null-checked. The WeChat and QQ handlers copy whatever
                // the concatenation produces.
                if (datax.getLiveStoreTel() != null) {
                    MyUtil.callPhone("" + datax.getLiveStoreTel() + "", mContext);
                } else {
                    showToast("没有商家联系方式");
                }


            }
        });
        iv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtil.copy("" + datax.getShopWx() + "", mContext);
            }
        });
        iv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtil.copy("" + datax.getShopQq() + "", mContext);
            }
        });

        // These labels sit in the custom view, so they can be filled after the dialog is already
        // showing.
        TextView tv_dianhua = view1.findViewById(R.id.tv_dianhua);
        TextView tv_wx = view1.findViewById(R.id.tv_wx);
        TextView tv_qq = view1.findViewById(R.id.tv_qq);

        tv_dianhua.setText("联系电话：" + datax.getLiveStoreTel());
        tv_wx.setText("WX：" + datax.getShopWx());
        tv_qq.setText("QQ：" + datax.getShopQq());


    }

    /**
     * Builds the share dialog, which offers copying the kouling value, sharing to WeChat, Moments
     * or QQ, and downloading the shop logo. Each share choice dismisses this dialog before opening
     * its popup, so mDialog and the popup are never shown together.
     */
    private void sharedlg() {
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.TransparentDialog);
        mDialog = new AlertDialog.Builder(this)
                .create();
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg2);
        mDialog.show();
        mDialog.getWindow().setContentView(view1);

        ImageView iv_guanbi = view1.findViewById(R.id.iv_guanbi);
        ImageView iv_shareimg = view1.findViewById(R.id.iv_shareimg);
        LinearLayout ll_copy = view1.findViewById(R.id.ll_copy);
        LinearLayout ll_weixin = view1.findViewById(R.id.ll_weixin);
        LinearLayout ll_pyq = view1.findViewById(R.id.ll_pyq);
        LinearLayout ll_qq = view1.findViewById(R.id.ll_qq);
        LinearLayout ll_downl = view1.findViewById(R.id.ll_downl);

        // Without a logo the preview image keeps the layout's default.
        if (datax.getShopLogo() != null) {
            Glide.with(mContext).load(datax.getShopLogo()).into(iv_shareimg);
        }


        iv_guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        ll_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the kouling value without closing the dialog, so the user can still
                // choose a share target afterwards.
                MyUtil.copy("" + datax.getKouling() + "", mContext);

            }
        });
        ll_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();

                }
                // Type 1 selects the WeChat variant of popfenxiang1, and type 2 at the QQ item
                // selects the QQ variant.
                popfenxiang1(1);

            }
        });
        ll_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();

                }
                popfenxiang2();

            }
        });
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();

                }
                popfenxiang1(2);

            }
        });
        // The download happens only on a tap where write permission is already granted. When
        // permission is missing, the tap requests it with request code 10 and downloads nothing.
        ll_downl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断权限
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ShopDetailBActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10);
                } else {
                    if (datax.getShopLogo() != null) {
                        myDownloadManager.addDownloadTask("" + datax.getShopLogo());
                        // The toast appears as soon as the task is queued with MyDownloadManager,
                        // not when the file finishes downloading.
                        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();

                    }
                }

            }
        });

    }

    /**
     * Shows a bottom popup for WeChat (type 1) or QQ (any other type). It copies the kouling value
     * to the clipboard when it opens so the user can paste it in the other app, and its submit
     * button starts the share.
     */
    private void popfenxiang1(int type) {
        pop_fenxiang1 = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_share1, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        ImageView iv_cha = view.findViewById(R.id.iv_cha);
        TextView tv_count = view.findViewById(R.id.tv_count);
        tv_count.setText("" + datax.getKouling() + "");
        // The copy happens as the popup opens, before any tap. The dismiss listener later
        // overwrites the clipboard with an empty string.
        MyUtil.copy("" + datax.getKouling() + "", mContext);
        Button btn_sub = view.findViewById(R.id.btn_sub);
        if (type == 1) {
            btn_sub.setText("去微信粘贴给好友");
        } else {
            btn_sub.setText("去QQ粘贴给好友");
        }


        // A null background together with focusable true and outside-touchable false means the
        // popup closes through iv_cha or a share result, not through taps outside it.
        pop_fenxiang1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop_fenxiang1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_fenxiang1.setBackgroundDrawable(null);
        pop_fenxiang1.setFocusable(true);
        pop_fenxiang1.setOutsideTouchable(false);
        pop_fenxiang1.setContentView(view);
        // Dims the whole activity window behind the popup. The dismiss listener below restores
        // alpha 1.0.
        wl = ((Activity) mContext).getWindow().getAttributes();
        wl.alpha = 0.5f;
        ((Activity) mContext).getWindow().setAttributes(wl);
        ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
        // Anchored at the bottom of the screen, with the slide-in animation started on ll_popup
        // just before it.
        pop_fenxiang1.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two branches differ only in info and the share call. WeChat gets the kouling
                // value as info through shareTEXT, while QQ gets the stored web URL through
                // shareQQ.
                if (type == 1) {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setTitle("" + datax.getShopName() + "");
                    // URL, description and cover come from SPUtils storage rather than from the
                    // shop detail, so every shop shares the same link and cover.
                    shareBean.setUrl("" + SPUtils.getInstance(mContext).getweb_url() + "");
                    shareBean.setDescription("" + SPUtils.getInstance(mContext).getweb_desc());
                    shareBean.setInfo("" + datax.getKouling() + "");
                    shareBean.setCover("" + SPUtils.getInstance(mContext).getlogo() + "");
                    ShareUtil.getInstance().shareTEXT(mContext, shareBean, shareListener);
                } else {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setTitle("" + datax.getShopName() + "");
                    shareBean.setUrl("" + SPUtils.getInstance(mContext).getweb_url() + "");
                    shareBean.setDescription("" + SPUtils.getInstance(mContext).getweb_desc());
                    shareBean.setInfo("" + SPUtils.getInstance(mContext).getweb_url() + "");
                    shareBean.setCover("" + SPUtils.getInstance(mContext).getlogo() + "");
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
        // Runs on every dismissal, whether through iv_cha or shareListener.onResult. It empties
        // the clipboard and undoes the dimming.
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
     * Shows the Moments popup. It renders a poster of the shop name, logo and QR image that can be
     * saved as a screenshot, copies the kouling value on open, and shares through
     * shareWEIXIN_CIRCLEAndPic.
     */
    private void popfenxiang2() {
        pop_fenxiang2 = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_share2, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        ImageView iv_cha = view.findViewById(R.id.iv_cha);
        TextView tv_count = view.findViewById(R.id.tv_count);
        tv_count.setText("" + datax.getKouling() + "");
        MyUtil.copy("" + datax.getKouling() + "", mContext);


        pop_fenxiang2.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop_fenxiang2.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_fenxiang2.setBackgroundDrawable(null);
        pop_fenxiang2.setFocusable(true);
        pop_fenxiang2.setOutsideTouchable(false);
        pop_fenxiang2.setContentView(view);
        wl = ((Activity) mContext).getWindow().getAttributes();
        wl.alpha = 0.5f;
        ((Activity) mContext).getWindow().setAttributes(wl);
        ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
        pop_fenxiang2.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        // The submit button can be wired after showAtLocation because listeners attached to a
        // showing view still take effect.
        Button btn_sub = view.findViewById(R.id.btn_sub);
        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareBean shareBean = new ShareBean();
                shareBean.setTitle("" + datax.getShopName() + "");
                shareBean.setUrl("" + SPUtils.getInstance(mContext).getweb_url() + "");
                shareBean.setDescription("" + SPUtils.getInstance(mContext).getweb_desc());
                shareBean.setInfo("" + SPUtils.getInstance(mContext).getweb_url() + "");
                shareBean.setCover("" + SPUtils.getInstance(mContext).getlogo() + "");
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

        // ll_fenxiangtu is the poster area that tv_baocun captures into an image.
        LinearLayout ll_fenxiangtu = view.findViewById(R.id.ll_fenxiangtu);
        TextView tv_baocun = view.findViewById(R.id.tv_baocun);
        tv_baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures only ll_fenxiangtu, not the whole popup, so the close button and other
                // buttons stay out of the saved image.
                ScreenshotUtil.saveScreenshotFromView(ll_fenxiangtu, ShopDetailBActivity.this);
                showToast("已经保存到相册");
            }
        });

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_qiang_Count = view.findViewById(R.id.tv_price);
        TextView tv_fuzhikouling = view.findViewById(R.id.tv_fuzhikouling);
        ImageView tv_erweima = view.findViewById(R.id.tv_erweima);
        ImageView iv_img = view.findViewById(R.id.iv_img);

        tv_title.setText("" + datax.getShopName() + "");
        // The poster layout has a price field that does not apply to a shop, so it is hidden.
        tv_qiang_Count.setVisibility(View.GONE);

        tv_fuzhikouling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtil.copy("" + datax.getKouling() + "", mContext);


            }
        });
        if (datax.getShopLogo() != null) {
            Glide.with(mContext).load("" + datax.getShopLogo() + "").into(iv_img);
        }
        // The QR image is loaded without a null check, unlike the logo above it.
        Glide.with(mContext).load("" + datax.getEr_code() + "").into(tv_erweima);

        // Same cleanup as popfenxiang1: clear the clipboard and restore window alpha.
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
     * Shared by both share popups. A successful result dismisses whichever popups exist, which in
     * turn fires their dismiss listeners to clear the clipboard and undim the window.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Both fields are checked because only the popups opened so far have been created.
            if (pop_fenxiang1 != null) {
                pop_fenxiang1.dismiss();
            }
            if (pop_fenxiang2 != null) {
                pop_fenxiang2.dismiss();
            }
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // throwable.getMessage() may be null. It is concatenated into the toast and into the
            // Log.i message.
            showToast("分享失败" + throwable.getMessage());
            Log.i("TAG", "" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // A cancelled share leaves the popup open so the user can try again.
            Toast.makeText(mContext, "取消分享", Toast.LENGTH_LONG).show();

        }
    };


    /**
     * Initialised when the activity is constructed and used only by the logo download in sharedlg.
     */
    final MyDownloadManager myDownloadManager = new MyDownloadManager();


    //高德
    private void initMap() {
        // getMap is fetched once and cached in mAmap. initMap runs only from onCreate, after
        // map.onCreate.
        if (mAmap == null) {
            mAmap = map.getMap();
        }
        // Starts at zoom 18 before any shop coordinates are known. setmapicon later moves the
        // camera to the shop.
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(MAP_ZOOM_SIZE);
        //设置地图的放缩级别
        mAmap.moveCamera(cameraUpdate);

        //禁用缩放按钮 ----- 设置为禁用状态
        mAmap.getUiSettings().setZoomControlsEnabled(false);//如果true 缩放按钮显示   false 不显示
        //禁用去我的位置按钮 ---- 设置为禁用状态
        mAmap.getUiSettings().setMyLocationButtonEnabled(false);//去我的位置按钮 true 可用    false 不可用

    }

    /**
     * Configures the title bar to show only the left button, which closes the activity, and makes
     * the status bar translucent with no offset view.
     */
    private void initTitle() {
        title.setTitle("店铺详情");
        title.setBackground(null);
        title.setTitleSize(19);
        title.setRightTextVisibility(View.INVISIBLE);
        title.setRightVisibility(View.INVISIBLE);
        title.setLeftVisibility(View.VISIBLE);
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);

    }


    /**
     * Checked for null before each start and stop call in onResume, onPause and onDestroy.
     */
    private AMapLocationClient mLocationClient = null;


    /**
     * Centres the map at zoom 18 on the given latitude and longitude strings and drops a fixed
     * marker there. For example, "30.5" and "120.1" become LatLng(30.5, 120.1). new Double(String)
     * throws NumberFormatException for text that is not a number.
     */
    private void setmapicon(String lat, String lng) {

        // The first argument of LatLng is the latitude, so lat must be the first value of the
        // comma-separated pair from getdata.
        mAmap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(new Double(lat), new Double(lng)), 18));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(new Double(lat), new Double(lng)));
        markerOptions.draggable(false);

        // Each call adds a new marker. getdata, which calls this, runs on every resume and after
        // every follow toggle.
        mAmap.addMarker(markerOptions);

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {


    }


    @Override
    public void onDestroy() {
        // Stops location before the map is torn down, then forwards onDestroy to the MapView
        // before the base class finishes.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
        if (map != null) {
            map.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * This stays null until the first response with code 0 and non-null data arrives. The click
     * handler ignores taps until it is set, and the dialogs it opens assume a successful load.
     */
    private ShopDetail2Bean.Datax datax;

    /**
     * Loads the shop detail for shop_id and fills the screen. A successful response replaces
     * datax, so the dialogs and click handlers always read the latest load.
     */
    public void getdata() {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The token is sent both inside the JSON body and as the separate header argument of
            // the API call.
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("shop_id", "" + shop_id + "");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a raw UTF-8 JSON body, not as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The endpoint method is chosen by the query string passed as a path argument to the
        // Retrofit service.
        Retorfit.getApiService().getzhanshi_detail(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.zhanshi_detail", requestBody).enqueue(new Callback<ShopDetail2Bean>() {
            @Override
            public void onResponse(Call<ShopDetail2Bean> call, Response<ShopDetail2Bean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();

                }
                // Success needs two checks: HTTP 200, then a body code of 0 with non-null data.
                // HTTP 200 with another code shows the server's message. Any other HTTP status
                // shows a generic toast.
                if (response.code() == 200) {
                    if (response.body().getCode() == 0 && response.body().getData() != null) {
                        datax = response.body().getData();
                        // Only 1 selects the unfollow text and grey style. Every other value shows
                        // the follow text and style.
                        if (datax.getIsCollect() == 1) {
                            tvGuanzhu.setText("取消收藏");
                            tvGuanzhu.setBackgroundResource(R.drawable.order_cir19_grayshape);
                        } else {
                            tvGuanzhu.setText("关注");
                            tvGuanzhu.setBackgroundResource(R.drawable.home_button_collect);

                        }
                        // The logo is drawn as a circle through Glide's CircleCrop transformation.
                        Glide.with(mContext).load("" + datax.getShopLogo() + "").apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHeader);
                        ivName.setText(datax.getShopName() != null ? datax.getShopName() : "");
                        tvCount.setText(datax.getBusinessSphere() != null ? datax.getBusinessSphere() : "");
                        // getContent() is handed to loadUrl as-is, so the server's value decides
                        // what the web view shows.
                        webView.loadUrl("" + response.body().getData().getContent());
                        tvDianhua.setText("" + datax.getLiveStoreTel());
                        tvAddress.setText("" + datax.getLiveStoreAddress());
                        if (datax.getLatitudeLongitude() != null) {
                            // The coordinates arrive as one "lat,lng" string. For example,
                            // "30.5,120.1" splits into ["30.5", "120.1"], and those two values go
                            // to setmapicon.
                            String aaa = "" + datax.getLatitudeLongitude();
                            String[] split = aaa.split(",");
                            // Needs at least two parts. A value such as "30.5" with no comma gives
                            // a length of 1 and places no marker. Any parts beyond the second are
                            // ignored.
                            if (split.length > 1) {

                                setmapicon(split[0], split[1]);
                            }
                        }


                    } else {
                        showToast("" + response.body().getMessage());
                    }

                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<ShopDetail2Bean> call, Throwable t) {
                // Unlike onResponse, this dismisses without checking whether the dialog is
                // showing.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });

    }

    /**
     * The detail is re-requested on every resume, for example after returning from
     * LookBigPicActivity or a share app, so the follow state and content stay current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
        getdata();

    }

    /**
     * Location is stopped before the map pauses, the reverse of the order used in onResume.
     */
    @Override
    public void onPause() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
        map.onPause();
        super.onPause();
    }


    @OnClick({R.id.tv_lianxishangjia, R.id.tv_qiyezizhi, R.id.tv_dianhua, R.id.tv_zhengzhaoxinxi, R.id.tv_erweima, R.id.tv_guanzhu})
    public void onViewClicked(View view) {
        // Ignores every bound tap until getdata has stored data. This keeps the dialogs and
        // intents below from reading a null datax.
        if (datax == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_lianxishangjia:
                if (datax.getLiveStoreTel() != null) {
                    MyUtil.callPhone("" + datax.getLiveStoreTel() + "", mContext);
                } else {
                    showToast("没有商家联系方式");
                }

                break;
            case R.id.tv_qiyezizhi:
                // The list is copied into an ArrayList because putExtra needs a Serializable, and
                // LookBigPicActivity receives it under "pic", opening at position 0.
                List<String> qiyezizhi = new ArrayList<>();
                if (datax.getZizhi() != null) {
                    qiyezizhi.addAll(datax.getZizhi());
                    startActivity(new Intent(mContext, LookBigPicActivity.class).putExtra("pic", (Serializable) qiyezizhi).putExtra("position", 0));
                } else {
                    showToast("没有企业资质");
                }


                break;
            case R.id.tv_dianhua:
                findlg();
                break;
            case R.id.tv_zhengzhaoxinxi:
                // The zheng value is a single image, wrapped in a one-element list so it reuses
                // the same viewer extras as the zizhi branch.
                List<String> zhengzhao = new ArrayList<>();
                if (datax.getZheng() != null) {
                    zhengzhao.add("" + datax.getZheng() + "");
                    startActivity(new Intent(mContext, LookBigPicActivity.class).putExtra("pic", (Serializable) zhengzhao).putExtra("position", 0));
                } else {
                    showToast("没有企业资质");
                }


                break;
            case R.id.tv_erweima:
                sharedlg();


                break;
            case R.id.tv_guanzhu:
                // isCollect 0 sends shoucang_type "2", and any other value sends "1". After
                // success, getdata refreshes isCollect, so the next tap sends the other value.
                if (datax.getIsCollect() == 0) {
                    shoucang("" + datax.getShopId(), "shop", "2");
                } else {
                    shoucang("" + datax.getShopId(), "shop", "1");
                }
                break;


            default:
        }
    }

    /**
     * Posts a favourite toggle for the given id and type. On body code 0 it calls getdata, which
     * redraws the follow button from the server's new state instead of flipping it locally.
     */
    private void shoucang(String fav_id, String fav_type, String shoucang_type) {
        mLoadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", SPUtils.getInstance(mContext).getAccessToken());
            jsonObject.put("fav_id", fav_id);
            jsonObject.put("fav_type", fav_type);
            jsonObject.put("shoucang_type", shoucang_type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Retorfit.getApiService().subshoucang(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.dianpu_shoucang", requestBody).enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();

                }
                if (response.code() == 200) {
                    // A successful toggle leaves the loading dialog dismissed only briefly,
                    // because getdata shows it again for the reload.
                    if (response.body().getCode() == 0) {
                        getdata();

                    } else {
                        showToast("" + response.body().getMessage());
                    }

                } else {
                    showToast("接口连接异常");
                }
            }

            @Override
            public void onFailure(Call<DataBean> call, Throwable t) {
                // A network failure does not reload, so the follow button keeps its previous
                // state.
                mLoadingDialog.dismiss();
                showToast("网络连接异常");
            }
        });


    }
}
