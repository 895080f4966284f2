/*
 * Connects SettingActivity's annotated fields to views found by id, and sends taps on seven of
 * those views to onViewClicked through debouncing listeners. Each tappable view is also kept in
 * its own field so that unbind can remove its listener; title and tvKefutel are bound as fields
 * only. unbind sets the activity's fields and the kept views to null, and a second call throws.
 */
package com.example.erpproject.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * One reference per tappable view, kept only so unbind can remove the listener set on it.
   */
  private View rlBangzhuView;

  private View rlKefuView;

  private View rlGuanyuwomenView;

  private View rlYijianfankuiView;

  private View tvHuancunView;

  private View rlPersionInfoView;

  private View tvTuichuView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    View view;
    // findRequiredView throws if the id is absent, and castView checks the type in a separate
    // step. The message names both the field and the method because this view serves both.
    view = Utils.findRequiredView(source, R.id.rl_bangzhu, "field 'rlBangzhu' and method 'onViewClicked'");
    target.rlBangzhu = Utils.castView(view, R.id.rl_bangzhu, "field 'rlBangzhu'", RelativeLayout.class);
    rlBangzhuView = view;
    // DebouncingOnClickListener ignores further taps on the bound views until the main thread runs
    // the re-enable it posts, so a quick double tap starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kefu, "field 'rlKefu' and method 'onViewClicked'");
    target.rlKefu = Utils.castView(view, R.id.rl_kefu, "field 'rlKefu'", RelativeLayout.class);
    rlKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guanyuwomen, "field 'rlGuanyuwomen' and method 'onViewClicked'");
    target.rlGuanyuwomen = Utils.castView(view, R.id.rl_guanyuwomen, "field 'rlGuanyuwomen'", RelativeLayout.class);
    rlGuanyuwomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yijianfankui, "field 'rlYijianfankui' and method 'onViewClicked'");
    target.rlYijianfankui = Utils.castView(view, R.id.rl_yijianfankui, "field 'rlYijianfankui'", RelativeLayout.class);
    rlYijianfankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huancun, "field 'tvHuancun' and method 'onViewClicked'");
    target.tvHuancun = Utils.castView(view, R.id.tv_huancun, "field 'tvHuancun'", TextView.class);
    tvHuancunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_persion_info, "field 'rlPersionInfo' and method 'onViewClicked'");
    target.rlPersionInfo = Utils.castView(view, R.id.rl_persion_info, "field 'rlPersionInfo'", RelativeLayout.class);
    rlPersionInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu' and method 'onViewClicked'");
    target.tvTuichu = Utils.castView(view, R.id.tv_tuichu, "field 'tvTuichu'", TextView.class);
    tvTuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a field only; no tap listener is attached.
    target.tvKefutel = Utils.findRequiredViewAsType(source, R.id.tv_kefutel, "field 'tvKefutel'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Stops a second unbind: the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rlBangzhu = null;
    target.rlKefu = null;
    target.rlGuanyuwomen = null;
    target.rlYijianfankui = null;
    target.tvHuancun = null;
    target.rlPersionInfo = null;
    target.tvTuichu = null;
    target.tvKefutel = null;

    // The listeners are removed because each one captures the activity; clearing them lets the
    // views drop that reference.
    rlBangzhuView.setOnClickListener(null);
    rlBangzhuView = null;
    rlKefuView.setOnClickListener(null);
    rlKefuView = null;
    rlGuanyuwomenView.setOnClickListener(null);
    rlGuanyuwomenView = null;
    rlYijianfankuiView.setOnClickListener(null);
    rlYijianfankuiView = null;
    tvHuancunView.setOnClickListener(null);
    tvHuancunView = null;
    rlPersionInfoView.setOnClickListener(null);
    rlPersionInfoView = null;
    tvTuichuView.setOnClickListener(null);
    tvTuichuView = null;
  }
}
