/*
 * Callback giving only the position of a clicked pickup-station item.
 */
package com.example.erpproject.listener;

public interface OnPickupStationItemClickListener {
    void onItemClick(int position);
}
