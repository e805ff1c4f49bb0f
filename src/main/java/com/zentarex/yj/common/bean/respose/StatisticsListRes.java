/*
 * Response type extending BaseRes whose msg field carries one StatisticsListMsgBean, read and
 * replaced through getMsg and setMsg.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.StatisticsListMsgBean;

public class StatisticsListRes extends BaseRes {

    private StatisticsListMsgBean msg;

    public StatisticsListMsgBean getMsg() {
        return msg;
    }

    public void setMsg(StatisticsListMsgBean msg) {
        this.msg = msg;
    }

}
