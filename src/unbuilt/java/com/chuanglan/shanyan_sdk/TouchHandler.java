/*
 * Always returns false for any listener and event, so every touch is left unhandled.
 */
package com.chuanglan.shanyan_sdk;

import android.view.MotionEvent;

import androidx.media3.exoplayer.video.spherical.TouchTracker;

public final class TouchHandler {
  public static boolean handleTouch(TouchTracker.Listener listener, MotionEvent motionEvent) {
    return false;
  }

}
