/*
 * Response type extending BaseRes whose msg is a nested Msg object holding an integer hasFollow
 * and a list of LiveBean entries.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.LiveBean;

import java.util.List;

/**
 * 我的关注窗口集合
 */
public class FollowerLiveRes extends BaseRes {

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Nested payload; its two pairs of list accessors work on one shared field.
     */
    public static class Msg {

        private int hasFollow;
        private List<LiveBean> liveDataBeanList;


        public int getHasFollow() {
            return hasFollow;
        }

        public void setHasFollow(int hasFollow) {
            this.hasFollow = hasFollow;
        }

        public List<LiveBean> getLiveDataBeanList() {
            return liveDataBeanList;
        }

        public void setLiveDataBeanList(List<LiveBean> liveDataBeanList) {
            this.liveDataBeanList = liveDataBeanList;
        }


        /**
         * getMsg and setMsg alias getLiveDataBeanList and setLiveDataBeanList: both pairs read and
         * replace the same liveDataBeanList field, so a list set through one pair is what the
         * other pair returns.
         */
        public List<LiveBean> getMsg() {
            return liveDataBeanList;
        }

        public void setMsg(List<LiveBean> liveDataBeanList) {
            this.liveDataBeanList = liveDataBeanList;
        }


    }
}
