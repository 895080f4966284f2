/*
 * Connects the views of RemainMoneyActivity's layout to its fields and forwards clicks on
 * tvChongzhi and tvTixian to its onViewClicked(View) handler. The one-argument constructor
 * searches the activity window's decor view. The two-argument constructor looks up each id, casts
 * the view to the field's type and assigns it, failing on any missing or mistyped view. Both
 * clickable views are kept so unbind can detach their listeners after nulling the six fields, and
 * unbind may run only once per binding.
 */
package com.example.erpproject.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RemainMoneyActivity_ViewBinding implements Unbinder {
  private RemainMoneyActivity target;

  /**
   * Reference kept only for detaching the listener in unbind.
   */
  private View tvChongzhiView;

  private View tvTixianView;

  public RemainMoneyActivity_ViewBinding(RemainMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemainMoneyActivity_ViewBinding(final RemainMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Fetched untyped first because the same view is both the tvChongzhi field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi' and method 'onViewClicked'");
    target.tvChongzhi = Utils.castView(view, R.id.tv_chongzhi, "field 'tvChongzhi'", TextView.class);
    tvChongzhiView = view;
    // The clicked view is passed on, so the activity's switch can pick AddMoneyActivity or
    // TixianActivity by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
    target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    tvTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    RemainMoneyActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.tvChongzhi = null;
    target.tvTixian = null;
    target.tvBalance = null;

    // Clearing the listeners releases the anonymous classes that captured the activity.
    tvChongzhiView.setOnClickListener(null);
    tvChongzhiView = null;
    tvTixianView.setOnClickListener(null);
    tvTixianView = null;
  }
}
