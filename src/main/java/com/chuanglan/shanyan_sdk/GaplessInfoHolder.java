package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Util;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Holder for gapless playback information. */
@UnstableApi
public final class GaplessInfoHolder {

  /**
   * Three space-led 8-digit hex groups: the first is skipped, the second and third are delay and
   * padding. Only the start is anchored, so trailing text is allowed.
   */
  public static final Pattern GAPLESS_PATTERN =
      Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

  public int encoderDelay;
  public int encoderPadding;

  public GaplessInfoHolder() {
    // -1 marks a value as unset; hasGaplessInfo relies on it.
    encoderDelay = -1;
    encoderPadding = -1;
  }

  /**
   * Sets the gapless information using encoder padding and delay values packed into {@code
   * packedEncoderDelayAndPadding}.
   *
   * <p>Returns whether the set values are valid.
   */
  public boolean setFromPacked(int packedEncoderDelayAndPadding) {
    // Bits above the low 12 are the delay, the low 12 the padding. Example: 0x801012 gives delay
    // 0x801 = 2049 and padding 0x012 = 18. The shift is signed, so a negative input gives a
    // negative delay.
    int encoderDelay = packedEncoderDelayAndPadding >> 12;
    int encoderPadding = packedEncoderDelayAndPadding & 0xFFF;
    // Both values zero means no gapless info; the holder is left unchanged.
    if (encoderDelay > 0 || encoderPadding > 0) {
      this.encoderDelay = encoderDelay;
      this.encoderPadding = encoderPadding;
      return true;
    } else {
      return false;
    }
  }

  /** Returns whether the encoder delay and padding values are set. */
  public boolean hasGaplessInfo() {
    return encoderDelay != -1 && encoderPadding != -1;
  }

  /**
   * Parses metadata and sets encoder delay and padding in this holder.
   *
   * @param metadata A metadata object containing the gapless playback information.
   * @return Whether the holder's encoder delay and padding values are set. If false, the {@code
   *     GaplessInfoHolder} is unchanged.
   */
  public boolean parseMetadata(Metadata metadata) {
    // The first entry that parses wins; later entries are not examined.
    for (int i = 0; i < metadata.length(); i++) {
      Metadata.Entry entry = metadata.get(i);
      if (entry instanceof CommentFrame) {
        CommentFrame commentFrame = (CommentFrame) entry;
        if ("iTunSMPB".equals(commentFrame.description) && parseGaplessComment(commentFrame.text)) {
          return true;
        }
      } else if (entry instanceof InternalFrame) {
        InternalFrame internalFrame = (InternalFrame) entry;
        if ("com.apple.iTunes".equals(internalFrame.domain)
            && "iTunSMPB".equals(internalFrame.description)
            && parseGaplessComment(internalFrame.text)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Parses a gapless comment value.
   *
   * @param value The value of the comment, stored as the {@code text} field in {@link
   *     CommentFrame} or the {@code text} field in {@link InternalFrame}.
   * @return Whether parsing the comment was successful.
   */
  public final boolean parseGaplessComment(String value) {
    Matcher matcher = GAPLESS_PATTERN.matcher(value);
    if (matcher.find()) {
      String encoderDelayHex = matcher.group(1);
      String encoderPaddingHex = matcher.group(2);
      try {
        // Eight hex digits can exceed Integer.MAX_VALUE, for example 80000000; parseInt then
        // throws and the holder keeps its values.
        int encoderDelay = Integer.parseInt(Util.castNonNull(encoderDelayHex), 16);
        int encoderPadding = Integer.parseInt(Util.castNonNull(encoderPaddingHex), 16);
        // Same rule as setFromPacked: a zero delay with zero padding is rejected.
        if (encoderDelay > 0 || encoderPadding > 0) {
          this.encoderDelay = encoderDelay;
          this.encoderPadding = encoderPadding;
          return true;
        }
      } catch (NumberFormatException e) {
        // Invalid values leave the holder unchanged.
      }
    }
    return false;
  }
}
