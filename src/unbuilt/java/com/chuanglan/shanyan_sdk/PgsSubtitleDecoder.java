/*
 * Decodes PGS subtitle samples into bitmap cues. decode loads the sample, inflates it when it
 * starts with the zlib header byte, and resets the shared PgsDecoderState. It then reads segments
 * one after another, each made of a type byte, a 16-bit length and a payload. Palette, object and
 * presentation segments fill the state, and segment type 128 turns the state into a cue and then
 * resets it. The state is reset at the start of each decode call, so a cue can only be built from
 * segments that arrive in the same sample.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Util;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.SimpleSubtitleDecoder;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.text.Subtitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

@UnstableApi
public final class PgsSubtitleDecoder extends SimpleSubtitleDecoder {
    /**
     * buffer holds the sample being parsed, or the inflated bytes after inflatePayload.
     * inflatedBuffer is where decompressed output goes, and inflater is created on first need and
     * reused on later calls.
     */
    public final ParsableByteArray buffer;
    public final ParsableByteArray inflatedBuffer;
    public final PgsDecoderState state;
    @Nullable public Inflater inflater;

    public PgsSubtitleDecoder() {
        super("PgsDecoder");
        this.buffer = new ParsableByteArray();
        this.inflatedBuffer = new ParsableByteArray();
        this.state = new PgsDecoderState();
    }

    @Override
    public Subtitle decode(byte[] data, int size, boolean reset) throws MediaException {
        this.buffer.reset(data, size);
        this.inflatePayload(this.buffer);
        // Clears what the previous sample left behind, so nothing carries over between calls.
        this.state.reset();
        ArrayList cues = new ArrayList();

        // A header needs 3 bytes (1 type byte and 2 length bytes); with fewer left, no complete
        // segment can follow.
        while(this.buffer.bytesLeft() >= 3) {
            Cue cue = readSegment(this.buffer, this.state);
            if (cue != null) {
                cues.add(cue);
            }
        }

        return new CueListSubtitle(Collections.unmodifiableList(cues));
    }

    public final void inflatePayload(ParsableByteArray buffer) {
        // bytesLeft is checked first so that peeking an empty buffer is never tried; 120 is 0x78,
        // the usual first byte of a zlib stream.
        if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }

            // If inflation fails, buffer keeps its original bytes and they are parsed as they are.
            // On success, buffer now reads from inflatedBuffer's array.
            if (Util.inflate(buffer, this.inflatedBuffer, this.inflater)) {
                buffer.reset(this.inflatedBuffer.getData(), this.inflatedBuffer.limit());
            }
        }

    }

    @Nullable
    public static Cue readSegment(ParsableByteArray buffer, PgsDecoderState state) {
        int limit = buffer.limit();
        int segmentType = buffer.readUnsignedByte();
        int segmentLength = buffer.readUnsignedShort();
        // For example, a header that ends at position 3 with segmentLength 10 gives the next
        // header at 13.
        int nextSegmentHeaderPosition = buffer.getPosition() + segmentLength;
        // A segment running past the end is dropped; moving to limit makes decode's loop stop.
        if (nextSegmentHeaderPosition > limit) {
            buffer.setPosition(limit);
            return null;
        } else {
            Cue cue = null;
            switch(segmentType) {
                case 20:
                    PgsDecoderState.applyPalette(state, buffer, segmentLength);
                    break;
                case 21:
                    PgsDecoderState.applyObject(state, buffer, segmentLength);
                    break;
                case 22:
                    PgsDecoderState.applyPresentation(state, buffer, segmentLength);
                    break;
                case 128:
                    // The cue is built before the reset, and the reset means a later display set
                    // in the same sample starts from empty state.
                    cue = state.buildCue();
                    state.reset();
            }

            // Jumping to the computed position keeps segments in step even when a handler returned
            // early or read fewer bytes than segmentLength.
            buffer.setPosition(nextSegmentHeaderPosition);
            return cue;
        }
    }

    /**
     * Collects one display set across segments: the palette, run-length-encoded object data in
     * buffer, the plane size, and the object's position and size. lastFrameRgbaLeft and
     * lastFrameRgbaTop come from the presentation segment. lastFrameRgbaRight and
     * lastFrameRgbaBottom hold the object width and height taken from its first fragment.
     */
    public static final class PgsDecoderState {
        public final ParsableByteArray buffer = new ParsableByteArray();
        public final int[] palette = new int[256];
        public boolean hasPalette;
        public int planeWidth;
        public int planeHeight;
        public int lastFrameRgbaLeft;
        public int lastFrameRgbaTop;
        public int lastFrameRgbaRight;
        public int lastFrameRgbaBottom;

        /**
         * The palette entries are not cleared here, but hasPalette becomes false, so buildCue
         * refuses to use them until a new palette segment is parsed.
         */
        public void reset() {
            this.planeWidth = 0;
            this.planeHeight = 0;
            this.lastFrameRgbaLeft = 0;
            this.lastFrameRgbaTop = 0;
            this.lastFrameRgbaRight = 0;
            this.lastFrameRgbaBottom = 0;
            this.buffer.setLimit(0);
            this.hasPalette = false;
        }

        public static void applyPalette(PgsDecoderState state, ParsableByteArray buffer, int segmentLength) {
            state.parsePalette(buffer, segmentLength);
        }

        public static void applyObject(PgsDecoderState state, ParsableByteArray buffer, int segmentLength) {
            state.appendObjectData(buffer, segmentLength);
        }

        public static void applyPresentation(PgsDecoderState state, ParsableByteArray buffer, int segmentLength) {
            state.parsePresentation(buffer, segmentLength);
        }

        @Nullable
        public Cue buildCue() {
            // A cue is built only when the plane and object sizes are nonzero, object data was
            // declared, every declared byte has arrived (position equals limit), and a palette was
            // parsed.
            if (this.planeWidth != 0 && this.planeHeight != 0 && this.lastFrameRgbaRight != 0 && this.lastFrameRgbaBottom != 0 && this.buffer.limit() != 0 && this.buffer.getPosition() == this.buffer.limit() && this.hasPalette) {
                // Rewinds so the run-length data is decoded from its first byte.
                this.buffer.setPosition(0);
                // One int per pixel; for example, a 100 by 20 object needs 2000 entries.
                int[] argbFrameBitmapPixels = new int[this.lastFrameRgbaRight * this.lastFrameRgbaBottom];

                int currentPixelIndex = 0;
                while (currentPixelIndex < argbFrameBitmapPixels.length) {
                    int colorIndex = this.buffer.readUnsignedByte();
                    int argbColor;
                    // A nonzero byte is one pixel of that palette colour.
                    if (colorIndex != 0) {
                        argbColor = this.palette[colorIndex];
                        argbFrameBitmapPixels[currentPixelIndex++] = argbColor;
                    } else {
                        // A zero byte is followed by a flag byte. A flag byte of 0 writes nothing,
                        // because rows are not tracked in the flat array. Bit 64 selects a 14-bit
                        // run length, using 6 bits shifted left by 8 and then the next byte. Bit
                        // 128 means a palette index follows; otherwise the colour is 0. For
                        // example, bytes 0, 0xC1, 5, 7 give a run of (1 << 8) | 5 = 261 pixels in
                        // colour palette[7].
                        int switchBits = this.buffer.readUnsignedByte();
                        if (switchBits != 0) {
                            int runLength;
                            if ((switchBits & 64) == 0) {
                                runLength = switchBits & 63;
                            } else {
                                runLength = (switchBits & 63) << 8 | this.buffer.readUnsignedByte();
                            }

                            if ((switchBits & 128) == 0) {
                                argbColor = 0;
                            } else {
                                argbColor = this.palette[this.buffer.readUnsignedByte()];
                            }

                            // The fill stops at the array end, so a run that is too long cannot
                            // overflow. The index still moves past the end, which ends the loop.
                            Arrays.fill(argbFrameBitmapPixels, currentPixelIndex, Math.min(argbFrameBitmapPixels.length, currentPixelIndex + runLength), argbColor);
                            currentPixelIndex += runLength;
                        }
                    }
                }

                // The bitmap takes its width from lastFrameRgbaRight and its height from
                // lastFrameRgbaBottom.
                Bitmap bitmap = Bitmap.createBitmap(argbFrameBitmapPixels, this.lastFrameRgbaRight, this.lastFrameRgbaBottom, Bitmap.Config.ARGB_8888);

                // Each value given to the cue is a pixel value divided by the matching plane
                // dimension. For example, lastFrameRgbaLeft 192 with planeWidth 1920 gives 0.1.
                return new Cue.Builder().setBitmap(bitmap).k((float)this.lastFrameRgbaLeft / (float)this.planeWidth).l(0).h((float)this.lastFrameRgbaTop / (float)this.planeHeight, 0).i(0).n((float)this.lastFrameRgbaRight / (float)this.planeWidth).g((float)this.lastFrameRgbaBottom / (float)this.planeHeight).build();
            } else {
                return null;
            }
        }

        public final void parsePresentation(ParsableByteArray buffer, int segmentLength) {
            // The fields read need 2+2+11+2+2 = 19 bytes; a shorter segment leaves the state
            // unchanged.
            if (segmentLength < 19) {
                return;
            }

            this.planeWidth = buffer.readUnsignedShort();
            this.planeHeight = buffer.readUnsignedShort();


            // Skips the 11 bytes between the plane size and the object position; their content is
            // not used.
            buffer.skipBytes(11);

            this.lastFrameRgbaLeft = buffer.readUnsignedShort();
            this.lastFrameRgbaTop = buffer.readUnsignedShort();

        }

        public final void parsePalette(ParsableByteArray buffer, int segmentLength) {
            // A valid length is 2 header bytes plus 5 bytes per entry. For example, 12 gives 12 %
            // 5 = 2 and 12 / 5 = 2 entries.
            if (segmentLength % 5 != 2) {
                return;
            }

            buffer.skipBytes(2);
            // Clears the table so that indices missing from this segment read as 0.
            Arrays.fill(this.palette, 0);
            int entryCount = segmentLength / 5;

            for(int i = 0; i < entryCount; ++i) {
                int index = buffer.readUnsignedByte();
                int y = buffer.readUnsignedByte();
                int cr = buffer.readUnsignedByte();
                int cb = buffer.readUnsignedByte();
                int a = buffer.readUnsignedByte();
                double yd = (double)y;
                double crd = (double)(cr - 128);
                double cbd = (double)(cb - 128);
                // Converts Y, Cr and Cb to RGB, clamping each channel to 0..255. For example, y
                // 235 with cr and cb at 128 gives r = g = b = 235.
                int r = Util.constrainValue((int)(yd + 1.402D * crd), 0, 255);
                int g = Util.constrainValue((int)(yd - 0.34414D * cbd - 0.71414D * crd), 0, 255);
                int b = Util.constrainValue((int)(yd + 1.772D * cbd), 0, 255);
                // The index comes from an unsigned byte, so it always lies within the 256-entry
                // table; alpha sits in the top byte.
                this.palette[index] = a << 24 | r << 16 | g << 8 | b;
            }

            this.hasPalette = true;
        }

        public final void appendObjectData(ParsableByteArray buffer, int segmentLength) {
            // 4 bytes are the 3 skipped bytes plus the flag byte read below.
            if (segmentLength < 4) {
                return;
            }

            buffer.skipBytes(3);
            // Bit 128 of the flag byte marks the first fragment of an object; later fragments only
            // append data.
            boolean isFirstFragment = (buffer.readUnsignedByte() & 128) != 0;
            int remainingSegmentLength = segmentLength - 4;
            if (isFirstFragment) {
                // The first fragment needs 7 more bytes: a 24-bit data length, a 2-byte width and
                // a 2-byte height.
                if (remainingSegmentLength < 7) {
                    return;
                }

                // The declared length includes the 4 width and height bytes, so a value of 1004
                // makes a 1000-byte buffer; anything below 4 is ignored.
                int totalObjectDataLength = buffer.readUnsignedInt24();
                if (totalObjectDataLength < 4) {
                    return;
                }

                this.lastFrameRgbaRight = buffer.readUnsignedShort();
                this.lastFrameRgbaBottom = buffer.readUnsignedShort();
                this.buffer.reset(totalObjectDataLength - 4);
                remainingSegmentLength -= 7;
            }

            // Copies as many bytes as this segment holds, capped by the space left. The position
            // then counts the bytes received, which buildCue compares with the limit.
            int bufferPosition = this.buffer.getPosition();
            int bufferLimit = this.buffer.limit();
            if (bufferPosition < bufferLimit && remainingSegmentLength > 0) {
                int bytesToRead = Math.min(remainingSegmentLength, bufferLimit - bufferPosition);
                buffer.readBytes(this.buffer.getData(), bufferPosition, bytesToRead);
                this.buffer.setPosition(bufferPosition + bytesToRead);
            }

        }
    }
}
