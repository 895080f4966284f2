/*
 * Holds one cart selection as four strings: a count, a sku name, a sku id and a price. The getters
 * and setters store and return values unchanged, with no parsing or checks, so a caller that needs
 * count or price as numbers must convert them and handle null or malformed text itself.
 */
package com.example.erpproject.model;

public class AddcarBean {

    private String count;
    private String select_skuName;
    private String select_skuid;
    private String price;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSelect_skuid() {
        return select_skuid;
    }

    public void setSelect_skuid(String select_skuid) {
        this.select_skuid = select_skuid;
    }

    public String getSelect_skuName() {
        return select_skuName;
    }

    public void setSelect_skuName(String select_skuName) {
        this.select_skuName = select_skuName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
