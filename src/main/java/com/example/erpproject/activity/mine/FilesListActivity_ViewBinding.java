/*
 * Fills FilesListActivity's view fields from a source view by resource id. Taps on the two tab
 * labels are routed to onViewClicked through debouncing click listeners. The one-argument
 * constructor uses the activity window's decor view as the source. unbind nulls the fields and
 * detaches the listeners. It can run once only: a second call throws IllegalStateException because
 * target is already null.
 */
package com.example.erpproject.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FilesListActivity_ViewBinding implements Unbinder {
  private FilesListActivity target;

  /**
   * Kept so unbind can detach the click listener from the collected-tab view.
   */
  private View view7f0904a1;

  /**
   * Kept so unbind can detach the click listener from the published-tab view.
   */
  private View view7f0904a0;

  public FilesListActivity_ViewBinding(FilesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilesListActivity_ViewBinding(final FilesListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click handler. The description string names both in
    // case the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_wodeshoucang, "field 'tvWodeshoucang' and method 'onViewClicked'");
    target.tvWodeshoucang = Utils.castView(view, R.id.tv_wodeshoucang, "field 'tvWodeshoucang'", TextView.class);
    view7f0904a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wodefabu, "field 'tvWodefabu' and method 'onViewClicked'");
    target.tvWodefabu = Utils.castView(view, R.id.tv_wodefabu, "field 'tvWodefabu'", TextView.class);
    view7f0904a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FilesListActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.tvWodeshoucang = null;
    target.tvWodefabu = null;

    view7f0904a1.setOnClickListener(null);
    view7f0904a1 = null;
    view7f0904a0.setOnClickListener(null);
    view7f0904a0 = null;
  }
}
