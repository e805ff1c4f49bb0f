package com.zentarex.yj;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps the string tags of layouts to their R.layout resource ids through the nested LayoutIdHolder
 * table. That table is empty until LayoutIdHolder.initLayoutIds() has run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds the tag-to-id table as a static map that every caller shares. final fixes only the
   * field's reference. The HashMap itself still accepts put, remove and clear from any code that
   * can reach this public field. The map object is created when this class is initialized, but it
   * gets entries only through initLayoutIds.
   */
  public static class LayoutIdHolder {
    /**
     * Maps layout tags (such as "layout/act_chat_0" or "layout-land/dialog_message_0")
     * to their layout resource ids.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(697);

    /**
     * Fills layoutIds with one entry per put below, 500 in all, and never clears the map first.
     * Calling it again re-puts the same keys with the same ids, so the contents stay the same.
     * Until it runs, the map is empty and every lookup returns null. The map is built with initial
     * capacity 697, which HashMap rounds up to a 1024-slot table. With the default load factor of
     * 0.75 the table resizes past 768 entries, so these 500 puts fill it without a rehash. Adding
     * more than 268 further entries would cross that threshold and trigger one resize during
     * filling. Lookups still work after a resize; only the cost of filling changes.
     */
    public static void initLayoutIds() {
      // Each key is the layout's folder, a slash, the layout name and the suffix "_0". A tag must
      // match that whole string exactly to find its id. Here "layout/ac_b_auth_0" resolves, but
      // "ac_b_auth" or "layout/ac_b_auth" returns null. The R.layout value is an int and is boxed
      // to Integer on put. A reader that unboxes the result of get into an int throws
      // NullPointerException on a tag with no entry. Renaming a layout file breaks the R reference
      // at compile time, but the key string is not checked, so both must be changed together.
      layoutIds.put("layout/ac_b_auth_0", com.zentarex.yj.R.layout.ac_b_auth);
      layoutIds.put("layout/ac_browser_history_0", com.zentarex.yj.R.layout.ac_browser_history);
      layoutIds.put("layout/ac_buyer_info_0", com.zentarex.yj.R.layout.ac_buyer_info);
      layoutIds.put("layout/ac_exp_change_list_0", com.zentarex.yj.R.layout.ac_exp_change_list);
      layoutIds.put("layout/ac_freeze_amount_list_0", com.zentarex.yj.R.layout.ac_freeze_amount_list);
      layoutIds.put("layout/ac_live_history_0", com.zentarex.yj.R.layout.ac_live_history);
      layoutIds.put("layout/ac_live_task_0", com.zentarex.yj.R.layout.ac_live_task);
      layoutIds.put("layout/ac_live_task_history_0", com.zentarex.yj.R.layout.ac_live_task_history);
      layoutIds.put("layout/ac_look_same_0", com.zentarex.yj.R.layout.ac_look_same);
      layoutIds.put("layout/ac_my_all_antique_0", com.zentarex.yj.R.layout.ac_my_all_antique);
      layoutIds.put("layout/ac_shop_announce_0", com.zentarex.yj.R.layout.ac_shop_announce);
      layoutIds.put("layout/ac_shop_detail_0", com.zentarex.yj.R.layout.ac_shop_detail);
      layoutIds.put("layout/ac_shop_info_0", com.zentarex.yj.R.layout.ac_shop_info);
      layoutIds.put("layout/accelerated_payment_detail_0", com.zentarex.yj.R.layout.accelerated_payment_detail);
      layoutIds.put("layout/access_goods_detail_act_0", com.zentarex.yj.R.layout.access_goods_detail_act);
      layoutIds.put("layout/act_add_goods_0", com.zentarex.yj.R.layout.act_add_goods);
      layoutIds.put("layout/act_ah_auth_detail_0", com.zentarex.yj.R.layout.act_ah_auth_detail);
      layoutIds.put("layout/act_alter_addr_0", com.zentarex.yj.R.layout.act_alter_addr);
      layoutIds.put("layout/act_apply_auc_bid_price_0", com.zentarex.yj.R.layout.act_apply_auc_bid_price);
      layoutIds.put("layout/act_apply_company_0", com.zentarex.yj.R.layout.act_apply_company);
      layoutIds.put("layout/act_appreciate_home_0", com.zentarex.yj.R.layout.act_appreciate_home);
      layoutIds.put("layout/act_arbitration_0", com.zentarex.yj.R.layout.act_arbitration);
      layoutIds.put("layout/act_auc_calendar_0", com.zentarex.yj.R.layout.act_auc_calendar);
      layoutIds.put("layout/act_auction_house_0", com.zentarex.yj.R.layout.act_auction_house);
      layoutIds.put("layout/act_batch_pay_0", com.zentarex.yj.R.layout.act_batch_pay);
      layoutIds.put("layout/act_batch_sendout_0", com.zentarex.yj.R.layout.act_batch_sendout);
      layoutIds.put("layout/act_bid_acnt_0", com.zentarex.yj.R.layout.act_bid_acnt);
      layoutIds.put("layout/act_bid_record_0", com.zentarex.yj.R.layout.act_bid_record);
      layoutIds.put("layout/act_blacklist_0", com.zentarex.yj.R.layout.act_blacklist);
      layoutIds.put("layout/act_book_detail_0", com.zentarex.yj.R.layout.act_book_detail);
      layoutIds.put("layout/act_book_list_0", com.zentarex.yj.R.layout.act_book_list);
      layoutIds.put("layout/act_books_classify_0", com.zentarex.yj.R.layout.act_books_classify);
      layoutIds.put("layout/act_buy_ecp_0", com.zentarex.yj.R.layout.act_buy_ecp);
      layoutIds.put("layout/act_chat_0", com.zentarex.yj.R.layout.act_chat);
      layoutIds.put("layout/act_check_proof_0", com.zentarex.yj.R.layout.act_check_proof);
      layoutIds.put("layout/act_common_search_0", com.zentarex.yj.R.layout.act_common_search);
      layoutIds.put("layout/act_counter_home_0", com.zentarex.yj.R.layout.act_counter_home);
      layoutIds.put("layout/act_coupon_0", com.zentarex.yj.R.layout.act_coupon);
      layoutIds.put("layout/act_course_home_0", com.zentarex.yj.R.layout.act_course_home);
      layoutIds.put("layout/act_create_counter_goods_0", com.zentarex.yj.R.layout.act_create_counter_goods);
      layoutIds.put("layout/act_create_live_mall_0", com.zentarex.yj.R.layout.act_create_live_mall);
      layoutIds.put("layout/act_deposit_0", com.zentarex.yj.R.layout.act_deposit);
      layoutIds.put("layout/act_deposit_account_0", com.zentarex.yj.R.layout.act_deposit_account);
      layoutIds.put("layout/act_deposit_rec_0", com.zentarex.yj.R.layout.act_deposit_rec);
      layoutIds.put("layout/act_detect_object_0", com.zentarex.yj.R.layout.act_detect_object);
      layoutIds.put("layout/act_dutch_live_0", com.zentarex.yj.R.layout.act_dutch_live);
      layoutIds.put("layout/act_error_page_0", com.zentarex.yj.R.layout.act_error_page);
      layoutIds.put("layout/act_expert_detail_0", com.zentarex.yj.R.layout.act_expert_detail);
      layoutIds.put("layout/act_gmall_cate_0", com.zentarex.yj.R.layout.act_gmall_cate);
      layoutIds.put("layout/act_gmgoods_detail_0", com.zentarex.yj.R.layout.act_gmgoods_detail);
      layoutIds.put("layout/act_goods_stick_top_0", com.zentarex.yj.R.layout.act_goods_stick_top);
      layoutIds.put("layout/act_host_0", com.zentarex.yj.R.layout.act_host);
      layoutIds.put("layout/act_im_setting_0", com.zentarex.yj.R.layout.act_im_setting);
      layoutIds.put("layout/act_lift_blacklist_0", com.zentarex.yj.R.layout.act_lift_blacklist);
      layoutIds.put("layout/act_live_auc_items_0", com.zentarex.yj.R.layout.act_live_auc_items);
      layoutIds.put("layout/act_live_preview_0", com.zentarex.yj.R.layout.act_live_preview);
      layoutIds.put("layout/act_live_record_0", com.zentarex.yj.R.layout.act_live_record);
      layoutIds.put("layout/act_mall_list_0", com.zentarex.yj.R.layout.act_mall_list);
      layoutIds.put("layout/act_meeting_detail_0", com.zentarex.yj.R.layout.act_meeting_detail);
      layoutIds.put("layout/act_middleware_0", com.zentarex.yj.R.layout.act_middleware);
      layoutIds.put("layout/act_modify_pwd_0", com.zentarex.yj.R.layout.act_modify_pwd);
      layoutIds.put("layout/act_order_0", com.zentarex.yj.R.layout.act_order);
      layoutIds.put("layout/act_pay_qc_0", com.zentarex.yj.R.layout.act_pay_qc);
      layoutIds.put("layout/act_pcn_ai_home_0", com.zentarex.yj.R.layout.act_pcn_ai_home);
      layoutIds.put("layout/act_pcn_ai_result_0", com.zentarex.yj.R.layout.act_pcn_ai_result);
      layoutIds.put("layout/act_pcn_goods_detail_0", com.zentarex.yj.R.layout.act_pcn_goods_detail);
      layoutIds.put("layout/act_pcn_group_0", com.zentarex.yj.R.layout.act_pcn_group);
      layoutIds.put("layout/act_pcn_home_0", com.zentarex.yj.R.layout.act_pcn_home);
      layoutIds.put("layout/act_pcn_meeting_0", com.zentarex.yj.R.layout.act_pcn_meeting);
      layoutIds.put("layout/act_post_ugc_0", com.zentarex.yj.R.layout.act_post_ugc);
      layoutIds.put("layout/act_rcmd_detail_0", com.zentarex.yj.R.layout.act_rcmd_detail);
      layoutIds.put("layout/act_recharge_deposit_0", com.zentarex.yj.R.layout.act_recharge_deposit);
      layoutIds.put("layout/act_repay_pawn_0", com.zentarex.yj.R.layout.act_repay_pawn);
      layoutIds.put("layout/act_repayment_0", com.zentarex.yj.R.layout.act_repayment);
      layoutIds.put("layout/act_reports_detail_0", com.zentarex.yj.R.layout.act_reports_detail);
      layoutIds.put("layout/act_resale_detail_0", com.zentarex.yj.R.layout.act_resale_detail);
      layoutIds.put("layout/act_resale_section_0", com.zentarex.yj.R.layout.act_resale_section);
      layoutIds.put("layout/act_search_auction_0", com.zentarex.yj.R.layout.act_search_auction);
      layoutIds.put("layout/act_search_book_0", com.zentarex.yj.R.layout.act_search_book);
      layoutIds.put("layout/act_sec_spec_auc_0", com.zentarex.yj.R.layout.act_sec_spec_auc);
      layoutIds.put("layout/act_seller_auth_0", com.zentarex.yj.R.layout.act_seller_auth);
      layoutIds.put("layout/act_share_discount_0", com.zentarex.yj.R.layout.act_share_discount);
      layoutIds.put("layout/act_share_money_0", com.zentarex.yj.R.layout.act_share_money);
      layoutIds.put("layout/act_shop_detail_0", com.zentarex.yj.R.layout.act_shop_detail);
      layoutIds.put("layout/act_shop_list_0", com.zentarex.yj.R.layout.act_shop_list);
      layoutIds.put("layout/act_shop_reports_0", com.zentarex.yj.R.layout.act_shop_reports);
      layoutIds.put("layout/act_sys_web_0", com.zentarex.yj.R.layout.act_sys_web);
      layoutIds.put("layout/act_take_photo_0", com.zentarex.yj.R.layout.act_take_photo);
      layoutIds.put("layout/act_topic_detail_0", com.zentarex.yj.R.layout.act_topic_detail);
      layoutIds.put("layout/act_topic_member_0", com.zentarex.yj.R.layout.act_topic_member);
      layoutIds.put("layout/act_ugc_detail_0", com.zentarex.yj.R.layout.act_ugc_detail);
      layoutIds.put("layout/act_un_privacy_0", com.zentarex.yj.R.layout.act_un_privacy);
      layoutIds.put("layout/act_user_card_0", com.zentarex.yj.R.layout.act_user_card);
      layoutIds.put("layout/act_user_center_0", com.zentarex.yj.R.layout.act_user_center);
      layoutIds.put("layout/act_user_global_0", com.zentarex.yj.R.layout.act_user_global);
      layoutIds.put("layout/act_user_inter_0", com.zentarex.yj.R.layout.act_user_inter);
      layoutIds.put("layout/act_user_shop_0", com.zentarex.yj.R.layout.act_user_shop);
      layoutIds.put("layout/act_wtp_meeting_detail_0", com.zentarex.yj.R.layout.act_wtp_meeting_detail);
      layoutIds.put("layout/act_yjb_0", com.zentarex.yj.R.layout.act_yjb);
      layoutIds.put("layout/act_yjb_intro_0", com.zentarex.yj.R.layout.act_yjb_intro);
      layoutIds.put("layout/act_youpin_0", com.zentarex.yj.R.layout.act_youpin);
      layoutIds.put("layout/act_youpin_detail_0", com.zentarex.yj.R.layout.act_youpin_detail);
      // The lines follow the layout names in ASCII order, which puts every "act_" name before
      // "activity_". In "act_" and "acti", '_' (0x5F) sorts before 'i' (0x69). "actual_payment"
      // then follows the "activity_" names because 'i' sorts before 'u'. This ordering has no
      // effect on lookups. It only sets where a new line falls among the others.
      layoutIds.put("layout/activity_authentication_success_0", com.zentarex.yj.R.layout.activity_authentication_success);
      layoutIds.put("layout/activity_buyer_break_contact_0", com.zentarex.yj.R.layout.activity_buyer_break_contact);
      layoutIds.put("layout/activity_common_empty_0", com.zentarex.yj.R.layout.activity_common_empty);
      layoutIds.put("layout/activity_coupon_anchor_create_0", com.zentarex.yj.R.layout.activity_coupon_anchor_create);
      layoutIds.put("layout/activity_full_cut_create_0", com.zentarex.yj.R.layout.activity_full_cut_create);
      layoutIds.put("layout/activity_share_discount_detail_0", com.zentarex.yj.R.layout.activity_share_discount_detail);
      layoutIds.put("layout/activity_shop_break_contact_0", com.zentarex.yj.R.layout.activity_shop_break_contact);
      layoutIds.put("layout/actual_payment_0", com.zentarex.yj.R.layout.actual_payment);
      layoutIds.put("layout/add_card_cbg_0", com.zentarex.yj.R.layout.add_card_cbg);
      layoutIds.put("layout/add_fxgoods_in_chat_dialog_0", com.zentarex.yj.R.layout.add_fxgoods_in_chat_dialog);
      layoutIds.put("layout/ai_chat_foot_0", com.zentarex.yj.R.layout.ai_chat_foot);
      layoutIds.put("layout/alert_mall_goods_num_0", com.zentarex.yj.R.layout.alert_mall_goods_num);
      layoutIds.put("layout/alter_fx_price_dialog_0", com.zentarex.yj.R.layout.alter_fx_price_dialog);
      layoutIds.put("layout/alter_keep_price_0", com.zentarex.yj.R.layout.alter_keep_price);
      layoutIds.put("layout/alter_live_mall_stock_dialog_0", com.zentarex.yj.R.layout.alter_live_mall_stock_dialog);
      layoutIds.put("layout/alter_progress_dialog_0", com.zentarex.yj.R.layout.alter_progress_dialog);
      layoutIds.put("layout/anchor_coupon_0", com.zentarex.yj.R.layout.anchor_coupon);
      layoutIds.put("layout/anchor_menu_0", com.zentarex.yj.R.layout.anchor_menu);
      layoutIds.put("layout/apperance_desc_0", com.zentarex.yj.R.layout.apperance_desc);
      layoutIds.put("layout/apply_co_auction_0", com.zentarex.yj.R.layout.apply_co_auction);
      layoutIds.put("layout/apply_delay_delivery_0", com.zentarex.yj.R.layout.apply_delay_delivery);
      layoutIds.put("layout/apply_fx_act_0", com.zentarex.yj.R.layout.apply_fx_act);
      layoutIds.put("layout/apply_goods_report_0", com.zentarex.yj.R.layout.apply_goods_report);
      layoutIds.put("layout/apply_individual_0", com.zentarex.yj.R.layout.apply_individual);
      layoutIds.put("layout/apply_institute_0", com.zentarex.yj.R.layout.apply_institute);
      layoutIds.put("layout/apply_realize_0", com.zentarex.yj.R.layout.apply_realize);
      layoutIds.put("layout/appraise_search_0", com.zentarex.yj.R.layout.appraise_search);
      layoutIds.put("layout/auc_house_status_0", com.zentarex.yj.R.layout.auc_house_status);
      // The same layout has two keys: this one for its landscape folder and the next line for the
      // default folder. Android gives a layout one R id whatever folder variants it has, so both
      // keys carry R.layout.auction_live_goods_list. The keys differ only in the folder prefix, so
      // both survive in the map, and a lookup matches only the exact prefix used. Dropping either
      // line leaves that folder's tag with no entry and makes get return null for it, while the
      // other tag still resolves. Any further folder variant of a layout needs its own line with
      // its own prefix.
      layoutIds.put("layout-land/auction_live_goods_list_0", com.zentarex.yj.R.layout.auction_live_goods_list);
      layoutIds.put("layout/auction_live_goods_list_0", com.zentarex.yj.R.layout.auction_live_goods_list);
      layoutIds.put("layout/auction_return_goods_0", com.zentarex.yj.R.layout.auction_return_goods);
      layoutIds.put("layout/auction_submit_done_0", com.zentarex.yj.R.layout.auction_submit_done);
      layoutIds.put("layout/auth_open_notice_0", com.zentarex.yj.R.layout.auth_open_notice);
      // The key repeats the resource name character for character, as in "back_price_dailog" here
      // and "bottom_coupon_bag_fragemnt" further on. A tag only resolves when its spelling matches
      // the resource name exactly. Changing the spelling in one place only makes the R reference
      // fail to compile or leaves the key with no matching tag.
      layoutIds.put("layout/back_price_dailog_0", com.zentarex.yj.R.layout.back_price_dailog);
      layoutIds.put("layout/bargain_goods_0", com.zentarex.yj.R.layout.bargain_goods);
      layoutIds.put("layout/bid_notice_0", com.zentarex.yj.R.layout.bid_notice);
      layoutIds.put("layout/bid_record_dailog_0", com.zentarex.yj.R.layout.bid_record_dailog);
      layoutIds.put("layout/bind_pay_real_name_page_0", com.zentarex.yj.R.layout.bind_pay_real_name_page);
      layoutIds.put("layout/book_buy_dialog_0", com.zentarex.yj.R.layout.book_buy_dialog);
      layoutIds.put("layout/book_detail_0", com.zentarex.yj.R.layout.book_detail);
      layoutIds.put("layout/books_home_top_0", com.zentarex.yj.R.layout.books_home_top);
      layoutIds.put("layout/bottom_anchor_coupon_bag_0", com.zentarex.yj.R.layout.bottom_anchor_coupon_bag);
      layoutIds.put("layout/bottom_coupon_bag_0", com.zentarex.yj.R.layout.bottom_coupon_bag);
      layoutIds.put("layout/bottom_coupon_bag_fragemnt_0", com.zentarex.yj.R.layout.bottom_coupon_bag_fragemnt);
      layoutIds.put("layout/bottom_coupon_bag_old_0", com.zentarex.yj.R.layout.bottom_coupon_bag_old);
      layoutIds.put("layout/bottom_menu_dialog_0", com.zentarex.yj.R.layout.bottom_menu_dialog);
      layoutIds.put("layout/browser_his_footer_0", com.zentarex.yj.R.layout.browser_his_footer);
      layoutIds.put("layout/business_entity_0", com.zentarex.yj.R.layout.business_entity);
      layoutIds.put("layout/business_operator_0", com.zentarex.yj.R.layout.business_operator);
      layoutIds.put("layout/buy_finalcial_goods_0", com.zentarex.yj.R.layout.buy_finalcial_goods);
      layoutIds.put("layout/buy_fixed_price_goods_0", com.zentarex.yj.R.layout.buy_fixed_price_goods);
      layoutIds.put("layout/buy_fx_live_goods_0", com.zentarex.yj.R.layout.buy_fx_live_goods);
      layoutIds.put("layout/buyer_ac_exp_change_list_0", com.zentarex.yj.R.layout.buyer_ac_exp_change_list);
      layoutIds.put("layout/buyer_filter_options_0", com.zentarex.yj.R.layout.buyer_filter_options);
      layoutIds.put("layout/buyer_order_list_0", com.zentarex.yj.R.layout.buyer_order_list);
      layoutIds.put("layout/cancel_check_order_0", com.zentarex.yj.R.layout.cancel_check_order);
      layoutIds.put("layout/captcha_dialog_0", com.zentarex.yj.R.layout.captcha_dialog);
      layoutIds.put("layout/chat_alter_price_0", com.zentarex.yj.R.layout.chat_alter_price);
      layoutIds.put("layout/chat_forbid_expert_0", com.zentarex.yj.R.layout.chat_forbid_expert);
      layoutIds.put("layout/chat_inner_goods_0", com.zentarex.yj.R.layout.chat_inner_goods);
      layoutIds.put("layout/chat_inner_goods_float_0", com.zentarex.yj.R.layout.chat_inner_goods_float);
      layoutIds.put("layout/chat_inner_order_0", com.zentarex.yj.R.layout.chat_inner_order);
      layoutIds.put("layout/chat_inner_ugc_0", com.zentarex.yj.R.layout.chat_inner_ugc);
      layoutIds.put("layout/chat_menu_0", com.zentarex.yj.R.layout.chat_menu);
      layoutIds.put("layout/chat_row_apply_fx_left_0", com.zentarex.yj.R.layout.chat_row_apply_fx_left);
      layoutIds.put("layout/chat_row_apply_fx_right_0", com.zentarex.yj.R.layout.chat_row_apply_fx_right);
      layoutIds.put("layout/chat_row_aprasal_left_0", com.zentarex.yj.R.layout.chat_row_aprasal_left);
      layoutIds.put("layout/chat_row_aprasal_right_0", com.zentarex.yj.R.layout.chat_row_aprasal_right);
      layoutIds.put("layout/chat_row_fx_pricing_left_0", com.zentarex.yj.R.layout.chat_row_fx_pricing_left);
      layoutIds.put("layout/chat_row_fx_pricing_right_0", com.zentarex.yj.R.layout.chat_row_fx_pricing_right);
      layoutIds.put("layout/chat_row_goods_left_0", com.zentarex.yj.R.layout.chat_row_goods_left);
      layoutIds.put("layout/chat_row_goods_right_0", com.zentarex.yj.R.layout.chat_row_goods_right);
      layoutIds.put("layout/chat_row_left_0", com.zentarex.yj.R.layout.chat_row_left);
      layoutIds.put("layout/chat_row_order_left_0", com.zentarex.yj.R.layout.chat_row_order_left);
      layoutIds.put("layout/chat_row_order_right_0", com.zentarex.yj.R.layout.chat_row_order_right);
      layoutIds.put("layout/chat_row_right_0", com.zentarex.yj.R.layout.chat_row_right);
      layoutIds.put("layout/chat_row_ugc_left_0", com.zentarex.yj.R.layout.chat_row_ugc_left);
      layoutIds.put("layout/chat_row_ugc_right_0", com.zentarex.yj.R.layout.chat_row_ugc_right);
      layoutIds.put("layout/choose_bank_0", com.zentarex.yj.R.layout.choose_bank);
      layoutIds.put("layout/choose_interest_0", com.zentarex.yj.R.layout.choose_interest);
      layoutIds.put("layout/choose_mallgoods_type_0", com.zentarex.yj.R.layout.choose_mallgoods_type);
      layoutIds.put("layout/choose_month_0", com.zentarex.yj.R.layout.choose_month);
      layoutIds.put("layout/choose_order_0", com.zentarex.yj.R.layout.choose_order);
      layoutIds.put("layout/choose_redpack_type_0", com.zentarex.yj.R.layout.choose_redpack_type);
      layoutIds.put("layout/choose_shoper_dialog_0", com.zentarex.yj.R.layout.choose_shoper_dialog);
      layoutIds.put("layout/circle_login_top_0", com.zentarex.yj.R.layout.circle_login_top);
      layoutIds.put("layout/circle_pager_0", com.zentarex.yj.R.layout.circle_pager);
      layoutIds.put("layout/cms_detail_act_0", com.zentarex.yj.R.layout.cms_detail_act);
      layoutIds.put("layout/collection_pic_tab_0", com.zentarex.yj.R.layout.collection_pic_tab);
      layoutIds.put("layout/coop_way_0", com.zentarex.yj.R.layout.coop_way);
      layoutIds.put("layout/corporator_account_0", com.zentarex.yj.R.layout.corporator_account);
      layoutIds.put("layout/counter_goods_list_0", com.zentarex.yj.R.layout.counter_goods_list);
      layoutIds.put("layout/counter_home_top_0", com.zentarex.yj.R.layout.counter_home_top);
      layoutIds.put("layout/counter_search_0", com.zentarex.yj.R.layout.counter_search);
      layoutIds.put("layout/coupon_available_0", com.zentarex.yj.R.layout.coupon_available);
      layoutIds.put("layout/create_book_0", com.zentarex.yj.R.layout.create_book);
      layoutIds.put("layout/create_dutch_goods_0", com.zentarex.yj.R.layout.create_dutch_goods);
      layoutIds.put("layout/create_goods_for_order_0", com.zentarex.yj.R.layout.create_goods_for_order);
      layoutIds.put("layout/create_goods_suc_0", com.zentarex.yj.R.layout.create_goods_suc);
      layoutIds.put("layout/create_live_0", com.zentarex.yj.R.layout.create_live);
      layoutIds.put("layout/create_live_charge_0", com.zentarex.yj.R.layout.create_live_charge);
      layoutIds.put("layout/create_live_mall_dialog_0", com.zentarex.yj.R.layout.create_live_mall_dialog);
      layoutIds.put("layout/create_live_mall_goods_0", com.zentarex.yj.R.layout.create_live_mall_goods);
      layoutIds.put("layout/create_loan_0", com.zentarex.yj.R.layout.create_loan);
      layoutIds.put("layout/create_loan_complete_0", com.zentarex.yj.R.layout.create_loan_complete);
      layoutIds.put("layout/create_loan_continue_0", com.zentarex.yj.R.layout.create_loan_continue);
      layoutIds.put("layout/create_loan_continue_complete_0", com.zentarex.yj.R.layout.create_loan_continue_complete);
      layoutIds.put("layout/create_mortgage_0", com.zentarex.yj.R.layout.create_mortgage);
      layoutIds.put("layout/create_mortgage_complete_0", com.zentarex.yj.R.layout.create_mortgage_complete);
      layoutIds.put("layout/create_topic_0", com.zentarex.yj.R.layout.create_topic);
      layoutIds.put("layout/currency_translation_0", com.zentarex.yj.R.layout.currency_translation);
      layoutIds.put("layout/deposit_rule_0", com.zentarex.yj.R.layout.deposit_rule);
      layoutIds.put("layout/detail_photo5_0", com.zentarex.yj.R.layout.detail_photo5);
      layoutIds.put("layout/detail_photo6_0", com.zentarex.yj.R.layout.detail_photo6);
      layoutIds.put("layout/detail_photo7_0", com.zentarex.yj.R.layout.detail_photo7);
      layoutIds.put("layout/detail_photo8_0", com.zentarex.yj.R.layout.detail_photo8);
      layoutIds.put("layout/detail_photo9_0", com.zentarex.yj.R.layout.detail_photo9);
      layoutIds.put("layout/dialog_ads_0", com.zentarex.yj.R.layout.dialog_ads);
      layoutIds.put("layout/dialog_antique_add_0", com.zentarex.yj.R.layout.dialog_antique_add);
      layoutIds.put("layout/dialog_auc_catalog_0", com.zentarex.yj.R.layout.dialog_auc_catalog);
      layoutIds.put("layout/dialog_bid_0", com.zentarex.yj.R.layout.dialog_bid);
      layoutIds.put("layout/dialog_bid_wtp_0", com.zentarex.yj.R.layout.dialog_bid_wtp);
      layoutIds.put("layout/dialog_category_0", com.zentarex.yj.R.layout.dialog_category);
      layoutIds.put("layout/dialog_cbg_catalogue_0", com.zentarex.yj.R.layout.dialog_cbg_catalogue);
      layoutIds.put("layout/dialog_chat_appraisal_0", com.zentarex.yj.R.layout.dialog_chat_appraisal);
      layoutIds.put("layout/dialog_chat_goods_0", com.zentarex.yj.R.layout.dialog_chat_goods);
      layoutIds.put("layout/dialog_cmt_expert_0", com.zentarex.yj.R.layout.dialog_cmt_expert);
      layoutIds.put("layout/dialog_deposit_0", com.zentarex.yj.R.layout.dialog_deposit);
      layoutIds.put("layout/dialog_erratum_0", com.zentarex.yj.R.layout.dialog_erratum);
      layoutIds.put("layout/dialog_free_bid_0", com.zentarex.yj.R.layout.dialog_free_bid);
      layoutIds.put("layout/dialog_live_hongbao_bottom_anchor_0", com.zentarex.yj.R.layout.dialog_live_hongbao_bottom_anchor);
      layoutIds.put("layout/dialog_live_hongbao_create_0", com.zentarex.yj.R.layout.dialog_live_hongbao_create);
      layoutIds.put("layout/dialog_live_rule_0", com.zentarex.yj.R.layout.dialog_live_rule);
      layoutIds.put("layout/dialog_lucky_0", com.zentarex.yj.R.layout.dialog_lucky);
      // Here the default-folder key comes before its landscape key, the reverse of the
      // auction_live_goods_list pair. The order has no effect, because the two keys are different
      // strings and HashMap lookups do not depend on insertion order.
      layoutIds.put("layout/dialog_message_0", com.zentarex.yj.R.layout.dialog_message);
      layoutIds.put("layout-land/dialog_message_0", com.zentarex.yj.R.layout.dialog_message);
      layoutIds.put("layout/dialog_rejudge_0", com.zentarex.yj.R.layout.dialog_rejudge);
      layoutIds.put("layout/dialog_report_appraisal_0", com.zentarex.yj.R.layout.dialog_report_appraisal);
      layoutIds.put("layout/dialog_resale_service_ensure_0", com.zentarex.yj.R.layout.dialog_resale_service_ensure);
      layoutIds.put("layout/dialog_share_0", com.zentarex.yj.R.layout.dialog_share);
      layoutIds.put("layout/dialog_share_discount_0", com.zentarex.yj.R.layout.dialog_share_discount);
      layoutIds.put("layout/dialog_share_douyin_0", com.zentarex.yj.R.layout.dialog_share_douyin);
      layoutIds.put("layout/dialog_shop_barcode_0", com.zentarex.yj.R.layout.dialog_shop_barcode);
      layoutIds.put("layout/dialog_single_pick_0", com.zentarex.yj.R.layout.dialog_single_pick);
      layoutIds.put("layout/dutch_buy_0", com.zentarex.yj.R.layout.dutch_buy);
      layoutIds.put("layout/dutch_catalog_page_0", com.zentarex.yj.R.layout.dutch_catalog_page);
      layoutIds.put("layout/dutch_choose_goods_0", com.zentarex.yj.R.layout.dutch_choose_goods);
      layoutIds.put("layout/dutch_choose_type_0", com.zentarex.yj.R.layout.dutch_choose_type);
      layoutIds.put("layout/dutch_common_dialog_0", com.zentarex.yj.R.layout.dutch_common_dialog);
      layoutIds.put("layout/edit_fidelity_add_0", com.zentarex.yj.R.layout.edit_fidelity_add);
      layoutIds.put("layout/edit_fidelity_card_0", com.zentarex.yj.R.layout.edit_fidelity_card);
      layoutIds.put("layout/edit_gmall_notice_0", com.zentarex.yj.R.layout.edit_gmall_notice);
      layoutIds.put("layout/empty_chat_0", com.zentarex.yj.R.layout.empty_chat);
      layoutIds.put("layout/empty_ctg_0", com.zentarex.yj.R.layout.empty_ctg);
      layoutIds.put("layout/empty_half_0", com.zentarex.yj.R.layout.empty_half);
      layoutIds.put("layout/empty_login_0", com.zentarex.yj.R.layout.empty_login);
      layoutIds.put("layout/empty_none_0", com.zentarex.yj.R.layout.empty_none);
      layoutIds.put("layout/empty_normal_0", com.zentarex.yj.R.layout.empty_normal);
      layoutIds.put("layout/empty_repay_0", com.zentarex.yj.R.layout.empty_repay);
      layoutIds.put("layout/empty_yj_0", com.zentarex.yj.R.layout.empty_yj);
      layoutIds.put("layout/error_yj_0", com.zentarex.yj.R.layout.error_yj);
      layoutIds.put("layout/eva_record_0", com.zentarex.yj.R.layout.eva_record);
      layoutIds.put("layout/expert_statistic_0", com.zentarex.yj.R.layout.expert_statistic);
      layoutIds.put("layout/explanation_dialog_0", com.zentarex.yj.R.layout.explanation_dialog);
      layoutIds.put("layout/fans_push_0", com.zentarex.yj.R.layout.fans_push);
      layoutIds.put("layout/fenxiao_intro_act_0", com.zentarex.yj.R.layout.fenxiao_intro_act);
      layoutIds.put("layout/fenxiao_manager_act_0", com.zentarex.yj.R.layout.fenxiao_manager_act);
      layoutIds.put("layout/fenxiao_pro_act_0", com.zentarex.yj.R.layout.fenxiao_pro_act);
      layoutIds.put("layout/fenxiao_store_act_0", com.zentarex.yj.R.layout.fenxiao_store_act);
      layoutIds.put("layout/fidelity_card_detail_0", com.zentarex.yj.R.layout.fidelity_card_detail);
      layoutIds.put("layout/financial_banner_0", com.zentarex.yj.R.layout.financial_banner);
      layoutIds.put("layout/financial_goods_detail_0", com.zentarex.yj.R.layout.financial_goods_detail);
      layoutIds.put("layout/financial_order_detail_0", com.zentarex.yj.R.layout.financial_order_detail);
      layoutIds.put("layout/financial_ptjd_0", com.zentarex.yj.R.layout.financial_ptjd);
      layoutIds.put("layout/fixed_price_frag_0", com.zentarex.yj.R.layout.fixed_price_frag);
      layoutIds.put("layout/frag_bid_suc_rec_0", com.zentarex.yj.R.layout.frag_bid_suc_rec);
      layoutIds.put("layout/frag_choose_experts_0", com.zentarex.yj.R.layout.frag_choose_experts);
      layoutIds.put("layout/frag_choose_kinds_0", com.zentarex.yj.R.layout.frag_choose_kinds);
      layoutIds.put("layout/frag_circle_0", com.zentarex.yj.R.layout.frag_circle);
      layoutIds.put("layout/frag_filter_goods_0", com.zentarex.yj.R.layout.frag_filter_goods);
      layoutIds.put("layout/frag_filter_meeting_0", com.zentarex.yj.R.layout.frag_filter_meeting);
      layoutIds.put("layout/frag_home_0", com.zentarex.yj.R.layout.frag_home);
      layoutIds.put("layout/frag_msg_0", com.zentarex.yj.R.layout.frag_msg);
      layoutIds.put("layout/frag_msg_top_0", com.zentarex.yj.R.layout.frag_msg_top);
      layoutIds.put("layout/frag_recommend_0", com.zentarex.yj.R.layout.frag_recommend);
      layoutIds.put("layout/frag_resale_0", com.zentarex.yj.R.layout.frag_resale);
      layoutIds.put("layout/frag_resale_list_0", com.zentarex.yj.R.layout.frag_resale_list);
      layoutIds.put("layout/frag_resale_search_0", com.zentarex.yj.R.layout.frag_resale_search);
      layoutIds.put("layout/frag_seller_auth_0", com.zentarex.yj.R.layout.frag_seller_auth);
      layoutIds.put("layout/frag_youpin_0", com.zentarex.yj.R.layout.frag_youpin);
      layoutIds.put("layout/fragment_account_0", com.zentarex.yj.R.layout.fragment_account);
      layoutIds.put("layout/fragment_coupon_anchor_0", com.zentarex.yj.R.layout.fragment_coupon_anchor);
      layoutIds.put("layout/fragment_hb_anchor_record_0", com.zentarex.yj.R.layout.fragment_hb_anchor_record);
      layoutIds.put("layout/fragment_hb_viewer_record_0", com.zentarex.yj.R.layout.fragment_hb_viewer_record);
      layoutIds.put("layout/fragment_shop_list_0", com.zentarex.yj.R.layout.fragment_shop_list);
      layoutIds.put("layout/fragment_specialist_jianshang_0", com.zentarex.yj.R.layout.fragment_specialist_jianshang);
      layoutIds.put("layout/fragment_specialist_ugc_0", com.zentarex.yj.R.layout.fragment_specialist_ugc);
      layoutIds.put("layout/fudai_fail_dialg_0", com.zentarex.yj.R.layout.fudai_fail_dialg);
      layoutIds.put("layout/fudai_suc_dialg_0", com.zentarex.yj.R.layout.fudai_suc_dialg);
      layoutIds.put("layout/fudai_user_dialg_0", com.zentarex.yj.R.layout.fudai_user_dialg);
      layoutIds.put("layout/full_date_wheel_0", com.zentarex.yj.R.layout.full_date_wheel);
      layoutIds.put("layout/fx_income_act_0", com.zentarex.yj.R.layout.fx_income_act);
      layoutIds.put("layout/fx_inv_rec_act_0", com.zentarex.yj.R.layout.fx_inv_rec_act);
      layoutIds.put("layout/fx_invite_poster_act_0", com.zentarex.yj.R.layout.fx_invite_poster_act);
      layoutIds.put("layout/fx_live_goods_dialog_0", com.zentarex.yj.R.layout.fx_live_goods_dialog);
      layoutIds.put("layout/fx_member_act_0", com.zentarex.yj.R.layout.fx_member_act);
      layoutIds.put("layout/fx_shop_act_0", com.zentarex.yj.R.layout.fx_shop_act);
      layoutIds.put("layout/fx_store_list_frag_0", com.zentarex.yj.R.layout.fx_store_list_frag);
      layoutIds.put("layout/fx_user_home_act_0", com.zentarex.yj.R.layout.fx_user_home_act);
      layoutIds.put("layout/ghost_market_activity_0", com.zentarex.yj.R.layout.ghost_market_activity);
      layoutIds.put("layout/global_bill_detail_0", com.zentarex.yj.R.layout.global_bill_detail);
      layoutIds.put("layout/gmall_stall_0", com.zentarex.yj.R.layout.gmall_stall);
      layoutIds.put("layout/gmarket_goods_0", com.zentarex.yj.R.layout.gmarket_goods);
      layoutIds.put("layout/goods_report_detail_0", com.zentarex.yj.R.layout.goods_report_detail);
      layoutIds.put("layout/goods_square_act_0", com.zentarex.yj.R.layout.goods_square_act);
      layoutIds.put("layout/goods_square_filter_frag_0", com.zentarex.yj.R.layout.goods_square_filter_frag);
      layoutIds.put("layout/goods_square_list_0", com.zentarex.yj.R.layout.goods_square_list);
      layoutIds.put("layout/grid_photo_0", com.zentarex.yj.R.layout.grid_photo);
      layoutIds.put("layout/home_coupon_bag_0", com.zentarex.yj.R.layout.home_coupon_bag);
      layoutIds.put("layout/home_follow_0", com.zentarex.yj.R.layout.home_follow);
      layoutIds.put("layout/hot_topic_rv_0", com.zentarex.yj.R.layout.hot_topic_rv);
      layoutIds.put("layout/identity_photo_0", com.zentarex.yj.R.layout.identity_photo);
      layoutIds.put("layout/income_alloc_setting_act_0", com.zentarex.yj.R.layout.income_alloc_setting_act);
      layoutIds.put("layout/info_item_0", com.zentarex.yj.R.layout.info_item);
      layoutIds.put("layout/inset_goods_0", com.zentarex.yj.R.layout.inset_goods);
      layoutIds.put("layout/inset_goods_s_0", com.zentarex.yj.R.layout.inset_goods_s);
      layoutIds.put("layout/inset_meeting_item_0", com.zentarex.yj.R.layout.inset_meeting_item);
      layoutIds.put("layout/inset_publishing_0", com.zentarex.yj.R.layout.inset_publishing);
      layoutIds.put("layout/installment_how_to_pay_0", com.zentarex.yj.R.layout.installment_how_to_pay);
      layoutIds.put("layout/item_accelerated_0", com.zentarex.yj.R.layout.item_accelerated);
      layoutIds.put("layout/item_advertise_0", com.zentarex.yj.R.layout.item_advertise);
      layoutIds.put("layout/item_advertise_banner_0", com.zentarex.yj.R.layout.item_advertise_banner);
      layoutIds.put("layout/item_advertise_live_0", com.zentarex.yj.R.layout.item_advertise_live);
      layoutIds.put("layout/item_anchor_coupon_0", com.zentarex.yj.R.layout.item_anchor_coupon);
      layoutIds.put("layout/item_anchor_coupon_lose_active_0", com.zentarex.yj.R.layout.item_anchor_coupon_lose_active);
      layoutIds.put("layout/item_anchor_hb_record_0", com.zentarex.yj.R.layout.item_anchor_hb_record);
      layoutIds.put("layout/item_aps_history_0", com.zentarex.yj.R.layout.item_aps_history);
      layoutIds.put("layout/item_auc_calendar_0", com.zentarex.yj.R.layout.item_auc_calendar);
      // Under the same ASCII order, "item_bid_record2" sorts before "item_bid_record_1" because
      // '2' (0x32) comes before '_' (0x5F). The two names are distinct keys with distinct ids, so
      // their relative position here does not matter to lookups.
      layoutIds.put("layout/item_bid_record2_0", com.zentarex.yj.R.layout.item_bid_record2);
      layoutIds.put("layout/item_bid_record_1_0", com.zentarex.yj.R.layout.item_bid_record_1);
      layoutIds.put("layout/item_blackuser_0", com.zentarex.yj.R.layout.item_blackuser);
      layoutIds.put("layout/item_break_contact_0", com.zentarex.yj.R.layout.item_break_contact);
      layoutIds.put("layout/item_browser_history_0", com.zentarex.yj.R.layout.item_browser_history);
      layoutIds.put("layout/item_category_0", com.zentarex.yj.R.layout.item_category);
      layoutIds.put("layout/item_category_level_0", com.zentarex.yj.R.layout.item_category_level);
      layoutIds.put("layout/item_chat_appraisal_0", com.zentarex.yj.R.layout.item_chat_appraisal);
      layoutIds.put("layout/item_chat_goods_0", com.zentarex.yj.R.layout.item_chat_goods);
      layoutIds.put("layout/item_chat_order_0", com.zentarex.yj.R.layout.item_chat_order);
      layoutIds.put("layout/item_circle_0", com.zentarex.yj.R.layout.item_circle);
      layoutIds.put("layout/item_coupon_bottom_0", com.zentarex.yj.R.layout.item_coupon_bottom);
      layoutIds.put("layout/item_coupon_center_0", com.zentarex.yj.R.layout.item_coupon_center);
      layoutIds.put("layout/item_coupon_use_0", com.zentarex.yj.R.layout.item_coupon_use);
      layoutIds.put("layout/item_coupon_usecenter_0", com.zentarex.yj.R.layout.item_coupon_usecenter);
      layoutIds.put("layout/item_course_0", com.zentarex.yj.R.layout.item_course);
      layoutIds.put("layout/item_exp_chg_0", com.zentarex.yj.R.layout.item_exp_chg);
      layoutIds.put("layout/item_expert_0", com.zentarex.yj.R.layout.item_expert);
      layoutIds.put("layout/item_expert_js_0", com.zentarex.yj.R.layout.item_expert_js);
      layoutIds.put("layout/item_fansconcerns_0", com.zentarex.yj.R.layout.item_fansconcerns);
      layoutIds.put("layout/item_freeze_amount_0", com.zentarex.yj.R.layout.item_freeze_amount);
      layoutIds.put("layout/item_global_meeting_0", com.zentarex.yj.R.layout.item_global_meeting);
      layoutIds.put("layout/item_goods_0", com.zentarex.yj.R.layout.item_goods);
      layoutIds.put("layout/item_goods2_0", com.zentarex.yj.R.layout.item_goods2);
      layoutIds.put("layout/item_goods_kinds_0", com.zentarex.yj.R.layout.item_goods_kinds);
      layoutIds.put("layout/item_goods_ugc_0", com.zentarex.yj.R.layout.item_goods_ugc);
      layoutIds.put("layout/item_group_goods_0", com.zentarex.yj.R.layout.item_group_goods);
      layoutIds.put("layout/item_group_goods2_0", com.zentarex.yj.R.layout.item_group_goods2);
      layoutIds.put("layout/item_help_cut_0", com.zentarex.yj.R.layout.item_help_cut);
      layoutIds.put("layout/item_home_auction_lastest_0", com.zentarex.yj.R.layout.item_home_auction_lastest);
      layoutIds.put("layout/item_home_grid_0", com.zentarex.yj.R.layout.item_home_grid);
      layoutIds.put("layout/item_home_msg_0", com.zentarex.yj.R.layout.item_home_msg);
      layoutIds.put("layout/item_home_msg_error_0", com.zentarex.yj.R.layout.item_home_msg_error);
      layoutIds.put("layout/item_hongbao_rc_0", com.zentarex.yj.R.layout.item_hongbao_rc);
      layoutIds.put("layout/item_imblackuser_0", com.zentarex.yj.R.layout.item_imblackuser);
      layoutIds.put("layout/item_list_shop_0", com.zentarex.yj.R.layout.item_list_shop);
      layoutIds.put("layout/item_live_history_0", com.zentarex.yj.R.layout.item_live_history);
      layoutIds.put("layout/item_live_task_0", com.zentarex.yj.R.layout.item_live_task);
      layoutIds.put("layout/item_live_task_history_0", com.zentarex.yj.R.layout.item_live_task_history);
      layoutIds.put("layout/item_living_anchor_0", com.zentarex.yj.R.layout.item_living_anchor);
      layoutIds.put("layout/item_look_same_0", com.zentarex.yj.R.layout.item_look_same);
      layoutIds.put("layout/item_meeting_auction2_0", com.zentarex.yj.R.layout.item_meeting_auction2);
      layoutIds.put("layout/item_meeting_auction3_0", com.zentarex.yj.R.layout.item_meeting_auction3);
      layoutIds.put("layout/item_my_circle_0", com.zentarex.yj.R.layout.item_my_circle);
      layoutIds.put("layout/item_my_yp_new_0", com.zentarex.yj.R.layout.item_my_yp_new);
      layoutIds.put("layout/item_nor_live_0", com.zentarex.yj.R.layout.item_nor_live);
      layoutIds.put("layout/item_order2_0", com.zentarex.yj.R.layout.item_order2);
      layoutIds.put("layout/item_order_flow_0", com.zentarex.yj.R.layout.item_order_flow);
      layoutIds.put("layout/item_pmh_goods_0", com.zentarex.yj.R.layout.item_pmh_goods);
      layoutIds.put("layout/item_preview_catalogue_0", com.zentarex.yj.R.layout.item_preview_catalogue);
      layoutIds.put("layout/item_price_trend_0", com.zentarex.yj.R.layout.item_price_trend);
      layoutIds.put("layout/item_ratio_photo_0", com.zentarex.yj.R.layout.item_ratio_photo);
      layoutIds.put("layout/item_rcmd_expert_0", com.zentarex.yj.R.layout.item_rcmd_expert);
      // "layout/item_reali_list_0" and "layout/item_realize_list_0" are separate keys with
      // separate ids. One name is a prefix of the other. HashMap matches keys by full String
      // equality, never by prefix, so each layout needs its own line. Removing one does not let
      // the other answer for it.
      layoutIds.put("layout/item_reali_list_0", com.zentarex.yj.R.layout.item_reali_list);
      layoutIds.put("layout/item_realize_list_0", com.zentarex.yj.R.layout.item_realize_list);
      layoutIds.put("layout/item_rec_experts_0", com.zentarex.yj.R.layout.item_rec_experts);
      layoutIds.put("layout/item_sec_spec_auction_0", com.zentarex.yj.R.layout.item_sec_spec_auction);
      layoutIds.put("layout/item_seller_level_0", com.zentarex.yj.R.layout.item_seller_level);
      layoutIds.put("layout/item_share_discount_0", com.zentarex.yj.R.layout.item_share_discount);
      layoutIds.put("layout/item_shop2_0", com.zentarex.yj.R.layout.item_shop2);
      layoutIds.put("layout/item_shop3_0", com.zentarex.yj.R.layout.item_shop3);
      layoutIds.put("layout/item_shop_staff_0", com.zentarex.yj.R.layout.item_shop_staff);
      layoutIds.put("layout/item_sorting_goods_0", com.zentarex.yj.R.layout.item_sorting_goods);
      layoutIds.put("layout/item_spec_resale_0", com.zentarex.yj.R.layout.item_spec_resale);
      layoutIds.put("layout/item_square_collection_appreciation_view_new_0", com.zentarex.yj.R.layout.item_square_collection_appreciation_view_new);
      layoutIds.put("layout/item_square_ugc_view_new_0", com.zentarex.yj.R.layout.item_square_ugc_view_new);
      layoutIds.put("layout/item_ugc_grid_0", com.zentarex.yj.R.layout.item_ugc_grid);
      layoutIds.put("layout/item_upload_photo_0", com.zentarex.yj.R.layout.item_upload_photo);
      layoutIds.put("layout/item_user_0", com.zentarex.yj.R.layout.item_user);
      layoutIds.put("layout/item_user_appraisal_0", com.zentarex.yj.R.layout.item_user_appraisal);
      layoutIds.put("layout/item_user_auction_group_0", com.zentarex.yj.R.layout.item_user_auction_group);
      layoutIds.put("layout/item_view_time_type_0", com.zentarex.yj.R.layout.item_view_time_type);
      layoutIds.put("layout/item_viewer_hb_record_0", com.zentarex.yj.R.layout.item_viewer_hb_record);
      layoutIds.put("layout/item_vip_live_0", com.zentarex.yj.R.layout.item_vip_live);
      layoutIds.put("layout/item_wallet_0", com.zentarex.yj.R.layout.item_wallet);
      layoutIds.put("layout/item_youpin_0", com.zentarex.yj.R.layout.item_youpin);
      layoutIds.put("layout/layout_hb_mid_0", com.zentarex.yj.R.layout.layout_hb_mid);
      layoutIds.put("layout/licence_in_review_0", com.zentarex.yj.R.layout.licence_in_review);
      layoutIds.put("layout/link_user_dialog_0", com.zentarex.yj.R.layout.link_user_dialog);
      layoutIds.put("layout/link_user_page_0", com.zentarex.yj.R.layout.link_user_page);
      layoutIds.put("layout/link_wait_page_0", com.zentarex.yj.R.layout.link_wait_page);
      layoutIds.put("layout/linkmic_applicant_dialog_0", com.zentarex.yj.R.layout.linkmic_applicant_dialog);
      layoutIds.put("layout/linkmic_menu_dialog_0", com.zentarex.yj.R.layout.linkmic_menu_dialog);
      layoutIds.put("layout/list_access_goods_0", com.zentarex.yj.R.layout.list_access_goods);
      layoutIds.put("layout/list_account_record_0", com.zentarex.yj.R.layout.list_account_record);
      layoutIds.put("layout/list_adjust_iv2_0", com.zentarex.yj.R.layout.list_adjust_iv2);
      layoutIds.put("layout/list_adjust_iv4_0", com.zentarex.yj.R.layout.list_adjust_iv4);
      layoutIds.put("layout/list_ai_chat_answer_0", com.zentarex.yj.R.layout.list_ai_chat_answer);
      layoutIds.put("layout/list_ai_chat_pic_0", com.zentarex.yj.R.layout.list_ai_chat_pic);
      layoutIds.put("layout/list_article_image_0", com.zentarex.yj.R.layout.list_article_image);
      layoutIds.put("layout/list_article_image_pure_0", com.zentarex.yj.R.layout.list_article_image_pure);
      layoutIds.put("layout/list_article_text_0", com.zentarex.yj.R.layout.list_article_text);
      layoutIds.put("layout/list_article_video_0", com.zentarex.yj.R.layout.list_article_video);
      layoutIds.put("layout/list_auc_goods_0", com.zentarex.yj.R.layout.list_auc_goods);
      layoutIds.put("layout/list_aucsuc_item_0", com.zentarex.yj.R.layout.list_aucsuc_item);
      layoutIds.put("layout/list_auction_item_0", com.zentarex.yj.R.layout.list_auction_item);
      layoutIds.put("layout/list_batch_discount_0", com.zentarex.yj.R.layout.list_batch_discount);
      layoutIds.put("layout/list_batch_order_0", com.zentarex.yj.R.layout.list_batch_order);
      layoutIds.put("layout/list_batch_pay_expert_0", com.zentarex.yj.R.layout.list_batch_pay_expert);
      layoutIds.put("layout/list_batch_pay_order_0", com.zentarex.yj.R.layout.list_batch_pay_order);
      layoutIds.put("layout/list_book_0", com.zentarex.yj.R.layout.list_book);
      layoutIds.put("layout/list_book_attr_0", com.zentarex.yj.R.layout.list_book_attr);
      layoutIds.put("layout/list_book_classify_0", com.zentarex.yj.R.layout.list_book_classify);
      layoutIds.put("layout/list_book_classify_home_0", com.zentarex.yj.R.layout.list_book_classify_home);
      layoutIds.put("layout/list_book_classify_left_0", com.zentarex.yj.R.layout.list_book_classify_left);
      layoutIds.put("layout/list_book_classify_top_0", com.zentarex.yj.R.layout.list_book_classify_top);
      layoutIds.put("layout/list_book_home_0", com.zentarex.yj.R.layout.list_book_home);
      layoutIds.put("layout/list_book_hot_0", com.zentarex.yj.R.layout.list_book_hot);
      layoutIds.put("layout/list_book_text_0", com.zentarex.yj.R.layout.list_book_text);
      layoutIds.put("layout/list_botm_empty_0", com.zentarex.yj.R.layout.list_botm_empty);
      layoutIds.put("layout/list_bs_college_0", com.zentarex.yj.R.layout.list_bs_college);
      layoutIds.put("layout/list_campaign_0", com.zentarex.yj.R.layout.list_campaign);
      layoutIds.put("layout/list_cbg_catalogue_0", com.zentarex.yj.R.layout.list_cbg_catalogue);
      layoutIds.put("layout/list_char_0", com.zentarex.yj.R.layout.list_char);
      layoutIds.put("layout/list_chat_fx_ck_good_0", com.zentarex.yj.R.layout.list_chat_fx_ck_good);
      layoutIds.put("layout/list_chat_fx_goods_0", com.zentarex.yj.R.layout.list_chat_fx_goods);
      layoutIds.put("layout/list_chose_member_0", com.zentarex.yj.R.layout.list_chose_member);
      layoutIds.put("layout/list_cms_detail_0", com.zentarex.yj.R.layout.list_cms_detail);
      layoutIds.put("layout/list_collection_0", com.zentarex.yj.R.layout.list_collection);
      layoutIds.put("layout/list_counter_shop_0", com.zentarex.yj.R.layout.list_counter_shop);
      layoutIds.put("layout/list_currency_0", com.zentarex.yj.R.layout.list_currency);
      layoutIds.put("layout/list_dep_explain_0", com.zentarex.yj.R.layout.list_dep_explain);
      layoutIds.put("layout/list_deposit_goods_0", com.zentarex.yj.R.layout.list_deposit_goods);
      layoutIds.put("layout/list_deposit_record_0", com.zentarex.yj.R.layout.list_deposit_record);
      layoutIds.put("layout/list_deposit_tips_0", com.zentarex.yj.R.layout.list_deposit_tips);
      layoutIds.put("layout/list_dutch_calalog_0", com.zentarex.yj.R.layout.list_dutch_calalog);
      layoutIds.put("layout/list_emotion_0", com.zentarex.yj.R.layout.list_emotion);
      layoutIds.put("layout/list_erratum_img_0", com.zentarex.yj.R.layout.list_erratum_img);
      layoutIds.put("layout/list_eva_record_0", com.zentarex.yj.R.layout.list_eva_record);
      layoutIds.put("layout/list_fidelity_card_0", com.zentarex.yj.R.layout.list_fidelity_card);
      layoutIds.put("layout/list_finalcial_goods_0", com.zentarex.yj.R.layout.list_finalcial_goods);
      layoutIds.put("layout/list_finalcial_goods2_0", com.zentarex.yj.R.layout.list_finalcial_goods2);
      layoutIds.put("layout/list_finalcial_order_0", com.zentarex.yj.R.layout.list_finalcial_order);
      layoutIds.put("layout/list_fudai_auser_0", com.zentarex.yj.R.layout.list_fudai_auser);
      layoutIds.put("layout/list_fx_attr_0", com.zentarex.yj.R.layout.list_fx_attr);
      layoutIds.put("layout/list_fx_goods_0", com.zentarex.yj.R.layout.list_fx_goods);
      layoutIds.put("layout/list_fx_income_order_0", com.zentarex.yj.R.layout.list_fx_income_order);
      layoutIds.put("layout/list_fx_rule_0", com.zentarex.yj.R.layout.list_fx_rule);
      layoutIds.put("layout/list_fx_store_goods_0", com.zentarex.yj.R.layout.list_fx_store_goods);
      layoutIds.put("layout/list_ghost_chat_0", com.zentarex.yj.R.layout.list_ghost_chat);
      layoutIds.put("layout/list_global_bill_0", com.zentarex.yj.R.layout.list_global_bill);
      layoutIds.put("layout/list_gmarket_0", com.zentarex.yj.R.layout.list_gmarket);
      layoutIds.put("layout/list_gmarket2_0", com.zentarex.yj.R.layout.list_gmarket2);
      layoutIds.put("layout/list_gmarket_stall_0", com.zentarex.yj.R.layout.list_gmarket_stall);
      layoutIds.put("layout/list_gms_goods_0", com.zentarex.yj.R.layout.list_gms_goods);
      layoutIds.put("layout/list_goods_report_0", com.zentarex.yj.R.layout.list_goods_report);
      layoutIds.put("layout/list_hot_chat_0", com.zentarex.yj.R.layout.list_hot_chat);
      layoutIds.put("layout/list_hot_topic_0", com.zentarex.yj.R.layout.list_hot_topic);
      layoutIds.put("layout/list_income_details_0", com.zentarex.yj.R.layout.list_income_details);
      layoutIds.put("layout/list_installment_0", com.zentarex.yj.R.layout.list_installment);
      layoutIds.put("layout/list_inv_member_0", com.zentarex.yj.R.layout.list_inv_member);
      layoutIds.put("layout/list_link_user_0", com.zentarex.yj.R.layout.list_link_user);
      layoutIds.put("layout/list_live_charge_0", com.zentarex.yj.R.layout.list_live_charge);
      layoutIds.put("layout/list_live_fx_goods_0", com.zentarex.yj.R.layout.list_live_fx_goods);
      layoutIds.put("layout/list_live_gift_0", com.zentarex.yj.R.layout.list_live_gift);
      layoutIds.put("layout/list_live_mall_goods_0", com.zentarex.yj.R.layout.list_live_mall_goods);
      layoutIds.put("layout/list_live_record_0", com.zentarex.yj.R.layout.list_live_record);
      layoutIds.put("layout/list_load_duration_0", com.zentarex.yj.R.layout.list_load_duration);
      layoutIds.put("layout/list_load_percent_0", com.zentarex.yj.R.layout.list_load_percent);
      // This is the last entry the method adds, leaving 500 entries in the map. A later put with a
      // key already present replaces the earlier id without any error. put returns the previous
      // value, but this method ignores it, and the size does not grow. A repeated tag therefore
      // leaves only its last id in the map, so each new line needs a key that no other line uses.
      layoutIds.put("layout/list_loan_fee_0", com.zentarex.yj.R.layout.list_loan_fee);
    }
  }
}
