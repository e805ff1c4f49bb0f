/*
 * Forwards a value change to a Slider.OnChangeListener after casting the untyped slider argument
 * to Slider; a non-Slider argument throws ClassCastException and a null listener throws
 * NullPointerException.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderHelper {

public static void notifyValueChange(Slider.OnChangeListener l, @NonNull Object slider, float value, boolean fromUser) {
l.onValueChange((Slider) slider, value, fromUser);
}
}
