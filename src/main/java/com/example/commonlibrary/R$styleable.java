package com.example.commonlibrary;

/**
 * Each int[] lists the attribute ids for one view. Each Name_attr constant is the position of that
 * attribute in its array and is the index for reading that attribute's value.
 */
public final class R$styleable {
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

    private R$styleable() {
    }
}
