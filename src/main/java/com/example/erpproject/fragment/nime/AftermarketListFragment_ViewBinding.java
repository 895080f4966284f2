/*
 * Connects three views of an AftermarketListFragment layout to the fragment's fields, and releases
 * them again. The constructor looks up rv_list, refreshLayout and ll_null in the given view and
 * checks the type of each. Each lookup throws if the view is missing or of the wrong type.
 */
package com.example.erpproject.fragment.nime;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AftermarketListFragment_ViewBinding implements Unbinder {
  private AftermarketListFragment target;

  public AftermarketListFragment_ViewBinding(AftermarketListFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
  }

  /**
   * Clears the target first, so a second call sees null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    AftermarketListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the view fields to null keeps the fragment from holding views that are no longer
    // shown.
    target.rvList = null;
    target.refreshLayout = null;
    target.llNull = null;
  }
}
