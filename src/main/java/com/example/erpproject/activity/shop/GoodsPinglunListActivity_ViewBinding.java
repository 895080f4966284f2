/*
 * Binds the four views of GoodsPinglunListActivity by id when ButterKnife.bind runs in the
 * activity, and sets them back to null on unbind.
 */
package com.example.erpproject.activity.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsPinglunListActivity_ViewBinding implements Unbinder {
  private GoodsPinglunListActivity target;

  public GoodsPinglunListActivity_ViewBinding(GoodsPinglunListActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsPinglunListActivity_ViewBinding(GoodsPinglunListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.rvList2 = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'rvList2'", NoScrollRecyclerview.class);
    target.rvList3 = Utils.findRequiredViewAsType(source, R.id.rv_list3, "field 'rvList3'", NoScrollRecyclerview.class);
  }

  @Override
  public void unbind() {
    GoodsPinglunListActivity target = this.target;
    // A second unbind throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.title = null;
    target.rvList2 = null;
    target.rvList3 = null;
  }
}
