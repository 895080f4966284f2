/*
 * Assigns GoodDetailActivity's view fields from its layout and wires ten of them to the activity's
 * single onViewClicked handler. Each clickable view is found as a plain View, cast for the field,
 * and also kept in a private field here. unbind therefore nulls the activity's fields and then
 * uses those kept references to detach the listeners. Construction needs the activity's content
 * already set, because views are looked up from the decor view or the given root.
 */
package com.example.erpproject.activity.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScDetailWebView;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.example.erpproject.weight.banner.ChangeBanner;

public class GoodDetailActivity_ViewBinding implements Unbinder {
  private GoodDetailActivity target;

  /**
   * This and the next nine fields hold the clickable views, so unbind can remove their listeners
   * after the activity's own fields are cleared.
   */
  private View cartTvView;

  private View collectTvView;

  private View kefuTvView;

  private View clCartView;

  private View addCartBtnView;

  private View buyNowBtnView;

  private View tvGuigeView;

  private View tvLingquanView;

  private View tvWenjianView;

  private View tvPinglunView;

  @UiThread
  public GoodDetailActivity_ViewBinding(GoodDetailActivity target) {
    // Searches the whole window; it is valid only after setContentView, or every required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDetailActivity_ViewBinding(final GoodDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    // The lookup and the cast are split so the untyped View can be kept for unbinding while the
    // field gets its declared type; the description string names the field and the method for
    // error messages.
    view = Utils.findRequiredView(source, R.id.cart_tv, "field 'cartTv' and method 'onViewClicked'");
    target.cartTv = Utils.castView(view, R.id.cart_tv, "field 'cartTv'", TextView.class);
    cartTvView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each of the ten clickable views calls the same method, which must tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_tv, "field 'collectTv' and method 'onViewClicked'");
    // collect_tv is cast to ImageView despite its name; a layout that declares a different class
    // makes castView throw.
    target.collectTv = Utils.castView(view, R.id.collect_tv, "field 'collectTv'", ImageView.class);
    collectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_tv, "field 'kefuTv' and method 'onViewClicked'");
    target.kefuTv = Utils.castView(view, R.id.kefu_tv, "field 'kefuTv'", TextView.class);
    kefuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_cart, "field 'clCart' and method 'onViewClicked'");
    // A container RelativeLayout is clickable too, and routes into the same handler as the
    // buttons.
    target.clCart = Utils.castView(view, R.id.cl_cart, "field 'clCart'", RelativeLayout.class);
    clCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_cart_btn, "field 'addCartBtn' and method 'onViewClicked'");
    target.addCartBtn = Utils.castView(view, R.id.add_cart_btn, "field 'addCartBtn'", Button.class);
    addCartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_now_btn, "field 'buyNowBtn' and method 'onViewClicked'");
    target.buyNowBtn = Utils.castView(view, R.id.buy_now_btn, "field 'buyNowBtn'", Button.class);
    buyNowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to tvCount the views are bound by type only and get no listener.
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    // Custom widget classes such as ChangeBanner must match the class in the layout, or the typed
    // lookup throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ChangeBanner.class);
    target.ivBuyOne = Utils.findRequiredViewAsType(source, R.id.iv_buy_one, "field 'ivBuyOne'", ImageView.class);
    target.rlTake = Utils.findRequiredViewAsType(source, R.id.rl_take, "field 'rlTake'", RelativeLayout.class);
    target.tvXiaolang = Utils.findRequiredViewAsType(source, R.id.tv_xiaolang, "field 'tvXiaolang'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.shopVipPriceTv = Utils.findRequiredViewAsType(source, R.id.shop_vip_price_tv, "field 'shopVipPriceTv'", TextView.class);
    target.shopPriceTv = Utils.findRequiredViewAsType(source, R.id.shop_price_tv, "field 'shopPriceTv'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    // NoScDetailWebView is bound like any other view; no listener is attached here.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", NoScDetailWebView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // Clickable views are interleaved with plain ones; each follows the same find, cast, store,
    // set-listener steps.
    view = Utils.findRequiredView(source, R.id.tv_guige, "field 'tvGuige' and method 'onViewClicked'");
    target.tvGuige = Utils.castView(view, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    tvGuigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lingquan, "field 'tvLingquan' and method 'onViewClicked'");
    target.tvLingquan = Utils.castView(view, R.id.tv_lingquan, "field 'tvLingquan'", TextView.class);
    tvLingquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wenjian, "field 'tvWenjian' and method 'onViewClicked'");
    target.tvWenjian = Utils.castView(view, R.id.tv_wenjian, "field 'tvWenjian'", TextView.class);
    tvWenjianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain containers and lists between the clickable text views get only field assignment.
    target.llWenjian = Utils.findRequiredViewAsType(source, R.id.ll_wenjian, "field 'llWenjian'", LinearLayout.class);
    target.llYouhuiquan = Utils.findRequiredViewAsType(source, R.id.ll_youhuiquan, "field 'llYouhuiquan'", LinearLayout.class);
    target.nrsvList = Utils.findRequiredViewAsType(source, R.id.nrsv_list, "field 'nrsvList'", NoScrollRecyclerview.class);
    // Last of the ten clickable views.
    view = Utils.findRequiredView(source, R.id.tv_pinglun, "field 'tvPinglun' and method 'onViewClicked'");
    target.tvPinglun = Utils.castView(view, R.id.tv_pinglun, "field 'tvPinglun'", TextView.class);
    tvPinglunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nrsvList2 = Utils.findRequiredViewAsType(source, R.id.nrsv_list2, "field 'nrsvList2'", NoScrollRecyclerview.class);
    target.llPinglun = Utils.findRequiredViewAsType(source, R.id.ll_pinglun, "field 'llPinglun'", LinearLayout.class);
    // The three NoScrollRecyclerview fields are only assigned here; setting their adapters is left
    // to the activity.
    target.nrsvList3 = Utils.findRequiredViewAsType(source, R.id.nrsv_list3, "field 'nrsvList3'", NoScrollRecyclerview.class);
  }

  @Override
  public void unbind() {
    GoodDetailActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree.
    target.title = null;
    target.cartTv = null;
    target.collectTv = null;
    target.kefuTv = null;
    target.clCart = null;
    target.addCartBtn = null;
    target.buyNowBtn = null;
    target.llCart = null;
    target.banner = null;
    target.ivBuyOne = null;
    target.rlTake = null;
    target.tvXiaolang = null;
    target.tvGoodName = null;
    target.tvIntroduction = null;
    target.shopVipPriceTv = null;
    target.shopPriceTv = null;
    target.tvLabel2 = null;
    target.tvTuijian = null;
    target.webView = null;
    target.tvCount = null;
    target.tvGuige = null;
    target.tvLingquan = null;
    target.tvWenjian = null;
    target.llWenjian = null;
    target.llYouhuiquan = null;
    target.nrsvList = null;
    target.tvPinglun = null;
    target.nrsvList2 = null;
    target.llPinglun = null;
    target.nrsvList3 = null;

    // Listeners are removed through the kept View references, since the activity's matching fields
    // are already null; each reference is then cleared too.
    cartTvView.setOnClickListener(null);
    cartTvView = null;
    collectTvView.setOnClickListener(null);
    collectTvView = null;
    kefuTvView.setOnClickListener(null);
    kefuTvView = null;
    clCartView.setOnClickListener(null);
    clCartView = null;
    addCartBtnView.setOnClickListener(null);
    addCartBtnView = null;
    buyNowBtnView.setOnClickListener(null);
    buyNowBtnView = null;
    tvGuigeView.setOnClickListener(null);
    tvGuigeView = null;
    tvLingquanView.setOnClickListener(null);
    tvLingquanView = null;
    tvWenjianView.setOnClickListener(null);
    tvWenjianView = null;
    tvPinglunView.setOnClickListener(null);
    tvPinglunView = null;
  }
}
