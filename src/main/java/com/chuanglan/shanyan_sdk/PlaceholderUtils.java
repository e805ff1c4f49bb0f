/*
 * Holds one static method that does nothing when called.
 */
package com.chuanglan.shanyan_sdk;

public final class PlaceholderUtils {
    public static void noOp(){}
}
