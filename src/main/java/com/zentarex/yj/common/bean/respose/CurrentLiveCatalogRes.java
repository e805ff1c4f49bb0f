/*
 * Response type extending BaseRes whose msg field carries one CurrentLiveCatalogBean, read and
 * replaced through getMsg and setMsg.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.CurrentLiveCatalogBean;

public class CurrentLiveCatalogRes  extends BaseRes {

    private CurrentLiveCatalogBean msg;

    public CurrentLiveCatalogBean getMsg() {
        return msg;
    }

    public void setMsg(CurrentLiveCatalogBean msg) {
        this.msg = msg;
    }

}
