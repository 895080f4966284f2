/*
 * Wires the views of OrderListActivity's layout into the activity's fields and routes clicks on
 * the search row to its no-argument onViewClicked handler. The one-argument constructor uses the
 * window's decor view as the search root and passes it to the two-argument constructor. That
 * constructor looks up every id, casts each view to the field's type and stores it on the target.
 * The binding keeps the target and the clickable view so that unbind, which may run only once, can
 * null the fields and detach the listener.
 */
package com.example.erpproject.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;
import com.example.erpproject.weight.ViewPagerSlide;
import com.google.android.material.tabs.TabLayout;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View rlSearchView;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    target.bottomTablayout = Utils.findRequiredViewAsType(source, R.id.bottom_tablayout, "field 'bottomTablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerSlide.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // The view is fetched untyped first because it serves both as the rlSearch field and as the
    // click source; a missing id fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    // The debouncing listener forwards a click to target.onViewClicked() without passing on which
    // view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.searchCarEdt = Utils.findRequiredViewAsType(source, R.id.search_car_edt, "field 'searchCarEdt'", EditText.class);
    target.rlSearchTop = Utils.findRequiredViewAsType(source, R.id.rl_search_top, "field 'rlSearchTop'", RelativeLayout.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // A second call finds target already null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomTablayout = null;
    target.viewPager = null;
    target.title = null;
    target.tvSearch = null;
    target.rlSearch = null;
    target.searchCarEdt = null;
    target.rlSearchTop = null;
    target.searchEdt = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
