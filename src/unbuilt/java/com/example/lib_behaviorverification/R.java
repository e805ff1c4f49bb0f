package com.example.lib_behaviorverification;

public final class R {
    private R() {
    }
/**
 * Holds only static IDs. The private constructor blocks instances.
 */
public static final class anim {
    public static int pop_enter_anim = 2130772034;
    public static int pop_exit_anim = 2130772035;

    private anim() {
    }
}
/**
 * These attribute IDs must equal the entries in R$styleable arrays. For example, countTime
 * 2130969197 sits at CountTimeProgressView index 5.
 */
public static final class attr {
    /**
     * Fields are not final, so javac does not inline them into callers, and they cannot serve as
     * switch case labels.
     */
    public static int backgroundColorCenter = 2130968668;
    public static int borderBottomColor = 2130968867;
    public static int borderDrawColor = 2130968868;
    public static int borderWidth = 2130968872;
    public static int bottomButtonView = 2130968875;
    public static int clockwise = 2130969089;
    public static int contentView = 2130969176;
    public static int countTime = 2130969197;
    public static int cropButtonView = 2130969206;
    public static int gif = 2130969444;
    public static int gifViewStyle = 2130969445;
    public static int hasShadow = 2130969449;
    public static int isOpened = 2130969535;
    public static int leftDownView = 2130969689;
    public static int markBallColor = 2130969737;
    public static int markBallFlag = 2130969738;
    public static int markBallWidth = 2130969739;
    public static int maskColor = 2130969740;
    public static int paintColor = 2130969920;
    public static int paused = 2130969938;
    public static int previewMarginTop = 2130970000;
    public static int primaryColor = 2130970001;
    public static int primaryColorDark = 2130970002;
    public static int rightUpView = 2130970066;
    public static int startAngle = 2130970282;
    public static int textStyle = 2130970474;
    public static int titleCenterColor = 2130970527;
    public static int titleCenterSize = 2130970528;
    public static int titleCenterText = 2130970529;
    public static int topTipsView = 2130970597;

    private attr() {
    }
}
/**
 * Each value is a resource ID, not an ARGB color. Resolve it through Resources before painting, or
 * the ID itself becomes the color.
 */
public static final class color {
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

    private color() {
    }
}
/**
 * Each value is a handle, not a size in pixels. Pass it to Resources.getDimensionPixelSize or a
 * similar getter before using it for layout.
 */
public static final class dimen {
    public static int activity_horizontal_margin = 2131165265;
    public static int activity_vertical_margin = 2131165266;
    public static int camera_bottom_margin = 2131165284;
    public static int camera_left_margin = 2131165285;
    public static int camera_right_margin = 2131165286;
    public static int camera_top_margin = 2131165287;
    public static int cl_layout_margin_72dp = 2131165291;
    public static int notice_size = 2131166263;
    public static int result_pop_padding = 2131166356;
    public static int step_tv_focus_size = 2131166607;
    public static int step_tv_font_size = 2131166608;
    public static int step_tv_gap = 2131166609;
    public static int step_tv_un_focus_size = 2131166610;
    public static int text_size_i = 2131166655;
    public static int text_size_ii = 2131166656;
    public static int tv_success_font_size = 2131166674;

    private dimen() {
    }
}
/**
 * Drawable IDs go to loaders such as getDrawable or setImageResource. The int itself is not an
 * image and cannot be drawn directly.
 */
public static final class drawable {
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
    private drawable() {
    }
}
/**
 * View IDs for findViewById. The same ID can appear in several layouts, so a lookup only finds a
 * view in the tree that was actually inflated, and returns null otherwise.
 */
public static final class id {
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

    private id() {
    }
}
/**
 * Layout IDs for setContentView or LayoutInflater.inflate. They are not view IDs and will not
 * match findViewById.
 */
public static final class layout {
    public static int activity_online_alive_detected = 2131558620;
    public static int cl_alive_custom_dialog = 2131558780;
    public static int common_title_layout = 2131558792;
    public static int dialog_verification_tips = 2131558882;
    public static int ocr_aler_dialog = 2131559496;

    private layout() {
    }
}
/**
 * Mipmap IDs are separate from R$drawable. A matching name in both would still be two distinct
 * resources.
 */
public static final class mipmap {
    public static int icon_cover = 2131755118;
    public static int icon_phone = 2131755123;
    public static int icon_ray_light = 2131755124;
    public static int icon_slow_down = 2131755125;
    public static int icon_time_out = 2131755127;

    private mipmap() {
    }
}
/**
 * String IDs are resolved with getString before use as text. Formatting the int directly would
 * show the number instead of the message.
 */
public static final class string {
    public static int app_name = 2131951690;
    public static int cl_online_alive_detect_preview_timeout = 2131951810;
    public static int input_card_no = 2131951938;
    public static int input_empty = 2131951939;
    public static int input_name = 2131951940;
    /**
     * Values rise with the alphabetical field names, from note_blink 2131952074 to note_yaw
     * 2131952077. Choose a prompt by name, not by offset from another ID.
     */
    public static int note_blink = 2131952074;
    public static int note_mouth = 2131952075;
    public static int note_nod = 2131952076;
    public static int note_yaw = 2131952077;
    public static int online_alive_detect_adjust_id_card_back = 2131952084;
    public static int online_alive_detect_adjust_id_card_front = 2131952085;
    public static int online_alive_detect_camera_permission = 2131952086;
    public static int online_alive_detect_card_ocr_back_tip = 2131952087;
    public static int online_alive_detect_card_ocr_front_tip = 2131952088;
    public static int online_alive_detect_id_card_back_take_photo = 2131952089;
    public static int online_alive_detect_id_card_front_take_photo = 2131952090;
    public static int online_alive_detect_layout_border_missing = 2131952091;
    public static int online_alive_detect_layout_light_strong = 2131952092;
    public static int online_alive_detect_layout_photo_blur = 2131952093;
    public static int online_alive_detect_layout_standard_take_photo = 2131952094;
    public static int online_alive_detect_layout_string_album = 2131952095;
    public static int online_alive_detect_layout_string_light = 2131952096;
    public static int online_alive_detect_layout_take_photo_standard = 2131952097;
    public static int online_alive_detect_storage_permission = 2131952098;
    public static int online_alive_detect_upload_id_card = 2131952099;
    public static int signature = 2131952356;
    public static int time_out = 2131952429;

    private string() {
    }
}
/**
 * Underscores in names such as Theme_CLSDKCoreDemo stand for the dots in the style names, as aapt
 * maps them.
 */
public static final class style {
    public static int AlertDialogStyle = 2132017158;
    public static int ItemLayoutStyle = 2132017536;
    public static int Theme_CLSDKCoreDemo = 2132017859;
    public static int Widget_GifView = 2132018441;
    public static int dialogStyle = 2132018450;
    public static int result_pop_scroll = 2132018464;
    public static int result_pop_scrollinner = 2132018465;

    private style() {
    }
}
/**
 * Each int[] lists R$attr IDs in ascending order. Each Name_attr int is a position in that array,
 * used with TypedArray getters.
 */
public static final class styleable {
    /**
     * For example, CountTimeProgressView_countTime is 5, and CountTimeProgressView[5] is
     * 2130969197, which is R$attr.countTime. Reordering an array without renumbering its indexes
     * reads the wrong attribute.
     */
    public static int CountTimeProgressView_backgroundColorCenter = 0;
    public static int CountTimeProgressView_borderBottomColor = 1;
    public static int CountTimeProgressView_borderDrawColor = 2;
    public static int CountTimeProgressView_borderWidth = 3;
    public static int CountTimeProgressView_clockwise = 4;
    public static int CountTimeProgressView_countTime = 5;
    public static int CountTimeProgressView_markBallColor = 6;
    public static int CountTimeProgressView_markBallFlag = 7;
    public static int CountTimeProgressView_markBallWidth = 8;
    public static int CountTimeProgressView_startAngle = 9;
    public static int CountTimeProgressView_textStyle = 10;
    public static int CountTimeProgressView_titleCenterColor = 11;
    public static int CountTimeProgressView_titleCenterSize = 12;
    public static int CountTimeProgressView_titleCenterText = 13;
    /**
     * Indexes restart at 0 for each styleable, so each index is only valid with its own array.
     */
    public static int CustomTheme_gifViewStyle = 0;
    public static int GifImageView_gif = 0;
    public static int GifImageView_paused = 1;
    public static int MaskView_maskColor = 0;
    public static int MaskView_previewMarginTop = 1;
    public static int OCRCameraLayout_bottomButtonView = 0;
    public static int OCRCameraLayout_contentView = 1;
    public static int OCRCameraLayout_cropButtonView = 2;
    public static int OCRCameraLayout_leftDownView = 3;
    public static int OCRCameraLayout_paintColor = 4;
    public static int OCRCameraLayout_rightUpView = 5;
    public static int OCRCameraLayout_topTipsView = 6;
    public static int SwitchView_hasShadow = 0;
    public static int SwitchView_isOpened = 1;
    public static int SwitchView_primaryColor = 2;
    public static int SwitchView_primaryColorDark = 3;
    public static int[] CountTimeProgressView = {2130968668, 2130968867, 2130968868, 2130968872, 2130969089, 2130969197, 2130969737, 2130969738, 2130969739, 2130970282, 2130970474, 2130970527, 2130970528, 2130970529};
    public static int[] CustomTheme = {2130969445};
    public static int[] GifImageView = {2130969444, 2130969938};
    public static int[] MaskView = {2130969740, 2130970000};
    public static int[] OCRCameraLayout = {2130968875, 2130969176, 2130969206, 2130969689, 2130969920, 2130970066, 2130970597};
    public static int[] SwitchView = {2130969449, 2130969535, 2130970001, 2130970002};

    private styleable() {
    }
}
}
