package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;

import java.util.Arrays;

/**
 * Buffers one NAL unit of targetType, prefixed with the 3-byte start code 00 00 01.
 */
public final class NalUnitAccumulator {

    public final int targetType;

    public byte[] data;
    public boolean isFilling;

    public boolean isCompleted;
    public int dataLength;

    public NalUnitAccumulator(int targetType, int initialCapacity) {
        this.targetType = targetType;
        data = new byte[3 + initialCapacity];
        data[2] = 1; // start code
    }

    public boolean isComplete() {
        return isCompleted;
    }

    public void startUnit(int type) {
        // While a target unit is filling, endUnit must run before the next startUnit.
        Assertions.checkState(!isFilling);
        isFilling = type == targetType;
        if (isFilling) {
            dataLength = 3; // Keep the start code prefix.
            isCompleted = false;
        }
    }

    /**
     * Drops discardPadding trailing bytes and returns true only if a target unit was open.
     */
    public boolean endUnit(int discardPadding) {
        if (!isFilling) {
            return false;
        }
        dataLength -= discardPadding;
        isFilling = false;
        isCompleted = true;
        return true;
    }

    /**
     * Appends data for part of a NAL unit.
     *
     * @param offset The offset in {@code data} at which the data starts.
     * @param limit The offset in {@code data} at which the data ends.
     */
    public void appendData(byte[] data, int offset, int limit) {
        if (!isFilling) {
            return;
        }
        int readLength = limit - offset;
        if (this.data.length < dataLength + readLength) {
            // Doubling the needed size keeps growth amortized; for example, 103 bytes held plus 50
            // read grows the buffer to 306.
            this.data = Arrays.copyOf(this.data, (this.dataLength + readLength) * 2);
        }
        System.arraycopy(data, offset, this.data, dataLength, readLength);
        dataLength += readLength;
    }

    /**
     * The buffer is kept; the next matching startUnit resets the length.
     */
    public void reset() {
        isFilling = false;
        isCompleted = false;
    }

}
