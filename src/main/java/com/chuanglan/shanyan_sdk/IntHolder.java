/*
 * Holds one int in a public field that can be reassigned in place.
 */
package com.chuanglan.shanyan_sdk;

public class IntHolder {
    public int value;

    public IntHolder(int i) {
        value = i;
    }
}
