/*
 * Stand-in for SmartRefreshLayout's load-more listener (com.scwang.smartrefresh.layout.listener),
 * which no registry here serves.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    /**
     * Called when the user pulls up at the end of the list; the receiver loads the next page and
     * then calls refreshLayout.finishLoadMore().
     */
    void onLoadMore(RefreshLayout refreshLayout);
}
