/*
 * Carries a list of OrderListBean entries in msg on top of the fields inherited from BaseRes.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.OrderListBean;

import java.util.List;

public class OrderListRes extends BaseRes {


    private List<OrderListBean> msg;


    public List<OrderListBean> getMsg() {
        return msg;
    }

    public void setMsg(List<OrderListBean> msg) {
        this.msg = msg;
    }

}
