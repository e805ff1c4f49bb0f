/*
 * A byte key whose base sees a 25-byte prefix while getBytes returns the full array.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Arrays;

public final class FixedLengthByteKey extends ByteKeyBase {

    public final byte[] keyBytes;

    public FixedLengthByteKey(byte[] bytes) {
        // the base keeps only the first 25 bytes
        super(Arrays.copyOfRange(bytes, 0, 25));
        // Stored without copying, so later edits to the caller's array show through getBytes.
        this.keyBytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return keyBytes;
    }

}
