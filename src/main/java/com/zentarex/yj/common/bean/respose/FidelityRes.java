package com.zentarex.yj.common.bean.respose;

/**
 * Reply to switching an order's fidelity (authentication) service on or off: the fee it now costs
 * and the amount the order comes to.
 */
public class FidelityRes extends BaseRes {
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        /** Set by the caller: the order the reply belongs to. */
        public String orderSn;
        public long fee;
        public long orderPaid;
        public int isTransfer;
    }
}
