/*
 * Builds a media3 BinarySearchSeeker whose timestamp lookups scan 188-byte packets in a window
 * peeked from the input. The constructor gives a time range of 0 to durationUs + 1 and a byte
 * range of 0 to inputLength, and passes programNumber and timestampSearchByteLimit on as the
 * seeker's pid and window size. Each searchForTimestamp peeks up to that window from the current
 * position without consuming it. searchPacket then compares each adjusted timestamp found for the
 * pid with the target to pick a result.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.C;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Binary search seeker that reads timestamps from 188-byte stream packets.
 */
public final class TransportStreamSeeker extends BinarySearchSeeker {

  public TransportStreamSeeker(
      PtsTimestampAdjuster timestampAdjuster,
      long durationUs,
      long inputLength,
      int programNumber,
      int timestampSearchByteLimit) {
    super(
        new b(),
        new PacketTimestampSeeker(programNumber, timestampAdjuster, timestampSearchByteLimit),
        durationUs,
        0,
        durationUs + 1,
        0,
        inputLength,
        188,
        940);
  }

  // Internal classes.

  public static final class PacketTimestampSeeker implements TimestampSeeker {

    public final li5 buffer;
    public final int pid;
    public final PtsTimestampAdjuster trackInfo;
    /**
     * Holds timestampSearchByteLimit and caps the bytes peeked per search.
     */
    public final int packetSize;

    public PacketTimestampSeeker(int pid, PtsTimestampAdjuster trackInfo, int packetSize) {
      this.pid = pid;
      this.trackInfo = trackInfo;
      this.packetSize = packetSize;
      buffer = new li5();
    }

    @Override
    public void onSeekFinished() {
      buffer.R(dx7.f);
    }

    @Override
    public d searchForTimestamp(ExtractorInput input, long targetTimestamp)
        throws IOException {
      long inputPosition = input.getPosition();
      // Near the end fewer bytes remain: a window of 112800 with 1000 bytes left peeks only 1000.
      int bytesToSearch = (int) Math.min(packetSize, input.getLength() - inputPosition);
      buffer.Q(bytesToSearch);
      input.peekFully(buffer.e(), 0, bytesToSearch);

      return searchPacket(buffer, targetTimestamp, inputPosition);
    }

    public final d searchPacket(
        li5 packetBuffer, long targetTimestamp, long inputPosition) {
      int limit = packetBuffer.g();
      long packetEndPosition = C.POSITION_UNSET;
      long startOfLastPacketPosition = C.POSITION_UNSET;
      long startOfLastPacketSeekTime = C.TIME_UNSET;
      while (packetBuffer.a() >= 188) {
        int startOfPacket =
            hj7.a(packetBuffer.e(), packetBuffer.f(), limit);
        int endOfPacket = startOfPacket + 188;
        // A packet running past the peeked bytes is not read.
        if (endOfPacket > limit) {
          break;
        }
        long pcrValue = hj7.c(packetBuffer, startOfPacket, pid);
        if (pcrValue != C.TIME_UNSET) {
          long pcrTimeUs = trackInfo.adjustTsTimestamp(pcrValue);
          if (pcrTimeUs > targetTimestamp) {
            if (startOfLastPacketSeekTime == C.TIME_UNSET) {
              return d.d(pcrTimeUs, inputPosition);
            }
            return d.e(inputPosition + startOfLastPacketPosition);
          } else if (100000 + pcrTimeUs > targetTimestamp) {
            return d.e(inputPosition + startOfPacket);
          }
          startOfLastPacketPosition = startOfPacket;
          startOfLastPacketSeekTime = pcrTimeUs;
        }
        packetBuffer.U(endOfPacket);
        packetEndPosition = endOfPacket;
      }
      // A recorded timestamp means the loop moved past its packet, so packetEndPosition is set
      // here.
      if (startOfLastPacketSeekTime != C.TIME_UNSET) {
        return d.f(
            startOfLastPacketSeekTime, inputPosition + packetEndPosition);
      } else {
        return d.d;
      }
    }
  }
}
