/*
 * Binds PersionInfoActivity's annotated fields to views and routes six clickable views to its
 * onViewClicked method. The constructor looks up each id under a root view, casts it to the
 * field's type and, for clickable views, installs a debouncing click listener. It keeps those
 * views so that unbind can later remove their listeners and null every bound field, and it rejects
 * a second unbind.
 */
package com.example.erpproject.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.WriteTitleBar;

public class PersionInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private PersionInfoActivity target;

  /**
   * Kept only so unbind can detach the listener from each clickable view.
   */
  private View ivHeaderView;
  private View rlStoreInfoView;
  private View btnSubmitView;
  private View rlQurenzhengView;
  private View tvVipxingbieView;
  private View tvChushengriqiView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public PersionInfoActivity_ViewBinding(PersionInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView throws if an id is missing from the layout, so a binding error fails at
   * bind time rather than at first use.
   */
  public PersionInfoActivity_ViewBinding(final PersionInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WriteTitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    // DebouncingOnClickListener ignores further clicks that come within the debounce window after
    // an accepted click, such as a rapid double tap on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvVipID = Utils.findRequiredViewAsType(source, R.id.tv_vipID, "field 'tvVipID'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_store_info, "field 'rlStoreInfo' and method 'onViewClicked'");
    target.rlStoreInfo = Utils.castView(view, R.id.rl_store_info, "field 'rlStoreInfo'", RelativeLayout.class);
    rlStoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceManager = Utils.findRequiredViewAsType(source, R.id.tv_service_manager, "field 'tvServiceManager'", TextView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qurenzheng, "field 'rl_qurenzheng' and method 'onViewClicked'");
    target.rl_qurenzheng = Utils.castView(view, R.id.rl_qurenzheng, "field 'rl_qurenzheng'", RelativeLayout.class);
    rlQurenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vipxingbie, "field 'tvVipxingbie' and method 'onViewClicked'");
    target.tvVipxingbie = Utils.castView(view, R.id.tv_vipxingbie, "field 'tvVipxingbie'", TextView.class);
    tvVipxingbieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVipxingming = Utils.findRequiredViewAsType(source, R.id.tv_vipxingming, "field 'tvVipxingming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chushengriqi, "field 'tvChushengriqi' and method 'onViewClicked'");
    target.tvChushengriqi = Utils.castView(view, R.id.tv_chushengriqi, "field 'tvChushengriqi'", TextView.class);
    tvChushengriqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQurenzheng = Utils.findRequiredViewAsType(source, R.id.tv_qurenzheng, "field 'tvQurenzheng'", TextView.class);
  }

  /**
   * Nulls the fields and then removes the listeners, so the views no longer hold the activity
   * through them.
   */
  @Override
  public void unbind() {
    PersionInfoActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivHeader = null;
    target.etName = null;
    target.tvVipID = null;
    target.tvPhone = null;
    target.rlStoreInfo = null;
    target.tvServiceManager = null;
    target.tvInvite = null;
    target.btnSubmit = null;
    target.rl_qurenzheng = null;
    target.tvVipxingbie = null;
    target.tvVipxingming = null;
    target.tvChushengriqi = null;
    target.tvQurenzheng = null;

    // Each stored view loses its listener and is then released.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    rlStoreInfoView.setOnClickListener(null);
    rlStoreInfoView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlQurenzhengView.setOnClickListener(null);
    rlQurenzhengView = null;
    tvVipxingbieView.setOnClickListener(null);
    tvVipxingbieView = null;
    tvChushengriqiView.setOnClickListener(null);
    tvChushengriqiView = null;
  }
}
