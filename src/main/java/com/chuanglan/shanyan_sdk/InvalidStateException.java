/*
 * An IllegalStateException subtype that only carries a message string.
 */
package com.chuanglan.shanyan_sdk;

public final class InvalidStateException extends IllegalStateException {
    private static final long serialVersionUID = 1644750035281290266L;

    public InvalidStateException(String str) {
        super(str);
    }
}
