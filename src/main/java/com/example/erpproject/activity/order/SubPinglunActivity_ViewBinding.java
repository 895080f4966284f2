/*
 * Attaches SubPinglunActivity's views and its submit click, and detaches them again. The
 * constructors look up each id under the source view and assign the activity's fields; unbind
 * clears those fields and removes the click listener.
 */
package com.example.erpproject.activity.order;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.RatingBar;
import com.example.erpproject.weight.TitleBar;

public class SubPinglunActivity_ViewBinding implements Unbinder {
  private SubPinglunActivity target;

  private View btnSubView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public SubPinglunActivity_ViewBinding(SubPinglunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubPinglunActivity_ViewBinding(final SubPinglunActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    target.wuliu = Utils.findRequiredViewAsType(source, R.id.wuliu, "field 'wuliu'", RatingBar.class);
    target.fuwu = Utils.findRequiredViewAsType(source, R.id.fuwu, "field 'fuwu'", RatingBar.class);
    // The lookup fails with an exception naming this description if R.id.btn_sub is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    // Repeat clicks in quick succession are filtered out before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubPinglunActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.wuliu = null;
    target.fuwu = null;
    target.btnSub = null;

    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
