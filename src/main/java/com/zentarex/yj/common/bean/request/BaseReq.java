/*
 * Abstract base for requests: each subclass names its response class through getResClass, while
 * parms holds a list of ParmBean entries.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.respose.BaseRes;

import java.util.List;

public abstract class BaseReq {

    private List<ParmBean> parms;

    public abstract Class<BaseRes> getResClass();

    /**
     * Returns the stored list itself rather than a copy; null until setParams has run.
     */
    public List<ParmBean> getParams() {
        return parms;
    }

    public void setParams(List<ParmBean> parms) {
        this.parms = parms;
    }

}
