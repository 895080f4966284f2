/*
 * Connects TixianListActivity's title bar, record list, refresh layout and empty-state layout to
 * their views, failing at once if any id is missing from the layout. unbind() nulls these fields
 * so the activity stops holding the views, and it throws if called a second time.
 */
package com.example.erpproject.activity.order;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TixianListActivity_ViewBinding implements Unbinder {
  private TixianListActivity target;

  public TixianListActivity_ViewBinding(TixianListActivity target) {
    // Looks up views from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public TixianListActivity_ViewBinding(TixianListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TixianListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.llNull = null;
  }
}
