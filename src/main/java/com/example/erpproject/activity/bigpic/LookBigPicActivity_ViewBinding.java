/*
 * Binds three views of LookBigPicActivity's layout into its fields by id and throws if any view is
 * missing or has the wrong type. unbind nulls them again, and a second unbind throws
 * IllegalStateException.
 */
package com.example.erpproject.activity.bigpic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;

public class LookBigPicActivity_ViewBinding implements Unbinder {
  private LookBigPicActivity target;

  public LookBigPicActivity_ViewBinding(LookBigPicActivity target) {
    // The decor view is the window's root, so the lookups cover the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public LookBigPicActivity_ViewBinding(LookBigPicActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_photo, "field 'mViewPager'", PhotoViewPager.class);
    target.mTvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'mTvImageCount'", TextView.class);
    target.tvSaveImagePhoto = Utils.findRequiredViewAsType(source, R.id.tv_save_image_photo, "field 'tvSaveImagePhoto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookBigPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails the null check above.
    this.target = null;

    target.mViewPager = null;
    target.mTvImageCount = null;
    target.tvSaveImagePhoto = null;
  }
}
