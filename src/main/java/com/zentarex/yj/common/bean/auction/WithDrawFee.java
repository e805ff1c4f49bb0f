/*
 * Holds a service fee and an amount, both as longs.
 */
package com.zentarex.yj.common.bean.auction;

public class WithDrawFee {
    public long serviceFee;
    public long amount;
}
