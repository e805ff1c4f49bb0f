package com.example.commonlibrary;

/**
 * Attribute resource ids for this library's custom views. Fields are not final, so they cannot be
 * switch case labels. R$styleable copies these values as literals, so changing one here does not
 * change those arrays.
 */
public final class R$attr {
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
    private R$attr() {
    }
}
