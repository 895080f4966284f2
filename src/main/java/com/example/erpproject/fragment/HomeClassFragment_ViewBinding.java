/*
 * Connects a HomeClassFragment's view fields to children of a given root view, sends clicks on
 * three of them to the fragment's onViewClicked, and undoes all of this on unbind. The constructor
 * finds each view by id, casts it to the field's type and stores it on the target. It also keeps
 * the three clickable views in its own fields so unbind can remove their listeners. unbind may run
 * once, after the constructor; a second call throws.
 */
package com.example.erpproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeClassFragment_ViewBinding implements Unbinder {
  /**
   * Used by unbind to clear the fragment's fields; it is set to null there, which is how a
   * repeated unbind is detected.
   */
  private HomeClassFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the search text view.
   */
  private View view7f090315;

  private View view7f0902df;

  private View view7f0902c1;

  /**
   * Butter Knife's findRequiredView fails with the quoted field description when an id is absent
   * from source, so a layout missing any of these ids fails here, not on first use.
   */
  public HomeClassFragment_ViewBinding(final HomeClassFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.search_edt, "field 'searchEdt' and method 'onViewClicked'");
    target.searchEdt = Utils.castView(view, R.id.search_edt, "field 'searchEdt'", TextView.class);
    view7f090315 = view;
    // DebouncingOnClickListener ignores a click that arrives while another such click is still
    // pending in the same frame, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shares the same fragment handler as the search text; onViewClicked tells the two apart by
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view7f0902df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homepageTotalPager = Utils.findRequiredViewAsType(source, R.id.homepage_total_pager, "field 'homepageTotalPager'", ViewPager.class);
    target.nrsvList = Utils.findRequiredViewAsType(source, R.id.nrsv_list, "field 'nrsvList'", NoScrollRecyclerview.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvUnpaidCount = Utils.findRequiredViewAsType(source, R.id.tv_unpaidCount, "field 'tvUnpaidCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_xuqiu, "field 'rlAddXuqiu' and method 'onViewClicked'");
    target.rlAddXuqiu = Utils.castView(view, R.id.rl_add_xuqiu, "field 'rlAddXuqiu'", RelativeLayout.class);
    view7f0902c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.ivGotop = Utils.findRequiredViewAsType(source, R.id.iv_gotop, "field 'ivGotop'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeClassFragment target = this.target;
    // The target is read and nulled first, so a second unbind finds null and throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.searchEdt = null;
    target.rlSearch = null;
    target.homepageTotalPager = null;
    target.nrsvList = null;
    target.ivAdd = null;
    target.tvUnpaidCount = null;
    target.rlAddXuqiu = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.ivGotop = null;

    // The anonymous listeners capture target, so they are removed and the view references dropped
    // so these views no longer reach the fragment.
    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
  }
}
