/*
 * Binds the three view fields of JiesuanxinxiActivity by id and routes clicks on btn_sub and
 * tv_money to its onViewClicked. The clicked views are also held in their own fields, so unbind
 * can remove the listeners after the target's fields are nulled. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.example.erpproject.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.WriteTitleBar;

public class JiesuanxinxiActivity_ViewBinding implements Unbinder {
  private JiesuanxinxiActivity target;

  /**
   * Held apart from the target's fields because unbind nulls those first but still needs these
   * views to detach their listeners.
   */
  private View btnSubView;
  private View tvMoneyView;

  @UiThread
  public JiesuanxinxiActivity_ViewBinding(JiesuanxinxiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiesuanxinxiActivity_ViewBinding(final JiesuanxinxiActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WriteTitleBar.class);
    // A single lookup serves both the field and the click listener; the description names both so
    // an error reports which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on btn_sub does
    // not start OrderPayActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiesuanxinxiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnSub = null;
    target.tvMoney = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which reference
    // the activity.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
  }
}
