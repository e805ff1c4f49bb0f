/*
 * Response type extending BaseRes whose msg field carries a list of TopicBean entries, read and
 * replaced through getMsg and setMsg.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.TopicBean;

import java.util.List;

public class TopicRes  extends BaseRes {

    private List<TopicBean> msg;

    public List<TopicBean> getMsg() {
        return msg;
    }

    public void setMsg(List<TopicBean> msg) {
        this.msg = msg;
    }
}
