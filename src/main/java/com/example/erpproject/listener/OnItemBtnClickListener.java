/*
 * Callback for clicks inside list items; its overloads add an id, or parent and child positions.
 */
package com.example.erpproject.listener;

import android.view.View;

public interface OnItemBtnClickListener {
    //item点击
    void onItemBtnClick(View view, int position);

    //item点击
    void onItemBtnClick(View view, int position, String id);

    void onItemBtnClick(View view, int parentPosition, int childPosition, int isHover);

}
