/*
 * Connects AfterDetailActivity's annotated fields to views in its window and routes clicks to its
 * onViewClicked. The constructor looks up each required view by id and casts it to the field's
 * type. The three clickable labels also get a DebouncingOnClickListener and are kept in fields so
 * that unbind can detach them. unbind clears the activity's view fields, removes those listeners
 * and nulls the target, so a second call throws.
 */
package com.example.erpproject.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.TitleBar;

public class AfterDetailActivity_ViewBinding implements Unbinder {
  private AfterDetailActivity target;

  private View tvWuliuxinxiView;

  private View tvKefuView;

  private View tvTuikuanbianhaoView;

  /**
   * The single-argument form uses the window's decor view, so every lookup searches the whole
   * activity layout.
   */
  public AfterDetailActivity_ViewBinding(AfterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterDetailActivity_ViewBinding(final AfterDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if the id is missing or the
    // view has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
    // Clickable views are found and cast in separate steps, so the same View can be kept for
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_wuliuxinxi, "field 'tvWuliuxinxi' and method 'onViewClicked'");
    target.tvWuliuxinxi = Utils.castView(view, R.id.tv_wuliuxinxi, "field 'tvWuliuxinxi'", TextView.class);
    tvWuliuxinxiView = view;
    // DebouncingOnClickListener drops clicks that follow an accepted click too closely, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBianhao = Utils.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tvBianhao'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llWuliu = Utils.findRequiredViewAsType(source, R.id.ll_wuliu, "field 'llWuliu'", LinearLayout.class);
    target.llTuihuowuliu = Utils.findRequiredViewAsType(source, R.id.ll_tuihuowuliu, "field 'llTuihuowuliu'", LinearLayout.class);
    target.llTuihuodizhi = Utils.findRequiredViewAsType(source, R.id.ll_tuihuodizhi, "field 'llTuihuodizhi'", LinearLayout.class);
    target.tvWuliudanhao = Utils.findRequiredViewAsType(source, R.id.tv_wuliudanhao, "field 'tvWuliudanhao'", TextView.class);
    target.tvTuihuodizhi = Utils.findRequiredViewAsType(source, R.id.tv_tuihuodizhi, "field 'tvTuihuodizhi'", TextView.class);
    target.tvShouhuoren = Utils.findRequiredViewAsType(source, R.id.tv_shouhuoren, "field 'tvShouhuoren'", TextView.class);
    target.tvLianxifangshi = Utils.findRequiredViewAsType(source, R.id.tv_lianxifangshi, "field 'tvLianxifangshi'", TextView.class);
    target.tvTuihuodizhi2 = Utils.findRequiredViewAsType(source, R.id.tv_tuihuodizhi2, "field 'tvTuihuodizhi2'", TextView.class);
    target.tvTuikuanyuanyin = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanyuanyin, "field 'tvTuikuanyuanyin'", TextView.class);
    target.tvTuikuanjine = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanjine, "field 'tvTuikuanjine'", TextView.class);
    target.tvShenqingjianshu = Utils.findRequiredViewAsType(source, R.id.tv_shenqingjianshu, "field 'tvShenqingjianshu'", TextView.class);
    target.tvShenqingshijian = Utils.findRequiredViewAsType(source, R.id.tv_shenqingshijian, "field 'tvShenqingshijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tuikuanbianhao, "field 'tvTuikuanbianhao' and method 'onViewClicked'");
    target.tvTuikuanbianhao = Utils.castView(view, R.id.tv_tuikuanbianhao, "field 'tvTuikuanbianhao'", TextView.class);
    tvTuikuanbianhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AfterDetailActivity target = this.target;
    // After the first unbind the target is null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.tvWuliuxinxi = null;
    target.llAddress = null;
    target.ivGood = null;
    target.tvName = null;
    target.tvBianhao = null;
    target.tvNum = null;
    target.tvKefu = null;
    target.llWuliu = null;
    target.llTuihuowuliu = null;
    target.llTuihuodizhi = null;
    target.tvWuliudanhao = null;
    target.tvTuihuodizhi = null;
    target.tvShouhuoren = null;
    target.tvLianxifangshi = null;
    target.tvTuihuodizhi2 = null;
    target.tvTuikuanyuanyin = null;
    target.tvTuikuanjine = null;
    target.tvShenqingjianshu = null;
    target.tvShenqingshijian = null;
    target.tvTuikuanbianhao = null;

    // Removing the listeners drops their captured reference to the activity.
    tvWuliuxinxiView.setOnClickListener(null);
    tvWuliuxinxiView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    tvTuikuanbianhaoView.setOnClickListener(null);
    tvTuikuanbianhaoView = null;
  }
}
