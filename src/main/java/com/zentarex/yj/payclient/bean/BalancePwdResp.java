/*
 * Pairs a balance payment password with the session code it belongs to.
 */
package com.zentarex.yj.payclient.bean;

public class BalancePwdResp {
    public int sessionCode;
    public String pwd;

    public BalancePwdResp(String pwd, int sessionCode) {
        this.pwd = pwd;
        this.sessionCode = sessionCode;
    }
}
