package com.tencent.liteav.demo;

public final class R {

    private R() {
    }

    public static final class anim {
        public static int anim_enter_from_bottom = 2130771982;
        public static int anim_enter_from_top = 2130771983;
        public static int anim_exit_from_bottom = 2130771984;
        public static int anim_exit_from_top = 2130771985;
        public static int anim_slice_in_right = 2130771986;
        public static int load_progress_animation = 2130772011;
        public static int zoom_in = 2130772057;
        public static int zoom_out = 2130772058;

        private anim() {
        }
    }


    public static final class attr {
        public static int arrowPointColor = 2130968644;
        public static int arrowPointRadius = 2130968645;
        public static int backgroundColor = 2130968667;
        public static int bgColor = 2130968719;
        public static int contentViewId = 2130969177;
        public static int drawableBottomHeight = 2130969276;
        public static int drawableBottomWidth = 2130969277;
        public static int drawableLeftHeight = 2130969281;
        public static int drawableLeftWidth = 2130969282;
        public static int drawableRightHeight = 2130969284;
        public static int drawableRightWidth = 2130969285;
        public static int drawableTopHeight = 2130969291;
        public static int drawableTopWidth = 2130969292;
        public static int endFillColor = 2130969312;
        public static int fillColor = 2130969387;
        public static int isAliganCenter = 2130969521;
        public static int leftThumbDrawable = 2130969692;
        public static int leftThumbIndex = 2130969693;
        public static int leftViewId = 2130969694;
        public static int lineColor = 2130969701;
        public static int lineHeight = 2130969702;
        public static int maskColor = 2130969740;
        public static int max = 2130969786;
        public static int midThumbDrawable = 2130969806;
        public static int middleFillColor = 2130969807;
        public static int progress = 2130970004;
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
        public static int psb_backgroundColor = 2130970023;
        public static int psb_max = 2130970024;
        public static int psb_progress = 2130970025;
        public static int psb_progressColor = 2130970026;
        public static int psb_progressHeight = 2130970027;
        public static int psb_thumbBackground = 2130970028;
        public static int rectColor = 2130970050;
        public static int rightThumbDrawable = 2130970064;
        public static int rightThumbIndex = 2130970065;
        public static int rightViewId = 2130970067;
        public static int roundColor = 2130970087;
        public static int roundProgressColor = 2130970090;
        public static int roundWidth = 2130970093;
        public static int rs_backgroundColor = 2130970094;
        public static int rs_pointerBackground = 2130970095;
        public static int rs_progress = 2130970096;
        public static int rs_progressColor = 2130970097;
        public static int rsb_backgroundColor = 2130970098;
        public static int rsb_pointerBackground = 2130970099;
        public static int rsb_progressColor = 2130970100;
        public static int rsb_range = 2130970101;
        public static int startFillColor = 2130970283;
        public static int style = 2130970305;
        public static int textColor = 2130970444;
        public static int textColorP = 2130970449;
        public static int textIsDisplayable = 2130970461;
        public static int textSize = 2130970468;
        public static int thumbWidth = 2130970495;
        public static int tickCount = 2130970499;
        public static int triangleColor = 2130970620;
        public static int tsb_dotChecked = 2130970625;
        public static int tsb_dotDefault = 2130970626;

        private attr() {
        }
    }

    public static final class color {
        public static int background = 2131099694;
        public static int background_gray1 = 2131099699;
        public static int background_gray2 = 2131099700;
        public static int background_gray3 = 2131099701;
        public static int background_gray4 = 2131099702;
        public static int biz_audio_progress_bg = 2131099713;
        public static int biz_audio_progress_first = 2131099714;
        public static int biz_audio_progress_second = 2131099715;
        public static int black = 2131099717;
        public static int black_a10_color = 2131099719;
        public static int btn_blue = 2131099733;
        public static int btn_blue_hover = 2131099734;
        public static int btn_live = 2131099735;
        public static int btn_live_press = 2131099736;
        public static int btn_red = 2131099737;
        public static int btn_red_hover = 2131099738;
        public static int btn_text = 2131099739;
        public static int btn_text_hover = 2131099740;
        public static int bubble_panel_background_color = 2131099741;
        public static int c1 = 2131099744;
        public static int c2 = 2131099745;
        public static int c3 = 2131099746;
        public static int c4 = 2131099747;
        public static int c5 = 2131099748;
        public static int c6 = 2131099749;
        public static int c7 = 2131099750;
        public static int c8 = 2131099751;
        public static int c9 = 2131099752;
        public static int camera_video_grid_bg_color = 2131099753;
        public static int colorAccent = 2131099770;
        public static int colorAccentTransparent30 = 2131099771;
        public static int colorActivityBackground = 2131099772;
        public static int colorBackground = 2131099773;
        public static int colorBlue = 2131099774;
        public static int colorDanmuMsg = 2131099776;
        public static int colorDarkTransparentGray = 2131099777;
        public static int colorGray1 = 2131099779;
        public static int colorGray2 = 2131099780;
        public static int colorGray3 = 2131099781;
        public static int colorGray4 = 2131099782;
        public static int colorGray5 = 2131099783;
        public static int colorGray6 = 2131099784;
        public static int colorGray7 = 2131099785;
        public static int colorGray8 = 2131099786;
        public static int colorGreen = 2131099787;
        public static int colorLabelRed = 2131099788;
        public static int colorLabelRedActive = 2131099789;
        public static int colorLabelYellow = 2131099790;
        public static int colorLabelYellowActive = 2131099791;
        public static int colorLabelYellowMask = 2131099792;
        public static int colorLightGray = 2131099793;
        public static int colorLightTransparentGray = 2131099794;
        public static int colorMask = 2131099795;
        public static int colorPrimary = 2131099796;
        public static int colorPrimaryDark = 2131099797;
        public static int colorRed = 2131099798;
        public static int colorSendName = 2131099800;
        public static int colorSendName1 = 2131099801;
        public static int colorSendName2 = 2131099802;
        public static int colorSendName3 = 2131099803;
        public static int colorSendName4 = 2131099804;
        public static int colorSendName5 = 2131099805;
        public static int colorSendName6 = 2131099806;
        public static int colorSendName7 = 2131099807;
        public static int colorTextBlack = 2131099809;
        public static int colorTextG1 = 2131099810;
        public static int colorTextG2 = 2131099811;
        public static int colorTextG3 = 2131099812;
        public static int colorTextG4 = 2131099813;
        public static int colorTextWhite = 2131099814;
        public static int colorTheme = 2131099815;
        public static int colorThemeActive = 2131099816;
        public static int colorTintRed = 2131099817;
        public static int colorTransparentBlack = 2131099819;
        public static int colorTransparentGray = 2131099820;
        public static int colorVeryDarkTransparentGray = 2131099821;
        public static int color_bottom_bar_background = 2131099882;
        public static int color_input_dialog_background = 2131099897;
        public static int default_bg = 2131099911;
        public static int dialog_btn_pressed_color = 2131099955;
        public static int divider1 = 2131099962;
        public static int divider2 = 2131099963;
        public static int divider3 = 2131099964;
        public static int divider_color = 2131099965;
        public static int edit_blue = 2131099967;
        public static int edit_green = 2131099969;
        public static int edit_red = 2131099970;
        public static int edit_yellow = 2131099971;
        public static int input_text_color = 2131100006;
        public static int line = 2131100014;
        public static int line_btn = 2131100015;
        public static int main_item_divide_color = 2131100353;
        public static int main_item_selected_color = 2131100354;
        public static int main_item_unselected_color = 2131100355;
        public static int normal_color = 2131100544;
        public static int panel_black = 2131100550;
        public static int paster_activity_background_color = 2131100551;
        public static int pink = 2131100592;
        public static int primaryColor = 2131100593;
        public static int primaryDarkColor = 2131100594;
        public static int primaryLightColor = 2131100595;
        public static int primaryTextColor = 2131100596;
        public static int record_progress = 2131100610;
        public static int record_progress_bg = 2131100611;
        public static int record_progress_pending = 2131100612;
        public static int record_settings_tip = 2131100613;
        public static int record_speed_text_normal = 2131100614;
        public static int record_speed_text_select = 2131100615;
        public static int select_color = 2131100633;
        public static int super_vod_vtt_bg = 2131100640;
        public static int switcher_item_text_selector = 2131100647;
        public static int tencent_tls_ui_background = 2131100653;
        public static int tencent_tls_ui_black = 2131100654;
        public static int tencent_tls_ui_countryCodeColor = 2131100655;
        public static int tencent_tls_ui_deepgray = 2131100656;
        public static int tencent_tls_ui_defaultButtonColor = 2131100657;
        public static int tencent_tls_ui_gray = 2131100658;
        public static int tencent_tls_ui_pressedButtonColor = 2131100659;
        public static int tencent_tls_ui_shadowgray = 2131100660;
        public static int tencent_tls_ui_titleBackground = 2131100661;
        public static int tencent_tls_ui_titleFontColor = 2131100662;
        public static int tencent_tls_ui_transparent = 2131100663;
        public static int tencent_tls_ui_white = 2131100664;
        public static int text_blue1 = 2131100669;
        public static int text_blue2 = 2131100670;
        public static int text_gray1 = 2131100710;
        public static int text_gray2 = 2131100711;
        public static int text_radio_color = 2131100712;
        public static int text_settings_color = 2131100713;
        public static int time_bg_normal = 2131100714;
        public static int time_bg_selected = 2131100715;
        public static int transparent = 2131100720;
        public static int umeng_background = 2131100753;
        public static int umeng_black = 2131100754;
        public static int umeng_blue = 2131100755;
        public static int umeng_divide = 2131100756;
        public static int umeng_text_color = 2131100757;
        public static int umeng_white = 2131100758;
        public static int vod_player_text_color = 2131100763;
        public static int white = 2131100764;
        public static int xml_list_item_text_color = 2131100769;
        public static int xml_music_button_text = 2131100770;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int audio_actionsheet_height = 2131165269;
        public static int audio_friend_border_margin_top = 2131165270;
        public static int audio_friend_imgH = 2131165271;
        public static int audio_friend_imgW = 2131165272;
        public static int audio_friend_img_border = 2131165273;
        public static int audio_friend_infoH = 2131165274;
        public static int audio_icon_top = 2131165275;
        public static int audio_tip_margin = 2131165276;
        public static int gaudio_bigname_maxwidth = 2131165664;
        public static int gaudio_dialog_btn_margin_top = 2131165665;
        public static int gaudio_dialog_height = 2131165666;
        public static int gaudio_dialog_height_gprs = 2131165667;
        public static int gaudio_dialog_textsize = 2131165668;
        public static int gaudio_dialog_width = 2131165669;
        public static int gaudio_grid_margin = 2131165670;
        public static int gaudio_list_name_maxwidth = 2131165671;
        public static int gaudio_lock_maxwidth = 2131165672;
        public static int gaudio_lock_textsize = 2131165673;
        public static int gaudio_name_maxwidth = 2131165674;
        public static int gaudio_name_maxwidth_dialog = 2131165675;
        public static int gaudio_name_maxwidth_inviter = 2131165676;
        public static int gaudio_name_maxwidth_title = 2131165677;
        public static int gaudio_padding = 2131165678;
        public static int gaudio_request_video_text_size = 2131165679;
        public static int gaudio_spacing = 2131165680;
        public static int gaudio_spacing_320 = 2131165681;
        public static int gaudio_speaking_margin = 2131165682;
        public static int gaudio_speaking_width = 2131165683;
        public static int gaudio_tips_name_maxwidth = 2131165684;
        public static int h1 = 2131165685;
        public static int h10 = 2131165686;
        public static int h11 = 2131165687;
        public static int h12 = 2131165688;
        public static int h2 = 2131165689;
        public static int h3 = 2131165690;
        public static int h4 = 2131165691;
        public static int h5 = 2131165692;
        public static int h6 = 2131165693;
        public static int h7 = 2131165694;
        public static int h8 = 2131165695;
        public static int h9 = 2131165696;
        public static int heart_anim_bezier_x_rand = 2131165697;
        public static int heart_anim_init_x = 2131165698;
        public static int heart_anim_init_y = 2131165699;
        public static int heart_anim_length = 2131165700;
        public static int heart_anim_length_rand = 2131165701;
        public static int heart_anim_x_point_factor = 2131165702;
        public static int heart_size_height = 2131165703;
        public static int heart_size_width = 2131165704;
        public static int live_btn_size = 2131165718;
        public static int main_content = 2131166013;
        public static int media_controller_bottom_margin = 2131166051;
        public static int media_controller_button_height = 2131166052;
        public static int media_controller_button_width = 2131166053;
        public static int media_controller_resolution_text_height = 2131166054;
        public static int media_controller_resolution_text_width = 2131166055;
        public static int media_controller_seekbar_height = 2131166056;
        public static int media_controller_seekbar_width = 2131166057;
        public static int media_controller_text_size = 2131166058;
        public static int media_controller_top_margin = 2131166059;
        public static int media_controller_view_height = 2131166060;
        public static int media_panel_width = 2131166061;
        public static int member_heart_layout_bottom_margin = 2131166062;
        public static int multi_audio_item_faceH = 2131166258;
        public static int multi_audio_item_faceW = 2131166259;
        public static int multi_video_item_faceH = 2131166260;
        public static int multi_video_item_faceW = 2131166261;
        public static int multi_video_name_max_width = 2131166262;
        public static int qav_accept_video_margin_top = 2131166280;
        public static int qav_bottombar_bg_height = 2131166281;
        public static int qav_bottombar_btn_height = 2131166282;
        public static int qav_bottombar_btn_width = 2131166283;
        public static int qav_bottombar_height = 2131166284;
        public static int qav_bottombar_icon_spacing = 2131166285;
        public static int qav_bottombar_left_trans = 2131166286;
        public static int qav_bottombar_margin = 2131166287;
        public static int qav_bottombar_margin_for_ivr = 2131166288;
        public static int qav_bottombar_mid_trans = 2131166289;
        public static int qav_bottombar_normal_margin = 2131166290;
        public static int qav_bottombar_right_trans = 2131166291;
        public static int qav_bottombar_spacing = 2131166292;
        public static int qav_bottomlayer_margin = 2131166293;
        public static int qav_bubbble_icon_ratio = 2131166294;
        public static int qav_bubbble_icon_ratio_ex = 2131166295;
        public static int qav_double_friend_imgW = 2131166296;
        public static int qav_double_video_friend_imgW = 2131166297;
        public static int qav_gaudio_grid_height = 2131166298;
        public static int qav_gaudio_grid_icon_width = 2131166299;
        public static int qav_gaudio_grid_item_width = 2131166300;
        public static int qav_gaudio_grid_margin_members_top = 2131166301;
        public static int qav_gaudio_grid_margin_top_nor = 2131166302;
        public static int qav_gaudio_grid_margin_top_sig = 2131166303;
        public static int qav_gaudio_grid_margin_top_waiting = 2131166304;
        public static int qav_gaudio_grid_net_tip_margin_top_one_line = 2131166305;
        public static int qav_gaudio_grid_net_tip_margin_top_two_line = 2131166306;
        public static int qav_gaudio_indicate_margin_top_one_line = 2131166307;
        public static int qav_gaudio_indicate_margin_top_two_line = 2131166308;
        public static int qav_gaudio_indicator_top = 2131166309;
        public static int qav_gaudio_member_name_margin_top = 2131166310;
        public static int qav_gaudio_member_name_width = 2131166311;
        public static int qav_gaudio_members_container_one_line = 2131166312;
        public static int qav_gaudio_members_container_two_line = 2131166313;
        public static int qav_gaudio_members_holder_height_one_line = 2131166314;
        public static int qav_gaudio_members_holder_height_two_line = 2131166315;
        public static int qav_gaudio_members_holder_margin_top_large = 2131166316;
        public static int qav_gaudio_members_holder_margin_top_small = 2131166317;
        public static int qav_gaudio_msg_text_width = 2131166318;
        public static int qav_gaudio_speaking_icon_margin_left = 2131166319;
        public static int qav_gaudio_speaking_icon_margin_top = 2131166320;
        public static int qav_gaudio_speaking_icon_width = 2131166321;
        public static int qav_grid_view_item_width_video = 2131166322;
        public static int qav_info_margintop = 2131166323;
        public static int qav_info_margintop_ldpi = 2131166324;
        public static int qav_info_margintop_video = 2131166325;
        public static int qav_info_name_margintop = 2131166326;
        public static int qav_invite_btn_right_margin = 2131166327;
        public static int qav_invite_btn_trans = 2131166328;
        public static int qav_lock_bg_w = 2131166329;
        public static int qav_lock_left_margin = 2131166330;
        public static int qav_lock_margin = 2131166331;
        public static int qav_lock_right_edge = 2131166332;
        public static int qav_msg_name_max_width = 2131166333;
        public static int qav_msg_text_max_width = 2131166334;
        public static int qav_net_tip_margin_top = 2131166335;
        public static int qav_net_tip_margin_top_small = 2131166336;
        public static int qav_notification_icon = 2131166337;
        public static int qav_ring_margintop = 2131166338;
        public static int qav_setting_table_row_height = 2131166339;
        public static int qav_smartbar_height = 2131166340;
        public static int qav_tips_margintop = 2131166341;
        public static int qav_tips_margintop_ldpi = 2131166342;
        public static int qav_title_bar_height = 2131166343;
        public static int qav_title_margin_top = 2131166344;
        public static int qav_titlebar_height = 2131166345;
        public static int qav_waiting_text_max_width = 2131166346;
        public static int qav_waiting_tip_margin_top = 2131166347;
        public static int qav_waiting_tip_margin_top_one_line = 2131166348;
        public static int qav_waiting_tip_margin_top_small = 2131166349;
        public static int qav_waiting_tip_margin_top_two_line = 2131166350;
        public static int room_list_item_padding = 2131166357;
        public static int rooms_avatar_diameter = 2131166358;
        public static int rooms_avatar_margin = 2131166359;
        public static int small_area_height = 2131166481;
        public static int small_area_margin_bottom = 2131166482;
        public static int small_area_margin_top = 2131166483;
        public static int small_area_marginbetween = 2131166484;
        public static int small_area_marginright = 2131166485;
        public static int small_area_width = 2131166486;
        public static int sub_content = 2131166611;
        public static int subtitle = 2131166612;
        public static int t1 = 2131166613;
        public static int t2 = 2131166614;
        public static int t3 = 2131166615;
        public static int t4 = 2131166616;
        public static int t5 = 2131166617;
        public static int tencent_tls_ui_activity_horizontal_margin = 2131166618;
        public static int tencent_tls_ui_activity_vertical_margin = 2131166619;
        public static int tencent_tls_ui_buttonFontSize = 2131166620;
        public static int tencent_tls_ui_edittext_height = 2131166621;
        public static int tencent_tls_ui_edittext_leftpadding = 2131166622;
        public static int tencent_tls_ui_edittext_margin = 2131166623;
        public static int tencent_tls_ui_edittext_rightpadding = 2131166624;
        public static int tencent_tls_ui_titleBarHeight = 2131166625;
        public static int tencent_tls_ui_titleFontSize = 2131166626;
        public static int text_size = 2131166629;
        public static int title = 2131166659;
        public static int title_size_big = 2131166660;
        public static int title_size_mid = 2131166661;
        public static int title_size_small = 2131166662;
        public static int titlebar = 2131166663;
        public static int toolbar_margin = 2131166664;
        public static int trivial_content = 2131166673;
        public static int video_bottom_toolbar_margin = 2131166697;
        public static int video_lock_margin = 2131166698;
        public static int video_msgbox_offset = 2131166699;
        public static int video_msgbox_offsetX = 2131166700;
        public static int video_msgbox_offsetY = 2131166701;
        public static int video_small_mute_margin = 2131166702;
        public static int video_small_video_margin = 2131166703;
        public static int video_small_view_height = 2131166704;
        public static int video_small_view_offsetX = 2131166705;
        public static int video_small_view_offsetY = 2131166706;
        public static int video_small_view_width = 2131166707;
        public static int video_smallview_move_thresholdX = 2131166708;
        public static int video_smallview_move_thresholdY = 2131166709;
        public static int video_title_default_width = 2131166710;
        public static int video_top_toolbar_margin = 2131166711;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int answer_dialog_shape = 2131230854;
        public static int answer_dialog_text_shape = 2131230855;
        public static int bg_live_chat_fan = 2131230959;
        public static int biz_video_progressbar = 2131231038;
        public static int bord_rect_bg = 2131231043;
        public static int camera_video_grid_bg = 2131231100;
        public static int circle = 2131231119;
        public static int circlebackground = 2131231125;
        public static int gray_thumb = 2131231301;
        public static int gray_track = 2131231302;
        public static int green_thumb = 2131231303;
        public static int green_track = 2131231304;
        public static int hint_dialog_normal_bg = 2131231317;
        public static int hint_dialog_pressed_bg = 2131231318;
        public static int hint_dialog_selector_bg = 2131231319;
        public static int ic_new_vod_bg = 2131231543;
        public static int ic_play_bg = 2131231553;
        public static int layer_list_progress_bar = 2131231789;
        public static int laylist_super_vod_video_progress = 2131231790;
        public static int pause_publish = 2131231950;
        public static int play_pause = 2131232036;
        public static int play_start = 2131232037;
        public static int progress_scl = 2131232060;
        public static int push = 2131232062;
        public static int rect_bg_gray = 2131232077;
        public static int rect_bg_green = 2131232078;
        public static int red_round = 2131232081;
        public static int round_button = 2131232084;
        public static int round_button_3 = 2131232085;
        public static int rtmproom_create_room_seletor = 2131232087;
        public static int rtmproom_room_list_item_bg_normal = 2131232088;
        public static int rtmproom_room_list_item_bg_preseed = 2131232089;
        public static int rtmproom_room_list_item_bg_selector = 2131232090;
        public static int seekbar_progress_drawable = 2131232094;
        public static int seekbar_style = 2131232095;
        public static int selector_radio_bg = 2131232159;
        public static int selector_word_bg = 2131232163;
        public static int shape_btn_vod_known = 2131232204;
        public static int shape_color_bg_level_buyer = 2131232210;
        public static int shape_color_bg_level_seller = 2131232211;
        public static int shape_progress_visiblelog = 2131232238;
        public static int shape_progress_visiblelog2 = 2131232239;
        public static int shape_rl_progress_mask = 2131232314;
        public static int shape_round_bg = 2131232315;
        public static int shape_round_black4 = 2131232316;
        public static int shape_round_black_s_0 = 2131232317;
        public static int shape_round_blue_s_0 = 2131232318;
        public static int shape_round_button = 2131232319;
        public static int shape_round_gray_s_0 = 2131232321;
        public static int shape_round_red_s_0 = 2131232333;
        public static int shape_round_yellow_s_0 = 2131232339;
        public static int shape_vtt_text_bg = 2131232366;
        public static int shape_word_bg_normal = 2131232371;
        public static int shape_word_bg_press = 2131232372;
        public static int shape_word_color_blue = 2131232373;
        public static int shape_word_color_green = 2131232374;
        public static int shape_word_color_red = 2131232375;
        public static int shape_word_color_white = 2131232376;
        public static int shape_word_color_yellow = 2131232377;
        public static int swipe_menu_divider_recycler = 2131232415;
        public static int text_accent_gray_color = 2131232431;
        public static int thumb = 2131232437;
        public static int track = 2131232444;
        public static int url_scanner_background = 2131232524;
        public static int video_format_switcher_bg = 2131232537;

        private drawable() {
        }
    }


    public static final class id {
        public static int FILL = 2131361804;
        public static int STROKE = 2131361820;
        public static int btnPause = 2131362311;
        public static int btnPlay = 2131362312;
        public static int btnStop = 2131362313;
        public static int bv_button1 = 2131362334;
        public static int bv_button2 = 2131362335;
        public static int bv_button3 = 2131362336;
        public static int bv_button4 = 2131362337;
        public static int chujia_tv = 2131362410;
        public static int common_tv = 2131362483;
        public static int follow_layout = 2131362860;
        public static int gift_frame = 2131362902;
        public static int icon_iv = 2131362978;
        public static int id_msg_item = 2131363314;
        public static int invisible = 2131363688;
        public static int item_ll = 2131363704;
        public static int iv_gift = 2131363768;
        public static int jinyan_tv = 2131363862;
        public static int level_tv = 2131363929;
        public static int message_layout = 2131364124;
        public static int music_bgm_volume_layout = 2131364182;
        public static int music_bgm_volume_seekbar = 2131364183;
        public static int music_mic_volume_layout = 2131364184;
        public static int music_mic_volume_seekbar = 2131364185;
        public static int name_tv = 2131364200;
        public static int share_tv = 2131364748;
        public static int text_tv = 2131364966;
        public static int tv_asst = 2131365176;
        public static int tv_fans = 2131365332;
        public static int tv_gift_count = 2131365353;
        public static int tv_lv = 2131365396;
        public static int tv_title = 2131365589;
        public static int visible = 2131365780;
        public static int xc = 2131365826;
        public static int xs = 2131365827;
        public static int zhubo_tv = 2131365854;
        public static int zp_tv = 2131365859;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_qrcode = 2131558637;
        public static int module_entry_item = 2131559427;
        public static int music_pannel = 2131559465;
        public static int rtcroom_chatview_item = 2131559584;
        public static int rtcroom_chatview_item_auction = 2131559585;
        public static int sample_bitrate_view = 2131559586;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int grade_lv = 2131755090;
        public static int grade_v = 2131755091;
        public static int qp_zb_scene = 2131755214;
        public static int zb_anchor = 2131755312;

        private mipmap() {
        }
    }

    public static final class string {
        public static int action_settings = 2131951645;
        public static int app_name = 2131951690;
        public static int btn_cancel = 2131951743;
        public static int btn_ok = 2131951744;
        public static int btn_return = 2131951745;
        public static int btn_save = 2131951746;
        public static int hello_world = 2131951914;
        public static int rtmproom_room_iterm_members = 2131952215;
        public static int title_activity_rtmp_room_demo = 2131952435;
        public static int title_activity_test_test_test_acvitity = 2131952436;
        public static int title_activity_txdownload = 2131952437;
        public static int video_decoding = 2131952456;
        public static int video_generating = 2131952457;
        public static int video_only_save = 2131952458;
        public static int video_preview = 2131952459;
        public static int video_save_and_publish = 2131952460;
        public static int vod_exo = 2131952462;
        public static int vod_ffplay = 2131952463;

        private string() {
        }
    }

    public static final class style {
        public static int AppBaseTheme = 2132017170;
        public static int AppProgressBarStyle = 2132017171;
        public static int AppTheme = 2132017173;
        public static int BottomDialog = 2132017454;
        public static int InputDialog = 2132017535;
        public static int RadiobuttonStyle = 2132017625;
        public static int RtmpRoomDialogTheme = 2132017645;
        public static int RtmproomActivityTheme = 2132017646;
        public static int TimelineItemButton = 2132018052;
        public static int TimelineItemTitle = 2132018053;
        public static int answer_text = 2132018446;
        public static int dialog_bottom_full = 2132018451;
        public static int player_controller_divider = 2132018461;
        public static int player_controller_text = 2132018462;
        public static int question_text = 2132018463;
        public static int switcher_item_text_style = 2132018468;
        public static int tallerBarStyle = 2132018470;
        public static int video_publish_prompt_text = 2132018477;
        public static int video_publish_share_checkbox = 2132018478;
        public static int video_publish_share_layout = 2132018479;
        public static int video_publish_share_text = 2132018480;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] NumberProgressBar = {2130970013, 2130970014, 2130970015, 2130970016, 2130970017, 2130970018,
                2130970019, 2130970020, 2130970021, 2130970022};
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
        public static int[] RangeSeekBar = {2130970098, 2130970099, 2130970100, 2130970101};
        public static int RangeSeekBar_rsb_backgroundColor = 0;
        public static int RangeSeekBar_rsb_pointerBackground = 1;
        public static int RangeSeekBar_rsb_progressColor = 2;
        public static int RangeSeekBar_rsb_range = 3;
        public static int[] RangeSlider = {2130969692, 2130969693, 2130969701, 2130969702, 2130969740, 2130969806,
                2130969813, 2130970064, 2130970065, 2130970495, 2130970499, 2130970653};
        public static int RangeSlider_leftThumbDrawable = 0;
        public static int RangeSlider_leftThumbIndex = 1;
        public static int RangeSlider_lineColor = 2;
        public static int RangeSlider_lineHeight = 3;
        public static int RangeSlider_maskColor = 4;
        public static int RangeSlider_midThumbDrawable = 5;
        public static int RangeSlider_minSeparation = 6;
        public static int RangeSlider_rightThumbDrawable = 7;
        public static int RangeSlider_rightThumbIndex = 8;
        public static int RangeSlider_thumbWidth = 9;
        public static int RangeSlider_tickCount = 10;
        public static int RangeSlider_values = 11;
        public static int[] RoundProgressBar = {2130968719, 2130969786, 2130970087, 2130970090, 2130970091, 2130970093,
                2130970305, 2130970445, 2130970449, 2130970461, 2130970468, 2130970469};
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
        public static int[] SwipeMenuLayout = {2130969177, 2130969694, 2130970067};
        public static int SwipeMenuLayout_contentViewId = 0;
        public static int SwipeMenuLayout_leftViewId = 1;
        public static int SwipeMenuLayout_rightViewId = 2;
        public static int[] TCPointSeekBar = {2130970023, 2130970024, 2130970025, 2130970026, 2130970027, 2130970028};
        public static int TCPointSeekBar_psb_backgroundColor = 0;
        public static int TCPointSeekBar_psb_max = 1;
        public static int TCPointSeekBar_psb_progress = 2;
        public static int TCPointSeekBar_psb_progressColor = 3;
        public static int TCPointSeekBar_psb_progressHeight = 4;
        public static int TCPointSeekBar_psb_thumbBackground = 5;
        public static int[] TCReversalSeekBar = {2130970094, 2130970095, 2130970096, 2130970097};
        public static int TCReversalSeekBar_rs_backgroundColor = 0;
        public static int TCReversalSeekBar_rs_pointerBackground = 1;
        public static int TCReversalSeekBar_rs_progress = 2;
        public static int TCReversalSeekBar_rs_progressColor = 3;
        public static int[] TCTouchSeekBar = {2130970625, 2130970626};
        public static int TCTouchSeekBar_tsb_dotChecked = 0;
        public static int TCTouchSeekBar_tsb_dotDefault = 1;
        public static int[] TextViewDrawable = {2130969276, 2130969277, 2130969281, 2130969282, 2130969284, 2130969285,
                2130969291, 2130969292, 2130969521};
        public static int TextViewDrawable_drawableBottomHeight = 0;
        public static int TextViewDrawable_drawableBottomWidth = 1;
        public static int TextViewDrawable_drawableLeftHeight = 2;
        public static int TextViewDrawable_drawableLeftWidth = 3;
        public static int TextViewDrawable_drawableRightHeight = 4;
        public static int TextViewDrawable_drawableRightWidth = 5;
        public static int TextViewDrawable_drawableTopHeight = 6;
        public static int TextViewDrawable_drawableTopWidth = 7;
        public static int TextViewDrawable_isAliganCenter = 8;
        public static int[] absProgressBar = {2130968667, 2130970004, 2130970444};
        public static int absProgressBar_backgroundColor = 0;
        public static int absProgressBar_progress = 1;
        public static int absProgressBar_textColor = 2;
        public static int[] floatTextProgressBar = {2130969387, 2130970050, 2130970620};
        public static int floatTextProgressBar_fillColor = 0;
        public static int floatTextProgressBar_rectColor = 1;
        public static int floatTextProgressBar_triangleColor = 2;
        public static int[] progressBar = {2130968644, 2130968645, 2130969312, 2130969807, 2130970283};
        public static int progressBar_arrowPointColor = 0;
        public static int progressBar_arrowPointRadius = 1;
        public static int progressBar_endFillColor = 2;
        public static int progressBar_middleFillColor = 3;
        public static int progressBar_startFillColor = 4;

        private styleable() {
        }
    }
}
