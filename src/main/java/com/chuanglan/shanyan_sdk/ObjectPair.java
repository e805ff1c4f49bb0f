/*
 * Holds two arbitrary objects in public final fields, fixed once by the constructor.
 */
package com.chuanglan.shanyan_sdk;

public class ObjectPair {
    public final Object first;

    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
