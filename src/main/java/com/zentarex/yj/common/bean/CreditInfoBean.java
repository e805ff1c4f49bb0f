/*
 * Holds a user's balance and deposit state, in fen per the field comments, and isPaid folds
 * hasPaid and depositAmount into one check.
 */
package com.zentarex.yj.common.bean;

//信用充值
public class CreditInfoBean extends BaseBean {
    private int balance; //用户账户余额，单位：分
    private int depositAmount; //已有总押金，单位：分
    private int depositType;//用户押金等级，1：个人信用（500元）2：个人信用*2(1000元)3：个人信用*3(1500元)4：个人信用*4(2000元)5：个人信用*5(2500元)6：个人信用*6(3000元)
    private int hasPaid;//是否已交押金，0：未交 1：已交

    /**
     * Counted in yuan, unlike the fen fields above, so convert before comparing.
     */
    public long applySecureDeposit;//传递保证金额度  (单位元)

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(int depositAmount) {
        this.depositAmount = depositAmount;
    }

    public int getDepositType() {
        return depositType;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    public int getHasPaid() {
        return hasPaid;
    }

    public void setHasPaid(int hasPaid) {
        this.hasPaid = hasPaid;
    }

    /**
     * Counts as paid when hasPaid is 1 or when depositAmount is 0, so a zero deposit passes even
     * if hasPaid is 0.
     */
    public boolean isPaid() {
        return hasPaid == 1 || depositAmount == 0;
    }
}
