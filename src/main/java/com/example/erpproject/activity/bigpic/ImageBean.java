/*
 * Holds a current position and an image list string in public fields, with plain getters and
 * setters and no checks.
 */
package com.example.erpproject.activity.bigpic;

public class ImageBean {

    public int curPosiontion;
    public String imageList;

    public int getCurPosiontion() {
        return curPosiontion;
    }

    public void setCurPosiontion(int curPosiontion) {
        this.curPosiontion = curPosiontion;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }
}
