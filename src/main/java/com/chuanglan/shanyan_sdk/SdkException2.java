/*
 * Unchecked exception for SDK errors, carrying a message and, optionally, the cause that triggered
 * it.
 */
package com.chuanglan.shanyan_sdk;

public class SdkException2 extends RuntimeException {

    private static final long serialVersionUID = -2912559384646531479L;

    public SdkException2(String message) {
        super(message);
    }

    public SdkException2(String message,Throwable e) {
        super(message, e);
    }

}
