/*
 * Holds msg as a List of CurrentSelectCatalogBean. The field is package-private rather than
 * private, so classes in this package can reach it directly.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.CurrentSelectCatalogBean;

import java.util.List;

public class CurrentSelectCatalogRes extends BaseRes {

    List<CurrentSelectCatalogBean> msg;

    public List<CurrentSelectCatalogBean> getMsg() {
        return msg;
    }

    public void setMsg(List<CurrentSelectCatalogBean> msg) {
        this.msg = msg;
    }
}
