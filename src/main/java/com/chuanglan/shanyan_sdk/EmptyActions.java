/*
 * Provides noop, a static method that does nothing.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyActions {
    public static void noop() {
    }
}
