package com.zentarex.yj;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout tags ("layout/<name>_0") to their layout resource ids.
    public static class LayoutIdHolder {
        /**
         * Capacity 697 is rounded up by HashMap to 1024 buckets. At the default load factor of
         * 0.75 the map resizes only after 768 entries, so the 197 tags put below never cause a
         * rehash. A lookup for an unknown tag returns null, not 0, so callers that unbox the
         * result to int must check for null first.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(697);

        /**
         * Unlike BrKeys, this holder has no static initializer. The map stays empty until this
         * method is called, and every lookup before that returns null. A second call is harmless
         * because each put writes the same value under the same key.
         */
        public static void populateLayoutIds() {
            // Each key is the resource folder, a slash, the layout file name, then "_0". For
            // example, "layout/list_text_0" resolves to R.layout.list_text. When adding a layout,
            // the key text must match the tag exactly, or the lookup misses and returns null.
            layoutIds.put("layout/list_loan_fee3_0", com.zentarex.yj.R.layout.list_loan_fee3);
            layoutIds.put("layout/list_loan_fee4_0", com.zentarex.yj.R.layout.list_loan_fee4);
            layoutIds.put("layout/list_loan_fee5_0", com.zentarex.yj.R.layout.list_loan_fee5);
            layoutIds.put("layout/list_loan_fee6_0", com.zentarex.yj.R.layout.list_loan_fee6);
            layoutIds.put("layout/list_loan_record_0", com.zentarex.yj.R.layout.list_loan_record);
            layoutIds.put("layout/list_loan_user_0", com.zentarex.yj.R.layout.list_loan_user);
            layoutIds.put("layout/list_mall_goods_0", com.zentarex.yj.R.layout.list_mall_goods);
            layoutIds.put("layout/list_meet_goods_0", com.zentarex.yj.R.layout.list_meet_goods);
            layoutIds.put("layout/list_meet_video_0", com.zentarex.yj.R.layout.list_meet_video);
            layoutIds.put("layout/list_meeting_goods_0", com.zentarex.yj.R.layout.list_meeting_goods);
            layoutIds.put("layout/list_meeting_section_0", com.zentarex.yj.R.layout.list_meeting_section);
            layoutIds.put("layout/list_member_income_0", com.zentarex.yj.R.layout.list_member_income);
            layoutIds.put("layout/list_my_cmt_ugc_0", com.zentarex.yj.R.layout.list_my_cmt_ugc);
            layoutIds.put("layout/list_my_mortgage_0", com.zentarex.yj.R.layout.list_my_mortgage);
            layoutIds.put("layout/list_order_fee_0", com.zentarex.yj.R.layout.list_order_fee);
            layoutIds.put("layout/list_outer_auction_0", com.zentarex.yj.R.layout.list_outer_auction);
            layoutIds.put("layout/list_pcn_city_0", com.zentarex.yj.R.layout.list_pcn_city);
            layoutIds.put("layout/list_pcn_company_0", com.zentarex.yj.R.layout.list_pcn_company);
            layoutIds.put("layout/list_pcn_company_more_0", com.zentarex.yj.R.layout.list_pcn_company_more);
            layoutIds.put("layout/list_pcn_goods_0", com.zentarex.yj.R.layout.list_pcn_goods);
            layoutIds.put("layout/list_pcn_goods2_0", com.zentarex.yj.R.layout.list_pcn_goods2);
            layoutIds.put("layout/list_pcn_goods_attr_0", com.zentarex.yj.R.layout.list_pcn_goods_attr);
            layoutIds.put("layout/list_pcn_group_0", com.zentarex.yj.R.layout.list_pcn_group);
            layoutIds.put("layout/list_pcn_meet_0", com.zentarex.yj.R.layout.list_pcn_meet);
            layoutIds.put("layout/list_proof_photo_0", com.zentarex.yj.R.layout.list_proof_photo);
            layoutIds.put("layout/list_renewal_record_0", com.zentarex.yj.R.layout.list_renewal_record);
            layoutIds.put("layout/list_repay_record_0", com.zentarex.yj.R.layout.list_repay_record);
            layoutIds.put("layout/list_resale_banner_0", com.zentarex.yj.R.layout.list_resale_banner);
            layoutIds.put("layout/list_select_topic_0", com.zentarex.yj.R.layout.list_select_topic);
            layoutIds.put("layout/list_shop_level_0", com.zentarex.yj.R.layout.list_shop_level);
            layoutIds.put("layout/list_shop_reports_0", com.zentarex.yj.R.layout.list_shop_reports);
            layoutIds.put("layout/list_shop_reports_tab_0", com.zentarex.yj.R.layout.list_shop_reports_tab);
            layoutIds.put("layout/list_shown_gift_0", com.zentarex.yj.R.layout.list_shown_gift);
            layoutIds.put("layout/list_spec_auction_0", com.zentarex.yj.R.layout.list_spec_auction);
            layoutIds.put("layout/list_spu_attr_0", com.zentarex.yj.R.layout.list_spu_attr);
            layoutIds.put("layout/list_str_category_0", com.zentarex.yj.R.layout.list_str_category);
            layoutIds.put("layout/list_text_0", com.zentarex.yj.R.layout.list_text);
            layoutIds.put("layout/list_thumb_img_0", com.zentarex.yj.R.layout.list_thumb_img);
            layoutIds.put("layout/list_topic_0", com.zentarex.yj.R.layout.list_topic);
            layoutIds.put("layout/list_topic_member_0", com.zentarex.yj.R.layout.list_topic_member);
            layoutIds.put("layout/list_total_income_0", com.zentarex.yj.R.layout.list_total_income);
            layoutIds.put("layout/list_ugc_detail_cmt_0", com.zentarex.yj.R.layout.list_ugc_detail_cmt);
            layoutIds.put("layout/list_user_dutch_goods_0", com.zentarex.yj.R.layout.list_user_dutch_goods);
            layoutIds.put("layout/list_user_repay_record_0", com.zentarex.yj.R.layout.list_user_repay_record);
            layoutIds.put("layout/list_wait_user_0", com.zentarex.yj.R.layout.list_wait_user);
            layoutIds.put("layout/list_wtp_goods_0", com.zentarex.yj.R.layout.list_wtp_goods);
            layoutIds.put("layout/list_wtp_meeting_0", com.zentarex.yj.R.layout.list_wtp_meeting);
            layoutIds.put("layout/list_youpin_rcmd_0", com.zentarex.yj.R.layout.list_youpin_rcmd);
            layoutIds.put("layout/live_certify_0", com.zentarex.yj.R.layout.live_certify);
            layoutIds.put("layout/live_coupon_bag_0", com.zentarex.yj.R.layout.live_coupon_bag);
            layoutIds.put("layout/live_credit_gift_0", com.zentarex.yj.R.layout.live_credit_gift);
            layoutIds.put("layout/live_direction_menu_0", com.zentarex.yj.R.layout.live_direction_menu);
            layoutIds.put("layout/live_home_0", com.zentarex.yj.R.layout.live_home);
            layoutIds.put("layout/live_notice_0", com.zentarex.yj.R.layout.live_notice);
            layoutIds.put("layout/live_preview_menu_0", com.zentarex.yj.R.layout.live_preview_menu);
            layoutIds.put("layout/live_room_info_0", com.zentarex.yj.R.layout.live_room_info);
            layoutIds.put("layout/live_start_tips_0", com.zentarex.yj.R.layout.live_start_tips);
            layoutIds.put("layout/live_statis_0", com.zentarex.yj.R.layout.live_statis);
            layoutIds.put("layout/load_more_yj_0", com.zentarex.yj.R.layout.load_more_yj);
            layoutIds.put("layout/loan_prototol_0", com.zentarex.yj.R.layout.loan_prototol);
            layoutIds.put("layout/logistics_0", com.zentarex.yj.R.layout.logistics);
            layoutIds.put("layout/managefee_compute_tips_0", com.zentarex.yj.R.layout.managefee_compute_tips);
            layoutIds.put("layout/meeting_banner_0", com.zentarex.yj.R.layout.meeting_banner);
            layoutIds.put("layout/meeting_kefu_0", com.zentarex.yj.R.layout.meeting_kefu);
            layoutIds.put("layout/meeting_section_top_0", com.zentarex.yj.R.layout.meeting_section_top);
            layoutIds.put("layout/mortgage_detail_0", com.zentarex.yj.R.layout.mortgage_detail);
            layoutIds.put("layout/mortgage_detail_loan_details_0", com.zentarex.yj.R.layout.mortgage_detail_loan_details);
            layoutIds.put("layout/mortgage_detail_loan_info_0", com.zentarex.yj.R.layout.mortgage_detail_loan_info);
            layoutIds.put("layout/mortgage_detail_repay_0", com.zentarex.yj.R.layout.mortgage_detail_repay);
            layoutIds.put("layout/multy_appre_pay_act_0", com.zentarex.yj.R.layout.multy_appre_pay_act);
            layoutIds.put("layout/my_auction_house_0", com.zentarex.yj.R.layout.my_auction_house);
            layoutIds.put("layout/my_bidlist_act_0", com.zentarex.yj.R.layout.my_bidlist_act);
            layoutIds.put("layout/my_realize_0", com.zentarex.yj.R.layout.my_realize);
            layoutIds.put("layout/my_realize_list_0", com.zentarex.yj.R.layout.my_realize_list);
            layoutIds.put("layout/my_sales_0", com.zentarex.yj.R.layout.my_sales);
            layoutIds.put("layout/nested_web_0", com.zentarex.yj.R.layout.nested_web);
            layoutIds.put("layout/no_data_hb_0", com.zentarex.yj.R.layout.no_data_hb);
            layoutIds.put("layout/notice_setting_0", com.zentarex.yj.R.layout.notice_setting);
            layoutIds.put("layout/object_search_page_0", com.zentarex.yj.R.layout.object_search_page);
            layoutIds.put("layout/order_flow_0", com.zentarex.yj.R.layout.order_flow);
            layoutIds.put("layout/order_search_result_0", com.zentarex.yj.R.layout.order_search_result);
            layoutIds.put("layout/pay_deposit_0", com.zentarex.yj.R.layout.pay_deposit);
            layoutIds.put("layout/pay_deposit_wtp_0", com.zentarex.yj.R.layout.pay_deposit_wtp);
            layoutIds.put("layout/pcn_filter_0", com.zentarex.yj.R.layout.pcn_filter);
            layoutIds.put("layout/pcn_filter_company_0", com.zentarex.yj.R.layout.pcn_filter_company);
            layoutIds.put("layout/pcn_search_0", com.zentarex.yj.R.layout.pcn_search);
            layoutIds.put("layout/pcn_search_filter_0", com.zentarex.yj.R.layout.pcn_search_filter);
            layoutIds.put("layout/penalty_compute_tips_0", com.zentarex.yj.R.layout.penalty_compute_tips);
            layoutIds.put("layout/permission_tips_0", com.zentarex.yj.R.layout.permission_tips);
            layoutIds.put("layout/pick_date_0", com.zentarex.yj.R.layout.pick_date);
            layoutIds.put("layout/publish_announce_0", com.zentarex.yj.R.layout.publish_announce);
            layoutIds.put("layout/rate_compute_tips_0", com.zentarex.yj.R.layout.rate_compute_tips);
            layoutIds.put("layout/realize_dailog_0", com.zentarex.yj.R.layout.realize_dailog);
            layoutIds.put("layout/realize_extremely_fast_0", com.zentarex.yj.R.layout.realize_extremely_fast);
            layoutIds.put("layout/realize_list_0", com.zentarex.yj.R.layout.realize_list);
            layoutIds.put("layout/realize_order_info_0", com.zentarex.yj.R.layout.realize_order_info);
            layoutIds.put("layout/realize_successful_application_0", com.zentarex.yj.R.layout.realize_successful_application);
            layoutIds.put("layout/redpack_notice_0", com.zentarex.yj.R.layout.redpack_notice);
            layoutIds.put("layout/redpack_record_0", com.zentarex.yj.R.layout.redpack_record);
            layoutIds.put("layout/refuse_evaluate_0", com.zentarex.yj.R.layout.refuse_evaluate);
            layoutIds.put("layout/remove_fans_dialog_0", com.zentarex.yj.R.layout.remove_fans_dialog);
            layoutIds.put("layout/repayment_amount_0", com.zentarex.yj.R.layout.repayment_amount);
            layoutIds.put("layout/repayment_page_0", com.zentarex.yj.R.layout.repayment_page);
            layoutIds.put("layout/resale_detail_0", com.zentarex.yj.R.layout.resale_detail);
            layoutIds.put("layout/resale_detail_banner_0", com.zentarex.yj.R.layout.resale_detail_banner);
            layoutIds.put("layout/resale_detail_video_0", com.zentarex.yj.R.layout.resale_detail_video);
            layoutIds.put("layout/return_express_0", com.zentarex.yj.R.layout.return_express);
            layoutIds.put("layout/return_keep_price_0", com.zentarex.yj.R.layout.return_keep_price);
            layoutIds.put("layout/screen_privacy_0", com.zentarex.yj.R.layout.screen_privacy);
            layoutIds.put("layout/search_dutch_goods_0", com.zentarex.yj.R.layout.search_dutch_goods);
            layoutIds.put("layout/search_order_0", com.zentarex.yj.R.layout.search_order);
            layoutIds.put("layout/search_toolbar_0", com.zentarex.yj.R.layout.search_toolbar);
            layoutIds.put("layout/sell_collection_0", com.zentarex.yj.R.layout.sell_collection);
            layoutIds.put("layout/seller_certify_0", com.zentarex.yj.R.layout.seller_certify);
            layoutIds.put("layout/seller_certify_done_0", com.zentarex.yj.R.layout.seller_certify_done);
            layoutIds.put("layout/seller_filter_options_0", com.zentarex.yj.R.layout.seller_filter_options);
            layoutIds.put("layout/seller_upload_lisence_0", com.zentarex.yj.R.layout.seller_upload_lisence);
            layoutIds.put("layout/send_corp_frag_0", com.zentarex.yj.R.layout.send_corp_frag);
            layoutIds.put("layout/send_express_0", com.zentarex.yj.R.layout.send_express);
            layoutIds.put("layout/set_privacy_0", com.zentarex.yj.R.layout.set_privacy);
            layoutIds.put("layout/share_ah_0", com.zentarex.yj.R.layout.share_ah);
            layoutIds.put("layout/share_appraisal_0", com.zentarex.yj.R.layout.share_appraisal);
            layoutIds.put("layout/share_course_0", com.zentarex.yj.R.layout.share_course);
            layoutIds.put("layout/share_expert_0", com.zentarex.yj.R.layout.share_expert);
            layoutIds.put("layout/share_fx_goods_0", com.zentarex.yj.R.layout.share_fx_goods);
            layoutIds.put("layout/share_fx_invite_0", com.zentarex.yj.R.layout.share_fx_invite);
            layoutIds.put("layout/share_fx_shop_0", com.zentarex.yj.R.layout.share_fx_shop);
            layoutIds.put("layout/share_gmarket_0", com.zentarex.yj.R.layout.share_gmarket);
            layoutIds.put("layout/share_goods_0", com.zentarex.yj.R.layout.share_goods);
            layoutIds.put("layout/share_live_0", com.zentarex.yj.R.layout.share_live);
            layoutIds.put("layout/share_live_hor_0", com.zentarex.yj.R.layout.share_live_hor);
            layoutIds.put("layout/share_picture_0", com.zentarex.yj.R.layout.share_picture);
            layoutIds.put("layout/share_ptsd_0", com.zentarex.yj.R.layout.share_ptsd);
            layoutIds.put("layout/share_user_0", com.zentarex.yj.R.layout.share_user);
            layoutIds.put("layout/shop_add_member_0", com.zentarex.yj.R.layout.shop_add_member);
            layoutIds.put("layout/shop_live_0", com.zentarex.yj.R.layout.shop_live);
            layoutIds.put("layout/shop_member_0", com.zentarex.yj.R.layout.shop_member);
            layoutIds.put("layout/shop_member_empty_0", com.zentarex.yj.R.layout.shop_member_empty);
            layoutIds.put("layout/shop_reports_detail_top_0", com.zentarex.yj.R.layout.shop_reports_detail_top);
            layoutIds.put("layout/shop_staff_menu_0", com.zentarex.yj.R.layout.shop_staff_menu);
            layoutIds.put("layout/simple_frag_act_0", com.zentarex.yj.R.layout.simple_frag_act);
            layoutIds.put("layout/simple_rcmd_0", com.zentarex.yj.R.layout.simple_rcmd);
            layoutIds.put("layout/simple_recycler_0", com.zentarex.yj.R.layout.simple_recycler);
            layoutIds.put("layout/simple_recycler_with_backtop_0", com.zentarex.yj.R.layout.simple_recycler_with_backtop);
            layoutIds.put("layout/simple_refresh_0", com.zentarex.yj.R.layout.simple_refresh);
            layoutIds.put("layout/simple_refresh_act_0", com.zentarex.yj.R.layout.simple_refresh_act);
            layoutIds.put("layout/simple_refresh_with_backtop_0", com.zentarex.yj.R.layout.simple_refresh_with_backtop);
            layoutIds.put("layout/simple_tab_pager_0", com.zentarex.yj.R.layout.simple_tab_pager);
            layoutIds.put("layout/simple_tab_pager_act_0", com.zentarex.yj.R.layout.simple_tab_pager_act);
            layoutIds.put("layout/simple_text_act_0", com.zentarex.yj.R.layout.simple_text_act);
            layoutIds.put("layout/single_discount_detail_0", com.zentarex.yj.R.layout.single_discount_detail);
            layoutIds.put("layout/smart_refresh_0", com.zentarex.yj.R.layout.smart_refresh);
            layoutIds.put("layout/special_resale_0", com.zentarex.yj.R.layout.special_resale);
            layoutIds.put("layout/swipe_refresh_0", com.zentarex.yj.R.layout.swipe_refresh);
            layoutIds.put("layout/third_live_preview_0", com.zentarex.yj.R.layout.third_live_preview);
            layoutIds.put("layout/third_push_info_0", com.zentarex.yj.R.layout.third_push_info);
            layoutIds.put("layout/third_push_live_0", com.zentarex.yj.R.layout.third_push_live);
            layoutIds.put("layout/tips_dialog_0", com.zentarex.yj.R.layout.tips_dialog);
            layoutIds.put("layout/title_follow_shop_0", com.zentarex.yj.R.layout.title_follow_shop);
            layoutIds.put("layout/title_rcmd_0", com.zentarex.yj.R.layout.title_rcmd);
            layoutIds.put("layout/top_follow_0", com.zentarex.yj.R.layout.top_follow);
            layoutIds.put("layout/top_recommend_0", com.zentarex.yj.R.layout.top_recommend);
            layoutIds.put("layout/top_sec_spec_0", com.zentarex.yj.R.layout.top_sec_spec);
            layoutIds.put("layout/top_spec_resale_0", com.zentarex.yj.R.layout.top_spec_resale);
            layoutIds.put("layout/topexplain_0", com.zentarex.yj.R.layout.topexplain);
            layoutIds.put("layout/ugc_choose_topic_0", com.zentarex.yj.R.layout.ugc_choose_topic);
            layoutIds.put("layout/ugc_detail_article_top_0", com.zentarex.yj.R.layout.ugc_detail_article_top);
            layoutIds.put("layout/ugc_detail_comment_0", com.zentarex.yj.R.layout.ugc_detail_comment);
            layoutIds.put("layout/ugc_detail_desc_0", com.zentarex.yj.R.layout.ugc_detail_desc);
            layoutIds.put("layout/ugc_detail_desc_dark_0", com.zentarex.yj.R.layout.ugc_detail_desc_dark);
            layoutIds.put("layout/ugc_detail_desc_pop_0", com.zentarex.yj.R.layout.ugc_detail_desc_pop);
            layoutIds.put("layout/ugc_detail_photo_0", com.zentarex.yj.R.layout.ugc_detail_photo);
            layoutIds.put("layout/ugc_detail_photo_top_0", com.zentarex.yj.R.layout.ugc_detail_photo_top);
            // Both the landscape and the default variant of ugc_detail_video map to the same
            // R.layout id. Android gives one resource id to all configuration variants of a layout
            // file, and only the tag shows which folder the inflated view came from. Both keys
            // must stay so that a tag from either orientation resolves. Removing the "layout-land"
            // entry would make landscape lookups return null.
            layoutIds.put("layout-land/ugc_detail_video_0", com.zentarex.yj.R.layout.ugc_detail_video);
            layoutIds.put("layout/ugc_detail_video_0", com.zentarex.yj.R.layout.ugc_detail_video);
            layoutIds.put("layout/ugc_menu_0", com.zentarex.yj.R.layout.ugc_menu);
            layoutIds.put("layout/ugc_send_comment_0", com.zentarex.yj.R.layout.ugc_send_comment);
            layoutIds.put("layout/upshelve_dialog_0", com.zentarex.yj.R.layout.upshelve_dialog);
            layoutIds.put("layout/user_center_detail_0", com.zentarex.yj.R.layout.user_center_detail);
            layoutIds.put("layout/user_expert_js_0", com.zentarex.yj.R.layout.user_expert_js);
            layoutIds.put("layout/user_expert_share_wx_0", com.zentarex.yj.R.layout.user_expert_share_wx);
            layoutIds.put("layout/user_gmarket_0", com.zentarex.yj.R.layout.user_gmarket);
            layoutIds.put("layout/user_simple_auction_house_0", com.zentarex.yj.R.layout.user_simple_auction_house);
            layoutIds.put("layout/user_statistics_0", com.zentarex.yj.R.layout.user_statistics);
            layoutIds.put("layout/view_realize_info_0", com.zentarex.yj.R.layout.view_realize_info);
            layoutIds.put("layout/view_realize_logistics_info_0", com.zentarex.yj.R.layout.view_realize_logistics_info);
            layoutIds.put("layout/view_realize_order_address_0", com.zentarex.yj.R.layout.view_realize_order_address);
            // Here "_1" is part of the layout name and only the final "_0" is the suffix. Code
            // that parses these tags must strip just the last "_0", not everything after the first
            // digit-bearing underscore.
            layoutIds.put("layout/view_realize_order_bottom_1_0", com.zentarex.yj.R.layout.view_realize_order_bottom_1);
            // As with the entry above, "_2" belongs to the file name view_realize_order_button_2.
            layoutIds.put("layout/view_realize_order_button_2_0", com.zentarex.yj.R.layout.view_realize_order_button_2);
            layoutIds.put("layout/view_realize_order_footer_0", com.zentarex.yj.R.layout.view_realize_order_footer);
            layoutIds.put("layout/view_realize_order_id_0", com.zentarex.yj.R.layout.view_realize_order_id);
            layoutIds.put("layout/view_realize_order_return_address_0", com.zentarex.yj.R.layout.view_realize_order_return_address);
            layoutIds.put("layout/view_realize_order_top_0", com.zentarex.yj.R.layout.view_realize_order_top);
            layoutIds.put("layout/year_month_wheel_0", com.zentarex.yj.R.layout.year_month_wheel);
            layoutIds.put("layout/youpin_detail_0", com.zentarex.yj.R.layout.youpin_detail);
            layoutIds.put("layout/youpin_rcmd_0", com.zentarex.yj.R.layout.youpin_rcmd);
            layoutIds.put("layout/youpin_search_0", com.zentarex.yj.R.layout.youpin_search);
        }
    }

    // Binding variable ids and their names.
    public static class BrKeys {
        /**
         * Capacity 29 matches exactly the 29 ids 0 through 28 put below, so the backing arrays
         * never grow. Unlike LayoutIdHolder, this array is filled once by the static block when
         * the class is first loaded, so no separate call is needed before reading it.
         */
        public static final SparseArray<String> keys = new SparseArray<>(29);

        static {
            // Id 0 is reserved for "_all". Data binding uses it to mean that every property of an
            // observable changed, so the real variable names start at 1.
            keys.put(0, "_all");
            // Names from here on are in alphabetical order with ascending ids. Inserting a new
            // name in the middle shifts the id of every name after it, so the numbers here must
            // stay in step with the variable ids the bindings use. Puts in ascending key order
            // also append to the end of the SparseArray's sorted key array, so no existing entries
            // are shifted. Putting a key that is already present replaces its name.
            keys.put(1, "action");
            keys.put(2, "cmtCountStr");
            keys.put(3, "collectCountStr");
            keys.put(4, "collected");
            keys.put(5, "countStr");
            keys.put(6, "data");
            keys.put(7, "detail");
            keys.put(8, "enabled");
            keys.put(9, "fidelityUsed");
            keys.put(10, "followed");
            keys.put(11, "followedBtn");
            // "item" and "item2" are separate variables with separate ids, not aliases. A binding
            // that declares both receives them independently.
            keys.put(12, "item");
            keys.put(13, "item2");
            keys.put(14, "lightMode");
            keys.put(15, "likeCountStr");
            keys.put(16, "liked");
            keys.put(17, "notFollow");
            keys.put(18, "progress");
            keys.put(19, "selected");
            keys.put(20, "seller");
            keys.put(21, "shareCountStr");
            // "string" and "string2" are, like "item" and "item2", two distinct variable names
            // with ids 22 and 23.
            keys.put(22, "string");
            keys.put(23, "string2");
            keys.put(24, "svm");
            keys.put(25, "ugcvm");
            keys.put(26, "unfollowBtn");
            keys.put(27, "user");
            // The last id, 28, is one less than the capacity given to the array. Adding a name
            // raises the count past 29, and the array then grows on insert. Looking up an id that
            // was never put, such as 29, returns null from SparseArray.get.
            keys.put(28, "vm");
        }
    }
}
