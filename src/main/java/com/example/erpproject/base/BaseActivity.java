package com.example.erpproject.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.erpproject.util.ActivityCollector;
import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.LoadingDialog;

/**
 * Base of the app's screens: the context, the loading dialog, toasts and status bar helpers.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Set by LoginActivity before it asks WeChat for a login, and cleared by NumberActivity before
     * it asks WeChat to bind, so that WXEntryActivity knows where to hand the code back.
     */
    public static boolean islogin;
    protected Context mContext;
    protected LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mLoadingDialog = new LoadingDialog(this);
        ActivityCollector.add(this);
    }

    @Override
    protected void onDestroy() {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        ActivityCollector.remove(this);
        super.onDestroy();
    }

    public void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Dark status bar icons on a light header when dark is true, light icons otherwise.
     */
    public void setLightStatusBar(Activity activity, boolean dark) {
        StatusBarUtil.setLightMode(activity, dark);
    }
}
