/*
 * Resets an inherited buffer to zero length with a fresh empty array.
 */
package com.chuanglan.shanyan_sdk;

public final class ClearableBuffer extends ClearableBufferBase {

    @Override
    public void clear() {
        length = 0;
        data = new byte[0];
    }
}
