/*
 * Connects XunjiadanxunjiaDetailActivity's bound fields to views looked up under a root view, and
 * routes clicks on the eight contact rows to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as the root, and the two-argument constructor does all the lookups,
 * failing when a required id is absent. Each clickable view is also kept in its own field so that
 * unbind can detach its listener. unbind nulls the activity's fields and its own, and a second
 * call throws IllegalStateException.
 */
package com.example.erpproject.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;

public class XunjiadanxunjiaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private XunjiadanxunjiaDetailActivity target;

  /**
   * Clickable row views held only so unbind can clear their listeners; each one is paired with one
   * tv_* id in the constructor below.
   */
  private View view7f0903ca;

  private View view7f09049b;

  private View view7f090448;

  private View view7f0904c5;

  private View view7f0903cb;

  private View view7f09049c;

  private View view7f090449;

  private View view7f0904c6;

  public XunjiadanxunjiaDetailActivity_ViewBinding(XunjiadanxunjiaDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XunjiadanxunjiaDetailActivity_ViewBinding(final XunjiadanxunjiaDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable row: it is looked up untyped, cast into the activity field, stored
    // in its holder field and then given a listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    // Rows that take no clicks are looked up and cast in one call, with no listener attached.
    target.tvQiyemingcheng = Utils.findRequiredViewAsType(source, R.id.tv_qiyemingcheng, "field 'tvQiyemingcheng'", TextView.class);
    target.tvChanpinmingcheng = Utils.findRequiredViewAsType(source, R.id.tv_chanpinmingcheng, "field 'tvChanpinmingcheng'", TextView.class);
    target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", TextView.class);
    target.tvXunjiadanbianhao = Utils.findRequiredViewAsType(source, R.id.tv_xunjiadanbianhao, "field 'tvXunjiadanbianhao'", TextView.class);
    target.tvLiuyan = Utils.findRequiredViewAsType(source, R.id.tv_liuyan, "field 'tvLiuyan'", TextView.class);
    // The description string names the field and method for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_dianhua, "field 'tvDianhua' and method 'onViewClicked'");
    target.tvDianhua = Utils.castView(view, R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
    view7f0903ca = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread after a handled click, so a quick double tap dials or copies only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onViewClicked'");
    target.tvWeixin = Utils.castView(view, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    view7f09049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view7f090448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_youxiang, "field 'tvYouxiang' and method 'onViewClicked'");
    target.tvYouxiang = Utils.castView(view, R.id.tv_youxiang, "field 'tvYouxiang'", TextView.class);
    view7f0904c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The supplier company and contact-name rows are display-only, like the buyer rows above.
    target.tvQiyemingcheng2 = Utils.findRequiredViewAsType(source, R.id.tv_qiyemingcheng2, "field 'tvQiyemingcheng2'", TextView.class);
    target.tvLianxiren2 = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren2, "field 'tvLianxiren2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dianhua2, "field 'tvDianhua2' and method 'onViewClicked'");
    target.tvDianhua2 = Utils.castView(view, R.id.tv_dianhua2, "field 'tvDianhua2'", TextView.class);
    view7f0903cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weixin2, "field 'tvWeixin2' and method 'onViewClicked'");
    target.tvWeixin2 = Utils.castView(view, R.id.tv_weixin2, "field 'tvWeixin2'", TextView.class);
    view7f09049c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq2, "field 'tvQq2' and method 'onViewClicked'");
    target.tvQq2 = Utils.castView(view, R.id.tv_qq2, "field 'tvQq2'", TextView.class);
    view7f090449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_youxiang2, "field 'tvYouxiang2' and method 'onViewClicked'");
    target.tvYouxiang2 = Utils.castView(view, R.id.tv_youxiang2, "field 'tvYouxiang2'", TextView.class);
    view7f0904c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XunjiadanxunjiaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails fast instead of touching views that
    // have already been released.
    this.target = null;

    // Drops the activity's view references so they no longer hold the layout after unbind.
    target.title = null;
    target.tvQiyemingcheng = null;
    target.tvChanpinmingcheng = null;
    target.tvLianxiren = null;
    target.tvXunjiadanbianhao = null;
    target.tvLiuyan = null;
    target.tvDianhua = null;
    target.tvWeixin = null;
    target.tvQq = null;
    target.tvYouxiang = null;
    target.tvQiyemingcheng2 = null;
    target.tvLianxiren2 = null;
    target.tvDianhua2 = null;
    target.tvWeixin2 = null;
    target.tvQq2 = null;
    target.tvYouxiang2 = null;

    // Removing each listener stops that row from calling onViewClicked on the activity after
    // unbind; the holder is nulled afterwards.
    view7f0903ca.setOnClickListener(null);
    view7f0903ca = null;
    view7f09049b.setOnClickListener(null);
    view7f09049b = null;
    view7f090448.setOnClickListener(null);
    view7f090448 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f0903cb.setOnClickListener(null);
    view7f0903cb = null;
    view7f09049c.setOnClickListener(null);
    view7f09049c = null;
    view7f090449.setOnClickListener(null);
    view7f090449 = null;
    view7f0904c6.setOnClickListener(null);
    view7f0904c6 = null;
  }
}
