package com.example.erpproject.returnBean;

import java.io.Serializable;

/**
 * One freight tier typed into the offer form: from min_num to max_num pieces at price. Filled in
 * on the page; the offer request does not send it.
 */
public class YunfeuBean implements Serializable {

    private String min_num;
    private String max_num;
    private String price;

    public String getMin_num() {
        return min_num;
    }

    public void setMin_num(String min_num) {
        this.min_num = min_num;
    }

    public String getMax_num() {
        return max_num;
    }

    public void setMax_num(String max_num) {
        this.max_num = max_num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
