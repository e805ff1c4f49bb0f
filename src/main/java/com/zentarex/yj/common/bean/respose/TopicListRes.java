/*
 * Response type extending BaseRes whose msg field carries a list of TopicListBean entries, read
 * and replaced through getMsg and setMsg.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.TopicListBean;

import java.util.List;

public class TopicListRes  extends BaseRes {

    private List<TopicListBean> msg;

    public List<TopicListBean> getMsg() {
        return msg;
    }

    public void setMsg(List<TopicListBean> msg) {
        this.msg = msg;
    }
}
