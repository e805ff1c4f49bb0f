/*
 * Holds the three details a user needs to remit offline: the account holder, the account number
 * and the bank.
 */
package com.zentarex.yj.common.bean;

/**
 * The platform's bank account for offline remittance.
 */
public class TransferAccountBean extends BaseBean {
    private String accName;
    /**
     * Kept as a String, so leading zeros and digit runs longer than a long can hold survive.
     */
    private String accNumber;
    private String bankName;

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getAccNumber() {
        return accNumber;
    }

    public void setAccNumber(String accNumber) {
        this.accNumber = accNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

}
