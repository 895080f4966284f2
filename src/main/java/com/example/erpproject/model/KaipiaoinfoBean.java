/*
 * Holds seven string fields of one record. Each field is read and written through a plain getter
 * and setter with no checks, so any value, null included, is stored and returned exactly as given.
 */
package com.example.erpproject.model;

public class KaipiaoinfoBean {

    /**
     * type : company
     * qiye_name : dada
     * shuihao : dadadas
     * addr : daffaf
     * kaihuhang : dadadas
     * zhanghao : dadad
     * tel : asafdafadf
     */

    private String type;
    private String qiye_name;
    private String shuihao;
    private String addr;
    private String kaihuhang;
    private String zhanghao;
    private String tel;

    /**
     * Returns null until setType is called. The sample above shows company, but nothing here
     * limits the value to a set of choices.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQiye_name() {
        return qiye_name;
    }

    public void setQiye_name(String qiye_name) {
        this.qiye_name = qiye_name;
    }

    public String getShuihao() {
        return shuihao;
    }

    public void setShuihao(String shuihao) {
        this.shuihao = shuihao;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getKaihuhang() {
        return kaihuhang;
    }

    public void setKaihuhang(String kaihuhang) {
        this.kaihuhang = kaihuhang;
    }

    public String getZhanghao() {
        return zhanghao;
    }

    public void setZhanghao(String zhanghao) {
        this.zhanghao = zhanghao;
    }

    public String getTel() {
        return tel;
    }

    /**
     * Takes any string; tel is plain text, so no digit or length check applies.
     */
    public void setTel(String tel) {
        this.tel = tel;
    }
}
