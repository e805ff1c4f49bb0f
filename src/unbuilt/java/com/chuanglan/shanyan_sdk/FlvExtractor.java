/*
 * Splits a tag-based media stream into audio, video and script-data payloads for a media3
 * ExtractorOutput. read() loops over four states: file header, skip bytes, tag header, tag
 * payload, and each step sets the state that comes next. The state, bytesToSkip, the current tag's
 * type, size and timestamp, and the reused buffers are shared across calls, so calls must stay in
 * stream order. init must supply the output before read runs. Script data may yield a seek map
 * built from an index. Otherwise the first audio or video tag sends an unseekable map.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.PositionHolder;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.IndexSeekMap;
import androidx.media3.extractor.SeekMap;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

@UnstableApi
public final class FlvExtractor implements Extractor {
    /**
     * Each factory call goes through createExtractors and getExtractors and returns an array
     * holding one new extractor.
     */
    public static final ExtractorsFactory FACTORY = FlvExtractor::createExtractors;

    /**
     * States of the loop in read; each step method sets the state for the following step.
     */
    private static final int STATE_READING_FLV_HEADER = 1;
    private static final int STATE_SKIPPING_TO_TAG_HEADER = 2;
    private static final int STATE_READING_TAG_HEADER = 3;
    private static final int STATE_READING_TAG_DATA = 4;

    /**
     * Byte sizes of the file header, the tag header and the footer after each tag; the footer size
     * is added to bytesToSkip after the header and after every tag.
     */
    private static final int FLV_HEADER_SIZE = 9;
    private static final int FLV_TAG_HEADER_SIZE = 11;
    private static final int FLV_TAG_FOOTER_SIZE = 4;
    private static final int FLV_TAG = 0x464C56;
    /**
     * Bit masks tested against the header flags byte in readFileHeader; sniff rejects a flags
     * value with any bit set outside these two.
     */
    private static final int FLV_AUDIO_TAG = 0x04;
    private static final int FLV_VIDEO_TAG = 0x01;
    /**
     * Tag type values read from each tag header; the audio and video values are also passed as
     * track ids when tracks are created.
     */
    private static final int TAG_TYPE_AUDIO = 8;
    private static final int TAG_TYPE_VIDEO = 9;
    private static final int TAG_TYPE_SCRIPT_DATA = 18;
    /**
     * Track types passed with the ids above to extractorOutput.track.
     */
    private static final int TRACK_TYPE_AUDIO = 1;
    private static final int TRACK_TYPE_VIDEO = 2;
    /**
     * Marker for an unknown time; metadataReader's duration is compared with it to choose the seek
     * map and the timestamp offset.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    /**
     * Four-byte area that only sniff uses; each peek refills it from the start.
     */
    public final ParsableByteArray tagHeaderScratch;
    public final ParsableByteArray fileHeaderScratch;
    public final ParsableByteArray tagHeaderBuffer;
    /**
     * Reused for every tag payload; readTagData replaces its array only when a tag is larger than
     * it.
     */
    public final ParsableByteArray tagDataBuffer;
    public final ScriptDataReader metadataReader;

    public ExtractorOutput extractorOutput;

    /**
     * Current step of the read loop; seek and each step method set it.
     */
    public int state;
    /**
     * Bytes to skip before the next tag header: extra header bytes plus a footer after the file
     * header, 4 after each tag, 0 after a seek.
     */
    public int bytesToSkip;

    // Tag data.
    public int tagType;
    public int tagDataSize;
    public long timestampUs;

    /**
     * Set once any seek map is sent, and reset only by a seek to position 0, so each pass from the
     * start sends one map.
     */
    public boolean hasSeekMap;
    /**
     * Added to raw tag timestamps once firstTimestampSet is true; either zero or minus the first
     * consumed tag's timestamp.
     */
    public long timestampOffset;

    /**
     * Created in readFileHeader only when the header flags announce that track; tags of a type
     * with no reader are skipped.
     */
    public AudioTagReader audioReader;
    public AvcVideoTagReader videoReader;

    public FlvExtractor() {
        tagHeaderScratch = new ParsableByteArray(4);
        fileHeaderScratch = new ParsableByteArray(FLV_HEADER_SIZE);
        tagHeaderBuffer = new ParsableByteArray(FLV_TAG_HEADER_SIZE);
        tagDataBuffer = new ParsableByteArray();
        metadataReader = new ScriptDataReader();
        state = STATE_READING_FLV_HEADER;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // The peeks are consecutive: three bytes compared with FLV_TAG, two bytes whose flag bits
        // are checked, then four bytes giving the header size.
        input.peekFully(tagHeaderScratch.e(), 0, 3);
        tagHeaderScratch.U(0);
        if (tagHeaderScratch.K() != FLV_TAG) {
            return false;
        }
        input.peekFully(tagHeaderScratch.e(), 0, 2);
        tagHeaderScratch.U(0);
        if ((tagHeaderScratch.N() & 0b11111010) != 0) {
            return false;
        }
        input.peekFully(tagHeaderScratch.e(), 0, 4);
        tagHeaderScratch.U(0);
        int headerSize = tagHeaderScratch.q();
        // Peeking restarts from the beginning and jumps headerSize bytes; the value read from the
        // next four bytes must be zero for the stream to be accepted.
        input.resetPeekPosition();
        input.advancePeekPosition(headerSize);
        input.peekFully(tagHeaderScratch.e(), 0, 4);
        tagHeaderScratch.U(0);
        return tagHeaderScratch.q() == 0;
    }

    @Override
    public void init(ExtractorOutput output) {
        // Must run before read, because the read path uses extractorOutput to create tracks and
        // send the seek map.
        extractorOutput = output;
    }

    @Override
    public void seek(long position, long timeUs) {
        // A seek to 0 restarts at the file header and clears hasSeekMap so a map is sent again;
        // any other position is treated as a tag header, with nothing to skip.
        if (position == 0) {
            state = STATE_READING_FLV_HEADER;
            hasSeekMap = false;
        } else {
            state = STATE_SKIPPING_TO_TAG_HEADER;
        }
        bytesToSkip = 0;
    }

    @Override
    public void release() {
        // Do nothing
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition)
            throws IOException {
        Assertions.i(extractorOutput);
        // Returns only at end of input or after a handled tag payload; header and skip steps and
        // skipped tags go straight on to the next state.
        while (true) {
            switch (state) {
                case STATE_READING_FLV_HEADER:
                    if (!readFileHeader(input)) {
                        return RESULT_END_OF_INPUT;
                    }
                    break;
                case STATE_SKIPPING_TO_TAG_HEADER:
                    skipTagData(input);
                    break;
                case STATE_READING_TAG_HEADER:
                    if (!readTagHeader(input)) {
                        return RESULT_END_OF_INPUT;
                    }
                    break;
                case STATE_READING_TAG_DATA:
                    // True only for audio, video or script tags that had a handler; other tags
                    // loop on to the next header.
                    if (readTagPayload(input)) {
                        return RESULT_CONTINUE;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @RequiresNonNull("extractorOutput")
    public final boolean readFileHeader(ExtractorInput input) throws IOException {
        if (!input.readFully(fileHeaderScratch.e(), 0, FLV_HEADER_SIZE, true)) {
            // We've reached the end of the stream.
            return false;
        }

        fileHeaderScratch.U(0);
        fileHeaderScratch.V(4); // Skip signature (3), and version (1)
        // Flags byte after the skipped bytes; its audio and video bits decide which tag readers
        // exist.
        int flags = fileHeaderScratch.H();
        boolean hasAudioTags = (flags & FLV_AUDIO_TAG) != 0;
        boolean hasVideoTags = (flags & FLV_VIDEO_TAG) != 0;
        // The null checks stop a header that is re-read after a seek to 0 from creating the tracks
        // a second time.
        if (hasAudioTags && audioReader == null) {
            audioReader = new AudioTagReader(extractorOutput.track(TAG_TYPE_AUDIO, TRACK_TYPE_AUDIO));
        }
        if (hasVideoTags && videoReader == null) {
            videoReader =
                    new AvcVideoTagReader(extractorOutput.track(TAG_TYPE_VIDEO, TRACK_TYPE_VIDEO));
        }

        // Runs on every header read, after whatever tracks the flags allow have been created.
        extractorOutput.endTracks();
        // The header-size value follows the flags, and the 9 bytes already read are subtracted;
        // e.g. a value of 9 gives 0 + 4 = 4 bytes, only the first footer.
        bytesToSkip = fileHeaderScratch.q() - FLV_HEADER_SIZE + FLV_TAG_FOOTER_SIZE;
        state = STATE_SKIPPING_TO_TAG_HEADER;
        return true;
    }

    @RequiresNonNull("extractorOutput")
    public final boolean readTagPayload(ExtractorInput input) throws IOException {
        boolean wasConsumed = false;
        // Taken before the offset below is set, so the first consumed tag gets 0 when the duration
        // is unknown and its raw time otherwise.
        long previousTimestampUs = getCurrentTimestampUs();
        boolean wasSampleOutput = false;
        if (tagType == TAG_TYPE_AUDIO && audioReader != null) {
            // Sends an unseekable map if no script tag supplied a duration before the first media
            // tag.
            maybeOutputSeekMap();
            wasConsumed = audioReader.consume(readTagData(input), previousTimestampUs);
            wasSampleOutput = true;
        } else if (tagType == TAG_TYPE_VIDEO && videoReader != null) {
            maybeOutputSeekMap();
            wasConsumed = videoReader.consume(readTagData(input), previousTimestampUs);
            wasSampleOutput = true;
        } else if (tagType == TAG_TYPE_SCRIPT_DATA && !hasSeekMap) {
            wasConsumed = metadataReader.consume(readTagData(input), previousTimestampUs);
            long durationUs = metadataReader.getDurationUs();
            if (durationUs != TIME_UNSET) {
                SeekMap seekMap = new IndexSeekMap(metadataReader.getKeyFrameTagPositions(), metadataReader.getKeyFrameTimesUs(), durationUs);
                extractorOutput.seekMap(seekMap);
                hasSeekMap = true;
            }
            wasSampleOutput = true;
        } else {
            // Other tag types, and media tags with no reader, are skipped by their declared
            // payload size.
            input.skipFully(tagDataSize);
        }
        // Only the first tag a reader reports as consumed fixes the offset; e.g. with unknown
        // duration and a first tag at 5,000,000 µs, the offset is -5,000,000 and a later tag at
        // 5,040,000 gives 40,000.
        if (!firstTimestampSet && wasConsumed) {
            firstTimestampSet = true;
            // Without a known duration, offset timestamps so the stream starts from zero.
            timestampOffset =
                    metadataReader.getDurationUs() == TIME_UNSET ? -timestampUs : 0;
        }
        bytesToSkip = 4; // There's a footer attached to each tag.
        state = STATE_SKIPPING_TO_TAG_HEADER;
        return wasSampleOutput;
    }

    public final ParsableByteArray readTagData(ExtractorInput input) throws IOException {
        // If tagDataSize exceeds tagDataBuffer.b(), a new array of max(2 × b(), tagDataSize)
        // replaces the old one; e.g. 100 and 150 give 200, 100 and 300 give 300. Otherwise the
        // array is reused.
        if (tagDataSize > tagDataBuffer.b()) {
            tagDataBuffer.S(new byte[Math.max(tagDataBuffer.b() * 2, tagDataSize)], 0);
        } else {
            tagDataBuffer.U(0);
        }
        tagDataBuffer.T(tagDataSize);
        // Fills the buffer with exactly tagDataSize payload bytes from input.
        input.readFully(tagDataBuffer.e(), 0, tagDataSize);
        return tagDataBuffer;
    }

    /**
     * Attempts to read the next tag header.
     *
     * @param input {@link ExtractorInput} to read from.
     * @return Whether the header was read successfully. If {@code false} then we've reached the end
     * of the input.
     * @throws IOException If there's an error reading the header.
     */
    public final boolean readTagHeader(ExtractorInput input) throws IOException {
        if (!input.readFully(tagHeaderBuffer.e(), 0, FLV_TAG_HEADER_SIZE, true)) {
            // We've reached the end of the stream.
            return false;
        }

        tagHeaderBuffer.U(0);
        // Reads type, payload size and timestamp; the byte after the timestamp is shifted left by
        // 24 and OR-ed above it, then the result is multiplied by 1000.
        tagType = tagHeaderBuffer.H();
        tagDataSize = tagHeaderBuffer.K();
        timestampUs = tagHeaderBuffer.K();
        timestampUs = (tagHeaderBuffer.H() << 24) | timestampUs;
        timestampUs *= 1000;
        tagHeaderBuffer.V(3); // Streams ID
        state = STATE_READING_TAG_DATA;
        return true;
    }

    /**
     * Used after the file header and after each tag; when bytesToSkip is 0, as after a seek, it
     * only moves on to the tag header.
     */
    public final void skipTagData(ExtractorInput input) throws IOException {
        input.skipFully(bytesToSkip);
        bytesToSkip = 0;
        state = STATE_READING_TAG_HEADER;
    }

    /**
     * False until a reader first consumes a tag; after that getCurrentTimestampUs adds
     * timestampOffset. Seeking does not reset it.
     */
    public boolean firstTimestampSet;

    /**
     * Sends an unseekable map with an unknown duration, but only if no map has been sent yet.
     */
    @RequiresNonNull("extractorOutput")
    public final void maybeOutputSeekMap() {
        if (!hasSeekMap) {
            extractorOutput.seekMap(new SeekMap.Unseekable(TIME_UNSET));
            hasSeekMap = true;
        }
    }

    /**
     * Returns the current timestamp (with timestamp adjustment applied), in microseconds.
     */
    public final long getCurrentTimestampUs() {
        // Before the first consumed tag this gives 0 if the duration is unknown, else the raw
        // timestampUs; after it, the offset plus the raw value.
        return firstTimestampSet
                ? (timestampOffset + timestampUs)
                : metadataReader.getDurationUs() == TIME_UNSET ? 0 : (timestampUs);
    }

    public static Extractor[] createExtractors() {
        return getExtractors();
    }

    public static Extractor[] getExtractors() {
        return new Extractor[]{new FlvExtractor()};
    }
}
