/*
 * Binds OrderDetailActivity's view fields to views found under a root view and clears them again
 * in unbind. Unlike the order-creation binding, it attaches no listeners, so the target is the
 * only state it keeps. Every lookup runs once in the constructor and throws at once if its id is
 * missing or holds a view of another class. The binding can be unbound only once.
 */
package com.example.erpproject.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. unbind sets this to null, and that null is what marks the bindings as
   * cleared.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches the whole window through its decor view. The activity's content view must already
    // be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    // The target is stored before any lookup, but if a lookup throws, the constructor fails and no
    // Unbinder is returned. Fields assigned before the failing one stay set on the activity.
    this.target = target;

    // R.id.title is requested here as TitleBar, while the order-creation binding requests the same
    // id name as WriteTitleBar. Each screen's layout must therefore hold the matching class under
    // that id, or castView throws.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
    target.tvStname = Utils.findRequiredViewAsType(source, R.id.tv_stname, "field 'tvStname'", TextView.class);
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
    target.tvShouhuoren = Utils.findRequiredViewAsType(source, R.id.tv_shouhuoren, "field 'tvShouhuoren'", TextView.class);
    target.tvShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.tv_shouhuodizhi, "field 'tvShouhuodizhi'", TextView.class);
    target.tvLiuyan = Utils.findRequiredViewAsType(source, R.id.tv_liuyan, "field 'tvLiuyan'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvZhekoumoney = Utils.findRequiredViewAsType(source, R.id.tv_zhekoumoney, "field 'tvZhekoumoney'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDingdanbianhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanbianhao, "field 'tvDingdanbianhao'", TextView.class);
    target.llDingdanbianhao = Utils.findRequiredViewAsType(source, R.id.ll_dingdanbianhao, "field 'llDingdanbianhao'", LinearLayout.class);
    target.tvChuangjianshijian = Utils.findRequiredViewAsType(source, R.id.tv_chuangjianshijian, "field 'tvChuangjianshijian'", TextView.class);
    target.llChuangjianshijian = Utils.findRequiredViewAsType(source, R.id.ll_chuangjianshijian, "field 'llChuangjianshijian'", LinearLayout.class);
    target.tvFukuanshijian = Utils.findRequiredViewAsType(source, R.id.tv_fukuanshijian, "field 'tvFukuanshijian'", TextView.class);
    target.llFukuanshijian = Utils.findRequiredViewAsType(source, R.id.ll_fukuanshijian, "field 'llFukuanshijian'", LinearLayout.class);
    target.tvFahuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_fahuoshijian, "field 'tvFahuoshijian'", TextView.class);
    target.llFahuoshijian = Utils.findRequiredViewAsType(source, R.id.ll_fahuoshijian, "field 'llFahuoshijian'", LinearLayout.class);
    target.MyTable = Utils.findRequiredViewAsType(source, R.id.MyTable, "field 'MyTable'", LinearLayout.class);
    target.tvShoukuanshijian = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanshijian, "field 'tvShoukuanshijian'", TextView.class);
    target.llShoukuanshijian = Utils.findRequiredViewAsType(source, R.id.ll_shoukuanshijian, "field 'llShoukuanshijian'", LinearLayout.class);
    target.tvYouhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhuiquan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are cleared. There is nothing else to detach, because the
    // constructor set no listeners.
    target.title = null;
    target.rvList = null;
    target.ivImg1 = null;
    target.tvStname = null;
    target.tvShijian = null;
    target.tvShouhuoren = null;
    target.tvShouhuodizhi = null;
    target.tvLiuyan = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.tvZhekoumoney = null;
    target.tvPrice = null;
    target.tvDingdanbianhao = null;
    target.llDingdanbianhao = null;
    target.tvChuangjianshijian = null;
    target.llChuangjianshijian = null;
    target.tvFukuanshijian = null;
    target.llFukuanshijian = null;
    target.tvFahuoshijian = null;
    target.llFahuoshijian = null;
    target.MyTable = null;
    target.tvShoukuanshijian = null;
    target.llShoukuanshijian = null;
    target.tvYouhuiquan = null;
  }
}
