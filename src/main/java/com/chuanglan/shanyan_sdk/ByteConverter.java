/*
 * Static helpers that assemble 16-, 32- and 64-bit integers from bytes; the read methods pick the
 * byte order and delegate to the big-endian combiners.
 */
package com.chuanglan.shanyan_sdk;

import java.nio.ByteOrder;

public class ByteConverter {
    public static int bytesToInt(byte b, byte b2, byte b3, byte b4) {
        // Masking with 255 stops sign extension: bytes 1, 2, 3, 4 give 0x01020304.
        return ((b & 255) << 24) | ((b2 & 255) << 16) | ((b3 & 255) << 8) | (b4 & 255);
    }

    /**
     * Reads bytes i to i+3, so bArr needs at least i+4 entries; little-endian just reverses the
     * argument order.
     */
    public static int readInt(byte[] bArr, int i, ByteOrder byteOrder) {
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return bytesToInt(bArr[i + 3], bArr[i + 2], bArr[i + 1], bArr[i]);
        }
        return bytesToInt(bArr[i], bArr[i + 1], bArr[i + 2], bArr[i + 3]);
    }

    public static long bytesToLong(byte b, byte b2, byte b3, byte b4, byte b5, byte b6, byte b7, byte b8) {
        // The low half is masked to 32 bits so that a negative int does not fill the high half
        // with ones.
        return ((long) bytesToInt(b, b2, b3, b4) << 32) | (bytesToInt(b5, b6, b7, b8) & 4294967295L);
    }

    public static short bytesToShort(byte b, byte b2) {
        return (short) ((b << 8) | (b2 & 255));
    }

    public static short readShort(byte[] bArr, int i, ByteOrder byteOrder) {
        return byteOrder == ByteOrder.LITTLE_ENDIAN ? bytesToShort(bArr[i + 1], bArr[i]) : bytesToShort(bArr[i], bArr[i + 1]);
    }

    public static long readLong(byte[] bArr, int i, ByteOrder byteOrder) {
        return byteOrder == ByteOrder.LITTLE_ENDIAN ? bytesToLong(bArr[i + 7], bArr[i + 6], bArr[i + 5], bArr[i + 4], bArr[i + 3], bArr[i + 2], bArr[i + 1], bArr[i]) : bytesToLong(bArr[i], bArr[i + 1], bArr[i + 2], bArr[i + 3], bArr[i + 4], bArr[i + 5], bArr[i + 6], bArr[i + 7]);
    }
}
