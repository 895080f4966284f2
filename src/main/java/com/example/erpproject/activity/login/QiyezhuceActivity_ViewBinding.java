/*
 * Connects QiyezhuceActivity's fields to the views in its layout and routes clicks on five of
 * those views to onViewClicked. The constructor looks up each ID under a root view, casts the view
 * to the field's type and stores it in the activity. For each clickable view it also keeps the
 * view in one of its own fields and attaches a DebouncingOnClickListener. unbind() reverses all of
 * this and may run only once per instance.
 */
package com.example.erpproject.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;

public class QiyezhuceActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind(); a null value is how a second unbind() call is detected.
   */
  private QiyezhuceActivity target;

  /**
   * Each of these fields keeps one clickable view only so unbind() can clear its listener.
   * view2131297454 is tv_xieyi, view2131296391 is btn_sub, view2131297324 is tv_login,
   * view2131297130 is text_yanzhengma and view2131297269 is tv_grrenzhuce.
   */
  private View view2131297454;

  private View view2131296391;

  private View view2131297324;

  private View view2131297130;

  private View view2131297269;

  /**
   * Searches the window's decor view, so it only works after setContentView has run; otherwise the
   * required lookups fail.
   */
  public QiyezhuceActivity_ViewBinding(QiyezhuceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QiyezhuceActivity_ViewBinding(final QiyezhuceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, carrying the quoted description, when
    // the ID is not found or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.editShoujihao = Utils.findRequiredViewAsType(source, R.id.edit_shoujihao, "field 'editShoujihao'", EditText.class);
    target.editYanzhengma = Utils.findRequiredViewAsType(source, R.id.edit_yanzhengma, "field 'editYanzhengma'", EditText.class);
    // For clickable views the lookup and the cast are separate steps, so the same View can be
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.text_yanzhengma, "field 'textYanzhengma' and method 'onViewClicked'");
    target.textYanzhengma = Utils.castView(view, R.id.text_yanzhengma, "field 'textYanzhengma'", TextView.class);
    view2131297130 = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a double tap
    // reaches onViewClicked once, for example starting one sendCode request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editMima = Utils.findRequiredViewAsType(source, R.id.edit_mima, "field 'editMima'", EditText.class);
    target.editMima2 = Utils.findRequiredViewAsType(source, R.id.edit_mima2, "field 'editMima2'", EditText.class);
    target.editLianxiren = Utils.findRequiredViewAsType(source, R.id.edit_lianxiren, "field 'editLianxiren'", EditText.class);
    target.editYouxiang = Utils.findRequiredViewAsType(source, R.id.edit_youxiang, "field 'editYouxiang'", EditText.class);
    target.editQiyemingcheng = Utils.findRequiredViewAsType(source, R.id.edit_qiyemingcheng, "field 'editQiyemingcheng'", EditText.class);
    target.editYaoqingma = Utils.findRequiredViewAsType(source, R.id.edit_yaoqingma, "field 'editYaoqingma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131297324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grrenzhuce, "field 'tvGrrenzhuce' and method 'onViewClicked'");
    target.tvGrrenzhuce = Utils.castView(view, R.id.tv_grrenzhuce, "field 'tvGrrenzhuce'", TextView.class);
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llQiyemingcheng = Utils.findRequiredViewAsType(source, R.id.ll_qiyemingcheng, "field 'llQiyemingcheng'", LinearLayout.class);
    target.llYaoqingma = Utils.findRequiredViewAsType(source, R.id.ll_yaoqingma, "field 'llYaoqingma'", LinearLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    view2131297454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_zhengce is bound as a field only and gets no click listener.
    target.tvZhengce = Utils.findRequiredViewAsType(source, R.id.tv_zhengce, "field 'tvZhengce'", TextView.class);
  }

  @Override
  public void unbind() {
    QiyezhuceActivity target = this.target;
    // A second call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.editShoujihao = null;
    target.editYanzhengma = null;
    target.textYanzhengma = null;
    target.editMima = null;
    target.editMima2 = null;
    target.editLianxiren = null;
    target.editYouxiang = null;
    target.editQiyemingcheng = null;
    target.editYaoqingma = null;
    target.tvLogin = null;
    target.tvGrrenzhuce = null;
    target.btnSub = null;
    target.llQiyemingcheng = null;
    target.llYaoqingma = null;
    target.cb = null;
    target.tvXieyi = null;
    target.tvZhengce = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // the activity.
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131297454.setOnClickListener(null);
    view2131297454 = null;
  }
}
