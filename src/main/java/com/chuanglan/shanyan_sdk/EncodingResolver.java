package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Util;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class EncodingResolver {
  /** Maps a format type and bit depth to a PCM encoding; 0 means unsupported. */
  public static int resolveEncoding(int formatType, int bitsPerSample) {
    // Only types 1 and 65534 go on to the bit-depth lookup. Type 3 maps only to 4 when 32 bits are
    // given, for example (3, 32) gives 4 and (3, 24) gives 0, and every other type gives 0.
    if (formatType != 1) {
      int invalidEncoding = 0;
      if (formatType == 3) {
        return bitsPerSample == 32 ? 4 : invalidEncoding;
      }
      if (formatType != 65534) {
        return 0;
      }
    }
    return Util.getPcmEncoding(bitsPerSample);
  }
}
