/*
 * Looks up six views of a ChakanwuliuActivity by resource ID and stores them in its fields, then
 * nulls those fields again in unbind. The one-argument constructor searches the window's decor
 * view, so it must run after the activity's content view is set.
 */
package com.example.erpproject.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;

public class ChakanwuliuActivity_ViewBinding implements Unbinder {
  private ChakanwuliuActivity target;

  public ChakanwuliuActivity_ViewBinding(ChakanwuliuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChakanwuliuActivity_ViewBinding(ChakanwuliuActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view, or one of another type, makes the utility throw
    // with the quoted field name in its message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYundanhao = Utils.findRequiredViewAsType(source, R.id.tv_yundanhao, "field 'tvYundanhao'", TextView.class);
    target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", TextView.class);
    target.tvLianxidianhua = Utils.findRequiredViewAsType(source, R.id.tv_lianxidianhua, "field 'tvLianxidianhua'", TextView.class);
  }

  @Override
  public void unbind() {
    ChakanwuliuActivity target = this.target;
    // The target is cleared before the fields are, so a second unbind call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.tvName = null;
    target.tvYundanhao = null;
    target.tvLianxiren = null;
    target.tvLianxidianhua = null;
  }
}
