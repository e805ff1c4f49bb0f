/*
 * Response extending BaseRes whose msg holds a list of BankListBean; getMsg returns the stored
 * list itself, null before setMsg.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.BankListBean;
import com.zentarex.yj.common.bean.respose.BaseRes;

import java.util.List;

public class BankListRes extends BaseRes {
    private List<BankListBean> msg;

    public List<BankListBean> getMsg() {
        return msg;
    }

    public void setMsg(List<BankListBean> msg) {
        this.msg = msg;
    }
}
