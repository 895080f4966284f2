/*
 * Connects XunjiadanActivity to its layout: the constructor finds the title bar, list, submit
 * button and refresh layout under a root view and stores them in the activity's fields, and unbind
 * clears them again. The one-argument constructor uses the window's decor view as that root, so it
 * must run after the content view is set.
 */
package com.example.erpproject.activity.main;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.WriteTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XunjiadanActivity_ViewBinding implements Unbinder {
  private XunjiadanActivity target;

  private View btnSubView;

  public XunjiadanActivity_ViewBinding(XunjiadanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XunjiadanActivity_ViewBinding(final XunjiadanActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WriteTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    // The button needs both a field and a click handler, so it is found once, cast separately, and
    // the raw view is kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XunjiadanActivity target = this.target;
    // A second unbind call throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.btnSub = null;
    target.refreshLayout = null;

    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
