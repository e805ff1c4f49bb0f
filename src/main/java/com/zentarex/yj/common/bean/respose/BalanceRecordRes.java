/*
 * Response holder whose msg is a list of BalanceRecordBean entries, beside the inherited retn,
 * desc and token.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.BalanceRecordBean;

import java.util.List;

public class BalanceRecordRes extends BaseRes {
    private List<BalanceRecordBean> msg;

    public List<BalanceRecordBean> getMsg() {
        return msg;
    }

    public void setMsg(List<BalanceRecordBean> msg) {
        this.msg = msg;
    }
}
