/*
 * Binds the views of a detail screen into fields of SkillFileDetailActivity with ButterKnife
 * helpers and sends clicks on two text views to the activity's single onViewClicked method. The
 * constructor fills every field and attaches debounced listeners. unbind undoes this once,
 * clearing the fields and detaching the listeners.
 */
package com.example.erpproject.activity.file;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;
import com.example.erpproject.weight.banner.ChangeBanner;

public class SkillFileDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as "bindings already cleared".
   */
  private SkillFileDetailActivity target;

  /**
   * Kept apart from target.tvShoucang so unbind can still detach the listener after it has nulled
   * the activity's fields.
   */
  private View shoucangView;

  private View xiazaiView;

  /**
   * Searches from the window's decor view, so this works only after the activity's content view is
   * set; otherwise the first required lookup throws.
   */
  public SkillFileDetailActivity_ViewBinding(SkillFileDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkillFileDetailActivity_ViewBinding(final SkillFileDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing under source or the view has
    // another type; the quoted text names the field in that message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ChangeBanner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", TextView.class);
    target.tvDianhua = Utils.findRequiredViewAsType(source, R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    // Found once and then cast, because the same view fills tvShoucang and also gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_shoucang, "field 'tvShoucang' and method 'onViewClicked'");
    target.tvShoucang = Utils.castView(view, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    shoucangView = view;
    // A debounced click that arrives before the previous one is re-enabled on the main thread is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiazai, "field 'tvXiazai' and method 'onViewClicked'");
    target.tvXiazai = Utils.castView(view, R.id.tv_xiazai, "field 'tvXiazai'", TextView.class);
    xiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYouxiang = Utils.findRequiredViewAsType(source, R.id.tv_youxiang, "field 'tvYouxiang'", TextView.class);
  }

  @Override
  public void unbind() {
    SkillFileDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.title = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvLianxiren = null;
    target.tvDianhua = null;
    target.tvWeixin = null;
    target.tvQq = null;
    target.tvJianjie = null;
    target.tvShoucang = null;
    target.tvXiazai = null;
    target.tvYouxiang = null;

    // Detaching the anonymous listener, which captures target, stops the view from keeping the
    // activity reachable.
    shoucangView.setOnClickListener(null);
    shoucangView = null;
    xiazaiView.setOnClickListener(null);
    xiazaiView = null;
  }
}
