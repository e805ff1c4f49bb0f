package com.chuanglan.shanyan_sdk;

/**
 * Allows bit level reading for a certain byte array.
 * This will correspond to(but will not fully mimic) the behaviour of a DataInputStream with
 * the BigEndian property with bit level specification.
 */
public final class BitStreamReader {
    public final byte[] data;
    public int byteOffset;
    public int bitOffset;

    /**
     * Sets-up the initial offset state.
     */
    public BitStreamReader(byte[] data) {
        this.data = data;
    }

    /**
     * Returns the number of bits left to be read
     */
    public int getRemainingBits() {
        return (data.length - byteOffset) * 8 - bitOffset;
    }

    /**
     * Returns the index of the next bit within the current byte
     */
    public int getBitPosition() {
        return bitOffset;
    }

    /**
     * Returns the index of the current byte
     */
    public int getBytePosition() {
        return byteOffset;
    }

    /**
     * Reads bits and returns them as the integer value assuming a (Big Endian) BitStream
     */
    public int readBits(int s) {
        if (s < 1 || s > 32 || s > getRemainingBits()) {
            throw new IllegalArgumentException(String.valueOf(s));
        }
        int result = 0;

        if (bitOffset > 0) {
            final int bitsLeft = 8 - bitOffset;
            final int toRead = s < bitsLeft ? s : bitsLeft;
            final int bitsToNotRead = bitsLeft - toRead;
            final int mask = (0xFF >> (8 - toRead)) << bitsToNotRead;
            result = (data[byteOffset] & mask) >> bitsToNotRead;
            s -= toRead;
            bitOffset += toRead;
            if (bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        if (s > 0) {
            while (s >= 8) {
                result = (result << 8) | (data[byteOffset] & 0xFF);
                byteOffset++;
                s -= 8;
            }
            if (s > 0) {
                final int bitsToNotRead = 8 - s;
                final int mask = (0xFF >> bitsToNotRead) << bitsToNotRead;
                result = (result << s) | ((data[byteOffset] & mask) >> bitsToNotRead);
                bitOffset += s;
            }
        }
        return result;
    }

}
