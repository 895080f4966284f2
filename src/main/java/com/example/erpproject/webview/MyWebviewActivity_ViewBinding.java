/*
 * Constructing the binding finds title and webView by id in the source view and stores them in the
 * activity; findRequiredViewAsType throws if a view is absent or of another type. unbind nulls
 * them and works only once.
 */
package com.example.erpproject.webview;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;

/**
 * Binds MyWebviewActivity's title bar and web view.
 */
public class MyWebviewActivity_ViewBinding implements Unbinder {
  private MyWebviewActivity target;

  public MyWebviewActivity_ViewBinding(MyWebviewActivity target) {
    // This searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MyWebviewActivity_ViewBinding(MyWebviewActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MyWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw the exception above.
    this.target = null;

    target.title = null;
    target.webView = null;
  }
}
