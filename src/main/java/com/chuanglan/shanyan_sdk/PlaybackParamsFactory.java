/*
 * Returns a new default PlaybackParams on each call, through one static method.
 */
package com.chuanglan.shanyan_sdk;

import android.media.PlaybackParams;

public final class PlaybackParamsFactory {
  public static PlaybackParams newPlaybackParams() {
    return new PlaybackParams();
  }
}
