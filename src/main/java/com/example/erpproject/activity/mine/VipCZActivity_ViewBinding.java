/*
 * Binds VipCZActivity's views for ButterKnife. The constructor looks up each view by id in the
 * source view, assigns it to the matching activity field, and wires the three clickable views to
 * onViewClicked through debouncing listeners. unbind undoes this by clearing the fields and
 * listeners, and it may run only once.
 */
package com.example.erpproject.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.WriteTitleBar;

public class VipCZActivity_ViewBinding implements Unbinder {
  private VipCZActivity target;

  /**
   * The clickable views are kept here as well, so unbind can remove their listeners after the
   * activity fields are cleared.
   */
  private View tvSubmitView;
  private View tvSubmit1View;
  private View tvXieyiView;

  public VipCZActivity_ViewBinding(VipCZActivity target) {
    // This form binds against the window's decor view, so it must run after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public VipCZActivity_ViewBinding(final VipCZActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is missing or has the wrong type, and the quoted
    // description names the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WriteTitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // dispatched, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit1, "field 'tvSubmit1' and method 'onViewClicked'");
    target.tvSubmit1 = Utils.castView(view, R.id.tv_submit1, "field 'tvSubmit1'", TextView.class);
    tvSubmit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.llXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    target.ivTupian = Utils.findRequiredViewAsType(source, R.id.iv_tupian, "field 'ivTupian'", ImageView.class);
  }

  @Override
  public void unbind() {
    VipCZActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvSubmit = null;
    target.tvSubmit1 = null;
    target.cb = null;
    target.tvXieyi = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.llXieyi = null;
    target.ivTupian = null;

    // Removing the listeners drops each anonymous listener's reference to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvSubmit1View.setOnClickListener(null);
    tvSubmit1View = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
  }
}
