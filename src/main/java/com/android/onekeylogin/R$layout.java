package com.android.onekeylogin;

/**
 * @Description: 资源id
 */

public final class R$layout {
  /**
   * Non-final static ids, so they cannot serve as switch case labels and can be reassigned.
   */
  public static int shanyan_demo_activity_auth = 2131559609;

  public static int shanyan_demo_activity_login = 2131559610;

  public static int shanyan_demo_dialog_layout = 2131559611;

  public static int shanyan_demo_dialog_privacy = 2131559612;

  public static int shanyan_demo_dialog_privacy_land = 2131559613;

  public static int shanyan_demo_other_login_dialog_item = 2131559614;

  public static int shanyan_demo_other_login_item = 2131559615;

  public static int shanyan_demo_phobackground = 2131559616;

  /**
   * The private constructor stops instantiation.
   */
  private R$layout() {}
}
