package com.zentarex.yj;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chuanglan.shanyan_sdk.bj5;
import com.chuanglan.shanyan_sdk.bp4;
import com.chuanglan.shanyan_sdk.d86;
import com.chuanglan.shanyan_sdk.db4;
import com.chuanglan.shanyan_sdk.e05;
import com.chuanglan.shanyan_sdk.ea4;
import com.chuanglan.shanyan_sdk.fj5;
import com.chuanglan.shanyan_sdk.fn5;
import com.chuanglan.shanyan_sdk.g26;
import com.chuanglan.shanyan_sdk.gf5;
import com.chuanglan.shanyan_sdk.gy4;
import com.chuanglan.shanyan_sdk.hl5;
import com.chuanglan.shanyan_sdk.i26;
import com.chuanglan.shanyan_sdk.if4;
import com.chuanglan.shanyan_sdk.iy4;
import com.chuanglan.shanyan_sdk.j76;
import com.chuanglan.shanyan_sdk.jp4;
import com.chuanglan.shanyan_sdk.k26;
import com.chuanglan.shanyan_sdk.k46;
import com.chuanglan.shanyan_sdk.lc4;
import com.chuanglan.shanyan_sdk.lv4;
import com.chuanglan.shanyan_sdk.m46;
import com.chuanglan.shanyan_sdk.md4;
import com.chuanglan.shanyan_sdk.mw4;
import com.chuanglan.shanyan_sdk.nb4;
import com.chuanglan.shanyan_sdk.nk5;
import com.chuanglan.shanyan_sdk.p25;
import com.chuanglan.shanyan_sdk.pk5;
import com.chuanglan.shanyan_sdk.py4;
import com.chuanglan.shanyan_sdk.pz5;
import com.chuanglan.shanyan_sdk.q06;
import com.chuanglan.shanyan_sdk.q55;
import com.chuanglan.shanyan_sdk.qc4;
import com.chuanglan.shanyan_sdk.ql5;
import com.chuanglan.shanyan_sdk.qs4;
import com.chuanglan.shanyan_sdk.r66;
import com.chuanglan.shanyan_sdk.sc4;
import com.chuanglan.shanyan_sdk.sj5;
import com.chuanglan.shanyan_sdk.sp4;
import com.chuanglan.shanyan_sdk.ss4;
import com.chuanglan.shanyan_sdk.ud4;
import com.chuanglan.shanyan_sdk.uj5;
import com.chuanglan.shanyan_sdk.us4;
import com.chuanglan.shanyan_sdk.w06;
import com.chuanglan.shanyan_sdk.w15;
import com.chuanglan.shanyan_sdk.ws4;
import com.chuanglan.shanyan_sdk.ww4;
import com.chuanglan.shanyan_sdk.xg4;
import com.chuanglan.shanyan_sdk.zf5;
import com.chuanglan.shanyan_sdk.zx5;

/**
 * Maps a layout id and the tag on that layout's view to the ViewDataBinding for it. A known id
 * with the wrong tag throws, and an id this method does not handle yields null, so callers can
 * tell the two cases apart.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds the data binding for a layout id, covering the layouts from live_home through repayment_amount.
  public final ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each id from 551 to 600 appears exactly once, and the layout names run in alphabetical order
    // along with the ids. An id, its tag string and the class it constructs must change together.
    // If one case is moved to another id without the other two, the matching tag will be rejected,
    // or the wrong class will be built for the view.
    switch(layoutId) {
      // This is the lowest id handled here, so anything below 551 falls through to the null
      // return.
      case  551: {
        // The literal is the receiver of equals, so a null tag compares as false and reaches the
        // exception instead of throwing a NullPointerException. A tag that is not a String never
        // matches either. The match is exact and case-sensitive, so "layout/live_home_1", or the
        // same name without "layout/", is rejected.
        if ("layout/live_home_0".equals(tag)) {
          return new ea4(component, view);
        }
        // The message names the layout that was expected and echoes the tag it received. For
        // example, passing 551 with tag "layout/live_notice_0" gives "The tag for live_home is
        // invalid. Received: layout/live_notice_0". A null tag prints as "Received: null".
        throw new IllegalArgumentException("The tag for live_home is invalid. Received: " + tag);
      }
      case  552: {
        if ("layout/live_notice_0".equals(tag)) {
          return new db4(component, view);
        }
        throw new IllegalArgumentException("The tag for live_notice is invalid. Received: " + tag);
      }
      case  553: {
        if ("layout/live_preview_menu_0".equals(tag)) {
          return new nb4(component, view);
        }
        throw new IllegalArgumentException("The tag for live_preview_menu is invalid. Received: " + tag);
      }
      case  554: {
        if ("layout/live_room_info_0".equals(tag)) {
          return new lc4(component, view);
        }
        throw new IllegalArgumentException("The tag for live_room_info is invalid. Received: " + tag);
      }
      case  555: {
        if ("layout/live_start_tips_0".equals(tag)) {
          return new qc4(component, view);
        }
        throw new IllegalArgumentException("The tag for live_start_tips is invalid. Received: " + tag);
      }
      case  556: {
        if ("layout/live_statis_0".equals(tag)) {
          return new sc4(component, view);
        }
        throw new IllegalArgumentException("The tag for live_statis is invalid. Received: " + tag);
      }
      case  557: {
        if ("layout/load_more_yj_0".equals(tag)) {
          return new md4(component, view);
        }
        throw new IllegalArgumentException("The tag for load_more_yj is invalid. Received: " + tag);
      }
      // Every case follows the same shape: one exact tag, one constructor call taking the
      // component and the view, and an exception naming the layout. A new case should keep that
      // shape so that mismatches fail the same way.
      case  558: {
        if ("layout/loan_prototol_0".equals(tag)) {
          return new ud4(component, view);
        }
        throw new IllegalArgumentException("The tag for loan_prototol is invalid. Received: " + tag);
      }
      case  559: {
        if ("layout/logistics_0".equals(tag)) {
          return new if4(component, view);
        }
        throw new IllegalArgumentException("The tag for logistics is invalid. Received: " + tag);
      }
      case  560: {
        if ("layout/managefee_compute_tips_0".equals(tag)) {
          return new xg4(component, view);
        }
        throw new IllegalArgumentException("The tag for managefee_compute_tips is invalid. Received: " + tag);
      }
      case  561: {
        if ("layout/meeting_banner_0".equals(tag)) {
          return new bp4(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_banner is invalid. Received: " + tag);
      }
      case  562: {
        if ("layout/meeting_kefu_0".equals(tag)) {
          return new jp4(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_kefu is invalid. Received: " + tag);
      }
      case  563: {
        if ("layout/meeting_section_top_0".equals(tag)) {
          return new sp4(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_section_top is invalid. Received: " + tag);
      }
      case  564: {
        if ("layout/mortgage_detail_0".equals(tag)) {
          return new qs4(component, view);
        }
        throw new IllegalArgumentException("The tag for mortgage_detail is invalid. Received: " + tag);
      }
      case  565: {
        if ("layout/mortgage_detail_loan_details_0".equals(tag)) {
          return new ss4(component, view);
        }
        throw new IllegalArgumentException("The tag for mortgage_detail_loan_details is invalid. Received: " + tag);
      }
      case  566: {
        if ("layout/mortgage_detail_loan_info_0".equals(tag)) {
          return new us4(component, view);
        }
        throw new IllegalArgumentException("The tag for mortgage_detail_loan_info is invalid. Received: " + tag);
      }
      case  567: {
        if ("layout/mortgage_detail_repay_0".equals(tag)) {
          return new ws4(component, view);
        }
        throw new IllegalArgumentException("The tag for mortgage_detail_repay is invalid. Received: " + tag);
      }
      case  568: {
        if ("layout/multy_appre_pay_act_0".equals(tag)) {
          return new lv4(component, view);
        }
        throw new IllegalArgumentException("The tag for multy_appre_pay_act is invalid. Received: " + tag);
      }
      case  569: {
        if ("layout/my_auction_house_0".equals(tag)) {
          return new mw4(component, view);
        }
        throw new IllegalArgumentException("The tag for my_auction_house is invalid. Received: " + tag);
      }
      case  570: {
        if ("layout/my_bidlist_act_0".equals(tag)) {
          return new ww4(component, view);
        }
        throw new IllegalArgumentException("The tag for my_bidlist_act is invalid. Received: " + tag);
      }
      case  571: {
        if ("layout/my_realize_0".equals(tag)) {
          return new gy4(component, view);
        }
        throw new IllegalArgumentException("The tag for my_realize is invalid. Received: " + tag);
      }
      case  572: {
        if ("layout/my_realize_list_0".equals(tag)) {
          return new iy4(component, view);
        }
        throw new IllegalArgumentException("The tag for my_realize_list is invalid. Received: " + tag);
      }
      case  573: {
        if ("layout/my_sales_0".equals(tag)) {
          return new py4(component, view);
        }
        throw new IllegalArgumentException("The tag for my_sales is invalid. Received: " + tag);
      }
      case  574: {
        if ("layout/nested_web_0".equals(tag)) {
          return new e05(component, view);
        }
        throw new IllegalArgumentException("The tag for nested_web is invalid. Received: " + tag);
      }
      case  575: {
        if ("layout/no_data_hb_0".equals(tag)) {
          return new w15(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data_hb is invalid. Received: " + tag);
      }
      case  576: {
        if ("layout/notice_setting_0".equals(tag)) {
          return new p25(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_setting is invalid. Received: " + tag);
      }
      case  577: {
        if ("layout/object_search_page_0".equals(tag)) {
          return new q55(component, view);
        }
        throw new IllegalArgumentException("The tag for object_search_page is invalid. Received: " + tag);
      }
      case  578: {
        if ("layout/order_flow_0".equals(tag)) {
          return new gf5(component, view);
        }
        throw new IllegalArgumentException("The tag for order_flow is invalid. Received: " + tag);
      }
      case  579: {
        if ("layout/order_search_result_0".equals(tag)) {
          return new zf5(component, view);
        }
        throw new IllegalArgumentException("The tag for order_search_result is invalid. Received: " + tag);
      }
      case  580: {
        if ("layout/pay_deposit_0".equals(tag)) {
          return new bj5(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_deposit is invalid. Received: " + tag);
      }
      case  581: {
        if ("layout/pay_deposit_wtp_0".equals(tag)) {
          return new fj5(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_deposit_wtp is invalid. Received: " + tag);
      }
      case  582: {
        if ("layout/pcn_filter_0".equals(tag)) {
          return new sj5(component, view);
        }
        throw new IllegalArgumentException("The tag for pcn_filter is invalid. Received: " + tag);
      }
      case  583: {
        if ("layout/pcn_filter_company_0".equals(tag)) {
          return new uj5(component, view);
        }
        throw new IllegalArgumentException("The tag for pcn_filter_company is invalid. Received: " + tag);
      }
      case  584: {
        if ("layout/pcn_search_0".equals(tag)) {
          return new nk5(component, view);
        }
        throw new IllegalArgumentException("The tag for pcn_search is invalid. Received: " + tag);
      }
      case  585: {
        if ("layout/pcn_search_filter_0".equals(tag)) {
          return new pk5(component, view);
        }
        throw new IllegalArgumentException("The tag for pcn_search_filter is invalid. Received: " + tag);
      }
      case  586: {
        if ("layout/penalty_compute_tips_0".equals(tag)) {
          return new hl5(component, view);
        }
        throw new IllegalArgumentException("The tag for penalty_compute_tips is invalid. Received: " + tag);
      }
      case  587: {
        if ("layout/permission_tips_0".equals(tag)) {
          return new ql5(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_tips is invalid. Received: " + tag);
      }
      case  588: {
        if ("layout/pick_date_0".equals(tag)) {
          return new fn5(component, view);
        }
        throw new IllegalArgumentException("The tag for pick_date is invalid. Received: " + tag);
      }
      case  589: {
        if ("layout/publish_announce_0".equals(tag)) {
          return new zx5(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_announce is invalid. Received: " + tag);
      }
      case  590: {
        if ("layout/rate_compute_tips_0".equals(tag)) {
          return new pz5(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_compute_tips is invalid. Received: " + tag);
      }
      case  591: {
        if ("layout/realize_dailog_0".equals(tag)) {
          return new q06(component, view);
        }
        throw new IllegalArgumentException("The tag for realize_dailog is invalid. Received: " + tag);
      }
      case  592: {
        if ("layout/realize_extremely_fast_0".equals(tag)) {
          return new w06(component, view);
        }
        throw new IllegalArgumentException("The tag for realize_extremely_fast is invalid. Received: " + tag);
      }
      case  593: {
        if ("layout/realize_list_0".equals(tag)) {
          return new g26(component, view);
        }
        throw new IllegalArgumentException("The tag for realize_list is invalid. Received: " + tag);
      }
      case  594: {
        if ("layout/realize_order_info_0".equals(tag)) {
          return new i26(component, view);
        }
        throw new IllegalArgumentException("The tag for realize_order_info is invalid. Received: " + tag);
      }
      case  595: {
        if ("layout/realize_successful_application_0".equals(tag)) {
          return new k26(component, view);
        }
        throw new IllegalArgumentException("The tag for realize_successful_application is invalid. Received: " + tag);
      }
      case  596: {
        if ("layout/redpack_notice_0".equals(tag)) {
          return new k46(component, view);
        }
        throw new IllegalArgumentException("The tag for redpack_notice is invalid. Received: " + tag);
      }
      case  597: {
        if ("layout/redpack_record_0".equals(tag)) {
          return new m46(component, view);
        }
        throw new IllegalArgumentException("The tag for redpack_record is invalid. Received: " + tag);
      }
      case  598: {
        if ("layout/refuse_evaluate_0".equals(tag)) {
          return new r66(component, view);
        }
        throw new IllegalArgumentException("The tag for refuse_evaluate is invalid. Received: " + tag);
      }
      case  599: {
        if ("layout/remove_fans_dialog_0".equals(tag)) {
          return new j76(component, view);
        }
        throw new IllegalArgumentException("The tag for remove_fans_dialog is invalid. Received: " + tag);
      }
      // This is the highest id handled here, so anything above 600 falls through to the null
      // return.
      case  600: {
        if ("layout/repayment_amount_0".equals(tag)) {
          return new d86(component, view);
        }
        throw new IllegalArgumentException("The tag for repayment_amount is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 551 to 600, because every case inside that range either
    // returns or throws. Null here means "not handled by this method", not "tag mismatch".
    return null;
  }

}
