package com.chuanglan.shanyan_sdk;

/**
 * Keeps the caller's array as given; asText encodes it on every call.
 */
public class ByteHolder {

    public final byte[] bytes;

    public ByteHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Returns the held bytes as text.
     *
     * @return String
     */
    public final String asText() {
        return ByteEncoder.encode(this.bytes);
    }
}
