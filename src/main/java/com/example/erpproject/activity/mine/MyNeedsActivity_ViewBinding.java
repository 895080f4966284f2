/*
 * Wires the needs screen's title bar, swipeable pager and tab strip into the activity's fields
 * when built, and nulls them in unbind(), which throws if called a second time.
 */
package com.example.erpproject.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;
import com.example.erpproject.weight.ViewPagerSlide;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds MyNeedsActivity's title, pager and tabs by id. unbind() releases them again.
 */
public class MyNeedsActivity_ViewBinding implements Unbinder {
  private MyNeedsActivity target;

  /**
   * Searches from the window's decor view, so this constructor needs setContentView to have run
   * already.
   */
  public MyNeedsActivity_ViewBinding(MyNeedsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyNeedsActivity_ViewBinding(MyNeedsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    // The pager is bound as ViewPagerSlide, the type whose setSlide the activity calls after
    // setting its adapter.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerSlide.class);
    target.bottomTablayout = Utils.findRequiredViewAsType(source, R.id.bottom_tablayout, "field 'bottomTablayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MyNeedsActivity target = this.target;
    // Clearing target before the fields means a repeated unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.viewPager = null;
    target.bottomTablayout = null;
  }
}
