package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;

import androidx.media3.exoplayer.RendererCapabilities;

/** Packs and unpacks {@link RendererCapabilities} support flags. */
public final class RendererCapabilityFlags {

  /** Combines {@code capabilities} with zero for the second and third flags. */
  public static int withDefaults(int capabilities) {
    // Example: withDefaults(4) gives 4 | 128 = 132.
    return combineFlags(capabilities, /* renderRolesFlags= */ 0, /* hardwareAccelerationFlags= */ 0);
  }

  /** Combines three flags with the fixed values 0 and 128 for the remaining two. */
  public static int combineFlags(
      int formatSupport, int renderRolesFlags, int hardwareAccelerationFlags) {
    // Adaptive support is fixed at 0 and the last argument at 128, bit 7, which lies under the
    // 0x180 mask.
    return combineAllFlags(
        formatSupport,
        renderRolesFlags,
        hardwareAccelerationFlags,
        0,
        128);
  }

  /** Combines all of the {@link RendererCapabilities} flags. */
  public static int combineAllFlags(
      int formatSupport,
      int renderRolesFlags,
      int hardwareAccelerationFlags,
      int adaptiveSupport,
      int tunnelingSupport) {
    // Plain OR with no shifting: every value must already sit in its own bit range, and
    // overlapping bits merge.
    @SuppressLint("WrongConstant")
    int result =
        (formatSupport
            | renderRolesFlags
            | hardwareAccelerationFlags
            | adaptiveSupport
            | tunnelingSupport);
    return result;
  }

  /** Gets the format support bits from {@code rendererCapabilitiesFlags}. */
  public static int getFormatSupport(
      int rendererCapabilitiesFlags) {
    // Bits 0 to 2; for 132 this returns 4.
    @SuppressLint("WrongConstant")
    int result = (rendererCapabilitiesFlags & 7);
    return result;
  }

  /** Gets the adaptive support bits from {@code rendererCapabilitiesFlags}. */
  public static int getAdaptiveSupport(
      int rendererCapabilitiesFlags) {
    // Result is not shifted down: it is 0, 8, 16 or 24.
    @SuppressLint("WrongConstant")
    int result =
        (rendererCapabilitiesFlags & 0x18);
    return result;
  }

  /** Gets the tunneling support bits from {@code rendererCapabilitiesFlags}. */
  public static int getTunnelingSupport(
      int rendererCapabilitiesFlags) {
    @SuppressLint("WrongConstant")
    int result =
        (rendererCapabilitiesFlags & 0x20);
    return result;
  }

  /** Gets the hardware acceleration support bits from {@code rendererCapabilitiesFlags}. */
  public static int getAccelerationSupport(
      int rendererCapabilitiesFlags) {
    @SuppressLint("WrongConstant")
    int result =
        (rendererCapabilitiesFlags & 0x40);
    return result;
  }

  /** Gets the bits under mask 0x180 from {@code rendererCapabilitiesFlags}. */
  public static int getUpperSupportFlags(
      int rendererCapabilitiesFlags) {
    // Bits 7 and 8; for 132 this returns 128.
    @SuppressLint("WrongConstant")
    int result =
        (rendererCapabilitiesFlags & 0x180);
    return result;
  }

  /** Does nothing. */
  public static void setListener(
      RendererCapabilities capabilities, RendererCapabilities.Listener listener) {}

  /** Does nothing. */
  public static void release(RendererCapabilities capabilities) {}
}
