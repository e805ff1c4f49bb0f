/*
 * Holds no state; its only constructor has an empty body.
 */
package com.chuanglan.shanyan_sdk;

public final class Placeholder {
    public Placeholder() {
    }
}
