/*
 * Offers a single static method, doNothing, whose empty body has no effect when called.
 */
package com.chuanglan.shanyan_sdk;

public final class StubHelper {
    public static void doNothing() {
        // Do nothing
    }
}
