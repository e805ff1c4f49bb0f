package com.android.onekeylogin;

/**
 * @Description: 资源id
 */

public final class R$string {
  /**
   * Non-final static ids: reassignable, and not usable as switch case labels.
   */
  public static int app_name = 2131951690;

  public static int authpage = 2131951707;

  public static int chenjinshi = 2131951780;

  public static int debug_mode = 2131951826;

  public static int debug_text = 2131951827;

  public static int displacePhone = 2131951834;

  public static int home_text1 = 2131951933;

  public static int home_text2 = 2131951934;

  public static int modetitle = 2131951988;

  public static int normal_mode = 2131952073;

  public static int preInitNum = 2131952195;

  public static int sdkinit = 2131952234;

  public static int sdktitle = 2131952235;

  /**
   * The private constructor stops instantiation.
   */
  private R$string() {}
}
