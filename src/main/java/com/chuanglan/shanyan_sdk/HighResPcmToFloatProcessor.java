/*
 * Plugs into the media3 audio processor chain. onConfigure accepts only high-resolution PCM and
 * switches the output encoding to float. queueInput then rewrites each queued chunk sample by
 * sample. Each sample is assembled from little-endian bytes into a signed 32-bit int and passed to
 * writePcm32BitFloat, which appends four float bytes to the output buffer.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Util;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Converts 24-bit and 32-bit integer PCM input into 32-bit float PCM. */
public final class HighResPcmToFloatProcessor extends BaseAudioProcessor {
    public static final int FLOAT_NAN_AS_INT = Float.floatToIntBits(Float.NaN);

    public static void writePcm32BitFloat(int pcm32Bit, ByteBuffer buffer) {
        // The int is scaled by a fixed factor into a float, and a result whose bits match NaN is
        // written as 0.0 instead.
        int floatBits = Float.floatToIntBits((float) (pcm32Bit * 4.656612875245797e-10));
        buffer.putInt(floatBits == HighResPcmToFloatProcessor.FLOAT_NAN_AS_INT ? Float.floatToIntBits(0.0F) : floatBits);
    }

    @Override
    @CanIgnoreReturnValue
    public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat format) throws AudioProcessor.UnhandledAudioFormatException {
        int encoding = format.encoding;
        // Anything other than high-resolution PCM is rejected; input that is already float gets
        // NOT_SET, which BaseAudioProcessor reports as inactive.
        if (!Util.isEncodingHighResolutionPcm(encoding)) {
            throw new AudioProcessor.UnhandledAudioFormatException(format);
        }
        // Encoding 4 is float PCM
        return encoding != 4 ? new AudioProcessor.AudioFormat(format.sampleRate, format.channelCount, 4) : AudioProcessor.AudioFormat.NOT_SET;
    }

    @Override
    public void queueInput(ByteBuffer buffer) {
        // Samples are read with absolute get calls, so the input position moves only once, after
        // the loop.
        int position = buffer.position();
        int limit = buffer.limit();
        int size = limit - position;
        int encoding = inputAudioFormat.encoding;
        ByteBuffer output;
        if (encoding != 536870912) {
            // 32-bit integer PCM
            if (encoding != 805306368) {
                throw new IllegalStateException();
            }
            output = replaceOutputBuffer(size);
            for (; position < limit; position += 4) {
                // Byte 0 is the least significant; four input bytes become four output bytes, so
                // the output is the same size as the input.
                writePcm32BitFloat(buffer.get(position) & 0xff | (buffer.get(position + 1) & 0xff) << 8
                        | (buffer.get(position + 2) & 0xff) << 16 | (buffer.get(position + 3) & 0xff) << 24, output);
            }
        } else {
            // 24-bit integer PCM
            output = replaceOutputBuffer(size / 3 * 4);
            // Each 3-byte sample fills the top 24 bits and leaves the low byte zero, so its sign
            // lands in bit 31 and it scales like a 32-bit value; output needs 4 bytes per 3, so 6
            // input bytes give 8.
            for (; position < limit; position += 3) {
                writePcm32BitFloat((buffer.get(position) & 0xff) << 8 | (buffer.get(position + 1) & 0xff) << 16
                        | (buffer.get(position + 2) & 0xff) << 24, output);
            }
        }
        ((Buffer) buffer).position(buffer.limit());
        ((Buffer) output).flip();
    }
}
