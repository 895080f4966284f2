/*
 * Assigns DiscountListActivity's title, rv_list and refreshLayout fields from its layout and sets
 * them back to null in unbind; no click listeners are attached. The one-argument constructor looks
 * views up from the window's decor view. Every lookup throws if the id is absent or the view has
 * another type.
 */
package com.example.erpproject.activity.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscountListActivity_ViewBinding implements Unbinder {
  private DiscountListActivity target;

  @UiThread
  public DiscountListActivity_ViewBinding(DiscountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountListActivity_ViewBinding(DiscountListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountListActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.refreshLayout = null;
  }
}
