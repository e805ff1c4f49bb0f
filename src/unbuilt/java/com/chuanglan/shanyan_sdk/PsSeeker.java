/*
 * Lets media3's BinarySearchSeeker seek by time in an MPEG program stream. At each byte position
 * the search tries, searchForTimestamp peeks up to 20000 bytes, and searchPackTimestamp scans them
 * for pack start codes 0x000001BA. It reads each pack's SCR with PsScrReader, converts it through
 * PtsTimestampAdjuster.unwrapPts, and reports where the target lies relative to that window.
 * skipPackHeader moves past a pack's header, an optional system header and the following PES
 * packets so scanning resumes at the next start code.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Util;

import androidx.media3.common.C;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/**
 * {@link BinarySearchSeeker} implementation that seeks in PS stream.
 */
public final class PsSeeker extends BinarySearchSeeker {

  /** Creates a new instance. */
  public PsSeeker(
      PtsTimestampAdjuster PtsTimestampAdjuster,
      long durationUs,
      long inputLength) {
    // Time bounds run from 0 to durationUs + 1 and byte bounds from 0 to inputLength; 188 goes in
    // as the approximate bytes per frame and 1000 as the minimum search range.
    super(
        new BinarySearchSeeker.DefaultSeekTimestampConverter(),
        new PsTimestampSeeker(PtsTimestampAdjuster),
        durationUs,
        0L,
        durationUs + 1L,
        0L,
        inputLength,
        188L,
        1000);
  }

  public static final class PsTimestampSeeker implements BinarySearchSeeker.TimestampSeeker {

    public final PtsTimestampAdjuster dataSource;
    public final li5 packetBuffer;

    public PsTimestampSeeker(PtsTimestampAdjuster dataSource) {
      this.dataSource = dataSource;
      packetBuffer = new li5();
    }

    @Override
    public void onSeekFinished() {
      packetBuffer.R(Util.EMPTY_BYTE_ARRAY);
    }

    @Override
    public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(
        ExtractorInput input, long targetPositionTimestampUs) throws IOException {
      // Find the offset of a pack start code within {@code input}.
      long startPos = input.getPosition();
      // Scans at most 20000 bytes, fewer near the end: with startPos 500 bytes before the input's
      // length only 500 are peeked, and peeking leaves the read position where it was.
      int bytesToSearch = (int) Math.min(20000L, input.getLength() - startPos);
      packetBuffer.Q(bytesToSearch);
      input.peekFully(packetBuffer.e(), 0, bytesToSearch);
      return searchPackTimestamp(packetBuffer, targetPositionTimestampUs, startPos);
    }

    public static void skipPackHeader(li5 packetBuffer) {
      int position = packetBuffer.g();
      if(packetBuffer.a() < 10) {
        packetBuffer.U(position);
        return;
      }
      packetBuffer.V(9);
      // The low three bits of this value are the pack stuffing length, which is skipped next.
      int stuffing_length = ((packetBuffer.H()) & (0x07));
      if(packetBuffer.a() < stuffing_length) {
        packetBuffer.U(position);
        return;
      }
      packetBuffer.V(stuffing_length);
      if(packetBuffer.a() < 4) {
        packetBuffer.U(position);
        return;
      }
      int current = peekBigEndianInt(packetBuffer.e(), packetBuffer.f());
      if(current == 0x1BB) {
        packetBuffer.V(4);
        int system_header_length = packetBuffer.N();
        if(packetBuffer.a() < system_header_length) {
          packetBuffer.U(position);
          return;
        }
        packetBuffer.V(system_header_length);
      }
      while(packetBuffer.a() >= 4) {
        current = peekBigEndianInt(packetBuffer.e(), packetBuffer.f());
        // Skipping stops at the next pack start, at 0x000001B9, or at any word whose top three
        // bytes are not 00 00 01, that is, anything that is not a start code.
        if(current == 0x1BA || current == 0x1B9 || (current>>>8) != 0x01) {
          return;
        }
        packetBuffer.V(4);
        if(packetBuffer.a() < 2) {
          packetBuffer.U(position);
          return;
        }
        int PES_packet_length = packetBuffer.N();
        packetBuffer.U(Math.min(packetBuffer.g(), packetBuffer.f() + PES_packet_length));
      }
    }

    public final BinarySearchSeeker.TimestampSearchResult searchPackTimestamp(li5 packetBuffer, long targetPositionTimestampUs,
    long initialSeekPriorPointResult) {
      int searchEndPosition = -1;
      long returnValue = C.TIME_UNSET;
      int returnPosition = -1;
      while(packetBuffer.a() >= 4) {
        if (peekBigEndianInt(packetBuffer.e(), packetBuffer.f()) != 0x1BA) {
          packetBuffer.V(1);
          continue;
        }
        packetBuffer.V(4);
        long pts = PsScrReader.readScrValue(packetBuffer);
        if (pts != C.TIME_UNSET) {
          long durationUs = dataSource.unwrapPts(pts);
          // The first SCR past the target ends the scan: with no earlier pack the result is
          // overestimated, otherwise the last pack before the target is the answer. Example: for
          // target 5,000,000 us, a pack at 4,950,000 us is within 100000 us and is returned
          // directly.
          if (durationUs > targetPositionTimestampUs) {
            return returnValue == C.TIME_UNSET
                ? TimestampSearchResult.overestimatedResult(durationUs, initialSeekPriorPointResult)
                : TimestampSearchResult.targetFoundResult(initialSeekPriorPointResult + returnPosition);
          } else if (100000 + durationUs > targetPositionTimestampUs) {
            // Seeking forwards, will read up to 100ms of samples in.
            return TimestampSearchResult.targetFoundResult(
                initialSeekPriorPointResult + packetBuffer.f());
          }
          // Remembers the latest pack more than 100 ms before the target as the fallback answer.
          returnPosition = packetBuffer.f();
          returnValue = durationUs;
        }

        skipPackHeader(packetBuffer);
        searchEndPosition = packetBuffer.f();
      }
      // searchEndPosition is never -1 here, because the iteration that sets returnValue also sets
      // it; if no SCR was read, the window holds no timestamp.
      return returnValue != C.TIME_UNSET
          ? TimestampSearchResult.underestimatedResult(returnValue, initialSeekPriorPointResult + searchEndPosition)
          : TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT; // No timestamps.
    }
  }
  public static int peekBigEndianInt(byte[] data, final int offset) {
    return readBigEndianInt(data, offset);
  }

  /**
   * Masking each byte with 0xFF stops sign extension, so bytes 00 00 01 BA give 0x1BA. Four bytes
   * must exist from offset on.
   */
  public static int readBigEndianInt(byte[] data, final int offset) {
    return (data[offset] & 0xFF) << 24
        | (data[offset + 1] & 0xFF) << 16
        | (data[offset + 2] & 0xFF) << 8
        | (data[offset + 3] & 0xFF);
  }
}
