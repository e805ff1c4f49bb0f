/*
 * Response holder whose msg is a list of AppraisalMineListBean entries, beside the retn, desc and
 * token inherited from BaseRes.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.AppraisalMineListBean;

import java.util.List;

public class AppraisalMineListRes extends BaseRes {
    private List<AppraisalMineListBean> msg;

    public List<AppraisalMineListBean> getMsg() {
        return msg;
    }

    public void setMsg(List<AppraisalMineListBean> msg) {
        this.msg = msg;
    }
}
