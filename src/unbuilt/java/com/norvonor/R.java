package com.norvonor;

public final class R {
    private R() {
    }
/**
 * Attribute resource ids. R$styleable arrays repeat these numbers, for example ignoreTinyImg
 * 2130969489 in AdjustImageView, so any change here must be mirrored there.
 */
public static final class attr {
    public static int addStatusHeight = 2130968620;
    public static int aniSpeed = 2130968632;
    public static int checkedPosition = 2130969034;
    public static int collapseLines = 2130969100;
    public static int countDownInterval = 2130969196;
    public static int expandHeight = 2130969336;
    public static int finishString = 2130969388;
    public static int ignoreTinyImg = 2130969489;
    public static int ivBorderColor = 2130969582;
    public static int ivBorderWidth = 2130969583;
    public static int ivMatrix = 2130969584;
    public static int ivRaduis = 2130969585;
    public static int ivShape = 2130969586;
    public static int millisInFuture = 2130969808;
    public static int multiChoice = 2130969872;
    public static int radioBackground = 2130970039;
    public static int spanCount = 2130970188;
    public static int svGradient = 2130970340;
    public static int svRadius = 2130970341;
    public static int svShape = 2130970342;
    public static int svSolidColor = 2130970343;
    public static int svSolidWidth = 2130970344;
    public static int svStrokeColor = 2130970345;
    public static int svStrokeWidth = 2130970346;
    public static int tagSize = 2130970387;
    public static int textMinHeight = 2130970463;
    public static int tickString = 2130970503;

    private attr() {}
}
/**
 * Drawable resource ids from the app's resource table.
 */
public static final class drawable {
    public static int ic_alpha = 2131231337;
    public static int loading = 2131231813;

    private drawable() {}
}
/**
 * View ids for this module, separate from the onekeylogin R$id. Each value must match the id
 * compiled into the layouts that use it.
 */
public static final class id {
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

    private id() {}
}
/**
 * DataBinderMapperImpl keys on these values, so a change breaks its layout lookup.
 */
public static final class layout {
    public static int br = 2131558722;
    public static int load_more = 2131559398;

    private layout() {}
}
/**
 * Each index constant is a position in the array of the same prefix. For example,
 * CusImageView_ivRaduis = 3 selects 2130969585, which equals R$attr.ivRaduis. Arrays are sorted
 * ascending, so android attributes with smaller values come first: DynamicRadioView's textSize,
 * textColor, horizontalGap and verticalGap take indexes 0, 1, 2 and 3 by value order.
 */
public static final class styleable {
    public static int AdjustImageView_ignoreTinyImg = 0;
    public static int AutoToolbar_addStatusHeight = 0;
    public static int CollapseTextLayout_android_duration = 0;
    public static int CollapseTextLayout_collapseLines = 1;
    public static int CusImageView_ivBorderColor = 0;
    public static int CusImageView_ivBorderWidth = 1;
    public static int CusImageView_ivMatrix = 2;
    public static int CusImageView_ivRaduis = 3;
    public static int CusImageView_ivShape = 4;
    public static int DynamicRadioView_android_horizontalGap = 2;
    public static int DynamicRadioView_android_textColor = 1;
    public static int DynamicRadioView_android_textSize = 0;
    public static int DynamicRadioView_android_verticalGap = 3;
    public static int DynamicRadioView_checkedPosition = 4;
    public static int DynamicRadioView_multiChoice = 5;
    public static int DynamicRadioView_radioBackground = 6;
    public static int DynamicRadioView_spanCount = 7;
    public static int DynamicRadioView_textMinHeight = 8;
    public static int ShapeText_android_orientation = 0;
    public static int ShapeText_svGradient = 1;
    public static int ShapeText_svRadius = 2;
    public static int ShapeText_svShape = 3;
    public static int ShapeText_svSolidColor = 4;
    public static int ShapeText_svSolidWidth = 5;
    public static int ShapeText_svStrokeColor = 6;
    public static int ShapeText_svStrokeWidth = 7;
    public static int ShapeView_android_orientation = 0;
    public static int ShapeView_svGradient = 1;
    public static int ShapeView_svRadius = 2;
    public static int ShapeView_svShape = 3;
    public static int ShapeView_svSolidColor = 4;
    public static int ShapeView_svSolidWidth = 5;
    public static int ShapeView_svStrokeColor = 6;
    public static int ShapeView_svStrokeWidth = 7;
    public static int TagTextView_tagSize = 0;
    public static int TimerText_countDownInterval = 0;
    public static int TimerText_finishString = 1;
    public static int TimerText_millisInFuture = 2;
    public static int TimerText_tickString = 3;
    public static int VerticalFlexView_aniSpeed = 0;
    public static int VerticalFlexView_expandHeight = 1;
    public static int[] AdjustImageView = {2130969489};
    public static int[] AutoToolbar = {2130968620};
    /**
     * Index 0 is the android attribute, and collapseLines 2130969100 is at 1.
     */
    public static int[] CollapseTextLayout = {16843160, 2130969100};
    public static int[] CusImageView = {2130969582, 2130969583, 2130969584, 2130969585, 2130969586};
    public static int[] DynamicRadioView = {16842901, 16842904, 16843327, 16843328, 2130969034, 2130969872, 2130970039, 2130970188, 2130970463};
    /**
     * ShapeText and ShapeView hold identical arrays and identical index constants.
     */
    public static int[] ShapeText = {16842948, 2130970340, 2130970341, 2130970342, 2130970343, 2130970344, 2130970345, 2130970346};
    public static int[] ShapeView = {16842948, 2130970340, 2130970341, 2130970342, 2130970343, 2130970344, 2130970345, 2130970346};
    public static int[] TagTextView = {2130970387};
    public static int[] TimerText = {2130969196, 2130969388, 2130969808, 2130970503};
    public static int[] VerticalFlexView = {2130968632, 2130969336};

    private styleable() {}
}
}
