/*
 * Binds SubmitBaojiaActivity's fields to views under a root view and attaches debounced click
 * listeners to the submit and add-row views, both of which forward to onViewClicked. The two
 * clickable views are kept in fields so unbind() can detach their listeners after nulling every
 * bound field. The constructor runs once, when the activity calls ButterKnife.bind after
 * setContentView; unbind() may be called only once.
 */
package com.example.erpproject.activity.xuqiu;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;

public class SubmitBaojiaActivity_ViewBinding implements Unbinder {
  private SubmitBaojiaActivity target;

  /**
   * Kept only so unbind() can remove the listener it set on the submit view.
   */
  private View view7f090478;

  /**
   * Kept only so unbind() can remove the listener it set on the add-row view.
   */
  private View view7f090197;

  @UiThread
  public SubmitBaojiaActivity_ViewBinding(SubmitBaojiaActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitBaojiaActivity_ViewBinding(final SubmitBaojiaActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated type, so a layout
    // change surfaces at bind time rather than later as a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.tvChanpin = Utils.findRequiredViewAsType(source, R.id.tv_chanpin, "field 'tvChanpin'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.nrsvList = Utils.findRequiredViewAsType(source, R.id.nrsv_list, "field 'nrsvList'", NoScrollRecyclerview.class);
    target.tv41 = Utils.findRequiredViewAsType(source, R.id.tv41, "field 'tv41'", TextView.class);
    target.radioOne = Utils.findRequiredViewAsType(source, R.id.radio_one, "field 'radioOne'", RadioButton.class);
    target.radioTwo = Utils.findRequiredViewAsType(source, R.id.radio_two, "field 'radioTwo'", RadioButton.class);
    // The view is found first and cast afterwards so the same instance can both fill the field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f090478 = view;
    // Debouncing drops repeated clicks that arrive before the listener re-enables itself, so a
    // double tap on submit starts one membership check, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addyunfei, "field 'ivAddyunfei' and method 'onViewClicked'");
    target.ivAddyunfei = Utils.castView(view, R.id.iv_addyunfei, "field 'ivAddyunfei'", RelativeLayout.class);
    view7f090197 = view;
    // Same routing as submit; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
    target.tvXuqiushijian = Utils.findRequiredViewAsType(source, R.id.tv_xuqiushijian, "field 'tvXuqiushijian'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    target.tvQiyemingcheng = Utils.findRequiredViewAsType(source, R.id.tv_qiyemingcheng, "field 'tvQiyemingcheng'", TextView.class);
    target.tvCaigouren = Utils.findRequiredViewAsType(source, R.id.tv_caigouren, "field 'tvCaigouren'", TextView.class);
    target.tvCaigourendianhua = Utils.findRequiredViewAsType(source, R.id.tv_caigourendianhua, "field 'tvCaigourendianhua'", TextView.class);
    target.tvYouxiang = Utils.findRequiredViewAsType(source, R.id.tv_youxiang, "field 'tvYouxiang'", TextView.class);
    target.etShuifei = Utils.findRequiredViewAsType(source, R.id.et_shuifei, "field 'etShuifei'", EditText.class);
    target.etChanpindanwei = Utils.findRequiredViewAsType(source, R.id.et_chanpindanwei, "field 'etChanpindanwei'", EditText.class);
    target.etShuliang = Utils.findRequiredViewAsType(source, R.id.et_shuliang, "field 'etShuliang'", EditText.class);
    target.etDanjia = Utils.findRequiredViewAsType(source, R.id.et_danjia, "field 'etDanjia'", EditText.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.etYunfei = Utils.findRequiredViewAsType(source, R.id.et_yunfei, "field 'etYunfei'", EditText.class);
    target.etBaojiashuoming = Utils.findRequiredViewAsType(source, R.id.et_baojiashuoming, "field 'etBaojiashuoming'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitBaojiaActivity target = this.target;
    // Clearing target first makes a second unbind() fail here, before it reaches the listener
    // fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvChanpin = null;
    target.tv1 = null;
    target.nrsvList = null;
    target.tv41 = null;
    target.radioOne = null;
    target.radioTwo = null;
    target.tvSubmit = null;
    target.ivAddyunfei = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvShuliang = null;
    target.tvXuqiushijian = null;
    target.tvYouxiaoqi = null;
    target.tvQiyemingcheng = null;
    target.tvCaigouren = null;
    target.tvCaigourendianhua = null;
    target.tvYouxiang = null;
    target.etShuifei = null;
    target.etChanpindanwei = null;
    target.etShuliang = null;
    target.etDanjia = null;
    target.tvHeji = null;
    target.etYunfei = null;
    target.etBaojiashuoming = null;

    // Removing the listeners keeps the views from holding click callbacks that reference the
    // activity after unbinding.
    view7f090478.setOnClickListener(null);
    view7f090478 = null;
    view7f090197.setOnClickListener(null);
    view7f090197 = null;
  }
}
