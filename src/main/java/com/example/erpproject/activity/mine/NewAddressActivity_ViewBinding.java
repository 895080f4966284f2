/*
 * Attaches the form's views to NewAddressActivity: three EditTexts, the checkbox cbMoren, and
 * tvDiqu and btnSub, which both forward taps to onViewClicked. unbind() nulls every field and then
 * detaches both listeners through the views it kept, since the target's own fields are already
 * null by then.
 */
package com.example.erpproject.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;

/**
 * Binds NewAddressActivity's form views and its two click handlers. unbind() undoes both and may
 * only run once.
 */
public class NewAddressActivity_ViewBinding implements Unbinder {
  private NewAddressActivity target;

  /**
   * Kept apart from target.tvDiqu so unbind() can still reach the view to remove its listener
   * after that field is cleared; btnSubView serves the same purpose for the button.
   */
  private View tvDiquView;

  private View btnSubView;

  public NewAddressActivity_ViewBinding(NewAddressActivity target) {
    // Uses the window's decor view as the search root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddressActivity_ViewBinding(final NewAddressActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.etShouhuoren = Utils.findRequiredViewAsType(source, R.id.et_shouhuoren, "field 'etShouhuoren'", EditText.class);
    target.etShoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'etShoujihao'", EditText.class);
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the untyped
    // view is also needed for the listener and for tvDiquView.
    view = Utils.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu' and method 'onViewClicked'");
    target.tvDiqu = Utils.castView(view, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    tvDiquView = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share onViewClicked, which tells them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.etXiangxidizhi = Utils.findRequiredViewAsType(source, R.id.et_xiangxidizhi, "field 'etXiangxidizhi'", EditText.class);
    target.cbMoren = Utils.findRequiredViewAsType(source, R.id.cb_moren, "field 'cbMoren'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAddressActivity target = this.target;
    // A null target means unbind already ran; throwing here also keeps the listener removal below
    // from running on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etShouhuoren = null;
    target.etShoujihao = null;
    target.tvDiqu = null;
    target.etXiangxidizhi = null;
    target.cbMoren = null;
    target.btnSub = null;

    tvDiquView.setOnClickListener(null);
    tvDiquView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
