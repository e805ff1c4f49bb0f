/*
 * Adapts a view's platform ViewOverlay to Material's ViewOverlayImpl, forwarding each drawable add
 * and remove call to it.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.android.material.internal.ViewOverlayImpl;

/**
 * API level 18 is required because View.getOverlay first appears there.
 */
@RequiresApi(18)
public class ViewOverlayWrapper implements ViewOverlayImpl {
  public final ViewOverlay overlay;

  public ViewOverlayWrapper(@NonNull View host) {
    this.overlay = host.getOverlay();
  }

  @Override
  public void add(@NonNull Drawable drawable) {
    this.overlay.add(drawable);
  }

  @Override
  public void remove(@NonNull Drawable drawable) {
    this.overlay.remove(drawable);
  }
}
