/*
 * Response type extending BaseRes whose msg field carries one TopicBean, read and replaced through
 * getMsg and setMsg.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.TopicBean;

public class TopicDetailRes  extends BaseRes {

    private TopicBean msg;

    public TopicBean getMsg() {
        return msg;
    }

    public void setMsg(TopicBean msg) {
        this.msg = msg;
    }


}
