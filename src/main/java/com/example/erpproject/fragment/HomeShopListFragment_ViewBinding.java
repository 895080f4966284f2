/*
 * Connects HomeShopListFragment to the views of its inflated layout. The constructor finds the
 * title bar, the list and the refresh layout under source and assigns them, throwing if an id is
 * missing or has another type. No click listeners are set. unbind() nulls the three fields and
 * throws if called a second time.
 */
package com.example.erpproject.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds HomeShopListFragment's three annotated fields to the views of its inflated layout.
 */
public class HomeShopListFragment_ViewBinding implements Unbinder {
  private HomeShopListFragment target;

  /**
   * There is no single-argument form, so the fragment's root view must be passed as source.
   */
  public HomeShopListFragment_ViewBinding(HomeShopListFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeShopListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.refreshLayout = null;
  }
}
