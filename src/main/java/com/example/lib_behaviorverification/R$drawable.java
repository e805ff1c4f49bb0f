package com.example.lib_behaviorverification;

/**
 * Drawable IDs go to loaders such as getDrawable or setImageResource. The int itself is not an
 * image and cannot be drawn directly.
 */
public final class R$drawable {
    public static int back_btn_img = 2131230881;
    public static int bg_radius_3 = 2131231004;
    /**
     * Fields sort by name, so bottom_tip_four (2131231046) comes before bottom_tip_one
     * (2131231047). The numeric order follows spelling, not the step number.
     */
    public static int bottom_tip_false = 2131231045;
    public static int bottom_tip_four = 2131231046;
    public static int bottom_tip_one = 2131231047;
    public static int bottom_tip_three = 2131231048;
    public static int bottom_tip_true = 2131231049;
    public static int bottom_tip_two = 2131231050;
    public static int bt_sign_in_bg = 2131231056;
    public static int bt_sign_in_n_bg = 2131231057;
    public static int bt_sign_in_y_bg = 2131231058;
    public static int cl_alive_detect_anim = 2131231128;
    public static int cl_circle_tv_focus = 2131231129;
    public static int cl_circle_tv_un_focus = 2131231130;
    public static int cl_dialog_again_button_bg = 2131231131;
    public static int cl_dialog_quit_button_bg = 2131231132;
    public static int cl_dialog_white_bg = 2131231133;
    public static int cl_online_alive_blue = 2131231134;
    public static int cl_online_alive_default = 2131231135;
    public static int cl_online_alive_gray = 2131231136;
    public static int demo_test_blue_bt = 2131231176;
    public static int drawable_main_press_bg_normal = 2131231190;
    public static int drawable_main_press_bg_selector = 2131231191;
    public static int drawable_main_press_bg_true = 2131231192;
    public static int face_border_red = 2131231289;
    public static int face_border_white = 2131231290;
    public static int ic_launcher_background = 2131231499;
    public static int icon_alive_logo = 2131231703;
    public static int icon_alive_small_logo = 2131231704;
    public static int icon_back_button = 2131231706;
    public static int icon_green_2x = 2131231711;
    public static int icon_id_card_back = 2131231712;
    public static int icon_id_card_front = 2131231713;
    public static int icon_take_photo = 2131231738;
    public static int icon_take_photo_button = 2131231739;
    public static int icon_take_photo_white = 2131231740;
    public static int icon_upload_back_blue = 2131231742;
    public static int icon_upload_back_gray = 2131231743;
    public static int icon_upload_front = 2131231744;
    public static int icon_verify_failed = 2131231745;
    public static int icon_verify_success = 2131231746;
    public static int input_box_bg = 2131231759;
    public static int left_rotate_ninety_degrees = 2131231791;
    public static int loading_dialog_bg = 2131231814;
    public static int ocr_blue_button_selector = 2131231922;
    public static int ocr_hint_align_bank_card = 2131231923;
    public static int ocr_hint_align_id_card = 2131231924;
    public static int ocr_id_card_locator_back = 2131231925;
    public static int ocr_id_card_locator_front = 2131231926;
    public static int ocr_light_off = 2131231927;
    public static int ocr_light_on = 2131231928;
    public static int ocr_round_corner = 2131231929;
    public static int ocr_white_shape = 2131231930;
    /**
     * online_alive1 to online_alive3 happen to be consecutive (2131231931 to 2131231933). Select
     * frames by field name rather than by adding an offset to one ID, since any added resource can
     * shift them.
     */
    public static int online_alive1 = 2131231931;
    public static int online_alive2 = 2131231932;
    public static int online_alive3 = 2131231933;
    public static int online_alive_scan = 2131231934;
    public static int online_alive_success = 2131231935;
    public static int online_blink_eyes = 2131231936;
    public static int online_open_mouth = 2131231937;
    public static int online_shake_head = 2131231938;
    public static int online_turn_head_to_down = 2131231939;
    public static int online_turn_head_to_up = 2131231940;
    public static int pale_blue_button_shape = 2131231949;
    public static int progress_bar_loading = 2131232056;
    public static int progressbar_rotate = 2131232061;
    public static int right_rotate_ninety_degrees = 2131232082;
    public static int select_photo = 2131232144;
    public static int text_bg_shape = 2131232432;
    public static int text_linear_shape = 2131232434;

    /**
     * Blocks instances. The class only holds static IDs.
     */
    private R$drawable() {
    }
}
