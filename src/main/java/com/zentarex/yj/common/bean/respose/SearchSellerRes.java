/*
 * Extends BaseRes with a list of SearchSellerBean results in msg; the getter hands back the stored
 * list object itself.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.SearchSellerBean;

import java.util.List;

public class SearchSellerRes extends BaseRes {


    private List<SearchSellerBean> msg;


    public List<SearchSellerBean> getMsg() {
        return msg;
    }

    public void setMsg(List<SearchSellerBean> msg) {
        this.msg = msg;
    }

}
