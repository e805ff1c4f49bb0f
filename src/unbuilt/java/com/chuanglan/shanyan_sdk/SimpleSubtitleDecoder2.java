/*
 * Schedules subtitle decoding for a media3 SubtitleDecoder, using fixed pools of 10 input and 2
 * output buffers. A caller takes the single pending input buffer with dequeueInputBuffer, fills it
 * and returns it through queueInputBuffer. queueInputBuffer stamps a sequence number and puts the
 * buffer in a priority queue ordered with end of stream last, then by time, then by sequence.
 * dequeueOutputBuffer drains queued inputs due at positionUs through the subclass's decode,
 * hasSubtitle and decodeSubtitle, and returns an output buffer holding either a subtitle or the
 * end-of-stream flag. Output buffers go back to the pool through release and recycleOutputBuffer;
 * flush returns queued and pending inputs to the pool and resets the counters.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Util;

import androidx.media3.common.util.Assertions;

import androidx.annotation.Nullable;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleDecoder;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class SimpleSubtitleDecoder2 implements SubtitleDecoder {

    /**
     * The owner is the decoder's recycleOutputBuffer, so release puts this buffer back into the
     * output pool.
     */
    public static final class SubtitleOutputBuffer extends OutputBuffer {
        public DecoderOutputBuffer.Owner<SubtitleOutputBuffer> owner;

        public SubtitleOutputBuffer(DecoderOutputBuffer.Owner<SubtitleOutputBuffer> owner) {
            this.owner = owner;
        }

        @Override
        public final void release() {
            owner.releaseOutputBuffer(this);
        }
    }

    public static final class SubtitleInputBuffer extends TimedInputBuffer implements Comparable<SubtitleInputBuffer> {

        /**
         * Assigned at queue time from nextSequence, so buffers with equal timestamps come out in
         * the order they were queued.
         */
        public long sequenceNumber;

        public SubtitleInputBuffer() {}

        @Override
        public int compareTo(SubtitleInputBuffer other) {
            // For example, an end-of-stream buffer at time 0 still sorts after a normal buffer at
            // time 9000.
            if (isEndOfStream() != other.isEndOfStream()) {
                // End-of-stream buffers sort last.
                return isEndOfStream() ? 1 : -1;
            }
            long governorDifference = timeUs - other.timeUs;
            if (governorDifference != 0) {
                return governorDifference > 0 ? 1 : -1;
            }
            // For example, two buffers at timeUs 5000 with sequence numbers 3 and 4 come out in
            // that order.
            long snDiff = sequenceNumber - other.sequenceNumber;
            if (snDiff == 0) {
                return 0;
            }
            return snDiff > 0 ? 1 : -1;
        }
    }

    @Nullable
    public SubtitleInputBuffer pendingInputBuffer;
    /**
     * The playback position; only inputs with timeUs at or before it are decoded.
     */
    public long positionUs;
    /**
     * The next sequence number to stamp, reset to 0 by flush.
     */
    public long nextSequence;

    public final ArrayDeque<SubtitleInputBuffer> availableInputBuffers;
    public final ArrayDeque<OutputBuffer> availableOutputBuffers;
    public final PriorityQueue<SubtitleInputBuffer> queuedInputBuffers;

    public SimpleSubtitleDecoder2() {
        int i = 0;
        availableInputBuffers = new ArrayDeque<>();
        // At most 10 inputs can be pending or queued at once; dequeueInputBuffer returns null once
        // all are taken.
        for (i = 0; i < 10; i++) {
            availableInputBuffers.add(new SubtitleInputBuffer());
        }
        availableOutputBuffers = new ArrayDeque<>();
        // Only 2 output buffers exist, so a caller must release one before more subtitles can be
        // returned.
        for (i = 0; i < 2; i++) {
            availableOutputBuffers.add(new SubtitleOutputBuffer(this::recycleOutputBuffer));
        }
        queuedInputBuffers = new PriorityQueue<>();
    }

    @Override
    @Nullable
    public TimedInputBuffer dequeueInputBuffer() throws MediaException {
        // Throws IllegalStateException if a buffer is still pending, so every dequeue must be
        // matched by queueInputBuffer before the next.
        Assertions.checkState(pendingInputBuffer == null);
        if (availableInputBuffers.isEmpty()) {
            return null;
        }
        pendingInputBuffer = availableInputBuffers.pollFirst();
        return pendingInputBuffer;
    }

    @Override
    @Nullable
    public OutputBuffer dequeueOutputBuffer() throws MediaException {
        // Returning early when no output buffer is free leaves queued inputs in place, so each
        // pollFirst below always has a buffer.
        if (availableOutputBuffers.isEmpty()) {
            return null;
        }
        // For example, with positionUs 2000 and queued times 1500 and 3000, only the 1500 buffer
        // is processed and the other waits.
        while (!queuedInputBuffers.isEmpty()
                && Util.castNonNull(queuedInputBuffers.peek()).timeUs <= positionUs) {
            SubtitleInputBuffer inputBuffer = Util.castNonNull(queuedInputBuffers.poll());
            // End of stream skips decoding; the output is marked with flag 4 and the input goes
            // back to the pool.
            if (inputBuffer.isEndOfStream()) {
                OutputBuffer outputBuffer = Util.castNonNull(availableOutputBuffers.pollFirst());
                outputBuffer.addFlag(4);
                releaseInputBuffer(inputBuffer);
                return outputBuffer;
            }
            decode(inputBuffer);
            // An input that yields no subtitle is released and the loop moves on to the next due
            // input.
            if (hasSubtitle()) {
                Subtitle subtitle = decodeSubtitle();
                OutputBuffer outputBuffer = Util.castNonNull(availableOutputBuffers.pollFirst());
                outputBuffer.setContent(inputBuffer.timeUs, subtitle, Long.MAX_VALUE);
                releaseInputBuffer(inputBuffer);
                return outputBuffer;
            } else {
                releaseInputBuffer(inputBuffer);
            }
        }
        // Null means nothing due at positionUs produced output.
        return null;
    }

    @Nullable
    public final OutputBuffer pollOutputBuffer() {
        // Takes a buffer straight from the output pool without touching the input queue.
        return availableOutputBuffers.pollFirst();
    }

    public final long getPositionUs() {
        return  positionUs;
    }

    public abstract boolean hasSubtitle();

    public abstract Subtitle decodeSubtitle();

    public abstract void decode(TimedInputBuffer inputBuffer);

    @Override
    public void setPositionUs(long timeUs) {
        this.positionUs = timeUs;
    }

    @Override
    public void flush() {
        // Output buffers already handed out are not touched; they return to the pool only through
        // release.
        nextSequence = 0;
        positionUs = 0;
        while (!queuedInputBuffers.isEmpty()) {
            releaseInputBuffer(Util.castNonNull(queuedInputBuffers.poll()));
        }
        if (pendingInputBuffer != null) {
            releaseInputBuffer(pendingInputBuffer);
            pendingInputBuffer = null;
        }
    }

    @Override
    public void release() {}

    @Override
    public void queueInputBuffer(TimedInputBuffer inputBuffer) throws MediaException {
        // Throws IllegalArgumentException unless this is the buffer last returned by
        // dequeueInputBuffer.
        Assertions.checkArgument(inputBuffer == pendingInputBuffer);
        SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) inputBuffer;
        if (subtitleInputBuffer.isDecodeOnly()) {
            // Discard the buffer immediately.
            releaseInputBuffer(subtitleInputBuffer);
        } else {
            // Post-increment stamps 0, 1, 2, and so on, after each flush.
            subtitleInputBuffer.sequenceNumber = nextSequence++;
            queuedInputBuffers.add(subtitleInputBuffer);
        }
        // Cleared on both paths so the next dequeueInputBuffer passes its state check.
        pendingInputBuffer = null;
    }

    public final void releaseInputBuffer(SubtitleInputBuffer buffer) {
        // Clearing before the buffer is pooled stops old data or flags from leaking into its next
        // use.
        buffer.clear();
        availableInputBuffers.add(buffer);
    }

    public void recycleOutputBuffer(OutputBuffer outputBuffer) {
        // Cleared before it is pooled, like input buffers.
        outputBuffer.clear();
        availableOutputBuffers.add(outputBuffer);
    }
}
