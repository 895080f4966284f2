/*
 * Connects HeadListFragment to its layout. The constructor finds the required RecyclerView and
 * stores it in the fragment's field, and unbind clears that field and the held fragment.
 */
package com.example.erpproject.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;

public class HeadListFragment_ViewBinding implements Unbinder {
  private HeadListFragment target;

  public HeadListFragment_ViewBinding(HeadListFragment target, View source) {
    this.target = target;

    target.headListRecy = Utils.findRequiredViewAsType(source, R.id.head_list_recy, "field 'headListRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HeadListFragment target = this.target;
    // Calling unbind twice fails here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headListRecy = null;
  }
}
