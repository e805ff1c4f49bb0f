/*
 * Holds one mutable int, starting at 0, behind a getter and setter.
 */
package com.chuanglan.shanyan_sdk;

public class IntHolder2 {

    public int value = 0;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
