/*
 * Unchecked exception carrying only a message, which it passes straight to RuntimeException.
 */
package com.chuanglan.shanyan_sdk;

public final class SdkRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 8517344746016032542L;

    public SdkRuntimeException(String message) {
        super(message);
    }
}
