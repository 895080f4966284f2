/*
 * Finds six views of the favourites screen by id and stores them in the matching fields of a
 * ShoucangListActivity. unbind nulls those fields again. No click listeners are attached here.
 */
package com.example.erpproject.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoucangListActivity_ViewBinding implements Unbinder {
  private ShoucangListActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run first.
   */
  public ShoucangListActivity_ViewBinding(ShoucangListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoucangListActivity_ViewBinding(ShoucangListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoucangListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.searchEdt = null;
    target.rlSearch = null;
    target.llNull = null;
  }
}
