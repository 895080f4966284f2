/*
 * Parses the reply listing the order goods to be commented on, together with one list of tag
 * strings for the whole reply. Gson fills orderGoodsId, goodsName, goodsPic and the tags from
 * JSON. The per-item textBeans list has no @SerializedName, so Gson binds it to a key spelled
 * textBeans, and when that key is absent it stays null until the page sets it.
 */
package com.example.erpproject.returnBean;

import com.example.erpproject.model.TextBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the goods of an order to be commented, and the comment tags. textBeans is filled
 * in on the page.
 */
public class PingjiaDtailBean implements Serializable {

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

        /**
         * One list held by data, not by each entry of list; a missing key leaves it null, while an
         * empty JSON array gives an empty list.
         */
        @SerializedName("biaoqian")
        private List<String> biaoqian;
        /**
         * Entries keep the order of the JSON array; a missing or null list key leaves this null,
         * so iterating it needs a check first.
         */
        @SerializedName("list")
        private List<Listx> list;

        public List<String> getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(List<String> biaoqian) {
            this.biaoqian = biaoqian;
        }

        public List<Listx> getList() {
            return list;
        }

        public void setList(List<Listx> list) {
            this.list = list;
        }

        public static class Listx implements Serializable {

            @SerializedName("order_goods_id")
            private String orderGoodsId;
            @SerializedName("goods_name")
            private String goodsName;
            @SerializedName("goods_pic")
            private String goodsPic;
            /**
             * Not annotated, so Gson reads and writes it under the key textBeans; it is null after
             * parsing unless the reply contains that key, so code filling it per item must create
             * the list before adding to it.
             */
            private List<TextBean> textBeans;

            public String getOrderGoodsId() {
                return orderGoodsId;
            }

            public void setOrderGoodsId(String orderGoodsId) {
                this.orderGoodsId = orderGoodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsPic() {
                return goodsPic;
            }

            public void setGoodsPic(String goodsPic) {
                this.goodsPic = goodsPic;
            }

            public List<TextBean> getTextBeans() {
                return textBeans;
            }

            public void setTextBeans(List<TextBean> textBeans) {
                this.textBeans = textBeans;
            }
        }
    }
}
