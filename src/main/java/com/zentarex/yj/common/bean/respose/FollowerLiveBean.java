/*
 * Holds an int hasFollow and a list of LiveBean. Unlike its neighbours it does not extend BaseRes.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.LiveBean;

import java.util.List;

public class FollowerLiveBean {

    private int hasFollow;
    private List<LiveBean> liveDataBeanList;

    public int getHasFollow() {
        return hasFollow;
    }

    public List<LiveBean> getLiveDataBeanList() {
        return liveDataBeanList;
    }

    /**
     * getMsg and setMsg are aliases for the liveDataBeanList accessors, so both pairs read and
     * write the same single list field.
     */
    public List<LiveBean> getMsg() {
        return liveDataBeanList;
    }

    public void setHasFollow(int hasFollow) {
        this.hasFollow = hasFollow;
    }

    public void setLiveDataBeanList(List<LiveBean> liveDataBeanList) {
        this.liveDataBeanList = liveDataBeanList;
    }

    public void setMsg(List<LiveBean> msg){
        this.liveDataBeanList = msg;
    }
}
