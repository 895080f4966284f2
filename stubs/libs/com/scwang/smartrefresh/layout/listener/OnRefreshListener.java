/*
 * Stand-in for SmartRefreshLayout's refresh listener (com.scwang.smartrefresh.layout.listener),
 * which no registry here serves.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /**
     * Called when the user pulls the list down; the receiver reloads and then calls
     * refreshLayout.finishRefresh().
     */
    void onRefresh(RefreshLayout refreshLayout);
}
