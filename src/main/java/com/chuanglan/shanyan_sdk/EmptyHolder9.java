/*
 * Final class with only a public no-argument constructor and no state.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolder9 {
    public EmptyHolder9() {}
}
