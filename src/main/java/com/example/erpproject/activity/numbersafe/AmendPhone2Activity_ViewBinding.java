/*
 * Connects AmendPhone2Activity's four view fields to the views with matching ids. Clicks on the
 * submit button go through a debouncing listener to the activity's no-argument onViewClicked.
 * unbind nulls the fields, removes that listener through the stored button view, and throws
 * IllegalStateException if it is called a second time.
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

public class AmendPhone2Activity_ViewBinding implements Unbinder {
  private AmendPhone2Activity target;

  /**
   * Held only so unbind can detach the click listener from the submit button.
   */
  private View btnSubClickView;

  public AmendPhone2Activity_ViewBinding(AmendPhone2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AmendPhone2Activity_ViewBinding(final AmendPhone2Activity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    // Found once and then cast to Button, since the same view serves both the btnSub field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on, because the target's handler takes no argument and
        // serves this one button only.
        target.onViewClicked();
      }
    });
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.etShoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'etShoujihao'", EditText.class);
  }

  @Override
  public void unbind() {
    AmendPhone2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnSub = null;
    target.tvTishi = null;
    target.etShoujihao = null;

    // The listener is removed after the fields are nulled, so a late click cannot reach an unbound
    // activity.
    btnSubClickView.setOnClickListener(null);
    btnSubClickView = null;
  }
}
