package com.norvonor;

/**
 * View ids for this module, separate from the onekeylogin R$id. Each value must match the id
 * compiled into the layouts that use it.
 */
public final class R$id {
    public static int bn_close = 2131362121;
    public static int bn_load = 2131362185;
    public static int bn_negative = 2131362201;
    public static int bn_neutral = 2131362202;
    public static int bn_positive = 2131362219;
    public static int bn_retry = 2131362231;
    public static int botRound = 2131362273;
    public static int circle = 2131362414;
    public static int end_view = 2131362690;
    public static int fishRound = 2131362817;
    public static int fitBottom = 2131362819;
    public static int fitTop = 2131362824;
    public static int line = 2131363941;
    public static int loading_progress = 2131364063;
    public static int loading_text = 2131364064;
    public static int normal = 2131364220;
    public static int round = 2131364532;
    public static int swipe = 2131364879;
    public static int the_tag = 2131364986;
    public static int toolbar = 2131365048;
    public static int topRound = 2131365052;
    public static int tv_message = 2131365405;
    public static int tv_prompt = 2131365498;
    public static int tv_reach_end = 2131365506;
    public static int tv_title = 2131365589;

    private R$id() {}
}
