/*
 * Holds msg as a List of NewsSystemBean on top of BaseRes; the getter returns the stored list
 * reference itself.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.NewsSystemBean;

import java.util.List;

public class NewsSystemListRes extends BaseRes {

    private List<NewsSystemBean> msg;

    public List<NewsSystemBean> getMsg() {
        return msg;
    }

    public void setMsg(List<NewsSystemBean> msg) {
        this.msg = msg;
    }
}
