/*
 * Mirrors one page of the user's orders as Gson-mapped classes: code and message wrap a list of
 * Datax. Each Datax holds order ids, status, amount, its item lines and its memberOperation
 * entries. Gson fills fields from the keys in @SerializedName and leaves absent ones null, and all
 * scalar values except code stay strings. Nested classes are static and Serializable, so Gson can
 * build them alone and the list can be serialized whole.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for one page of the user's orders. memberOperation lists the buttons the server
 * allows.
 */
public class OrderListBean implements Serializable {

    /**
     * Boxed, so a missing code key gives null. Unboxing that null throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Gson builds this as an ArrayList. An empty JSON array gives an empty list, while a missing
     * key gives null, so check for both.
     */
    @SerializedName("data")
    private List<Datax> data;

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

    public List<Datax> getData() {
        return data;
    }

    public void setData(List<Datax> data) {
        this.data = data;
    }

    public static class Datax implements Serializable {

        @SerializedName("order_id")
        private String orderId;
        @SerializedName("out_trade_no")
        private String outTradeNo;
        @SerializedName("shop_id")
        private String shopId;
        /**
         * Read from create_times, a different key from the create_time used by OrderDetailBean, so
         * the two beans are not filled from the same key.
         */
        @SerializedName("create_times")
        private String createTimes;
        @SerializedName("status_name")
        private String statusName;
        /**
         * payMoney is a string, so parse it before summing. For example, with BigDecimal, "19.90"
         * plus "0.10" gives exactly 20.00.
         */
        @SerializedName("pay_money")
        private String payMoney;
        @SerializedName("order_num")
        private String orderNum;
        /**
         * Item lines here carry only picture, name, price and num. Fuller item data sits in
         * OrderDetailBean.Datax.OrderGoodsx.
         */
        @SerializedName("order_item_list")
        private List<OrderItemListx> orderItemList;
        @SerializedName("member_operation")
        private List<MemberOperationx> memberOperation;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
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

        public String getCreateTimes() {
            return createTimes;
        }

        public void setCreateTimes(String createTimes) {
            this.createTimes = createTimes;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public List<OrderItemListx> getOrderItemList() {
            return orderItemList;
        }

        public void setOrderItemList(List<OrderItemListx> orderItemList) {
            this.orderItemList = orderItemList;
        }

        public List<MemberOperationx> getMemberOperation() {
            return memberOperation;
        }

        public void setMemberOperation(List<MemberOperationx> memberOperation) {
            this.memberOperation = memberOperation;
        }

        /**
         * Short item line for the list. The picture comes from pic_cover_small rather than
         * picture_info.
         */
        public static class OrderItemListx implements Serializable {

            @SerializedName("pic_cover_small")
            private String picCoverSmall;
            @SerializedName("goods_name")
            private String goodsName;
            @SerializedName("price")
            private String price;
            /**
             * num is a string, so "2" must be parsed before multiplying by price.
             */
            @SerializedName("num")
            private String num;

            public String getPicCoverSmall() {
                return picCoverSmall;
            }

            public void setPicCoverSmall(String picCoverSmall) {
                this.picCoverSmall = picCoverSmall;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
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
        }

        /**
         * Same fields as OrderDetailBean.Datax.MemberOperationx but a separate type, so entries
         * from the list reply cannot be handed to code that takes the detail type.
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
             * Returns the no value exactly as sent, as a string.
             */
            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }
        }
    }
}
