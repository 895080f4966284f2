/*
 * Holds three strings, shouhuo_name, shouhuo_addr and shouhuo_tel, behind plain getters and
 * setters that store values as given without checks.
 */
package com.example.erpproject.model;

public class ShouhuoinfoBean {

    /**
     * shouhuo_name : dadfaf
     * shouhuo_addr : afsf
     * shouhuo_tel
     */

    private String shouhuo_name;
    private String shouhuo_addr;
    private String shouhuo_tel;

    public String getShouhuo_name() {
        return shouhuo_name;
    }

    public void setShouhuo_name(String shouhuo_name) {
        this.shouhuo_name = shouhuo_name;
    }

    public String getShouhuo_addr() {
        return shouhuo_addr;
    }

    public void setShouhuo_addr(String shouhuo_addr) {
        this.shouhuo_addr = shouhuo_addr;
    }

    /**
     * Returns null until setShouhuo_tel runs; the sample above lists this key without a value.
     */
    public String getShouhuo_tel() {
        return shouhuo_tel;
    }

    public void setShouhuo_tel(String shouhuo_tel) {
        this.shouhuo_tel = shouhuo_tel;
    }
}
