package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.MsgBean;

/**
 * The reply to an appraisal order's detail query: the order in msg.
 */
public class AppraisalQueryOrderDetailRes extends BaseRes {

    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }
}
