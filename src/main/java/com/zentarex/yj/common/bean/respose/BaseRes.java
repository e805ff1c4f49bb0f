/*
 * Base response holding a numeric retn code, a desc message and a token, which subclasses extend
 * with a typed msg payload.
 */
package com.zentarex.yj.common.bean.respose;

public class BaseRes {
    private int retn;
    /**
     * desc and token start as empty strings, so their getters return non-null unless a setter
     * stores null; retn starts at 0.
     */
    private String desc = "";
    private String token = "";

    public String getDesc() {
        return desc;
    }

    public int getRetn() {
        return retn;
    }

    public String getToken() {
        return token;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRetn(int retn) {
        this.retn = retn;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
