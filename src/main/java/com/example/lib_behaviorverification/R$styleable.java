package com.example.lib_behaviorverification;

/**
 * Each int[] lists R$attr IDs in ascending order. Each Name_attr int is a position in that array,
 * used with TypedArray getters.
 */
public final class R$styleable {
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

    private R$styleable() {
    }
}
