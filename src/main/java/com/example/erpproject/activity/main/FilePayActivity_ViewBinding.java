/*
 * Assigns FilePayActivity's title, btn_sub and rv_list fields from its layout and sets them back
 * to null in unbind; no listeners are attached. Lookups from the one-argument constructor start at
 * the window's decor view. Each lookup throws if a view is missing or has the wrong type.
 */
package com.example.erpproject.activity.main;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.example.erpproject.weight.WriteTitleBar;

public class FilePayActivity_ViewBinding implements Unbinder {
  private FilePayActivity target;

  @UiThread
  public FilePayActivity_ViewBinding(FilePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilePayActivity_ViewBinding(FilePayActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WriteTitleBar.class);
    target.btnSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btnSub'", Button.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", NoScrollRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilePayActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnSub = null;
    target.rvList = null;
  }
}
