/*
 * Wraps the bytes of each input buffer in a single Ogg page and writes the page back into the same
 * DecoderInputBuffer. The page sequence number and granule position are running counters carried
 * across calls. One output ByteBuffer is reused whenever its capacity is large enough, and reset
 * restores all three.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Copies an incoming buffer into output buffers and fills in their ogg page header per the Ogg data format.
 */
@UnstableApi
public final class OggPageWriter {

  public int granulePosition = 0;
  public int pageSequence = 2;
  public ByteBuffer buffer = AudioProcessor.EMPTY_BUFFER;

  /**
   * Encapsulates the buffer in an Ogg page and writes to the buffer.
   */
  public void queueOggPage(DecoderInputBuffer decoderInputBuffer) {
    Assertions.checkNotNull(decoderInputBuffer.c);
    int inputSize = decoderInputBuffer.c.limit() - decoderInputBuffer.c.position();
    if (inputSize == 0) {
      return;
    }

    buffer = buildOggPage(decoderInputBuffer.c);
    decoderInputBuffer.b();
    decoderInputBuffer.m(buffer.remaining());
    decoderInputBuffer.c.put(buffer);
    decoderInputBuffer.n();
  }


  public final ByteBuffer buildOggPage(ByteBuffer inputBuffer) {

    int inputSize = inputBuffer.limit() - inputBuffer.position();
    // One lacing value per full 255 bytes plus a final shorter one. For example, 300 bytes give 2
    // segments (255 and 45), and exactly 255 bytes also give 2 (255 and 0), so a full segment is
    // always followed by a shorter one.
    int numSegments = (inputSize + 255) / 255;
    // 27 header bytes, then one lacing byte per segment, then the payload.
    int outputSize = 27 + numSegments + inputSize;
    buffer = obtainBuffer(outputSize);
    buffer.put((byte) 'O');
    buffer.put((byte) 'g');
    buffer.put((byte) 'g');
    buffer.put((byte) 'S');
    buffer.put((byte) 0);
    buffer.put((byte) 0);
    int samples = SampleCounter.countSamples(inputBuffer);
    granulePosition += samples;
    // The int position is widened into the 8-byte field; every buffer this writer allocates is
    // little-endian.
    buffer.putLong(granulePosition);
    buffer.putInt(0);
    buffer.putInt(pageSequence);
    pageSequence++;
    // Checksum placeholder at offset 22, overwritten once the whole page is built.
    buffer.putInt(0);


    buffer.put((byte) numSegments);
    for (int i = 0; i < numSegments; i++) {
      if (inputSize >= 255) {
        buffer.put((byte) 255);
        inputSize -= 255;
      } else {
        buffer.put((byte) inputSize);
        inputSize = 0;
      }
    }

    for (int i = inputBuffer.position(); i < inputBuffer.limit(); i++) {
      buffer.put(inputBuffer.get(i));
    }
    // Marks the input as consumed, because the copy loop used absolute gets that do not move the
    // position.
    inputBuffer.position(inputBuffer.limit());
    buffer.flip();
    // The checksum covers the whole page, including the zeroed checksum field, and is then written
    // at offset 22 without moving the position.
    int cs = ChecksumUtil.crc32(buffer.array(), buffer.arrayOffset(), buffer.limit() - buffer.position(), 0);
    buffer.putInt(22, cs);
    buffer.position(0);
    return buffer;
  }

  public final ByteBuffer obtainBuffer(int size) {
    // A buffer that is large enough is cleared and reused, keeping its byte order; otherwise a new
    // one is allocated.
    if (buffer.capacity() < size) {
      buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    } else {
      buffer.clear();
    }
    return buffer;
  }


  /**
   * Resets the writer into its original state.
   */
  public void reset() {
    buffer = AudioProcessor.EMPTY_BUFFER;
    granulePosition = 0;
    pageSequence = 2;
  }

}
