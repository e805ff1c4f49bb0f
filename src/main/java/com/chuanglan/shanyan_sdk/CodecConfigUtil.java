/*
 * Builds codec strings and NAL units for AVC and HEVC configuration data, plus a fixed-offset
 * reader for an SPS byte array. The helpers are independent static functions that share two
 * constant tables, the four-byte start code and the profile-space prefixes. buildSingleByteList
 * and isSingleByteOneList form a pair: the list produced for true is the only shape the check
 * accepts.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

import android.util.Pair;

import androidx.media3.common.util.UnstableApi;

import java.util.Collections;
import java.util.List;

@UnstableApi
public final class CodecConfigUtil {
  public static final byte[] NAL_START_CODE = new byte[] {0, 0, 0, 1};
  public static final String[] PROFILE_SPACE_PREFIXES = new String[] {"", "A", "B", "C"};

  /** 返回只含一个字节（true 为 1，false 为 0）的列表。 */
   public static List<byte[]> buildSingleByteList(boolean value) {
    return Collections.singletonList(value ? new byte[] {1} : new byte[] {0});
  }

  /** 构造并返回格式为“avc1.XXYYZZ”的 AVC 编解码器字符串。 */
  public static String buildAvcCodecString(
          int codecProfile,
          int profileCompatibility,
          int codecLevel) {
    // Each value prints as at least two uppercase hex digits, e.g. 100, 0, 40 gives avc1.640028; a
    // value above 255 widens the string.
    return String.format("avc1.%02X%02X%02X", codecProfile, profileCompatibility, codecLevel);
  }

  /** 构建并返回以“hvc1.”开头的 HEVC 编解码器字符串，末尾为 0 的约束字节不输出。 */
  public static String buildHevcCodecString(
          int generalProfileSpace,
          boolean generalTierFlag,
          int generalProfileIdc,
          int generalProfileCompatibilityFlags,
          int[] constraintBytes,
          int generalLevelIdc) {
    // generalProfileSpace must be 0 to 3, or the prefix lookup throws
    // ArrayIndexOutOfBoundsException.
    StringBuilder codecString =
            new StringBuilder(
                    Util.formatInvariant(
                            "hvc1.%s%d.%X.%c%d",
                            PROFILE_SPACE_PREFIXES[generalProfileSpace],
                            generalProfileIdc,
                            generalProfileCompatibilityFlags,
                            generalTierFlag ? 'H' : 'L',
                            generalLevelIdc));

    // Trailing zeros are trimmed: {0x90,0,0,0,0,0} leaves length 1, so space 0, idc 1, flags 6,
    // tier false, level 93 gives hvc1.1.6.L93.90; an empty or all-zero array adds no suffix.
    int computedConstraintBytesLength = constraintBytes.length;
    while (computedConstraintBytesLength > 0 && constraintBytes[computedConstraintBytesLength - 1] == 0) {
      computedConstraintBytesLength--;
    }

    for (int i = 0; i < computedConstraintBytesLength; i++) {
      int constraintByte = constraintBytes[i];
      codecString.append(String.format(".%02X", constraintByte));
    }

    return codecString.toString();
  }

  /** 将给定数据附加到 NAL 单元起始代码并返回。 */
  public static byte[] buildNalUnit(byte[] data, int offset, int length) {
    // The result is the start code followed by length bytes copied from offset, e.g. length 10
    // gives 14 bytes; arraycopy throws if offset plus length runs past data.
    byte[] nal = new byte[NAL_START_CODE.length + length];
    System.arraycopy(NAL_START_CODE, 0, nal, 0, NAL_START_CODE.length);
    System.arraycopy(data, offset, nal, NAL_START_CODE.length, length);
    return nal;
  }

  /** 从数据的固定偏移处读取两个值，并按（第二个值，第一个值）成对返回。 */
  public static Pair<Integer, Integer> parseSpsDimensions(byte[] spsData) {
    ParsableByteArray bitArray = new ParsableByteArray(spsData);
    // Reads one unsigned byte at offset 9 and a big-endian 32-bit value at offset 20, so the array
    // needs at least 24 bytes; readUnsignedIntToInt throws if that value has its top bit set.
    bitArray.setPosition(9);
    int spsMaxSubLayersMinus1 = bitArray.readUnsignedByte();
    bitArray.setPosition(20);

    int frameWidth = bitArray.readUnsignedIntToInt();
    // The pair order is (value at offset 20, byte at offset 9).
    return Pair.create(frameWidth, spsMaxSubLayersMinus1);
  }

  public static boolean isSingleByteOneList(List<byte[]> chunks) {
    return chunks.size() == 1 && chunks.get(0).length == 1 && chunks.get(0)[0] == 1;
  }
}
