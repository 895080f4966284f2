/*
 * Connects ShopDetailBActivity to its layout. The constructor finds each view by id within source
 * and writes it into the activity's field, throwing if a required id is absent or the view has
 * another type. All six clickable labels call the same target.onViewClicked(v), so that method
 * must tell them apart by the id of v. unbind() clears all thirteen fields and six listeners, and
 * throws if called again.
 */
package com.example.erpproject.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.amap.api.maps2d.MapView;
import com.example.erpproject.webview.DetailWebView;
import com.example.erpproject.weight.TitleBar;

/**
 * Binds the shop profile screen's views and routes taps on its six action labels to
 * onViewClicked. unbind() undoes both and may only run once.
 */
public class ShopDetailBActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until the first unbind, which uses its null state to detect a
   * repeated call.
   */
  private ShopDetailBActivity target;

  /**
   * The clickable views, kept so unbind() can detach their listeners after the target's
   * fields are set to null.
   */
  private View viewTvGuanzhu;

  private View viewTvErweima;

  private View viewTvLianxishangjia;

  private View viewTvQiyezizhi;

  private View viewTvZhengzhaoxinxi;

  private View viewTvDianhua;

  public ShopDetailBActivity_ViewBinding(ShopDetailBActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailBActivity_ViewBinding(final ShopDetailBActivity target, View source) {
    // Set before the lookups; if a lookup throws, the constructor never returns, so there is no
    // binding to unbind.
    this.target = target;

    // Reused for each clickable view: it holds the untyped found view, which is cast for the field
    // and also kept for unbind.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // findRequiredView then castView, rather than findRequiredViewAsType, because the untyped view
    // is also needed to attach the listener and to detach it later.
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tvGuanzhu' and method 'onViewClicked'");
    target.tvGuanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    viewTvGuanzhu = view;
    // Each listener captures the final parameter target, not the field this.target, so it keeps a
    // reference to the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_erweima, "field 'tvErweima' and method 'onViewClicked'");
    target.tvErweima = Utils.castView(view, R.id.tv_erweima, "field 'tvErweima'", TextView.class);
    viewTvErweima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout must hold the app's DetailWebView under this id, not a plain WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", DetailWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_lianxishangjia, "field 'tvLianxishangjia' and method 'onViewClicked'");
    target.tvLianxishangjia = Utils.castView(view, R.id.tv_lianxishangjia, "field 'tvLianxishangjia'", TextView.class);
    viewTvLianxishangjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qiyezizhi, "field 'tvQiyezizhi' and method 'onViewClicked'");
    target.tvQiyezizhi = Utils.castView(view, R.id.tv_qiyezizhi, "field 'tvQiyezizhi'", TextView.class);
    viewTvQiyezizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhengzhaoxinxi, "field 'tvZhengzhaoxinxi' and method 'onViewClicked'");
    target.tvZhengzhaoxinxi = Utils.castView(view, R.id.tv_zhengzhaoxinxi, "field 'tvZhengzhaoxinxi'", TextView.class);
    viewTvZhengzhaoxinxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dianhua, "field 'tvDianhua' and method 'onViewClicked'");
    target.tvDianhua = Utils.castView(view, R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
    viewTvDianhua = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The MapView is only stored here; none of its lifecycle methods are called by this binding.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
  }

  @Override
  public void unbind() {
    ShopDetailBActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw, instead of dereferencing the
    // view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null, so its code must not use them once unbind
    // has run.
    target.title = null;
    target.ivHeader = null;
    target.ivName = null;
    target.tvCount = null;
    target.tvGuanzhu = null;
    target.tvErweima = null;
    target.webView = null;
    target.tvLianxishangjia = null;
    target.tvQiyezizhi = null;
    target.tvZhengzhaoxinxi = null;
    target.tvDianhua = null;
    target.tvAddress = null;
    target.map = null;

    // Listeners are removed through the stored views because the target's fields were nulled
    // above; this drops each listener's reference to the activity.
    viewTvGuanzhu.setOnClickListener(null);
    viewTvGuanzhu = null;
    viewTvErweima.setOnClickListener(null);
    viewTvErweima = null;
    viewTvLianxishangjia.setOnClickListener(null);
    viewTvLianxishangjia = null;
    viewTvQiyezizhi.setOnClickListener(null);
    viewTvQiyezizhi = null;
    viewTvZhengzhaoxinxi.setOnClickListener(null);
    viewTvZhengzhaoxinxi = null;
    viewTvDianhua.setOnClickListener(null);
    viewTvDianhua = null;
  }
}
