/*
 * Carries one review for an ordered item: an order_goods_id, images with img_num, content, scores,
 * and wuliu, fuwu and biaoqian values. Every field is a String with plain accessors, so
 * numeric-looking values such as img_num and scores are neither parsed nor range-checked here.
 */
package com.example.erpproject.model;

public class GoodsevaluateBean {

    /**
     * Nothing here checks that the id is set; a review built without calling this setter carries
     * null.
     */
    private String order_goods_id;
    /**
     * imgs is one String, not a list, and nothing here keeps it consistent with img_num, so
     * callers must keep the two in step.
     */
    private String imgs;
    private String img_num;
    private String content;
    private String scores;
    private String wuliu;
    private String fuwu;
    private String biaoqian;

    public String getOrder_goods_id() {
        return order_goods_id;
    }

    public void setOrder_goods_id(String order_goods_id) {
        this.order_goods_id = order_goods_id;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getImg_num() {
        return img_num;
    }

    public void setImg_num(String img_num) {
        this.img_num = img_num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getWuliu() {
        return wuliu;
    }

    public void setWuliu(String wuliu) {
        this.wuliu = wuliu;
    }

    public String getFuwu() {
        return fuwu;
    }

    public void setFuwu(String fuwu) {
        this.fuwu = fuwu;
    }

    public String getBiaoqian() {
        return biaoqian;
    }

    public void setBiaoqian(String biaoqian) {
        this.biaoqian = biaoqian;
    }
}
