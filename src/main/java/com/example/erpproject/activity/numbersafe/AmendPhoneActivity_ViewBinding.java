/*
 * ButterKnife binder for AmendPhoneActivity. The constructor looks up each bound view in the given
 * root, stores it on the activity, and routes clicks on the three clickable views to
 * onViewClicked. Those clickable views are kept in fields so that unbind can remove their
 * listeners after nulling the activity's references.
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

public class AmendPhoneActivity_ViewBinding implements Unbinder {
  private AmendPhoneActivity target;

  private View tvYanzhengmaView;

  private View tvShoujihaoyiView;

  private View btnSubView;

  public AmendPhoneActivity_ViewBinding(AmendPhoneActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run; onCreate
    // calls ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  public AmendPhoneActivity_ViewBinding(final AmendPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing from the inflated layout, so every bound id
    // must exist there or binding fails in onCreate.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "field 'tvYanzhengma' and method 'onViewClicked'");
    target.tvYanzhengma = Utils.castView(view, R.id.tv_yanzhengma, "field 'tvYanzhengma'", TextView.class);
    tvYanzhengmaView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a double tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoujihaoyishi, "field 'tvShoujihaoyishi' and method 'onViewClicked'");
    target.tvShoujihaoyishi = Utils.castView(view, R.id.tv_shoujihaoyishi, "field 'tvShoujihaoyishi'", TextView.class);
    tvShoujihaoyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
  }

  @Override
  public void unbind() {
    AmendPhoneActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvYanzhengma = null;
    target.tvShoujihaoyishi = null;
    target.btnSub = null;
    target.tvTel = null;
    target.etYanzhengma = null;

    tvYanzhengmaView.setOnClickListener(null);
    tvYanzhengmaView = null;
    tvShoujihaoyiView.setOnClickListener(null);
    tvShoujihaoyiView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
