package com.example.commonlibrary;

public final class R {
    private R() {
    }
/**
 * Attribute resource ids for this library's custom views. Fields are not final, so they cannot be
 * switch case labels. R$styleable copies these values as literals, so changing one here does not
 * change those arrays.
 */
public static final class attr {
    /**
     * contentViewId, leftViewId and rightViewId make up R$styleable.SwipeMenuLayout, in that
     * order.
     */
    public static int contentViewId = 2130969177;

    public static int custom_attr_app_bg = 2130969220;

    public static int custom_attr_app_content_bg = 2130969221;

    public static int custom_attr_app_content_div = 2130969222;

    public static int custom_attr_app_title_bg = 2130969223;

    public static int custom_attr_btn_bg = 2130969224;

    public static int custom_attr_btn_text = 2130969225;

    public static int custom_attr_cb_bg = 2130969226;

    public static int custom_attr_cb_thumb_bg = 2130969227;

    public static int custom_attr_place_holder = 2130969228;

    public static int custom_attr_sb_bg = 2130969229;

    public static int custom_attr_sb_progress = 2130969230;

    public static int custom_attr_sb_second_progress = 2130969231;

    public static int custom_attr_sb_thumb_bg = 2130969232;

    public static int custom_attr_text_main = 2130969233;

    public static int custom_attr_text_sub = 2130969234;

    public static int custom_attr_title_main_normal = 2130969235;

    public static int custom_attr_title_main_selected = 2130969236;

    /**
     * This is the only entry of R$styleable.empty_layout.
     */
    public static int empty_bg_color = 2130969310;

    /**
     * The is*, suffix*, timeBg* and timeText* fields together make up the 40 entries of
     * R$styleable.CountdownView, in ascending value order.
     */
    public static int isConvertDaysToHours = 2130969526;

    public static int isHideTimeBackground = 2130969529;

    public static int isShowDay = 2130969537;

    public static int isShowHour = 2130969538;

    public static int isShowMillisecond = 2130969540;

    public static int isShowMinute = 2130969541;

    public static int isShowSecond = 2130969543;

    public static int isShowTimeBgBorder = 2130969544;

    public static int isShowTimeBgDivisionLine = 2130969545;

    public static int isSuffixTextBold = 2130969547;

    public static int isTimeTextBold = 2130969548;

    public static int leftViewId = 2130969694;

    /**
     * loadMoreEnabled, loadMoreFooterLayout and the three refresh* fields make up
     * R$styleable.SuperRecyclerView.
     */
    public static int loadMoreEnabled = 2130969721;

    public static int loadMoreFooterLayout = 2130969722;

    public static int refreshEnabled = 2130970052;

    public static int refreshFinalMoveOffset = 2130970053;

    public static int refreshHeaderLayout = 2130970054;

    public static int rightViewId = 2130970067;

    /**
     * roundHeight then roundWidth make up R$styleable.RoundAngleImageView.
     */
    public static int roundHeight = 2130970088;

    public static int roundWidth = 2130970093;

    public static int suffix = 2130970317;

    public static int suffixDay = 2130970318;

    public static int suffixDayLeftMargin = 2130970319;

    public static int suffixDayRightMargin = 2130970320;

    public static int suffixGravity = 2130970321;

    public static int suffixHour = 2130970322;

    public static int suffixHourLeftMargin = 2130970323;

    public static int suffixHourRightMargin = 2130970324;

    public static int suffixLRMargin = 2130970325;

    public static int suffixMillisecond = 2130970326;

    public static int suffixMillisecondLeftMargin = 2130970327;

    public static int suffixMinute = 2130970328;

    public static int suffixMinuteLeftMargin = 2130970329;

    public static int suffixMinuteRightMargin = 2130970330;

    public static int suffixSecond = 2130970331;

    public static int suffixSecondLeftMargin = 2130970332;

    public static int suffixSecondRightMargin = 2130970333;

    public static int suffixTextColor = 2130970336;

    public static int suffixTextSize = 2130970337;
    public static int timeBgBorderColor = 2130970506;

    public static int timeBgBorderRadius = 2130970507;

    public static int timeBgBorderSize = 2130970508;

    public static int timeBgColor = 2130970509;

    public static int timeBgDivisionLineColor = 2130970510;

    public static int timeBgDivisionLineSize = 2130970511;

    public static int timeBgRadius = 2130970512;

    public static int timeBgSize = 2130970513;

    public static int timeTextColor = 2130970515;

    public static int timeTextSize = 2130970516;
    /**
     * This is the only entry of R$styleable.ViewPagerIndicator.
     */
    public static int visibleTabCount = 2130970664;

    /**
     * The private constructor keeps this a constants holder that is not instantiated from outside.
     */
    private attr() {
    }
}
/**
 * Color resource ids, listed in ascending value order. They are ids to resolve, not color values,
 * and fields are not final, so they cannot be switch case labels.
 */
public static final class color {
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

    private color() {
    }
}
/**
 * Drawable resource ids, listed in ascending value order.
 */
public static final class drawable {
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

    private drawable() {
    }
}
/**
 * View and tag ids for this library's layouts, listed in ascending value order. All values are
 * distinct, so a view can be told apart by its id alone. Fields are not final, so they cannot be
 * switch case labels.
 */
public static final class id {
    public static int app_bar_layout = 2131361931;
    public static int bottom = 2131362275;
    public static int btn_base_dialog_left = 2131362315;
    public static int btn_base_dialog_right = 2131362316;
    public static int center = 2131362375;
    public static int errorView = 2131362696;
    public static int f_header_layout_right = 2131362797;
    public static int fl_empty_layout = 2131362841;
    public static int fl_empty_layout_container = 2131362842;
    public static int headerLayoutline = 2131362940;
    public static int header_layout_id = 2131362941;
    public static int id_btn_ok = 2131363084;
    public static int id_dialog_bottom = 2131363177;
    public static int id_empty_empty_retry_layout = 2131363188;
    public static int id_empty_empty_tv = 2131363189;
    public static int id_status_tips_textview = 2131363497;
    public static int image_url_tag = 2131363641;
    public static int iv_empty_empty_image = 2131363755;
    public static int iv_empty_error_image = 2131363757;
    public static int iv_empty_loading_image = 2131363758;
    public static int iv_footer_loading = 2131363764;
    public static int iv_header_back_layout = 2131363773;
    public static int iv_header_layout_back = 2131363774;
    public static int iv_header_layout_left = 2131363775;
    public static int iv_header_layout_right = 2131363776;
    public static int iv_header_layout_title_down_arrow_iv = 2131363777;
    public static int iv_tab_red = 2131363838;
    public static int iv_tab_rednum = 2131363839;
    public static int iv_title = 2131363842;
    public static int line = 2131363941;
    public static int ll_base_dialog_bottom = 2131363992;
    public static int ll_base_dialog_middle = 2131363993;
    public static int ll_base_dialog_top = 2131363994;
    public static int loadingView = 2131364062;
    public static int lv_base_dialog_content = 2131364073;
    public static int main_content = 2131364080;
    public static int pb_load = 2131364287;
    public static int riv_header_layout_icon = 2131364466;
    /**
     * The empty, error and loading containers have consecutive ids 2131364489 to 2131364491.
     */
    public static int rl_empty_layout_empty = 2131364489;
    public static int rl_empty_layout_error = 2131364490;
    public static int rl_empty_layout_loading = 2131364491;
    public static int statusbarutil_fake_status_bar_view = 2131364845;
    public static int statusbarutil_translucent_view = 2131364846;
    /**
     * swipe_content, swipe_left and swipe_right have consecutive ids 2131364881 to 2131364883.
     */
    public static int swipe_content = 2131364881;
    public static int swipe_left = 2131364882;
    public static int swipe_right = 2131364883;
    public static int theEndView = 2131364985;
    public static int to_list_end_textview = 2131365029;
    public static int to_list_top_textview = 2131365030;
    public static int toolbar = 2131365048;
    public static int top = 2131365050;
    public static int tv_base_dialog_message = 2131365201;
    public static int tv_base_dialog_title = 2131365202;
    public static int tv_empty_empty_retry = 2131365312;
    public static int tv_empty_error_retry = 2131365313;
    public static int tv_empty_layout_loading_content = 2131365315;
    public static int tv_error_view_content = 2131365320;
    public static int tv_header_layout_right = 2131365357;
    public static int tv_header_layout_title = 2131365358;
    public static int tv_load_dialog = 2131365395;
    public static int tv_tab_title = 2131365576;
    public static int txt_msg = 2131365651;
    public static int txt_title = 2131365656;

    private id() {
    }
}
/**
 * Layout resource ids for inflating, listed in ascending value order. They are a different kind of
 * id from the view ids in R$id.
 */
public static final class layout {
    public static int activity_update = 2131558656;
    public static int base_dialog_list = 2131558707;
    public static int common_dialog = 2131558786;
    public static int content_layout_fl = 2131558795;
    public static int content_layout_ll = 2131558796;
    public static int empty_layout = 2131558896;
    public static int header_layout = 2131559037;
    public static int item_tab_layout = 2131559200;
    public static int item_tab_layout2 = 2131559201;
    /**
     * The four load-more footer layouts have consecutive ids 2131559239 to 2131559242.
     */
    public static int layout_superrecyclerview_load_more_footer_error_view = 2131559239;
    public static int layout_superrecyclerview_load_more_footer_loading_view = 2131559240;
    public static int layout_superrecyclerview_load_more_footer_the_end_view = 2131559241;
    public static int layout_superrecyclerview_load_more_footer_view = 2131559242;
    public static int load_dialog = 2131559397;
    public static int nodata_layout = 2131559476;
    public static int nodata_layout_2 = 2131559478;
    public static int swipe_item_layout = 2131559666;

    private layout() {
    }
}
/**
 * Mipmap resource ids, listed in ascending value order.
 */
public static final class mipmap {
    public static int back_icon = 2131755033;
    public static int czts = 2131755061;
    public static int no_coupons = 2131755165;
    public static int no_data = 2131755166;

    private mipmap() {
    }
}
/**
 * Holds only app_name, which is an id to resolve, not the text.
 */
public static final class string {
    public static int app_name = 2131951690;

    private string() {
    }
}
/**
 * Style and theme resource ids, listed in ascending value order.
 */
public static final class style {
    public static int AlertDialogStyle = 2132017158;
    public static int AnimationActivity = 2132017169;
    public static int AppBaseTheme = 2132017170;
    public static int AppTheme = 2132017173;
    public static int CustomDialog = 2132017487;
    public static int dialog_default_style = 2132018452;

    private style() {
    }
}
/**
 * Each int[] lists the attribute ids for one view. Each Name_attr constant is the position of that
 * attribute in its array and is the index for reading that attribute's value.
 */
public static final class styleable {
    /**
     * Indices 0 to 39 cover the 40-entry CountdownView array. For example, index 11 (suffix) holds
     * 2130970317, the same value as R$attr.suffix.
     */
    public static int CountdownView_isConvertDaysToHours = 0;
    public static int CountdownView_isHideTimeBackground = 1;
    public static int CountdownView_isShowDay = 2;
    public static int CountdownView_isShowHour = 3;
    public static int CountdownView_isShowMillisecond = 4;
    public static int CountdownView_isShowMinute = 5;
    public static int CountdownView_isShowSecond = 6;
    public static int CountdownView_isShowTimeBgBorder = 7;
    public static int CountdownView_isShowTimeBgDivisionLine = 8;
    public static int CountdownView_isSuffixTextBold = 9;
    public static int CountdownView_isTimeTextBold = 10;
    public static int CountdownView_suffix = 11;
    public static int CountdownView_suffixDay = 12;
    public static int CountdownView_suffixDayLeftMargin = 13;
    public static int CountdownView_suffixDayRightMargin = 14;
    public static int CountdownView_suffixGravity = 15;
    public static int CountdownView_suffixHour = 16;
    public static int CountdownView_suffixHourLeftMargin = 17;
    public static int CountdownView_suffixHourRightMargin = 18;
    public static int CountdownView_suffixLRMargin = 19;
    public static int CountdownView_suffixMillisecond = 20;
    public static int CountdownView_suffixMillisecondLeftMargin = 21;
    public static int CountdownView_suffixMinute = 22;
    public static int CountdownView_suffixMinuteLeftMargin = 23;
    public static int CountdownView_suffixMinuteRightMargin = 24;
    public static int CountdownView_suffixSecond = 25;
    public static int CountdownView_suffixSecondLeftMargin = 26;
    public static int CountdownView_suffixSecondRightMargin = 27;
    public static int CountdownView_suffixTextColor = 28;
    public static int CountdownView_suffixTextSize = 29;
    public static int CountdownView_timeBgBorderColor = 30;
    public static int CountdownView_timeBgBorderRadius = 31;
    public static int CountdownView_timeBgBorderSize = 32;
    public static int CountdownView_timeBgColor = 33;
    public static int CountdownView_timeBgDivisionLineColor = 34;
    public static int CountdownView_timeBgDivisionLineSize = 35;
    public static int CountdownView_timeBgRadius = 36;
    public static int CountdownView_timeBgSize = 37;
    public static int CountdownView_timeTextColor = 38;
    public static int CountdownView_timeTextSize = 39;
    /**
     * Indices restart at 0 for every array, so an index means something only with its own array.
     */
    public static int RoundAngleImageView_roundHeight = 0;
    public static int RoundAngleImageView_roundWidth = 1;
    public static int SuperRecyclerView_loadMoreEnabled = 0;
    public static int SuperRecyclerView_loadMoreFooterLayout = 1;
    public static int SuperRecyclerView_refreshEnabled = 2;
    public static int SuperRecyclerView_refreshFinalMoveOffset = 3;
    public static int SuperRecyclerView_refreshHeaderLayout = 4;
    public static int SwipeMenuLayout_contentViewId = 0;
    public static int SwipeMenuLayout_leftViewId = 1;
    public static int SwipeMenuLayout_rightViewId = 2;
    public static int ViewPagerIndicator_visibleTabCount = 0;
    /**
     * empty_layout holds a single attribute, so 0 is its only valid index.
     */
    public static int empty_layout_empty_bg_color = 0;
    /**
     * Entries are in ascending id order, and each index constant equals a position here. Inserting
     * an attribute therefore moves every later index up by one.
     */
    public static int[] CountdownView = {2130969526, 2130969529, 2130969537, 2130969538, 2130969540, 2130969541,
            2130969543, 2130969544, 2130969545, 2130969547, 2130969548, 2130970317, 2130970318, 2130970319, 2130970320,
            2130970321, 2130970322, 2130970323, 2130970324, 2130970325, 2130970326, 2130970327, 2130970328, 2130970329,
            2130970330, 2130970331, 2130970332, 2130970333, 2130970336, 2130970337, 2130970506, 2130970507, 2130970508,
            2130970509, 2130970510, 2130970511, 2130970512, 2130970513, 2130970515, 2130970516};
    public static int[] RoundAngleImageView = {2130970088, 2130970093};
    /**
     * Index 2 (refreshEnabled) holds 2130970052, matching R$attr.refreshEnabled.
     */
    public static int[] SuperRecyclerView = {2130969721, 2130969722, 2130970052, 2130970053, 2130970054};
    public static int[] SwipeMenuLayout = {2130969177, 2130969694, 2130970067};
    public static int[] ViewPagerIndicator = {2130970664};
    public static int[] empty_layout = {2130969310};

    private styleable() {
    }
}
}
