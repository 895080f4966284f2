package com.example.erpproject.model;

import java.io.Serializable;

/**
 * One comment tag on the comment page: its text and whether it is chosen (ch).
 */
public class TextBean implements Serializable {

    private String text;
    private boolean ch;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isCh() {
        return ch;
    }

    public void setCh(boolean ch) {
        this.ch = ch;
    }
}
