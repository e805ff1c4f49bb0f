/*
 * Tints surface colors by elevation. The context constructor reads from the theme whether the
 * overlay is enabled, the overlay, accent and surface colors, and the display density.
 * compositeSurface and compositeOverlayIfNeeded tint a color only when the overlay is enabled and
 * the color equals the surface color once its alpha is set to 255.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.google.android.material.R;

public class ElevationOverlayProvider {
  /**
   * 255 × 5 × 0.004 = 5.1, which rounds to 5.
   */
  public static final int OVERLAY_ALPHA = (int) Math.round(255 * 5 * 0.004);

  public final boolean enabled;
  public final int overlayColor;
  public final int surfaceColor;
  public final int accentColor;
  public final float density;

  /**
   * Constructs an ElevationOverlayProvider by examining the passed context for a set of theme
   * attributes listed below.
   *
   * <p>{@code elevationOverlayEnabled} -> {@link R.attr#elevationOverlayEnabled}
   * <p>{@code elevationOverlayColor} -> {@link R.attr#elevationOverlayColor}
   * <p>{@code elevationOverlayAccentColor} -> {@link R.attr#elevationOverlayAccentColor}
   * <p>{@code colorSurface} -> {@link R.attr#colorSurface}
   */
  public ElevationOverlayProvider(@NonNull Context context) {
    this(
        ThemeAttributes2.getThemeBoolean(context, R.attr.elevationOverlayEnabled, false),
        ei4.b(context, R.attr.elevationOverlayColor, 0),
        ei4.b(context, R.attr.elevationOverlayAccentColor, 0),
        ei4.b(context, R.attr.colorSurface, 0),
        context.getResources().getDisplayMetrics().density);
  }

  public ElevationOverlayProvider(
      boolean enabled,
      @ColorInt int overlayColor,
      @ColorInt int accentColor,
      @ColorInt int surfaceColor,
      float density) {
    this.enabled = enabled;
    this.overlayColor = overlayColor;
    this.accentColor = accentColor;
    this.surfaceColor = surfaceColor;
    this.density = density;
  }

  public float calculateOverlayAlpha(float elevation) {
    if (density <= 0 || elevation <= 0) {
      return 0f;
    }
    // Worked example: with density 2 and elevation 8, log1p(4) ≈ 1.609, and 1.609 × 4.5 + 2 ≈
    // 9.24, giving an alpha of about 0.092. The result is capped at 1, and zero or negative inputs
    // give 0.
    float xLog1p = (float) Math.log1p(elevation / density);
    float computed = xLog1p * 4.5f + 2f;
    return Math.min(computed / 100, 1f);
  }

  @ColorInt
  public int compositeOverlay(@ColorInt int backgroundColor, float elevationDp) {
    float overlayAlpha = calculateOverlayAlpha(elevationDp);
    int backgroundAlpha = Color.alpha(backgroundColor);

    // The background is passed through withAlpha with 0xFF before blending, and its original alpha
    // is put back on the result at the end.
    backgroundColor = ArgbConverter.withAlpha(backgroundColor, 0x00FF);

    int compositeColor = ei4.j(backgroundColor, overlayColor, overlayAlpha);
    // The accent layer at alpha 5 is added only when some overlay applies and the accent color is
    // not transparent.
    if (overlayAlpha > 0 && accentColor != Color.TRANSPARENT) {
      compositeColor =
          ei4.i(
              compositeColor, ArgbConverter.withAlpha(accentColor, OVERLAY_ALPHA));
    }
    return ArgbConverter.withAlpha(compositeColor, backgroundAlpha);
  }

  @ColorInt
  public int compositeOverlayIfNeeded(
      @ColorInt int backgroundColor, float elevationDp) {
    if (!enabled || !isSurfaceColor(backgroundColor)) {
      return backgroundColor;
    }
    return compositeOverlay(backgroundColor, elevationDp);
  }

  @ColorInt
  public int compositeSurface(float elevationDp) {
    return compositeOverlayIfNeeded(surfaceColor, elevationDp);
  }

  public boolean isOverlayEnabled() {
    return enabled;
  }

  public final boolean isSurfaceColor(@ColorInt int color) {
    // The input's alpha is replaced by 255 before comparing it with the stored surface color.
    return ArgbConverter.withAlpha(color, 255) == surfaceColor;
  }
}
