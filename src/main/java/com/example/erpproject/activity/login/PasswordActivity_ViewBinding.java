/*
 * Binds PasswordActivity's seven view fields from a root view, and sends clicks on the code text
 * and the submit button to its onViewClicked method. unbind runs once after the constructor: it
 * nulls those fields and detaches both listeners.
 */
package com.example.erpproject.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.erpproject.R;
import com.example.erpproject.weight.TitleBar;

public class PasswordActivity_ViewBinding implements Unbinder {

    private PasswordActivity target;

    /**
     * The two clickable views, kept uncast so unbind can clear their listeners; both are set in
     * the constructor and must be present for unbind.
     */
    private View view7f09036a;
    private View view7f090087;

    /**
     * Looks views up under the decor view, so setContentView must already have run, or the first
     * required lookup throws IllegalStateException.
     */
    public PasswordActivity_ViewBinding(PasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PasswordActivity_ViewBinding(PasswordActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
        target.editShoujihao = Utils.findRequiredViewAsType(source, R.id.edit_shoujihao, "field 'editShoujihao'", EditText.class);
        target.editYanzhengma = Utils.findRequiredViewAsType(source, R.id.edit_yanzhengma, "field 'editYanzhengma'", EditText.class);
        view = Utils.findRequiredView(source, R.id.text_yanzhengma, "field 'textYanzhengma' and method 'onViewClicked'");
        target.textYanzhengma = Utils.castView(view, R.id.text_yanzhengma, "field 'textYanzhengma'", TextView.class);
        view7f09036a = view;
        // Both listeners call the same onViewClicked, which branches on the view id. The
        // debouncing base class drops a click that arrives while another bound click is still
        // being dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editMima1 = Utils.findRequiredViewAsType(source, R.id.edit_mima1, "field 'editMima1'", EditText.class);
        target.editMima2 = Utils.findRequiredViewAsType(source, R.id.edit_mima2, "field 'editMima2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        view7f090087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind call throw rather than null the fields
        // again.
        PasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.editShoujihao = null;
        target.editYanzhengma = null;
        target.textYanzhengma = null;
        target.editMima1 = null;
        target.editMima2 = null;
        target.btnSub = null;

        // Removing the listeners drops each view's reference to the activity, which the anonymous
        // listener held through target.
        view7f09036a.setOnClickListener(null);
        view7f09036a = null;
        view7f090087.setOnClickListener(null);
        view7f090087 = null;
    }
}
