package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Util;

import androidx.media3.common.C;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.source.SampleStream;

import java.io.IOException;

/**
 * A {@link SampleStream} with a list of samples that can be dynamically updated.
 */
public final class PlaylistSampleStream implements SampleStream {

  public final androidx.media3.common.Format format;
  public final EventMessageEncoder byteSource;

  public PlaylistChunks playlist;
  public long[] sampleTimesUs;
  /**
   * Holds a seek that ran past the last sample while endOfStream was true. It is replayed on the
   * next updatePlaylist. Otherwise it is C.TIME_UNSET.
   */
  public long pendingSeekUs;

  public boolean formatSent;
  public boolean endOfStream;

  /**
   * readIndex == sampleTimesUs.length means nothing is left to read.
   */
  public int readIndex;

  /**
   * Creates the sample stream for playlist.
   *
   * @param playlist The {@link PlaylistChunks} for creating samples.
   * @param format The format reported for the stream.
   * @param isLastPlaylistChunk Whether samples may still be appended; end of stream is only
   *     signalled when false.
   */
  public PlaylistSampleStream(PlaylistChunks playlist, androidx.media3.common.Format format, boolean isLastPlaylistChunk) {
    this.format = format;
    this.playlist = playlist;
    this.byteSource = new EventMessageEncoder();
    this.pendingSeekUs = C.TIME_UNSET;
    this.sampleTimesUs = playlist.sampleTimesUs;
    updatePlaylist(playlist, isLastPlaylistChunk);
  }

  /** Returns the id of the playlist represented by the stream. */
  public String getPlaylistId() {
    return playlist.getId();
  }

  /**
   * Adjusts the stream to be at a position closest to {@code seekPositionUs}.
   *
   * @param seekPositionUs in the microseconds.
   */
  public void seekToUs(long seekPositionUs) {
    readIndex =
        Util.binarySearchCeil(
            sampleTimesUs, seekPositionUs, /* inclusive= */ true, /* stayInBounds= */ false);
    boolean isReadingLastSample = endOfStream && readIndex == sampleTimesUs.length;
    pendingSeekUs = isReadingLastSample ? seekPositionUs : C.TIME_UNSET;
  }

  /**
   * Updates the stream with {@code newPlaylist}.
   *
   * @param newPlaylist The new {@link PlaylistChunks}.
   * @param isLastPlaylistChunk Whether samples may still be appended; end of stream is only
   *     signalled when false.
   */
  public void updatePlaylist(PlaylistChunks newPlaylist, boolean isLastPlaylistChunk) {
    // The time of the last delivered sample, captured before the arrays are swapped, so reading
    // can resume after it in the new list.
    long currentTimeUs =
        readIndex == 0 ? C.TIME_UNSET : sampleTimesUs[readIndex - 1];
    this.endOfStream = isLastPlaylistChunk;
    this.playlist = newPlaylist;
    this.sampleTimesUs = playlist.sampleTimesUs;

    if (pendingSeekUs != C.TIME_UNSET) {
      seekToUs(pendingSeekUs);
    } else if (currentTimeUs != C.TIME_UNSET) {
      // inclusive false makes reading resume after the last delivered time, not at it.
      readIndex =
          Util.binarySearchCeil(
              sampleTimesUs,
              currentTimeUs,
              /* inclusive= */ false,
              /* stayInBounds= */ false);
    }
  }

  @Override
  public boolean isReady() {
    // Always ready, because all samples are held in the playlist.
    return true;
  }

  @Override
  public void maybeThrowError() throws IOException {}

  @Override
  public int readData(
      DrmSessionHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
    int sampleIndex = readIndex;
    boolean noMoreSamples = sampleIndex == sampleTimesUs.length;
    // Checked before the format, so an exhausted stream with endOfStream false reports end of
    // stream even if the format was never sent.
    if (noMoreSamples && !endOfStream) {
      buffer.k(C.BUFFER_FLAG_END_OF_STREAM);
      return C.RESULT_BUFFER_READ;
    } else if ((readFlags & FLAG_REQUIRE_FORMAT) != 0 || !formatSent) {
      formatHolder.format = format;
      formatSent = true;
      return C.RESULT_FORMAT_READ;
    } else if (noMoreSamples) {
      // No samples left, but endOfStream is true, so more may still be appended.
      return C.RESULT_NOTHING_READ;
    } else {
      boolean peeking = (readFlags & FLAG_PEEK) != 0;
      // A peek leaves readIndex unchanged, so the next read returns the same sample.
      if (!peeking) {
        readIndex = sampleIndex + 1;
      }

      // With FLAG_OMIT_SAMPLE_DATA, only the time and flags are set, and encoding is skipped.
      if ((readFlags & FLAG_OMIT_SAMPLE_DATA) == 0) {
        byte[] encodedData = byteSource.encode(playlist.samples[sampleIndex]);
        buffer.m(encodedData.length);
        buffer.c.put(encodedData);
      }

      buffer.e = sampleTimesUs[sampleIndex];
      // Every sample is marked as a key frame.
      buffer.k(C.BUFFER_FLAG_KEY_FRAME);
      return C.RESULT_BUFFER_READ;
    }
  }

  @Override
  public int skipData(long positionUs) {
    int newReadIndex =
        Math.max(
            readIndex, Util.binarySearchCeil(sampleTimesUs, positionUs, true, false));
    int skipped = newReadIndex - readIndex;
    readIndex = newReadIndex;
    return skipped;
  }
}
