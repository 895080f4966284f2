/*
 * Binds the views of PayOKActivity and wires its two text buttons to onViewClicked, then undoes
 * both on unbind. Each button uses a DebouncingOnClickListener, ButterKnife's listener that drops
 * clicks arriving in quick succession. Both listeners pass on the clicked view, so onViewClicked
 * can branch on its id. The clicked views are kept in fields so unbind can detach their listeners.
 */
package com.example.erpproject.activity.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.WriteTitleBar;

public class PayOKActivity_ViewBinding implements Unbinder {
  private PayOKActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View fanhuishouyeClickView;

  private View chakandingdanClickView;

  public PayOKActivity_ViewBinding(PayOKActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayOKActivity_ViewBinding(final PayOKActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WriteTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    target.tvZhifuzhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhifuzhuangtai, "field 'tvZhifuzhuangtai'", TextView.class);
    // findRequiredView fails with this description if the id is absent; castView then checks the
    // type.
    view = Utils.findRequiredView(source, R.id.tv_fanhuishouye, "field 'tvFanhuishouye' and method 'onViewClicked'");
    target.tvFanhuishouye = Utils.castView(view, R.id.tv_fanhuishouye, "field 'tvFanhuishouye'", TextView.class);
    fanhuishouyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chakandingdan, "field 'tvChakandingdan' and method 'onViewClicked'");
    target.tvChakandingdan = Utils.castView(view, R.id.tv_chakandingdan, "field 'tvChakandingdan'", TextView.class);
    chakandingdanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayOKActivity target = this.target;
    // Unbinding twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.tvZhifuzhuangtai = null;
    target.tvFanhuishouye = null;
    target.tvChakandingdan = null;

    // Removing the listeners stops a late click from calling onViewClicked on the released
    // activity.
    fanhuishouyeClickView.setOnClickListener(null);
    fanhuishouyeClickView = null;
    chakandingdanClickView.setOnClickListener(null);
    chakandingdanClickView = null;
  }
}
