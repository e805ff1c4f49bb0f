package com.chuanglan.shanyan_sdk;

/**
 * An Alipay withdrawal account: the account (getAccount/setAccount) and the real name on it (getRealName/setRealName). Posted on the
 * EventBus when the user enters one.
 */
public class AlipayWithdrawAccount {
    private String account;
    private String realName;

    public String getAccount() {
        return account;
    }

    public String getRealName() {
        return realName;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
