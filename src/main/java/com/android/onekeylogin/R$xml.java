package com.android.onekeylogin;

/**
 * @Description: 资源id
 */

public final class R$xml {
  /**
   * A single non-final id; the class cannot be instantiated.
   */
  public static int keep = 2132148225;

  private R$xml() {}
}
