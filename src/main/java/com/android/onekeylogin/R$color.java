package com.android.onekeylogin;

/**
 * @Description: 资源id
 */

public final class R$color {
  /**
   * Non-final static ids: they can be reassigned and cannot serve as case labels.
   */
  public static int colorAccent = 2131099770;

  public static int colorPrimary = 2131099796;

  public static int colorPrimaryDark = 2131099797;

  public static int colorResult = 2131099799;

  public static int white = 2131100764;

  private R$color() {}
}
