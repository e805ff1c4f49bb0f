package com.zentarex.yj;

/**
 * Holds the integer IDs of this app's mipmap images, one field per image. Each value follows the
 * Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte 0x10 (the same for every
 * field here), and a 16-bit entry index. For example, 0x7f10001a splits into package 0x7f, type
 * 0x10 and entry 0x001a = 26.
 */
public final class R$mipmap {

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
    private R$mipmap() {}
}
