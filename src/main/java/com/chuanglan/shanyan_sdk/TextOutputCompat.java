/*
 * Holds one static method that accepts a TextOutput and a cue list and ignores both.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.exoplayer.text.TextOutput;

import java.util.List;

public final class TextOutputCompat {

  /** Does nothing. */
  @Deprecated
  public static void onCues(TextOutput textOutput, List cues) {}
}
