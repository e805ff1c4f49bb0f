/*
 * Holds one static method, noop, whose body is empty.
 */
package com.chuanglan.shanyan_sdk;

public final class PlaceholderUtils5 {
    public static void noop() {}
}
