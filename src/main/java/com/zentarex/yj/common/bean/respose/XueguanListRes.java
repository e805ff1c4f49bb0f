/*
 * Extends BaseRes with a list of XueguanBean entries in msg; XueguanRes holds a single XueguanBean
 * instead.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.XueguanBean;

import java.util.List;

public class XueguanListRes extends BaseRes {


    private List<XueguanBean> msg;


    public List<XueguanBean> getMsg() {
        return msg;
    }

    public void setMsg(List<XueguanBean> msg) {
        this.msg = msg;
    }
}
