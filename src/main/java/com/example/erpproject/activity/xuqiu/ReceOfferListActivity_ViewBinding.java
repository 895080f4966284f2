/*
 * Populates ReceOfferListActivity's title bar, list and refresh layout fields by looking up each
 * id under a root view, and nulls them again in unbind(). Until the constructor runs those fields
 * stay null.
 */
package com.example.erpproject.activity.xuqiu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceOfferListActivity_ViewBinding implements Unbinder {
  private ReceOfferListActivity target;

  @UiThread
  public ReceOfferListActivity_ViewBinding(ReceOfferListActivity target) {
    // With no root view passed in, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceOfferListActivity_ViewBinding(ReceOfferListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceOfferListActivity target = this.target;
    // A second unbind() throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.refreshLayout = null;
  }
}
