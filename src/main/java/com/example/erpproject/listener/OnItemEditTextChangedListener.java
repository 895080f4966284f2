/*
 * Callback after an item's text changes, giving position, view, focus state and text.
 */
package com.example.erpproject.listener;

import android.view.View;

public interface OnItemEditTextChangedListener {
    void onEditTextAfterTextChanged(int position, View view, boolean isFocus,String s);
}
