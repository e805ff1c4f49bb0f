/*
 * Checked exception that carries only a message string.
 */
package com.chuanglan.shanyan_sdk;

public final class BindingException extends Exception {
    public BindingException(String s) {
        super(s);
    }
}
