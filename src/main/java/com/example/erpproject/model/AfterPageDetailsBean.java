/*
 * Wraps a list of order item id strings; the setter keeps the given list reference without copying
 * it.
 */
package com.example.erpproject.model;

import java.util.List;

public class AfterPageDetailsBean {

    private List<String> ordersItemIds;

    public List<String> getOrdersItemIds() {
        return ordersItemIds;
    }

    public void setOrdersItemIds(List<String> ordersItemIds) {
        this.ordersItemIds = ordersItemIds;
    }
}
