package com.example.erpproject.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;

/**
 * Binds the wallet screen's views and routes taps on the bank card and balance rows to
 * onViewClicked. unbind() undoes both and may only run once.
 */
public class MoneyBagActivity_ViewBinding implements Unbinder {
  private MoneyBagActivity target;

  /**
   * The clickable views, kept so unbind() can detach their listeners after the target's
   * fields are set to null.
   */
  private View viewRlBangding;

  private View viewRlYue;

  public MoneyBagActivity_ViewBinding(MoneyBagActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyBagActivity_ViewBinding(final MoneyBagActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type. The quoted text names
    // the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.tvBangding = Utils.findRequiredViewAsType(source, R.id.tv_bangding, "field 'tvBangding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bangding, "field 'rlBangding' and method 'onViewClicked'");
    target.rlBangding = Utils.castView(view, R.id.rl_bangding, "field 'rlBangding'", RelativeLayout.class);
    viewRlBangding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yue, "field 'rlYue' and method 'onViewClicked'");
    target.rlYue = Utils.castView(view, R.id.rl_yue, "field 'rlYue'", RelativeLayout.class);
    viewRlYue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MoneyBagActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvBangding = null;
    target.rlBangding = null;
    target.rlYue = null;

    // Listeners are removed through the held views because the target's fields are already null.
    viewRlBangding.setOnClickListener(null);
    viewRlBangding = null;
    viewRlYue.setOnClickListener(null);
    viewRlYue = null;
  }
}
