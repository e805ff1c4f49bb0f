/*
 * Mutable field holder for one sample: two ByteBuffers plus offset, flags, timestamp and key-frame
 * flag.
 */
package com.chuanglan.shanyan_sdk;

import java.nio.ByteBuffer;

public class MediaSampleBuffer {
    public ByteBuffer dataBuffer;
    public ByteBuffer supplementalBuffer;
    public int offset;
    public int flags;
    public long timestampUs;
    public boolean keyFrame;
}
