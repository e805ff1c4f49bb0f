/*
 * Moves MediaCodec input-buffer queueing onto a HandlerThread so callers return without waiting on
 * the codec. Each queue call takes a MessageParams from a static pool, fills it, posts it, and the
 * handler recycles it after calling the codec. Codec RuntimeExceptions caught on the handler
 * thread are kept in pendingError and thrown on the caller's next queue call or maybeThrowError.
 * start() must run before any queue call because it creates the handler. flush-style methods post
 * a flush message and block on the condition until the handler, having drained the earlier
 * messages in order, opens it.
 */
package com.chuanglan.shanyan_sdk;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps a {@link MediaCodec}, queueing its input buffers on a single handler thread.
 *
 * <p>Errors raised on the handler thread are rethrown by the next call to
 * {@link #maybeThrowError()}.
 */
@RequiresApi(23)
public class AsyncMediaCodec {

    /**
     * Message codes for the handler; any other code is recorded as an IllegalStateException
     * carrying that code.
     */
    private static final int MSG_INPUT_BUFFER_QUEUED = 0;
    private static final int MSG_SECURE_INPUT_BUFFER_QUEUED = 1;
    private static final int MSG_FLUSH = 2;

    /**
     * Static, so queueSecureInputBuffer calls are serialized across every instance, not just per
     * codec.
     */
    public static final Object queueLock = new Object();

    public final MediaCodec codec;
    public final HandlerThread handlerThread;
    public final FlushCondition conditionVariable;
    /**
     * Holds only the first unconsumed error: writers use compareAndSet(null, ...), so later errors
     * are dropped until maybeThrowError takes it.
     */
    public final AtomicReference<RuntimeException> pendingError;
    public boolean started;
    public Handler handler;

    @GuardedBy("MESSAGE_PARAMS_INSTANCE_POOL")
    public static final ArrayDeque<MessageParams> messagePool = new ArrayDeque<>();

    public AsyncMediaCodec(
            MediaCodec codec, HandlerThread handlerThread) {
        this(codec, handlerThread, new FlushCondition());
    }

    @VisibleForTesting
    public AsyncMediaCodec(
            MediaCodec codec,
            HandlerThread handlerThread,
            FlushCondition conditionVariable) {
        this.codec = codec;
        this.handlerThread = handlerThread;
        this.conditionVariable = conditionVariable;
        this.pendingError = new AtomicReference<>();
    }

    /**
     * @see MediaCodec#queueInputBuffer(int, int, int, long, int)
     */
    public void queueInputBufferAsync(
            int index, int offset, int size, long presentationTimeUs, int flags) {
        // Surfaces an earlier handler-thread failure before queuing more work, so a failed buffer
        // is reported on the following call.
        maybeThrowError();
        MessageParams messageParams = obtainParams();
        messageParams.populate(index, offset, size, presentationTimeUs, flags);
        // The handler exists only after start(); castNonNull does not create it.
        MediaUtil.castNonNull(handler)
                .obtainMessage(MSG_INPUT_BUFFER_QUEUED, messageParams)
                .sendToTarget();
    }

    /**
     * @see MediaCodec#queueSecureInputBuffer(int, int, MediaCodec.CryptoInfo, long, int)
     */
    public void queueSecureInputBufferAsync(
            int index,
            int offset,
            CryptoInfoWrapper info,
            long presentationTimeUs,
            int flags) {
        maybeThrowError();
        MessageParams messageParams = obtainParams();
        // Secure input uses size 0; the data layout comes from the subsample arrays in cryptoInfo.
        messageParams.populate(index, offset, /* size= */ 0, presentationTimeUs, flags);
        // The caller's crypto info is copied into the pooled params' own CryptoInfo, so the caller
        // may change its object once this method returns.
        setCryptoInfo(info, messageParams.cryptoInfo);
        MediaUtil.castNonNull(handler)
                .obtainMessage(MSG_SECURE_INPUT_BUFFER_QUEUED, messageParams)
                .sendToTarget();
    }

    /**
     * Waits until all operations queued so far have been handled.
     *
     * @throws InterruptedException If interrupted while waiting.
     */
    public void flush() throws InterruptedException {
        // Unlike flushIfStarted, this keeps queued messages and waits for all of them to be
        // handled.
        waitForPendingOperations();
    }

    /**
     * Starts the handler thread if it is not started yet.
     */
    public void start() {
        if (!started) {
            handlerThread.start();
            handler =
                    new Handler(handlerThread.getLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            AsyncMediaCodec.this.handleMessage(msg);
                        }
                    };
            // Setting started only after the handler exists keeps a second start() from restarting
            // the thread.
            started = true;
        }
    }

    /**
     * Flushes and stops the handler thread.
     */
    public void stop() {
        if (started) {
            // Pending messages are discarded and the handler thread is drained before quitting.
            flushIfStarted();
            handlerThread.quit();
        }
        // Reset even when not started, so stop() may be called repeatedly.
        started = false;
    }

    /**
     * Flushes the handler thread queue.
     */
    public void flushIfStarted() {
        if (started) {
            try {
                removePendingAndWait();
            } catch (InterruptedException e) {
                // The interrupt flag is restored before wrapping, so code further up can still see
                // the interrupt.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    public void maybeThrowError() {
        // getAndSet(null) consumes the error, so each stored error is thrown exactly once.
        RuntimeException error = pendingError.getAndSet(null);
        if (error != null) {
            throw error;
        }
    }

    public final void handleMessage(Message message) {
        MessageParams messageParams = null;
        switch (message.what) {
            case MSG_INPUT_BUFFER_QUEUED:
                messageParams = (MessageParams) message.obj;
                queueInputBuffer(
                        messageParams.index,
                        messageParams.offset,
                        messageParams.size,
                        messageParams.presentationTimeUs,
                        messageParams.flags);
                break;
            case MSG_SECURE_INPUT_BUFFER_QUEUED:
                messageParams = (MessageParams) message.obj;
                queueSecureInputBuffer(
                        messageParams.index,
                        messageParams.offset,
                        messageParams.cryptoInfo,
                        messageParams.presentationTimeUs,
                        messageParams.flags);
                break;
            case MSG_FLUSH:
                // Messages are handled in posting order, so reaching the flush message means every
                // earlier queue message has run.
                conditionVariable.open();
                break;
            default:
                pendingError.compareAndSet(null, new IllegalStateException(String.valueOf(message.what)));
        }
        if (messageParams != null) {
            // Params are returned to the pool only after the codec call, since the codec reads
            // their fields and cryptoInfo.
            recycleParams(messageParams);
        }
    }

    public final void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        try {
            codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
        } catch (RuntimeException e) {
            // Exceptions stay on the handler thread and are rethrown to the caller later by
            // maybeThrowError.
            pendingError.compareAndSet(null, e);
        }
    }

    public final void queueSecureInputBuffer(
            int index,
            int offset,
            MediaCodec.CryptoInfo info,
            long presentationTimeUs,
            int flags) {
        try {
            // The static queueLock serializes secure queue calls across all instances.
            synchronized (queueLock) {
                codec.queueSecureInputBuffer(index, offset, info, presentationTimeUs, flags);
            }
        } catch (RuntimeException e) {
            pendingError.compareAndSet(null, e);
        }
    }

    public static void setCryptoInfo(
            CryptoInfoWrapper cryptoInfoFromDecoder,
            MediaCodec.CryptoInfo cryptoInfoFromMediaCodec) {
        // Copies field by field into the pooled CryptoInfo, reusing its existing arrays where they
        // are large enough.
        cryptoInfoFromMediaCodec.numSubSamples = cryptoInfoFromDecoder.numSubSamples;
        cryptoInfoFromMediaCodec.numBytesOfClearData =
                copyOrReuseInts(
                        cryptoInfoFromDecoder.numBytesOfClearData,
                        cryptoInfoFromMediaCodec.numBytesOfClearData);
        cryptoInfoFromMediaCodec.numBytesOfEncryptedData =
                copyOrReuseInts(
                        cryptoInfoFromDecoder.numBytesOfEncryptedData,
                        cryptoInfoFromMediaCodec.numBytesOfEncryptedData);

        // checkNotNull fails only when both source and destination key arrays are null; the same
        // holds for iv.
        cryptoInfoFromMediaCodec.key =
                Checks.checkNotNull(
                        copyOrReuseBytes(cryptoInfoFromDecoder.key, cryptoInfoFromMediaCodec.key));
        cryptoInfoFromMediaCodec.iv =
                Checks.checkNotNull(copyOrReuseBytes(cryptoInfoFromDecoder.iv, cryptoInfoFromMediaCodec.iv));
        cryptoInfoFromMediaCodec.mode = cryptoInfoFromDecoder.mode;
        // MediaCodec.CryptoInfo.setPattern exists from API 24 (N), so the encrypted/clear block
        // pattern is only applied there.
        if (MediaUtil.SDK_INT >= Build.VERSION_CODES.N) {
            CryptoPatternCompat.prepare();

            cryptoInfoFromMediaCodec.setPattern(
                    CryptoPatterns.createPattern(
                            cryptoInfoFromDecoder.encryptedBlocks, cryptoInfoFromDecoder.clearBlocks));

        }
    }

    @Nullable
    public static byte[] copyOrReuseBytes(@Nullable byte[] src, @Nullable byte[] dst) {
        // Example: src of 16 bytes into dst of 8 gives a new 16-byte copy; into dst of 32 the
        // first 16 are overwritten and the rest keep old values; a null src returns dst unchanged.
        if (src == null) {
            return dst;
        } else if (dst == null || dst.length < src.length) {
            return Arrays.copyOf(src, src.length);
        } else {
            System.arraycopy(src, 0, dst, 0, src.length);
            return dst;
        }
    }

    @Nullable
    public static int[] copyOrReuseInts(@Nullable int[] src, @Nullable int[] dst) {
        // Same reuse rule as copyOrReuseBytes, applied to int arrays.
        if (src == null) {
            return dst;
        } else if (dst == null || dst.length < src.length) {
            return Arrays.copyOf(src, src.length);
        } else {
            System.arraycopy(src, 0, dst, 0, src.length);
            return dst;
        }
    }

    public static MessageParams obtainParams() {
        synchronized (messagePool) {
            // Reuses a pooled object when available, otherwise allocates; the caller must populate
            // all fields since reused objects keep old values.
            return messagePool.isEmpty() ? new MessageParams() : messagePool.removeFirst();
        }
    }

    public static void recycleParams(MessageParams params) {
        synchronized (messagePool) {
            messagePool.add(params);
        }
    }

    public final void removePendingAndWait() throws InterruptedException {
        // Removes every queued message and callback before waiting, so unhandled input buffers are
        // dropped.
        Checks.checkNotNull(handler).removeCallbacksAndMessages(null);
        waitForPendingOperations();
    }

    public final void waitForPendingOperations() throws InterruptedException {
        // Closing before posting keeps an earlier open from letting block return before this flush
        // message is handled.
        conditionVariable.close();
        Checks.checkNotNull(handler).obtainMessage(MSG_FLUSH).sendToTarget();
        conditionVariable.block();
    }

    /**
     * Mutable, pooled carrier for one queue call's arguments, reused across messages.
     */
    public static class MessageParams {

        public int index;
        public int offset;
        public int size;
        public long presentationTimeUs;
        public int flags;
        /**
         * Created once per params object and overwritten on each secure queue, so its arrays can
         * be reused by copyOrReuse.
         */
        public final MediaCodec.CryptoInfo cryptoInfo;


        public MessageParams() {
            cryptoInfo = new MediaCodec.CryptoInfo();
        }


        /**
         * populate does not touch cryptoInfo; the secure path fills it separately via
         * setCryptoInfo.
         */
        public void populate(
                int index, int offset, int size, long presentationTimeUs, int flags) {
            this.index = index;
            this.offset = offset;
            this.size = size;
            this.presentationTimeUs = presentationTimeUs;
            this.flags = flags;
        }
    }
}
