/*
 * Holds a response envelope with status code, description, snapshot and token, plus a list of
 * MsgBean entries. Each entry has a title, a description and its own list of ChildrenBean title
 * and description pairs, giving a two-level structure. Getters return the lists as stored, so an
 * absent msg or chiildren list is null rather than empty.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

//竞拍后弹窗
public class PopToBuyMsgBean extends BaseBean {

    /**
     * desc : success
     * retn : 200
     * snapshot :
     * token : null
     */

    private String desc;
    private int retn;
    private String snapshot;
    private Object token;
    /**
     * Unlike ActWindowBean, msg here is a List, so one response can carry several entries.
     */
    private List<MsgBean> msg;

    public String getDesc() {
        return desc;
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

    public List<MsgBean> getMsg() {
        return msg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public void setMsg(List<MsgBean> msg) {
        this.msg = msg;
    }

    public static class MsgBean {

        private String desc;
        private String title;
        /**
         * Second-level entries for this item; null until set, so check for null before looping
         * over it.
         */
        private List<ChildrenBean> chiildren;

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public List<ChildrenBean> getChiildren() {
            return chiildren;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setChiildren(List<ChildrenBean> chiildren) {
            this.chiildren = chiildren;
        }

        /**
         * Static and nested inside MsgBean, so it is referenced as
         * PopToBuyMsgBean.MsgBean.ChildrenBean and needs no outer instance.
         */
        public static class ChildrenBean {

            private String desc;
            private String title;

            public String getDesc() {
                return desc;
            }

            public String getTitle() {
                return title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
