/*
 * Wires SearchActivity's views and click handlers, and clears them again in unbind. The
 * one-argument constructor uses the window's decor view as the root for the lookups. The
 * two-argument constructor finds each id, casts it to the field's type and assigns it into the
 * activity. A missing required view fails with a message naming the field. References to the three
 * clickable views are kept here so unbind can detach their listeners.
 */
package com.example.erpproject.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.SearchFlowLayout;
import com.example.erpproject.weight.WriteTitleBar;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Nulled on the first unbind. That is how a repeated unbind is detected.
   */
  private SearchActivity target;

  private View tvSearchView;

  private View rlSearchView;

  private View tvClearView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WriteTitleBar.class);
    // tv_search, rl_search and tv_clear each get a DebouncingOnClickListener that forwards to
    // onViewClicked. It drops a click that arrives right after a previous one, so a rapid double
    // tap starts only one search.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // Kept so unbind can remove this listener later.
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchCarEdt = Utils.findRequiredViewAsType(source, R.id.search_car_edt, "field 'searchCarEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", ImageView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowLayoutSearchHistory = Utils.findRequiredViewAsType(source, R.id.flowLayout_search_history, "field 'flowLayoutSearchHistory'", SearchFlowLayout.class);
    target.flowLayoutSearchHot = Utils.findRequiredViewAsType(source, R.id.flowLayout_search_hot, "field 'flowLayoutSearchHot'", SearchFlowLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbind.
    target.title = null;
    target.tvSearch = null;
    target.rlSearch = null;
    target.searchCarEdt = null;
    target.tvClear = null;
    target.flowLayoutSearchHistory = null;
    target.flowLayoutSearchHot = null;
    target.scroll = null;
    target.listview = null;

    // Each listener captures the activity. Removing them stops the views from keeping a reference
    // back to it.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
