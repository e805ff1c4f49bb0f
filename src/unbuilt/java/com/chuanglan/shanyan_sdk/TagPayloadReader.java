package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.extractor.TrackOutput;

/**
 * Parses and consumes data from tags.
 */
public abstract class TagPayloadReader {
    /**
     * Destination for every sample the subclasses parse.
     */
    public final TrackOutput trackOutput;

    /**
     * An exception for invalid tags.
     */
    public static final class InvalidTagException extends BitstreamException {
        public InvalidTagException(String message) {
            super(message, null, false, 1);
        }
    }

    /**
     * Constructor.
     *  @param trackOutput The {@link TrackOutput} to which media samples are written.
     */
    public TagPayloadReader(TrackOutput trackOutput) {
        this.trackOutput = trackOutput;
    }

    /**
     * Parses the header of the tag.
     *
     * @param data Tag data.
     * @return Whether the payload should be parsed next.
     */
    public abstract boolean parseHeader(ParsableByteArray data) throws BitstreamException;

    /**
     * Parses the tag payload.
     *
     * @param data Tag data.
     * @param timeUs The corresponding time in microseconds.
     */
    public abstract boolean parsePayload(ParsableByteArray data, long timeUs) throws BitstreamException;

    /**
     * Parses the header and, if that succeeds, the payload.
     *
     * @param data A {@link ParsableByteArray} to read tag data from.
     * @param timeUs The corresponding time in microseconds.
     * @return True if both steps succeeded, false otherwise.
     */
    public final boolean tryConsume(ParsableByteArray data, long timeUs) throws BitstreamException {
        // Short-circuits: parsePayload runs only if parseHeader returned true. An exception from
        // the header step propagates before the payload is touched.
        return parseHeader(data) && parsePayload(data, timeUs);
    }

}
