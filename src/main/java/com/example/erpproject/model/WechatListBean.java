/*
 * Models a paged response listing posts: a status, an errcode and errmsg pair, and a Data block
 * with page counters, an unread count and a list of Content entries. Every level implements
 * Serializable, so the whole tree can go through Java serialization, for example into an Android
 * Bundle, as long as the List instances are serializable. Values are stored as received; nothing
 * here computes paging, counts or flags.
 */
package com.example.erpproject.model;

import java.io.Serializable;
import java.util.List;

public class WechatListBean implements Serializable{

    private Data data;
    /**
     * status is kept as text and is not checked against errcode; the two may disagree, and this
     * class resolves neither.
     */
    private String status;

    /**
     * errcode : 21003
     * errmsg : no result with corpId null , title ,memberId
     */

    private int errcode;
    /**
     * errcode is a primitive int, so a response that omits it reads back as 0 rather than null,
     * while a missing errmsg stays null.
     */
    private String errmsg;

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    /**
     * Static nested and Serializable, so a Data page can be built and passed on apart from its
     * wrapper.
     */
    public static class Data implements Serializable{

        /**
         * total, pageNo, totalPages and pageSize are stored as delivered, and totalPages is not
         * derived here. For total 25 and pageSize 10 it equals 3 only if the sender sent 3.
         */
        private int total;
        /**
         * unreadhead is a String beside the int unreadMessage; the two are set independently and
         * never checked against each other.
         */
        private String unreadhead;
        private int pageNo;
        private int unreadMessage;
        private int totalPages;
        private int pageSize;
        /**
         * Declared as List, so serialization succeeds only if the list instance assigned is itself
         * serializable, such as ArrayList. The field is null until setContent runs.
         */
        private List<Content> content;

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUnreadhead(String unreadhead) {
            this.unreadhead = unreadhead;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setUnreadMessage(int unreadMessage) {
            this.unreadMessage = unreadMessage;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }

        public int getTotal() {
            return total;
        }

        public String getUnreadhead() {
            return unreadhead;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getUnreadMessage() {
            return unreadMessage;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public int getPageSize() {
            return pageSize;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this Data. An
         * empty page may give null or an empty list, depending on what was set.
         */
        public List<Content> getContent() {
            return content;
        }

        /**
         * One post in the page. Counters such as likeCount, viewCount, reviewCount, shareCount and
         * scCount are ints defaulting to 0. The is-prefixed flags are Strings defaulting to null,
         * so an unset flag and an unset count read back differently.
         */
        public static class Content implements Serializable{

            /**
             * memberId and postId are ints while productId and psId are Strings, so ids of the two
             * groups cannot be compared without converting one side.
             */
            private int memberId;
            private String memberName;
            private String avatarUrl;
            /**
             * isLikeMember, isLikePost, isTop, isProduct and isScPost hold text, not booleans.
             * Tests must compare strings, and a null value matches no literal when compared as
             * literal.equals(value).
             */
            private String isLikeMember;
            private int likeCount;
            private int postId;
            private String title;
            /**
             * type is a String and contentType is an int; they are stored separately, and neither
             * is derived from the other.
             */
            private String type;
            private String content;
            /**
             * showUrls is a list of strings kept as given; it is null until set, and the getter
             * returns the same list instance.
             */
            private List<String> showUrls;
            private String isLikePost;
            private String videoUrl;
            private int reviewCount;
            private String isTop;
            private String isProduct;
            private int viewCount;
            /**
             * date is plain text; no format is imposed or parsed here.
             */
            private String date;
            private String productId;
            private String productName;
            private String productPrice;
            private String productShowUrl;
            private String videoShowUrl;
            private String psId;
            private int contentType;
            private String isScPost;
            private int shareCount;

            /**
             * scCount and shareCount are separate ints; setting one leaves the other untouched.
             */
            private int scCount;

            public int getScCount() {
                return scCount;
            }

            public void setScCount(int scCount) {
                this.scCount = scCount;
            }

            public String getPsId() {
                return psId;
            }

            public void setPsId(String psId) {
                this.psId = psId;
            }

            public int getShareCount() {
                return shareCount;
            }

            public void setShareCount(int shareCount) {
                this.shareCount = shareCount;
            }

            public String getIsScPost() {
                return isScPost;
            }

            public void setIsScPost(String isScPost) {
                this.isScPost = isScPost;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setVideoShowUrl(String videoShowUrl) {
                this.videoShowUrl = videoShowUrl;
            }

            public String getVideoShowUrl() {
                return videoShowUrl;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getDate() {
                return date;
            }

            public String getProductId() {
                return productId;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public void setIsLikeMember(String isLikeMember) {
                this.isLikeMember = isLikeMember;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public void setPostId(int postId) {
                this.postId = postId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setShowUrls(List<String> showUrls) {
                this.showUrls = showUrls;
            }

            public void setIsLikePost(String isLikePost) {
                this.isLikePost = isLikePost;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public void setReviewCount(int reviewCount) {
                this.reviewCount = reviewCount;
            }

            public void setIsTop(String isTop) {
                this.isTop = isTop;
            }

            public void setIsProduct(String isProduct) {
                this.isProduct = isProduct;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public void setProductShowUrl(String productShowUrl) {
                this.productShowUrl = productShowUrl;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public void setProductPrice(String productPrice) {
                this.productPrice = productPrice;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getMemberName() {
                return memberName;
            }

            public String getIsLikeMember() {
                return isLikeMember;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public int getPostId() {
                return postId;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            /**
             * Returns this post's text content, a String; Data.getContent is a different method
             * and returns the list of posts.
             */
            public String getContent() {
                return content;
            }

            public String getProductName() {
                return productName;
            }

            public List<String> getShowUrls() {
                return showUrls;
            }

            public String getIsLikePost() {
                return isLikePost;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public int getReviewCount() {
                return reviewCount;
            }

            public String getIsTop() {
                return isTop;
            }

            public String getIsProduct() {
                return isProduct;
            }

            public int getViewCount() {
                return viewCount;
            }

            public String getProductShowUrl() {
                return productShowUrl;
            }

            public int getContentType() {
                return contentType;
            }

            public String getProductPrice() {
                return productPrice;
            }
        }
    }
}
