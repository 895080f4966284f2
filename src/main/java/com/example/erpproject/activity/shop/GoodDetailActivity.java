/*
 * Shows one product's detail page. It reads a goods_id from the launching intent and, on every
 * onResume, posts two JSON requests through Retorfit: one for the goods detail and one for its
 * comments. The detail callback stores the reply in datax and fills the text views, banner, tag
 * grids and description web view. It then rebuilds the coupon, file and SKU popups, so the bound
 * click handler returns early until that reply has arrived. Popups open at the bottom of a window
 * dimmed to half alpha, and each popup's dismiss listener sets the alpha back to 1. Collect,
 * coupon, cart and contact actions each post one further request, and a successful collect reloads
 * the detail to refresh its icon.
 */
package com.example.erpproject.activity.shop;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.erpproject.R;
import com.example.erpproject.activity.file.FileDisplayActivity;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.main.JiesuanxinxiActivity;
import com.example.erpproject.activity.order.CreateOrderActivity;
import com.example.erpproject.adapter.GoodsDetailTextAdapter;
import com.example.erpproject.adapter.GoodsFilesListAdapter;
import com.example.erpproject.adapter.GoodsPinglunListAdapter;
import com.example.erpproject.adapter.GoodsYouhuiquanListAdapter;
import com.example.erpproject.adapter.GuigeListAdapter;
import com.example.erpproject.adapter.SystemMsgListAdapter;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.base.BaseActivity;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.model.AddcarBean;
import com.example.erpproject.model.OrderSubBean;
import com.example.erpproject.model.ShareBean;
import com.example.erpproject.model.ShareUtil;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.GoodsDetailBean;
import com.example.erpproject.returnBean.GoodsPinglunBean;
import com.example.erpproject.returnBean.SendCodeBean;
import com.example.erpproject.util.MyDownloadManager;
import com.example.erpproject.util.MyUtil;
import com.example.erpproject.util.SPUtils;
import com.example.erpproject.util.ScreenshotUtil;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.LoadingDialog;
import com.example.erpproject.weight.NoScDetailWebView;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.example.erpproject.weight.banner.BannerVideoManager;
import com.example.erpproject.weight.banner.ChangeBanner;
import com.example.erpproject.weight.banner.MediaVideoBannerAdapter;
import com.example.erpproject.weight.banner.ResourceBean;
import com.google.gson.Gson;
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
 * Views are injected by ButterKnife in onCreate. Every list field below is created once and handed
 * to an adapter, so the network callbacks must clear and refill these same instances rather than
 * replace them, or the adapters would keep showing the old lists.
 */
public class GoodDetailActivity extends BaseActivity {

      @BindView(R.id.title)
      TitleBar title;
      @BindView(R.id.banner)
      ChangeBanner banner;
      /**
       * Stays null until the first detail reply that carries images, so every lifecycle forward
       * below checks it for null. It is recreated on each such reply by initBanner.
       */
      private BannerVideoManager mBannerVideoManager;
      private MediaVideoBannerAdapter mAdapter;
      @BindView(R.id.tv_good_name)
      TextView tvGoodName;
      @BindView(R.id.tv_introduction)
      TextView tvIntroduction;
      @BindView(R.id.tv_count)
      TextView tvCount;
      @BindView(R.id.tv_xiaolang)
      TextView tvXiaolang;
      @BindView(R.id.shop_vip_price_tv)
      TextView shopVipPriceTv;
      @BindView(R.id.shop_price_tv)
      TextView shopPriceTv;

      /**
       * Banner entries, one per goods image, built in getdata. initGuigePop also reads element 0's
       * url as the SKU popup picture, so its order matters beyond the banner.
       */
      private List<ResourceBean> dataList = new ArrayList<>();
      /**
       * Sent by both getdata and getpinglun. The `+ ""` there turns a missing intent extra into
       * the text "null" rather than failing.
       */
      private String goods_id = "";
      /**
       * Holds the last successful detail reply and stays null until one arrives. onViewClicked and
       * the title's right button check it before doing anything, and every popup and dialog
       * builder reads it without a further check.
       */
      private GoodsDetailBean.Datax datax;
      /**
       * The same instance backs GuigeListAdapter. The selected SKU is tracked only through each
       * item's check flag, which the popup's tap handler, buy button and cart button all scan.
       */
      private List<GoodsDetailBean.Datax.SkuListx> guigeList = new ArrayList<>();
      /**
       * Coupon entries shown in pop2. getdata clears and refills it only when the reply has
       * coupons; otherwise it just hides the coupon row and leaves this list as it was.
       */
      private List<GoodsDetailBean.Datax.GoodsCouponListx> goodsCouponListxes = new ArrayList<>();
      /**
       * File entries shown in pop3. Like the coupon list, it is refilled only when the reply has
       * entries, and otherwise the file row is hidden.
       */
      private List<GoodsDetailBean.Datax.Wenjianx> wenjianxes = new ArrayList<>();
      @BindView(R.id.tv_pinglun)
      TextView tvPinglun;
      @BindView(R.id.tv_wenjian)
      TextView tvWenjian;
      @BindView(R.id.nrsv_list)
      NoScrollRecyclerview nrsvList;
      @BindView(R.id.webView)
      NoScDetailWebView webView;
      private GoodsDetailTextAdapter goodsDetailTextAdapter;
      @BindView(R.id.tv_lingquan)
      TextView tvLingquan;
      @BindView(R.id.ll_youhuiquan)
      LinearLayout llYouhuiquan;
      @BindView(R.id.ll_wenjian)
      LinearLayout llWenjian;
      @BindView(R.id.ll_cart)
      LinearLayout llCart;
      @BindView(R.id.buy_now_btn)
      Button buyNowBtn;
      @BindView(R.id.add_cart_btn)
      Button addCartBtn;
      @BindView(R.id.tv_tuijian)
      TextView tvTuijian;
      @BindView(R.id.tv_guige)
      TextView tvGuige;
      /**
       * Backs goodsDetailTextAdapter in the four-column nrsvList. getdata clears it on every
       * successful reply.
       */
      private List<GoodsDetailBean.Datax.GoodsGroupListx> goodsGroupListxes = new ArrayList<>();
      @BindView(R.id.nrsv_list2)
      NoScrollRecyclerview nrsvList2;
      @BindView(R.id.ll_pinglun)
      LinearLayout llPinglun;
      private SystemMsgListAdapter systemMsgListAdapter;
      /**
       * Comment request parameters. These three fields are assigned only here in this class, so
       * every getpinglun call asks for page 1 with a page size of 1 and the same biaoqian value.
       */
      private int page_index = 1;
      private int page_size = 1;
      private String biaoqian = "";
      /**
       * Backs systemMsgListAdapter in nrsvList2, refilled from the comments reply.
       */
      private List<String> biaoqianlist = new ArrayList<>();
      private GoodsPinglunListAdapter goodsPinglunListAdapter;
      @BindView(R.id.nrsv_list3)
      NoScrollRecyclerview nrsvList3;
      /**
       * Backs goodsPinglunListAdapter in nrsvList3. Its size after each comments reply decides
       * whether llPinglun is shown.
       */
      private List<GoodsPinglunBean.Datax.GoodsEvaluationListx> goodsEvaluationListxes = new ArrayList<>();
      @BindView(R.id.collect_tv)
      ImageView collectTv;
      @BindView(R.id.kefu_tv)
      TextView kefuTv;
      @BindView(R.id.cart_tv)
      TextView cartTv;
      /**
       * Shared by sharedlg and findlg. Each call overwrites it with a new dialog, so the close
       * buttons act on whichever dialog was created last.
       */
      private AlertDialog mDialog;
      /**
       * The SKU popup built by initGuigePop. onViewClicked shows it only when both it and ll_popup
       * are non-null, which first holds after a successful detail load.
       */
      private PopupWindow pop;
      /**
       * Every popup builder in this class reassigns this field to the root layout of the popup it
       * inflates. The show and close code then animates or clears whatever layout it points to at
       * that moment.
       */
      private LinearLayout ll_popup;
      /**
       * A second inflation of the activity layout, made in onCreate. Every showAtLocation call in
       * this class passes it as the anchor.
       */
      private View parentView;
      private GuigeListAdapter guigeListAdapter;
      /**
       * The window attributes are reused to dim the screen to 0.5 alpha when a popup opens. Each
       * dismiss listener restores the alpha to 1f through this field.
       */
      WindowManager.LayoutParams wl;
      private PopupWindow pop2;
      private PopupWindow pop_fenxiang1;
      private PopupWindow pop_fenxiang2;
      private PopupWindow pop3;
      /**
       * Contact details from the last getkefu reply. findlg reads it unchecked, so it must be set
       * before findlg runs.
       */
      private SendCodeBean.Datax sendCodeBean;
      @BindView(R.id.iv_buy_one)
      ImageView ivBuyOne;
      private boolean isBottom;
      @BindView(R.id.cl_cart)
      RelativeLayout clCart;
      @BindView(R.id.rl_take)
      RelativeLayout rlTake;
      @BindView(R.id.tv_label2)
      TextView tvLabel2;
      private int mAlpha;

      /**
       * setContentView must come before ButterKnife.bind, or the bound fields would not be found.
       * No request is made here: onResume, which always follows onCreate, starts the loads after
       * initView has created mLoadingDialog.
       */
      @Override
      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_good_detail);
            ButterKnife.bind(this);
            goods_id = getIntent().getStringExtra("goods_id");
            parentView = getLayoutInflater().inflate(R.layout.activity_good_detail, null);
            initTitle();
            initView();
      }

      /**
       * Sets up the title bar. The left button closes the page and the right image opens the share
       * dialog.
       */
      private void initTitle() {
            title.setTitle("商品详情");
            title.setBackground(null);
            title.setTitleSize(19);
            title.setRightTextVisibility(View.INVISIBLE);
            title.setRightVisibility(View.VISIBLE);
            title.setRightImageResource(R.drawable.good_redshare);

            title.setLeftVisibility(View.VISIBLE);
            title.setOnLeftClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        finish();
                  }
            });
            //设置状态栏黑色字体
            setLightStatusBar(this, true);
            // sharedlg reads datax without a check, so the share button does nothing until a
            // detail reply has arrived.
            title.setOnRightClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        if (datax != null) {
                              sharedlg();
                        }
                  }
            });
      }

      /**
       * Builds the share dialog from dialog_share. Its buttons copy the kouling text, open one of
       * the two share popups, or save the first goods image.
       */
      private void sharedlg() {
            View video_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_share, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.TransparentDialog);
            mDialog = new AlertDialog.Builder(this).create();
            mDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg2);
            // The dialog is shown before its window content is replaced, because AlertDialog
            // installs its own content when it is first shown. A content view set earlier would be
            // overwritten.
            mDialog.show();
            mDialog.getWindow().setContentView(video_view);
            ImageView iv_guanbi = video_view.findViewById(R.id.iv_guanbi);
            iv_guanbi.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        if (mDialog != null) {
                              if (mDialog.isShowing()) {
                                    mDialog.dismiss();
                              }
                        }
                  }
            });

            ImageView iv_shareimg = video_view.findViewById(R.id.iv_shareimg);
            // The preview image is loaded only when the reply has at least one goods image.
            // Otherwise the layout's default stays.
            if (datax.getGoodsImgLists() != null && datax.getGoodsImgLists().size() != 0) {
                  Glide.with(mContext).load(datax.getGoodsImgLists().get(0).getPic() + "").into(iv_shareimg);
            }


            LinearLayout ll_copy = video_view.findViewById(R.id.ll_copy);
            ll_copy.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        MyUtil.copy(datax.getKouling() + "", mContext);
                  }
            });
            LinearLayout ll_weixin = video_view.findViewById(R.id.ll_weixin);
            ll_weixin.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {

                        if (mDialog != null) {
                              if (mDialog.isShowing()) {
                                    mDialog.dismiss();
                              }
                        }
                        // Type 1 makes popfenxiang1 show the first button label and use shareTEXT.
                        // Type 2 below selects the other label and shareQQ.
                        popfenxiang1(1);
                  }
            });
            LinearLayout ll_pyq = video_view.findViewById(R.id.ll_pyq);
            ll_pyq.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        if (mDialog != null) {
                              if (mDialog.isShowing()) {
                                    mDialog.dismiss();
                              }
                        }
                        // Opens the poster-style share popup, which always calls
                        // shareWEIXIN_CIRCLEAndPic.
                        popfenxiang2();
                  }
            });

            LinearLayout ll_qq = video_view.findViewById(R.id.ll_qq);
            ll_qq.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        if (mDialog != null) {
                              if (mDialog.isShowing()) {
                                    mDialog.dismiss();
                              }
                        }
                        popfenxiang1(2);

                  }
            });
            LinearLayout ll_downl = video_view.findViewById(R.id.ll_downl);
            ll_downl.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        // If write permission is not granted, this tap only requests it with
                        // request code 10 and returns without downloading; the user has to tap
                        // again after granting.
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                              ActivityCompat.requestPermissions(GoodDetailActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10);
                        } else {
                              if (datax.getGoodsImgLists() != null && datax.getGoodsImgLists().size() != 0) {
                                    // Queues the first goods image url. The toast appears as soon
                                    // as addDownloadTask returns, not when the file has been
                                    // written.
                                    myDownloadManager.addDownloadTask(datax.getGoodsImgLists().get(0).getPic() + "");
                                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                              }
                        }

                  }
            });
      }


      /**
       * Connects the three grids to their empty lists. The network callbacks later fill those
       * lists and call notifyDataSetChanged. Also creates the loading dialog that every request
       * method shows.
       */
      protected void initView() {

            goodsDetailTextAdapter = new GoodsDetailTextAdapter(R.layout.item_goodsdetail_text, goodsGroupListxes);
            // A span count of 4 lays the group texts out four per row. The tag grid below uses the
            // same count.
            GridLayoutManager manager2 = new GridLayoutManager(mContext, 4);
            nrsvList.setLayoutManager(manager2);
            nrsvList.setAdapter(goodsDetailTextAdapter);
            systemMsgListAdapter = new SystemMsgListAdapter(R.layout.item_goodsdetail_text_biaoqian, biaoqianlist);
            GridLayoutManager manager3 = new GridLayoutManager(mContext, 4);
            nrsvList2.setLayoutManager(manager3);
            nrsvList2.setAdapter(systemMsgListAdapter);

            goodsPinglunListAdapter = new GoodsPinglunListAdapter(R.layout.item_goodsdetail_pingjia, goodsEvaluationListxes);
            // A span count of 1 turns the grid into a single-column comment list.
            GridLayoutManager manager4 = new GridLayoutManager(mContext, 1);
            nrsvList3.setLayoutManager(manager4);
            nrsvList3.setAdapter(goodsPinglunListAdapter);

            // Must exist before onResume runs, since getdata and getpinglun call show() on it
            // without a null check.
            mLoadingDialog = new LoadingDialog(this);
            //使布局全屏显示，沉浸效果
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            // Adds strike-through to the paint's existing flags.
            shopPriceTv.getPaint().setFlags(shopPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线


      }

      /**
       * Called by getdata on every reply that has images. It builds a fresh adapter and video
       * manager around dataList, replacing the previous pair.
       */
      private void initBanner() {
            mAdapter = new MediaVideoBannerAdapter(this, dataList);
            // Automatic looping is turned off here, and paging is left to BannerVideoManager.
            banner.isAutoLoop(false);
            banner.setAdapter(mAdapter);
            //初始化视频播放管理
            mBannerVideoManager = new BannerVideoManager(this, banner, mAdapter, dataList);
            // Passes 5000 for the page change and 500 for the video load wait to the manager.
            mBannerVideoManager.setPageChangeMillis(5000);
            mBannerVideoManager.setVideoPlayLoadWait(500);

      }


      @Override
      protected void onResume() {
            super.onResume();
            if (mBannerVideoManager != null) {
                  mBannerVideoManager.onResume();
            }

            // The two requests are in flight at the same time and share one loading dialog.
            // Whichever reply arrives first dismisses it, even if the other is still pending.
            getdata();
            getpinglun();
      }


      @Override
      public void onPause() {
            super.onPause();
            if (mBannerVideoManager != null) {
                  mBannerVideoManager.onPause();
            }
      }

      @Override
      public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            if (mBannerVideoManager != null) {
                  mBannerVideoManager.onDetachedFromWindow();
            }
      }

      @Override
      protected void onDestroy() {
            super.onDestroy();
      }

      /**
       * 客服
       */
      public void getkefu() {
            // Reached only from onViewClicked after its datax check, since the shop id is read
            // from datax without a guard.
            mLoadingDialog.show();
            JSONObject parmams = new JSONObject();
            try {
                  // The access token is sent twice: inside the JSON body and as the first argument
                  // to the API method.
                  parmams.put("token", SPUtils.getInstance(mContext).getAccessToken());
                  parmams.put("shop_id", datax.getShopId() + "");
            } catch (JSONException e) {
                  e.printStackTrace();
            }
            // The JSONObject is serialised to text and posted as a UTF-8 JSON body. A
            // JSONException while building it only prints a trace and sends what was put so far.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parmams.toString());
            Call<SendCodeBean> loginCall = Retorfit.getApiService().kefuxinxi(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Shop.shop_linkdetail", requestBody);
            loginCall.enqueue(new Callback<SendCodeBean>() {
                  @Override
                  public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                        if (mLoadingDialog != null) {
                              if (mLoadingDialog.isShowing()) {
                                    mLoadingDialog.dismiss();
                              }
                        }
                        if (response.code() == 200) {
                              // A body code of -9999 opens LoginActivity. Code 0 with data
                              // continues. Any other body shows the server message, and a non-200
                              // HTTP status shows the interface error toast.
                              if (response.body().getCode() == -9999) {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                              } else if (response.body().getCode() == 0 && response.body().getData() != null) {
                                    // The reply must be stored before findlg runs, because every
                                    // field of that dialog reads sendCodeBean.
                                    sendCodeBean = response.body().getData();
                                    findlg();

                              } else {
                                    showToast(response.body().getMessage() + "");
                              }
                        } else {
                              showToast("接口连接异常");
                        }
                  }

                  @Override
                  public void onFailure(Call<SendCodeBean> call, Throwable t) {
                        // A transport failure only dismisses the loader and shows the network
                        // error toast, with nothing retried.
                        mLoadingDialog.dismiss();
                        showToast("网络连接异常");

                  }
            });
      }

      /**
       * Builds the contact dialog from sendCodeBean. The phone button dials only when a number is
       * present, and the WeChat-id and QQ buttons pass their values to MyUtil.copy.
       */
      private void findlg() {
            View video_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_lianxifangshi, null);
            mDialog = new AlertDialog.Builder(this).create();
            mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
            mDialog.show();
            mDialog.getWindow().setContentView(video_view);
            ImageView iv_guanbi = video_view.findViewById(R.id.iv_guanbi);
            iv_guanbi.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        if (mDialog != null) {
                              if (mDialog.isShowing()) {
                                    mDialog.dismiss();
                              }
                        }
                  }
            });
            ImageView iv_dianhua = video_view.findViewById(R.id.iv_dianhua);
            iv_dianhua.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        // When the phone field is null, the dial button shows the no-contact
                        // toast. The label below still concatenates the value, so it reads
                        // "联系电话：null".
                        if (sendCodeBean.getLive_store_tel() != null) {
                              MyUtil.callPhone(sendCodeBean.getLive_store_tel() + "", mContext);
                        } else {
                              showToast("没有商家联系方式");
                        }
                  }
            });
            ImageView iv_wx = video_view.findViewById(R.id.iv_wx);
            iv_wx.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        MyUtil.copy(sendCodeBean.getShop_wx() + "", mContext);
                  }
            });
            ImageView iv_qq = video_view.findViewById(R.id.iv_qq);
            iv_qq.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        MyUtil.copy(sendCodeBean.getShop_qq() + "", mContext);
                  }
            });
            TextView tv_dianhua = video_view.findViewById(R.id.tv_dianhua);
            TextView tv_wx = video_view.findViewById(R.id.tv_wx);
            TextView tv_qq = video_view.findViewById(R.id.tv_qq);
            //设置联系信息
            tv_dianhua.setText("联系电话：" + sendCodeBean.getLive_store_tel());
            tv_wx.setText("WX：" + sendCodeBean.getShop_wx());
            tv_qq.setText("QQ：" + sendCodeBean.getShop_qq());

      }

      /**
       * 全部评价
       */
      public void getpinglun() {
            // Loads the comment tags and the comment list for goods_id.
            mLoadingDialog.show();
            JSONObject parmams = new JSONObject();
            try {
                  parmams.put("token", SPUtils.getInstance(mContext).getAccessToken());
                  parmams.put("goods_id", goods_id + "");
                  parmams.put("page_index", page_index + "");
                  parmams.put("page_size", page_size + "");
                  parmams.put("biaoqian", biaoqian + "");
            } catch (JSONException e) {
                  e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parmams.toString());
            Call<GoodsPinglunBean> loginCall = Retorfit.getApiService().goodpinglun(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Goods.getGoodsComments", requestBody);
            loginCall.enqueue(new Callback<GoodsPinglunBean>() {
                  @Override
                  public void onResponse(Call<GoodsPinglunBean> call, Response<GoodsPinglunBean> response) {
                        if (mLoadingDialog != null) {
                              if (mLoadingDialog.isShowing()) {
                                    mLoadingDialog.dismiss();
                              }
                        }
                        if (response.code() == 200) {
                              if (response.body().getCode() == -9999) {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                              } else if (response.body().getCode() == 0 && response.body().getData() != null) {

                                    // Both lists are cleared before refilling.
                                    // notifyDataSetChanged is called only when the new list is
                                    // non-empty.
                                    biaoqianlist.clear();
                                    if (response.body().getData().getBiaoqian() != null && response.body().getData().getBiaoqian().size() != 0) {
                                          biaoqianlist.addAll(response.body().getData().getBiaoqian());
                                          systemMsgListAdapter.notifyDataSetChanged();
                                    }
                                    goodsEvaluationListxes.clear();
                                    if (response.body().getData().getGoodsEvaluationList() != null && response.body().getData().getGoodsEvaluationList().size() != 0) {
                                          goodsEvaluationListxes.addAll(response.body().getData().getGoodsEvaluationList());
                                          goodsPinglunListAdapter.notifyDataSetChanged();
                                    }


                                    // The comment section is shown only when at least one comment
                                    // came back. For example, an empty evaluation list hides
                                    // llPinglun.
                                    if (goodsEvaluationListxes.size() > 0) {
                                          llPinglun.setVisibility(View.VISIBLE);
                                    } else {
                                          llPinglun.setVisibility(View.GONE);

                                    }
                              } else {
                                    showToast(response.body().getMessage() + "");
                              }
                        } else {
                              showToast("接口连接异常");
                        }
                  }

                  @Override
                  public void onFailure(Call<GoodsPinglunBean> call, Throwable t) {
                        // On a transport failure the comment section is made visible, whatever it
                        // currently holds.
                        llPinglun.setVisibility(View.VISIBLE);
                        mLoadingDialog.dismiss();
                        showToast("网络连接异常");

                  }
            });
      }

      /**
       * 商品详情
       */
      public void getdata() {
            // Loads the goods detail and redraws the whole page from it. On success it also
            // rebuilds the three popups, so every call replaces pop, pop2 and pop3 with new
            // instances.
            mLoadingDialog.show();
            JSONObject parmams = new JSONObject();
            try {
                  parmams.put("token", SPUtils.getInstance(mContext).getAccessToken());
                  parmams.put("goods_id", goods_id + "");
            } catch (JSONException e) {
                  e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parmams.toString());
            Call<GoodsDetailBean> loginCall = Retorfit.getApiService().getgoods_detail(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Product.goods_detail", requestBody);
            loginCall.enqueue(new Callback<GoodsDetailBean>() {
                  @Override
                  public void onResponse(Call<GoodsDetailBean> call, Response<GoodsDetailBean> response) {
                        if (mLoadingDialog != null) {
                              if (mLoadingDialog.isShowing()) {
                                    mLoadingDialog.dismiss();
                              }
                        }
                        if (response.code() == 200) {
                              if (response.body().getCode() == -9999) {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                              } else if (response.body().getCode() == 0 && response.body().getData() != null) {
                                    // datax is replaced before any view is filled, so the popup
                                    // builders called at the end read this reply.
                                    datax = response.body().getData();
                                    //设置banner
                                    if (datax.getGoodsImgLists() != null && datax.getGoodsImgLists().size() != 0) {
                                          dataList.clear();
                                          for (int i = 0; i < datax.getGoodsImgLists().size(); i++) {
                                                ResourceBean resourceBean1 = new ResourceBean();
                                                resourceBean1.setType(1);
                                                resourceBean1.setUrl(datax.getGoodsImgLists().get(i).getPic() + "");
                                                dataList.add(resourceBean1);
                                          }
                                          initBanner();
                                    }
                                    //内容
                                    if (datax.getDescription() != null) {
                                          // The description string is passed to loadUrl as-is, so
                                          // whatever the server sends as description is treated as
                                          // the address to load.
                                          String content = datax.getDescription() + "";
                                          // 设置自适应屏幕
                                          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
                                          } else {
                                                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                                          }
                                          webView.loadUrl(content);
                                    }

                                    tvGoodName.setText(datax.getGoodsName() != null ? datax.getGoodsName() : "");
                                    // Each label falls back to just its prefix when the field is
                                    // null. For example, a null code shows "商品编号：" with nothing
                                    // after it.
                                    tvIntroduction.setText(datax.getCode() != null ? "商品编号：" + datax.getCode() : "商品编号：");
                                    tvCount.setText(datax.getIntroduction() != null ? datax.getIntroduction() : "");
                                    tvXiaolang.setText(datax.getSales() != null ? "销量：" + datax.getSales() : "销量：");


                                    // A value of 0 shows the price, the struck-through market
                                    // price and the add-to-cart button, with the buy button
                                    // labelled 立即购买. Any other value shows 面议, hides both the
                                    // market price and the cart button, and relabels the buy
                                    // button 立即询价, which onViewClicked routes to
                                    // ChangeGoodActivity.
                                    if (datax.getIsMianyi() == 0) {
                                          shopVipPriceTv.setText(datax.getPrice() != null ? "￥" + datax.getPrice() : "￥");
                                          shopPriceTv.setText(datax.getMarketPrice() != null ? "原价：" + datax.getMarketPrice() : "原价：");
                                          addCartBtn.setVisibility(View.VISIBLE);
                                          buyNowBtn.setText("立即购买");
                                    } else {
                                          shopVipPriceTv.setText("面议");
                                          shopPriceTv.setVisibility(View.GONE);
                                          addCartBtn.setVisibility(View.GONE);
                                          buyNowBtn.setText("立即询价");
                                    }
                                    // Cleared on every success, so a reply without a SKU list
                                    // leaves the popup empty and the buttons show the 该商品暂无规格
                                    // toast.
                                    guigeList.clear();
                                    if (datax.getSkuList() != null) {
                                          guigeList.addAll(datax.getSkuList());
                                    }
                                    // 0 shows the not-collected icon and anything else the
                                    // collected one. onViewClicked reads the same flag to choose
                                    // the request type.
                                    if (datax.getIsCollect() == 0) {
                                          Glide.with(mContext).load(R.drawable.iv_weishoucang).into(collectTv);
                                    } else {
                                          Glide.with(mContext).load(R.drawable.iv_yishoucang).into(collectTv);
                                    }
                                    if (datax.getGoodsCouponList() != null && datax.getGoodsCouponList().size() != 0) {
                                          // The row text shows only the first coupon's name, while
                                          // pop2 lists all of them.
                                          tvLingquan.setText(datax.getGoodsCouponList().get(0).getCouponName() + "");
                                          goodsCouponListxes.clear();
                                          goodsCouponListxes.addAll(datax.getGoodsCouponList());
                                          llYouhuiquan.setVisibility(View.VISIBLE);
                                    } else {
                                          llYouhuiquan.setVisibility(View.GONE);
                                    }
                                    if (datax.getWenjian() != null && datax.getWenjian().size() != 0) {
                                          tvWenjian.setText(datax.getWenjian().get(0).getWenjianName() + "");
                                          wenjianxes.clear();
                                          wenjianxes.addAll(datax.getWenjian());
                                          llWenjian.setVisibility(View.VISIBLE);
                                    } else {
                                          llWenjian.setVisibility(View.GONE);
                                    }

                                    // Unlike the coupon and file lists, this one is cleared even
                                    // when the reply has no groups. The adapter is notified only
                                    // when new groups arrive.
                                    goodsGroupListxes.clear();
                                    if (datax.getGoodsGroupList() != null && datax.getGoodsGroupList().size() != 0) {
                                          goodsGroupListxes.addAll(datax.getGoodsGroupList());
                                          goodsDetailTextAdapter.notifyDataSetChanged();

                                    }
                                    //设置附件popup
                                    popwenjian();
                                    //设置优惠券popup
                                    popyouhuiquan();
                                    //设置规格popup
                                    initGuigePop();
                              } else {
                                    showToast(response.body().getMessage() + "");
                              }
                        } else {
                              showToast("接口连接异常");
                        }
                  }

                  @Override
                  public void onFailure(Call<GoodsDetailBean> call, Throwable t) {
                        mLoadingDialog.dismiss();
                        showToast("网络连接异常");

                  }
            });
      }

      /**
       * Single click entry for the bound views. Most branches read datax or a popup built by
       * getdata, so taps are ignored until a detail load has succeeded.
       */
      @OnClick({R.id.tv_guige, R.id.tv_pinglun, R.id.tv_wenjian, R.id.tv_lingquan, R.id.collect_tv, R.id.add_cart_btn, R.id.buy_now_btn, R.id.cart_tv, R.id.kefu_tv, R.id.cl_cart})
      public void onViewClicked(View view) {
            // Every case below reads datax or a popup built alongside it, so all taps are dropped
            // until a detail load has succeeded.
            if (datax == null) {
                  return;
            }
            switch (view.getId()) {


                  //规格列表
                  case R.id.tv_guige:
                        //展示popupwindow
                        if (pop != null && ll_popup != null) {
                              if (guigeList.size() > 0) {
                                    showpopup();
                              } else {
                                    showToast("该商品暂无规格");
                              }

                        }
                        break;
                  case R.id.buy_now_btn:
                        // Uses the same price flag as getdata. A value of 0 opens the SKU popup
                        // for purchase; otherwise it opens the inquiry screen with the goods and
                        // shop ids.
                        if (datax.getIsMianyi() == 0) {
                              //展示popupwindow
                              if (pop != null && ll_popup != null) {
                                    if (guigeList.size() > 0) {
                                          showpopup();
                                    } else {
                                          showToast("该商品暂无规格");
                                    }

                              }
                        } else {
                              //立即询价
                              startActivity(new Intent(mContext, ChangeGoodActivity.class).putExtra("goods_id", datax.getGoodsId() + "").putExtra("shop_id", datax.getShopId() + ""));
                        }
                        break;
                  case R.id.add_cart_btn:
                        if (pop != null && ll_popup != null) {
                              if (guigeList.size() > 0) {
                                    showpopup();
                              } else {
                                    showToast("该商品暂无规格");
                              }

                        }
                        break;
                  case R.id.cart_tv:
                        //跳转店铺详情
                        startActivity(new Intent(mContext, ShopDetailActivity.class).putExtra("shop_id", datax.getShopId() + ""));
                        break;
                  case R.id.collect_tv:
                        // The request type follows the current flag: "2" when not collected and
                        // "1" when collected. The icon changes only after shoucang's reload
                        // returns.
                        if (datax.getIsCollect() == 0) {
                              shoucang(datax.getGoodsId() + "", "goods", "2");
                        } else {
                              shoucang(datax.getGoodsId() + "", "goods", "1");
                        }
                        break;
                  case R.id.kefu_tv:
                        getkefu();
                        break;
                  case R.id.tv_lingquan:
                        // Dims the window, animates whatever layout ll_popup currently points to,
                        // and shows the coupon popup. Its dismiss listener restores the alpha.
                        wl = ((Activity) mContext).getWindow().getAttributes();//透明度
                        wl.alpha = 0.5f;
                        ((Activity) mContext).getWindow().setAttributes(wl);
                        //展示popupwindow
                        ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
                        pop2.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                        break;
                  case R.id.tv_pinglun:
                        startActivity(new Intent(mContext, GoodsPinglunListActivity.class).putExtra("goods_id", datax.getGoodsId() + ""));

                        break;
                  case R.id.tv_wenjian:
                        wl = ((Activity) mContext).getWindow().getAttributes();//透明度
                        wl.alpha = 0.5f;
                        ((Activity) mContext).getWindow().setAttributes(wl);
                        //展示popupwindow
                        ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
                        // Shows the file popup in the same way as the coupon popup.
                        pop3.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                        break;

            }
      }


      /**
       * 收藏
       */

      private void shoucang(String fav_id, String fav_type, String shoucang_type) {
            // Sends a collect request. On a 0 body code it calls getdata, so the icon and datax
            // are refreshed from the server rather than toggled locally.
            mLoadingDialog.show();
            JSONObject parmams = new JSONObject();
            try {
                  parmams.put("token", SPUtils.getInstance(mContext).getAccessToken());
                  parmams.put("fav_id", fav_id);
                  parmams.put("fav_type", fav_type);
                  parmams.put("shoucang_type", shoucang_type);
            } catch (JSONException e) {
                  e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parmams.toString());
            Call<DataBean> loginCall = Retorfit.getApiService().subshoucang(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Dianpu.dianpu_shoucang", requestBody);
            loginCall.enqueue(new Callback<DataBean>() {
                  @Override
                  public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                        if (mLoadingDialog != null) {
                              if (mLoadingDialog.isShowing()) {
                                    mLoadingDialog.dismiss();
                              }
                        }
                        if (response.code() == 200) {
                              if (response.body().getCode() == 0) {
                                    getdata();
                              } else {
                                    showToast(response.body().getMessage() + "");
                              }
                        } else {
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
       * 领优惠券
       */
      private void getyouhuiquan(String coupon_type_id) {
            // Claims one coupon type. Any HTTP 200 reply shows the server's message whatever its
            // code, and neither the page nor the coupon list is reloaded.
            mLoadingDialog.show();
            JSONObject parmams = new JSONObject();
            try {
                  parmams.put("token", SPUtils.getInstance(mContext).getAccessToken());
                  parmams.put("coupon_type_id", coupon_type_id);

            } catch (JSONException e) {
                  e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parmams.toString());
            Call<DataBean> loginCall = Retorfit.getApiService().getyouhuiquan(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Goods.nreceiveGoodsCoupon", requestBody);
            loginCall.enqueue(new Callback<DataBean>() {
                  @Override
                  public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                        if (mLoadingDialog != null) {
                              if (mLoadingDialog.isShowing()) {
                                    mLoadingDialog.dismiss();
                              }
                        }
                        if (response.code() == 200) {

                              showToast(response.body().getMessage() + "");
                              if (response.body().getCode() == 0) {
                              } else {
                              }
                        } else {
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
       * Dims the window to 0.5 alpha, then slides in ll_popup and shows the SKU popup at the
       * bottom of parentView. poponDismissListener sets the alpha back when it closes.
       */
      private void showpopup() {
            wl = ((Activity) mContext).getWindow().getAttributes();//透明度
            wl.alpha = 0.5f;
            ((Activity) mContext).getWindow().setAttributes(wl);
            //展示popupwindow
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
            pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
      }

      /**
       * Builds a new SKU popup around guigeList. The view references are local and captured by the
       * listeners, so each rebuild has its own quantity field and price labels.
       */
      private void initGuigePop() {
            pop = new PopupWindow(mContext);
            View view = LayoutInflater.from(mContext).inflate(R.layout.popup_guige, null);
            ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            NoScrollRecyclerview nrv_guige = (NoScrollRecyclerview) view.findViewById(R.id.nrv_guige);
            EditText et_number = (EditText) view.findViewById(R.id.et_number);
            TextView shop_price_tv = (TextView) view.findViewById(R.id.shop_price_tv);
            TextView shop_vip_price_tv = (TextView) view.findViewById(R.id.shop_vip_price_tv);
            ImageView iv_img = (ImageView) view.findViewById(R.id.iv_img);
            ImageView iv_cha = (ImageView) view.findViewById(R.id.iv_cha);
            TextView tv_kucun = (TextView) view.findViewById(R.id.tv_kucun);
            //加入购物车
            TextView tv_add_car = (TextView) view.findViewById(R.id.tv_add_car);
            //立即购买
            TextView tv_buy_now = (TextView) view.findViewById(R.id.tv_buy_now);
            // ORing the strike-through bit into the existing paint flags keeps anti-aliasing and
            // any other flags already set.
            shop_vip_price_tv.getPaint().setFlags(shop_vip_price_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            //增加
            Button btn_add = (Button) view.findViewById(R.id.btn_add);
            //减少
            Button btn_cut = (Button) view.findViewById(R.id.btn_cut);
            guigeListAdapter = new GuigeListAdapter(R.layout.item_guige, guigeList);
            //默认第一个选中
            if (guigeList.size() != 0) {
                  // The first SKU is checked by default, so the buy and cart buttons work without
                  // a tap when there is at least one SKU.
                  guigeList.get(0).setCheck(true);
            }
            //显示选中规格的信息
            for (int i = 0; i < guigeList.size(); i++) {
                  if (guigeList.get(i).isCheck()) {
                        //设置商品参数
                        shop_price_tv.setText("￥" + guigeList.get(i).getPrice());
                        shop_vip_price_tv.setText("￥" + guigeList.get(i).getMarketPrice());
                        Glide.with(mContext).load(guigeList.get(i).getSkuPic()).into(iv_img);
                        shop_vip_price_tv.getPaint().setFlags(shop_vip_price_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                        tv_kucun.setText("库存（" + guigeList.get(i).getStock() + "）件");
                        //以及设置规格的内容
                        tvGuige.setText(guigeList.get(i).getSkuName() + "");
                  }
            }

            // Runs after the loop, so when the banner has images the popup picture becomes the
            // first banner image instead of the SKU picture.
            if (dataList.size() != 0) {
                  Glide.with(mContext).load(dataList.get(0).getUrl() + "").into(iv_img);
            }
            //设置规格列表adapter
            nrv_guige.setLayoutManager(new GridLayoutManager(mContext, 3));
            nrv_guige.setAdapter(guigeListAdapter);
            guigeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                  @Override
                  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Tapping the checked SKU unchecks it, which leaves none selected and
                        // resets tvGuige. Tapping any other SKU unchecks all and checks only that
                        // one, so at most one stays checked after a tap.
                        if (guigeList.get(position).isCheck()) {
                              guigeList.get(position).setCheck(!guigeList.get(position).isCheck());
                              guigeListAdapter.notifyDataSetChanged();
                              tvGuige.setText("选择商品规格 数量");
                        } else {
                              for (int i = 0; i < guigeList.size(); i++) {
                                    guigeList.get(i).setCheck(false);
                              }
                              guigeList.get(position).setCheck(true);
                              guigeListAdapter.notifyDataSetChanged();
                              if (dataList.size() != 0) {
                                    Glide.with(mContext).load(dataList.get(0).getUrl() + "").into(iv_img);
                              }
                              //以及设置规格的内容
                              tvGuige.setText(guigeList.get(position).getSkuName() + "");

                              //设置商品参数
                              shop_price_tv.setText("￥" + guigeList.get(position).getPrice());
                              shop_vip_price_tv.setText("￥" + guigeList.get(position).getMarketPrice());
                              shop_vip_price_tv.getPaint().setFlags(shop_vip_price_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                              tv_kucun.setText("库存（" + guigeList.get(position).getStock() + "）件");


                        }
                  }
            });


            //设置弹出窗体的宽
            pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置弹出窗体的高
            pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            pop.setBackgroundDrawable(null);
            // Focusable lets the popup take key events so the back key can close it. With outside
            // touches off, taps outside do not reach the popup.
            pop.setFocusable(true);
            pop.setOutsideTouchable(false);

            //设置布局
            pop.setContentView(view);
            //设置关闭popupwindow
            iv_cha.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        pop.dismiss();
                        ll_popup.clearAnimation();
                  }
            });
            //减
            btn_cut.setOnClickListener(new View.OnClickListener() {
                  public void onClick(View v) {

                        // The count only goes down while above 1. For example, "3" becomes "2",
                        // and at "1" a toast is shown instead.
                        if (Integer.parseInt(et_number.getText().toString().trim()) > 1) {
                              et_number.setText((Integer.parseInt(et_number.getText().toString().trim()) - 1) + "");
                        } else {
                              Toast.makeText(mContext, "不能再减少了哦", Toast.LENGTH_SHORT).show();
                        }
                  }
            });

            //加
            btn_add.setOnClickListener(new View.OnClickListener() {
                  public void onClick(View v) {
                        // Adds one to the typed count, so "2" becomes "3"; there is no upper limit
                        // here.
                        et_number.setText((Integer.parseInt(et_number.getText().toString().trim()) + 1) + "");
                  }
            });
            //立即购买
            tv_buy_now.setOnClickListener(new View.OnClickListener() {
                  public void onClick(View v) {
                        // Reads the checked SKU. A null name afterwards means no SKU is checked,
                        // and the order is refused with 请先选择规格.
                        String select_number = et_number.getText().toString();
                        int select_skuid = -1;
                        String select_skuName = null;
                        String select_price = null;
                        String skuInfo = null;
                        for (int i = 0; i < guigeList.size(); i++) {
                              if (guigeList.get(i).isCheck()) {
                                    select_skuName = guigeList.get(i).getSkuName();
                                    select_skuid = guigeList.get(i).getSkuId();
                                    select_price = guigeList.get(i).getPrice();

                              }
                        }
                        if (select_skuName != null) {
                              // The SKU id and the typed count are joined with a colon. For
                              // example, id 57 with a count of "2" gives "57:2", which goes into
                              // the OrderSubBean handed to CreateOrderActivity.
                              skuInfo = select_skuid + ":" + select_number;
                              //商品购买
                              OrderSubBean orderSubBean = new OrderSubBean();
                              orderSubBean.setOrder_type("1");
                              orderSubBean.setGoods_sku_list(skuInfo);
                              orderSubBean.setOrder_tag("0");
                              orderSubBean.setPromotion_type("0");
                              startActivity(new Intent(mContext, CreateOrderActivity.class).putExtra("subBean", orderSubBean));
                              pop.dismiss();
                              ll_popup.clearAnimation();
                        } else {
                              showToast("请先选择规格");
                        }

                  }
            });

            //加入购物车
            tv_add_car.setOnClickListener(new View.OnClickListener() {
                  public void onClick(View v) {
                        // Uses the same scan as the buy button. It packs the count, price, SKU id
                        // and name into an AddcarBean and posts it through naddCart before closing
                        // the popup.
                        String select_skuName = null;
                        String select_price = null;
                        int select_skuid = -1;
                        for (int i = 0; i < guigeList.size(); i++) {
                              if (guigeList.get(i).isCheck()) {
                                    select_skuName = guigeList.get(i).getSkuName();
                                    select_skuid = guigeList.get(i).getSkuId();
                                    select_price = guigeList.get(i).getPrice();
                              }
                        }
                        if (select_skuName != null) {
                              AddcarBean addcarBean = new AddcarBean();
                              addcarBean.setCount(et_number.getText().toString().trim());
                              addcarBean.setPrice(select_price + "");
                              addcarBean.setSelect_skuid(select_skuid + "");
                              addcarBean.setSelect_skuName(select_skuName);
                              naddCart(addcarBean);
                              pop.dismiss();
                              ll_popup.clearAnimation();
                        } else {
                              showToast("请先选择规格");
                        }

                  }
            });

            et_number.addTextChangedListener(new TextWatcher() {
                  @Override
                  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                  }

                  @Override
                  public void onTextChanged(CharSequence s, int start, int before, int count) {

                  }

                  @Override
                  public void afterTextChanged(Editable s) {
                        // Clearing the field puts "1" back. The setText fires this watcher again,
                        // but with "1" the check fails, so it does not loop, and the plus and
                        // minus buttons always have a number to parse.
                        if (s == null || TextUtils.isEmpty(s)) {
                              et_number.setText("1");
                        }
                  }
            });
            //添加pop窗口关闭事件
            pop.setOnDismissListener(new poponDismissListener());


      }

      /**
       * Restores full window alpha when the SKU popup closes, whether by its close button or after
       * buy or add-to-cart.
       */
      class poponDismissListener implements PopupWindow.OnDismissListener {
            @Override
            public void onDismiss() {
                  wl = ((Activity) mContext).getWindow().getAttributes();//透明度
                  wl.alpha = 1f;
                  ((Activity) mContext).getWindow().setAttributes(wl);
            }

      }

      /**
       * 加入购物车
       */
      private void naddCart(AddcarBean bun) {
            // The cart bean is turned into a JSON string by Gson and stored as a string value
            // under cart_detail. The body therefore carries JSON text nested inside the outer JSON
            // object.
            Gson gson = new Gson();
            mLoadingDialog.show();
            JSONObject parmams = new JSONObject();
            try {
                  parmams.put("token", SPUtils.getInstance(mContext).getAccessToken());
                  parmams.put("cart_detail", gson.toJson(bun));
            } catch (JSONException e) {
                  e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parmams.toString());
            Call<DataBean> loginCall = Retorfit.getApiService().addcar(SPUtils.getInstance(mContext).getAccessToken(), "api.php?method=System.Goods.naddCart", requestBody);
            loginCall.enqueue(new Callback<DataBean>() {
                  @Override
                  public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                        if (mLoadingDialog != null) {
                              if (mLoadingDialog.isShowing()) {
                                    mLoadingDialog.dismiss();
                              }
                        }
                        if (response.code() == 200) {

                              // The server message is shown for any HTTP 200 reply, success or
                              // not. Nothing on the page is refreshed afterwards.
                              showToast(response.body().getMessage() + "");
                              if (response.body().getCode() == 0) {
                              } else {
                              }
                        } else {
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
       * Shared by all three share calls. A successful result closes whichever share popups have
       * been built, then shows 分享成功.
       */
      private UMShareListener shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {//分享开始的回调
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
                  //分享失败的回调
                  showToast("分享失败" + t.getMessage());
                  // The error text is both shown to the user and written to the log under the tag
                  // "TAG".
                  Log.i("TAG", "" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                  //分享取消的回调
                  Toast.makeText(mContext, "取消分享", Toast.LENGTH_LONG).show();
            }
      };

      /**
       * 优惠券
       */
      private void popyouhuiquan() {
            // Builds the coupon popup around goodsCouponListxes. A button tap claims that row's
            // coupon type and closes the popup.
            pop2 = new PopupWindow(mContext);
            //获取弹窗的布局文件
            View view = LayoutInflater.from(mContext).inflate(R.layout.popup_goodsyouhuiquan, null);
            ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            NoScrollRecyclerview rv_list = (NoScrollRecyclerview) view.findViewById(R.id.rv_list);
            ImageView iv_cha = (ImageView) view.findViewById(R.id.iv_cha);


            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            rv_list.setLayoutManager(linearLayoutManager);
            GoodsYouhuiquanListAdapter adapter = new GoodsYouhuiquanListAdapter(R.layout.item_youhuiquanlist, goodsCouponListxes);
            rv_list.setAdapter(adapter);
            adapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
                  @Override
                  public void onItemBtnClick(View view, int position) {
                        //领取优惠券
                        getyouhuiquan(goodsCouponListxes.get(position).getCouponTypeId() + "");
                        pop2.dismiss();
                        ll_popup.clearAnimation();
                  }

                  // The adapter's listener interface has three overloads. Only the single-position
                  // one is used here, and the other two are left empty.
                  @Override
                  public void onItemBtnClick(View view, int position, int amount, int id) {
                  }

                  @Override
                  public void onItemBtnClick(View view, int id, String promotion_type) {

                  }
            });


            //设置弹出窗体的宽
            pop2.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置弹出窗体的高
            pop2.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            pop2.setBackgroundDrawable(null);
            pop2.setFocusable(true);
            pop2.setOutsideTouchable(false);

            //设置布局
            pop2.setContentView(view);
            //设置关闭popupwindow
            iv_cha.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        pop2.dismiss();
                        ll_popup.clearAnimation();
                  }
            });

            //添加pop窗口关闭事件
            pop2.setOnDismissListener(new poponDismissListener2());


      }

      /**
       * 分享1
       */
      private void popfenxiang1(int type) {
            // Unlike the other builders, this one shows its popup immediately. It is rebuilt on
            // every call, and the kouling text is displayed and passed to MyUtil.copy before the
            // popup appears.
            pop_fenxiang1 = new PopupWindow(mContext);
            //获取弹窗的布局文件
            View view = LayoutInflater.from(mContext).inflate(R.layout.popup_share1, null);
            ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ImageView iv_cha = (ImageView) view.findViewById(R.id.iv_cha);
            TextView tv_count = (TextView) view.findViewById(R.id.tv_count);
            tv_count.setText(datax.getKouling() + "");
            MyUtil.copy(datax.getKouling() + "", mContext);
            Button btn_sub = (Button) view.findViewById(R.id.btn_sub);
            if (type == 1) {
                  btn_sub.setText("去微信粘贴给好友");
            } else {
                  btn_sub.setText("去QQ粘贴给好友");
            }

            //设置弹出窗体的宽
            pop_fenxiang1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置弹出窗体的高
            pop_fenxiang1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            pop_fenxiang1.setBackgroundDrawable(null);
            pop_fenxiang1.setFocusable(true);
            pop_fenxiang1.setOutsideTouchable(false);

            //设置布局
            pop_fenxiang1.setContentView(view);


            wl = ((Activity) mContext).getWindow().getAttributes();//透明度
            wl.alpha = 0.5f;
            ((Activity) mContext).getWindow().setAttributes(wl);
            //展示popupwindow
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
            pop_fenxiang1.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            btn_sub.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        // Type 1 shares through shareTEXT with the kouling as info. Any other type
                        // uses shareQQ with the stored web url as info. Both take the title from
                        // datax and the url, description and cover from SPUtils.
                        if (type == 1) {
                              ShareBean shareBean = new ShareBean();
                              shareBean.setTitle(datax.getGoodsName() + "");
                              shareBean.setUrl(SPUtils.getInstance(mContext).getweb_url() + "");
                              shareBean.setDescription(SPUtils.getInstance(mContext).getweb_desc() + "");
                              shareBean.setInfo(datax.getKouling() + "");
                              shareBean.setCover(SPUtils.getInstance(mContext).getlogo() + "");
                              ShareUtil.getInstance().shareTEXT(mContext, shareBean, shareListener);
                        } else {
                              ShareBean shareBean = new ShareBean();
                              shareBean.setTitle(datax.getGoodsName() + "");
                              shareBean.setUrl(SPUtils.getInstance(mContext).getweb_url() + "");
                              shareBean.setDescription(SPUtils.getInstance(mContext).getweb_desc() + "");
                              shareBean.setInfo(SPUtils.getInstance(mContext).getweb_url() + "");
                              shareBean.setCover(SPUtils.getInstance(mContext).getlogo() + "");
                              ShareUtil.getInstance().shareQQ(mContext, shareBean, shareListener);
                        }


                  }
            });
            //设置关闭popupwindow
            iv_cha.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        pop_fenxiang1.dismiss();
                        ll_popup.clearAnimation();
                  }
            });
            //添加pop窗口关闭事件
            pop_fenxiang1.setOnDismissListener(new poponDismissListener0());


      }

      /**
       * 分享2
       */
      private void popfenxiang2() {
            // Builds and immediately shows the poster popup. It holds the goods title, price,
            // first image and an image loaded from getEr_code. Its button shares through
            // shareWEIXIN_CIRCLEAndPic.
            pop_fenxiang2 = new PopupWindow(mContext);
            //获取弹窗的布局文件
            View view = LayoutInflater.from(mContext).inflate(R.layout.popup_share2, null);
            ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ImageView iv_cha = (ImageView) view.findViewById(R.id.iv_cha);
            TextView tv_count = (TextView) view.findViewById(R.id.tv_count);
            tv_count.setText(datax.getKouling() + "");
            MyUtil.copy(datax.getKouling() + "", mContext);


            //设置弹出窗体的宽
            pop_fenxiang2.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置弹出窗体的高
            pop_fenxiang2.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            pop_fenxiang2.setBackgroundDrawable(null);
            pop_fenxiang2.setFocusable(true);
            pop_fenxiang2.setOutsideTouchable(false);

            //设置布局
            pop_fenxiang2.setContentView(view);


            wl = ((Activity) mContext).getWindow().getAttributes();//透明度
            wl.alpha = 0.5f;
            ((Activity) mContext).getWindow().setAttributes(wl);
            //展示popupwindow
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
            pop_fenxiang2.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            Button btn_subs = (Button) view.findViewById(R.id.btn_sub);
            btn_subs.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        ShareBean shareBean = new ShareBean();
                        shareBean.setTitle(datax.getGoodsName() + "");
                        shareBean.setUrl(SPUtils.getInstance(mContext).getweb_url() + "");
                        shareBean.setDescription(SPUtils.getInstance(mContext).getweb_desc() + "");
                        shareBean.setInfo(SPUtils.getInstance(mContext).getweb_url() + "");
                        shareBean.setCover(SPUtils.getInstance(mContext).getlogo() + "");
                        ShareUtil.getInstance().shareWEIXIN_CIRCLEAndPic(mContext, shareBean, shareListener);

                  }
            });

            //设置关闭popupwindow
            iv_cha.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        pop_fenxiang2.dismiss();
                        ll_popup.clearAnimation();
                  }
            });


            // This is the view captured by the save button below, so only that part of the popup
            // ends up in the saved image.
            LinearLayout ll_fenxiangtu = view.findViewById(R.id.ll_fenxiangtu);

            TextView tv_baocun = view.findViewById(R.id.tv_baocun);
            tv_baocun.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        // The toast is shown as soon as saveScreenshotFromView returns, without
                        // checking its outcome.
                        ScreenshotUtil.saveScreenshotFromView(ll_fenxiangtu, GoodDetailActivity.this);
                        showToast("已经保存到相册");
                  }
            });

            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(datax.getGoodsName() + "");
            TextView tv_price = view.findViewById(R.id.tv_price);
            tv_price.setText("￥" + datax.getPrice());
            TextView tv_fuzhikouling = view.findViewById(R.id.tv_fuzhikouling);
            tv_fuzhikouling.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        MyUtil.copy(datax.getKouling() + "", mContext);
                  }
            });
            ImageView iv_img = view.findViewById(R.id.iv_img);
            if (datax.getGoodsImgLists() != null && datax.getGoodsImgLists().size() != 0) {
                  Glide.with(mContext).load(datax.getGoodsImgLists().get(0).getPic() + "").into(iv_img);

            }
            ImageView tv_erweima = view.findViewById(R.id.tv_erweima);
            Glide.with(mContext).load(datax.getEr_code() + "").into(tv_erweima);

            //添加pop窗口关闭事件
            pop_fenxiang2.setOnDismissListener(new poponDismissListener0_2());


      }


      /**
       * 附件
       */
      private void popwenjian() {
            // Builds the file popup around wenjianxes. A tap either opens the file or goes to
            // JiesuanxinxiActivity, depending on getIsXiazai.
            pop3 = new PopupWindow(mContext);
            //获取弹窗的布局文件
            View view = LayoutInflater.from(mContext).inflate(R.layout.popup_goodsfiles, null);
            ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            NoScrollRecyclerview rv_list = (NoScrollRecyclerview) view.findViewById(R.id.rv_list);
            ImageView iv_cha = (ImageView) view.findViewById(R.id.iv_cha);


            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            rv_list.setLayoutManager(linearLayoutManager);
            GoodsFilesListAdapter adapter = new GoodsFilesListAdapter(R.layout.item_goodsfiles, wenjianxes);
            rv_list.setAdapter(adapter);
            adapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
                  @Override
                  public void onItemBtnClick(View view, int position) {
                        // An isXiazai value of 0 opens the download url in FileDisplayActivity.
                        // Any other value opens JiesuanxinxiActivity with the file id, its price
                        // and type "goodsfile".
                        if (wenjianxes.get(position).getIsXiazai() == 0) {
                              String url = wenjianxes.get(position).getWenjianXiazai();
                              // The name is cut from the last slash onward and keeps the slash.
                              // For example, ".../doc/a.pdf" gives "/a.pdf".
                              String fileName = url.substring(url.lastIndexOf("/"));
                              //打开文件
                              FileDisplayActivity.actionStart(mContext, url, fileName);
                        } else {
                              //跳转结算
                              startActivity(new Intent(mContext, JiesuanxinxiActivity.class).putExtra("techno_id", wenjianxes.get(position).getId() + "").putExtra("price", wenjianxes.get(position).getWenjianPrice() + "").putExtra("type", "goodsfile"));
                        }
                        // The popup is closed after either branch, so its dismiss listener
                        // restores the window alpha.
                        pop3.dismiss();
                        ll_popup.clearAnimation();

                  }

                  @Override
                  public void onItemBtnClick(View view, int position, int amount, int id) {
                  }

                  @Override
                  public void onItemBtnClick(View view, int id, String promotion_type) {

                  }
            });


            //设置弹出窗体的宽
            pop3.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置弹出窗体的高
            pop3.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            pop3.setBackgroundDrawable(null);
            pop3.setFocusable(true);
            pop3.setOutsideTouchable(false);

            //设置布局
            pop3.setContentView(view);
            //设置关闭popupwindow
            iv_cha.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        pop3.dismiss();
                        ll_popup.clearAnimation();
                  }
            });

            //添加pop窗口关闭事件
            pop3.setOnDismissListener(new poponDismissListener3());


      }

      /**
       * Restores full window alpha when the file popup closes.
       */
      class poponDismissListener3 implements PopupWindow.OnDismissListener {
            @Override
            public void onDismiss() {
                  wl = ((Activity) mContext).getWindow().getAttributes();//透明度
                  wl.alpha = 1f;
                  ((Activity) mContext).getWindow().setAttributes(wl);
            }

      }

      /**
       * Restores full window alpha when the coupon popup closes.
       */
      class poponDismissListener2 implements PopupWindow.OnDismissListener {
            @Override
            public void onDismiss() {
                  wl = ((Activity) mContext).getWindow().getAttributes();//透明度
                  wl.alpha = 1f;
                  ((Activity) mContext).getWindow().setAttributes(wl);
            }

      }

      class poponDismissListener0 implements PopupWindow.OnDismissListener {
            @Override
            public void onDismiss() {

                  // Before the alpha is restored, an empty string is passed to MyUtil.copy, the
                  // same helper that received the kouling when the popup opened.
                  MyUtil.copy("", mContext);
                  wl = ((Activity) mContext).getWindow().getAttributes();//透明度
                  wl.alpha = 1f;
                  ((Activity) mContext).getWindow().setAttributes(wl);
            }

      }

      class poponDismissListener0_2 implements PopupWindow.OnDismissListener {
            @Override
            public void onDismiss() {

                  // Does the same for the poster popup: an empty string goes to MyUtil.copy, then
                  // the window alpha goes back to 1.
                  MyUtil.copy("", mContext);
                  wl = ((Activity) mContext).getWindow().getAttributes();//透明度
                  wl.alpha = 1f;
                  ((Activity) mContext).getWindow().setAttributes(wl);
            }

      }


      /**
       * Although declared last, this is a field initializer, so it runs during construction before
       * onCreate. It is therefore ready whenever the share dialog's download button is tapped.
       */
      final MyDownloadManager myDownloadManager = new MyDownloadManager();


}
