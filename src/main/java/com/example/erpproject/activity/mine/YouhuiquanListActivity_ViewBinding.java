/*
 * Connects YouhuiquanListActivity's three view fields to the views with matching ids, and nulls
 * them again on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails, naming the field in its message, when an id is absent or has
 * another type.
 */
package com.example.erpproject.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YouhuiquanListActivity_ViewBinding implements Unbinder {
  private YouhuiquanListActivity target;

  public YouhuiquanListActivity_ViewBinding(YouhuiquanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YouhuiquanListActivity_ViewBinding(YouhuiquanListActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
  }

  @Override
  public void unbind() {
    YouhuiquanListActivity target = this.target;
    // Bindings can be cleared only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.title = null;
  }
}
