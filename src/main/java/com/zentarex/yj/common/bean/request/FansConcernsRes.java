/*
 * Response extending BaseRes whose msg holds a list of FansConcernsBean; getMsg returns the stored
 * list itself, or null before setMsg.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.FansConcernsBean;
import com.zentarex.yj.common.bean.respose.BaseRes;

import java.util.List;

public class FansConcernsRes extends BaseRes {

    private List<FansConcernsBean> msg;

    public List<FansConcernsBean> getMsg() {
        return msg;
    }

    public void setMsg(List<FansConcernsBean> msg) {
        this.msg = msg;
    }
}
