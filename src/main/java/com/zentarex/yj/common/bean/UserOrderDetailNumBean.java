/*
 * Holds order counts for several order states as ints: six private fields behind getters and
 * setters, plus settlement as a public field; nothing here sums, limits or checks them.
 */
package com.zentarex.yj.common.bean;

import java.io.Serializable;

public class UserOrderDetailNumBean implements Serializable {

//"beforePaid": 待付款
//"beforeDeliver": 待发货
//"beforeConfirm": 待收货
//"waitOver": 交易中
//"over": 已完成
//"refund": 退款
    private int beforePaid;
    private int beforeDeliver;
    private int beforeConfirm;
    private int waitOver;
    private int over;
    private int refund;
    /**
     * settlement has no getter or setter, so callers use the public field directly; like the other
     * counts it stays at Java's default of 0 until assigned.
     */
    public int settlement; //待确认分账


    public int getBeforeConfirm() {
        return beforeConfirm;
    }

    public int getBeforeDeliver() {
        return beforeDeliver;
    }

    public int getBeforePaid() {
        return beforePaid;
    }

    public int getOver() {
        return over;
    }

    public int getRefund() {
        return refund;
    }

    public int getWaitOver() {
        return waitOver;
    }

    public void setBeforeConfirm(int beforeConfirm) {
        this.beforeConfirm = beforeConfirm;
    }

    public void setBeforeDeliver(int beforeDeliver) {
        this.beforeDeliver = beforeDeliver;
    }

    public void setBeforePaid(int beforePaid) {
        this.beforePaid = beforePaid;
    }

    public void setOver(int over) {
        this.over = over;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public void setWaitOver(int waitOver) {
        this.waitOver = waitOver;
    }
}
