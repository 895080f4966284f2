/*
 * Callback for an item click that also passes a selected sku id and a count.
 */
package com.example.erpproject.listener;

import android.view.View;

public interface OnItemBtnClickListener1 {
    void onItemBtnClick(View view, int position, String select_skuid,int count);
}
