/*
 * Holds msg as a List of LiveBean, the list form of LiveDetailRes's single payload.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.LiveBean;

import java.util.List;

public class LiveListRes extends BaseRes {

    private List<LiveBean> msg;

    public List<LiveBean> getMsg() {
        return msg;
    }

    public void setMsg(List<LiveBean> msg) {
        this.msg = msg;
    }

}
