package com.zentarex.yj.common.bean.event;

/**
 * Posted on the EventBus when the live room learns the user's balance.
 */
public class BalanceEvent {
    private int balance;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }
}
