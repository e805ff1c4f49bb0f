/*
 * Extends BaseRes with a list of SearchContentUgcBean items in msg; msg stays null until setMsg is
 * called on the object.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.SearchContentUgcBean;

import java.util.List;

public class SearchContentUgcRes extends BaseRes {


    private List<SearchContentUgcBean> msg;

    public List<SearchContentUgcBean> getMsg() {
        return msg;
    }

    public void setMsg(List<SearchContentUgcBean> msg) {
        this.msg = msg;
    }

}
