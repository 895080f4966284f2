/*
 * Connects XunjiadanSubActivity to its layout: the constructor finds the fourteen annotated views
 * under a root view, checks each one's type and stores it in the matching activity field, and
 * unbind sets all of them back to null. Only the submit button gets a click handler, which
 * forwards to onViewClicked; the form fields are read later, when sub runs.
 */
package com.example.erpproject.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.WriteTitleBar;

public class XunjiadanSubActivity_ViewBinding implements Unbinder {
  private XunjiadanSubActivity target;

  private View btnSubView;

  public XunjiadanSubActivity_ViewBinding(XunjiadanSubActivity target) {
    // Uses the window's decor view as the root, so the activity must have called setContentView
    // first or the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public XunjiadanSubActivity_ViewBinding(final XunjiadanSubActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, naming the field in the message, so a layout change fails here at bind time rather
    // than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WriteTitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a burst
    // of taps within the same frame calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etLiuyan = Utils.findRequiredViewAsType(source, R.id.et_liuyan, "field 'etLiuyan'", EditText.class);
    target.tvShurushuliang = Utils.findRequiredViewAsType(source, R.id.tv_shurushuliang, "field 'tvShurushuliang'", TextView.class);
    target.etQiyemingcheng = Utils.findRequiredViewAsType(source, R.id.et_qiyemingcheng, "field 'etQiyemingcheng'", EditText.class);
    target.etChaopinmingcheng = Utils.findRequiredViewAsType(source, R.id.et_chaopinmingcheng, "field 'etChaopinmingcheng'", EditText.class);
    target.etLianxiren = Utils.findRequiredViewAsType(source, R.id.et_lianxiren, "field 'etLianxiren'", EditText.class);
    target.etXunjiadanbianhao = Utils.findRequiredViewAsType(source, R.id.et_xunjiadanbianhao, "field 'etXunjiadanbianhao'", EditText.class);
    target.etYouxiang = Utils.findRequiredViewAsType(source, R.id.et_youxiang, "field 'etYouxiang'", EditText.class);
    target.etDianhua = Utils.findRequiredViewAsType(source, R.id.et_dianhua, "field 'etDianhua'", EditText.class);
    target.etWeixin = Utils.findRequiredViewAsType(source, R.id.et_weixin, "field 'etWeixin'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.tvDanweimingcheng = Utils.findRequiredViewAsType(source, R.id.tv_danweimingcheng, "field 'tvDanweimingcheng'", TextView.class);
    target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", TextView.class);
  }

  @Override
  public void unbind() {
    XunjiadanSubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnSub = null;
    target.etLiuyan = null;
    target.tvShurushuliang = null;
    target.etQiyemingcheng = null;
    target.etChaopinmingcheng = null;
    target.etLianxiren = null;
    target.etXunjiadanbianhao = null;
    target.etYouxiang = null;
    target.etDianhua = null;
    target.etWeixin = null;
    target.etQq = null;
    target.tvDanweimingcheng = null;
    target.tvLianxiren = null;

    // Detaching the listener drops its reference to the activity, so the button no longer calls
    // into a finished screen.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
