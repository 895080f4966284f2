/*
 * Connects SubTuikuan1Activity's fields to views found under a root view and routes taps on the
 * two option rows to onViewClicked. The constructor assigns each field with a required,
 * type-checked lookup. unbind throws if it has already run; otherwise it nulls every field and
 * removes both row listeners, so the views no longer reference the activity.
 */
package com.example.erpproject.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;

public class SubTuikuan1Activity_ViewBinding implements Unbinder {
  private SubTuikuan1Activity target;

  private View llTuikuan1View;

  private View llTuikuan2View;

  /**
   * Searches the activity's window decor view.
   */
  public SubTuikuan1Activity_ViewBinding(SubTuikuan1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubTuikuan1Activity_ViewBinding(final SubTuikuan1Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, so the
    // layout and the fields must agree.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBianhao = Utils.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tvBianhao'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvXnum = Utils.findRequiredViewAsType(source, R.id.tv_xnum, "field 'tvXnum'", TextView.class);
    // The row view is kept in llTuikuan1View so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_tuikuan1, "field 'llTuikuan1' and method 'onViewClicked'");
    target.llTuikuan1 = Utils.castView(view, R.id.ll_tuikuan1, "field 'llTuikuan1'", LinearLayout.class);
    llTuikuan1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through so that onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuikuan2, "field 'llTuikuan2' and method 'onViewClicked'");
    target.llTuikuan2 = Utils.castView(view, R.id.ll_tuikuan2, "field 'llTuikuan2'", LinearLayout.class);
    llTuikuan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the same handler as the first row; the view id tells the two rows apart.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubTuikuan1Activity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.ivGood = null;
    target.tvName = null;
    target.tvBianhao = null;
    target.tvGuige = null;
    target.tvGoodPrice = null;
    target.tvXnum = null;
    target.llTuikuan1 = null;
    target.llTuikuan2 = null;

    // Removing the listeners drops the anonymous classes' hold on target.
    llTuikuan1View.setOnClickListener(null);
    llTuikuan1View = null;
    llTuikuan2View.setOnClickListener(null);
    llTuikuan2View = null;
  }
}
