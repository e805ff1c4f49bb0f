package com.android.onekeylogin;

/**
 * @Description: 资源id
 */

public final class R$style {
  /**
   * Non-final ids, so they are not usable as switch case labels.
   */
  public static int AppResultTheme = 2132017172;

  public static int AppTheme = 2132017173;

  public static int LoadDialog = 2132017545;

  public static int WelcomeActivityTheme = 2132018067;

  public static int dialogStyle = 2132018450;

  private R$style() {}
}
