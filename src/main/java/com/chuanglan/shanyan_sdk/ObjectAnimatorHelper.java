package com.chuanglan.shanyan_sdk;

import android.animation.ObjectAnimator;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Utilities for {@link ObjectAnimator} that require higher API levels.
 */
@RequiresApi(18)
public class ObjectAnimatorHelper {

  @DoNotInline
  public static void setAutoCancel(@NonNull ObjectAnimator objectAnimator, boolean autoCancel) {
    objectAnimator.setAutoCancel(autoCancel);
  }
}
