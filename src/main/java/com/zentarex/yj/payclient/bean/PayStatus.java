/*
 * Result of a payment status query, reduced to success or not.
 */
package com.zentarex.yj.payclient.bean;

public class PayStatus {
    int payStatus;

    public boolean isSuccess() {
        // Only 1 means success. The default 0 and any other value report failure.
        return payStatus == 1;
    }
}
