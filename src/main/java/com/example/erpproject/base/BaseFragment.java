package com.example.erpproject.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.erpproject.util.StatusBarUtil;
import com.example.erpproject.weight.LoadingDialog;

/**
 * Base of the app's fragments: the host activity, the loading dialog, toasts and status bar
 * helpers.
 */
public class BaseFragment extends Fragment {
    protected Activity mActivity;
    protected Context mContext;
    protected LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        mContext = context;
        mLoadingDialog = new LoadingDialog(context);
    }

    public void showToast(String msg) {
        Toast.makeText(mContext.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Dark status bar icons on a light header when dark is true, light icons otherwise.
     */
    public void setLightStatusBar(Activity activity, boolean dark) {
        StatusBarUtil.setLightMode(activity, dark);
    }

    public void setStatusBarColor(Activity activity, int color, boolean dark) {
        activity.getWindow().setStatusBarColor(color);
        setLightStatusBar(activity, dark);
    }
}
