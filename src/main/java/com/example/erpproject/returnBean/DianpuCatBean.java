/*
 * Gson fills one Datax from the data object, which holds three independent lists. The
 * goods_category list has GoodsCategoryx entries that each carry a child_list of ChildListx;
 * hantye and wenjian_type are flat lists. Any of the three can be null if its key is absent,
 * whatever the others hold. The selection flags on categories, children and Hantyex are ordinary
 * fields, so they live only on these objects and reset to false whenever the reply is parsed
 * again, unless the reply itself carries keys of the same names.
 */
package com.example.erpproject.returnBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reply for the category lists: goods categories, industries (hantye) and document types.
 * chick and ischick are local selection flags.
 */
public class DianpuCatBean implements Serializable {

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
         * This is the only two-level list here: each category carries its own child_list, so
         * reaching a child needs its parent entry first.
         */
        @SerializedName("goods_category")
        private List<GoodsCategoryx> goodsCategory;
        @SerializedName("hantye")
        private List<Hantyex> hantye;
        @SerializedName("wenjian_type")
        private List<WenjianTypex> wenjianType;

        public List<GoodsCategoryx> getGoodsCategory() {
            return goodsCategory;
        }

        public void setGoodsCategory(List<GoodsCategoryx> goodsCategory) {
            this.goodsCategory = goodsCategory;
        }

        public List<Hantyex> getHantye() {
            return hantye;
        }

        public void setHantye(List<Hantyex> hantye) {
            this.hantye = hantye;
        }

        public List<WenjianTypex> getWenjianType() {
            return wenjianType;
        }

        public void setWenjianType(List<WenjianTypex> wenjianType) {
            this.wenjianType = wenjianType;
        }

        public static class GoodsCategoryx implements Serializable {

            /**
             * category_id is a String at both levels, so ids compare with equals, not ==.
             */
            @SerializedName("category_id")
            private String categoryId;
            @SerializedName("category_name")
            private String categoryName;
            @SerializedName("category_pic")
            private String categoryPic;
            /**
             * Null when a category has no child_list key, and an empty list when the array is
             * empty; both cases mean no children.
             */
            @SerializedName("child_list")
            private List<ChildListx> childList;
            /**
             * Not annotated, so Gson binds it to a JSON key named ischick if one appears and
             * otherwise leaves it false. Nothing in this class ties it to the chick flags of its
             * children, so keeping a parent and its children in step is up to the code that sets
             * them.
             */
            private boolean ischick;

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

            public String getCategoryPic() {
                return categoryPic;
            }

            public void setCategoryPic(String categoryPic) {
                this.categoryPic = categoryPic;
            }

            public List<ChildListx> getChildList() {
                return childList;
            }

            public void setChildList(List<ChildListx> childList) {
                this.childList = childList;
            }

            public boolean isIschick() {
                return ischick;
            }

            public void setIschick(boolean ischick) {
                this.ischick = ischick;
            }

            public static class ChildListx implements Serializable {

                @SerializedName("category_id")
                private String categoryId;
                @SerializedName("category_name")
                private String categoryName;
                /**
                 * False after each parse. It is set per child object, so marking one child leaves
                 * its siblings and its parent unchanged.
                 */
                private boolean chick;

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

                public boolean isChick() {
                    return chick;
                }

                public void setChick(boolean chick) {
                    this.chick = chick;
                }
            }
        }

        /**
         * A flat entry with its own chick flag. It shares no state with GoodsCategoryx, so
         * selections in the two lists are independent.
         */
        public static class Hantyex implements Serializable {

            @SerializedName("group_id")
            private String groupId;
            @SerializedName("group_name")
            private String groupName;
            private boolean chick;

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public boolean isChick() {
                return chick;
            }

            public void setChick(boolean chick) {
                this.chick = chick;
            }
        }

        /**
         * The one list type with no selection flag, so any choice among wenjian_type entries must
         * be tracked outside these objects.
         */
        public static class WenjianTypex implements Serializable {

            @SerializedName("id")
            private String id;
            /**
             * Same JSON key as the list field in Datax, but read inside each entry; Gson resolves
             * the two by the class they belong to.
             */
            @SerializedName("wenjian_type")
            private String wenjianType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getWenjianType() {
                return wenjianType;
            }

            public void setWenjianType(String wenjianType) {
                this.wenjianType = wenjianType;
            }
        }
    }
}
