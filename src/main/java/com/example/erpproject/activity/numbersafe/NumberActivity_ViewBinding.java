package com.example.erpproject.activity.numbersafe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;

/**
 * Binds the account and security screen's views and routes taps on the phone, password and
 * WeChat rows to onViewClicked. unbind() undoes both and may only run once.
 */
public class NumberActivity_ViewBinding implements Unbinder {
  private NumberActivity target;

  /**
   * The clickable views, kept so unbind() can detach their listeners after the target's
   * fields are set to null.
   */
  private View viewLlShoujihao;

  private View viewLlMima;

  private View viewLlWeixin;

  public NumberActivity_ViewBinding(NumberActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public NumberActivity_ViewBinding(final NumberActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type. The quoted text names
    // the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.tvShoujihao = Utils.findRequiredViewAsType(source, R.id.tv_shoujihao, "field 'tvShoujihao'", TextView.class);
    target.tvBangding = Utils.findRequiredViewAsType(source, R.id.tv_bangding, "field 'tvBangding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shoujihao, "field 'llShoujihao' and method 'onViewClicked'");
    target.llShoujihao = Utils.castView(view, R.id.ll_shoujihao, "field 'llShoujihao'", LinearLayout.class);
    viewLlShoujihao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mima, "field 'llMima' and method 'onViewClicked'");
    target.llMima = Utils.castView(view, R.id.ll_mima, "field 'llMima'", LinearLayout.class);
    viewLlMima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    viewLlWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NumberActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvShoujihao = null;
    target.tvBangding = null;
    target.llShoujihao = null;
    target.llMima = null;
    target.llWeixin = null;

    // Listeners are removed through the held views because the target's fields are already null.
    viewLlShoujihao.setOnClickListener(null);
    viewLlShoujihao = null;
    viewLlMima.setOnClickListener(null);
    viewLlMima = null;
    viewLlWeixin.setOnClickListener(null);
    viewLlWeixin = null;
  }
}
