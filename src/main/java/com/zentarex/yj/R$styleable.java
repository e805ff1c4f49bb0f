package com.zentarex.yj;

/**
 * Each int[] below lists attribute ids for one view, for use when reading styled attributes. Each
 * index constant is the position of one attribute in the array named by its prefix, and in the
 * values read with that array. The fields are public static and not final, so nothing stops them
 * being reassigned at runtime.
 */
public final class R$styleable {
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
  private R$styleable() {
  }
}
