package com.zentarex.yj;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps each layout resource id from R.layout to a fixed int index. Indices are dense and start at
 * 501 in this method, so each registered layout gets exactly one index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The initial capacity of 694 matches the highest index, so filling indices up to 694 needs no
     * regrowth. It is not a limit, because SparseIntArray grows past it. The array is static and
     * has no locking, so all puts must finish before another thread reads it.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(694);

    // Registers layout ids 501 to 694.
    public static void putLayoutIdsFrom501() {
        // Calling this method again is harmless: put on an existing key replaces its value with
        // the same index.
        SparseIntArray layoutIds = DataBinderMapperImpl.LAYOUT_IDS;
        // Keys stay sorted inside SparseIntArray and are found by binary search. The order of
        // these calls therefore does not affect lookups. Only the pairing of each layout with its
        // index matters, and an index must not be reused for a second layout.
        layoutIds.put(R.layout.list_loan_fee5, 501);
        layoutIds.put(R.layout.list_loan_fee6, 502);
        layoutIds.put(R.layout.list_loan_record, 503);
        layoutIds.put(R.layout.list_loan_user, 504);
        layoutIds.put(R.layout.list_mall_goods, 505);
        layoutIds.put(R.layout.list_meet_goods, 506);
        layoutIds.put(R.layout.list_meet_video, 507);
        layoutIds.put(R.layout.list_meeting_goods, 508);
        layoutIds.put(R.layout.list_meeting_section, 509);
        layoutIds.put(R.layout.list_member_income, 510);
        layoutIds.put(R.layout.list_my_cmt_ugc, 511);
        layoutIds.put(R.layout.list_my_mortgage, 512);
        layoutIds.put(R.layout.list_order_fee, 513);
        layoutIds.put(R.layout.list_outer_auction, 514);
        layoutIds.put(R.layout.list_pcn_city, 515);
        layoutIds.put(R.layout.list_pcn_company, 516);
        layoutIds.put(R.layout.list_pcn_company_more, 517);
        layoutIds.put(R.layout.list_pcn_goods, 518);
        layoutIds.put(R.layout.list_pcn_goods2, 519);
        layoutIds.put(R.layout.list_pcn_goods_attr, 520);
        layoutIds.put(R.layout.list_pcn_group, 521);
        layoutIds.put(R.layout.list_pcn_meet, 522);
        layoutIds.put(R.layout.list_proof_photo, 523);
        layoutIds.put(R.layout.list_renewal_record, 524);
        layoutIds.put(R.layout.list_repay_record, 525);
        layoutIds.put(R.layout.list_resale_banner, 526);
        layoutIds.put(R.layout.list_select_topic, 527);
        layoutIds.put(R.layout.list_shop_level, 528);
        layoutIds.put(R.layout.list_shop_reports, 529);
        layoutIds.put(R.layout.list_shop_reports_tab, 530);
        layoutIds.put(R.layout.list_shown_gift, 531);
        layoutIds.put(R.layout.list_spec_auction, 532);
        layoutIds.put(R.layout.list_spu_attr, 533);
        layoutIds.put(R.layout.list_str_category, 534);
        layoutIds.put(R.layout.list_text, 535);
        layoutIds.put(R.layout.list_thumb_img, 536);
        layoutIds.put(R.layout.list_topic, 537);
        layoutIds.put(R.layout.list_topic_member, 538);
        layoutIds.put(R.layout.list_total_income, 539);
        layoutIds.put(R.layout.list_ugc_detail_cmt, 540);
        layoutIds.put(R.layout.list_user_dutch_goods, 541);
        layoutIds.put(R.layout.list_user_repay_record, 542);
        layoutIds.put(R.layout.list_wait_user, 543);
        layoutIds.put(R.layout.list_wtp_goods, 544);
        layoutIds.put(R.layout.list_wtp_meeting, 545);
        layoutIds.put(R.layout.list_youpin_rcmd, 546);
        layoutIds.put(R.layout.live_certify, 547);
        layoutIds.put(R.layout.live_coupon_bag, 548);
        layoutIds.put(R.layout.live_credit_gift, 549);
        layoutIds.put(R.layout.live_direction_menu, 550);
        layoutIds.put(R.layout.live_home, 551);
        layoutIds.put(R.layout.live_notice, 552);
        layoutIds.put(R.layout.live_preview_menu, 553);
        layoutIds.put(R.layout.live_room_info, 554);
        layoutIds.put(R.layout.live_start_tips, 555);
        layoutIds.put(R.layout.live_statis, 556);
        layoutIds.put(R.layout.load_more_yj, 557);
        layoutIds.put(R.layout.loan_prototol, 558);
        layoutIds.put(R.layout.logistics, 559);
        layoutIds.put(R.layout.managefee_compute_tips, 560);
        layoutIds.put(R.layout.meeting_banner, 561);
        layoutIds.put(R.layout.meeting_kefu, 562);
        layoutIds.put(R.layout.meeting_section_top, 563);
        layoutIds.put(R.layout.mortgage_detail, 564);
        layoutIds.put(R.layout.mortgage_detail_loan_details, 565);
        layoutIds.put(R.layout.mortgage_detail_loan_info, 566);
        layoutIds.put(R.layout.mortgage_detail_repay, 567);
        layoutIds.put(R.layout.multy_appre_pay_act, 568);
        layoutIds.put(R.layout.my_auction_house, 569);
        layoutIds.put(R.layout.my_bidlist_act, 570);
        layoutIds.put(R.layout.my_realize, 571);
        layoutIds.put(R.layout.my_realize_list, 572);
        layoutIds.put(R.layout.my_sales, 573);
        layoutIds.put(R.layout.nested_web, 574);
        layoutIds.put(R.layout.no_data_hb, 575);
        layoutIds.put(R.layout.notice_setting, 576);
        layoutIds.put(R.layout.object_search_page, 577);
        layoutIds.put(R.layout.order_flow, 578);
        layoutIds.put(R.layout.order_search_result, 579);
        layoutIds.put(R.layout.pay_deposit, 580);
        layoutIds.put(R.layout.pay_deposit_wtp, 581);
        layoutIds.put(R.layout.pcn_filter, 582);
        layoutIds.put(R.layout.pcn_filter_company, 583);
        layoutIds.put(R.layout.pcn_search, 584);
        layoutIds.put(R.layout.pcn_search_filter, 585);
        layoutIds.put(R.layout.penalty_compute_tips, 586);
        layoutIds.put(R.layout.permission_tips, 587);
        layoutIds.put(R.layout.pick_date, 588);
        layoutIds.put(R.layout.publish_announce, 589);
        layoutIds.put(R.layout.rate_compute_tips, 590);
        layoutIds.put(R.layout.realize_dailog, 591);
        layoutIds.put(R.layout.realize_extremely_fast, 592);
        layoutIds.put(R.layout.realize_list, 593);
        layoutIds.put(R.layout.realize_order_info, 594);
        layoutIds.put(R.layout.realize_successful_application, 595);
        layoutIds.put(R.layout.redpack_notice, 596);
        layoutIds.put(R.layout.redpack_record, 597);
        layoutIds.put(R.layout.refuse_evaluate, 598);
        layoutIds.put(R.layout.remove_fans_dialog, 599);
        layoutIds.put(R.layout.repayment_amount, 600);
        layoutIds.put(R.layout.repayment_page, 601);
        layoutIds.put(R.layout.resale_detail, 602);
        layoutIds.put(R.layout.resale_detail_banner, 603);
        layoutIds.put(R.layout.resale_detail_video, 604);
        layoutIds.put(R.layout.return_express, 605);
        layoutIds.put(R.layout.return_keep_price, 606);
        layoutIds.put(R.layout.screen_privacy, 607);
        layoutIds.put(R.layout.search_dutch_goods, 608);
        layoutIds.put(R.layout.search_order, 609);
        layoutIds.put(R.layout.search_toolbar, 610);
        layoutIds.put(R.layout.sell_collection, 611);
        layoutIds.put(R.layout.seller_certify, 612);
        layoutIds.put(R.layout.seller_certify_done, 613);
        layoutIds.put(R.layout.seller_filter_options, 614);
        layoutIds.put(R.layout.seller_upload_lisence, 615);
        layoutIds.put(R.layout.send_corp_frag, 616);
        layoutIds.put(R.layout.send_express, 617);
        layoutIds.put(R.layout.set_privacy, 618);
        layoutIds.put(R.layout.share_ah, 619);
        layoutIds.put(R.layout.share_appraisal, 620);
        layoutIds.put(R.layout.share_course, 621);
        layoutIds.put(R.layout.share_expert, 622);
        layoutIds.put(R.layout.share_fx_goods, 623);
        layoutIds.put(R.layout.share_fx_invite, 624);
        layoutIds.put(R.layout.share_fx_shop, 625);
        layoutIds.put(R.layout.share_gmarket, 626);
        layoutIds.put(R.layout.share_goods, 627);
        layoutIds.put(R.layout.share_live, 628);
        layoutIds.put(R.layout.share_live_hor, 629);
        layoutIds.put(R.layout.share_picture, 630);
        layoutIds.put(R.layout.share_ptsd, 631);
        layoutIds.put(R.layout.share_user, 632);
        layoutIds.put(R.layout.shop_add_member, 633);
        layoutIds.put(R.layout.shop_live, 634);
        layoutIds.put(R.layout.shop_member, 635);
        layoutIds.put(R.layout.shop_member_empty, 636);
        layoutIds.put(R.layout.shop_reports_detail_top, 637);
        layoutIds.put(R.layout.shop_staff_menu, 638);
        layoutIds.put(R.layout.simple_frag_act, 639);
        layoutIds.put(R.layout.simple_rcmd, 640);
        layoutIds.put(R.layout.simple_recycler, 641);
        layoutIds.put(R.layout.simple_recycler_with_backtop, 642);
        layoutIds.put(R.layout.simple_refresh, 643);
        layoutIds.put(R.layout.simple_refresh_act, 644);
        layoutIds.put(R.layout.simple_refresh_with_backtop, 645);
        layoutIds.put(R.layout.simple_tab_pager, 646);
        layoutIds.put(R.layout.simple_tab_pager_act, 647);
        layoutIds.put(R.layout.simple_text_act, 648);
        layoutIds.put(R.layout.single_discount_detail, 649);
        layoutIds.put(R.layout.smart_refresh, 650);
        layoutIds.put(R.layout.special_resale, 651);
        layoutIds.put(R.layout.swipe_refresh, 652);
        layoutIds.put(R.layout.third_live_preview, 653);
        layoutIds.put(R.layout.third_push_info, 654);
        layoutIds.put(R.layout.third_push_live, 655);
        layoutIds.put(R.layout.tips_dialog, 656);
        layoutIds.put(R.layout.title_follow_shop, 657);
        layoutIds.put(R.layout.title_rcmd, 658);
        layoutIds.put(R.layout.top_follow, 659);
        layoutIds.put(R.layout.top_recommend, 660);
        layoutIds.put(R.layout.top_sec_spec, 661);
        layoutIds.put(R.layout.top_spec_resale, 662);
        layoutIds.put(R.layout.topexplain, 663);
        layoutIds.put(R.layout.ugc_choose_topic, 664);
        layoutIds.put(R.layout.ugc_detail_article_top, 665);
        layoutIds.put(R.layout.ugc_detail_comment, 666);
        layoutIds.put(R.layout.ugc_detail_desc, 667);
        layoutIds.put(R.layout.ugc_detail_desc_dark, 668);
        layoutIds.put(R.layout.ugc_detail_desc_pop, 669);
        layoutIds.put(R.layout.ugc_detail_photo, 670);
        layoutIds.put(R.layout.ugc_detail_photo_top, 671);
        layoutIds.put(R.layout.ugc_detail_video, 672);
        layoutIds.put(R.layout.ugc_menu, 673);
        layoutIds.put(R.layout.ugc_send_comment, 674);
        layoutIds.put(R.layout.upshelve_dialog, 675);
        layoutIds.put(R.layout.user_center_detail, 676);
        layoutIds.put(R.layout.user_expert_js, 677);
        layoutIds.put(R.layout.user_expert_share_wx, 678);
        layoutIds.put(R.layout.user_gmarket, 679);
        layoutIds.put(R.layout.user_simple_auction_house, 680);
        layoutIds.put(R.layout.user_statistics, 681);
        layoutIds.put(R.layout.view_realize_info, 682);
        layoutIds.put(R.layout.view_realize_logistics_info, 683);
        layoutIds.put(R.layout.view_realize_order_address, 684);
        layoutIds.put(R.layout.view_realize_order_bottom_1, 685);
        layoutIds.put(R.layout.view_realize_order_button_2, 686);
        layoutIds.put(R.layout.view_realize_order_footer, 687);
        layoutIds.put(R.layout.view_realize_order_id, 688);
        layoutIds.put(R.layout.view_realize_order_return_address, 689);
        layoutIds.put(R.layout.view_realize_order_top, 690);
        layoutIds.put(R.layout.year_month_wheel, 691);
        layoutIds.put(R.layout.youpin_detail, 692);
        layoutIds.put(R.layout.youpin_rcmd, 693);
        // This is the last entry. The range 501 to 694 holds 694 - 501 + 1 = 194 layouts. A new
        // layout appended here would take 695, and the initial capacity on LAYOUT_IDS would then
        // be one short. That only costs a regrow, not a lost entry.
        layoutIds.put(R.layout.youpin_search, 694);
    }
}
