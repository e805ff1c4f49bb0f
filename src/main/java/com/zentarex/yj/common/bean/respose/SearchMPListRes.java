/*
 * Extends BaseRes with a list of SearchListBean entries in msg, exposed by a plain getter and
 * setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.SearchListBean;

import java.util.List;

public class SearchMPListRes extends BaseRes {


    private List<SearchListBean> msg;


    public List<SearchListBean> getMsg() {
        return msg;
    }

    public void setMsg(List<SearchListBean> msg) {
        this.msg = msg;
    }

}
