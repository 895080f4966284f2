/*
 * Binds the shop page's twenty-eight fields to their ids and attaches click listeners to twelve of
 * them. The constructor fills every field on the target and keeps each clickable view in a private
 * field. unbind() nulls the target's fields first, then uses those kept views to detach the
 * listeners. The target field is the only state that decides whether the bindings are live.
 */
package com.example.erpproject.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.xw.banner.Banner;

/**
 * Binds the shop page's views. Twelve of them share onViewClicked, which tells them apart by the
 * clicked view's id. unbind() undoes the fields and listeners and may only run once.
 */
public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared as the first step of unbind; a null value means the
   * bindings have been released.
   */
  private ShopDetailActivity target;

  /**
   * The clickable views, kept so unbind() can detach their listeners after the target's
   * fields are set to null.
   */
  private View viewSearchEdt;

  /**
   * The three category rows are clickable, while the image and text inside each row are only bound
   * as fields.
   */
  private View viewRl1;

  private View viewRl2;

  private View viewRl3;

  private View viewTvShoucang;

  private View viewTvKefu;

  private View viewTvChanpinyangben;

  private View viewTvXunjiadan;

  private View viewTvChanpinfenlei;

  private View viewTvDianpuxiangqing;

  /**
   * The shop header row and the cancel text are the last two clickables, bound after the detail
   * entry.
   */
  private View viewRlShop;

  private View viewTvCancle;

  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    // The target is stored before any lookup. If a lookup throws, the constructor fails and no
    // binder is returned to unbind later.
    this.target = target;

    // Reused for each clickable view. Its lookup is split into findRequiredView and castView, so
    // the listener goes on the view that was found, and an error names both the field and
    // onViewClicked.
    View view;
    // Each lookup throws if the id is absent or the view has another type. The quoted text names
    // the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.search_edt, "field 'searchEdt' and method 'onViewClicked'");
    target.searchEdt = Utils.castView(view, R.id.search_edt, "field 'searchEdt'", TextView.class);
    viewSearchEdt = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // reset has run, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve views share onViewClicked, which has to tell them apart by v's id.
        target.onViewClicked(v);
      }
    });
    // iv1 and tv1 get no listener. Taps on them reach rl1's listener only if they bubble up to the
    // enclosing row.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    viewRl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    viewRl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    viewRl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The banner, header image, name, address and count views are display-only and get no
    // listener.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shoucang, "field 'tvShoucang' and method 'onViewClicked'");
    target.tvShoucang = Utils.castView(view, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    viewTvShoucang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    viewTvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rvList is checked only as a plain RecyclerView, while nrvList must be a
    // NoScrollRecyclerview. A layout that uses another class for nrv_list makes this lookup throw.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ivDantu = Utils.findRequiredViewAsType(source, R.id.iv_dantu, "field 'ivDantu'", ImageView.class);
    target.nrvList = Utils.findRequiredViewAsType(source, R.id.nrv_list, "field 'nrvList'", NoScrollRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.tv_chanpinyangben, "field 'tvChanpinyangben' and method 'onViewClicked'");
    target.tvChanpinyangben = Utils.castView(view, R.id.tv_chanpinyangben, "field 'tvChanpinyangben'", TextView.class);
    viewTvChanpinyangben = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xunjiadan, "field 'tvXunjiadan' and method 'onViewClicked'");
    target.tvXunjiadan = Utils.castView(view, R.id.tv_xunjiadan, "field 'tvXunjiadan'", TextView.class);
    viewTvXunjiadan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chanpinfenlei, "field 'tvChanpinfenlei' and method 'onViewClicked'");
    target.tvChanpinfenlei = Utils.castView(view, R.id.tv_chanpinfenlei, "field 'tvChanpinfenlei'", TextView.class);
    viewTvChanpinfenlei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llRight is bound without a listener, between the category text and the detail entry.
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dianpuxiangqing, "field 'tvDianpuxiangqing' and method 'onViewClicked'");
    target.tvDianpuxiangqing = Utils.castView(view, R.id.tv_dianpuxiangqing, "field 'tvDianpuxiangqing'", TextView.class);
    viewTvDianpuxiangqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onViewClicked'");
    target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    viewRlShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last lookup. Because the lookups run in order, any view missing from the layout stops
    // the binding at that point, before the later fields are set.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    viewTvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the fields can still be cleared after this.target is set to null.
    ShopDetailActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the other steps makes the guard above catch a second call, even
    // if a later step fails.
    this.target = null;

    // All twenty-eight fields are nulled in the order they were bound, so the activity keeps no
    // references to its views.
    target.title = null;
    target.searchEdt = null;
    target.iv1 = null;
    target.tv1 = null;
    target.rl1 = null;
    target.iv2 = null;
    target.tv2 = null;
    target.rl2 = null;
    target.iv3 = null;
    target.tv3 = null;
    target.rl3 = null;
    target.banner = null;
    target.ivHeader = null;
    target.ivName = null;
    target.tvAddress = null;
    target.tvCount = null;
    target.tvShoucang = null;
    target.tvKefu = null;
    target.rvList = null;
    target.ivDantu = null;
    target.nrvList = null;
    target.tvChanpinyangben = null;
    target.tvXunjiadan = null;
    target.tvChanpinfenlei = null;
    target.llRight = null;
    target.tvDianpuxiangqing = null;
    target.rlShop = null;
    target.tvCancle = null;

    // Listeners are removed through the held views because the target's fields are already null.
    viewSearchEdt.setOnClickListener(null);
    // Each kept view is nulled after its listener is removed, so the binder also stops holding the
    // views.
    viewSearchEdt = null;
    viewRl1.setOnClickListener(null);
    viewRl1 = null;
    viewRl2.setOnClickListener(null);
    viewRl2 = null;
    viewRl3.setOnClickListener(null);
    viewRl3 = null;
    viewTvShoucang.setOnClickListener(null);
    viewTvShoucang = null;
    viewTvKefu.setOnClickListener(null);
    viewTvKefu = null;
    viewTvChanpinyangben.setOnClickListener(null);
    viewTvChanpinyangben = null;
    viewTvXunjiadan.setOnClickListener(null);
    viewTvXunjiadan = null;
    viewTvChanpinfenlei.setOnClickListener(null);
    viewTvChanpinfenlei = null;
    viewTvDianpuxiangqing.setOnClickListener(null);
    viewTvDianpuxiangqing = null;
    viewRlShop.setOnClickListener(null);
    viewRlShop = null;
    viewTvCancle.setOnClickListener(null);
    viewTvCancle = null;
  }
}
