/*
 * Gson reads the reply into a TuikuanSubBean whose Datax combines scalar fields, a list of plain
 * strings under "yuanyin", and one nested RefundDetailx object for the ordered product. Every
 * value is filled by deserialization or a setter, with no calculation or validation, and a missing
 * key leaves its field null. All levels implement Serializable, so the form data can travel as one
 * serialized object.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the refund form of one ordered product, with the refund reasons to choose from.
 */
public class TuikuanSubBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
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

    public static class Datax implements Serializable {

        @SerializedName("type")
        private String type;
        /**
         * refundMoney is read as a String exactly as sent. This class does not derive it from the
         * price in RefundDetailx, and it does no arithmetic on either value.
         */
        @SerializedName("refund_money")
        private String refundMoney;
        /**
         * Gson builds yuanyin as an ArrayList of strings, and the getter returns that same list.
         * It is null when the reply omits "yuanyin".
         */
        @SerializedName("yuanyin")
        private List<String> yuanyin;
        /**
         * refund_detail must be a single JSON object. An array under this key makes Gson reject
         * the reply with a JsonSyntaxException.
         */
        @SerializedName("refund_detail")
        private RefundDetailx refundDetail;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(String refundMoney) {
            this.refundMoney = refundMoney;
        }

        public List<String> getYuanyin() {
            return yuanyin;
        }

        public void setYuanyin(List<String> yuanyin) {
            this.yuanyin = yuanyin;
        }

        public RefundDetailx getRefundDetail() {
            return refundDetail;
        }

        public void setRefundDetail(RefundDetailx refundDetail) {
            this.refundDetail = refundDetail;
        }

        /**
         * orderId and orderGoodsId are both Strings, so numeric ids arrive as text. The
         * "order_goods_id" key here matches the one read by ShouhouListBean.Datax.
         */
        public static class RefundDetailx implements Serializable {

            @SerializedName("order_id")
            private String orderId;
            @SerializedName("order_goods_id")
            private String orderGoodsId;
            @SerializedName("pic")
            private String pic;
            @SerializedName("goods_name")
            private String goodsName;
            @SerializedName("price")
            private String price;
            @SerializedName("sku_name")
            private String skuName;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderGoodsId() {
                return orderGoodsId;
            }

            public void setOrderGoodsId(String orderGoodsId) {
                this.orderGoodsId = orderGoodsId;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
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

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }
        }
    }
}
