/*
 * Response type extending BaseRes whose msg field carries one StatisticsCurmonthBean, read and
 * replaced through getMsg and setMsg.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.StatisticsCurmonthBean;

public class StatisticsCurmonthRes extends BaseRes {

    private StatisticsCurmonthBean msg;

    public StatisticsCurmonthBean getMsg() {
        return msg;
    }

    public void setMsg(StatisticsCurmonthBean msg) {
        this.msg = msg;
    }

}
