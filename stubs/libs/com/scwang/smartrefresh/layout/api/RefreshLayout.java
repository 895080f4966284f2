/*
 * Stand-in for SmartRefreshLayout's refresh-layout interface (com.scwang.smartrefresh.layout.api),
 * which no registry here serves: what the refresh and load-more listeners get to end their run.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /**
     * Ends a refresh: the header is hidden again.
     */
    void finishRefresh();

    /**
     * Ends a load-more run.
     */
    void finishLoadMore();
}
