package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

/**
 * A class with helper methods to dispatch a touch event to a {@link Slider.OnSliderTouchListener}.
 */
public final class SliderTouchDispatcher {

  /**
   * Both methods cast the slider argument to Slider. Any other type throws ClassCastException.
   */
  public static void dispatchStartTracking(
      Slider.OnSliderTouchListener listener, @NonNull Object slider) {
    listener.onStartTrackingTouch((Slider) slider);
  }

  public static void dispatchStopTracking(
      Slider.OnSliderTouchListener listener, @NonNull Object slider) {
    listener.onStopTrackingTouch((Slider) slider);
  }
}
