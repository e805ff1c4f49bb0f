/*
 * Groups static notification helpers for media loading events: period creation, load start,
 * completion, error, cancellation and downstream format change. Each takes a
 * MediaSourceEventListener, a window index marked unused and a media period id, plus the event's
 * data objects. Every body is empty, so a call returns without reaching the listener.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public final class MediaSourceEventNotifier {

  public static void notifyMediaPeriodCreated(
      MediaSourceEventListener listener,
      @SuppressWarnings("unused") int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      wk4 mediaLoadData) {
  }

  public static void notifyLoadStarted(
      MediaSourceEventListener listener,
      @SuppressWarnings("unused") int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      gd4 loadEventInfo,
      wk4 mediaLoadData) {
  }

  public static void notifyLoadCompleted(
      MediaSourceEventListener listener,
      @SuppressWarnings("unused") int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      gd4 loadEventInfo,
      wk4 mediaLoadData) {
  }

  /**
   * Besides the load data, the error helper also takes the IOException and a flag telling whether
   * the load was canceled.
   */
  public static void notifyLoadError(
      MediaSourceEventListener listener,
      @SuppressWarnings("unused") int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      gd4 loadEventInfo,
      wk4 mediaLoadData,
      IOException error,
      boolean wasCanceled) {
  }

  public static void notifyLoadCanceled(
      MediaSourceEventListener listener,
      @SuppressWarnings("unused") int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      gd4 loadEventInfo,
      wk4 mediaLoadData) {
  }

  public static void notifyDownstreamFormatChanged(
      MediaSourceEventListener listener,
      @SuppressWarnings("unused") int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      wk4 mediaLoadData) {
  }
}
