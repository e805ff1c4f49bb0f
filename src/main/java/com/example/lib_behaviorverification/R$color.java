package com.example.lib_behaviorverification;

/**
 * Each value is a resource ID, not an ARGB color. Resolve it through Resources before painting, or
 * the ID itself becomes the color.
 */
public final class R$color {
    public static int black = 2131099717;
    public static int black_text = 2131099722;
    public static int btn_bg = 2131099732;
    public static int checked_dot_bg = 2131099758;
    public static int colorPrimary = 2131099796;
    public static int colorWhite = 2131099822;
    public static int color_btn_setting_item_bg = 2131099883;
    public static int color_btn_setting_item_bg_press = 2131099884;
    public static int default_dot_bg = 2131099912;
    public static int lightBlue = 2131100008;
    public static int purple_200 = 2131100606;
    public static int purple_500 = 2131100607;
    public static int purple_700 = 2131100608;
    public static int teal_200 = 2131100651;
    public static int teal_700 = 2131100652;
    public static int text_color_i = 2131100702;
    public static int text_color_ii = 2131100703;
    public static int white = 2131100764;

    private R$color() {
    }
}
