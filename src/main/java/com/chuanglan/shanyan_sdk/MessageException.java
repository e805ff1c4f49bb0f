/*
 * Checked exception built from a detail message alone, with no cause.
 */
package com.chuanglan.shanyan_sdk;

/**
 * 异常
 *
 */
public class MessageException extends Exception {
    private static final long serialVersionUID = 1L;

    public MessageException(String detailMessage) {
        super(detailMessage);
    }
}
