/*
 * Wires the fragment's layout views into its fields and routes clicks from three filter rows and a
 * go-to-top image to one onViewClicked method on the fragment. Construction needs the inflated
 * root view, because every lookup goes through source. unbind reverses the work once: it clears
 * the fragment's fields and removes the four listeners. The separate View fields exist so the
 * listeners can still be removed after the fragment's references are gone.
 */
package com.example.erpproject.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShangpinFragment_ViewBinding implements Unbinder {
  private ShangpinFragment target;

  /**
   * Holds the same view as target.llGongyi so unbind can clear its listener independently of the
   * fragment field; the next three fields work the same way.
   */
  private View llGongyiView;

  private View llHangyeView;

  private View llQuyuView;

  private View ivGotopView;

  /**
   * Any id absent from source, or bound to a view of another class, makes the lookup throw with
   * the quoted field name, so renaming layout ids breaks this constructor.
   */
  public ShangpinFragment_ViewBinding(final ShangpinFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvGongyi = Utils.findRequiredViewAsType(source, R.id.tv_gongyi, "field 'tvGongyi'", TextView.class);
    // Fetched as a generic View so the one reference serves the cast, the unbind field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_gongyi, "field 'llGongyi' and method 'onViewClicked'");
    target.llGongyi = Utils.castView(view, R.id.ll_gongyi, "field 'llGongyi'", LinearLayout.class);
    llGongyiView = view;
    // Each listener forwards to the shared onViewClicked, which has to branch on the clicked view;
    // the debouncing base ignores quick repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hangye, "field 'llHangye' and method 'onViewClicked'");
    target.llHangye = Utils.castView(view, R.id.ll_hangye, "field 'llHangye'", LinearLayout.class);
    llHangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvQuyu = Utils.findRequiredViewAsType(source, R.id.tv_quyu, "field 'tvQuyu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_quyu, "field 'llQuyu' and method 'onViewClicked'");
    target.llQuyu = Utils.castView(view, R.id.ll_quyu, "field 'llQuyu'", LinearLayout.class);
    llQuyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_shaixuan is only bound, so no click on it reaches the fragment through this binding.
    target.llShaixuan = Utils.findRequiredViewAsType(source, R.id.ll_shaixuan, "field 'llShaixuan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_gotop, "field 'ivGotop' and method 'onViewClicked'");
    target.ivGotop = Utils.castView(view, R.id.iv_gotop, "field 'ivGotop'", ImageView.class);
    ivGotopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShangpinFragment target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the guard above catch every later call.
    this.target = null;

    target.refreshLayout = null;
    target.rvList = null;
    target.tvGongyi = null;
    target.llGongyi = null;
    target.tvHangye = null;
    target.llHangye = null;
    target.tvQuyu = null;
    target.llQuyu = null;
    target.llShaixuan = null;
    target.ivGotop = null;

    // Detaching the listeners drops the views' hold on the anonymous listeners and, through them,
    // on the fragment.
    llGongyiView.setOnClickListener(null);
    llGongyiView = null;
    llHangyeView.setOnClickListener(null);
    llHangyeView = null;
    llQuyuView.setOnClickListener(null);
    llQuyuView = null;
    ivGotopView.setOnClickListener(null);
    ivGotopView = null;
  }
}
