/*
 * Holds one static method, run, which returns immediately and has no effect.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHelper3 {

    public static void run() {
        // no-op
    }
}
