/*
 * Holds the response envelope for a share image: status code, description, snapshot, untyped token
 * and a nested MsgBean whose only field is an image URL. Getters return fields as stored, so an
 * absent msg is null.
 */
package com.zentarex.yj.common.bean;

public class LiveSharePyqBean extends BaseBean {

    /**
     * desc : success
     * msg : {"imgUrl":""}
     * retn : 200
     * snapshot :
     * token : null
     */

    private String desc;
    private MsgBean msg;
    private int retn;
    private String snapshot;
    /**
     * Object-typed, so any token value passes through unchanged; the sample shows null.
     */
    private Object token;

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
     * Static nested payload, so it can be created without an outer LiveSharePyqBean.
     */
    public static class MsgBean {
        /**
         * imgUrl :
         */

        private String imgUrl;


        public String getImgUrl() {
            return imgUrl;
        }


        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
