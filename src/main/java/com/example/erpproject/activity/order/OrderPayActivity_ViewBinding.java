/*
 * Binds the views of OrderPayActivity's layout to its fields and sends clicks on the submit button
 * and the tvChongzhi text to one shared onViewClicked(View) handler. Construction looks up each id
 * under the source view, casts it to the field's declared type and assigns it to the target.
 * Without an explicit source, the activity window's decor view is searched. The binding also holds
 * the two clickable views so that unbind can clear their listeners after nulling every target
 * field, and a second unbind call throws.
 */
package com.example.erpproject.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.WriteTitleBar;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  /**
   * Held alongside tvChongzhiView only so unbind can detach each listener set in the constructor.
   */
  private View btnSubmitView;

  private View tvChongzhiView;

  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WriteTitleBar.class);
    // Looked up as a plain View and then cast, because the same view becomes both the btn_submit
    // field and a click source.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    // Passes the clicked view through so the activity's single handler can tell submit from
    // tvChongzhi by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvM = Utils.findRequiredViewAsType(source, R.id.tv_m, "field 'tvM'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Reuses the local view variable; btnSubmitView already holds the previous view, so
    // overwriting the local here loses nothing.
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi' and method 'onViewClicked'");
    target.tvChongzhi = Utils.castView(view, R.id.tv_chongzhi, "field 'tvChongzhi'", TextView.class);
    tvChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zhifushijian = Utils.findRequiredViewAsType(source, R.id.zhifushijian, "field 'zhifushijian'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llXuanze = Utils.findRequiredViewAsType(source, R.id.ll_xuanze, "field 'llXuanze'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    // Guards against repeated unbinding, because after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btn_submit = null;
    target.rvList = null;
    target.tvMin = null;
    target.tvM = null;
    target.tvPrice = null;
    target.tvChongzhi = null;
    target.zhifushijian = null;
    target.tvMoney = null;
    target.llXuanze = null;

    // Removing the listeners releases the anonymous classes that captured the target activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvChongzhiView.setOnClickListener(null);
    tvChongzhiView = null;
  }
}
