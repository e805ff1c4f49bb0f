package com.zentarex.yj;

/**
 * Holds Android style resource ids as static ints. The fields are not final, so they are not
 * compile-time constants: callers read the current value at run time rather than copying the
 * number into their own code, and no field can serve as a switch case label.
 */
public final class R$style {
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
  private R$style() {}
}
