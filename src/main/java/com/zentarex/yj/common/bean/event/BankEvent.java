/*
 * Event object for a bank card choice; unlike AddressEvent it extends BaseBean, and each field has
 * a plain getter and setter.
 */
package com.zentarex.yj.common.bean.event;

import com.zentarex.yj.common.bean.BaseBean;

/**
 * Posted when a bank card is chosen or added; action 1 means a card was picked.
 */
public class BankEvent extends BaseBean {
    /**
     * Defaults to 0 when the sender never sets it, and a check for 1 treats that as no pick.
     */
    private int action;
    private String id;
    private String bankName;
    private String bankIcon;
    /**
     * Kept as a String, which preserves leading zeros and the full digit count of the card number.
     */
    private String bankNo;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

}
