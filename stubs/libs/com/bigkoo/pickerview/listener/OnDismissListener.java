/*
 * Stand-in for Android-PickerView's dismiss listener (com.bigkoo.pickerview.listener), which no
 * registry here serves.
 */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    /**
     * Called when the picker closes; o is the picker.
     */
    void onDismiss(Object o);
}
