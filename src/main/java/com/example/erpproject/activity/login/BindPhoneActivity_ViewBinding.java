/*
 * Wires BindPhoneActivity's annotated fields to views in its layout and routes clicks on
 * text_yanzhengma and btn_sub to onViewClicked. The one-argument constructor searches the window's
 * decor view. unbind nulls all five fields and removes both click listeners, and a second unbind
 * throws IllegalStateException because target is already null.
 */
package com.example.erpproject.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.WriteTitleBar;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Holds the btn_sub view so that unbind can detach its click listener.
   */
  private View view7f090087;

  /**
   * Holds the text_yanzhengma view so that unbind can detach its click listener.
   */
  private View view7f09036a;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given field description if the id is absent or the view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WriteTitleBar.class);
    target.editShoujihao = Utils.findRequiredViewAsType(source, R.id.edit_shoujihao, "field 'editShoujihao'", EditText.class);
    target.editYanzhengma = Utils.findRequiredViewAsType(source, R.id.edit_yanzhengma, "field 'editYanzhengma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_yanzhengma, "field 'textYanzhengma' and method 'onViewClicked'");
    target.textYanzhengma = Utils.castView(view, R.id.text_yanzhengma, "field 'textYanzhengma'", TextView.class);
    view7f09036a = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, which filters out rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.editShoujihao = null;
    target.editYanzhengma = null;
    target.textYanzhengma = null;
    target.btnSub = null;

    view7f09036a.setOnClickListener(null);
    view7f09036a = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}
