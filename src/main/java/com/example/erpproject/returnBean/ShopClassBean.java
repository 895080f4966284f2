/*
 * Parses a three-level tree: the data array gives top categories, each holding a child_list of
 * sub-categories, each of which holds a goods_list of goods. Gson builds a List at each level in
 * array order, so a path such as getData().get(i).getChildList().get(j).getGoodsList().get(k)
 * reaches one goods entry. Any level whose key is missing or null comes back as a null list rather
 * than an empty one, so walking the tree needs a null check at each of the three list levels.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the goods categories, two levels deep, with the goods of each sub-category.
 */
public class ShopClassBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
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

        /**
         * categoryId and categoryName use the same keys at both category levels, so an id alone
         * does not tell which level it came from; the enclosing class does.
         */
        @SerializedName("category_id")
        private String categoryId;
        @SerializedName("category_name")
        private String categoryName;
        @SerializedName("child_list")
        private List<ChildListx> childList;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<ChildListx> getChildList() {
            return childList;
        }

        public void setChildList(List<ChildListx> childList) {
            this.childList = childList;
        }

        /**
         * Static nested class: it holds no reference to its parent Datax, so a sub-category does
         * not know which top category contains it unless the caller keeps that pairing.
         */
        public static class ChildListx implements Serializable {

            @SerializedName("category_id")
            private String categoryId;
            @SerializedName("category_name")
            private String categoryName;
            @SerializedName("goods_list")
            private List<GoodsListx> goodsList;

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public List<GoodsListx> getGoodsList() {
                return goodsList;
            }

            public void setGoodsList(List<GoodsListx> goodsList) {
                this.goodsList = goodsList;
            }

            /**
             * Goods entries here have no is_collect field, unlike the goods in PayOkGoodsListBean;
             * Gson skips an unknown key in the reply without error.
             */
            public static class GoodsListx implements Serializable {

                @SerializedName("goods_id")
                private String goodsId;
                @SerializedName("goods_name")
                private String goodsName;
                @SerializedName("img")
                private String img;
                /**
                 * price is text as in the other goods beans, so sorting by price needs a numeric
                 * parse; compared as strings, "100" sorts before "20".
                 */
                @SerializedName("price")
                private String price;
                @SerializedName("is_mianyi")
                private String isMianyi;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                /**
                 * Snake_case accessor over the camelCase field; Gson binds through the field and
                 * its is_mianyi key, so the accessor name has no effect on parsing, and the value
                 * is a String, not a boolean.
                 */
                public String getIs_mianyi() {
                    return isMianyi;
                }

                public void setIs_mianyi(String isMianyi) {
                    this.isMianyi = isMianyi;
                }
            }
        }
    }
}
