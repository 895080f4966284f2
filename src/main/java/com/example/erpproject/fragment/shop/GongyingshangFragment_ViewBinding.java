/*
 * Binds the fragment's layout views into its fields and sends clicks from three filter rows and
 * the go-to-top image to the fragment's single onViewClicked handler. The constructor must run
 * after the fragment's view hierarchy exists, because every lookup searches the given source view.
 * unbind undoes the binding: it nulls the fragment's fields and detaches the four listeners, and
 * it may be called only once per binding. The four View fields hold the clickable views so unbind
 * can still reach them after the fragment's own fields are cleared.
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

public class GongyingshangFragment_ViewBinding implements Unbinder {
  private GongyingshangFragment target;

  /**
   * Kept apart from target.llGongyi so unbind can detach the listener after the fragment field is
   * nulled; the three fields below do the same for their views.
   */
  private View llGongyiView;

  private View llHangyeView;

  private View llQuyuView;

  private View ivGotopView;

  /**
   * Butterknife throws when an id is missing or the view has the wrong class, and the description
   * string names the field, so the layout must keep these ids and view types.
   */
  public GongyingshangFragment_ViewBinding(final GongyingshangFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvGongyi = Utils.findRequiredViewAsType(source, R.id.tv_gongyi, "field 'tvGongyi'", TextView.class);
    // Looked up as a plain View first so that one instance can be cast into the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_gongyi, "field 'llGongyi' and method 'onViewClicked'");
    target.llGongyi = Utils.castView(view, R.id.ll_gongyi, "field 'llGongyi'", LinearLayout.class);
    llGongyiView = view;
    // All four listeners call the same onViewClicked, so the fragment must tell the sources apart
    // by the clicked view's id; the debouncing base drops rapid repeat clicks.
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
    // ll_shaixuan is bound without a listener, so this binding attaches no click handling to it.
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
    GongyingshangFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the check above fails on any later call.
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

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the fragment.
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
