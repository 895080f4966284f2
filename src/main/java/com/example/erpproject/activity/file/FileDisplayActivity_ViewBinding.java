package com.example.erpproject.activity.file;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;

/**
 * Binds FileDisplayActivity's views and routes taps on the open-with button to onViewClicked.
 * unbind() undoes both and may only run once.
 */
public class FileDisplayActivity_ViewBinding implements Unbinder {
  private FileDisplayActivity target;

  /**
   * Kept so unbind() can detach the listener after the target's field is set to null.
   */
  private View viewBtnOpen;

  public FileDisplayActivity_ViewBinding(FileDisplayActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public FileDisplayActivity_ViewBinding(final FileDisplayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
    target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", Button.class);
    viewBtnOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no view: the button is its only caller.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FileDisplayActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvName = null;
    target.tvSize = null;
    target.tvContent = null;
    target.ivImage = null;
    target.btnOpen = null;

    viewBtnOpen.setOnClickListener(null);
    viewBtnOpen = null;
  }
}
