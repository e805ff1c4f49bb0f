/*
 * Holds one static method, doNothing, whose body is empty.
 */
package com.chuanglan.shanyan_sdk;

public final class NoOpHelper3 {
    public static void doNothing() { }
}
