package com.example.commonlibrary;

/**
 * Drawable resource ids, listed in ascending value order.
 */
public final class R$drawable {
    /**
     * The twelve loading frames have consecutive ids: 01 is 2131231139 and 12 is 2131231139 + 11 =
     * 2131231150. common_loading_progressbar follows at 2131231151.
     */
    public static int common_loading_01 = 2131231139;
    public static int common_loading_02 = 2131231140;
    public static int common_loading_03 = 2131231141;
    public static int common_loading_04 = 2131231142;
    public static int common_loading_05 = 2131231143;
    public static int common_loading_06 = 2131231144;
    public static int common_loading_07 = 2131231145;
    public static int common_loading_08 = 2131231146;
    public static int common_loading_09 = 2131231147;
    public static int common_loading_10 = 2131231148;
    public static int common_loading_11 = 2131231149;
    public static int common_loading_12 = 2131231150;
    public static int common_loading_progressbar = 2131231151;
    public static int custom_drawable_place_holder = 2131231159;
    public static int custom_drawable_tv_indicator_bg = 2131231160;
    public static int default_icon_error = 2131231174;
    public static int down_arrow = 2131231189;
    public static int ic_back = 2131231339;
    public static int navigationbar_back = 2131231906;
    public static int nodate_reload = 2131231908;
    public static int place_hold = 2131232034;
    public static int shape_dialog_bg = 2131232219;
    public static int shape_rect_1 = 2131232240;
    public static int shape_rect_2 = 2131232241;
    public static int shape_rectangle_b79b5b = 2131232295;
    public static int shape_rectangle_white_radius5 = 2131232305;
    public static int shape_red_solid = 2131232312;
    public static int shape_red_solid2 = 2131232313;
    public static int tv_yellow_selector_common = 2131232490;

    private R$drawable() {
    }
}
