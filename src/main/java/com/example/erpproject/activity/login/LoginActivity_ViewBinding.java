/*
 * Binds a LoginActivity's view fields to views found by id under a root view, and sends clicks on
 * ten of those views to the activity's single onViewClicked method. The constructor fills the
 * fields in a fixed order. For each clickable view it also keeps the uncast view in a private
 * field, so unbind can detach that view's listener later. unbind runs once after the constructor:
 * it clears the activity's fields, then the listeners and the kept views.
 */
package com.example.erpproject.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;

public class LoginActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are written. unbind sets this to null, and that null is how a
     * second unbind call is detected.
     */
    private LoginActivity target;

    /**
     * These ten fields each hold one clickable view as it was found, before the cast. unbind
     * relies on all ten being set, so the constructor must have completed.
     */
    private View view7f09032f;
    private View view7f090328;
    private View view7f090333;
    private View view7f0903e2;
    private View view7f090451;
    private View view7f090085;
    private View view7f090332;
    private View view7f0904ae;
    private View view7f0904d2;
    private View view7f09019a;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set. Otherwise the first required lookup throws IllegalStateException.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * ButterKnife's required lookups throw IllegalStateException if an id is absent under source
     * or the view has another type, and the quoted description goes into the message. Lookups run
     * top to bottom, so a failure part way leaves the earlier fields set and the later ones
     * untouched.
     */
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        View view;
        target.singInPhont = Utils.findRequiredViewAsType(source, R.id.sing_in_phont, "field 'singInPhont'", TextView.class);
        target.singInPhontBottomLin = Utils.findRequiredViewAsType(source, R.id.sing_in_phont_bottom_lin, "field 'singInPhontBottomLin'", TextView.class);
        // Clickable views follow a four-step pattern: find the plain View, cast it for the
        // activity field, keep the uncast view for unbind, then attach the listener.
        view = Utils.findRequiredView(source, R.id.sing_in_phont_ll, "field 'singInPhontLl' and method 'onViewClicked'");
        target.singInPhontLl = Utils.castView(view, R.id.sing_in_phont_ll, "field 'singInPhontLl'", RelativeLayout.class);
        view7f09032f = view;
        // Every clickable view forwards to the same target.onViewClicked(v), so the activity has
        // to tell them apart by v.getId(). ButterKnife's debouncing listener shares one enabled
        // flag across all such listeners. A click on any bound view arriving before the previous
        // click has finished dispatching is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.singInAccountNumber = Utils.findRequiredViewAsType(source, R.id.sing_in_account_number, "field 'singInAccountNumber'", TextView.class);
        target.singInAccountNumberBottomLin = Utils.findRequiredViewAsType(source, R.id.sing_in_account_number_bottom_lin, "field 'singInAccountNumberBottomLin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sing_in_account_number_ll, "field 'singInAccountNumberLl' and method 'onViewClicked'");
        target.singInAccountNumberLl = Utils.castView(view, R.id.sing_in_account_number_ll, "field 'singInAccountNumberLl'", RelativeLayout.class);
        view7f090328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.singInQh = Utils.findRequiredViewAsType(source, R.id.sing_in_qh, "field 'singInQh'", TextView.class);
        target.singInQhLl = Utils.findRequiredViewAsType(source, R.id.sing_in_qh_ll, "field 'singInQhLl'", LinearLayout.class);
        target.singInPhontEdit = Utils.findRequiredViewAsType(source, R.id.sing_in_phont_edit, "field 'singInPhontEdit'", EditText.class);
        target.singInMsgCodeEdit = Utils.findRequiredViewAsType(source, R.id.sing_in_msg_code_edit, "field 'singInMsgCodeEdit'", EditText.class);
        // Although its name ends in Edit, this view is bound as a TextView and is clickable. Its
        // clicks go to onViewClicked like the layouts above.
        view = Utils.findRequiredView(source, R.id.sing_in_yzm_edit, "field 'singInYzmEdit' and method 'onViewClicked'");
        target.singInYzmEdit = Utils.castView(view, R.id.sing_in_yzm_edit, "field 'singInYzmEdit'", TextView.class);
        view7f090333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.singInPhontBottom = Utils.findRequiredViewAsType(source, R.id.sing_in_phont_bottom, "field 'singInPhontBottom'", LinearLayout.class);
        target.singInPasswordEdit = Utils.findRequiredViewAsType(source, R.id.sing_in_password_edit, "field 'singInPasswordEdit'", EditText.class);
        target.singInZhBottom = Utils.findRequiredViewAsType(source, R.id.sing_in_zh_bottom, "field 'singInZhBottom'", LinearLayout.class);
        // This field and the other plain lookups get no listener and no kept reference, so unbind
        // only nulls them on the activity.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_forgetpassword, "field 'tvForgetpassword' and method 'onViewClicked'");
        target.tvForgetpassword = Utils.castView(view, R.id.tv_forgetpassword, "field 'tvForgetpassword'", TextView.class);
        view7f0903e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        view7f090451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        view7f090085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sing_in_wx, "field 'singInWx' and method 'onViewClicked'");
        target.singInWx = Utils.castView(view, R.id.sing_in_wx, "field 'singInWx'", ImageView.class);
        view7f090332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb_, "field 'cb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
        target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
        view7f0904ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhengce, "field 'tvZhengce' and method 'onViewClicked'");
        target.tvZhengce = Utils.castView(view, R.id.tv_zhengce, "field 'tvZhengce'", TextView.class);
        view7f0904d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cbDisplayPassword = Utils.findRequiredViewAsType(source, R.id.cbDisplayPassword, "field 'cbDisplayPassword'", CheckBox.class);
        // The cast must match TitleBar exactly, or a subclass of it. If the layout's view under
        // this id is any other type, binding fails here.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f09019a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied and cleared before any other work. A repeated unbind therefore
        // throws at the null check instead of writing to an activity that was already released.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's references to the views. Any code in the activity
        // that reads them after unbind sees null.
        target.singInPhont = null;
        target.singInPhontBottomLin = null;
        target.singInPhontLl = null;
        target.singInAccountNumber = null;
        target.singInAccountNumberBottomLin = null;
        target.singInAccountNumberLl = null;
        target.singInQh = null;
        target.singInQhLl = null;
        target.singInPhontEdit = null;
        target.singInMsgCodeEdit = null;
        target.singInYzmEdit = null;
        target.singInPhontBottom = null;
        target.singInPasswordEdit = null;
        target.singInZhBottom = null;
        target.linearLayout = null;
        target.tvForgetpassword = null;
        target.tvRegister = null;
        target.btnLogin = null;
        target.singInWx = null;
        target.cb = null;
        target.tvXieyi = null;
        target.tvZhengce = null;
        target.cbDisplayPassword = null;
        target.title = null;
        target.ivBack = null;

        // Each listener is an anonymous class that holds target, so clearing it breaks the link
        // from the view back to the activity. The kept view is then dropped as well. This block
        // dereferences all ten fields, so it assumes the constructor got past every lookup.
        view7f09032f.setOnClickListener(null);
        view7f09032f = null;
        view7f090328.setOnClickListener(null);
        view7f090328 = null;
        view7f090333.setOnClickListener(null);
        view7f090333 = null;
        view7f0903e2.setOnClickListener(null);
        view7f0903e2 = null;
        view7f090451.setOnClickListener(null);
        view7f090451 = null;
        view7f090085.setOnClickListener(null);
        view7f090085 = null;
        view7f090332.setOnClickListener(null);
        view7f090332 = null;
        view7f0904ae.setOnClickListener(null);
        view7f0904ae = null;
        view7f0904d2.setOnClickListener(null);
        view7f0904d2 = null;
        view7f09019a.setOnClickListener(null);
        view7f09019a = null;
    }
}
