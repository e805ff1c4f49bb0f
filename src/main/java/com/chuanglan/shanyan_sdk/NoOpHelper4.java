/*
 * Offers one static init method whose body is empty, so calling it does nothing.
 */
package com.chuanglan.shanyan_sdk;

public final class NoOpHelper4 {
    public static void init() {
    }
}
