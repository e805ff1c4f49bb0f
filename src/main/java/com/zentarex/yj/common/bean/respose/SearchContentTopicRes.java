/*
 * Extends BaseRes with a list of SearchContentTopicBean items in msg; the setter stores the given
 * list itself rather than a copy.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.SearchContentTopicBean;

import java.util.List;

public class SearchContentTopicRes extends BaseRes {


    private List<SearchContentTopicBean> msg;

    public List<SearchContentTopicBean> getMsg() {
        return msg;
    }

    public void setMsg(List<SearchContentTopicBean> msg) {
        this.msg = msg;
    }

}
