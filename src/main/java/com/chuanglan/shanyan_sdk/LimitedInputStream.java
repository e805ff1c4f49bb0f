/*
 * Wraps an input stream and, once mark has been called, stops reads and skips after the number of
 * bytes given as the mark's read limit, while reset removes the cap again. The limit field holds
 * the remaining budget. Each single-byte read, array read and skip first clamps its request
 * through clampToLimit, then subtracts what the wrapped stream actually returned through
 * consumeLimit.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A delegating class limiting the input provided to an {@link InputStream}.
 */
public class LimitedInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE is the no-cap sentinel, and any other value is the count of bytes still
     * allowed, which counts down toward zero.
     */
    public int limit = Integer.MIN_VALUE;
    
    /**
     * Instantiates the filter input stream wrapping the given input stream.
     *
     * @param inputStream The input stream.
     */
    public LimitedInputStream(@NonNull InputStream inputStream) {
        super(inputStream);
    }
    
    /**
     * Returns -1 when the budget is zero, otherwise the smaller of the request and the remaining
     * budget; for example limit 5 with a request of 8 yields 5, and with no cap 8 passes through.
     */
    public final long clampToLimit(long availableBytes) {
        if (limit == 0) {
            return -1;
        } else if (limit != Integer.MIN_VALUE && availableBytes > limit) {
            return limit;
        } else {
            return availableBytes;
        }
    }
    
    public final void consumeLimit(long consumedBytes) {
        // A -1 result, meaning end of stream, is not subtracted, so hitting the wrapped stream's
        // end leaves the budget untouched.
        if (limit != Integer.MIN_VALUE && consumedBytes != -1) {
            limit -= consumedBytes;
        }
    }

    @Override public int available() throws IOException {
        return limit != Integer.MIN_VALUE ? Math.min(limit, super.available()) : super.available();
    }

    @Override public synchronized void mark(final int readlimit) {
        super.mark(readlimit);
        // Starting a mark also starts the byte budget, so no more than readlimit bytes can be read
        // or skipped until reset.
        limit = readlimit;
    }

    @Override public int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        } else {
            int result = super.read();
            consumeLimit(1);
            return result;
        }
    }

    @Override public synchronized void reset() throws IOException {
        super.reset();
        limit = Integer.MIN_VALUE;
    }

    @Override public long skip(long byteCount) throws IOException {
        byteCount = clampToLimit(byteCount);
        if (byteCount == -1) {
            // Returns 0 rather than -1 at an exhausted budget, because skip reports a count of
            // skipped bytes.
            return 0;
        } else {
            long result = super.skip(byteCount);
            consumeLimit(result);
            return result;
        }
    }

    @Override
    public int read(@NonNull byte[] b, int off, int len) throws IOException {
        len = (int) clampToLimit(len);
        // At an exhausted budget this reports end of stream even if the wrapped stream still has
        // data.
        if (len == -1) {
            return -1;
        } else {
            int result = super.read(b, off, len);
            consumeLimit(result);
            return result;
        }
    }
}
