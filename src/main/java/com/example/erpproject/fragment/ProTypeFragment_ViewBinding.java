/*
 * Binds the category fragment's list and refresh layout by id when created, and sets both fields
 * back to null on unbind, which can succeed only once.
 */
package com.example.erpproject.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProTypeFragment_ViewBinding implements Unbinder {
  private ProTypeFragment target;

  public ProTypeFragment_ViewBinding(ProTypeFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProTypeFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
