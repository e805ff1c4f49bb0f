/*
 * Static helpers that cast an untyped slider to RangeSlider and pass start or stop tracking to a
 * touch listener; any other object fails the cast.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

public final class RangeSliderTouchListeners {

  public static void startTrackingTouch(RangeSlider.OnSliderTouchListener listener, @NonNull Object slider) {
    listener.onStartTrackingTouch((RangeSlider) slider);
  }

  public static void stopTrackingTouch(RangeSlider.OnSliderTouchListener listener, @NonNull Object slider) {
    listener.onStopTrackingTouch((RangeSlider) slider);
  }

}
