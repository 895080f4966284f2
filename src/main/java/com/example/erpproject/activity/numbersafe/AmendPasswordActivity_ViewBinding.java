/*
 * Connects AmendPasswordActivity's six view fields to the views with matching ids. Clicks on the
 * submit button and the forgot-password text are routed to the activity's onViewClicked through
 * ButterKnife's debouncing listener, which ignores a click that follows too closely on one just
 * handled. Each clickable view is also kept in a field of its own. That lets unbind remove its
 * listener as well as null the activity's fields, and after that a second unbind throws
 * IllegalStateException.
 */
package com.example.erpproject.activity.numbersafe;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;

public class AmendPasswordActivity_ViewBinding implements Unbinder {
  private AmendPasswordActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View btnSubClickView;

  private View tvWangjimimaClickView;

  public AmendPasswordActivity_ViewBinding(AmendPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AmendPasswordActivity_ViewBinding(final AmendPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    // A view bound to both a field and a click method is found once with findRequiredView and then
    // cast to Button. The description string names both uses in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is forwarded so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wangjimima, "field 'tvWangjimima' and method 'onViewClicked'");
    target.tvWangjimima = Utils.castView(view, R.id.tv_wangjimima, "field 'tvWangjimima'", TextView.class);
    tvWangjimimaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three text fields have no listeners, so they are bound straight to their typed fields.
    target.etYuanmima = Utils.findRequiredViewAsType(source, R.id.et_yuanmima, "field 'etYuanmima'", EditText.class);
    target.etXinmima = Utils.findRequiredViewAsType(source, R.id.et_xinmima, "field 'etXinmima'", EditText.class);
    target.etXinmima2 = Utils.findRequiredViewAsType(source, R.id.et_xinmima2, "field 'etXinmima2'", EditText.class);
  }

  @Override
  public void unbind() {
    AmendPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnSub = null;
    target.tvWangjimima = null;
    target.etYuanmima = null;
    target.etXinmima = null;
    target.etXinmima2 = null;

    // Listeners are removed through the stored views after the activity's fields are nulled, so
    // the views stop calling into the activity once it is unbound.
    btnSubClickView.setOnClickListener(null);
    btnSubClickView = null;
    tvWangjimimaClickView.setOnClickListener(null);
    tvWangjimimaClickView = null;
  }
}
