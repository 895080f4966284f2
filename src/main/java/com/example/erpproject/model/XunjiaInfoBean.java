/*
 * Holds seven string fields that are turned into the inquiry JSON. With no @SerializedName
 * annotations, a Gson-style serializer takes the keys from the field names, so renaming a field
 * changes the key sent. The class is not Serializable, so it is not put into an Intent as is.
 */
package com.example.erpproject.model;

/**
 * The inquiry form sent as the xunjia_info JSON string. The list fields (fapiaos, nums, prices,
 * xunjia_ids) are comma-joined strings. Names keep the underscored keys.
 */
public class XunjiaInfoBean {

    private String shop_id;
    private String goods_id;
    /**
     * sum_price is kept as a string, so no rounding or number format is applied here. The caller
     * decides the exact text sent.
     */
    private String sum_price;
    private String fapiaos;
    private String nums;
    private String prices;
    /**
     * Each list field is one string. For example, inquiries 3 and 7 go in as "3,7", and splitting
     * the list is left to the receiver.
     */
    private String xunjia_ids;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSum_price() {
        return sum_price;
    }

    public void setSum_price(String sum_price) {
        this.sum_price = sum_price;
    }

    public String getFapiaos() {
        return fapiaos;
    }

    public void setFapiaos(String fapiaos) {
        this.fapiaos = fapiaos;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getPrices() {
        return prices;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public String getXunjia_ids() {
        return xunjia_ids;
    }

    public void setXunjia_ids(String xunjia_ids) {
        this.xunjia_ids = xunjia_ids;
    }
}
