package com.android.onekeylogin;

/**
 * @Description: 资源id
 */

public final class R$drawable {
  /**
   * Fields are plain static ints, not final, so callers read the current value at run time and
   * cannot use them in switch cases.
   */
  public static int bg_button = 2131230902;

  public static int bg_button_hollow = 2131230904;

  public static int payment_agree = 2131231951;

  public static int payment_no_choice = 2131231952;

  public static int phone = 2131231953;

  /**
   * Names like shanyan_demo_* are referenced by these exact spellings.
   */
  public static int shanyan_demo_auth_bg = 2131232169;

  public static int shanyan_demo_auth_bt = 2131232170;

  public static int shanyan_demo_auth_dialog_bg = 2131232171;

  public static int shanyan_demo_auth_no_bg = 2131232172;

  public static int shanyan_demo_btn_normal = 2131232173;

  public static int shanyan_demo_btn_press = 2131232174;

  public static int shanyan_demo_check_image = 2131232175;

  public static int shanyan_demo_debug_bg = 2131232176;

  public static int shanyan_demo_line_bg = 2131232177;

  public static int shanyan_demo_loading = 2131232178;

  public static int shanyan_demo_loading_anim = 2131232179;

  public static int shanyan_demo_loading_bg = 2131232180;

  public static int shanyan_demo_logo = 2131232181;

  public static int shanyan_demo_num_bg = 2131232182;

  public static int shanyan_demo_online_bt = 2131232183;

  public static int shanyan_demo_other_login_bg = 2131232184;

  public static int shanyan_demo_qq = 2131232185;

  public static int shanyan_demo_return_bg = 2131232186;

  public static int shanyan_demo_return_left_bg = 2131232187;

  public static int shanyan_demo_return_left_black_bg = 2131232188;

  public static int shanyan_demo_uncheck_image = 2131232189;

  public static int shanyan_demo_weibo = 2131232190;

  public static int shanyan_demo_weixin = 2131232191;

  public static int weixin = 2131232546;

  public static int yjlogo = 2131232559;

  /**
   * Only static fields; the private constructor stops instantiation.
   */
  private R$drawable() {}
}
