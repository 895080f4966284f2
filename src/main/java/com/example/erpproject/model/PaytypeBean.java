package com.example.erpproject.model;

import java.io.Serializable;

/**
 * One row of the payment-method list: its name, icon (a drawable id) and whether it is chosen.
 */
public class PaytypeBean implements Serializable {

    private String name;
    private int img;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
