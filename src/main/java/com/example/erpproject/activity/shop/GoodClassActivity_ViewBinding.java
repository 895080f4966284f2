/*
 * Assigns GoodClassActivity's six view fields from the inflated layout by id, and clears them on
 * unbind. The one-argument constructor uses the window's decor view as the search root, so it must
 * run after setContentView. findRequiredViewAsType throws if an id is missing or has the wrong
 * class.
 */
package com.example.erpproject.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;
import com.example.erpproject.weight.VerViewPagerSlide;

public class GoodClassActivity_ViewBinding implements Unbinder {
  private GoodClassActivity target;

  @UiThread
  public GoodClassActivity_ViewBinding(GoodClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodClassActivity_ViewBinding(GoodClassActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tools = Utils.findRequiredViewAsType(source, R.id.tools, "field 'tools'", LinearLayout.class);
    target.toolsScrlllview = Utils.findRequiredViewAsType(source, R.id.tools_scrlllview, "field 'toolsScrlllview'", ScrollView.class);
    target.resourcePager = Utils.findRequiredViewAsType(source, R.id.resource_pager, "field 'resourcePager'", VerViewPagerSlide.class);
  }

  @Override
  public void unbind() {
    GoodClassActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind hit the check above.
    this.target = null;

    target.title = null;
    target.searchEdt = null;
    target.rlSearch = null;
    target.tools = null;
    target.toolsScrlllview = null;
    target.resourcePager = null;
  }
}
