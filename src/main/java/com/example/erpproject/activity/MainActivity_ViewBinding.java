/*
 * Binds the views of MainActivity's layout into the activity's fields and routes clicks on five
 * bottom-bar containers to the activity's onViewClicked. The one-argument constructor searches
 * from the window's decor view and delegates to the two-argument one, which looks up each view by
 * id through ButterKnife's Utils. Each clickable container is also stored in this object's own
 * fields, so unbind can still detach its listener after it has nulled the activity's fields.
 * unbind works once; a second call throws.
 */
package com.example.erpproject.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets this to null, which also marks the binding as already
   * cleared.
   */
  private MainActivity target;

  /**
   * These five fields keep the clickable containers separately from the activity's fields, because
   * unbind nulls those first and still needs the views to remove their listeners.
   */
  private View mainHomeReView;

  private View mainClassReView;

  private View mainCommunityReView;

  private View mainShopcarReView;

  private View mainIndividualReView;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // activity's entire view tree.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable container: found first as a plain View, then cast, so the same
    // instance is stored here and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a FrameLayout; the
    // quoted text names the field in that error message.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.mainHomeTv = Utils.findRequiredViewAsType(source, R.id.main_home_tv, "field 'mainHomeTv'", TextView.class);
    target.mainHomeIv = Utils.findRequiredViewAsType(source, R.id.main_home_iv, "field 'mainHomeIv'", ImageView.class);
    // The description names both the field and the click method, so an error for a missing view
    // says the click binding failed as well.
    view = Utils.findRequiredView(source, R.id.main_home_re, "field 'mainHomeRe' and method 'onViewClicked'");
    target.mainHomeRe = Utils.castView(view, R.id.main_home_re, "field 'mainHomeRe'", FrameLayout.class);
    mainHomeReView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the first one has been
    // dispatched, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five tabs share one handler and pass the clicked view, so the activity must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mainClassTv = Utils.findRequiredViewAsType(source, R.id.main_class_tv, "field 'mainClassTv'", TextView.class);
    target.mainClassIv = Utils.findRequiredViewAsType(source, R.id.main_class_iv, "field 'mainClassIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_class_re, "field 'mainClassRe' and method 'onViewClicked'");
    target.mainClassRe = Utils.castView(view, R.id.main_class_re, "field 'mainClassRe'", FrameLayout.class);
    mainClassReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainCommunityTv = Utils.findRequiredViewAsType(source, R.id.main_community_tv, "field 'mainCommunityTv'", TextView.class);
    target.mainCommunityIv = Utils.findRequiredViewAsType(source, R.id.main_community_iv, "field 'mainCommunityIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_community_re, "field 'mainCommunityRe' and method 'onViewClicked'");
    target.mainCommunityRe = Utils.castView(view, R.id.main_community_re, "field 'mainCommunityRe'", FrameLayout.class);
    mainCommunityReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainShopcarTv = Utils.findRequiredViewAsType(source, R.id.main_shopcar_tv, "field 'mainShopcarTv'", TextView.class);
    target.mainShopcarIv = Utils.findRequiredViewAsType(source, R.id.main_shopcar_iv, "field 'mainShopcarIv'", ImageView.class);
    // The unread-count label is bound among the shopping-cart tab's views but gets no listener.
    target.unreadResourcesNumber = Utils.findRequiredViewAsType(source, R.id.unread_resources_number, "field 'unreadResourcesNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_shopcar_re, "field 'mainShopcarRe' and method 'onViewClicked'");
    target.mainShopcarRe = Utils.castView(view, R.id.main_shopcar_re, "field 'mainShopcarRe'", FrameLayout.class);
    mainShopcarReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainIndividualTv = Utils.findRequiredViewAsType(source, R.id.main_individual_tv, "field 'mainIndividualTv'", TextView.class);
    target.mainIndividualIv = Utils.findRequiredViewAsType(source, R.id.main_individual_iv, "field 'mainIndividualIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_individual_re, "field 'mainIndividualRe' and method 'onViewClicked'");
    target.mainIndividualRe = Utils.castView(view, R.id.main_individual_re, "field 'mainIndividualRe'", FrameLayout.class);
    mainIndividualReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", LinearLayout.class);
    target.flFoot = Utils.findRequiredViewAsType(source, R.id.fl_foot, "field 'flFoot'", FrameLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A repeat unbind ends here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is nulled, so the check above catches every later call.
    this.target = null;

    target.fragmentContainer = null;
    target.mainHomeTv = null;
    target.mainHomeIv = null;
    target.mainHomeRe = null;
    target.mainClassTv = null;
    target.mainClassIv = null;
    target.mainClassRe = null;
    target.mainCommunityTv = null;
    target.mainCommunityIv = null;
    target.mainCommunityRe = null;
    target.mainShopcarTv = null;
    target.mainShopcarIv = null;
    target.unreadResourcesNumber = null;
    target.mainShopcarRe = null;
    target.mainIndividualTv = null;
    target.mainIndividualIv = null;
    target.mainIndividualRe = null;
    target.mainBottom = null;
    target.flFoot = null;
    target.mainLayout = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the
    // retained views no longer keep it reachable.
    mainHomeReView.setOnClickListener(null);
    mainHomeReView = null;
    mainClassReView.setOnClickListener(null);
    mainClassReView = null;
    mainCommunityReView.setOnClickListener(null);
    mainCommunityReView = null;
    mainShopcarReView.setOnClickListener(null);
    mainShopcarReView = null;
    mainIndividualReView.setOnClickListener(null);
    mainIndividualReView = null;
  }
}
