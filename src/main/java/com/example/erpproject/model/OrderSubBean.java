/*
 * Carries four string fields for submitting an order and implements Serializable, so an instance
 * can go through Java serialization. The accessors store and return values without checks.
 */
package com.example.erpproject.model;

import java.io.Serializable;

public class OrderSubBean implements Serializable {

    private String order_type;
    /**
     * goods_sku_list is one String, not a collection, so any list of entries must already be
     * encoded into the text by whoever sets it.
     */
    private String goods_sku_list;
    private String promotion_type;
    private String order_tag;

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getGoods_sku_list() {
        return goods_sku_list;
    }

    public void setGoods_sku_list(String goods_sku_list) {
        this.goods_sku_list = goods_sku_list;
    }

    public String getPromotion_type() {
        return promotion_type;
    }

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    public String getOrder_tag() {
        return order_tag;
    }

    public void setOrder_tag(String order_tag) {
        this.order_tag = order_tag;
    }
}
