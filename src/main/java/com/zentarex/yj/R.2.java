package com.zentarex.yj;

public final class R {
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
}
