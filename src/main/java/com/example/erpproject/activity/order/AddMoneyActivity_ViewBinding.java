/*
 * Connects AddMoneyActivity to its layout. The constructor looks up the title bar, the amount
 * field and the submit button by id, and stores each one in the activity's fields. Button clicks
 * then call onViewClicked with no argument. unbind() nulls those fields and detaches the listener,
 * and a second call throws IllegalStateException.
 */
package com.example.erpproject.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;

/**
 * Wires AddMoneyActivity's views and routes btn_sub clicks to onViewClicked. unbind releases
 * them again.
 */
public class AddMoneyActivity_ViewBinding implements Unbinder {
  private AddMoneyActivity target;

  private View btnSubView;

  public AddMoneyActivity_ViewBinding(AddMoneyActivity target) {
    // Searches from the window's decor view, so the layout must already be set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddMoneyActivity_ViewBinding(final AddMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    // Kept apart from target.btnSub because unbind clears that field before it detaches the
    // listener.
    btnSubView = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, which limits duplicate top-up orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw, instead of failing on the
    // already-nulled btnSubView.
    this.target = null;

    target.title = null;
    target.etMoney = null;
    target.btnSub = null;

    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
