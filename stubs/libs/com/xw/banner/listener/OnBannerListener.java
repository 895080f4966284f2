/*
 * Stand-in for the xw banner library's click listener (com.xw.banner.listener), which no registry
 * here serves.
 */
package com.xw.banner.listener;

public interface OnBannerListener {

    /**
     * Called when the page at position (0-based, in the order of setImages) is tapped.
     */
    void OnBannerClick(int position);
}
