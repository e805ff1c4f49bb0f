package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.common.base.Ascii;

/** Column positions read from a subtitle "Format:" line. */
public final class SubtitleFormat {

  /**
   * Returns the format or null if the provided format line has no start, end or text column.
   *
   * @param formatLine The format line string, starting with "Format:".
   * @return The parsed {@link SubtitleFormat}, or null if the provided string is invalid.
   */
  @Nullable
  public static SubtitleFormat parse(String formatLine) {
    // Throws unless the line starts with "Format:", and the substring skips exactly those 7
    // characters.
    Assertions.checkArgument(formatLine.startsWith("Format:"));
    String[] fieldNames = TextUtils.split(formatLine.substring(7), ",");
    int startIndex = -1;
    int endIndex = -1;
    int styleIndex = -1;
    int textIndex = -1;
    for (int i = 0; i < fieldNames.length; i++) {
      // Names are trimmed and matched case-insensitively. A repeated name keeps its last index,
      // and unknown columns are skipped but still counted.
      switch (Ascii.toLowerCase(fieldNames[i].trim())) {
        case "start":
          startIndex = i;
          break;
        case "end":
          endIndex = i;
          break;
        case "style":
          styleIndex = i;
          break;
        case "text":
          textIndex = i;
          break;
        default:
          break;
      }
    }
    // Start, end and text columns are required. Style is optional and stays -1 when absent.
    if (startIndex != -1 && endIndex != -1 && textIndex != -1) {
      return new SubtitleFormat(startIndex, endIndex, styleIndex, textIndex, fieldNames.length);
    }
    return null;
  }

  public final int startIndex;
  public final int endIndex;
  public final int styleIndex;
  public final int textIndex;
  /**
   * Counts every column, including ones that were not recognized.
   */
  public final int fieldCount;

  public SubtitleFormat(
      int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.styleIndex = styleIndex;
    this.textIndex = textIndex;
    this.fieldCount = fieldCount;
  }
}
