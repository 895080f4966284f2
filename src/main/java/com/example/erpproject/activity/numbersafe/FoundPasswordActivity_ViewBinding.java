/*
 * ButterKnife binder for FoundPasswordActivity. It finds the title, the four inputs and the two
 * clickable views in the given root, assigns them to the activity's fields, and sends clicks on
 * btn_sub and tv_yanzhengma to onViewClicked. unbind clears the activity's fields and those two
 * listeners, and may run only once.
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

public class FoundPasswordActivity_ViewBinding implements Unbinder {
  private FoundPasswordActivity target;

  private View btnSubView;

  private View tvYanzhengmaView;

  public FoundPasswordActivity_ViewBinding(FoundPasswordActivity target) {
    // The decor-view root means binding works only after setContentView, which onCreate calls
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public FoundPasswordActivity_ViewBinding(final FoundPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    // A missing id makes findRequiredView throw with the field and method named in the message, so
    // a layout without btn_sub fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    // The debouncing listener ignores a second click that arrives before the main thread finishes
    // the first, which keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "field 'tvYanzhengma' and method 'onViewClicked'");
    target.tvYanzhengma = Utils.castView(view, R.id.tv_yanzhengma, "field 'tvYanzhengma'", TextView.class);
    tvYanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editShoujihao = Utils.findRequiredViewAsType(source, R.id.edit_shoujihao, "field 'editShoujihao'", EditText.class);
    target.editYanzhengma = Utils.findRequiredViewAsType(source, R.id.edit_yanzhengma, "field 'editYanzhengma'", EditText.class);
    target.editMima1 = Utils.findRequiredViewAsType(source, R.id.edit_mima1, "field 'editMima1'", EditText.class);
    target.editMima2 = Utils.findRequiredViewAsType(source, R.id.edit_mima2, "field 'editMima2'", EditText.class);
  }

  @Override
  public void unbind() {
    FoundPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnSub = null;
    target.tvYanzhengma = null;
    target.editShoujihao = null;
    target.editYanzhengma = null;
    target.editMima1 = null;
    target.editMima2 = null;

    // The listeners are removed from the stored views, so those views no longer hold a reference
    // to the activity after unbind.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    tvYanzhengmaView.setOnClickListener(null);
    tvYanzhengmaView = null;
  }
}
