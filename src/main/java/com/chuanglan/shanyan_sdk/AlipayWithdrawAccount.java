package com.chuanglan.shanyan_sdk;

/**
 * An Alipay withdrawal account: the account (a/c) and the real name on it (b/d). Posted on the
 * EventBus when the user enters one.
 */
public class AlipayWithdrawAccount {
    private String account;
    private String realName;

    public String a() {
        return account;
    }

    public String b() {
        return realName;
    }

    public void c(String account) {
        this.account = account;
    }

    public void d(String realName) {
        this.realName = realName;
    }
}
