/*
 * Final class with one static method, init, whose body is empty.
 */
package com.chuanglan.shanyan_sdk;

public final class ViewUtils2 {

    public static void init() {
    }
}
