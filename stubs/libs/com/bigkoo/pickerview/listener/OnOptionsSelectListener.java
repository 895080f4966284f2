/*
 * Stand-in for Android-PickerView's selection listener (com.bigkoo.pickerview.listener), which no
 * registry here serves.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /**
     * Gets the chosen index of each column (0 for columns the picker does not show).
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
