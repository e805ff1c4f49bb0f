/*
 * Static callbacks named after the ads loader's event points: ads started, playback state changed,
 * load error and ads released. Every body is empty, so calling any of them has no effect and the
 * listener and other arguments are ignored.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

public final class AdsEventCallbacks {
  public static void onAdsStarted(AdsLoader.EventListener eventListener) {
    // 空实现，可根据实际需求添加逻辑
  }

  public static void onAdPlaybackStateChanged(
      AdsLoader.EventListener eventListener, AdPlaybackState adPlaybackState) {
    // 空实现，可根据实际需求添加逻辑
  }

  public static void onAdLoadError(
      AdsLoader.EventListener eventListener,
      AdsMediaSource.AdLoadException error,
      DataSpec dataSpec) {
    // 空实现，可根据实际需求添加逻辑
  }

  public static void onAdsReleased(AdsLoader.EventListener eventListener) {
    // 空实现，可根据实际需求添加逻辑
  }
}
