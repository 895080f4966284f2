/*
 * Binds CreateOrderActivity's view fields to views found under a root view, routes clicks on the
 * settlement button and the address row to the activity's onViewClicked, and reverses all of it in
 * unbind. Every lookup happens once, in the constructor, so the activity's layout must already be
 * set when a binding is created. The two clickable views are also kept in this object's own
 * fields, because unbind needs them to detach listeners after it has nulled the activity's fields.
 * A binding can be unbound once; a second call throws.
 */
package com.example.erpproject.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.WriteTitleBar;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is also how a repeated
   * unbind is detected.
   */
  private CreateOrderActivity target;

  /**
   * Same view as target.btnSettlement, held here so its click listener can still be removed in
   * unbind after the activity field is cleared.
   */
  private View btnSettlementView;

  /**
   * Same view as target.rlAddress, kept for the same reason as btnSettlementView.
   */
  private View rlAddressView;

  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is absent under
    // source or the view is not of the requested class. A layout change that drops or retypes one
    // of these ids therefore fails here, at bind time, instead of leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WriteTitleBar.class);
    target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.tvTotalPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_price_title, "field 'tvTotalPriceTitle'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    View view;
    // The description names both the field and the method because this one view serves both;
    // castView then checks that it really is a Button.
    view = Utils.findRequiredView(source, R.id.btn_settlement, "field 'btnSettlement' and method 'onViewClicked'");
    target.btnSettlement = Utils.castView(view, R.id.btn_settlement, "field 'btnSettlement'", Button.class);
    btnSettlementView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its queued
    // re-enable, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views call the same method, which receives the clicked view and can tell
        // them apart by it.
        target.onViewClicked(clicked);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", NoScrollRecyclerview.class);
    target.tvProductAmount = Utils.findRequiredViewAsType(source, R.id.tv_productAmount, "field 'tvProductAmount'", TextView.class);
    target.tvFreename = Utils.findRequiredViewAsType(source, R.id.tv_freename, "field 'tvFreename'", TextView.class);
    target.tvPostFee = Utils.findRequiredViewAsType(source, R.id.tv_postFee, "field 'tvPostFee'", TextView.class);
    target.rlPostfree = Utils.findRequiredViewAsType(source, R.id.rl_postfree, "field 'rlPostfree'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
    target.tvYouhuizhekou = Utils.findRequiredViewAsType(source, R.id.tv_youhuizhekou, "field 'tvYouhuizhekou'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderActivity target = this.target;
    // Nulling this.target right after the check makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.viewTitleLine = null;
    target.tvTotalPriceTitle = null;
    target.tvTotalPrice = null;
    target.btnSettlement = null;
    target.layoutBottom = null;
    target.tvPhone = null;
    target.tvNameTitle = null;
    target.tvName = null;
    target.tvAddressTitle = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.tvAddAddress = null;
    target.layoutAddress = null;
    target.recyclerView = null;
    target.tvProductAmount = null;
    target.tvFreename = null;
    target.tvPostFee = null;
    target.rlPostfree = null;
    target.rlMain = null;
    target.tvShuliang = null;
    target.tvYouhuizhekou = null;

    // The listeners are detached from the retained views so that the anonymous listeners, which
    // capture target, stop referencing the activity.
    btnSettlementView.setOnClickListener(null);
    btnSettlementView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
  }
}
