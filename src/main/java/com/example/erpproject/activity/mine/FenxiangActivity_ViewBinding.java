/*
 * Connects FenxiangActivity's seven @BindView fields to views in a root view and sends clicks on
 * four of them to onViewClicked; unbind clears the fields and detaches those listeners.
 */
package com.example.erpproject.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;

public class FenxiangActivity_ViewBinding implements Unbinder {
  private FenxiangActivity target;

  private View tvBaocuntupianClickView;

  private View tvFizhulianjieClickView;

  private View ivWeixinClickView;

  private View ivQqClickView;

  public FenxiangActivity_ViewBinding(FenxiangActivity target) {
    // Without an explicit root, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FenxiangActivity_ViewBinding(final FenxiangActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, so layout
    // mismatches fail during binding.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    View view;
    // Each clickable view is found, cast into its field, and kept in its own ClickView field so
    // unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.tv_baocuntupian, "field 'tvBaocuntupian' and method 'onViewClicked'");
    target.tvBaocuntupian = Utils.castView(view, R.id.tv_baocuntupian, "field 'tvBaocuntupian'", TextView.class);
    tvBaocuntupianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can choose the action by switching
        // on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fizhulianjie, "field 'tvFizhulianjie' and method 'onViewClicked'");
    target.tvFizhulianjie = Utils.castView(view, R.id.tv_fizhulianjie, "field 'tvFizhulianjie'", TextView.class);
    tvFizhulianjieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'onViewClicked'");
    target.ivWeixin = Utils.castView(view, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    ivWeixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivErweima and ivBack get no listener here; ivBack's click handler is set in the activity's
    // initview.
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    ivQqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FenxiangActivity target = this.target;
    // Unbinding works once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvBaocuntupian = null;
    target.tvFizhulianjie = null;
    target.ivWeixin = null;
    target.ivErweima = null;
    target.ivBack = null;
    target.ivQq = null;

    // Listeners are removed through the kept view references, because the target's fields were
    // nulled just above.
    tvBaocuntupianClickView.setOnClickListener(null);
    tvBaocuntupianClickView = null;
    tvFizhulianjieClickView.setOnClickListener(null);
    tvFizhulianjieClickView = null;
    ivWeixinClickView.setOnClickListener(null);
    ivWeixinClickView = null;
    ivQqClickView.setOnClickListener(null);
    ivQqClickView = null;
  }
}
