/*
 * Stand-in for Android-PickerView's custom-layout listener (com.bigkoo.pickerview.listener), which
 * no registry here serves.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    /**
     * Gets the app's own picker layout once it is inflated, to wire its buttons.
     */
    void customLayout(View v);
}
