/*
 * Binds RegisterActivity's three views and forwards clicks on each one to onViewClicked through a
 * DebouncingOnClickListener. The constructor keeps every clickable view in one of its own fields.
 * unbind() clears the activity's fields, detaches those listeners and refuses a second call.
 */
package com.example.erpproject.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * view2131297260 holds tv_gerenzhuce, view2131297350 holds tv_qiyezhuce and view2131296680 holds
   * iv_fanhui. They are kept only so unbind() can clear the listeners.
   */
  private View view2131297260;

  private View view2131297350;

  private View view2131296680;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is searched, so this must run after setContentView, as
    // RegisterActivity.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the ID is missing, so layout and
    // activity must keep these IDs.
    view = Utils.findRequiredView(source, R.id.tv_gerenzhuce, "field 'tvGerenzhuce' and method 'onViewClicked'");
    target.tvGerenzhuce = Utils.castView(view, R.id.tv_gerenzhuce, "field 'tvGerenzhuce'", TextView.class);
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qiyezhuce, "field 'tvQiyezhuce' and method 'onViewClicked'");
    target.tvQiyezhuce = Utils.castView(view, R.id.tv_qiyezhuce, "field 'tvQiyezhuce'", TextView.class);
    view2131297350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fanhui, "field 'ivFanhui' and method 'onViewClicked'");
    target.ivFanhui = Utils.castView(view, R.id.iv_fanhui, "field 'ivFanhui'", ImageView.class);
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target doubles as the bound flag: it is non-null once, and a repeated unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGerenzhuce = null;
    target.tvQiyezhuce = null;
    target.ivFanhui = null;

    // Detaching the listeners drops the views' references to the listeners, which capture the
    // activity.
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297350.setOnClickListener(null);
    view2131297350 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
  }
}
