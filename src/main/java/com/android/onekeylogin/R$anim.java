package com.android.onekeylogin;

/**
 * @Description: 资源id
 */

public final class R$anim {
  /**
   * Fields are not final, so they are not compile-time constants and cannot be switch case labels.
   */
  public static int shanyan_demo_activity_stay_anim = 2130772045;

  public static int shanyan_demo_bottom_in_anim = 2130772046;

  public static int shanyan_demo_bottom_out_anim = 2130772047;

  public static int shanyan_demo_fade_in_anim = 2130772048;

  public static int shanyan_dmeo_fade_out_anim = 2130772049;

  /**
   * Holds only static ids; the private constructor blocks instances.
   */
  private R$anim() {}
}
