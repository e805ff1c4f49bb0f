package com.chuanglan.shanyan_sdk;

import com.otaliastudios.cameraview.internal.Pool;

import java.nio.ByteBuffer;

public class ByteBufferPool extends Pool<ByteBuffer> {

    /**
     * Each new buffer is direct, bufferSize bytes, outside the Java heap; poolSize goes to Pool.
     */
    public ByteBufferPool(final int bufferSize, int poolSize) {
        super(poolSize, new Factory<ByteBuffer>() {

            @Override
            public ByteBuffer create() {
                return ByteBuffer.allocateDirect(bufferSize);
            }
        });
    }
}
