/*
 * Attaches `XunjiadanListActivity`'s view fields and click handling to a view tree and detaches
 * them again. The constructor finds each view by id in `source` and assigns it to the activity's
 * field. Four of the views also get click listeners that call `onViewClicked`. `unbind` nulls
 * every field and listener, and it may run only once per binding.
 */
package com.example.erpproject.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XunjiadanListActivity_ViewBinding implements Unbinder {
  private XunjiadanListActivity target;

  private View woshoudaodeClickView;

  private View wofachudeClickView;

  private View shangpinxunjiaClickView;

  private View xunjiadanxunjiaClickView;

  /**
   * Uses the activity window's decor view as the search root, so the content layout must already
   * be set before this runs.
   */
  public XunjiadanListActivity_ViewBinding(XunjiadanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup uses the quoted field description in its error if the id is missing or
   * the view has the wrong class. The four clickable views are kept in fields so `unbind` can
   * detach their listeners.
   */
  public XunjiadanListActivity_ViewBinding(final XunjiadanListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_woshoudaode, "field 'tvWoshoudaode' and method 'onViewClicked'");
    target.tvWoshoudaode = Utils.castView(view, R.id.tv_woshoudaode, "field 'tvWoshoudaode'", TextView.class);
    woshoudaodeClickView = view;
    // ButterKnife's debouncing listener forwards the tapped view to `onViewClicked`, which then
    // switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wofachude, "field 'tvWofachude' and method 'onViewClicked'");
    target.tvWofachude = Utils.castView(view, R.id.tv_wofachude, "field 'tvWofachude'", TextView.class);
    wofachudeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shangpinxunjia, "field 'tvShangpinxunjia' and method 'onViewClicked'");
    target.tvShangpinxunjia = Utils.castView(view, R.id.tv_shangpinxunjia, "field 'tvShangpinxunjia'", TextView.class);
    shangpinxunjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xunjiadanxunjia, "field 'tvXunjiadanxunjia' and method 'onViewClicked'");
    target.tvXunjiadanxunjia = Utils.castView(view, R.id.tv_xunjiadanxunjia, "field 'tvXunjiadanxunjia'", TextView.class);
    xunjiadanxunjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList2 = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'rvList2'", RecyclerView.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XunjiadanListActivity target = this.target;
    // A second `unbind` throws, because `target` is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.tvWoshoudaode = null;
    target.tvWofachude = null;
    target.tvShangpinxunjia = null;
    target.tvXunjiadanxunjia = null;
    target.rvList2 = null;
    target.llNull = null;

    // Removing the listeners drops the anonymous classes that refer back to the activity, then the
    // stored view references are cleared too.
    woshoudaodeClickView.setOnClickListener(null);
    woshoudaodeClickView = null;
    wofachudeClickView.setOnClickListener(null);
    wofachudeClickView = null;
    shangpinxunjiaClickView.setOnClickListener(null);
    shangpinxunjiaClickView = null;
    xunjiadanxunjiaClickView.setOnClickListener(null);
    xunjiadanxunjiaClickView = null;
  }
}
