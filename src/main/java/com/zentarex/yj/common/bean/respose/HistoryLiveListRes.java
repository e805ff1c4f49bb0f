/*
 * Holds msg as a List of HistoryLiveListBean on top of BaseRes; the getter returns the stored list
 * reference.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.HistoryLiveListBean;

import java.util.List;

public class HistoryLiveListRes extends BaseRes {

    private List<HistoryLiveListBean> msg;

    public List<HistoryLiveListBean> getMsg() {
        return msg;
    }

    public void setMsg(List<HistoryLiveListBean> msg) {
        this.msg = msg;
    }

}
