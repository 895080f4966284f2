/*
 * Fills the six annotated view fields of GoodslistActivity with views found by id, and nulls them
 * on unbind. The lookup root is the window's decor view unless another view is passed in. A
 * missing id or a wrong view class throws while binding. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.example.erpproject.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.WriteTitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public class GoodslistActivity_ViewBinding implements Unbinder {
  private GoodslistActivity target;

  @UiThread
  public GoodslistActivity_ViewBinding(GoodslistActivity target) {
    // Delegates with the decor view so the ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodslistActivity_ViewBinding(GoodslistActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WriteTitleBar.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.searchCarEdt = Utils.findRequiredViewAsType(source, R.id.search_car_edt, "field 'searchCarEdt'", EditText.class);
    // The field named ViewPager shares its name with the ViewPager class; it is always reached
    // through target here, so the class literal on this line still means the type.
    target.ViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'ViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    GoodslistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind call trips the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are released.
    target.title = null;
    target.tvSearch = null;
    target.rlSearch = null;
    target.searchCarEdt = null;
    target.ViewPager = null;
    target.tabLayout = null;
  }
}
