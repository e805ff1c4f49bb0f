/*
 * Holds one static method, perform, which returns immediately and has no effect.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyUtil {

    public static void perform() {
        // no-op
    }
}
