/*
 * Models a message made of a type string and a data object, matching the JSON sample below with
 * keys type and data. The nested DataBean holds every possible payload field as a String; a given
 * message fills only some of them, and the rest stay null. Nothing here ties a type value to the
 * fields it should carry, so any getter may return null.
 */
package com.example.erpproject.model;

public class WebViewToWhere {

    /**
     * type : name
     * data : {"name":"dd","price":"vv","showUrl":"ff"}
     */

    private String type;
    /**
     * Null until setData runs, so a chain such as getData().getName() throws NullPointerException
     * on a message without data.
     */
    private DataBean data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean can be created and used on its own without an outer WebViewToWhere
     * instance.
     */
    public static class DataBean {
        /**
         * name : dd
         * price : vv
         * showUrl : ff
         * subname:dd
         * isquan:0
         * url
         */

        private String name;
        /**
         * price, amount and quantity are text, not numbers. The sample price vv shows that any
         * string is accepted, so a caller doing arithmetic must parse them and handle failure; for
         * example, Integer.parseInt("vv") throws NumberFormatException.
         */
        private String price;
        private String showUrl;
        private String subname;
        /**
         * isQuan is a String flag, not a boolean; the sample shows 0, and any test has to compare
         * the text.
         */
        private String isQuan;
        private String obj;
        private String productCategoryId;
        private String ordersRefundId;
        private String amount;
        private String ordersId;
        private String url;
        private String currentPosition;
        /**
         * The share-prefixed fields below are five independent strings; none is derived from
         * another or from name, url or showUrl.
         */
        private String sharetitle;

        private String sharesubTitle;
        private String sharelink;
        private String shareimgUrl;
        private String postId;
        private String sharecopyText;
        private String psId;

    /**
     * quantity belongs to DataBean like the fields around it; its shallower indent changes
     * nothing.
     */
    private String quantity;

        /**
         * These ids, like ordersId, postId and psId, are strings. Each stays exactly as set, with
         * no parsing or check.
         */
        private String miniGroupId;
        private String seckillActivityId;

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

        private String groupActivityId;

        public String getGroupActivityId() {
            return groupActivityId;
        }

        public void setGroupActivityId(String groupActivityId) {
            this.groupActivityId = groupActivityId;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public String getSharecopyText() {
            return sharecopyText;
        }

        public void setSharecopyText(String sharecopyText) {
            this.sharecopyText = sharecopyText;
        }

        public String getPsId() {
            return psId;
        }

        public void setPsId(String psId) {
            this.psId = psId;
        }

        public String getSharetitle() {
            return sharetitle;
        }

        public void setSharetitle(String sharetitle) {
            this.sharetitle = sharetitle;
        }

        public String getSharesubTitle() {
            return sharesubTitle;
        }

        public void setSharesubTitle(String sharesubTitle) {
            this.sharesubTitle = sharesubTitle;
        }

        public String getSharelink() {
            return sharelink;
        }

        public void setSharelink(String sharelink) {
            this.sharelink = sharelink;
        }

        public String getShareimgUrl() {
            return shareimgUrl;
        }

        public void setShareimgUrl(String shareimgUrl) {
            this.shareimgUrl = shareimgUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getShowUrl() {
            return showUrl;
        }

        public void setShowUrl(String showUrl) {
            this.showUrl = showUrl;
        }

        public String getSubname() {
            return subname;
        }

        public void setSubname(String subname) {
            this.subname = subname;
        }

        public String getIsQuan() {
            return isQuan;
        }

        public void setIsQuan(String isQuan) {
            this.isQuan = isQuan;
        }

        /**
         * obj is an opaque string; this class does not interpret its content.
         */
        public String getObj() {
            return obj;
        }

        public void setObj(String obj) {
            this.obj = obj;
        }

        public String getProductCategoryId() {
            return productCategoryId;
        }

        public void setProductCategoryId(String productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public String getOrdersRefundId() {
            return ordersRefundId;
        }

        public void setOrdersRefundId(String ordersRefundId) {
            this.ordersRefundId = ordersRefundId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCurrentPosition() {
            return currentPosition;
        }

        public void setCurrentPosition(String currentPosition) {
            this.currentPosition = currentPosition;
        }

        public String getOrdersId() {
            return ordersId;
        }

        public void setOrdersId(String ordersId) {
            this.ordersId = ordersId;
        }

        /**
         * url is separate from showUrl and sharelink; each getter returns only its own field.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
