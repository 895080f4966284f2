/*
 * Binds YijianActivity's annotated view fields to views found by id in a source view, and routes
 * clicks on btn_sub to onViewClicked. The constructor throws if a required id is missing or has
 * the wrong type; unbind clears every field and the click listener, and may run only once.
 */
package com.example.erpproject.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;

public class YijianActivity_ViewBinding implements Unbinder {
  private YijianActivity target;

  private View btnSubView;

  public YijianActivity_ViewBinding(YijianActivity target) {
    // Without an explicit source, views are looked up in the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public YijianActivity_ViewBinding(final YijianActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etJianyi = Utils.findRequiredViewAsType(source, R.id.et_jianyi, "field 'etJianyi'", EditText.class);
    target.recyImg1 = Utils.findRequiredViewAsType(source, R.id.recy_img1, "field 'recyImg1'", NoScrollRecyclerview.class);
    target.etDianhua = Utils.findRequiredViewAsType(source, R.id.et_dianhua, "field 'etDianhua'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    // Kept so unbind can detach the listener after the btnSub field has been cleared.
    btnSubView = view;
    // The debouncing listener drops further clicks posted before the main thread has finished
    // handling the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    YijianActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvNumber = null;
    target.etJianyi = null;
    target.recyImg1 = null;
    target.etDianhua = null;
    target.btnSub = null;

    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
