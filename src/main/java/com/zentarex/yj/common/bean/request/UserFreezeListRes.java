/*
 * Deposit response holder whose msg carries a list of UserFreezeListBean entries next to the
 * inherited BaseRes status fields.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.UserFreezeListBean;
import com.zentarex.yj.common.bean.respose.BaseRes;

import java.util.List;

/**
 * Description:保证金
 */
public class UserFreezeListRes extends BaseRes {
    /**
     * Left null until setMsg is called, so readers must allow for a missing list.
     */
    private List<UserFreezeListBean> msg;

    public List<UserFreezeListBean> getMsg() {
        return msg;
    }

    public void setMsg(List<UserFreezeListBean> msg) {
        this.msg = msg;
    }
}
