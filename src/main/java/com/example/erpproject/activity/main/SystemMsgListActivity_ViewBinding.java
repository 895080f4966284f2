/*
 * Assigns the title bar, recycler list and refresh layout, found by id, into SystemMsgListActivity
 * and nulls them again on unbind. When no root is given, the window's decor view is used for the
 * lookups. A missing required view fails with a message naming the field. A second unbind throws,
 * because target is cleared on the first.
 */
package com.example.erpproject.activity.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.WriteTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemMsgListActivity_ViewBinding implements Unbinder {
  private SystemMsgListActivity target;

  public SystemMsgListActivity_ViewBinding(SystemMsgListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemMsgListActivity_ViewBinding(SystemMsgListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WriteTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SystemMsgListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.refreshLayout = null;
  }
}
