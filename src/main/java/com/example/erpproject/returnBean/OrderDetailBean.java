/*
 * Mirrors the reply for one order as Gson-mapped classes: code and message wrap one Datax that
 * holds the order's ids, status, timestamps, receiver, amounts and three nested parts. Those parts
 * are the memberOperation list, the list of ordered goods and one logistics object. Every scalar
 * value except code is a String taken as sent, and absent keys leave fields null. Each nested
 * class is static and Serializable, so Gson can build it alone and the whole tree can be
 * serialized. No class declares serialVersionUID, so changing fields breaks reading copies
 * serialized earlier.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for one order, with its goods, the buttons the server allows (memberOperation) and the
 * logistics.
 */
public class OrderDetailBean implements Serializable {

    /**
     * Boxed Integer, so it is null when the reply has no code key. Unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * A single object. A JSON array under data makes Gson throw a JsonSyntaxException.
     */
    @SerializedName("data")
    private Datax data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Datax getData() {
        return data;
    }

    public void setData(Datax data) {
        this.data = data;
    }

    /**
     * Flat record of one order. Only memberOperation, orderGoods and expressInfo are nested types;
     * the rest are strings.
     */
    public static class Datax implements Serializable {

        /**
         * orderId, orderNo and outTradeNo come from three separate keys, and nothing here links
         * them or checks them against each other.
         */
        @SerializedName("order_id")
        private String orderId;
        @SerializedName("order_no")
        private String orderNo;
        @SerializedName("out_trade_no")
        private String outTradeNo;
        @SerializedName("shop_id")
        private String shopId;
        /**
         * statusName and orderStatus come from two independent keys and are not kept in step here.
         * Compare either with equals, since == on strings tests identity.
         */
        @SerializedName("status_name")
        private String statusName;
        @SerializedName("order_status")
        private String orderStatus;
        /**
         * The five time fields are raw strings with no parsing here. Each is null when its key is
         * absent from the reply.
         */
        @SerializedName("close_time")
        private String closeTime;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("pay_time")
        private String payTime;
        @SerializedName("consign_time")
        private String consignTime;
        @SerializedName("sign_time")
        private String signTime;
        /**
         * Receiver fields are copied as sent, with no format check on receiverMobile or the
         * others.
         */
        @SerializedName("receiver_name")
        private String receiverName;
        @SerializedName("receiver_mobile")
        private String receiverMobile;
        @SerializedName("receiver_address")
        private String receiverAddress;
        @SerializedName("buyer_message")
        private String buyerMessage;
        /**
         * Money and count fields are strings, so parse them before arithmetic. For example, with
         * BigDecimal, "10.10" minus "0.10" gives exactly 10.00.
         */
        @SerializedName("coupon_money")
        private String couponMoney;
        @SerializedName("order_num")
        private String orderNum;
        @SerializedName("goods_money")
        private String goodsMoney;
        /**
         * goodsMoney, couponMoney and payMoney are separate strings, and nothing here checks how
         * they relate.
         */
        @SerializedName("pay_money")
        private String payMoney;
        /**
         * Gson builds this as an ArrayList in JSON order. It is null when the key is absent and
         * empty for an empty array.
         */
        @SerializedName("member_operation")
        private List<MemberOperationx> memberOperation;
        /**
         * Each element is one OrderGoodsx, and the list order follows the JSON array.
         */
        @SerializedName("order_goods")
        private List<OrderGoodsx> orderGoods;
        /**
         * One object, not a list. It is null when the reply has no express_info key, so check it
         * before reading the courier fields.
         */
        @SerializedName("express_info")
        private ExpressInfox expressInfo;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getConsignTime() {
            return consignTime;
        }

        public void setConsignTime(String consignTime) {
            this.consignTime = consignTime;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public String getBuyerMessage() {
            return buyerMessage;
        }

        public void setBuyerMessage(String buyerMessage) {
            this.buyerMessage = buyerMessage;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getGoodsMoney() {
            return goodsMoney;
        }

        public void setGoodsMoney(String goodsMoney) {
            this.goodsMoney = goodsMoney;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        /**
         * Returns the held list itself, so changing it through the returned reference changes this
         * bean.
         */
        public List<MemberOperationx> getMemberOperation() {
            return memberOperation;
        }

        public void setMemberOperation(List<MemberOperationx> memberOperation) {
            this.memberOperation = memberOperation;
        }

        public List<OrderGoodsx> getOrderGoods() {
            return orderGoods;
        }

        /**
         * Stores the given list itself, not a copy.
         */
        public void setOrderGoods(List<OrderGoodsx> orderGoods) {
            this.orderGoods = orderGoods;
        }

        public ExpressInfox getExpressInfo() {
            return expressInfo;
        }

        public void setExpressInfo(ExpressInfox expressInfo) {
            this.expressInfo = expressInfo;
        }

        /**
         * Pairs a name with a no string. It has the same fields as
         * OrderListBean.Datax.MemberOperationx but is a different type, so objects of one cannot
         * be passed where the other is expected.
         */
        public static class MemberOperationx implements Serializable {

            @SerializedName("name")
            private String name;
            @SerializedName("no")
            private String no;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the no value as a string, exactly as sent.
             */
            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }
        }

        /**
         * One ordered item. Unlike OrderListBean's items, it carries its own orderGoodsId and sku
         * name, and reads picture_info instead of pic_cover_small.
         */
        public static class OrderGoodsx implements Serializable {

            @SerializedName("order_goods_id")
            private String orderGoodsId;
            /**
             * refundType and isTuikuan are strings taken as sent. Test them with equals against
             * the exact server value, since == compares references.
             */
            @SerializedName("refund_type")
            private String refundType;
            @SerializedName("is_tuikuan")
            private String isTuikuan;
            @SerializedName("goods_name")
            private String goodsName;
            @SerializedName("picture_info")
            private String pictureInfo;
            /**
             * price and num are strings, so a line total needs parsing first: "3" and "4.50" give
             * 3 × 4.50 = 13.50.
             */
            @SerializedName("price")
            private String price;
            @SerializedName("num")
            private String num;
            @SerializedName("sku_name")
            private String skuName;
            /**
             * This item-level code key is a string, separate from the Integer reply code.
             */
            @SerializedName("code")
            private String code;

            public String getOrderGoodsId() {
                return orderGoodsId;
            }

            public void setOrderGoodsId(String orderGoodsId) {
                this.orderGoodsId = orderGoodsId;
            }

            public String getRefundType() {
                return refundType;
            }

            public void setRefundType(String refundType) {
                this.refundType = refundType;
            }

            public String getIsTuikuan() {
                return isTuikuan;
            }

            public void setIsTuikuan(String isTuikuan) {
                this.isTuikuan = isTuikuan;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getPictureInfo() {
                return pictureInfo;
            }

            public void setPictureInfo(String pictureInfo) {
                this.pictureInfo = pictureInfo;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        /**
         * Logistics fields for the order, all strings as sent. The object as a whole may be null,
         * as noted at expressInfo.
         */
        public static class ExpressInfox implements Serializable {

            @SerializedName("express_name")
            private String expressName;
            @SerializedName("link_tel")
            private String linkTel;
            @SerializedName("link_name")
            private String linkName;
            /**
             * Copied as sent, with no trimming or format check.
             */
            @SerializedName("express_no")
            private String expressNo;

            public String getExpressName() {
                return expressName;
            }

            public void setExpressName(String expressName) {
                this.expressName = expressName;
            }

            public String getLinkTel() {
                return linkTel;
            }

            public void setLinkTel(String linkTel) {
                this.linkTel = linkTel;
            }

            public String getLinkName() {
                return linkName;
            }

            public void setLinkName(String linkName) {
                this.linkName = linkName;
            }

            public String getExpressNo() {
                return expressNo;
            }

            /**
             * Sets the value directly and accepts null.
             */
            public void setExpressNo(String expressNo) {
                this.expressNo = expressNo;
            }
        }
    }
}
