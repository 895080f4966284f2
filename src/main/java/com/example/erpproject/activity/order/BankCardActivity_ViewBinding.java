/*
 * Connects BankCardActivity's title bar, four text fields, submit button and click handler to the
 * views in its layout, and can undo that connection. The constructor looks up each view by id,
 * failing if a required view is missing or has the wrong type. It then installs a debouncing
 * listener that calls onViewClicked(). unbind() nulls every bound field and removes that listener,
 * and it may run only once.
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

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  /**
   * Retained only so that unbind() can remove the click listener from the same view.
   */
  private View btnSubView;

  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.etChikaren = Utils.findRequiredViewAsType(source, R.id.et_chikaren, "field 'etChikaren'", EditText.class);
    target.etYinhangkahao = Utils.findRequiredViewAsType(source, R.id.et_yinhangkahao, "field 'etYinhangkahao'", EditText.class);
    target.etKaihuhang = Utils.findRequiredViewAsType(source, R.id.et_kaihuhang, "field 'etKaihuhang'", EditText.class);
    target.etShoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'etShoujihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    // Clearing target on the first call makes a second unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etChikaren = null;
    target.etYinhangkahao = null;
    target.etKaihuhang = null;
    target.etShoujihao = null;
    target.btnSub = null;

    // The listener holds the activity, so it is removed along with the field references.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
