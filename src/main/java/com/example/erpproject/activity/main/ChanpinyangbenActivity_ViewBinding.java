/*
 * Connects ChanpinyangbenActivity's annotated fields to views in its layout and routes tv_submit
 * clicks to onViewClicked; unbind undoes both. The one-argument constructor searches from the
 * window's decor view. Each required lookup throws if the id is absent or the view has another
 * type.
 */
package com.example.erpproject.activity.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.WriteTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChanpinyangbenActivity_ViewBinding implements Unbinder {
  private ChanpinyangbenActivity target;

  /**
   * Holds the tv_submit view so that unbind can remove its click listener after target's fields
   * are cleared.
   */
  private View view7f090478;

  @UiThread
  public ChanpinyangbenActivity_ViewBinding(ChanpinyangbenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChanpinyangbenActivity_ViewBinding(final ChanpinyangbenActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WriteTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvLiucheng = Utils.findRequiredViewAsType(source, R.id.tv_liucheng, "field 'tvLiucheng'", TextView.class);
    // tv_submit is looked up once and used both for the field and for the click listener.
    // DebouncingOnClickListener drops clicks that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f090478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanpinyangbenActivity target = this.target;
    // A second unbind call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.tvLiucheng = null;
    target.tvSubmit = null;

    view7f090478.setOnClickListener(null);
    view7f090478 = null;
  }
}
