package com.example.erpproject.model;

import java.io.Serializable;

/**
 * One page dot of the category pager on the hall page: a name and whether it is the current page
 * (select).
 */
public class HeadListXianShiQiBean implements Serializable {

    private String name;
    private boolean select;

    public HeadListXianShiQiBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
