/*
 * Connects SubTuikuanActivity's annotated fields to views found by id in the activity's window and
 * routes clicks on the submit button and the reason label to onViewClicked. Each lookup goes
 * through Utils, which fails when a required view is missing or has the wrong type. unbind later
 * clears every bound field and removes both click listeners.
 */
package com.example.erpproject.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;

public class SubTuikuanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SubTuikuanActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View btnSubView;
  private View tvTuikuanyuanyinView;

  public SubTuikuanActivity_ViewBinding(SubTuikuanActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SubTuikuanActivity_ViewBinding(final SubTuikuanActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    target.etMiaoshu = Utils.findRequiredViewAsType(source, R.id.et_miaoshu, "field 'etMiaoshu'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyImg1 = Utils.findRequiredViewAsType(source, R.id.recy_img1, "field 'recyImg1'", NoScrollRecyclerview.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBianhao = Utils.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tvBianhao'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvXnum = Utils.findRequiredViewAsType(source, R.id.tv_xnum, "field 'tvXnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTuikuanjine = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanjine, "field 'tvTuikuanjine'", TextView.class);
    target.tvTuikuanjine2 = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanjine2, "field 'tvTuikuanjine2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tuikuanyuanyin, "field 'tvTuikuanyuanyin' and method 'onViewClicked'");
    target.tvTuikuanyuanyin = Utils.castView(view, R.id.tv_tuikuanyuanyin, "field 'tvTuikuanyuanyin'", TextView.class);
    tvTuikuanyuanyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SubTuikuanActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.title = null;
    target.rvList = null;
    target.etMiaoshu = null;
    target.tvNum = null;
    target.recyImg1 = null;
    target.ivGood = null;
    target.tvName = null;
    target.tvBianhao = null;
    target.tvGuige = null;
    target.tvGoodPrice = null;
    target.tvXnum = null;
    target.btnSub = null;
    target.tvTuikuanjine = null;
    target.tvTuikuanjine2 = null;
    target.tvTuikuanyuanyin = null;

    // Removing the listeners stops these views from calling back into the activity.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    tvTuikuanyuanyinView.setOnClickListener(null);
    tvTuikuanyuanyinView = null;
  }
}
