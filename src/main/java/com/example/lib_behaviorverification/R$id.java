package com.example.lib_behaviorverification;

/**
 * View IDs for findViewById. The same ID can appear in several layouts, so a lookup only finds a
 * view in the tree that was actually inflated, and returns null otherwise.
 */
public final class R$id {
    public static int bt_close = 2131362304;
    public static int clock = 2131362433;
    public static int csView = 2131362552;
    public static int gifImageView = 2131362897;
    public static int img_btn_back = 2131363659;
    public static int ivFaceOutLine = 2131363722;
    public static int ivSound = 2131363726;
    public static int iv_cover = 2131363748;
    public static int iv_phone = 2131363805;
    public static int iv_ray_light = 2131363815;
    public static int iv_slow_down = 2131363829;
    public static int iv_t_o = 2131363836;
    public static int jump = 2131363864;
    public static int llButton = 2131363989;
    public static int llTitle = 2131363990;
    public static int ll_i = 2131364012;
    public static int none = 2131364219;
    public static int pvCountTime = 2131364368;
    public static int rl_title = 2131364520;
    public static int roundView = 2131364533;
    public static int second = 2131364640;
    public static int ttvPreview = 2131365108;
    public static int tvDetectTips = 2131365128;
    public static int tvMessage = 2131365130;
    public static int tvOnceAgain = 2131365131;
    public static int tvQuit = 2131365132;
    public static int tvStep1 = 2131365134;
    public static int tvStep2 = 2131365135;
    public static int tvStep3 = 2131365136;
    public static int tvTitle = 2131365137;
    public static int tv_msg = 2131365416;
    public static int tv_title = 2131365589;

    private R$id() {
    }
}
