/*
 * An empty final class with only a public no-argument constructor.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolderA10 {

    public EmptyHolderA10() {
    }
}
