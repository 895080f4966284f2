/*
 * Callback for an item click carrying its position, a checked state and an isHover int.
 */
package com.example.erpproject.listener;

import android.view.View;

public interface OnItemBtnClickListener2 {
    void onItemBtnClick2(View view, int position, boolean isCheck, int isHover);
}
