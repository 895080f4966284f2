/*
 * Looks up the views of the shopping-cart screen by id, stores them in the fields of a
 * ShopCarListActivity, and attaches click handlers to the settlement button and the delete and
 * clear texts. All three handlers call the same target.onViewClicked, which has to tell the clicks
 * apart by view id. Those three views are also kept in private fields so that unbind can detach
 * their listeners. unbind nulls every field and works only once; a second call throws.
 */
package com.example.erpproject.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCarListActivity_ViewBinding implements Unbinder {
  private ShopCarListActivity target;

  private View view2131755234;

  private View view2131757069;

  private View view2131757072;

  /**
   * Searches the activity window's decor view, so the layout must already be set. Otherwise the
   * required lookups throw.
   */
  public ShopCarListActivity_ViewBinding(ShopCarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCarListActivity_ViewBinding(final ShopCarListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType fails fast if the id is absent or the view has another type. The
    // quoted text is used only in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.checkBoxAll = Utils.findRequiredViewAsType(source, R.id.check_box_all, "field 'checkBoxAll'", CheckBox.class);
    target.layoutSelectAll = Utils.findRequiredViewAsType(source, R.id.layout_select_all, "field 'layoutSelectAll'", LinearLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tv_extra, "field 'tvExtra'", TextView.class);
    target.llExtra = Utils.findRequiredViewAsType(source, R.id.ll_extra, "field 'llExtra'", LinearLayout.class);
    // Uses findRequiredView followed by castView instead of findRequiredViewAsType because the
    // plain View is also needed to attach the listener and to clear it later.
    view = Utils.findRequiredView(source, R.id.btn_settlement, "field 'btnSettlement' and method 'onViewClicked'");
    target.btnSettlement = Utils.castView(view, R.id.btn_settlement, "field 'btnSettlement'", Button.class);
    view2131755234 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131757069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view2131757072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCarListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.checkBoxAll = null;
    target.layoutSelectAll = null;
    target.tvTotalPrice = null;
    target.tvExtra = null;
    target.llExtra = null;
    target.btnSettlement = null;
    target.layoutBottom = null;
    target.tvNumber = null;
    target.tvDelete = null;
    target.tvClear = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer keep it reachable.
    view2131755234.setOnClickListener(null);
    view2131755234 = null;
    view2131757069.setOnClickListener(null);
    view2131757069 = null;
    view2131757072.setOnClickListener(null);
    view2131757072 = null;
  }
}
