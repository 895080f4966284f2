/*
 * Gathers the values for placing an order: cart items, coupon, commission amount, source, pickup
 * contact details, receiver, shipping and warehouse, optional activity ids, memo and an invoice
 * flag with its invoice. There is only an implicit no-argument constructor, so every value arrives
 * through a setter. Unset int fields (orderSource, shippingMethod, warehouseId, isOpenInvoice)
 * read as 0 and unset reference fields read as null, so 0 cannot be told apart from a value that
 * was never set.
 */
package com.example.erpproject.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also serializes the cart id list and the invoice object, so
 * both must be serializable at runtime.
 */
public class CreateOrderBean implements Serializable {

    /**
     * Fields other than invoice have no access modifier, so same-package code can reach them
     * without the accessors.
     */
    String buyType;         //购买类型
    String psId;

    /**
     * Stored by reference; the setter and getter neither copy nor check the list.
     */
    List<Integer> cartItemIds;
    String couponId;        //优惠券ID
    String commissionPayAmount;
    int orderSource;    // 订单来源
    String pickUpName;  //自提信息：姓名
    String pickUpMobile;  //自提信息：手机号
    String pickUpDate;  //自提信息：提货时间

    String flag; //标识
    /**
     * receiverId is a String here but an int in ConfirmCartBean, so copying it between the two
     * classes needs a conversion.
     */
    String receiverId;
    int shippingMethod; //配送方式
    int warehouseId;
    String miniGroupId;
    String seckillActivityId;   //秒杀活动ID
    String groupActivityId;
    String quantity; //购买数量
    String idCard;    //身份证号码

    String memo;
    /**
     * Held as an int flag with no range check; this class never ties it to whether invoice is set.
     */
    int isOpenInvoice;
    /**
     * The only private field; it is reachable through two accessor pairs.
     */
    private InvoiceBean invoice;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getGroupActivityId() {
        return groupActivityId;
    }

    public void setGroupActivityId(String groupActivityId) {
        this.groupActivityId = groupActivityId;
    }

    public String getSeckillActivityId() {
        return seckillActivityId;
    }

    public void setSeckillActivityId(String seckillActivityId) {
        this.seckillActivityId = seckillActivityId;
    }

    public String getMiniGroupId() {
        return miniGroupId;
    }

    public void setMiniGroupId(String miniGroupId) {
        this.miniGroupId = miniGroupId;
    }

    public String getPsId() {
        return psId;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }


    public InvoiceBean getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceBean invoice) {
        this.invoice = invoice;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getPickUpName() {
        return pickUpName;
    }

    public void setPickUpName(String pickUpName) {
        this.pickUpName = pickUpName;
    }

    public String getPickUpMobile() {
        return pickUpMobile;
    }

    public void setPickUpMobile(String pickUpMobile) {
        this.pickUpMobile = pickUpMobile;
    }

    public String getPickUpDate() {
        return pickUpDate;
    }

    public void setPickUpDate(String pickUpDate) {
        this.pickUpDate = pickUpDate;
    }

    public String getCommissionPayAmount() {
        return commissionPayAmount;
    }

    public void setCommissionPayAmount(String commissionPayAmount) {
        this.commissionPayAmount = commissionPayAmount;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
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

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getIsOpenInvoice() {
        return isOpenInvoice;
    }

    public void setIsOpenInvoice(int isOpenInvoice) {
        this.isOpenInvoice = isOpenInvoice;
    }

    /**
     * getInvoiceBeans and setInvoiceBeans read and write the same invoice field as getInvoice and
     * setInvoice, so a value set through either pair is visible through the other.
     */
    public InvoiceBean getInvoiceBeans() {
        return invoice;
    }

    public void setInvoiceBeans(InvoiceBean invoiceBeans) {
        this.invoice = invoiceBeans;
    }
}
