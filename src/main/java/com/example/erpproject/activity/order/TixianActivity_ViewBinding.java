/*
 * Connects TixianActivity's annotated fields to views in its layout and routes clicks on the
 * submit button, rule link and record link to onViewClicked. The constructor looks up every view
 * and fails at once if one is missing. unbind() clears the fields and click listeners so the
 * activity no longer holds the views. unbind() can run only once per instance.
 */
package com.example.erpproject.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;

public class TixianActivity_ViewBinding implements Unbinder {
  private TixianActivity target;

  /**
   * The clicked views are kept so that unbind() can remove their listeners after the activity
   * fields are nulled.
   */
  private View btnSubClickView;

  private View tvGuizeClickView;

  private View tvJiluClickView;

  public TixianActivity_ViewBinding(TixianActivity target) {
    // Uses the window's decor view as the root for every lookup, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public TixianActivity_ViewBinding(final TixianActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubClickView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread has
    // processed the re-enable posted by the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guize, "field 'tvGuize' and method 'onViewClicked'");
    target.tvGuize = Utils.castView(view, R.id.tv_guize, "field 'tvGuize'", TextView.class);
    tvGuizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jilu, "field 'tvJilu' and method 'onViewClicked'");
    target.tvJilu = Utils.castView(view, R.id.tv_jilu, "field 'tvJilu'", TextView.class);
    tvJiluClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvEdu'", TextView.class);
    target.etTixianjine = Utils.findRequiredViewAsType(source, R.id.et_tixianjine, "field 'etTixianjine'", EditText.class);
    target.tvShijidaozhang = Utils.findRequiredViewAsType(source, R.id.tv_shijidaozhang, "field 'tvShijidaozhang'", TextView.class);
    target.etKaihuren = Utils.findRequiredViewAsType(source, R.id.et_kaihuren, "field 'etKaihuren'", EditText.class);
    target.etYinhangkahao = Utils.findRequiredViewAsType(source, R.id.et_yinhangkahao, "field 'etYinhangkahao'", EditText.class);
    target.etKaihuhang = Utils.findRequiredViewAsType(source, R.id.et_kaihuhang, "field 'etKaihuhang'", EditText.class);
    target.etShoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'etShoujihao'", EditText.class);
  }

  @Override
  public void unbind() {
    TixianActivity target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnSub = null;
    target.tvGuize = null;
    target.tvJilu = null;
    target.tvEdu = null;
    target.etTixianjine = null;
    target.tvShijidaozhang = null;
    target.etKaihuren = null;
    target.etYinhangkahao = null;
    target.etKaihuhang = null;
    target.etShoujihao = null;

    // The listeners are removed as well because they capture target and would otherwise keep
    // calling onViewClicked on an unbound activity.
    btnSubClickView.setOnClickListener(null);
    btnSubClickView = null;
    tvGuizeClickView.setOnClickListener(null);
    tvGuizeClickView = null;
    tvJiluClickView.setOnClickListener(null);
    tvJiluClickView = null;
  }
}
