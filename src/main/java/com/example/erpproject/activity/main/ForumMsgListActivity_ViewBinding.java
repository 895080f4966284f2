/*
 * Connects the three annotated view fields of ForumMsgListActivity to views looked up by id, and
 * nulls them again on unbind. The one-argument constructor searches the window's decor view, so
 * the ids must exist anywhere in the activity's layout. unbind works only once; a second call
 * throws IllegalStateException.
 */
package com.example.erpproject.activity.main;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.WriteTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ForumMsgListActivity_ViewBinding implements Unbinder {
  private ForumMsgListActivity target;

  @UiThread
  public ForumMsgListActivity_ViewBinding(ForumMsgListActivity target) {
    // Uses the decor view as the search root, so ids are found anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumMsgListActivity_ViewBinding(ForumMsgListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class, so a
    // layout mismatch fails at bind time instead of at first use.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WriteTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ForumMsgListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind fails on the null check above.
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.refreshLayout = null;
  }
}
