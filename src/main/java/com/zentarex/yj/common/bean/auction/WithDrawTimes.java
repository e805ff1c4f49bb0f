/*
 * Holds a corporate account withdrawal limit and an integer count.
 */
package com.zentarex.yj.common.bean.auction;

public class WithDrawTimes {
    public long corporateAccountWithdrawLimit;
    public int count;
}
