package com.example.lib_pressselector;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int picture_anim_album_dismiss = 2130772022;

        public static int picture_anim_album_show = 2130772023;

        public static int picture_anim_anticipate_interpolator = 2130772024;

        public static int picture_anim_down_out = 2130772025;

        public static int picture_anim_enter = 2130772026;

        public static int picture_anim_exit = 2130772027;

        public static int picture_anim_fade_in = 2130772028;

        public static int picture_anim_fade_out = 2130772029;

        public static int picture_anim_modal_in = 2130772030;

        public static int picture_anim_modal_out = 2130772031;

        public static int picture_anim_overshoot_interpolator = 2130772032;

        public static int picture_anim_up_in = 2130772033;
    }

    public static final class attr {
        private attr() {
        }

        public static int aspectRatio = 2130968649;

        public static int assetName = 2130968650;

        public static int autoFocus = 2130968654;

        public static int duration_max = 2130969300;

        public static int facing = 2130969365;

        public static int flash = 2130969390;

        public static int iconLeft = 2130969476;

        public static int iconMargin = 2130969477;

        public static int iconRight = 2130969479;

        public static int iconSize = 2130969480;

        public static int iconSrc = 2130969481;

        public static int implementationMode = 2130969496;

        public static int panEnabled = 2130969921;

        public static int picture_ac_preview_bottom_bg = 2130969946;

        public static int picture_ac_preview_complete_textColor = 2130969947;

        public static int picture_ac_preview_title_bg = 2130969948;

        public static int picture_ac_preview_title_textColor = 2130969949;

        public static int picture_arrow_down_icon = 2130969950;

        public static int picture_arrow_up_icon = 2130969951;

        public static int picture_bottom_bg = 2130969952;

        public static int picture_checked_style = 2130969953;

        public static int picture_complete_textColor = 2130969954;

        public static int picture_crop_status_color = 2130969955;

        public static int picture_crop_title_color = 2130969956;

        public static int picture_crop_toolbar_bg = 2130969957;

        public static int picture_folder_checked_dot = 2130969958;

        public static int picture_leftBack_icon = 2130969959;

        public static int picture_num_style = 2130969960;

        public static int picture_preview_leftBack_icon = 2130969961;

        public static int picture_preview_textColor = 2130969962;

        public static int picture_right_textColor = 2130969963;

        public static int picture_statusFontColor = 2130969965;

        public static int picture_status_color = 2130969964;

        public static int picture_style_checkNumMode = 2130969966;

        public static int picture_style_numComplete = 2130969967;

        public static int picture_title_textColor = 2130969968;

        public static int quickScaleEnabled = 2130970038;

        public static int src = 2130970213;

        public static int tileBackgroundColor = 2130970505;

        public static int zoomEnabled = 2130970691;
    }

    public static final class color {
        private color() {
        }

        public static int picture_color_20 = 2131100554;

        public static int picture_color_20c064 = 2131100555;

        public static int picture_color_394a3e = 2131100556;

        public static int picture_color_4d = 2131100557;

        public static int picture_color_4e4d4e = 2131100558;

        public static int picture_color_529BeA = 2131100559;

        public static int picture_color_53575e = 2131100560;

        public static int picture_color_70 = 2131100561;

        public static int picture_color_80 = 2131100562;

        public static int picture_color_9b = 2131100563;

        public static int picture_color_a83 = 2131100564;

        public static int picture_color_aab2bd = 2131100565;

        public static int picture_color_ba3 = 2131100566;

        public static int picture_color_bfe85d = 2131100567;

        public static int picture_color_black = 2131100568;

        public static int picture_color_blue = 2131100569;

        public static int picture_color_e = 2131100570;

        public static int picture_color_e0ff6100 = 2131100571;

        public static int picture_color_eb = 2131100572;

        public static int picture_color_ec = 2131100573;

        public static int picture_color_f0 = 2131100574;

        public static int picture_color_f2 = 2131100575;

        public static int picture_color_fa = 2131100576;

        public static int picture_color_fa632d = 2131100577;

        public static int picture_color_ff572e = 2131100578;

        public static int picture_color_ffd042 = 2131100579;

        public static int picture_color_ffe85d = 2131100580;

        public static int picture_color_grey = 2131100581;

        public static int picture_color_grey_3e = 2131100582;

        public static int picture_color_half_grey = 2131100583;

        public static int picture_color_half_white = 2131100584;

        public static int picture_color_light_grey = 2131100585;

        public static int picture_color_transparent = 2131100586;

        public static int picture_color_transparent_e0db = 2131100587;

        public static int picture_color_transparent_white = 2131100588;

        public static int picture_color_white = 2131100589;

        public static int picture_list_text_color = 2131100590;

        public static int picture_preview_text_color = 2131100591;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_progressbar = 2131230973;

        public static int bg_progressbar_shap = 2131230974;

        public static int bg_video_compress = 2131231032;

        public static int danxuan_selector = 2131231163;

        public static int flash_deng = 2131231292;

        public static int flash_dg = 2131231293;

        public static int guanbi_baitou = 2131231306;

        public static int ic_camera = 2131231352;

        public static int ic_flash_auto = 2131231442;

        public static int ic_flash_off = 2131231443;

        public static int ic_flash_on = 2131231444;

        public static int ic_photo = 2131231548;

        public static int picture_anim_progress = 2131231956;

        public static int picture_audio_placeholder = 2131231957;

        public static int picture_btn_bottom_selector = 2131231958;

        public static int picture_btn_left_bottom_selector = 2131231959;

        public static int picture_btn_left_false = 2131231960;

        public static int picture_btn_left_true = 2131231961;

        public static int picture_btn_music_shape = 2131231962;

        public static int picture_btn_right_bottom_selector = 2131231963;

        public static int picture_btn_right_false = 2131231964;

        public static int picture_btn_right_true = 2131231965;

        public static int picture_check_green = 2131231966;

        public static int picture_checkbox_selector = 2131231967;

        public static int picture_dialog_custom_bg = 2131231968;

        public static int picture_dialog_shadow = 2131231969;

        public static int picture_gif_tag = 2131231970;

        public static int picture_gray_bg = 2131231971;

        public static int picture_ic_camera = 2131231972;

        public static int picture_ic_flash_auto = 2131231973;

        public static int picture_ic_flash_off = 2131231974;

        public static int picture_ic_flash_on = 2131231975;

        public static int picture_icon_arrow_down = 2131231976;

        public static int picture_icon_arrow_up = 2131231977;

        public static int picture_icon_audio = 2131231978;

        public static int picture_icon_audio_bg = 2131231979;

        public static int picture_icon_back = 2131231980;

        public static int picture_icon_black_delete = 2131231981;

        public static int picture_icon_blue_org_normal = 2131231982;

        public static int picture_icon_camera = 2131231983;

        public static int picture_icon_check = 2131231984;

        public static int picture_icon_checked = 2131231985;

        public static int picture_icon_close = 2131231986;

        public static int picture_icon_data_error = 2131231987;

        public static int picture_icon_def = 2131231988;

        public static int picture_icon_def_qq = 2131231989;

        public static int picture_icon_delete = 2131231990;

        public static int picture_icon_delete_photo = 2131231991;

        public static int picture_icon_grey_org_normal = 2131231992;

        public static int picture_icon_more = 2131231993;

        public static int picture_icon_no_data = 2131231994;

        public static int picture_icon_org_normal = 2131231995;

        public static int picture_icon_org_selected = 2131231996;

        public static int picture_icon_placeholder = 2131231997;

        public static int picture_icon_progress = 2131231998;

        public static int picture_icon_sel = 2131231999;

        public static int picture_icon_sel_qq = 2131232000;

        public static int picture_icon_shadow_bg = 2131232001;

        public static int picture_icon_video = 2131232002;

        public static int picture_icon_video_play = 2131232003;

        public static int picture_icon_warning = 2131232004;

        public static int picture_icon_wechat_check = 2131232005;

        public static int picture_icon_wechat_down = 2131232006;

        public static int picture_icon_wechat_up = 2131232007;

        public static int picture_image_placeholder = 2131232008;

        public static int picture_item_select_bg = 2131232009;

        public static int picture_layer_progress = 2131232010;

        public static int picture_num_oval = 2131232011;

        public static int picture_orange_oval = 2131232012;

        public static int picture_original_blue_checkbox = 2131232013;

        public static int picture_original_checkbox = 2131232014;

        public static int picture_original_wechat_checkbox = 2131232015;

        public static int picture_original_wechat_normal = 2131232016;

        public static int picture_original_wechat_selected = 2131232017;

        public static int picture_preview_gallery_border_bg = 2131232018;

        public static int picture_red = 2131232019;

        public static int picture_sb_thumb = 2131232020;

        public static int picture_seek_bar_thumb_normal = 2131232021;

        public static int picture_seek_bar_thumb_pressed = 2131232022;

        public static int picture_send_button_bg = 2131232023;

        public static int picture_send_button_default_bg = 2131232024;

        public static int picture_view_normal = 2131232025;

        public static int picture_view_press = 2131232026;

        public static int picture_wechat_num_oval_normal = 2131232027;

        public static int picture_wechat_num_oval_red = 2131232028;

        public static int picture_wechat_num_oval_reds = 2131232029;

        public static int picture_wechat_num_oval_selected = 2131232030;

        public static int picture_wechat_num_selector = 2131232031;

        public static int picture_wechat_select_cb = 2131232032;

        public static int picture_yellow_bg = 2131232033;

        public static int xuanzhuan = 2131232552;
    }

    public static final class id {
        private id() {
        }

        public static int auto = 2131362018;

        public static int back = 2131362024;

        public static int bottom = 2131362275;

        public static int bottomLine = 2131362276;

        public static int bottom_line = 2131362288;

        public static int bottom_navigation_bar = 2131362290;

        public static int btnCheck = 2131362309;

        public static int btnOk = 2131362310;

        public static int camera = 2131362344;

        public static int cameraView = 2131362347;

        public static int camera_control = 2131362348;

        public static int camera_layout = 2131362349;

        public static int capture_layout = 2131362360;

        public static int cb_original = 2131362373;

        public static int check = 2131362395;

        public static int city_recyclerview = 2131362419;

        public static int container = 2131362497;

        public static int contorl_camera_layout = 2131362508;

        public static int ct_view = 2131362553;

        public static int detele = 2131362603;

        public static int first_image = 2131362816;

        public static int fl_activity_main_container = 2131362840;

        public static int flash = 2131362844;

        public static int folder_list = 2131362859;

        public static int fouce_view = 2131362863;

        public static int frame_layout = 2131362873;

        public static int front = 2131362879;

        public static int ib_delete = 2131362970;

        public static int image_flash = 2131363630;

        public static int image_photo = 2131363633;

        public static int image_preview = 2131363634;

        public static int image_switch = 2131363637;

        public static int ivArrow = 2131363721;

        public static int ivImage = 2131363723;

        public static int ivPicture = 2131363724;

        public static int ivPlay = 2131363725;

        public static int iv_play = 2131363810;

        public static int left_back = 2131363924;

        public static int linear_layout = 2131363951;

        public static int linear_layout1 = 2131363952;

        public static int loading = 2131364061;

        public static int longImg = 2131364068;

        public static int musicSeekBar = 2131364181;

        public static int nextStep = 2131364216;

        public static int off = 2131364239;

        public static int on = 2131364243;

        public static int pictureLeftBack = 2131364299;

        public static int picture_id_preview = 2131364300;

        public static int picture_recycler = 2131364301;

        public static int picture_right = 2131364302;

        public static int picture_send = 2131364303;

        public static int picture_title = 2131364304;

        public static int picture_tvMediaNum = 2131364305;

        public static int picture_tv_cancel = 2131364306;

        public static int picture_tv_ok = 2131364307;

        public static int picture_tv_photo = 2131364308;

        public static int picture_tv_video = 2131364309;

        public static int play = 2131364315;

        public static int preview_image = 2131364337;

        public static int preview_pager = 2131364338;

        public static int preview_prompt = 2131364339;

        public static int progress_video = 2131364361;

        public static int proportion = 2131364362;

        public static int radio_button = 2131364386;

        public static int redEye = 2131364418;

        public static int relative_layout = 2131364437;

        public static int return_view = 2131364453;

        public static int rlAlbum = 2131364472;

        public static int rlSeekBar = 2131364474;

        public static int rl_bottom = 2131364481;

        public static int rl_empty_layout = 2131364488;

        public static int rootView = 2131364527;

        public static int rootViewBg = 2131364528;

        public static int rv_gallery = 2131364565;

        public static int select_bar_layout = 2131364651;

        public static int surface_view = 2131364875;

        public static int takingPictures = 2131364930;

        public static int texture_view = 2131364981;

        public static int time_layout = 2131364997;

        public static int time_text = 2131364998;

        public static int titleViewBg = 2131365008;

        public static int title_image = 2131365011;

        public static int title_layout = 2131365012;

        public static int title_left = 2131365015;

        public static int title_name = 2131365016;

        public static int top_line = 2131365056;

        public static int torch = 2131365066;

        public static int tvCamera = 2131365127;

        public static int tvMediaNum = 2131365129;

        public static int tv_PlayPause = 2131365140;

        public static int tv_Quit = 2131365141;

        public static int tv_Stop = 2131365142;

        public static int tv_confirm = 2131365259;

        public static int tv_content = 2131365260;

        public static int tv_empty = 2131365311;

        public static int tv_folder_name = 2131365344;

        public static int tv_musicStatus = 2131365417;

        public static int tv_musicTime = 2131365418;

        public static int tv_musicTotal = 2131365419;

        public static int tv_ok = 2131365454;

        public static int tv_selected = 2131365537;

        public static int tv_sign = 2131365556;

        public static int video = 2131365719;

        public static int video_img = 2131365729;

        public static int video_line = 2131365730;

        public static int video_play_preview = 2131365731;

        public static int video_preview = 2131365732;

        public static int video_view = 2131365739;

        public static int viewBorder = 2131365749;

        public static int view_count_tag = 2131365757;

        public static int view_index_tag = 2131365759;

        public static int view_pager = 2131365765;

        public static int view_tag = 2131365770;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_press_selector = 2131558633;

        public static int activity_videos_preview = 2131558664;

        public static int camera_view = 2131558733;

        public static int dialog_video_compress = 2131558883;

        public static int fragment_contorl_camera = 2131558979;

        public static int fragment_photo = 2131558995;

        public static int fragment_shoot_video = 2131559003;

        public static int fragment_take_photos = 2131559008;

        public static int picture_activity_external_preview = 2131559517;

        public static int picture_activity_video_play = 2131559518;

        public static int picture_album_folder_item = 2131559519;

        public static int picture_alert_dialog = 2131559520;

        public static int picture_audio_dialog = 2131559521;

        public static int picture_camera_view = 2131559522;

        public static int picture_dialog_camera_selected = 2131559523;

        public static int picture_empty = 2131559524;

        public static int picture_image_grid_item = 2131559525;

        public static int picture_image_preview = 2131559526;

        public static int picture_image_selected_crame_item = 2131559527;

        public static int picture_image_selected_item = 2131559528;

        public static int picture_item_camera = 2131559529;

        public static int picture_play_audio = 2131559530;

        public static int picture_preview = 2131559531;

        public static int picture_preview_title_bar = 2131559532;

        public static int picture_prompt_dialog = 2131559533;

        public static int picture_selector = 2131559534;

        public static int picture_title_bar = 2131559535;

        public static int picture_wechat_preview_gallery = 2131559536;

        public static int picture_wechat_style_preview = 2131559537;

        public static int picture_wechat_style_preview_title_bar = 2131559538;

        public static int picture_wechat_style_selector = 2131559539;

        public static int picture_wechat_style_title_bar = 2131559540;

        public static int picture_window_folder = 2131559541;

        public static int surface_view = 2131559664;

        public static int texture_view = 2131559672;

        public static int view_control_camera = 2131559753;

        public static int view_photo_selected = 2131559798;

        public static int view_shoot_video = 2131559815;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int danxuan = 2131755062;

        public static int dxxuanzhong = 2131755083;

        public static int guanbi_baitou = 2131755093;

        public static int icon_video_img = 2131755129;

        public static int picture_icon_arrow_down = 2131755189;

        public static int picture_icon_arrow_up = 2131755190;

        public static int picture_icon_data_error = 2131755191;

        public static int picture_icon_no_data = 2131755192;

        public static int xiaoguanbi = 2131755305;
    }

    public static final class raw {
        private raw() {
        }

        public static int picture_music = 2131886080;
    }

    public static final class string {
        private string() {
        }

        public static int picture_all_audio = 2131952127;

        public static int picture_audio = 2131952128;

        public static int picture_audio_empty = 2131952129;

        public static int picture_audio_error = 2131952130;

        public static int picture_camera = 2131952132;

        public static int picture_camera_roll = 2131952133;

        public static int picture_camera_roll_num = 2131952134;

        public static int picture_cancel = 2131952135;

        public static int picture_choose_limit_seconds = 2131952136;

        public static int picture_choose_max_seconds = 2131952137;

        public static int picture_choose_min_seconds = 2131952138;

        public static int picture_completed = 2131952139;

        public static int picture_confirm = 2131952140;

        public static int picture_data_exception = 2131952141;

        public static int picture_data_null = 2131952142;

        public static int picture_done = 2131952143;

        public static int picture_done_front_num = 2131952144;

        public static int picture_empty = 2131952145;

        public static int picture_empty_audio_title = 2131952146;

        public static int picture_empty_title = 2131952147;

        public static int picture_error = 2131952148;

        public static int picture_gif_tag = 2131952149;

        public static int picture_go_setting = 2131952150;

        public static int picture_jurisdiction = 2131952151;

        public static int picture_know = 2131952152;

        public static int picture_long_chart = 2131952153;

        public static int picture_message_audio_max_num = 2131952154;

        public static int picture_message_max_num = 2131952155;

        public static int picture_message_video_max_num = 2131952156;

        public static int picture_min_img_num = 2131952157;

        public static int picture_min_video_num = 2131952158;

        public static int picture_not_crop_data = 2131952159;

        public static int picture_original_image = 2131952160;

        public static int picture_pause_audio = 2131952161;

        public static int picture_photo_camera = 2131952162;

        public static int picture_photo_pictures = 2131952163;

        public static int picture_photo_recording = 2131952164;

        public static int picture_photograph = 2131952165;

        public static int picture_play_audio = 2131952166;

        public static int picture_please = 2131952167;

        public static int picture_please_select = 2131952168;

        public static int picture_preview = 2131952169;

        public static int picture_preview_image_num = 2131952170;

        public static int picture_preview_num = 2131952171;

        public static int picture_prompt = 2131952172;

        public static int picture_prompt_content = 2131952173;

        public static int picture_quit_audio = 2131952174;

        public static int picture_record_video = 2131952175;

        public static int picture_recording_time_is_short = 2131952176;

        public static int picture_rule = 2131952177;

        public static int picture_save_error = 2131952178;

        public static int picture_save_success = 2131952179;

        public static int picture_select = 2131952180;

        public static int picture_send = 2131952181;

        public static int picture_send_num = 2131952182;

        public static int picture_stop_audio = 2131952183;

        public static int picture_take_picture = 2131952184;

        public static int picture_tape = 2131952185;

        public static int picture_video_error = 2131952186;

        public static int picture_video_toast = 2131952187;

        public static int picture_warning = 2131952188;
    }

    public static final class style {
        private style() {
        }

        public static int Base_Theme_NoActionBar = 2132017285;

        public static int PictureThemeDialogFragmentAnim = 2132017604;

        public static int PictureThemeDialogWindowStyle = 2132017605;

        public static int PictureThemeWindowStyle = 2132017606;

        public static int Picture_Theme_AlertDialog = 2132017600;

        public static int Picture_Theme_Dialog = 2132017601;

        public static int Picture_Theme_Dialog_AudioStyle = 2132017602;

        public static int Picture_Theme_Translucent = 2132017603;

        public static int Widget_CameraView = 2132018141;

        public static int picture_WeChat_style = 2132018459;

        public static int picture_default_style = 2132018460;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] CameraView = new int[]{
                16843038, 2130968649, 2130968654, 2130968947, 2130968948, 2130968949, 2130968950,
                2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957,
                2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963,
                2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969,
                2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976,
                2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982,
                2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988,
                2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994,
                2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969365, 2130969390
        };
        public static int CameraView_android_adjustViewBounds = 0;
        public static int CameraView_aspectRatio = 1;
        public static int CameraView_autoFocus = 2;
        public static int CameraView_cameraAudio = 3;
        public static int CameraView_cameraAudioBitRate = 4;
        public static int CameraView_cameraAutoFocusMarker = 5;
        public static int CameraView_cameraAutoFocusResetDelay = 6;
        public static int CameraView_cameraEngine = 7;
        public static int CameraView_cameraExperimental = 8;
        public static int CameraView_cameraFacing = 9;
        public static int CameraView_cameraFilter = 10;
        public static int CameraView_cameraFlash = 11;
        public static int CameraView_cameraFrameProcessingFormat = 12;
        public static int CameraView_cameraFrameProcessingMaxHeight = 13;
        public static int CameraView_cameraFrameProcessingMaxWidth = 14;
        public static int CameraView_cameraGestureLongTap = 15;
        public static int CameraView_cameraGesturePinch = 16;
        public static int CameraView_cameraGestureScrollHorizontal = 17;
        public static int CameraView_cameraGestureScrollVertical = 18;
        public static int CameraView_cameraGestureTap = 19;
        public static int CameraView_cameraGrid = 20;
        public static int CameraView_cameraGridColor = 21;
        public static int CameraView_cameraHdr = 22;
        public static int CameraView_cameraMode = 23;
        public static int CameraView_cameraPictureFormat = 24;
        public static int CameraView_cameraPictureMetering = 25;
        public static int CameraView_cameraPictureSizeAspectRatio = 26;
        public static int CameraView_cameraPictureSizeBiggest = 27;
        public static int CameraView_cameraPictureSizeMaxArea = 28;
        public static int CameraView_cameraPictureSizeMaxHeight = 29;
        public static int CameraView_cameraPictureSizeMaxWidth = 30;
        public static int CameraView_cameraPictureSizeMinArea = 31;
        public static int CameraView_cameraPictureSizeMinHeight = 32;
        public static int CameraView_cameraPictureSizeMinWidth = 33;
        public static int CameraView_cameraPictureSizeSmallest = 34;
        public static int CameraView_cameraPictureSnapshotMetering = 35;
        public static int CameraView_cameraPlaySounds = 36;
        public static int CameraView_cameraPreview = 37;
        public static int CameraView_cameraPreviewFrameRate = 38;
        public static int CameraView_cameraSnapshotMaxHeight = 39;
        public static int CameraView_cameraSnapshotMaxWidth = 40;
        public static int CameraView_cameraUseDeviceOrientation = 41;
        public static int CameraView_cameraVideoBitRate = 42;
        public static int CameraView_cameraVideoCodec = 43;
        public static int CameraView_cameraVideoMaxDuration = 44;
        public static int CameraView_cameraVideoMaxSize = 45;
        public static int CameraView_cameraVideoSizeAspectRatio = 46;
        public static int CameraView_cameraVideoSizeBiggest = 47;
        public static int CameraView_cameraVideoSizeMaxArea = 48;
        public static int CameraView_cameraVideoSizeMaxHeight = 49;
        public static int CameraView_cameraVideoSizeMaxWidth = 50;
        public static int CameraView_cameraVideoSizeMinArea = 51;
        public static int CameraView_cameraVideoSizeMinHeight = 52;
        public static int CameraView_cameraVideoSizeMinWidth = 53;
        public static int CameraView_cameraVideoSizeSmallest = 54;
        public static int CameraView_cameraWhiteBalance = 55;
        public static int CameraView_facing = 56;
        public static int CameraView_flash = 57;
        public static int[] JCameraView = new int[]{2130969300, 2130969476, 2130969477, 2130969479, 2130969480, 2130969481};
        public static int JCameraView_duration_max = 0;
        public static int JCameraView_iconLeft = 1;
        public static int JCameraView_iconMargin = 2;
        public static int JCameraView_iconRight = 3;
        public static int JCameraView_iconSize = 4;
        public static int JCameraView_iconSrc = 5;
        public static int[] PictureLongScaleImageView = new int[]{
                2130968650, 2130969921, 2130970038, 2130970213, 2130970505, 2130970691
        };
        public static int PictureLongScaleImageView_assetName = 0;
        public static int PictureLongScaleImageView_panEnabled = 1;
        public static int PictureLongScaleImageView_quickScaleEnabled = 2;
        public static int PictureLongScaleImageView_src = 3;
        public static int PictureLongScaleImageView_tileBackgroundColor = 4;
        public static int PictureLongScaleImageView_zoomEnabled = 5;
        public static int[] PreviewView = new int[]{2130969496, 2130970107};
        public static int PreviewView_implementationMode = 0;
        public static int PreviewView_scaleType = 1;
        public static int[] pressSelector = new int[]{
                2130969946, 2130969947, 2130969948, 2130969949, 2130969950, 2130969951, 2130969952,
                2130969953, 2130969954, 2130969955, 2130969956, 2130969957, 2130969958,
                2130969959, 2130969960, 2130969961, 2130969962, 2130969963, 2130969964,
                2130969965, 2130969966, 2130969967, 2130969968
        };
        public static int pressSelector_picture_ac_preview_bottom_bg = 0;
        public static int pressSelector_picture_ac_preview_complete_textColor = 1;
        public static int pressSelector_picture_ac_preview_title_bg = 2;
        public static int pressSelector_picture_ac_preview_title_textColor = 3;
        public static int pressSelector_picture_arrow_down_icon = 4;
        public static int pressSelector_picture_arrow_up_icon = 5;
        public static int pressSelector_picture_bottom_bg = 6;
        public static int pressSelector_picture_checked_style = 7;
        public static int pressSelector_picture_complete_textColor = 8;
        public static int pressSelector_picture_crop_status_color = 9;
        public static int pressSelector_picture_crop_title_color = 10;
        public static int pressSelector_picture_crop_toolbar_bg = 11;
        public static int pressSelector_picture_folder_checked_dot = 12;
        public static int pressSelector_picture_leftBack_icon = 13;
        public static int pressSelector_picture_num_style = 14;
        public static int pressSelector_picture_preview_leftBack_icon = 15;
        public static int pressSelector_picture_preview_textColor = 16;
        public static int pressSelector_picture_right_textColor = 17;
        public static int pressSelector_picture_statusFontColor = 19;
        public static int pressSelector_picture_status_color = 18;
        public static int pressSelector_picture_style_checkNumMode = 20;
        public static int pressSelector_picture_style_numComplete = 21;
        public static int pressSelector_picture_title_textColor = 22;
    }

    public static final class xml {
        private xml() {
        }

        public static int file_paths = 2132148224;
    }
}
