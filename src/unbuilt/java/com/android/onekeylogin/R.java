package com.android.onekeylogin;

public final class R {
    private R() {
    }
/**
 * @Description: 资源id
 */
public static final class anim {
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
  private anim() {}
}
/**
 * @Description: 资源id
 */
public static final class color {
  /**
   * Non-final static ids: they can be reassigned and cannot serve as case labels.
   */
  public static int colorAccent = 2131099770;

  public static int colorPrimary = 2131099796;

  public static int colorPrimaryDark = 2131099797;

  public static int colorResult = 2131099799;

  public static int white = 2131100764;

  private color() {}
}
/**
 * @Description: 资源id
 */
public static final class drawable {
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
  private drawable() {}
}
/**
 * @Description: 资源id
 */
public static final class id {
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
  private id() {}
}
/**
 * @Description: 资源id
 */
public static final class layout {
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
  private layout() {}
}
/**
 * @Description: 资源id
 */
public static final class mipmap {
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
  private mipmap() {}
}
/**
 * @Description: 资源id
 */
public static final class string {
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
  private string() {}
}
/**
 * @Description: 资源id
 */
public static final class style {
  /**
   * Non-final ids, so they are not usable as switch case labels.
   */
  public static int AppResultTheme = 2132017172;

  public static int AppTheme = 2132017173;

  public static int LoadDialog = 2132017545;

  public static int WelcomeActivityTheme = 2132018067;

  public static int dialogStyle = 2132018450;

  private style() {}
}
/**
 * @Description: 资源id
 */
public static final class xml {
  /**
   * A single non-final id; the class cannot be instantiated.
   */
  public static int keep = 2132148225;

  private xml() {}
}
}
