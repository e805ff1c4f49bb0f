/*
 * Immutable holder for a single string key, built with the constructor or the of factory.
 */
package com.chuanglan.shanyan_sdk;

public class KeyWrapper {

    public final String key;

    public KeyWrapper(String key) {
        this.key = key;
    }

    public static KeyWrapper of(String key) {
        return new KeyWrapper(key);
    }
}
