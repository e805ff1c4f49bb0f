/*
 * Order paid amount, with deduction and recharge amounts.
 */
package com.zentarex.yj.common.bean.order;

public class UsableDeposit {
    public long orderPaid;
    public long deductionAmount;
    public long rechargeAmount;
}
