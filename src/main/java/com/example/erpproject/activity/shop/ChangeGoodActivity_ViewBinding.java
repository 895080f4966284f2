/*
 * Binds ChangeGoodActivity's annotated view fields to views found by id under a source view, and
 * clears them again in unbind. No click listeners are attached here; tvSub's listener is set by
 * the activity itself. A missing id or a view of the wrong type makes the constructor throw.
 */
package com.example.erpproject.activity.shop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;

public class ChangeGoodActivity_ViewBinding implements Unbinder {
  private ChangeGoodActivity target;

  public ChangeGoodActivity_ViewBinding(ChangeGoodActivity target) {
    // Defaults the source to the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeGoodActivity_ViewBinding(ChangeGoodActivity target, View source) {
    this.target = target;

    // Assigns straight into the activity's fields, which is why they are not private there.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.rlFoot = Utils.findRequiredViewAsType(source, R.id.rl_foot, "field 'rlFoot'", RelativeLayout.class);
    target.nrsvList1 = Utils.findRequiredViewAsType(source, R.id.nrsv_list1, "field 'nrsvList1'", NoScrollRecyclerview.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.tvQiyemingcheng = Utils.findRequiredViewAsType(source, R.id.tv_qiyemingcheng, "field 'tvQiyemingcheng'", TextView.class);
    target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", TextView.class);
    target.tvDianhua = Utils.findRequiredViewAsType(source, R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
    target.tvYouxiang = Utils.findRequiredViewAsType(source, R.id.tv_youxiang, "field 'tvYouxiang'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeGoodActivity target = this.target;
    // A second call throws, since the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rlFoot = null;
    target.nrsvList1 = null;
    target.tvHeji = null;
    target.tvQiyemingcheng = null;
    target.tvLianxiren = null;
    target.tvDianhua = null;
    target.tvYouxiang = null;
    target.tvSub = null;
  }
}
