package com.norvonor;

/**
 * Each index constant is a position in the array of the same prefix. For example,
 * CusImageView_ivRaduis = 3 selects 2130969585, which equals R$attr.ivRaduis. Arrays are sorted
 * ascending, so android attributes with smaller values come first: DynamicRadioView's textSize,
 * textColor, horizontalGap and verticalGap take indexes 0, 1, 2 and 3 by value order.
 */
public final class R$styleable {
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

    private R$styleable() {}
}
