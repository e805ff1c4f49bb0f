/*
 * Creates a platform TrackChangeEvent.Builder for the given track state.
 */
package com.chuanglan.shanyan_sdk;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventBuilderFactory {
  public static TrackChangeEvent.Builder newBuilder(int trackState) {
    return new TrackChangeEvent.Builder(trackState);
  }
}
