/*
 * Wraps the buyer-grouped order list inside a nested Msg object.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.GroupBuyerOrderListBean;

import java.util.List;

/**
 * Orders waiting to be shipped, grouped by buyer.
 */
public class GroupOrderListRes extends BaseRes {

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public static class Msg {
        /**
         * Public and also exposed through a getter; both stay null when the reply omits buyerList.
         */
        public List<GroupBuyerOrderListBean> buyerList;

        public List<GroupBuyerOrderListBean> getBuyerList() {
            return buyerList;
        }
    }
}
