/*
 * Connects three views of a NeedsGetFragment layout to the fragment's fields: rv_list as a
 * NoScrollRecyclerview, refreshLayout and ll_null. Each lookup is required and checks the type,
 * and it throws if the view is absent or does not match. unbind releases the fields.
 */
package com.example.erpproject.fragment.nime;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NeedsGetFragment_ViewBinding implements Unbinder {
  private NeedsGetFragment target;

  public NeedsGetFragment_ViewBinding(NeedsGetFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
  }

  /**
   * Clearing the target first makes a second unbind throw IllegalStateException and leaves the
   * fields alone.
   */
  @Override
  public void unbind() {
    NeedsGetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.llNull = null;
  }
}
