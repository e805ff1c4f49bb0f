/*
 * Response holder whose msg is an inner Msg object pairing a total count with a list of
 * BidListBean entries. Both the outer msg and the inner list start as null until their setters
 * run.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.BidListBean;

import java.util.List;

public class AuctionYoupinBidListRes extends BaseRes {
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Non-static inner class, so each Msg instance is bound to an enclosing
     * AuctionYoupinBidListRes and needs one to be created.
     */
    public class Msg {
        /**
         * Kept apart from list, so it need not equal list.size(); it defaults to 0.
         */
        private int total;
        private List<BidListBean> list;

        public int getTotal() {
            return total;
        }

        public List<BidListBean> getList() {
            return list;
        }

        public void setList(List<BidListBean> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
