/*
 * Extends BaseRes with a list of SeriesCourseBean entries in msg, stored and returned without
 * copying or null checks.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.SeriesCourseBean;

import java.util.List;

public class SeriesCourseRes extends BaseRes {


    private List<SeriesCourseBean> msg;


    public List<SeriesCourseBean> getMsg() {
        return msg;
    }

    public void setMsg(List<SeriesCourseBean> msg) {
        this.msg = msg;
    }

}
