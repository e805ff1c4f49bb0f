/*
 * Response type extending BaseRes whose msg field carries one StatisticsDetailMsgBean, read and
 * replaced through the getMsg and setMsg pair.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.StatisticsDetailMsgBean;

public class StatisticsMonthDetailRes extends BaseRes {

    private StatisticsDetailMsgBean msg;

    public StatisticsDetailMsgBean getMsg() {
        return msg;
    }

    public void setMsg(StatisticsDetailMsgBean msg) {
        this.msg = msg;
    }

}
