/*
 * Holds a response envelope with an int retn, desc, token, snapshot and a nested MsgBean that
 * carries only a url; every getter and setter stores and returns its value unchanged.
 */
package com.zentarex.yj.common.bean;

public class Kefu {

    private int retn;
    private String desc;
    /**
     * Typed Object, so it can take any value, including the null that appears in the JsonConstants
     * texts.
     */
    private Object token;
    private String snapshot;
    private MsgBean msg;

    public String getDesc() {
        return desc;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public int getRetn() {
        return retn;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public Object getToken() {
        return token;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public void setRetn(int retn) {
        this.retn = retn;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    /**
     * A static nested class, so it can be created without a Kefu instance; url stays null until it
     * is set.
     */
    public static class MsgBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
