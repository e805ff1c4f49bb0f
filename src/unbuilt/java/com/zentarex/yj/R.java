package com.zentarex.yj;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int actionsheet_dialog_in = 2130771980;
        public static int actionsheet_dialog_out = 2130771981;
        public static int enter_page = 2130772003;
        public static int from_right_fade_in = 2130772005;
        public static int from_right_fade_out = 2130772006;
        public static int out_page = 2130772021;
        public static int push_left_in = 2130772038;
        public static int push_left_out = 2130772039;
        public static int return_reason_popwindow_in = 2130772040;
        public static int return_reason_popwindow_out = 2130772041;
        public static int slide_in_half_btm = 2130772050;
        public static int slide_in_right = 2130772051;
        public static int slide_out_btm = 2130772052;
        public static int slide_out_right = 2130772053;

        private anim() {
        }
    }

    public static final class animator {
        public static int flip_botm_up = 2130837507;
        public static int flip_botm_up100 = 2130837508;
        public static int flip_up = 2130837509;
        public static int flip_up100 = 2130837510;
        public static int slide_in_left = 2130837542;
        public static int slide_in_right = 2130837543;
        public static int slide_out_left = 2130837544;
        public static int slide_out_right = 2130837545;

        private animator() {
        }
    }

    public static final class attr {
        public static int angleHeight = 2130968630;
        public static int anglePercent = 2130968631;
        public static int animate = 2130968633;
        public static int arrowSpacing = 2130968647;
        public static int autoPlay = 2130968655;
        public static int autoPlaying = 2130968656;
        public static int autoShowMore = 2130968658;
        public static int badgeBackgroundColor = 2130968678;
        public static int badgeBorderColor = 2130968679;
        public static int badgeBorderWidth = 2130968680;
        public static int badgeBottom = 2130968681;
        public static int badgeLeft = 2130968683;
        public static int badgeNum = 2130968684;
        public static int badgeNumColor = 2130968685;
        public static int badgeNumPre = 2130968686;
        public static int badgeNumSize = 2130968687;
        public static int badgeRedSize = 2130968689;
        public static int badgetext = 2130968694;
        public static int badgetextColor = 2130968695;
        public static int badgetextSize = 2130968696;
        public static int barColor = 2130968698;
        public static int barLength = 2130968699;
        public static int barWidth = 2130968700;
        public static int betaTextSize = 2130968718;
        public static int borderRadius = 2130968869;
        public static int bottomEdgeSwipeOffset = 2130968876;
        public static int centerScale = 2130969019;
        public static int circleColor = 2130969057;
        public static int civ_border_color = 2130969073;
        public static int civ_border_overlay = 2130969074;
        public static int civ_border_width = 2130969075;
        public static int civ_fill_color = 2130969076;
        public static int clickToClose = 2130969079;
        public static int clipBorderWidth = 2130969080;
        public static int clipType = 2130969084;
        public static int contourColor = 2130969178;
        public static int contourSize = 2130969179;
        public static int countDownInterval = 2130969196;
        public static int creditLevelTextSize = 2130969204;
        public static int creditScoreTextSize = 2130969205;
        public static int delayMillis = 2130969247;
        public static int drag_edge = 2130969273;
        public static int drawableHeight = 2130969279;
        public static int drawableWidth = 2130969293;
        public static int duration = 2130969299;
        public static int evaluationTimeTextSize = 2130969334;
        public static int expandText = 2130969337;
        public static int finishString = 2130969388;
        public static int foldText = 2130969425;
        public static int iconHeight = 2130969475;
        public static int iconSize = 2130969480;
        public static int iconSrc = 2130969481;
        public static int iconWidth = 2130969485;
        public static int indexDrawable = 2130969499;
        public static int indicatorGravity = 2130969504;
        public static int indicatorMarginBottom = 2130969506;
        public static int indicatorMarginLeft = 2130969507;
        public static int indicatorMarginRight = 2130969508;
        public static int indicatorSelectedSrc = 2130969509;
        public static int indicatorSpace = 2130969511;
        public static int indicatorUnselectedSrc = 2130969512;
        public static int interval = 2130969520;
        public static int isDefaultOn = 2130969527;
        public static int isLoop = 2130969531;
        public static int isSetParentClick = 2130969536;
        public static int itemSpace = 2130969572;
        public static int itemVisibleNum = 2130969581;
        public static int keyBackground = 2130969588;
        public static int keyPreviewHeight = 2130969590;
        public static int keyPreviewLayout = 2130969591;
        public static int keyPreviewOffset = 2130969592;
        public static int keyTextColor = 2130969593;
        public static int keyTextSize = 2130969594;
        public static int keyboardViewStyle = 2130969596;
        public static int labelTextSize = 2130969601;
        public static int label_checkboxLayout = 2130969603;
        public static int label_dividerColor = 2130969604;
        public static int label_dividerHeight = 2130969605;
        public static int label_enableDivider = 2130969606;
        public static int label_horizontalSpacing = 2130969607;
        public static int label_verticalSpacing = 2130969608;
        public static int leftDrawable = 2130969690;
        public static int leftEdgeSwipeOffset = 2130969691;
        public static int lineColor = 2130969701;
        public static int lineSpaceingDimens = 2130969703;
        public static int mCircleColor = 2130969727;
        public static int mHorizontalPadding = 2130969728;
        public static int mRadius = 2130969729;
        public static int mRingBgColor = 2130969730;
        public static int mRingColor = 2130969731;
        public static int mStrokeWidth = 2130969732;
        public static int max = 2130969786;
        public static int maxHeight = 2130969791;
        public static int millisInFuture = 2130969808;
        public static int minMoney = 2130969811;
        public static int minNum = 2130969812;
        public static int moveSpeed = 2130969868;
        public static int myBorderWidth = 2130969880;
        public static int numberProgressBarStyle = 2130969892;
        public static int number_size = 2130969893;
        public static int offBorderColor = 2130969895;
        public static int offColor = 2130969896;
        public static int onColor = 2130969897;
        public static int orientation = 2130969905;
        public static int paddingBottom = 2130969908;
        public static int paddingLeft = 2130969912;
        public static int paddingRight = 2130969914;
        public static int passwordColor = 2130969925;
        public static int passwordLength = 2130969926;
        public static int passwordWidth = 2130969932;
        public static int passwordborderColor = 2130969933;
        public static int passwordborderRadius = 2130969934;
        public static int passwordborderWidth = 2130969935;
        public static int popupLayout = 2130969989;
        public static int primary_number = 2130970003;
        public static int progressArcRadius = 2130970005;
        public static int progressArcWidth = 2130970006;
        public static int progressHeight = 2130970009;
        public static int progressTextColor = 2130970010;
        public static int progressTextSize = 2130970011;
        public static int progressViewColor = 2130970012;
        public static int progress_current = 2130970013;
        public static int progress_max = 2130970014;
        public static int progress_reached_bar_height = 2130970015;
        public static int progress_reached_color = 2130970016;
        public static int progress_text_color = 2130970017;
        public static int progress_text_offset = 2130970018;
        public static int progress_text_size = 2130970019;
        public static int progress_text_visibility = 2130970020;
        public static int progress_unreached_bar_height = 2130970021;
        public static int progress_unreached_color = 2130970022;
        public static int ptv_textColor = 2130970029;
        public static int ptv_textSize = 2130970030;
        public static int ptv_thumWidth = 2130970031;
        public static int radius = 2130970041;
        public static int rightEdgeSwipeOffset = 2130970063;
        public static int rimColor = 2130970070;
        public static int rimWidth = 2130970071;
        public static int riv_border_color = 2130970073;
        public static int riv_border_width = 2130970074;
        public static int riv_corner_radius = 2130970075;
        public static int riv_corner_radius_bottom_left = 2130970076;
        public static int riv_corner_radius_bottom_right = 2130970077;
        public static int riv_corner_radius_top_left = 2130970078;
        public static int riv_corner_radius_top_right = 2130970079;
        public static int riv_mutate_background = 2130970080;
        public static int riv_oval = 2130970081;
        public static int riv_tile_mode = 2130970082;
        public static int riv_tile_mode_x = 2130970083;
        public static int riv_tile_mode_y = 2130970084;
        public static int roundColor = 2130970087;
        public static int roundProgressColor = 2130970090;
        public static int roundProgressWidth = 2130970091;
        public static int roundRadius = 2130970092;
        public static int runWhenChange = 2130970102;
        public static int scaleArcRadius = 2130970104;
        public static int scaleArcWidth = 2130970105;
        public static int separator = 2130970126;
        public static int shadowColor = 2130970128;
        public static int shadowRadius = 2130970129;
        public static int showIndicator = 2130970151;
        public static int showMaxLine = 2130970153;
        public static int showNum = 2130970155;
        public static int showTipAfterExpand = 2130970158;
        public static int show_mode = 2130970162;
        public static int spacePadding = 2130970187;
        public static int spinSpeed = 2130970190;
        public static int spotColor = 2130970194;
        public static int style = 2130970305;
        public static int swColor = 2130970347;
        public static int swCornerRadius = 2130970348;
        public static int swDx = 2130970349;
        public static int swDy = 2130970350;
        public static int swShadowColor = 2130970351;
        public static int swShadowRadius = 2130970352;
        public static int target_number = 2130970389;
        public static int text = 2130970393;
        public static int text1 = 2130970394;
        public static int text1Color = 2130970395;
        public static int text1Size = 2130970396;
        public static int text2 = 2130970397;
        public static int text2Color = 2130970398;
        public static int text2Size = 2130970399;
        public static int textBoldCenter = 2130970443;
        public static int textColor = 2130970444;
        public static int textColor2 = 2130970445;
        public static int textColorCenter = 2130970447;
        public static int textColorOuter = 2130970448;
        public static int textIsDisplayable = 2130970461;
        public static int textSize = 2130970468;
        public static int textSize2 = 2130970469;
        public static int textSizeCenter = 2130970470;
        public static int textSizeOuter = 2130970471;
        public static int textSpacing = 2130970472;
        public static int textType = 2130970475;
        public static int text_color = 2130970476;
        public static int tickString = 2130970503;
        public static int tipClickable = 2130970521;
        public static int tipColor = 2130970522;
        public static int tipGravity = 2130970523;
        public static int tl_divider_color = 2130970551;
        public static int tl_divider_padding = 2130970552;
        public static int tl_divider_width = 2130970553;
        public static int tl_indicator_anim_duration = 2130970559;
        public static int tl_indicator_anim_enable = 2130970560;
        public static int tl_indicator_bounce_enable = 2130970561;
        public static int tl_indicator_color = 2130970562;
        public static int tl_indicator_corner_radius = 2130970563;
        public static int tl_indicator_gravity = 2130970564;
        public static int tl_indicator_height = 2130970565;
        public static int tl_indicator_margin_bottom = 2130970566;
        public static int tl_indicator_margin_left = 2130970567;
        public static int tl_indicator_margin_right = 2130970568;
        public static int tl_indicator_margin_top = 2130970569;
        public static int tl_indicator_style = 2130970570;
        public static int tl_indicator_width = 2130970571;
        public static int tl_indicator_width_equal_title = 2130970572;
        public static int tl_tab_padding = 2130970573;
        public static int tl_tab_space_equal = 2130970574;
        public static int tl_tab_width = 2130970575;
        public static int tl_textAllCaps = 2130970576;
        public static int tl_textBold = 2130970577;
        public static int tl_textEmsIsOne = 2130970578;
        public static int tl_textSelectColor = 2130970579;
        public static int tl_textSelectsize = 2130970580;
        public static int tl_textUnselectColor = 2130970581;
        public static int tl_textsize = 2130970582;
        public static int tl_underline_color = 2130970583;
        public static int tl_underline_gravity = 2130970584;
        public static int tl_underline_height = 2130970585;
        public static int topEdgeSwipeOffset = 2130970595;
        public static int trimZero = 2130970624;
        public static int type = 2130970628;
        public static int useCommaFormat = 2130970647;
        public static int verticalCorrection = 2130970654;
        public static int wheelGravity = 2130970673;

        private attr() {
        }
    }

    public static final class color {
        public static int _ff333333 = 2131099648;
        public static int _ff999999 = 2131099649;
        public static int accent = 2131099675;
        public static int accent_gray = 2131099676;
        public static int accent_light = 2131099677;
        public static int accent_white = 2131099680;
        public static int actiontext_5B5B5B = 2131099681;
        public static int alpha_accent = 2131099683;
        public static int backgroundGray = 2131099695;
        public static int background_color_f9f9f9 = 2131099696;
        public static int bg_F8F5EE = 2131099712;
        public static int black_40 = 2131099718;
        public static int black_gray = 2131099720;
        public static int black_orange = 2131099721;
        public static int black_white = 2131099724;
        public static int blueAccent = 2131099725;
        public static int colorAccent = 2131099770;
        public static int colorControlNormal = 2131099775;
        public static int colorPrimary = 2131099796;
        public static int colorPrimaryDark = 2131099797;
        public static int colorTitle = 2131099818;
        public static int color_000000 = 2131099823;
        public static int color_14B79B5B = 2131099824;
        public static int color_1D1D1D = 2131099825;
        public static int color_1d1d1d = 2131099826;
        public static int color_2B2B2B = 2131099827;
        public static int color_38353B = 2131099828;
        public static int color_4d000000 = 2131099830;
        public static int color_5B7F91 = 2131099831;
        public static int color_636363 = 2131099832;
        public static int color_6A4A00 = 2131099833;
        public static int color_787878 = 2131099834;
        public static int color_7E4910 = 2131099835;
        public static int color_856018 = 2131099836;
        public static int color_8B968D = 2131099837;
        public static int color_8c191919 = 2131099838;
        public static int color_90511C = 2131099839;
        public static int color_969696 = 2131099840;
        public static int color_99000000 = 2131099841;
        public static int color_AD8B49 = 2131099842;
        public static int color_AE3431 = 2131099843;
        public static int color_AF8E42 = 2131099844;
        public static int color_B3B3B3 = 2131099845;
        public static int color_B4494E = 2131099846;
        public static int color_B79B5A = 2131099847;
        public static int color_B79B5B = 2131099848;
        public static int color_B79C5B = 2131099849;
        public static int color_C37855 = 2131099850;
        public static int color_C3C3C3 = 2131099851;
        public static int color_C47854 = 2131099852;
        public static int color_C51C22 = 2131099853;
        public static int color_C6725B = 2131099854;
        public static int color_C74242 = 2131099855;
        public static int color_C7A963 = 2131099856;
        public static int color_C7C7C7 = 2131099857;
        public static int color_CCBB94 = 2131099858;
        public static int color_D8D8D8 = 2131099859;
        public static int color_D9CBAE = 2131099860;
        public static int color_E1C695 = 2131099861;
        public static int color_E7E7E7 = 2131099862;
        public static int color_EA521B = 2131099863;
        public static int color_EBEBEB = 2131099864;
        public static int color_EFEFEF = 2131099865;
        public static int color_F4F4F4 = 2131099866;
        public static int color_F5EFE0 = 2131099867;
        public static int color_F5F5F5 = 2131099868;
        public static int color_F6ECD5 = 2131099869;
        public static int color_F7F5EE = 2131099870;
        public static int color_F7F7F7 = 2131099871;
        public static int color_F8F5EE = 2131099872;
        public static int color_F8F8F8 = 2131099873;
        public static int color_FBFAF7 = 2131099874;
        public static int color_FCCA67 = 2131099875;
        public static int color_FF6B25 = 2131099876;
        public static int color_FFCF62 = 2131099877;
        public static int color_FFF8F0DE = 2131099878;
        public static int color_FFFBF6 = 2131099879;
        public static int color_FFFFFF = 2131099880;
        public static int color_bfa66c = 2131099881;
        public static int color_cccccc = 2131099885;
        public static int color_d8d8d8 = 2131099886;
        public static int color_f2f2f2 = 2131099887;
        public static int color_f3f3f3 = 2131099888;
        public static int color_ff3333 = 2131099889;
        public static int color_ff3f3f3 = 2131099890;
        public static int color_ff99999 = 2131099891;
        public static int color_ffF7F7F7 = 2131099892;
        public static int color_ffc4c4c4 = 2131099893;
        public static int color_ffd4c39d = 2131099894;
        public static int color_gray = 2131099895;
        public static int color_gray2 = 2131099896;
        public static int color_white = 2131099901;
        public static int counter_tab = 2131099902;
        public static int date_bg = 2131099906;
        public static int date_picker_bg = 2131099907;
        public static int date_picker_divider = 2131099908;
        public static int date_picker_text_dark = 2131099909;
        public static int date_picker_text_light = 2131099910;
        public static int edit_color_bg = 2131099968;
        public static int gray = 2131099988;
        public static int gray2 = 2131099989;
        public static int gray6_accent = 2131099990;
        public static int gray6_red = 2131099991;
        public static int gray9_accent = 2131099992;
        public static int gray9_black = 2131099993;
        public static int gray_orange = 2131099994;
        public static int gray_red_af = 2131099995;
        public static int gray_red_ef = 2131099996;
        public static int gray_white = 2131099997;
        public static int gray_yellow = 2131099998;
        public static int greenAccent = 2131099999;
        public static int lightAccent = 2131100007;
        public static int line_color = 2131100016;
        public static int org_white = 2131100549;
        public static int pcn_tab = 2131100552;
        public static int photo_set_bottom_bg = 2131100553;
        public static int radio_text = 2131100609;
        public static int red5_gray9 = 2131100616;
        public static int redAccent = 2131100617;
        public static int red_gray = 2131100620;
        public static int red_gray2 = 2131100621;
        public static int red_gray3 = 2131100622;
        public static int sel_accent_black = 2131100629;
        public static int sel_dk_gray2 = 2131100630;
        public static int sel_wh_gray = 2131100631;
        public static int sel_white_live = 2131100632;
        public static int shape_backgroud_color_dbbf7c = 2131100635;
        public static int smoke_gray = 2131100636;
        public static int tab_text_color_normal = 2131100649;
        public static int textColorPrimary = 2131100665;
        public static int textColorSecondary = 2131100666;
        public static int textColorTertiary = 2131100667;
        public static int text_color_000000 = 2131100671;
        public static int text_color_1D1D1D = 2131100673;
        public static int text_color_2B2B2B = 2131100674;
        public static int text_color_333333 = 2131100675;
        public static int text_color_636363 = 2131100676;
        public static int text_color_666666 = 2131100677;
        public static int text_color_676767 = 2131100678;
        public static int text_color_959595 = 2131100679;
        public static int text_color_969696 = 2131100680;
        public static int text_color_989898 = 2131100681;
        public static int text_color_999999 = 2131100682;
        public static int text_color_AD8B49 = 2131100683;
        public static int text_color_AE3431 = 2131100684;
        public static int text_color_B4B4B4 = 2131100685;
        public static int text_color_B79B5B = 2131100686;
        public static int text_color_C74242 = 2131100687;
        public static int text_color_C7C7C7 = 2131100688;
        public static int text_color_CCAE63 = 2131100689;
        public static int text_color_F1EDE5 = 2131100690;
        public static int text_color_b4494e = 2131100691;
        public static int text_color_b44a4e = 2131100692;
        public static int text_color_b79b5b = 2131100693;
        public static int text_color_black_selector = 2131100694;
        public static int text_color_e6d3d3 = 2131100695;
        public static int text_color_ffCCAE63 = 2131100696;
        public static int text_color_gray = 2131100697;
        public static int text_color_gray_selector = 2131100698;
        public static int text_color_gray_selector3 = 2131100699;
        public static int text_color_gray_selector6 = 2131100700;
        public static int text_color_gray_selector9 = 2131100701;
        public static int text_color_selector = 2131100704;
        public static int text_color_selector_1 = 2131100705;
        public static int text_color_white = 2131100706;
        public static int text_color_yellow_selector = 2131100707;
        public static int text_color_yellow_selector2 = 2131100708;
        public static int text_color_yellow_selector3 = 2131100709;
        public static int tv_1d1d1d_b79b5b_selector = 2131100721;
        public static int tv_ae3431_1d1d1d_selector = 2131100722;
        public static int tv_ae3431_969696_selector = 2131100723;
        public static int tv_ffffff_1d1d1d_selector = 2131100724;
        public static int tv_ffffff_969696_selector = 2131100725;
        public static int tv_video_title_selector = 2131100726;
        public static int tv_white_969696_selector = 2131100727;
        public static int view_line_color_efefef = 2131100759;
        public static int white_accent = 2131100765;
        public static int white_accent_check = 2131100766;
        public static int white_black = 2131100767;
        public static int white_gray = 2131100768;
        public static int yellow_gray = 2131100771;
        public static int yuzhan_bg = 2131100772;

        private color() {
        }
    }
public static final class drawable {
  public static int aboutyujian_logo = 2131230839;

  public static int accent_button = 2131230840;

  public static int accent_button2 = 2131230841;

  public static int accent_button3 = 2131230842;

  public static int accent_button_arch = 2131230843;

  public static int accent_button_arch2 = 2131230844;

  public static int account_wallet_wdyb_bg = 2131230845;

  public static int add_cbg = 2131230847;

  public static int add_img = 2131230848;

  public static int add_pic = 2131230849;

  public static int add_video = 2131230850;

  public static int anim_circle_around = 2131230852;

  public static int anim_hb_open = 2131230853;

  public static int apply_expert = 2131230856;

  public static int appraisal_default_img = 2131230857;

  public static int appraisal_play_new = 2131230858;

  public static int aqjy = 2131230859;

  public static int arc_down = 2131230860;

  public static int arc_up = 2131230861;

  public static int arch_button_org = 2131230863;

  public static int arch_button_org_mute = 2131230864;

  public static int arrow_down_24 = 2131230865;

  public static int arrow_right_bold = 2131230866;

  public static int auction_filtrate = 2131230869;

  public static int auctioning = 2131230870;

  public static int audio_seekbar_progress = 2131230871;

  public static int audition = 2131230872;

  public static int authenciate_success = 2131230873;

  public static int authencicate_timeout = 2131230874;

  public static int authenticate_detail_cancel = 2131230875;

  public static int authenticate_failed = 2131230876;

  public static int authenticate_go_back = 2131230877;

  public static int banner_point_normal = 2131230882;

  public static int banner_point_select = 2131230883;

  public static int below_shadow_border_bg = 2131230885;

  public static int below_shadow_border_bg_2 = 2131230886;

  public static int below_shadow_border_bg_3 = 2131230887;

  public static int bg_adjust_seek_bar = 2131230888;

  public static int bg_ancmt = 2131230890;

  public static int bg_appre = 2131230891;

  public static int bg_appre_type = 2131230892;

  public static int bg_arch6_3 = 2131230893;

  public static int bg_auc_cata = 2131230894;

  public static int bg_bid_status = 2131230895;

  public static int bg_bid_status_gray = 2131230896;

  public static int bg_big_circle = 2131230897;

  public static int bg_book_kind = 2131230898;

  public static int bg_book_sch = 2131230899;

  public static int bg_btm_r4 = 2131230900;

  public static int bg_btn_basecolor = 2131230901;

  public static int bg_calendar = 2131230905;

  public static int bg_card_name = 2131230906;

  public static int bg_cbz = 2131230907;

  public static int bg_choose_yj = 2131230908;

  public static int bg_choose_yj_r2 = 2131230909;

  public static int bg_counter_tab = 2131230910;

  public static int bg_coupon3 = 2131230911;

  public static int bg_coupon_anchor = 2131230912;

  public static int bg_credit_timer = 2131230913;

  public static int bg_credit_timer2 = 2131230914;

  public static int bg_dialog1 = 2131230915;

  public static int bg_diandang1 = 2131230916;

  public static int bg_diandang2 = 2131230917;

  public static int bg_dpyh = 2131230919;

  public static int bg_dut3 = 2131230923;

  public static int bg_dut_c = 2131230924;

  public static int bg_dut_depos = 2131230925;

  public static int bg_dutch_live_top = 2131230926;

  public static int bg_exp_share = 2131230927;

  public static int bg_expcard = 2131230928;

  public static int bg_expert = 2131230929;

  public static int bg_expert_tips = 2131230930;

  public static int bg_expert_tips2 = 2131230931;

  public static int bg_fish_r4 = 2131230932;

  public static int bg_fish_r6 = 2131230933;

  public static int bg_fish_r8 = 2131230934;

  public static int bg_float_video = 2131230935;

  public static int bg_ftime = 2131230936;

  public static int bg_fudai = 2131230937;

  public static int bg_fx_tips_title = 2131230938;

  public static int bg_gmb = 2131230939;

  public static int bg_gradient_cover = 2131230940;

  public static int bg_gray_btn = 2131230941;

  public static int bg_gray_yellow = 2131230942;

  public static int bg_guide1 = 2131230943;

  public static int bg_guide2 = 2131230944;

  public static int bg_guide3 = 2131230945;

  public static int bg_guide4 = 2131230946;

  public static int bg_guishikk = 2131230947;

  public static int bg_hb_clear = 2131230949;

  public static int bg_hot_book = 2131230950;

  public static int bg_income_user_center = 2131230951;

  public static int bg_interest = 2131230952;

  public static int bg_jdal = 2131230954;

  public static int bg_jdkc = 2131230955;

  public static int bg_keyboard_btn = 2131230956;

  public static int bg_keyboard_key = 2131230957;

  public static int bg_licence = 2131230958;

  public static int bg_live_notice = 2131230960;

  public static int bg_live_shop = 2131230961;

  public static int bg_live_stc = 2131230962;

  public static int bg_lucky = 2131230963;

  public static int bg_mjq = 2131230964;

  public static int bg_normal_yj = 2131230966;

  public static int bg_num_indicator = 2131230967;

  public static int bg_order_fidelity = 2131230968;

  public static int bg_oval = 2131230969;

  public static int bg_over_ae63 = 2131230970;

  public static int bg_pmhshare = 2131230971;

  public static int bg_price = 2131230972;

  public static int bg_qbg = 2131230975;

  public static int bg_r1 = 2131230976;

  public static int bg_r10 = 2131230977;

  public static int bg_r12 = 2131230978;

  public static int bg_r14 = 2131230979;

  public static int bg_r15 = 2131230980;

  public static int bg_r18 = 2131230981;

  public static int bg_r2 = 2131230982;

  public static int bg_r20 = 2131230983;

  public static int bg_r24 = 2131230984;

  public static int bg_r3 = 2131230985;

  public static int bg_r4 = 2131230986;

  public static int bg_r6 = 2131230987;

  public static int bg_r7 = 2131230988;

  public static int bg_r8 = 2131230989;

  public static int bg_r8_top = 2131230990;

  public static int bg_r9 = 2131230991;

  public static int bg_radius_10 = 2131230992;

  public static int bg_radius_10_f7f7f7 = 2131230993;

  public static int bg_radius_15_ccae33 = 2131230994;

  public static int bg_radius_15_dd9674 = 2131230995;

  public static int bg_radius_18_b79b5b = 2131230996;

  public static int bg_radius_2_7e4910_4 = 2131230997;

  public static int bg_radius_2_c51c22 = 2131230998;

  public static int bg_radius_2_ffffff = 2131230999;

  public static int bg_radius_2_ffffff_1 = 2131231000;

  public static int bg_radius_2_ffffff_2 = 2131231001;

  public static int bg_radius_2_ffffff_3 = 2131231002;

  public static int bg_radius_2_ffffff_4 = 2131231003;

  public static int bg_radius_3_1fd8d8d8 = 2131231005;

  public static int bg_radius_3_969696 = 2131231006;

  public static int bg_radius_3_b79b5b = 2131231007;

  public static int bg_radius_3_ffc7c7c7 = 2131231008;

  public static int bg_radius_4_7e4910 = 2131231009;

  public static int bg_radius_4_acacac = 2131231010;

  public static int bg_radius_4_b79b5b = 2131231011;

  public static int bg_radius_4_cccccc = 2131231012;

  public static int bg_radius_4_e7e7e7 = 2131231013;

  public static int bg_radius_4_f7f7f7 = 2131231014;

  public static int bg_radius_4_ffffff = 2131231015;

  public static int bg_radius_7_b4494e = 2131231016;

  public static int bg_radius_8_ffffff = 2131231017;

  public static int bg_repay = 2131231018;

  public static int bg_reprecord = 2131231019;

  public static int bg_round_w4 = 2131231020;

  public static int bg_sec = 2131231022;

  public static int bg_small_circle = 2131231023;

  public static int bg_status = 2131231024;

  public static int bg_tab = 2131231025;

  public static int bg_tail_r4 = 2131231026;

  public static int bg_top_yjb = 2131231027;

  public static int bg_top_yjb3 = 2131231028;

  public static int bg_top_yjb4 = 2131231029;

  public static int bg_topcircle_white = 2131231030;

  public static int bg_user_page = 2131231031;

  public static int bg_vip = 2131231033;

  public static int bg_wx_exp = 2131231034;

  public static int bg_yjb = 2131231035;

  public static int bg_yjb_home = 2131231036;

  public static int bg_zywfx = 2131231037;

  public static int blue_progress = 2131231040;

  public static int bofang = 2131231041;

  public static int border_linkhead = 2131231044;

  public static int bottompopup_dl_ihone = 2131231051;

  public static int bottompopup_dl_wechat = 2131231052;

  public static int bsn_card = 2131231055;

  public static int btm_shadow = 2131231059;

  public static int btn_accent_bs = 2131231060;

  public static int btn_b4494e_4 = 2131231062;

  public static int btn_bg_selector = 2131231065;

  public static int btn_gdt = 2131231071;

  public static int btn_gray_translate = 2131231072;

  public static int btn_hongbao = 2131231073;

  public static int btn_lucky = 2131231074;

  public static int btn_selector = 2131231082;

  public static int btn_selector2 = 2131231083;

  public static int btn_stroke_accent_thin = 2131231084;

  public static int btn_stroke_dark = 2131231085;

  public static int btn_stroke_white = 2131231086;

  public static int btn_stroke_white2 = 2131231087;

  public static int btn_text_selector = 2131231088;

  public static int btn_text_selector2 = 2131231089;

  public static int btn_textcolor_selector = 2131231090;

  public static int btn_yj = 2131231092;

  public static int bubble_left = 2131231093;

  public static int bubble_right = 2131231094;

  public static int bubble_right2 = 2131231095;

  public static int bzbg1 = 2131231096;

  public static int c1 = 2131231097;

  public static int c2 = 2131231098;

  public static int c3 = 2131231099;

  public static int chat_alert = 2131231104;

  public static int chat_apprasal = 2131231105;

  public static int chat_create_order = 2131231106;

  public static int chat_forbid = 2131231107;

  public static int chat_goods = 2131231108;

  public static int chat_goods2 = 2131231109;

  public static int chat_menu = 2131231110;

  public static int chat_order = 2131231111;

  public static int chat_pic = 2131231112;

  public static int circle_for_anim = 2131231120;

  public static int circle_gray = 2131231121;

  public static int circle_red = 2131231122;

  public static int circle_yellow = 2131231124;

  public static int color_yellow_selector_record = 2131231137;

  public static int common_dialog_bg = 2131231138;

  public static int coupon_bg1 = 2131231152;

  public static int coupon_bg10 = 2131231153;

  public static int coupon_bg11 = 2131231154;

  public static int coupon_bg3 = 2131231155;

  public static int coupon_bg4 = 2131231156;

  public static int course_bofang = 2131231157;

  public static int course_yinpin = 2131231158;

  public static int cy_scan = 2131231161;

  public static int dash_line = 2131231164;

  public static int dash_line_ver = 2131231165;

  public static int ddgl_search = 2131231166;

  public static int default_header = 2131231170;

  public static int default_icon = 2131231171;

  public static int default_icon2 = 2131231172;

  public static int default_icon3 = 2131231173;

  public static int delete = 2131231175;

  public static int dep_rule_btm = 2131231177;

  public static int dg_share_discount = 2131231183;

  public static int div_p12 = 2131231185;

  public static int dl_password_icon = 2131231186;

  public static int dl_phone_icon = 2131231187;

  public static int dl_verification_icon = 2131231188;

  public static int dut_cbg = 2131231193;

  public static int dut_sw = 2131231194;

  public static int dutch_bzj = 2131231195;

  public static int dutch_live_buy = 2131231196;

  public static int dutch_live_camera = 2131231197;

  public static int dutch_live_catalog = 2131231198;

  public static int dutch_live_depos = 2131231199;

  public static int dutch_live_link = 2131231200;

  public static int dutch_live_timer = 2131231201;

  public static int e_eage = 2131231202;

  public static int exit_bg = 2131231207;

  public static int exit_bg_new = 2131231208;

  public static int eye_selector = 2131231288;

  public static int free_post = 2131231294;

  public static int gdt_exp_card = 2131231295;

  public static int goods_tag = 2131231297;

  public static int gray_button = 2131231298;

  public static int gray_radius4 = 2131231300;

  public static int half_circle_left = 2131231307;

  public static int half_circle_right = 2131231308;

  public static int hb_open_anim_pic_1 = 2131231309;

  public static int hb_open_anim_pic_2 = 2131231310;

  public static int hb_open_anim_pic_3 = 2131231311;

  public static int hb_open_anim_pic_4 = 2131231312;

  public static int hb_open_anim_pic_5 = 2131231313;

  public static int hb_open_anim_pic_6 = 2131231314;

  public static int head_shadow = 2131231315;

  public static int highest = 2131231316;

  public static int home_banner_holder = 2131231320;

  public static int home_unpaid = 2131231321;

  public static int home_zb_zb = 2131231322;

  public static int ic_act_rule = 2131231323;

  public static int ic_act_square = 2131231324;

  public static int ic_add = 2131231325;

  public static int ic_add1 = 2131231326;

  public static int ic_add2 = 2131231327;

  public static int ic_add6 = 2131231328;

  public static int ic_add_photo = 2131231329;

  public static int ic_add_w = 2131231330;

  public static int ic_addlicense = 2131231331;

  public static int ic_alert = 2131231332;

  public static int ic_alert2 = 2131231333;

  public static int ic_alert3 = 2131231334;

  public static int ic_alert4 = 2131231335;

  public static int ic_alert5 = 2131231336;

  public static int ic_back = 2131231339;

  public static int ic_back_w = 2131231340;

  public static int ic_baike = 2131231341;

  public static int ic_baoyou = 2131231342;

  public static int ic_bid = 2131231343;

  public static int ic_big_fudai = 2131231344;

  public static int ic_big_sad = 2131231345;

  public static int ic_bill = 2131231346;

  public static int ic_book = 2131231347;

  public static int ic_bzkcp = 2131231348;

  public static int ic_caewm = 2131231349;

  public static int ic_cakc = 2131231350;

  public static int ic_calendar = 2131231351;

  public static int ic_camera2 = 2131231353;

  public static int ic_camera3 = 2131231354;

  public static int ic_capture = 2131231355;

  public static int ic_cart = 2131231356;

  public static int ic_cbgcp = 2131231357;

  public static int ic_chat2 = 2131231358;

  public static int ic_chat2g = 2131231359;

  public static int ic_chat3 = 2131231360;

  public static int ic_chat4 = 2131231361;

  public static int ic_chat_box = 2131231362;

  public static int ic_check0 = 2131231364;

  public static int ic_check1 = 2131231365;

  public static int ic_circle = 2131231366;

  public static int ic_ck_anim = 2131231373;

  public static int ic_ck_big = 2131231374;

  public static int ic_click = 2131231376;

  public static int ic_clock = 2131231377;

  public static int ic_clock2 = 2131231378;

  public static int ic_clock3 = 2131231379;

  public static int ic_clocko = 2131231381;

  public static int ic_close2 = 2131231383;

  public static int ic_close3 = 2131231384;

  public static int ic_close4 = 2131231385;

  public static int ic_close5 = 2131231386;

  public static int ic_close9 = 2131231387;

  public static int ic_close_black = 2131231388;

  public static int ic_close_circle = 2131231389;

  public static int ic_closebid = 2131231390;

  public static int ic_closex = 2131231391;

  public static int ic_cloud = 2131231392;

  public static int ic_cmt = 2131231393;

  public static int ic_cmt_w = 2131231394;

  public static int ic_coin = 2131231395;

  public static int ic_collect0 = 2131231396;

  public static int ic_collect1 = 2131231397;

  public static int ic_comp_right = 2131231398;

  public static int ic_counter = 2131231399;

  public static int ic_coupon_tag = 2131231400;

  public static int ic_cs = 2131231401;

  public static int ic_cube1 = 2131231402;

  public static int ic_cube2 = 2131231403;

  public static int ic_day_bg = 2131231406;

  public static int ic_dealing = 2131231407;

  public static int ic_delete = 2131231408;

  public static int ic_delete1 = 2131231409;

  public static int ic_delete4 = 2131231410;

  public static int ic_dfk = 2131231411;

  public static int ic_dissatisfied = 2131231413;

  public static int ic_dissatisfied1 = 2131231414;

  public static int ic_dlive = 2131231415;

  public static int ic_done = 2131231416;

  public static int ic_down = 2131231417;

  public static int ic_dutch_linking = 2131231418;

  public static int ic_dvd = 2131231419;

  public static int ic_dy = 2131231420;

  public static int ic_dy2 = 2131231421;

  public static int ic_dz = 2131231422;

  public static int ic_dzf1 = 2131231423;

  public static int ic_dzf2 = 2131231424;

  public static int ic_edegree = 2131231425;

  public static int ic_edit = 2131231426;

  public static int ic_edit4 = 2131231427;

  public static int ic_edit_ugc = 2131231428;

  public static int ic_egoodat = 2131231429;

  public static int ic_eintro = 2131231430;

  public static int ic_elicence = 2131231431;

  public static int ic_emoji = 2131231432;

  public static int ic_ename = 2131231433;

  public static int ic_epublish = 2131231434;

  public static int ic_errum = 2131231435;

  public static int ic_eva_exp = 2131231436;

  public static int ic_exp_card = 2131231437;

  public static int ic_fail = 2131231438;

  public static int ic_fdown = 2131231439;

  public static int ic_filter = 2131231440;

  public static int ic_fixed_price = 2131231441;

  public static int ic_fo_coupon = 2131231446;

  public static int ic_fshzyx = 2131231447;

  public static int ic_fsx = 2131231448;

  public static int ic_fup = 2131231449;

  public static int ic_fx_cy = 2131231450;

  public static int ic_fx_dd = 2131231451;

  public static int ic_fx_fcsz = 2131231452;

  public static int ic_fx_hb = 2131231453;

  public static int ic_fx_live = 2131231454;

  public static int ic_fx_poster = 2131231455;

  public static int ic_fx_shop_share = 2131231456;

  public static int ic_fx_tl = 2131231457;

  public static int ic_fx_xpfx = 2131231458;

  public static int ic_fx_yjmx = 2131231459;

  public static int ic_fxlc = 2131231460;

  public static int ic_fxpbgl = 2131231461;

  public static int ic_fxssq = 2131231462;

  public static int ic_fxy = 2131231463;

  public static int ic_gallery = 2131231464;

  public static int ic_gc = 2131231465;

  public static int ic_gfire = 2131231466;

  public static int ic_give_gift = 2131231467;

  public static int ic_group1 = 2131231468;

  public static int ic_group2 = 2131231469;

  public static int ic_grule = 2131231470;

  public static int ic_guishi = 2131231471;

  public static int ic_heart0 = 2131231475;

  public static int ic_heart1 = 2131231476;

  public static int ic_hfudai = 2131231477;

  public static int ic_hhr = 2131231478;

  public static int ic_hide = 2131231479;

  public static int ic_history = 2131231480;

  public static int ic_home = 2131231481;

  public static int ic_honor = 2131231482;

  public static int ic_hot = 2131231483;

  public static int ic_hot_rank = 2131231484;

  public static int ic_info_s = 2131231486;

  public static int ic_ink = 2131231487;

  public static int ic_interest_cp = 2131231488;

  public static int ic_issue_appre = 2131231489;

  public static int ic_jian = 2131231490;

  public static int ic_jian2 = 2131231491;

  public static int ic_jpsj = 2131231492;

  public static int ic_jysj = 2131231493;

  public static int ic_kefu3 = 2131231494;

  public static int ic_kyd = 2131231496;

  public static int ic_kyj = 2131231497;

  public static int ic_landscape = 2131231498;

  public static int ic_launcher_small = 2131231500;

  public static int ic_left = 2131231501;

  public static int ic_like0 = 2131231504;

  public static int ic_like1 = 2131231505;

  public static int ic_like_dark = 2131231506;

  public static int ic_like_w = 2131231507;

  public static int ic_linking = 2131231508;

  public static int ic_linkmic = 2131231509;

  public static int ic_linkmic_gray = 2131231510;

  public static int ic_live_coupon = 2131231511;

  public static int ic_live_rec = 2131231512;

  public static int ic_living = 2131231513;

  public static int ic_location = 2131231514;

  public static int ic_log3 = 2131231515;

  public static int ic_logo = 2131231516;

  public static int ic_logo1 = 2131231517;

  public static int ic_logo4 = 2131231518;

  public static int ic_lx = 2131231519;

  public static int ic_mall = 2131231523;

  public static int ic_mall_large = 2131231524;

  public static int ic_member = 2131231525;

  public static int ic_micing = 2131231527;

  public static int ic_mine = 2131231528;

  public static int ic_mine_sel = 2131231529;

  public static int ic_more = 2131231530;

  public static int ic_move = 2131231531;

  public static int ic_msgbg = 2131231532;

  public static int ic_mute = 2131231537;

  public static int ic_mute_off = 2131231538;

  public static int ic_mute_on = 2131231539;

  public static int ic_new_goods = 2131231542;

  public static int ic_notact = 2131231544;

  public static int ic_open_dw = 2131231545;

  public static int ic_openbid = 2131231546;

  public static int ic_payed = 2131231547;

  public static int ic_photo2 = 2131231549;

  public static int ic_pic = 2131231550;

  public static int ic_picture = 2131231551;

  public static int ic_play = 2131231552;

  public static int ic_play_w = 2131231554;

  public static int ic_plus = 2131231557;

  public static int ic_plus2 = 2131231558;

  public static int ic_pmhmp = 2131231559;

  public static int ic_post_ecp = 2131231560;

  public static int ic_post_pur = 2131231561;

  public static int ic_prepare = 2131231562;

  public static int ic_push = 2131231563;

  public static int ic_pxgl = 2131231564;

  public static int ic_qgz = 2131231565;

  public static int ic_qiugou = 2131231566;

  public static int ic_qmark = 2131231567;

  public static int ic_qmark2 = 2131231568;

  public static int ic_qmark3 = 2131231569;

  public static int ic_qmark4 = 2131231570;

  public static int ic_qpz1 = 2131231571;

  public static int ic_qpz2 = 2131231572;

  public static int ic_qrcode = 2131231573;

  public static int ic_quan = 2131231574;

  public static int ic_rank_rule = 2131231575;

  public static int ic_rcyfxd = 2131231576;

  public static int ic_redpack = 2131231577;

  public static int ic_reduce = 2131231578;

  public static int ic_remind = 2131231579;

  public static int ic_report_appr = 2131231581;

  public static int ic_resale = 2131231582;

  public static int ic_resale_sel = 2131231583;

  public static int ic_right = 2131231584;

  public static int ic_right2 = 2131231585;

  public static int ic_right3 = 2131231586;

  public static int ic_right4 = 2131231587;

  public static int ic_right47 = 2131231588;

  public static int ic_right5 = 2131231589;

  public static int ic_right_blue = 2131231590;

  public static int ic_rule = 2131231591;

  public static int ic_sappre = 2131231592;

  public static int ic_satisfied = 2131231593;

  public static int ic_save_coin = 2131231594;

  public static int ic_save_local = 2131231595;

  public static int ic_scan = 2131231596;

  public static int ic_sch2 = 2131231597;

  public static int ic_search = 2131231598;

  public static int ic_search2 = 2131231599;

  public static int ic_search3 = 2131231600;

  public static int ic_search4 = 2131231601;

  public static int ic_select = 2131231603;

  public static int ic_sell = 2131231606;

  public static int ic_sgmall = 2131231607;

  public static int ic_share = 2131231608;

  public static int ic_share2 = 2131231609;

  public static int ic_share_press_tips = 2131231610;

  public static int ic_share_w = 2131231611;

  public static int ic_share_yj = 2131231612;

  public static int ic_shelve = 2131231613;

  public static int ic_shield = 2131231614;

  public static int ic_shop = 2131231615;

  public static int ic_shop2 = 2131231616;

  public static int ic_shop_card = 2131231617;

  public static int ic_shop_l = 2131231618;

  public static int ic_shopl_0 = 2131231619;

  public static int ic_shopl_1 = 2131231620;

  public static int ic_shopl_2 = 2131231621;

  public static int ic_shopl_3 = 2131231622;

  public static int ic_shops_0 = 2131231623;

  public static int ic_shops_1 = 2131231624;

  public static int ic_shops_2 = 2131231625;

  public static int ic_shops_3 = 2131231626;

  public static int ic_shouye = 2131231627;

  public static int ic_shouye_sel = 2131231628;

  public static int ic_show = 2131231629;

  public static int ic_sksj = 2131231630;

  public static int ic_slive = 2131231631;

  public static int ic_sout = 2131231632;

  public static int ic_sshop = 2131231633;

  public static int ic_ssshop = 2131231634;

  public static int ic_star_w = 2131231635;

  public static int ic_suc = 2131231636;

  public static int ic_success = 2131231637;

  public static int ic_sw_camera = 2131231638;

  public static int ic_switch_ori = 2131231639;

  public static int ic_tab_live = 2131231640;

  public static int ic_tab_live_gif = 2131231641;

  public static int ic_tksj = 2131231642;

  public static int ic_top = 2131231643;

  public static int ic_topic = 2131231644;

  public static int ic_topic_gray = 2131231645;

  public static int ic_topic_hot = 2131231646;

  public static int ic_topic_ofc = 2131231647;

  public static int ic_totop = 2131231648;

  public static int ic_triangle = 2131231649;

  public static int ic_triangle2 = 2131231650;

  public static int ic_twgbn = 2131231651;

  public static int ic_unselect = 2131231652;

  public static int ic_up2 = 2131231653;

  public static int ic_update = 2131231654;

  public static int ic_upload = 2131231655;

  public static int ic_upsend = 2131231656;

  public static int ic_vip = 2131231657;

  public static int ic_waiting = 2131231671;

  public static int ic_wdlj = 2131231672;

  public static int ic_weiyue = 2131231673;

  public static int ic_wfxlyg = 2131231674;

  public static int ic_wm = 2131231675;

  public static int ic_wofxlyghdx = 2131231676;

  public static int ic_wuliu_nor = 2131231677;

  public static int ic_wuliu_pre = 2131231678;

  public static int ic_wzyj = 2131231679;

  public static int ic_x_s = 2131231680;

  public static int ic_ycfs = 2131231681;

  public static int ic_yjb_check = 2131231682;

  public static int ic_yjfire = 2131231683;

  public static int ic_yjs = 2131231684;

  public static int ic_yjyk = 2131231685;

  public static int ic_ykj = 2131231686;

  public static int ic_youpin = 2131231687;

  public static int ic_yxzp = 2131231688;

  public static int ic_yycc = 2131231689;

  public static int ic_zgsp = 2131231690;

  public static int ic_zgui = 2131231691;

  public static int ic_zgww = 2131231692;

  public static int ic_zhuanc = 2131231693;

  public static int ic_zjmw = 2131231694;

  public static int ic_zoomin = 2131231695;

  public static int ic_zytz = 2131231696;

  public static int ic_zyzz = 2131231697;

  public static int icon_1 = 2131231699;

  public static int icon_2 = 2131231700;

  public static int icon_3 = 2131231701;

  public static int icon_4 = 2131231702;

  public static int icon_arrow = 2131231705;

  public static int icon_check__norma1 = 2131231707;

  public static int icon_check__normal = 2131231708;

  public static int icon_correct = 2131231709;

  public static int icon_delete = 2131231710;

  public static int icon_jianshang = 2131231714;

  public static int icon_jxzb = 2131231715;

  public static int icon_live_refund = 2131231716;

  public static int icon_locat = 2131231717;

  public static int icon_location = 2131231718;

  public static int icon_location_1 = 2131231719;

  public static int icon_logistics = 2131231720;

  public static int icon_more = 2131231721;

  public static int icon_number = 2131231722;

  public static int icon_paimaihang = 2131231723;

  public static int icon_photo = 2131231724;

  public static int icon_play1 = 2131231725;

  public static int icon_play2 = 2131231726;

  public static int icon_pmhrz = 2131231727;

  public static int icon_protect = 2131231728;

  public static int icon_qyrz = 2131231729;

  public static int icon_reliaz = 2131231730;

  public static int icon_reminder = 2131231731;

  public static int icon_right = 2131231732;

  public static int icon_sale = 2131231733;

  public static int icon_scan = 2131231734;

  public static int icon_search = 2131231735;

  public static int icon_shop = 2131231737;

  public static int icon_title = 2131231741;

  public static int icon_xbj = 2131231748;

  public static int icon_youpin = 2131231749;

  public static int icon_zhuanchang = 2131231750;

  public static int idcard_back = 2131231751;

  public static int idcard_front = 2131231752;

  public static int idcard_self = 2131231753;

  public static int image = 2131231754;

  public static int img_around = 2131231755;

  public static int img_yujian = 2131231756;

  public static int img_yujian2 = 2131231757;

  public static int index_on = 2131231758;

  public static int inset_divh = 2131231761;

  public static int inset_gap = 2131231762;

  public static int jian = 2131231763;

  public static int jiantou_selector3 = 2131231764;

  public static int js_add = 2131231775;

  public static int js_appreciate_bg = 2131231776;

  public static int js_img_delete = 2131231777;

  public static int js_zdzj_wxz = 2131231778;

  public static int js_zdzj_xz = 2131231779;

  public static int jswc_background = 2131231780;

  public static int jswc_left = 2131231781;

  public static int jswc_right = 2131231782;

  public static int label_new = 2131231783;

  public static int label_selector = 2131231784;

  public static int label_text_selector = 2131231785;

  public static int lahei_selector = 2131231786;

  public static int land_r4 = 2131231787;

  public static int land_yellow_r4 = 2131231788;

  public static int level = 2131231792;

  public static int level1 = 2131231793;

  public static int level_line = 2131231794;

  public static int linquan = 2131231796;

  public static int live = 2131231797;

  public static int live_anchor_link = 2131231798;

  public static int live_ancmt = 2131231799;

  public static int live_coupon = 2131231800;

  public static int live_hide_tag = 2131231801;

  public static int live_info = 2131231802;

  public static int live_mic = 2131231803;

  public static int live_mission = 2131231804;

  public static int live_mute = 2131231805;

  public static int live_official = 2131231806;

  public static int live_redpack = 2131231807;

  public static int live_shop = 2131231808;

  public static int live_shop_ancmt = 2131231809;

  public static int live_show_tag = 2131231810;

  public static int live_status = 2131231811;

  public static int liver_nick_name_bg = 2131231812;

  public static int main_btn = 2131231827;

  public static int morex = 2131231838;

  public static int morex2 = 2131231839;

  public static int msg_deal = 2131231840;

  public static int msg_kefu = 2131231841;

  public static int msg_notice = 2131231842;

  public static int msg_official = 2131231843;

  public static int msg_ugc = 2131231844;

  public static int msg_wallet = 2131231845;

  public static int my_bid_record = 2131231883;

  public static int my_bill = 2131231884;

  public static int my_circle = 2131231885;

  public static int my_college = 2131231886;

  public static int my_cooperate = 2131231887;

  public static int my_credit = 2131231888;

  public static int my_jd_default = 2131231889;

  public static int my_jpzh = 2131231890;

  public static int my_kefu = 2131231891;

  public static int my_live = 2131231892;

  public static int my_order1 = 2131231893;

  public static int my_order2 = 2131231894;

  public static int my_order3 = 2131231895;

  public static int my_pxbg = 2131231896;

  public static int my_set = 2131231897;

  public static int my_share = 2131231898;

  public static int my_shop_staff = 2131231899;

  public static int my_sorder1 = 2131231900;

  public static int my_sorder2 = 2131231901;

  public static int my_sorder3 = 2131231902;

  public static int my_sorder4 = 2131231903;

  public static int my_wt = 2131231904;

  public static int navigationbar_back = 2131231906;

  public static int no_address = 2131231907;

  public static int notice_bg = 2131231909;

  public static int orange_progress = 2131231943;

  public static int order_btn_selector = 2131231944;

  public static int order_service_corner_gray = 2131231945;

  public static int order_service_corner_red = 2131231946;

  public static int order_service_gray = 2131231947;

  public static int order_service_red = 2131231948;

  public static int pic_mask2 = 2131231954;

  public static int pic_mask3 = 2131231955;

  public static int pm_delete01 = 2131232040;

  public static int pm_delete02 = 2131232041;

  public static int pm_fx_nodistribution = 2131232042;

  public static int pm_ruledescription1 = 2131232043;

  public static int pm_select01 = 2131232044;

  public static int pm_select02 = 2131232045;

  public static int pm_shareimmediately1 = 2131232046;

  public static int pm_video_tp = 2131232047;

  public static int pmdd_progress_gray1 = 2131232048;

  public static int pmdd_progress_ongoing1 = 2131232049;

  public static int pmhrz_big = 2131232050;

  public static int pmhrz_small = 2131232051;

  public static int pmxq_tab_share = 2131232052;

  public static int pop_close = 2131232053;

  public static int pop_playing = 2131232054;

  public static int popup_delete = 2131232055;

  public static int progress_bg_cut = 2131232058;

  public static int push_notice = 2131232063;

  public static int qiaquan = 2131232064;

  public static int qp_zb_yjs = 2131232065;

  public static int qrfk_delete = 2131232066;

  public static int radio_button = 2131232068;

  public static int radio_button_check = 2131232069;

  public static int radius_popupwindow = 2131232070;

  public static int radius_text_background = 2131232071;

  public static int radius_text_background_2 = 2131232072;

  public static int radius_text_background_3 = 2131232073;

  public static int radius_text_background_selected = 2131232074;

  public static int radius_text_background_unselected = 2131232075;

  public static int rect_gray_green = 2131232079;

  public static int red_progress = 2131232080;

  public static int ripple_white = 2131232083;

  public static int rt_arch_gdt_red = 2131232086;

  public static int scan_cor = 2131232091;

  public static int sec_auc_title = 2131232093;

  public static int sel_arc = 2131232096;

  public static int sel_auc_chat = 2131232097;

  public static int sel_auc_status = 2131232098;

  public static int sel_auction_status = 2131232099;

  public static int sel_babbc = 2131232100;

  public static int sel_bid_switch = 2131232101;

  public static int sel_check = 2131232102;

  public static int sel_check_2 = 2131232103;

  public static int sel_check_arch = 2131232104;

  public static int sel_check_filter = 2131232105;

  public static int sel_check_small = 2131232106;

  public static int sel_checkbox = 2131232107;

  public static int sel_checkbox2 = 2131232108;

  public static int sel_collect = 2131232109;

  public static int sel_collect_white = 2131232110;

  public static int sel_coupon_bg = 2131232111;

  public static int sel_dutch_follow = 2131232112;

  public static int sel_dutch_link = 2131232113;

  public static int sel_eye = 2131232114;

  public static int sel_fish = 2131232115;

  public static int sel_fish1 = 2131232116;

  public static int sel_fish2 = 2131232117;

  public static int sel_like = 2131232118;

  public static int sel_like_dark = 2131232119;

  public static int sel_like_gray = 2131232120;

  public static int sel_like_heart = 2131232121;

  public static int sel_like_white = 2131232122;

  public static int sel_link_mic = 2131232123;

  public static int sel_linkmic = 2131232124;

  public static int sel_live_user_label = 2131232125;

  public static int sel_minus = 2131232126;

  public static int sel_mute = 2131232127;

  public static int sel_plus = 2131232128;

  public static int sel_radio = 2131232129;

  public static int sel_radio_button = 2131232130;

  public static int sel_rep_appr = 2131232131;

  public static int sel_sort_tri = 2131232132;

  public static int sel_stroke_accent_arch = 2131232133;

  public static int sel_stroke_accent_d14 = 2131232134;

  public static int sel_stroke_accent_d4 = 2131232135;

  public static int sel_stroke_accent_gray = 2131232136;

  public static int sel_stroke_w4 = 2131232137;

  public static int select_count_icon_bg = 2131232138;

  public static int select_delete = 2131232139;

  public static int select_delete_new = 2131232140;

  public static int select_kind_bg = 2131232141;

  public static int select_kind_selector = 2131232142;

  public static int select_live_free_font_selector = 2131232143;

  public static int select_stroke_point = 2131232145;

  public static int selector_add_catalog = 2131232146;

  public static int selector_aution_status = 2131232147;

  public static int selector_bg_thumb = 2131232148;

  public static int selector_bg_track = 2131232149;

  public static int selector_choose_category_status = 2131232150;

  public static int selector_choose_duandai = 2131232151;

  public static int selector_filtrate = 2131232152;

  public static int selector_jsjd_bg = 2131232154;

  public static int selector_like = 2131232155;

  public static int selector_live_bid_text = 2131232156;

  public static int selector_live_free_bg = 2131232157;

  public static int selector_old_res = 2131232158;

  public static int selector_text_bg_1 = 2131232160;

  public static int selector_time_select_bg = 2131232161;

  public static int selector_xiayibu = 2131232164;

  public static int sell_book = 2131232165;

  public static int shadow_o = 2131232166;

  public static int shadow_top = 2131232167;

  public static int shape_90511c_bg_radius25 = 2131232194;

  public static int shape_audio_yellow_radis = 2131232195;

  public static int shape_audio_yellow_radis2 = 2131232196;

  public static int shape_aution_status = 2131232197;

  public static int shape_aution_status2 = 2131232198;

  public static int shape_b79b5b_bg_radius12 = 2131232199;

  public static int shape_b79b5b_button_radius1 = 2131232200;

  public static int shape_b79b5b_button_radius3 = 2131232201;

  public static int shape_b79b5b_button_radius4 = 2131232202;

  public static int shape_bid_price_bg = 2131232203;

  public static int shape_c7c7c7_stork_radius3 = 2131232205;

  public static int shape_ccae63_bg_radius3 = 2131232206;

  public static int shape_ccbb94_2 = 2131232207;

  public static int shape_choose_category_default_bg = 2131232208;

  public static int shape_circle_step2 = 2131232209;

  public static int shape_color_level_buyer = 2131232212;

  public static int shape_color_level_buyer2 = 2131232213;

  public static int shape_color_level_seller = 2131232214;

  public static int shape_coupon_bg = 2131232215;

  public static int shape_coupon_bg2 = 2131232216;

  public static int shape_d9d9d9_radius_bg = 2131232217;

  public static int shape_dash_line_rectangle = 2131232218;

  public static int shape_e1c695_button_radius3 = 2131232220;

  public static int shape_e1c695_text_radius3 = 2131232221;

  public static int shape_ebebeb_button_radius3 = 2131232222;

  public static int shape_f7f7f7_bg_radius3 = 2131232223;

  public static int shape_fans_concerns_flag = 2131232224;

  public static int shape_fff7f7f7_bg_radius5 = 2131232225;

  public static int shape_fff_bg_radius12 = 2131232226;

  public static int shape_gradient_red = 2131232227;

  public static int shape_gray_radius6 = 2131232228;

  public static int shape_halfblack = 2131232229;

  public static int shape_knowledge_rectangle_black_alpha20 = 2131232230;

  public static int shape_live_bzj_bg = 2131232231;

  public static int shape_live_follow_concerns_flag = 2131232232;

  public static int shape_live_follow_concerns_flag_ga = 2131232233;

  public static int shape_normal_b79b5b_button_radius3 = 2131232234;

  public static int shape_oval_cccccc = 2131232235;

  public static int shape_rect_90511c = 2131232242;

  public static int shape_rect_ae3431_radius3 = 2131232243;

  public static int shape_rect_b79b5b_s = 2131232244;

  public static int shape_rect_c47854 = 2131232245;

  public static int shape_rect_edit_bg_s = 2131232246;

  public static int shape_rect_f8f5ee_s = 2131232247;

  public static int shape_rect_f9f9f9_4 = 2131232248;

  public static int shape_rect_fengse_s2 = 2131232249;

  public static int shape_rect_ff191919_s = 2131232250;

  public static int shape_rect_gray_bg_s = 2131232251;

  public static int shape_rect_gray_bg_s_4 = 2131232252;

  public static int shape_rect_gray_button = 2131232253;

  public static int shape_rect_gray_s = 2131232254;

  public static int shape_rect_gray_s_1_1 = 2131232255;

  public static int shape_rect_gray_s_2 = 2131232256;

  public static int shape_rect_gray_s_5 = 2131232257;

  public static int shape_rect_gray_s_51 = 2131232258;

  public static int shape_rect_gray_s_52 = 2131232259;

  public static int shape_rect_gray_s_7 = 2131232260;

  public static int shape_rect_gray_s_8 = 2131232261;

  public static int shape_rect_gray_s_9 = 2131232262;

  public static int shape_rect_gray_s_login = 2131232263;

  public static int shape_rect_gray_s_r = 2131232264;

  public static int shape_rect_gray_top = 2131232265;

  public static int shape_rect_red_s_l = 2131232267;

  public static int shape_rect_white_bottom = 2131232268;

  public static int shape_rect_white_circle = 2131232269;

  public static int shape_rect_white_s = 2131232270;

  public static int shape_rect_white_s_0 = 2131232271;

  public static int shape_rect_white_s_00 = 2131232272;

  public static int shape_rect_white_s_2 = 2131232273;

  public static int shape_rect_white_s_3 = 2131232274;

  public static int shape_rect_white_top = 2131232275;

  public static int shape_rect_yellow_2 = 2131232276;

  public static int shape_rect_yellow_4 = 2131232277;

  public static int shape_rect_yellow_k = 2131232278;

  public static int shape_rect_yellow_k_10 = 2131232279;

  public static int shape_rect_yellow_k_3 = 2131232280;

  public static int shape_rect_yellow_k_7 = 2131232281;

  public static int shape_rect_yellow_k_8 = 2131232282;

  public static int shape_rect_yellow_s = 2131232283;

  public static int shape_rect_yellow_s1 = 2131232284;

  public static int shape_rect_yellow_s2 = 2131232285;

  public static int shape_rect_yellow_s22 = 2131232286;

  public static int shape_rect_yellow_s222 = 2131232287;

  public static int shape_rect_yellow_s_17 = 2131232288;

  public static int shape_rect_yellow_s_9 = 2131232289;

  public static int shape_rect_yellow_s_l = 2131232290;

  public static int shape_rect_yellow_ss = 2131232291;

  public static int shape_rect_yellow_swjd_icon = 2131232292;

  public static int shape_rect_yellow_xbj = 2131232293;

  public static int shape_rect_yuzhan_yellow_s = 2131232294;

  public static int shape_rectangle_b79b5b = 2131232295;

  public static int shape_rectangle_black_alpha20 = 2131232296;

  public static int shape_rectangle_c37855_stroke = 2131232297;

  public static int shape_rectangle_c7a963 = 2131232298;

  public static int shape_rectangle_d4c39d = 2131232299;

  public static int shape_rectangle_ffddcfb1 = 2131232300;

  public static int shape_rectangle_gray = 2131232301;

  public static int shape_rectangle_gray2 = 2131232302;

  public static int shape_rectangle_white_radius10 = 2131232303;

  public static int shape_rectangle_white_radius16_top_lr = 2131232304;

  public static int shape_rectangle_white_radius5 = 2131232305;

  public static int shape_rectangle_white_radius5_bottom_lr = 2131232306;

  public static int shape_rectangle_white_radius5_top_lr = 2131232307;

  public static int shape_rectangle_white_stroke = 2131232309;

  public static int shape_rectangle_yellow_3 = 2131232310;

  public static int shape_rectangle_yellow_alpha20 = 2131232311;

  public static int shape_round_gray_s = 2131232320;

  public static int shape_round_gray_s_4 = 2131232322;

  public static int shape_round_gray_s_l_1 = 2131232323;

  public static int shape_round_gray_s_l_1_4 = 2131232324;

  public static int shape_round_gray_s_l_2 = 2131232325;

  public static int shape_round_gray_s_r_2 = 2131232326;

  public static int shape_round_gray_s_r_2_4 = 2131232327;

  public static int shape_round_rect_blue_1 = 2131232328;

  public static int shape_round_rect_blue_2 = 2131232329;

  public static int shape_round_rect_white = 2131232330;

  public static int shape_round_rect_white2 = 2131232331;

  public static int shape_round_rect_white_t = 2131232332;

  public static int shape_round_red_s_4 = 2131232334;

  public static int shape_round_red_s_l_3_4 = 2131232335;

  public static int shape_round_red_s_r_1 = 2131232336;

  public static int shape_round_red_s_r_1_4 = 2131232337;

  public static int shape_round_yellow_s = 2131232338;

  public static int shape_round_yellow_s_1 = 2131232340;

  public static int shape_round_yellow_s_12_4 = 2131232341;

  public static int shape_round_yellow_s_1_4 = 2131232342;

  public static int shape_round_yellow_s_2 = 2131232343;

  public static int shape_round_yellow_s_3 = 2131232344;

  public static int shape_round_yellow_s_4 = 2131232345;

  public static int shape_round_yellow_s_l = 2131232346;

  public static int shape_select_authenticate = 2131232347;

  public static int shape_select_kind_bg = 2131232348;

  public static int shape_square_item_bg = 2131232349;

  public static int shape_stroke_b79b5b_radis = 2131232350;

  public static int shape_stroke_b79b5b_radis1 = 2131232351;

  public static int shape_stroke_b79b5b_radis3 = 2131232352;

  public static int shape_stroke_cccccc_radis = 2131232353;

  public static int shape_stroke_cccccc_radis4 = 2131232354;

  public static int shape_stroke_f3f3f3_radis = 2131232355;

  public static int shape_stroke_gray_two_radis = 2131232356;

  public static int shape_stroke_white = 2131232357;

  public static int shape_tab3_detail_connect_expert_bg = 2131232358;

  public static int shape_tab3_detail_connect_expert_bg2 = 2131232359;

  public static int shape_tab3_detail_connect_expert_offline_bg = 2131232360;

  public static int shape_tab3_video_detail_bg = 2131232361;

  public static int shape_thumb = 2131232362;

  public static int shape_white_top_radius10 = 2131232367;

  public static int shape_white_top_radius18 = 2131232368;

  public static int shape_white_top_radius8 = 2131232369;

  public static int shape_witer_radius5 = 2131232370;

  public static int shape_yz_live_gradient_bg = 2131232378;

  public static int share_discount = 2131232379;

  public static int share_friendscircle = 2131232380;

  public static int share_wechat = 2131232381;

  public static int shiming = 2131232382;

  public static int shop_notice = 2131232383;

  public static int shop_rank = 2131232384;

  public static int shop_rank1 = 2131232385;

  public static int shop_rank2 = 2131232386;

  public static int shop_rank3 = 2131232387;

  public static int shwy = 2131232388;

  public static int skip_bg = 2131232390;

  public static int smg_bg1 = 2131232391;

  public static int smrz_big = 2131232392;

  public static int smrz_upload01 = 2131232393;

  public static int smrz_upload02 = 2131232394;

  public static int splash = 2131232395;

  public static int sqpm_delete = 2131232396;

  public static int sqpm_popup_background = 2131232397;

  public static int sqth_add_tp = 2131232398;

  public static int stroke_r14 = 2131232400;

  public static int stroke_r2 = 2131232401;

  public static int stroke_r4 = 2131232402;

  public static int stroke_r6 = 2131232403;

  public static int stroke_thin_r4 = 2131232404;

  public static int sw_thumb_0 = 2131232410;

  public static int sw_thumb_1 = 2131232411;

  public static int sw_track_0 = 2131232412;

  public static int sw_track_1 = 2131232413;

  public static int swipe_l = 2131232414;

  public static int swipe_r = 2131232416;

  public static int swjs = 2131232417;

  public static int t_crown = 2131232418;

  public static int t_diamond = 2131232419;

  public static int t_gold = 2131232420;

  public static int tab_indicator = 2131232421;

  public static int tab_indicator_coupon = 2131232422;

  public static int tab_indicator_search = 2131232423;

  public static int tab_line = 2131232424;

  public static int tabbar = 2131232425;

  public static int tag_real_entity = 2131232426;

  public static int tb_yjb = 2131232427;

  public static int testexp = 2131232430;

  public static int text_selector = 2131232435;

  public static int text_selector2 = 2131232436;

  public static int time_sort_selecter = 2131232438;

  public static int timg = 2131232439;

  public static int title_dutch = 2131232440;

  public static int tri_up_and_down_gray = 2131232445;

  public static int tri_up_bri = 2131232446;

  public static int tri_up_down = 2131232447;

  public static int tria_down = 2131232448;

  public static int tv_bg_gray_selector = 2131232461;

  public static int tv_bottom = 2131232462;

  public static int tv_gou_img_selector = 2131232463;

  public static int tv_gou_img_selector2 = 2131232464;

  public static int tv_gou_img_selector3 = 2131232465;

  public static int tv_gou_img_selector4 = 2131232466;

  public static int tv_gou_img_selector5 = 2131232467;

  public static int tv_gou_img_selector_login = 2131232468;

  public static int tv_gray_selector = 2131232469;

  public static int tv_gray_selector2_4 = 2131232470;

  public static int tv_gray_selector_chujia = 2131232471;

  public static int tv_red_selector = 2131232472;

  public static int tv_red_selector_4 = 2131232473;

  public static int tv_selector = 2131232474;

  public static int tv_selector2 = 2131232475;

  public static int tv_selector_c47854 = 2131232476;

  public static int tv_white_selector = 2131232477;

  public static int tv_wjmm_wc_selector = 2131232478;

  public static int tv_xbj_yellow_selector = 2131232479;

  public static int tv_yellow_selector = 2131232480;

  public static int tv_yellow_selector10 = 2131232481;

  public static int tv_yellow_selector12 = 2131232482;

  public static int tv_yellow_selector2 = 2131232483;

  public static int tv_yellow_selector22 = 2131232484;

  public static int tv_yellow_selector222 = 2131232485;

  public static int tv_yellow_selector2221 = 2131232486;

  public static int tv_yellow_selector55 = 2131232487;

  public static int tv_yellow_selector6 = 2131232488;

  public static int tv_yellow_selector7 = 2131232489;

  public static int tv_yellow_selector_login = 2131232491;

  public static int update_bg_icon = 2131232523;

  public static int user_logo = 2131232525;

  public static int view_bar_progress_thumb = 2131232538;

  public static int vip_hangjia = 2131232539;

  public static int vip_pt = 2131232540;

  public static int water_mark = 2131232544;

  public static int wd_jr_icon = 2131232545;

  public static int white_light_gray = 2131232549;

  public static int white_top_radius14 = 2131232551;

  public static int xzzj_syjf_xz = 2131232553;

  public static int yellow_progress = 2131232554;

  public static int yjb1 = 2131232555;

  public static int yjb2 = 2131232556;

  public static int yjb3 = 2131232557;

  public static int yjb4 = 2131232558;

  public static int youpin = 2131232560;

  public static int ypjp_time_bg = 2131232561;

  public static int yxyp = 2131232562;

  public static int yyzz2 = 2131232563;

  public static int zhuanmai = 2131232565;

  private drawable() {
  }
}
/**
 * Holds the integer IDs of this app's mipmap images, one field per image. Each value follows the
 * Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte 0x10 (the same for every
 * field here), and a 16-bit entry index. For example, 0x7f10001a splits into package 0x7f, type
 * 0x10 and entry 0x001a = 26.
 */
public static final class mipmap {

    /**
     * These fields are static but not final. The compiler cannot inline them, and they are not
     * constant expressions, so they cannot be used as switch case labels; compare them with
     * if/else instead. Any code can also reassign one, and every later lookup through that field
     * then gets the new ID.
     */
    public static int a = 0x7f100000;
    public static int abort = 0x7f100001;
    public static int account_wallet_bg = 0x7f100002;
    public static int account_wallet_xbj_question = 0x7f100003;
    public static int add = 0x7f100004;
    public static int alipay01 = 0x7f100005;
    public static int apply_done = 0x7f100006;
    public static int arrow_right_gray = 0x7f100007;
    public static int asc_time = 0x7f100008;
    public static int auction_info = 0x7f100009;
    public static int audio_list = 0x7f10000a;
    public static int audio_list_lock = 0x7f10000b;
    public static int audio_list_play = 0x7f10000c;
    public static int audio_list_play_gray = 0x7f10000d;
    public static int audio_next = 0x7f10000e;
    public static int audio_next_gray = 0x7f10000f;
    public static int audio_play = 0x7f100010;
    public static int audio_play_gray = 0x7f100011;
    public static int audio_stop = 0x7f100012;
    public static int audio_text_empty = 0x7f100013;
    public static int audio_up = 0x7f100014;
    public static int audio_up_gray = 0x7f100015;
    public static int audition = 0x7f100016;
    public static int authenciate_detail_hint = 0x7f100017;
    public static int back_arrow = 0x7f100018;
    /**
     * Entry numbers are not contiguous. This one is 0x001a = 26, while the field above ends at
     * 0x0018 = 24. Never derive a neighbouring image's ID by adding an offset to another field;
     * always reference the field by name.
     */
    public static int  back_right_icon= 0x7f10001a;
    public static int bao = 0x7f10001b;
    public static int bg_also_nothing = 0x7f10001c;
    public static int bg_determine = 0x7f10001d;
    public static int bg_hongbao_not_ready = 0x7f10001e;
    public static int bg_nothing = 0x7f10001f;
    public static int bg_rounded_rectangle = 0x7f100020;
    public static int bg_time_already_open_hongbao = 0x7f100021;
    public static int bg_type_return = 0x7f100022;
    public static int bg_type_time_out = 0x7f100023;
    public static int bid_price_bg = 0x7f100024;
    public static int bzbg2 = 0x7f100025;
    public static int car_icon = 0x7f100026;
    public static int close = 0x7f100027;
    public static int close_444444 = 0x7f100028;
    public static int close_another = 0x7f100029;
    public static int close_white = 0x7f10002a;
    public static int copy_link = 0x7f10002b;
    public static int coupon_open = 0x7f10002c;
    public static int coupon_platform = 0x7f10002d;
    public static int coupon_seller = 0x7f10002e;
    public static int coupon_ygq_watermark = 0x7f10002f;
    public static int coupon_ysy_watermark = 0x7f100030;
    public static int course_video = 0x7f100031;
    public static int cppsz_jp = 0x7f100032;
    public static int curriculum_player = 0x7f100033;
    public static int curriculum_playing = 0x7f100034;
    public static int czts = 0x7f100035;
    public static int ddxq_jdxq_background_01 = 0x7f100037;
    public static int ddxq_jdxq_background_02 = 0x7f100038;
    public static int ddxq_ptbz_close = 0x7f100039;
    public static int ddxq_ptbz_open = 0x7f10003a;
    public static int ddzf_alipay = 0x7f10003b;
    public static int ddzf_coupons_delete = 0x7f10003c;
    public static int ddzf_jr02 = 0x7f10003d;
    public static int ddzf_jr_icon = 0x7f10003e;
    public static int ddzf_money = 0x7f10003f;
    public static int ddzf_wechat = 0x7f100040;
    public static int ddzf_wxz = 0x7f100041;
    public static int ddzf_xz = 0x7f100042;
    public static int default_avatar = 0x7f100043;
    public static int delete = 0x7f100044;
    public static int delete_rubish = 0x7f100045;
    public static int desc_time = 0x7f100046;
    public static int dfk_classification_delete_2 = 0x7f100047;
    public static int dizhi = 0x7f100048;
    public static int dotted = 0x7f100049;
    public static int dotted_line = 0x7f10004a;
    public static int edit_pen = 0x7f10004c;
    public static int enter_s_icon = 0x7f10004d;
    public static int explain_dialog_close = 0x7f10004e;
    public static int explain_top = 0x7f10004f;
    public static int friend_pay = 0x7f100050;
    public static int go_end = 0x7f100051;
    public static int grade_lv = 0x7f100052;
    public static int grade_v = 0x7f100053;
    public static int guanbi = 0x7f100054;
    public static int gwd_icon = 0x7f100056;
    public static int home_cbgmore_icon = 0x7f100057;
    public static int home_publish = 0x7f100058;
    public static int home_search = 0x7f100059;
    public static int home_yp_watermark = 0x7f10005a;
    public static int home_zb_mask = 0x7f10005b;
    public static int home_zb_yz = 0x7f10005c;
    public static int hongbao_pre = 0x7f10005d;
    public static int hongbap_open = 0x7f10005e;
    public static int ic_banner_error = 0x7f10005f;
    public static int ic_banner_point = 0x7f100060;
    public static int ic_banner_point_press = 0x7f100061;
    public static int ic_fans_concerns_add = 0x7f100062;
    public static int ic_fans_concerns_mutual = 0x7f100063;
    public static int ic_give_thumbs_up = 0x7f100064;
    public static int ic_give_thumbs_up_selected = 0x7f100065;
    public static int ic_info_s = 0x7f100066;
    public static int ic_launcher = 0x7f100067;
    public static int ic_launcher_round = 0x7f100068;
    public static int ic_order_detail_logistics = 0x7f100069;
    public static int ic_order_detail_status_authentication_introduce = 0x7f10006a;
    public static int ic_order_detail_status_authentication_report = 0x7f10006b;
    public static int ic_order_detail_status_check_introduce = 0x7f10006c;
    public static int icon_audio_img = 0x7f10006d;
    public static int icon_expert_detail_back_black = 0x7f10006f;
    public static int icon_jpjl_msg = 0x7f100070;
    public static int icon_jpjl_value = 0x7f100071;
    public static int icon_number_del = 0x7f100072;
    public static int icon_start = 0x7f100076;
    public static int icon_up_to_three = 0x7f100078;
    public static int icon_video_img = 0x7f100079;
    public static int img_default_four_three = 0x7f10007a;
    public static int img_default_three_four = 0x7f10007b;
    public static int img_to_next = 0x7f10007c;
    public static int jd_floating_button = 0x7f10007d;
    public static int jd_jdls = 0x7f10007e;
    public static int jpzh_recharge_add = 0x7f10007f;
    public static int jpzh_recharge_reduce = 0x7f100080;
    public static int jpzh_tips = 0x7f100081;
    public static int js_successful_jp = 0x7f100082;
    public static int js_xzcp_01 = 0x7f100083;
    public static int js_xzcp_02 = 0x7f100084;
    public static int jsjd = 0x7f100085;
    public static int left_back_white = 0x7f100086;
    public static int less = 0x7f100087;
    public static int lijikaibo = 0x7f100088;
    public static int like = 0x7f100089;
    public static int line_xu = 0x7f10008a;
    public static int live_add = 0x7f10008b;
    public static int live_list_item_title_shadown = 0x7f10008c;
    public static int live_popup = 0x7f10008d;
    public static int live_pre = 0x7f10008e;
    public static int login_display = 0x7f10008f;
    public static int login_hide = 0x7f100090;
    public static int login_logo = 0x7f100091;
    public static int login_logo1 = 0x7f100092;
    public static int login_logo2 = 0x7f100093;
    public static int logistics01 = 0x7f100094;
    public static int logistics02 = 0x7f100095;
    public static int mjxx_question = 0x7f100096;
    public static int modify_button = 0x7f100097;
    public static int more_op = 0x7f100098;
    public static int morex = 0x7f100099;
    public static int name_authentication_jp = 0x7f10009a;
    public static int news_system_black = 0x7f10009b;
    public static int no_bank_card = 0x7f10009c;
    public static int no_data = 0x7f10009e;
    public static int no_pre_to_open = 0x7f10009f;
    public static int not_authentication = 0x7f1000a0;
    public static int official01 = 0x7f1000a1;
    public static int official02 = 0x7f1000a2;
    public static int paizhao = 0x7f1000a3;
    public static int paizhao_jixu = 0x7f1000a4;
    public static int payment_agree = 0x7f1000a5;
    public static int payment_alipay = 0x7f1000a6;
    public static int payment_balance = 0x7f1000a7;
    public static int payment_choice = 0x7f1000a8;
    public static int payment_jr = 0x7f1000a9;
    public static int payment_must = 0x7f1000aa;
    public static int payment_no_choice = 0x7f1000ab;
    public static int payment_rmb = 0x7f1000ac;
    public static int payment_transfer = 0x7f1000ad;
    public static int payment_upload_pictures = 0x7f1000ae;
    public static int payment_wechat = 0x7f1000af;
    public static int payment_yhq_bky_watermark = 0x7f1000b0;
    public static int payment_yhq_choice = 0x7f1000b1;
    public static int physical_commodity = 0x7f1000b2;
    public static int pic_add = 0x7f1000b3;
    public static int pic_authenticate = 0x7f1000b4;
    public static int pjbg_icon = 0x7f1000b9;
    public static int pm_tip = 0x7f1000ba;
    public static int pmdd_ptbz_tag = 0x7f1000bb;
    public static int pmxq_dd = 0x7f1000bc;
    public static int pmxq_gg = 0x7f1000bd;
    public static int pmxq_ms = 0x7f1000be;
    public static int pmxq_px = 0x7f1000bf;
    public static int pmxq_swjd = 0x7f1000c0;
    public static int pop_black_close = 0x7f1000c1;
    public static int pop_up_bg = 0x7f1000c2;
    public static int pptl_add = 0x7f1000c3;
    public static int ppxq_guarantee = 0x7f1000c4;
    public static int ptbz_close = 0x7f1000c5;
    public static int ptbz_icon = 0x7f1000c6;
    public static int ptbz_open = 0x7f1000c7;
    public static int qp_down = 0x7f1000c8;
    public static int qp_price_delete = 0x7f1000c9;
    public static int qp_up = 0x7f1000ca;
    public static int qp_z_h_bg = 0x7f1000cb;
    public static int qp_zb_logo = 0x7f1000cc;
    public static int qp_zb_right = 0x7f1000cd;
    public static int radio_isselect = 0x7f1000cf;
    public static int radio_not_select = 0x7f1000d0;
    public static int real_name_success = 0x7f1000d1;
    public static int recharge_success_jp = 0x7f1000d2;
    public static int red_fx_icon = 0x7f1000d3;
    public static int redpacket = 0x7f1000d4;
    public static int remittance_success = 0x7f1000d5;
    public static int ren = 0x7f1000d6;
    public static int renqi = 0x7f1000d7;
    public static int report_tip = 0x7f1000d8;
    public static int right_arrow = 0x7f1000d9;
    public static int right_cccccc = 0x7f1000da;
    public static int saoyisao = 0x7f1000db;
    public static int scanning = 0x7f1000dc;
    public static int search_delete = 0x7f1000dd;
    public static int select_kind_bg = 0x7f1000de;
    public static int seller_icon = 0x7f1000df;
    /**
     * The index jumps here from 0x00df (223) to 0x00f6 (246). A gap does not make those numbers
     * free for reuse: the values have to match the resource table the app was packaged with.
     */
    public static int shdz_default = 0x7f1000f6;
    public static int shiping = 0x7f1000f7;
    public static int shop_img_chat = 0x7f1000f8;
    public static int shop_img_download = 0x7f1000f9;
    public static int shop_img_pyq = 0x7f1000fa;
    public static int shop_share_img = 0x7f1000fb;
    public static int shth_play = 0x7f1000fc;
    public static int slogn = 0x7f1000fd;
    public static int smrz_01 = 0x7f1000fe;
    public static int smrz_02 = 0x7f1000ff;
    public static int smrz_03 = 0x7f100100;
    public static int smrz_04 = 0x7f100101;
    public static int smrz_upload01 = 0x7f100102;
    public static int smrz_upload02 = 0x7f100103;
    public static int soundicon = 0x7f100104;
    public static int sqjd_wc = 0x7f100105;
    public static int sqpm_add_tp_1 = 0x7f100106;
    public static int sqpm_delete = 0x7f100107;
    public static int sqpm_picture = 0x7f100108;
    public static int sqpm_video_icon = 0x7f100109;
    public static int submitted = 0x7f10010a;
    public static int successful_payment_jp = 0x7f10010b;
    public static int successful_remittance = 0x7f10010c;
    public static int sy_rqpp_youpin = 0x7f10010d;
    public static int sy_yzz = 0x7f10010e;
    public static int sy_zbz = 0x7f10010f;
    public static int time_over_coupon = 0x7f100110;
    public static int tishi = 0x7f100111;
    public static int title_authentication_cancelled = 0x7f100112;
    public static int to_auction = 0x7f100113;
    public static int to_auction_first = 0x7f100114;
    public static int to_auction_second = 0x7f100115;
    public static int to_auction_third = 0x7f100116;
    public static int to_pay = 0x7f100117;
    public static int to_superiorproducts = 0x7f100118;
    public static int trigle_up = 0x7f100119;
    public static int tzpt_red = 0x7f10011a;
    public static int unlike = 0x7f10011b;
    public static int useable_gray = 0x7f10011c;
    public static int used_coupon_bg = 0x7f10011d;
    public static int video__connect = 0x7f10011e;
    public static int web_share = 0x7f10011f;
    public static int withdraw_alipay = 0x7f100120;
    public static int withdraw_bank_card = 0x7f100121;
    public static int withdraw_recommend = 0x7f100122;
    public static int withdraw_wechat = 0x7f100123;
    public static int withdraw_yd = 0x7f100124;
    public static int wx_applet_income_appricate = 0x7f100125;
    public static int wx_applet_income_pay_success = 0x7f100126;
    public static int wx_login = 0x7f100127;
    public static int xgxq_sp_background = 0x7f100128;
    public static int xiaoguanbi = 0x7f100129;
    public static int yhq_dotted_line = 0x7f10012a;
    public static int yhq_dotted_line02 = 0x7f10012b;
    public static int yp_pmz_bg = 0x7f10012c;
    public static int yp_slogan= 0x7f10012d;
    public static int yp_yzz_bg = 0x7f10012e;
    public static int yyxx_vip = 0x7f10012f;
    public static int zb_cj_bg = 0x7f100131;
    public static int zb_floating_button = 0x7f100132;
    public static int zb_jsg = 0x7f100133;
    public static int zb_lh_grey = 0x7f100134;
    public static int zb_lh_red = 0x7f100135;
    public static int zb_no = 0x7f100136;
    public static int zb_share = 0x7f100137;
    public static int zb_smiling_face = 0x7f100138;
    public static int zb_yjs = 0x7f100139;
    public static int zb_zbz = 0x7f10013a;
    public static int zhanwei3 = 0x7f10013b;
    public static int zhi = 0x7f10013c;
    public static int zhifubao = 0x7f10013d;
    public static int zhuajnjia = 0x7f10013e;
    public static int zhzx_txyhk_delete = 0x7f10013f;
    public static int zjdz = 0x7f100140;
    public static int zjlb_jian_watermark = 0x7f100141;
    public static int zjlb_rq_watermark = 0x7f100142;
    public static int zjxq_black_set = 0x7f100143;
    /**
     * Any value that disagrees with the packaged resource table makes a lookup such as
     * Resources.getDrawable return a different image or throw Resources.NotFoundException. Keep
     * the 0x7f package byte and the 0x10 type byte unchanged.
     */
    public static int zjxq_black_share = 0x7f100144;

    /**
     * The private constructor, together with the final class, means this type is never
     * instantiated or subclassed; it only groups the static ID fields.
     */
    private mipmap() {}
}
/**
 * Holds Android style resource ids as static ints. The fields are not final, so they are not
 * compile-time constants: callers read the current value at run time rather than copying the
 * number into their own code, and no field can serve as a switch case label.
 */
public static final class style {
  /**
   * Each value has to equal the id the packaged resources give this style; a changed number makes
   * setTheme, dialog and animation lookups resolve to another style or to none.
   */
  public static int AccentRadioButton = 2132017152;
  
  public static int ActionSheetDialogAnimation = 2132017153;
  
  public static int ActionSheetDialogStyle = 2132017154;
  
  public static int AlertDialogStyle = 2132017158;
  
  public static int AppBaseTheme = 2132017170;
  
  public static int AppTheme = 2132017173;
  
  public static int AppThemeStart = 2132017174;
  
  public static int AppThemeTra = 2132017175;
  
  public static int Animation_HalfBottomSlide = 2132017164;
  
  public static int Animation_RightSlide = 2132017168;
  
  public static int ApplyAuctionEdit = 2132017176;
  
  public static int ApplyAuctionRow = 2132017177;
  
  public static int ApplyAuctionText = 2132017178;
  
  public static int BottomDialogAnimation = 2132017455;
  
  public static int BottomFrame = 2132017456;
  
  public static int CardRow = 2132017457;
  
  public static int ChatAvatar = 2132017461;
  
  public static int ChatErrorStatus = 2132017462;
  
  public static int ChatRow = 2132017463;
  
  public static int ChatRowProgress = 2132017464;
  
  public static int CloseButton = 2132017470;
  
  public static int CloseButton_Circle = 2132017471;
  
  public static int CloseButton_Dialog = 2132017472;
  
  public static int CompatDialog = 2132017473;
  
  public static int CompatDialog_BottomUp = 2132017474;
  
  public static int CompatDialog_BottomUpEditable = 2132017475;
  
  public static int CompatDialog_BottomUpPan = 2132017476;
  
  public static int CompatDialog_Editable = 2132017477;
  
  public static int CompatDialog_FreeBid = 2132017478;
  
  public static int CompatDialog_FullRightSlide = 2132017479;
  
  public static int CompatDialog_Fullscreen = 2132017480;
  
  public static int CompatDialog_LiveCtg = 2132017481;
  
  public static int CompatDialog_Overlay = 2132017482;
  
  public static int CompatTheme = 2132017483;
  
  public static int CompatTheme_Appbar = 2132017484;
  
  public static int CompatTheme_Dark = 2132017485;
  
  public static int CompatTheme_Gray = 2132017486;
  
  public static int CustomFragmentDialog = 2132017488;
  
  public static int CustomFragmentDialog2 = 2132017489;
  
  public static int CustomPopWindowStyle = 2132017490;
  
  public static int DialogTextMenu = 2132017491;
  
  public static int Divider = 2132017492;
  
  public static int DropDownListStyle = 2132017493;
  
  public static int EditTextAppearance = 2132017494;
  
  public static int FilterRadioButton = 2132017527;
  
  public static int FollowButton = 2132017528;
  
  public static int FollowCoupon = 2132017529;
  
  public static int FxBadge = 2132017530;
  
  public static int GrayNormalTextAppearance_s12 = 2132017531;
  
  public static int LabelLayoutDefault = 2132017538;
  
  public static int LicenceFrame = 2132017539;
  
  public static int LicenceImage = 2132017540;
  
  public static int LicenceText = 2132017541;
  
  public static int LinearWrapper = 2132017542;
  
  public static int LinearWrapper2 = 2132017543;
  
  public static int LinkMicFrame = 2132017544;
  
  public static int MactionStyle = 2132017546;
  
  public static int MactionTheme = 2132017547;
  
  public static int MactivityAnim = 2132017548;
  
  public static int MainTheme = 2132017549;
  
  public static int MarrowStyle = 2132017550;
  
  public static int MatchConsHeight = 2132017551;
  
  public static int MatchConsWidth = 2132017552;
  
  public static int MatchConstraint = 2132017553;
  
  public static int MatchParent = 2132017554;
  
  public static int MatchWidth = 2132017555;
  
  public static int MenuItem = 2132017576;
  
  public static int MenuItem2 = 2132017577;
  
  public static int MineCard = 2132017578;
  
  public static int MswitchStyle = 2132017579;
  
  public static int MtextView = 2132017580;
  
  public static int MyTabLayoutTextAppearance = 2132017583;
  
  public static int MyTabLayoutTextAppearance_13 = 2132017584;
  
  public static int MyTabLayoutTextAppearance_14 = 2132017585;
  
  public static int MyTabLayoutTextAppearance_15 = 2132017586;
  
  public static int MyTabLayoutTextAppearance_17 = 2132017587;
  
  public static int MyTabLayoutTextAppearance_bold = 2132017588;
  
  /**
   * Listed out of name order, but its id falls between MtextView and MyTabLayoutTextAppearance;
   * field order here does not affect any id.
   */
  public static int Mtextpearance = 2132017581;
  
  public static int NavigationButton = 2132017589;
  
  public static int NormalTextAppearance2B2B2B_s13 = 2132017590;
  
  public static int NormalTextAppearance2B2B2B_s14 = 2132017591;
  
  public static int NormalTextAppearance2B2B2B_s15 = 2132017592;
  
  public static int NormalTextAppearance2B2B2B_s16 = 2132017593;
  
  public static int NormalTextAppearance333333_s15 = 2132017594;
  
  public static int NormalTextAppearance999999_s10 = 2132017595;
  
  public static int NormalTextAppearance999999_s11 = 2132017596;
  
  public static int NormalTextAppearance999999_s13 = 2132017597;
  
  public static int NormalTextAppearance999999_s15 = 2132017598;
  
  public static int PhotoSelectTheme = 2132017599;
  
  public static int QualifyFrame = 2132017621;
  
  public static int RadioButtonArch = 2132017622;
  
  public static int RadioButtonCounter = 2132017623;
  
  public static int RadioButtonSmall = 2132017624;
  
  public static int RightFadeInOutAnitation = 2132017626;
  
  public static int RowIconRight = 2132017627;
  
  public static int SearchRect = 2132017647;
  
  public static int StatisticRow = 2132017701;
  
  public static int StatisticText1 = 2132017702;
  
  public static int StatisticText2 = 2132017703;
  
  public static int StripButton = 2132017704;
  
  public static int StripButton_Arch = 2132017705;
  
  public static int StripButton_Entire = 2132017706;
  
  public static int StripButton_Entire_Arch = 2132017707;
  
  public static int StripButton_Gray = 2132017708;
  
  public static int StripButton_Inverse = 2132017709;
  
  public static int StripButton_Packed = 2132017710;
  
  public static int StrokeButton = 2132017711;
  
  public static int TitleTextStyle = 2132018054;
  
  public static int TitleTextStyle_Inverse = 2132018055;
  
  public static int ToolbarStyle = 2132018056;
  
  public static int ToolbarStyle_Detail = 2132018057;
  
  public static int ToolbarStyle_IconNull = 2132018058;
  
  public static int ToolbarStyle_Inverse = 2132018059;
  
  public static int ToolbarStyle_None = 2132018060;
  
  public static int ToolbarStyle_Transparent = 2132018061;
  
  public static int TopicTag = 2132018062;
  
  public static int TopicTag_Delete = 2132018063;
  
  public static int UserTagAnchor = 2132018064;
  
  public static int UserTagCircle = 2132018065;
  
  public static int UserTagSeller = 2132018066;
  
  public static int WidthWrap = 2132018442;
  
  public static int WrapBold = 2132018443;
  
  public static int WrapContent = 2132018444;
  
  public static int WxTheme = 2132018445;
  
  public static int customToolbar = 2132018447;
  
  public static int date_picker_dialog = 2132018449;
  
  public static int fromRightDialogAnimation = 2132018453;
  
  public static int inputDialog = 2132018454;
  
  public static int login_common_dialog = 2132018456;
  
  public static int login_common_dialog_Full = 2132018457;
  
  public static int notAnimation = 2132018458;
  
  public static int retrun_reason_popupwindow_anim_style = 2132018466;
  
  public static int showPopAnimation = 2132018467;
  /**
   * Private so the class stays a holder of static fields and is never instantiated.
   */
  private style() {}
}
/**
 * Each int[] below lists attribute ids for one view, for use when reading styled attributes. Each
 * index constant is the position of one attribute in the array named by its prefix, and in the
 * values read with that array. The fields are public static and not final, so nothing stops them
 * being reassigned at runtime.
 */
public static final class styleable {
  /**
   * Indices run 0 to 17 without gaps, one per element of BadgeView. Adding, removing or reordering
   * an entry in the array shifts every later index, so the array and these constants must change
   * together.
   */
  public static int BadgeView_badgeBackgroundColor = 0;
  public static int BadgeView_badgeBorderColor = 1;
  public static int BadgeView_badgeBorderWidth = 2;
  public static int BadgeView_badgeBottom = 3;
  public static int BadgeView_badgeLeft = 4;
  public static int BadgeView_badgeNum = 5;
  public static int BadgeView_badgeNumColor = 6;
  public static int BadgeView_badgeNumPre = 7;
  public static int BadgeView_badgeNumSize = 8;
  public static int BadgeView_badgeRedSize = 9;
  public static int BadgeView_badgetext = 10;
  public static int BadgeView_badgetextColor = 11;
  public static int BadgeView_badgetextSize = 12;
  public static int BadgeView_iconHeight = 13;
  public static int BadgeView_iconSize = 14;
  public static int BadgeView_iconSrc = 15;
  public static int BadgeView_iconWidth = 16;
  public static int BadgeView_showNum = 17;

  /**
   * These indices are only valid against BannerLayout. RecyclerViewBannerBase uses some of the
   * same attribute ids at other positions, so the two sets of constants cannot be swapped.
   */
  public static int BannerLayout_autoPlaying = 0;
  public static int BannerLayout_centerScale = 1;
  public static int BannerLayout_interval = 2;
  public static int BannerLayout_itemSpace = 3;
  public static int BannerLayout_moveSpeed = 4;
  public static int BannerLayout_orientation = 5;
  public static int BannerLayout_showIndicator = 6;

  public static int CircleImageView_civ_border_color = 0;
  public static int CircleImageView_civ_border_overlay = 1;
  public static int CircleImageView_civ_border_width = 2;
  public static int CircleImageView_civ_fill_color = 3;

  public static int ClipViewLayout_clipBorderWidth = 0;
  public static int ClipViewLayout_clipType = 1;
  public static int ClipViewLayout_mHorizontalPadding = 2;

  /**
   * Index 0 is the platform maxLines attribute. It sorts first in the array because its id is
   * smaller than any of the app's own attribute ids.
   */
  public static int CollapsedFrameView_android_maxLines = 0;
  public static int CollapsedFrameView_autoShowMore = 1;

  public static int ConstraintHeightListView_maxHeight = 0;

  public static int DetailPlayerView_autoPlay = 0;

  public static int FoldTextView_expandText = 0;
  public static int FoldTextView_foldText = 1;
  public static int FoldTextView_isSetParentClick = 2;
  public static int FoldTextView_showMaxLine = 3;
  public static int FoldTextView_showTipAfterExpand = 4;
  public static int FoldTextView_tipClickable = 5;
  public static int FoldTextView_tipColor = 6;
  public static int FoldTextView_tipGravity = 7;

  public static int ImageTextButton_drawableHeight = 0;
  public static int ImageTextButton_drawableWidth = 1;
  public static int ImageTextButton_leftDrawable = 2;

  public static int KeyboardView_keyBackground = 0;
  public static int KeyboardView_keyPreviewHeight = 1;
  public static int KeyboardView_keyPreviewLayout = 2;
  public static int KeyboardView_keyPreviewOffset = 3;
  public static int KeyboardView_keyTextColor = 4;
  public static int KeyboardView_keyTextSize = 5;
  public static int KeyboardView_keyboardViewStyle = 6;
  public static int KeyboardView_labelTextSize = 7;
  public static int KeyboardView_popupLayout = 8;
  public static int KeyboardView_shadowColor = 9;
  public static int KeyboardView_shadowRadius = 10;
  public static int KeyboardView_verticalCorrection = 11;

  public static int LabelLayout_label_checkboxLayout = 0;
  public static int LabelLayout_label_dividerColor = 1;
  public static int LabelLayout_label_dividerHeight = 2;
  public static int LabelLayout_label_enableDivider = 3;
  public static int LabelLayout_label_horizontalSpacing = 4;
  public static int LabelLayout_label_verticalSpacing = 5;

  public static int MultiScrollNumber_number_size = 0;
  public static int MultiScrollNumber_primary_number = 1;
  public static int MultiScrollNumber_target_number = 2;
  public static int MultiScrollNumber_text_color = 3;

  public static int NumberProgressBar_progress_current = 0;
  public static int NumberProgressBar_progress_max = 1;
  public static int NumberProgressBar_progress_reached_bar_height = 2;
  public static int NumberProgressBar_progress_reached_color = 3;
  public static int NumberProgressBar_progress_text_color = 4;
  public static int NumberProgressBar_progress_text_offset = 5;
  public static int NumberProgressBar_progress_text_size = 6;
  public static int NumberProgressBar_progress_text_visibility = 7;
  public static int NumberProgressBar_progress_unreached_bar_height = 8;
  public static int NumberProgressBar_progress_unreached_color = 9;

  public static int NumberRunningTextView_duration = 0;
  public static int NumberRunningTextView_minMoney = 1;
  public static int NumberRunningTextView_minNum = 2;
  public static int NumberRunningTextView_runWhenChange = 3;
  public static int NumberRunningTextView_textType = 4;
  public static int NumberRunningTextView_useCommaFormat = 5;

  public static int Passwordinputview_passwordColor = 0;
  public static int Passwordinputview_passwordLength = 1;
  public static int Passwordinputview_passwordWidth = 2;
  public static int Passwordinputview_passwordborderColor = 3;
  public static int Passwordinputview_passwordborderRadius = 4;
  public static int Passwordinputview_passwordborderWidth = 5;

  public static int PopupImageView_angleHeight = 0;
  public static int PopupImageView_anglePercent = 1;
  public static int PopupImageView_roundRadius = 2;

  public static int ProgressTextView_ptv_textColor = 0;
  public static int ProgressTextView_ptv_textSize = 1;
  public static int ProgressTextView_ptv_thumWidth = 2;

  public static int ProgressView_indexDrawable = 0;
  public static int ProgressView_paddingBottom = 1;
  public static int ProgressView_paddingLeft = 2;
  public static int ProgressView_paddingRight = 3;
  public static int ProgressView_progressHeight = 4;
  public static int ProgressView_progressTextColor = 5;
  public static int ProgressView_progressTextSize = 6;
  public static int ProgressView_progressViewColor = 7;

  public static int ProgressWheel_barColor = 0;
  public static int ProgressWheel_barLength = 1;
  public static int ProgressWheel_barWidth = 2;
  public static int ProgressWheel_circleColor = 3;
  public static int ProgressWheel_contourColor = 4;
  public static int ProgressWheel_contourSize = 5;
  public static int ProgressWheel_delayMillis = 6;
  public static int ProgressWheel_radius = 7;
  public static int ProgressWheel_rimColor = 8;
  public static int ProgressWheel_rimWidth = 9;
  public static int ProgressWheel_spinSpeed = 10;
  public static int ProgressWheel_text = 11;
  public static int ProgressWheel_textColor = 12;
  public static int ProgressWheel_textSize = 13;

  /**
   * Same attribute names as the BannerLayout group, but different positions. For example, interval
   * is index 8 here and index 2 in BannerLayout, while both arrays hold the id 2130969520 at those
   * places.
   */
  public static int RecyclerViewBannerBase_autoPlaying = 0;
  public static int RecyclerViewBannerBase_indicatorGravity = 1;
  public static int RecyclerViewBannerBase_indicatorMarginBottom = 2;
  public static int RecyclerViewBannerBase_indicatorMarginLeft = 3;
  public static int RecyclerViewBannerBase_indicatorMarginRight = 4;
  public static int RecyclerViewBannerBase_indicatorSelectedSrc = 5;
  public static int RecyclerViewBannerBase_indicatorSpace = 6;
  public static int RecyclerViewBannerBase_indicatorUnselectedSrc = 7;
  public static int RecyclerViewBannerBase_interval = 8;
  public static int RecyclerViewBannerBase_orientation = 9;
  public static int RecyclerViewBannerBase_showIndicator = 10;

  public static int RoundProgressBar_bgColor = 0;
  public static int RoundProgressBar_max = 1;
  public static int RoundProgressBar_roundColor = 2;
  public static int RoundProgressBar_roundProgressColor = 3;
  public static int RoundProgressBar_roundProgressWidth = 4;
  public static int RoundProgressBar_roundWidth = 5;
  public static int RoundProgressBar_style = 6;
  public static int RoundProgressBar_textColor2 = 7;
  public static int RoundProgressBar_textColorP = 8;
  public static int RoundProgressBar_textIsDisplayable = 9;
  public static int RoundProgressBar_textSize = 10;
  public static int RoundProgressBar_textSize2 = 11;

  /**
   * As with CollapsedFrameView, the platform scaleType attribute takes index 0 because its id
   * sorts below the app's own ids.
   */
  public static int RoundedImageView_android_scaleType = 0;
  public static int RoundedImageView_riv_border_color = 1;
  public static int RoundedImageView_riv_border_width = 2;
  public static int RoundedImageView_riv_corner_radius = 3;
  public static int RoundedImageView_riv_corner_radius_bottom_left = 4;
  public static int RoundedImageView_riv_corner_radius_bottom_right = 5;
  public static int RoundedImageView_riv_corner_radius_top_left = 6;
  public static int RoundedImageView_riv_corner_radius_top_right = 7;
  public static int RoundedImageView_riv_mutate_background = 8;
  public static int RoundedImageView_riv_oval = 9;
  public static int RoundedImageView_riv_tile_mode = 10;
  public static int RoundedImageView_riv_tile_mode_x = 11;
  public static int RoundedImageView_riv_tile_mode_y = 12;

  public static int ShadowLayout_swColor = 0;
  public static int ShadowLayout_swCornerRadius = 1;
  public static int ShadowLayout_swDx = 2;
  public static int ShadowLayout_swDy = 3;
  public static int ShadowLayout_swShadowColor = 4;
  public static int ShadowLayout_swShadowRadius = 5;

  /**
   * Index 0 is the platform maxLength attribute, which precedes the app's ids in SplitEditText.
   */
  public static int SplitEditText_android_maxLength = 0;
  public static int SplitEditText_separator = 1;
  public static int SplitEditText_trimZero = 2;

  public static int SwipeLayout_bottomEdgeSwipeOffset = 0;
  public static int SwipeLayout_clickToClose = 1;
  public static int SwipeLayout_drag_edge = 2;
  public static int SwipeLayout_leftEdgeSwipeOffset = 3;
  public static int SwipeLayout_rightEdgeSwipeOffset = 4;
  public static int SwipeLayout_show_mode = 5;
  public static int SwipeLayout_topEdgeSwipeOffset = 6;

  public static int TasksCompletedView_mCircleColor = 0;
  public static int TasksCompletedView_mRadius = 1;
  public static int TasksCompletedView_mRingBgColor = 2;
  public static int TasksCompletedView_mRingColor = 3;
  public static int TasksCompletedView_mStrokeWidth = 4;

  public static int Themes_numberProgressBarStyle = 0;

  public static int TimerText_countDownInterval = 0;
  public static int TimerText_finishString = 1;
  public static int TimerText_millisInFuture = 2;
  public static int TimerText_tickString = 3;

  public static int ToggleButton_animate = 0;
  public static int ToggleButton_isDefaultOn = 1;
  public static int ToggleButton_myBorderWidth = 2;
  public static int ToggleButton_offBorderColor = 3;
  public static int ToggleButton_offColor = 4;
  public static int ToggleButton_onColor = 5;
  public static int ToggleButton_spotColor = 6;

  /**
   * This is the largest group. Its 27 indices, 0 to 26, match the 27 ids in
   * VerticalSlidingTabLayout.
   */
  public static int VerticalSlidingTabLayout_tl_divider_color = 0;
  public static int VerticalSlidingTabLayout_tl_divider_padding = 1;
  public static int VerticalSlidingTabLayout_tl_divider_width = 2;
  public static int VerticalSlidingTabLayout_tl_indicator_color = 3;
  public static int VerticalSlidingTabLayout_tl_indicator_corner_radius = 4;
  public static int VerticalSlidingTabLayout_tl_indicator_gravity = 5;
  public static int VerticalSlidingTabLayout_tl_indicator_height = 6;
  public static int VerticalSlidingTabLayout_tl_indicator_margin_bottom = 7;
  public static int VerticalSlidingTabLayout_tl_indicator_margin_left = 8;
  public static int VerticalSlidingTabLayout_tl_indicator_margin_right = 9;
  public static int VerticalSlidingTabLayout_tl_indicator_margin_top = 10;
  public static int VerticalSlidingTabLayout_tl_indicator_style = 11;
  public static int VerticalSlidingTabLayout_tl_indicator_width = 12;
  public static int VerticalSlidingTabLayout_tl_indicator_width_equal_title = 13;
  public static int VerticalSlidingTabLayout_tl_tab_padding = 14;
  public static int VerticalSlidingTabLayout_tl_tab_space_equal = 15;
  public static int VerticalSlidingTabLayout_tl_tab_width = 16;
  public static int VerticalSlidingTabLayout_tl_textAllCaps = 17;
  public static int VerticalSlidingTabLayout_tl_textBold = 18;
  public static int VerticalSlidingTabLayout_tl_textEmsIsOne = 19;
  public static int VerticalSlidingTabLayout_tl_textSelectColor = 20;
  public static int VerticalSlidingTabLayout_tl_textSelectsize = 21;
  public static int VerticalSlidingTabLayout_tl_textUnselectColor = 22;
  public static int VerticalSlidingTabLayout_tl_textsize = 23;
  public static int VerticalSlidingTabLayout_tl_underline_color = 24;
  public static int VerticalSlidingTabLayout_tl_underline_gravity = 25;
  public static int VerticalSlidingTabLayout_tl_underline_height = 26;

  public static int WheelView_isLoop = 0;
  public static int WheelView_itemVisibleNum = 1;
  public static int WheelView_lineColor = 2;
  public static int WheelView_lineSpaceingDimens = 3;
  public static int WheelView_textBoldCenter = 4;
  public static int WheelView_textColorCenter = 5;
  public static int WheelView_textColorOuter = 6;
  public static int WheelView_textSizeCenter = 7;
  public static int WheelView_textSizeOuter = 8;
  public static int WheelView_wheelGravity = 9;

  public static int twotexthorizontal_spacePadding = 0;
  public static int twotexthorizontal_text1 = 1;
  public static int twotexthorizontal_text1Color = 2;
  public static int twotexthorizontal_text1Size = 3;
  public static int twotexthorizontal_text2 = 4;
  public static int twotexthorizontal_text2Color = 5;
  public static int twotexthorizontal_text2Size = 6;

  /**
   * Ids within each array are in ascending order, and the index constants follow that order. Here
   * 18 ids map to BadgeView indices 0 to 17.
   */
  public static int[] BadgeView = new int[] { 2130968678, 2130968679, 2130968680, 2130968681, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968689, 2130968694, 2130968695, 2130968696, 2130969475, 2130969480, 2130969481, 2130969485, 2130970155 };

  /**
   * Shares 2130968656, 2130969520, 2130969905 and 2130970151 with RecyclerViewBannerBase. It is
   * the same attribute in both views, read at a different index in each.
   */
  public static int[] BannerLayout = new int[] { 2130968656, 2130969019, 2130969520, 2130969572, 2130969868, 2130969905, 2130970151 };

  public static int[] CircleImageView = new int[] { 2130969073, 2130969074, 2130969075, 2130969076 };

  public static int[] ClipViewLayout = new int[] { 2130969080, 2130969084, 2130969728 };

  /**
   * 16843091 is below every 2130… id, which is why the platform attribute sits at index 0.
   */
  public static int[] CollapsedFrameView = new int[] { 16843091, 2130968658 };

  public static int[] ConstraintHeightListView = new int[] { 2130969791 };

  public static int[] DetailPlayerView = new int[] { 2130968655 };

  public static int[] FoldTextView = new int[] { 2130969337, 2130969425, 2130969536, 2130970153, 2130970158, 2130970521, 2130970522, 2130970523 };

  public static int[] ImageTextButton = new int[] { 2130969279, 2130969293, 2130969690 };

  public static int[] KeyboardView = new int[] { 2130969588, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969596, 2130969601, 2130969989, 2130970128, 2130970129, 2130970654 };

  public static int[] LabelLayout = new int[] { 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608 };

  public static int[] MultiScrollNumber = new int[] { 2130969893, 2130970003, 2130970389, 2130970476 };

  public static int[] NumberProgressBar = new int[] { 2130970013, 2130970014, 2130970015, 2130970016, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021, 2130970022 };

  public static int[] NumberRunningTextView = new int[] { 2130969299, 2130969811, 2130969812, 2130970102, 2130970475, 2130970647 };

  public static int[] Passwordinputview = new int[] { 2130969925, 2130969926, 2130969932, 2130969933, 2130969934, 2130969935 };

  public static int[] PopupImageView = new int[] { 2130968630, 2130968631, 2130970092 };

  public static int[] ProgressTextView = new int[] { 2130970029, 2130970030, 2130970031 };

  public static int[] ProgressView = new int[] { 2130969499, 2130969908, 2130969912, 2130969914, 2130970009, 2130970010, 2130970011, 2130970012 };

  /**
   * 2130970468 sits at index 13 here, which matches ProgressWheel_textSize. The same id sits at
   * index 10 in RoundProgressBar, which matches RoundProgressBar_textSize.
   */
  public static int[] ProgressWheel = new int[] { 2130968698, 2130968699, 2130968700, 2130969057, 2130969178, 2130969179, 2130969247, 2130970041, 2130970070, 2130970071, 2130970190, 2130970393, 2130970444, 2130970468 };

  /**
   * Eleven ids for indices 0 to 10. Four of them also appear in BannerLayout.
   */
  public static int[] RecyclerViewBannerBase = new int[] { 2130968656, 2130969504, 2130969506, 2130969507, 2130969508, 2130969509, 2130969511, 2130969512, 2130969520, 2130969905, 2130970151 };

  /**
   * Shares 2130970468 with ProgressWheel, so textSize reads the same attribute in both views at
   * different positions.
   */
  public static int[] RoundProgressBar = new int[] { 2130968719, 2130969786, 2130970087, 2130970090, 2130970091, 2130970093, 2130970305, 2130970445, 2130970449, 2130970461, 2130970468, 2130970469 };

  public static int[] RoundedImageView = new int[] { 16843037, 2130970073, 2130970074, 2130970075, 2130970076, 2130970077, 2130970078, 2130970079, 2130970080, 2130970081, 2130970082, 2130970083, 2130970084 };

  public static int[] ShadowLayout = new int[] { 2130970347, 2130970348, 2130970349, 2130970350, 2130970351, 2130970352 };

  public static int[] SplitEditText = new int[] { 16843104, 2130970126, 2130970624 };

  public static int[] SwipeLayout = new int[] { 2130968876, 2130969079, 2130969273, 2130969691, 2130970063, 2130970162, 2130970595 };

  public static int[] TasksCompletedView = new int[] { 2130969727, 2130969729, 2130969730, 2130969731, 2130969732 };

  public static int[] Themes = new int[] { 2130969892 };

  public static int[] TimerText = new int[] { 2130969196, 2130969388, 2130969808, 2130970503 };

  public static int[] ToggleButton = new int[] { 2130968633, 2130969527, 2130969880, 2130969895, 2130969896, 2130969897, 2130970194 };

  /**
   * The ids jump from 2130970553 to 2130970562 between indices 2 and 3. Positions are still
   * contiguous, so the index constants do not follow the gap.
   */
  public static int[] VerticalSlidingTabLayout = new int[] { 2130970551, 2130970552, 2130970553, 2130970562, 2130970563, 2130970564, 2130970565, 2130970566, 2130970567, 2130970568, 2130970569, 2130970570, 2130970571, 2130970572, 2130970573, 2130970574, 2130970575, 2130970576, 2130970577, 2130970578, 2130970579, 2130970580, 2130970581, 2130970582, 2130970583, 2130970584, 2130970585 };

  public static int[] WheelView = new int[] { 2130969531, 2130969581, 2130969701, 2130969703, 2130970443, 2130970447, 2130970448, 2130970470, 2130970471, 2130970673 };

  public static int[] twotexthorizontal = new int[] { 2130970187, 2130970394, 2130970395, 2130970396, 2130970397, 2130970398, 2130970399 };

  /**
   * The private constructor blocks instances. The class only holds static constants and arrays.
   */
  private styleable() {
  }
}
/**
 * Ids of XML resources, each passed where an XML resource id is expected.
 */
public static final class xml {
  public static int file_paths = 2132148224;
  public static int keyboard = 2132148226;
  public static int network_security_config = 2132148227;
  public static int num_keyboard = 2132148228;

  private xml() {
  }
}
}
