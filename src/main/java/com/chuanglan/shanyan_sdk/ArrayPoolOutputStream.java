package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Buffered output stream whose buffer is taken from an {@link ArrayPool}.
 * Note: also does NOT do any synchronization
 */
public final class ArrayPoolOutputStream extends OutputStream {
    @NonNull
    public final OutputStream out;
    public byte[] buffer;
    public int bufferPos;
    public ArrayPool byteArrayPool;

    public ArrayPoolOutputStream(
            @NonNull OutputStream out, @NonNull ArrayPool byteArrayPool) {
        // Default buffer size of 65536 bytes.
        this(out, byteArrayPool, 65536);
    }

    @VisibleForTesting
    public ArrayPoolOutputStream(@NonNull OutputStream out, ArrayPool byteArrayPool, int bufferSize) {
        this.out = out;
        this.byteArrayPool = byteArrayPool;
        // Capacity is taken from buffer.length everywhere, not from bufferSize.
        buffer = byteArrayPool.get(bufferSize, byte[].class);
    }

    public final void flushBuffer() throws IOException {
        if (bufferPos > 0) {
            out.write(buffer, 0, bufferPos);
            bufferPos = 0;
        }
    }

    public final void flushIfFull() throws IOException {
        // Flushing as soon as the buffer fills keeps bufferPos below buffer.length between calls,
        // which write(int) relies on.
        if (bufferPos == buffer.length) {
            flushBuffer();
        }
    }

    public final void releaseBuffer() {
        if (buffer != null) {
            byteArrayPool.put(buffer);
            // Set to null so that we will fail the next time if we attempt to write again.
            buffer = null;
        }
    }

    /**
     * Flush and close the underlying OutputStream, then return the buffer to the pool.
     *
     * @throws IOException Thrown if the underlying OutputStream throws an error on close.
     */
    @Override
    public void close() throws IOException {
        // The underlying stream is closed even if flushing throws.
        try {
            flush();
        } finally {
            out.close();
        }
        releaseBuffer();
    }

    @Override
    public void flush() throws IOException {
        // Buffered bytes are written out before the underlying stream is flushed.
        flushBuffer();
        out.flush();
    }

    @Override
    public void write(int b) throws IOException {
        // We guarantee that here that bufferPos will always be < buffer.length. To do this if
        // bufferPos == buffer.length then there's no more space left in the buffer and we
        // should immediately flush the buffer.
        buffer[bufferPos++] = (byte) b;

        flushIfFull();
    }

    @Override
    public void write(@NonNull byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public void write(@NonNull byte[] b, int offset, int length) throws IOException {
        int written = 0;
        // With a 65536-byte buffer, bufferPos 10 and length 100000, this copies 65526 bytes,
        // flushes, then buffers the remaining 34474. A length of 0 copies nothing.
        do {
            int remaining = length - written;
            int start = written + offset;
            // If we have no data we are currently buffering and the amount we're being asked to
            // write is larger than the buffer, then we should just write directly.
            if (bufferPos == 0 && remaining >= buffer.length) {
                out.write(b, start, remaining);
                return;
            } else {
                int writeSize = Math.min(remaining, buffer.length - bufferPos);
                System.arraycopy(b, start, buffer, bufferPos, writeSize);
                bufferPos += writeSize;
                written += writeSize;
                flushIfFull();
            }
        } while (written < length);
    }
}
