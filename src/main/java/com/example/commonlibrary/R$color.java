package com.example.commonlibrary;

/**
 * Color resource ids, listed in ascending value order. They are ids to resolve, not color values,
 * and fields are not final, so they cannot be switch case labels.
 */
public final class R$color {
    public static int base_color_text_black = 2131099708;
    public static int base_color_text_blue = 2131099709;
    public static int base_color_text_grey = 2131099710;
    public static int base_color_text_white = 2131099711;
    public static int black = 2131099717;
    public static int black_transparency_50 = 2131099723;
    public static int colorAccent = 2131099770;
    public static int colorPrimary = 2131099796;
    public static int colorPrimaryDark = 2131099797;
    public static int color_3e3e3e = 2131099829;
    /**
     * Despite the hex-like name, the value is a resource id, not the color itself.
     */
    public static int color_B79B5B = 2131099848;
    public static int custom_color_btn_bg_normal_night = 2131099903;
    public static int custom_color_text_main = 2131099904;
    public static int divider_line_default_color = 2131099966;
    public static int grey_300 = 2131100000;
    public static int grey_500 = 2131100001;
    public static int red_500 = 2131100618;
    public static int red_700 = 2131100619;
    public static int tab_text_color2 = 2131100648;
    public static int translucent = 2131100718;
    public static int translucent_70 = 2131100719;
    public static int transparent = 2131100720;
    public static int white = 2131100764;

    private R$color() {
    }
}
