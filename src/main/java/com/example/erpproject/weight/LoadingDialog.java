package com.example.erpproject.weight;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.example.erpproject.R;

/**
 * The spinner shown while a request is on its way.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.TransparentDialog);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
