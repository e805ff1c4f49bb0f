/*
 * Holds a response envelope for a floating window: a status code, a description, a snapshot
 * string, an untyped token and a nested MsgBean with the window's show flag, link and image. Every
 * getter returns its field as stored, so unset strings and the nested object come back as null and
 * unset ints as 0.
 */
package com.zentarex.yj.common.bean;

public class ActWindowBean {


    /**
     * desc : success
     * msg : {"isShow":"Y","h5Url":"","imgUrl":"","isLogin":"Y"}
     * retn : 200
     * snapshot :
     * token : null
     */

    private String desc;
    /**
     * Nested payload; null until a msg value is set, so check getMsg() before reading its fields.
     */
    private MsgBean msg;
    /**
     * The sample pairs 200 with the description success.
     */
    private int retn;
    private String snapshot;
    /**
     * Declared as Object, so any token value is kept without conversion; the sample shows null.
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
     * Static nested class, so it can be created without an outer ActWindowBean instance.
     */
    public static class MsgBean {
        /**
         * isShow : Y
         * h5Url :
         * imgUrl :
         * isLogin : Y
         */

        private String isShow;//浮窗是否展示    Y N
        private String h5Url;    //  h5 跳转地址
        private String imgUrl;   //  浮窗图片地址
        /**
         * Unlike the Y/N string in isShow, this flag is an int, so an unset value reads as 0.
         */
        private int isLogin;   //  0 未登 1 已登录

        public String getH5Url() {
            return h5Url;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public String getIsShow() {
            return isShow;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsLogin(int isLogin) {
            this.isLogin = isLogin;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }
    }
}
