package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.common.util.UnstableApi;

/** Utilities for parsing MPEG transport stream packets. */
@UnstableApi
public final class TsPacketUtil {

  /**
   * Returns the index of the first sync byte in the provided range of {@code data}, or {@code
   * limit} if none is found in the range.
   *
   * @param data The byte array to search.
   * @param index The index at which to start the search.
   * @param limit The limit of the interval in which to search for the sync byte.
   */
  public static int findSyncByte(byte[] data, int index, int limit) {
    int packetIndex = index;
    for (; packetIndex < limit; packetIndex++) {
      // 71 is 0x47, the transport stream sync byte.
      if (data[packetIndex] == 71) {
        return packetIndex;
      }
    }
    // Returns limit when no sync byte is found, so callers must test the result against limit.
    // limit must not exceed data.length.
    return packetIndex;
  }

  /**
   * Returns whether there are five consecutive sync bytes spaced one packet (188 bytes) apart
   * within four packets around the provided {@code syncBytePosition} of {@code data}.
   *
   * @param data The byte array to search in.
   * @param start The start of the data range to search in.
   * @param limit The limit of the data range to search in.
   * @param syncBytePosition The index of a sync byte in {@code data} to validate.
   */
  public static boolean hasRepeatingSyncBytes(
      byte[] data, int start, int limit, int syncBytePosition) {
    int syncBytesFound = 0;
    // Nine candidate positions, from four packets before to four after. For position 1000 they run
    // from 248 to 1752 in steps of 188.
    for (int offset = -4; offset <= 4; offset++) {
      int index = syncBytePosition + (offset * 188);
      // An index out of range breaks the run just as a missing sync byte does. The five matches
      // must be consecutive.
      if (index >= start && index < limit && data[index] == 71) {
        syncBytesFound++;
        if (syncBytesFound == 5) {
          // We've found a sequence that's long enough to validate.
          return true;
        }
      } else {
        // We can only validate continuous sequences.
        syncBytesFound = 0;
      }
    }
    return false;
  }

  /**
   * Returns a PCR value from a TS packet.
   *
   * <p>Searches the TS packet for the beginning of a PCR and parses the value from it.
   *
   * @param pcrPcrPidPacket Buffer containing at least one TS packet.
   * @param pcrTsPacketStartPosition The start position of at least one TS packet in {@code
   *     pcrPcrPidPacket.data}.
   * @param pcrPid The PCR pid.
   * @return The parsed PCR value or {@code C.TIME_UNSET} (-9223372036854775807) if a PCR can't be
   *     parsed.
   */
  public static long readPcrFromPacket(
      ParsableByteArray pcrPcrPidPacket, int pcrTsPacketStartPosition, int pcrPid) {
    pcrPcrPidPacket.setPosition(pcrTsPacketStartPosition);
    // Four header bytes plus the adaptation field length byte.
    if (pcrPcrPidPacket.bytesLeft() < 5) {
      // Too few bytes left to read a PCR.
      return -9223372036854775807L;
    }
    int tsPacketHeader = pcrPcrPidPacket.readInt();
    // Bit 23 of the four-byte header.
    if ((tsPacketHeader & 0x800000) != 0) {
      // Transport Error Indicator is set.
      return -9223372036854775807L;
    }
    // 13-bit PID from header bits 8 to 20. For example, header 0x47010030 gives PID 0x100.
    int pid = (tsPacketHeader & 0x1FFF00) >> 8;
    if (pid != pcrPid) {
      // Packet pid isn't the one with the PCR data.
      return -9223372036854775807L;
    }
    // Adaptation field control bit; packets without an adaptation field carry no PCR.
    boolean adaptationFieldExists = (tsPacketHeader & 0x20) != 0;
    if (!adaptationFieldExists) {
      // Packet doesn't have adaptation field.
      return -9223372036854775807L;
    }
    int adaptationFieldLength = pcrPcrPidPacket.readUnsignedByte();
    // Needs the flags byte plus six PCR bytes, both in the declared field length and in the
    // buffer.
    if (adaptationFieldLength < 7 || pcrPcrPidPacket.bytesLeft() < 7) {
      return -9223372036854775807L;
    }
    int flags = pcrPcrPidPacket.readUnsignedByte();
    // 0x10 is the PCR flag; the 16 compared against is the same value.
    boolean pcrFlagSet = (flags & 0x10) == 16;
    if (!pcrFlagSet) {
      return -9223372036854775807L;
    }

    // Reads the full six-byte PCR field. Only the first five bytes are used for the base.
    byte[] pcrBytes = new byte[6];
    pcrPcrPidPacket.readBytes(pcrBytes, 0, pcrBytes.length);
    return parsePcrBytes(pcrBytes);
  }

  /**
   * Parses PCR from provided bytes.
   *
   * <p>The returned 33-bit PCR base consists of all bits of the first four bytes followed by the
   * most significant bit of the fifth byte.
   *
   * @param pcrBytes A byte array of at least five bytes that contains the PCR value.
   */
  public static long parsePcrBytes(byte[] pcrBytes) {
    // The low 7 bits of byte 4 and all of byte 5 are dropped. For example, bytes 00 00 00 01 80
    // give 3. The maximum is 2^33 - 1.
    return (pcrBytes[0] & 0xFFL) << 25
        | (pcrBytes[1] & 0xFFL) << 17
        | (pcrBytes[2] & 0xFFL) << 9
        | (pcrBytes[3] & 0xFFL) << 1
        | ((pcrBytes[4] & 0xFFL) >> 7);
  }
}
