package com.android.onekeylogin;

/**
 * @Description: 资源id
 */

public final class R$mipmap {
  /**
   * Fields are not final: values are read at run time and cannot be used as switch case labels.
   */
  public static int shanyan_demo_boult = 2131755232;

  public static int shanyan_demo_debug_top_bg = 2131755233;

  public static int shanyan_demo_home_auth = 2131755234;

  public static int shanyan_demo_home_bg = 2131755235;

  public static int shanyan_demo_home_debug = 2131755236;

  public static int shanyan_demo_home_dialog = 2131755237;

  public static int shanyan_demo_home_fullscreen = 2131755238;

  public static int shanyan_demo_icon = 2131755239;

  public static int shanyan_demo_init = 2131755240;

  public static int shanyan_demo_login = 2131755241;

  public static int shanyan_demo_login_fail = 2131755242;

  public static int shanyan_demo_phone = 2131755243;

  public static int shanyan_demo_preinit = 2131755244;

  public static int shanyan_demo_result_call = 2131755245;

  public static int shanyan_demo_result_customer = 2131755246;

  public static int shanyan_demo_result_introduce = 2131755247;

  public static int shanyan_demo_result_refresh = 2131755248;

  public static int shanyan_demo_result_sucess = 2131755249;

  public static int shanyan_demo_sysdk_loading = 2131755250;

  public static int shanyan_demo_welcome_logo = 2131755251;

  /**
   * Names such as shanyan_dmeo_home_scence are referenced exactly as spelled.
   */
  public static int shanyan_dmeo_home_scence = 2131755252;

  public static int shanyan_home_bottm_bg = 2131755253;

  /**
   * The private constructor keeps this a static-only holder.
   */
  private R$mipmap() {}
}
