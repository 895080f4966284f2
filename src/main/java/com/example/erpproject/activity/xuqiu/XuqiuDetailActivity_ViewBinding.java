/*
 * Looks up each view of XuqiuDetailActivity's layout by resource id and stores it in the
 * activity's fields. Clicks on the two submit text views go to the activity's one onViewClicked
 * handler. The one-argument constructor binds against the window's decor view, so it must run
 * after the activity's content view is set. The two-argument constructor accepts any root view.
 * unbind undoes the work: it nulls every field and detaches both click listeners, and it may be
 * called only once.
 */
package com.example.erpproject.activity.xuqiu;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.xw.banner.Banner;

public class XuqiuDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. unbind sets this to null, and a null here is how a second unbind is
   * detected.
   */
  private XuqiuDetailActivity target;

  /**
   * The binding's own reference to the tv_submit view. It is kept because unbind nulls the
   * activity's field before it detaches this view's listener.
   */
  private View tvSubmitView;

  /**
   * Same role as tvSubmitView, for tv_submit1.
   */
  private View tvSubmit1View;

  public XuqiuDetailActivity_ViewBinding(XuqiuDetailActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content view can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public XuqiuDetailActivity_ViewBinding(final XuqiuDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.tvLine = Utils.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
    View view;
    // The view is fetched untyped first, so the same object serves the typed field, the stored
    // reference and the listener. A missing id or a view of another class fails here with a
    // message that names the field.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // Both buttons call the same handler and pass the clicked view, which lets onViewClicked tell
    // them apart. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit1, "field 'tvSubmit1' and method 'onViewClicked'");
    target.tvSubmit1 = Utils.castView(view, R.id.tv_submit1, "field 'tvSubmit1'", TextView.class);
    tvSubmit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFoot = Utils.findRequiredViewAsType(source, R.id.rl_foot, "field 'rlFoot'", RelativeLayout.class);
    target.tvChanpin = Utils.findRequiredViewAsType(source, R.id.tv_chanpin, "field 'tvChanpin'", TextView.class);
    target.nrsvList = Utils.findRequiredViewAsType(source, R.id.nrsv_list, "field 'nrsvList'", NoScrollRecyclerview.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
    target.tvXuqiushijian = Utils.findRequiredViewAsType(source, R.id.tv_xuqiushijian, "field 'tvXuqiushijian'", TextView.class);
    target.tvYouxianqi = Utils.findRequiredViewAsType(source, R.id.tv_youxianqi, "field 'tvYouxianqi'", TextView.class);
    target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", TextView.class);
    target.tvLianxidianhua = Utils.findRequiredViewAsType(source, R.id.tv_lianxidianhua, "field 'tvLianxidianhua'", TextView.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
  }

  @Override
  public void unbind() {
    XuqiuDetailActivity target = this.target;
    // A second call finds target already null and throws, so it never touches views it no longer
    // holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvLine = null;
    target.tvSubmit = null;
    target.tvSubmit1 = null;
    target.rlFoot = null;
    target.tvChanpin = null;
    target.nrsvList = null;
    target.banner = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvShuliang = null;
    target.tvXuqiushijian = null;
    target.tvYouxianqi = null;
    target.tvLianxiren = null;
    target.tvLianxidianhua = null;
    target.tvJianjie = null;

    // Listeners are removed through the binding's own references because the matching activity
    // fields were nulled above. After this, the views no longer call into the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvSubmit1View.setOnClickListener(null);
    tvSubmit1View = null;
  }
}
