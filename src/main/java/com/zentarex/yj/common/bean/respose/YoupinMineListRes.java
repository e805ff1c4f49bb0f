/*
 * Extends BaseRes with a list of YoupinMineListBean entries in msg, stored and returned without
 * copying or null checks.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.YoupinMineListBean;

import java.util.List;

public class YoupinMineListRes extends BaseRes {


    private List<YoupinMineListBean> msg;


    public List<YoupinMineListBean> getMsg() {
        return msg;
    }

    public void setMsg(List<YoupinMineListBean> msg) {
        this.msg = msg;
    }
}
