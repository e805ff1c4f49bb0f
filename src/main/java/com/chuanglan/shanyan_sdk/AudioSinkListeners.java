/*
 * Offers one static method per audio sink event (ready, position update, underrun, error and
 * ended), each taking a listener. Every body is empty, so the listener is never called.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.exoplayer.audio.AudioSink;

/** No-op listener callbacks. */
public final class AudioSinkListeners {

  public static void notifyReady(AudioSink.Listener listener) {
  }

  public static void notifyPositionUpdate(
      AudioSink.Listener listener, long playoutStartSystemTimeMs) {
  }

  public static void notifyUnderrun(AudioSink.Listener listener) {
  }

  public static void notifyError(AudioSink.Listener listener, Exception exception) {
  }

  public static void notifyEnded(AudioSink.Listener listener) {
  }
}
