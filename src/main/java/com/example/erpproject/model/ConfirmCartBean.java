/*
 * Collects what an order confirmation needs: the cart item ids, receiver, warehouse, commission
 * values and shipping method, plus optional buy-type, activity, location and identity fields. The
 * constructor sets the six core values; everything from buyType on stays null until its setter is
 * called. Being Serializable lets the object travel through Java serialization, but that succeeds
 * only when the stored list is itself serializable.
 */
package com.example.erpproject.model;

import java.io.Serializable;
import java.util.List;

public class ConfirmCartBean implements Serializable {

    /**
     * The list reference is stored and returned as given, never copied, so later changes to the
     * caller's list show through this object.
     */
    private List<Integer> cartItemIds;
    /**
     * receiverId and warehouseId are primitive ints here, so they can never be null; whatever the
     * constructor gets, including 0, is stored.
     */
    private int receiverId; // 收货人ID
    private int warehouseId; // 仓库id
    /**
     * commissionPay and useCommission are kept as text; this class neither parses nor checks them.
     */
    private String commissionPay;
    private String useCommission;
    private int shippingMethod; // 配送方式
    private String couponId;  //优惠券ID
    private String lng;     //经度
    private String lat;     //纬度

    /**
     * None of the fields from here down is set by the constructor, so each reads null unless its
     * setter ran.
     */
    private String buyType; //购买类型
    private String psId;
    private String seckillActivityId;   //秒杀活动ID
    private String quantity; //购买数量
    private String groupActivityId;
    private String flag; //标识
    private String miniGroupId;
    private String idCard;    //身份证号码


    /**
     * The parameters place the int shippingMethod between commissionPay and useCommission, unlike
     * the field order, so the two String arguments are not adjacent and are easy to swap by
     * mistake.
     */
    public ConfirmCartBean(List<Integer> cartItemIds, int receiverId, int warehouseId,
                           String commissionPay, int shippingMethod, String useCommission) {
        this.cartItemIds = cartItemIds;
        this.receiverId = receiverId;
        this.warehouseId = warehouseId;
        this.commissionPay = commissionPay;
        this.useCommission = useCommission;
        this.shippingMethod = shippingMethod;
    }

    public String getIdCard() {
        return idCard;
    }


    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getMiniGroupId() {
        return miniGroupId;
    }

    public void setMiniGroupId(String miniGroupId) {
        this.miniGroupId = miniGroupId;
    }


    public String getSeckillActivityId() {
        return seckillActivityId;
    }

    public void setSeckillActivityId(String seckillActivityId) {
        this.seckillActivityId = seckillActivityId;
    }

    public String getGroupActivityId() {
        return groupActivityId;
    }

    public void setGroupActivityId(String groupActivityId) {
        this.groupActivityId = groupActivityId;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public String getPsId() {
        return psId;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getUseCommission() {
        return useCommission;
    }

    public void setUseCommission(String useCommission) {
        this.useCommission = useCommission;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getCommissionPay() {
        return commissionPay;
    }

    public void setCommissionPay(String commissionPay) {
        this.commissionPay = commissionPay;
    }

    public int getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(int shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public List<Integer> getCartItemIds() {
        return cartItemIds;
    }

    public void setCartItemIds(List<Integer> cartItemIds) {
        this.cartItemIds = cartItemIds;
    }
}
