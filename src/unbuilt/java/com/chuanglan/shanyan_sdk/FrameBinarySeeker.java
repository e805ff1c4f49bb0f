package com.chuanglan.shanyan_sdk;

import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.g;

import java.io.IOException;

/** A {@link BinarySearchSeeker} that seeks by scanning the stream for frame headers. */
public final class FrameBinarySeeker extends BinarySearchSeeker {
    /**
     * Creates a new frame binary seeker for the stream.
     */
    public FrameBinarySeeker(
            g streamInfo,
            int sampleOffset,
            long firstFramePosition,
            long inputLength) {
        // Math.max keeps the minimum search range at 6 bytes or more, whatever the stream info
        // reports.
        super(
                streamInfo::i,
                new FrameTimestampSeeker(streamInfo, sampleOffset),
                streamInfo.f(),
                0L,
                streamInfo.j_2,
                firstFramePosition,
                inputLength,
                streamInfo.d(),
                Math.max(6, streamInfo.c));
    }

    /** A {@link TimestampSeeker} that scans frame headers to find the target sample. */
    public static final class FrameTimestampSeeker implements TimestampSeeker {

        public final g extractor;
        public final int sampleOffset;

        public final FrameHeaderReader.SampleNumberHolder outputFrameHolder;

        /**
         * Creates a new instance for the given stream.
         *
         * @param extractor The stream information.
         */
        public FrameTimestampSeeker(g extractor, int sampleOffset) {
            this.extractor = extractor;
            this.sampleOffset = sampleOffset;
            outputFrameHolder = new FrameHeaderReader.SampleNumberHolder();
        }

        @Override
        public TimestampSearchResult searchForTimestamp(
                ExtractorInput input, long targetSampleIndex) throws IOException {
            long searchPosition = input.getPosition();

            // Scanning starts at the current read position. The first frame header found at or
            // after it gives the left sample.
            long leftSample = scanForTimestamp(input);
            long leftSamplePosition = input.getPeekPosition();

            // Skips ahead by the same minimum as the search range, so the second scan does not
            // find the left header again.
            input.advancePeekPosition(Math.max(6, extractor.c));

            long rightSample = scanForTimestamp(input);
            long rightSamplePosition = input.getPeekPosition();
            // Target lies between the two headers, so seeking stops at the left one.
            if (leftSample <= targetSampleIndex && rightSample > targetSampleIndex) {
                return TimestampSearchResult.targetFoundResult(leftSamplePosition);
            } else if (rightSample <= targetSampleIndex) {
                // Target is at or past the right header, so the search continues beyond it.
                return TimestampSearchResult.f(rightSample, rightSamplePosition);
            } else {
                // The target lies before the left sample.
                return TimestampSearchResult.d(leftSample, searchPosition);
            }
        }

        /**
         * Returns the sample number of the frame found at the peek position, or the stream's
         * {@code j_2} value if no frame is found before the end of the input.
         */
        public final long scanForTimestamp(ExtractorInput input)
                throws IOException {
            // Stops 6 bytes short of the end and moves one byte per failed header read.
            while (input.getPeekPosition() < input.getLength() - 6
                    && !FrameHeaderReader.tryReadFrameHeader(input, extractor, sampleOffset, outputFrameHolder)) {
                // Peek byte by byte until a frame header is found.
                input.advancePeekPosition(/* length= */ 1);
            }

            if (input.getPeekPosition() >= input.getLength() - 6) {
                // Advance to the end of the input.
                input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
                return extractor.j_2;
            } else {
                return outputFrameHolder.sampleNumber;
            }
        }

        @Override
        public void onSeekFinished() {
            TimestampSeekerDefaults.onSeekFinished(this);
        }
    }
}
