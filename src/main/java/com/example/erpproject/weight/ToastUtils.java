/*
 * Wraps one Toast that can carry a custom view and be reused from message to message. The view
 * given to the constructor is installed; addView puts extra children into it. Short, Long and
 * Indefinite either rewrite the current toast's text or, once extra children were added, replace
 * it with a plain Toast.makeText toast. Each method returns this so calls chain, ending with
 * show().
 */
package com.example.erpproject.weight;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.erpproject.R;

public class ToastUtils {
    private Toast toast;
    /**
     * Set only by addView, and cleared when a plain toast replaces the custom one.
     */
    private LinearLayout toastView;

    public ToastUtils(Context context, View dialiogView, int duration) {

        this.toast = new Toast(context);
        this.toast.setView(dialiogView);
        this.toast.setDuration(duration);
    }

    public ToastUtils addView(View view, int index){
        // The view passed to the constructor must be a LinearLayout, or this cast fails.
        this.toastView = (LinearLayout)toast.getView();
        this.toastView.addView(view, index);
        return this;
    }

    public ToastUtils setToastBackground(int color, int backgroundId){
        View rootView = toast.getView();
        if(rootView != null){
            // Expects the toast view to hold a TextView with id message; color is a color value,
            // backgroundId a resource id.
            TextView message = (TextView) rootView.findViewById(R.id.message);
            message.setBackgroundResource(backgroundId);
            message.setTextColor(color);
        }
        return this;
    }

    public ToastUtils Short(Context context, CharSequence text){
        // Example: a layout with one TextView plus one icon from addView has two children, so a
        // fresh short toast replaces it; without addView the toast is reused and only text and
        // duration change.
        if(toast == null || (toastView != null && toastView.getChildCount() > 1)){
            toast=Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toastView = null;
        }else{
            setMessage(text);
            toast.setDuration(Toast.LENGTH_SHORT);
        }

        return this;
    }

    public ToastUtils Long(Context context, CharSequence text){
        if(toast == null || (toastView != null && toastView.getChildCount() > 1)){
            toast=Toast.makeText(context, text, Toast.LENGTH_LONG);
            toastView = null;
        }else{
            setMessage(text);
            toast.setDuration(Toast.LENGTH_LONG);
        }

        return this;
    }

    /**
     * Same reuse rule as Short, but the caller's duration goes straight to the Toast.
     */
    public ToastUtils Indefinite(Context context, CharSequence text, int duration){
        if(toast == null || (toastView != null && toastView.getChildCount() > 1)){
            toast=Toast.makeText(context, text, duration);
            toastView = null;
        }else{
            setMessage(text);
            toast.setDuration(duration);
        }

        return this;
    }

    private void setMessage(CharSequence text){
        View rootView = toast.getView();
        // Writes into the view's message TextView when one exists, otherwise leaves the text to
        // Toast.setText.
        TextView message = rootView == null ? null : (TextView) rootView.findViewById(R.id.message);
        if(message != null){
            message.setText(text);
        }else{
            toast.setText(text);
        }
    }

    public ToastUtils show(){
        toast.show();

        return this;
    }

    public Toast getToast(){
        return toast;
    }
}
