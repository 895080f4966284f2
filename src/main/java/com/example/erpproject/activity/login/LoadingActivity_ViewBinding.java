/*
 * Binds mLoadingVp to the viewpager_loading view, searching the window's decor view when only the
 * activity is given. unbind clears the field and throws IllegalStateException if it is called a
 * second time.
 */
package com.example.erpproject.activity.login;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;

public class LoadingActivity_ViewBinding implements Unbinder {
  private LoadingActivity target;

  public LoadingActivity_ViewBinding(LoadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoadingActivity_ViewBinding(LoadingActivity target, View source) {
    this.target = target;

    // Fails with the field name in its message if the layout has no ViewPager under this id.
    target.mLoadingVp = Utils.findRequiredViewAsType(source, R.id.viewpager_loading, "field 'mLoadingVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LoadingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingVp = null;
  }
}
