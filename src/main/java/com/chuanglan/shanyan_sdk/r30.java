/*
 * Final class whose only static method, a, does nothing.
 */
package com.chuanglan.shanyan_sdk;

public final class r30 {

    public static void a() {
    }

}
