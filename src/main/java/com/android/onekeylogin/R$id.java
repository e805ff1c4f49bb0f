package com.android.onekeylogin;

/**
 * @Description: 资源id
 */

public final class R$id {
  /**
   * Non-final ids: not compile-time constants, so not usable as switch case labels.
   */
  public static int line = 2131363941;

  public static int ll_phone = 2131364029;

  public static int ll_weixin = 2131364056;

  public static int shanyan_demo_defult = 2131364698;

  public static int shanyan_demo_login = 2131364699;

  public static int shanyan_demo_navigationbar_back = 2131364700;

  public static int shanyan_demo_navigationbar_back_root = 2131364701;

  public static int shanyan_demo_other = 2131364702;

  public static int shanyan_demo_privace_cancel = 2131364703;

  public static int shanyan_demo_privacy_ensure = 2131364704;

  /**
   * The shanyan_dmeo_* spelling is the identifier callers use and must match.
   */
  public static int shanyan_dmeo_authentication_back = 2131364705;

  public static int shanyan_dmeo_authentication_button = 2131364706;

  public static int shanyan_dmeo_authentication_editphoneid = 2131364707;

  public static int shanyan_dmeo_authentication_iconid = 2131364708;

  public static int shanyan_dmeo_linearLayout = 2131364709;

  public static int shanyan_dmeo_loading = 2131364710;

  public static int shanyan_dmeo_qq = 2131364711;

  public static int shanyan_dmeo_relative = 2131364712;

  public static int shanyan_dmeo_title = 2131364713;

  public static int shanyan_dmeo_weibo = 2131364714;

  public static int shanyan_dmeo_weixin = 2131364715;

  public static int shanyan_login_relative = 2131364716;

  public static int tv_bindother = 2131365215;

  /**
   * The private constructor keeps this a static-only holder.
   */
  private R$id() {}
}
