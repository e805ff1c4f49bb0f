/*
 * Provides a static method that does nothing when called.
 */
package com.chuanglan.shanyan_sdk;

public final class StubUtils {
    public static void noOp() {}
}
