/*
 * Holds a report result: desc, a numeric retn, snapshot, an untyped token, a nested status message
 * and a local isQuery flag, none of which is checked or derived. Unlike most beans here, it does
 * not extend BaseBean.
 */
package com.zentarex.yj.common.bean;

public class ReportBean {

    private String desc;

    private MsgBean msg;

    private int retn;

    private String snapshot;

    /**
     * The field is typed Object, so readers must check and cast it before use.
     */
    private Object token;

    private boolean isQuery;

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

    public boolean isQuery() {
        return isQuery;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public void setQuery(boolean query) {
        isQuery = query;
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

    public static class MsgBean {

        private boolean status;

        public void setStatus(boolean status) {
            this.status = status;
        }

        /**
         * Returns the status field, which is false when it was never set.
         */
        public boolean isReported() {
            return status;
        }
    }
}
