package com.zentarex.yj;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chuanglan.shanyan_sdk.b5;
import com.chuanglan.shanyan_sdk.b9;
import com.chuanglan.shanyan_sdk.ba;
import com.chuanglan.shanyan_sdk.bb;
import com.chuanglan.shanyan_sdk.d5;
import com.chuanglan.shanyan_sdk.d9;
import com.chuanglan.shanyan_sdk.da;
import com.chuanglan.shanyan_sdk.db;
import com.chuanglan.shanyan_sdk.f5;
import com.chuanglan.shanyan_sdk.f9;
import com.chuanglan.shanyan_sdk.fa;
import com.chuanglan.shanyan_sdk.fb;
import com.chuanglan.shanyan_sdk.h5;
import com.chuanglan.shanyan_sdk.h9;
import com.chuanglan.shanyan_sdk.ha;
import com.chuanglan.shanyan_sdk.hb;
import com.chuanglan.shanyan_sdk.j5;
import com.chuanglan.shanyan_sdk.j9;
import com.chuanglan.shanyan_sdk.ja;
import com.chuanglan.shanyan_sdk.kb;
import com.chuanglan.shanyan_sdk.l5;
import com.chuanglan.shanyan_sdk.l9;
import com.chuanglan.shanyan_sdk.la;
import com.chuanglan.shanyan_sdk.mb;
import com.chuanglan.shanyan_sdk.n5;
import com.chuanglan.shanyan_sdk.n9;
import com.chuanglan.shanyan_sdk.na;
import com.chuanglan.shanyan_sdk.ob;
import com.chuanglan.shanyan_sdk.p5;
import com.chuanglan.shanyan_sdk.p9;
import com.chuanglan.shanyan_sdk.pa;
import com.chuanglan.shanyan_sdk.r4;
import com.chuanglan.shanyan_sdk.r9;
import com.chuanglan.shanyan_sdk.ra;
import com.chuanglan.shanyan_sdk.t4;
import com.chuanglan.shanyan_sdk.t5;
import com.chuanglan.shanyan_sdk.t9;
import com.chuanglan.shanyan_sdk.ta;
import com.chuanglan.shanyan_sdk.v4;
import com.chuanglan.shanyan_sdk.v9;
import com.chuanglan.shanyan_sdk.va;
import com.chuanglan.shanyan_sdk.x4;
import com.chuanglan.shanyan_sdk.x5;
import com.chuanglan.shanyan_sdk.x8;
import com.chuanglan.shanyan_sdk.x9;
import com.chuanglan.shanyan_sdk.xa;
import com.chuanglan.shanyan_sdk.z4;
import com.chuanglan.shanyan_sdk.z8;
import com.chuanglan.shanyan_sdk.z9;
import com.chuanglan.shanyan_sdk.za;

/**
 * Lookup is keyed on the integer index, and the tag only confirms it. Each case's number, tag
 * string and constructed class must change together. Renumbering a case without moving its tag and
 * constructor either builds the wrong class or throws for a valid view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout indices 1..50 after checking the root view's tag.
  public final ViewDataBinding resolveBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // There is no default branch, so any unmatched index leaves the switch and falls to the final
    // return. Every case body either returns or throws, so no case falls through into the next
    // one.
    switch(layoutId) {
      case 1: {
        // The literal is on the left, so a null tag compares false instead of throwing
        // NullPointerException. A view with no tag therefore ends in the IllegalArgumentException
        // below, with "Received: null" in the message. Only this exact string passes, so a view
        // inflated from another layout, even one with a similar name, is rejected instead of being
        // bound.
        if ("layout/ac_b_auth_0".equals(tag)) {
          // The constructor receives the same view whose tag was just checked, along with the
          // component unchanged. The binding is therefore built on the root that passed the check.
          return new r4(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix that the
        // check requires. The tag that would have passed is the message name wrapped in those two
        // pieces, e.g. "ac_b_auth" becomes "layout/ac_b_auth_0".
        throw new IllegalArgumentException("The tag for ac_b_auth is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/ac_browser_history_0".equals(tag)) {
          return new t4(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_browser_history is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/ac_buyer_info_0".equals(tag)) {
          return new v4(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_buyer_info is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/ac_exp_change_list_0".equals(tag)) {
          return new x4(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_exp_change_list is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/ac_freeze_amount_list_0".equals(tag)) {
          return new z4(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_freeze_amount_list is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/ac_live_history_0".equals(tag)) {
          return new b5(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_live_history is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/ac_live_task_0".equals(tag)) {
          return new d5(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_live_task is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/ac_live_task_history_0".equals(tag)) {
          return new f5(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_live_task_history is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/ac_look_same_0".equals(tag)) {
          return new h5(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_look_same is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/ac_my_all_antique_0".equals(tag)) {
          return new j5(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_my_all_antique is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/ac_shop_announce_0".equals(tag)) {
          return new l5(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_shop_announce is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/ac_shop_detail_0".equals(tag)) {
          return new n5(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_shop_detail is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/ac_shop_info_0".equals(tag)) {
          return new p5(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_shop_info is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/accelerated_payment_detail_0".equals(tag)) {
          return new t5(component, view);
        }
        throw new IllegalArgumentException("The tag for accelerated_payment_detail is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/access_goods_detail_act_0".equals(tag)) {
          return new x5(component, view);
        }
        throw new IllegalArgumentException("The tag for access_goods_detail_act is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/act_add_goods_0".equals(tag)) {
          return new x8(component, view);
        }
        throw new IllegalArgumentException("The tag for act_add_goods is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/act_ah_auth_detail_0".equals(tag)) {
          return new z8(component, view);
        }
        throw new IllegalArgumentException("The tag for act_ah_auth_detail is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/act_alter_addr_0".equals(tag)) {
          return new b9(component, view);
        }
        throw new IllegalArgumentException("The tag for act_alter_addr is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/act_apply_auc_bid_price_0".equals(tag)) {
          return new d9(component, view);
        }
        throw new IllegalArgumentException("The tag for act_apply_auc_bid_price is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/act_apply_company_0".equals(tag)) {
          return new f9(component, view);
        }
        throw new IllegalArgumentException("The tag for act_apply_company is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/act_appreciate_home_0".equals(tag)) {
          return new h9(component, view);
        }
        throw new IllegalArgumentException("The tag for act_appreciate_home is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/act_arbitration_0".equals(tag)) {
          return new j9(component, view);
        }
        throw new IllegalArgumentException("The tag for act_arbitration is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/act_auc_calendar_0".equals(tag)) {
          return new l9(component, view);
        }
        throw new IllegalArgumentException("The tag for act_auc_calendar is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/act_auction_house_0".equals(tag)) {
          return new n9(component, view);
        }
        throw new IllegalArgumentException("The tag for act_auction_house is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/act_batch_pay_0".equals(tag)) {
          return new p9(component, view);
        }
        throw new IllegalArgumentException("The tag for act_batch_pay is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/act_batch_sendout_0".equals(tag)) {
          return new r9(component, view);
        }
        throw new IllegalArgumentException("The tag for act_batch_sendout is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/act_bid_acnt_0".equals(tag)) {
          return new t9(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bid_acnt is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/act_bid_record_0".equals(tag)) {
          return new v9(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bid_record is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/act_blacklist_0".equals(tag)) {
          return new x9(component, view);
        }
        throw new IllegalArgumentException("The tag for act_blacklist is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/act_book_detail_0".equals(tag)) {
          return new z9(component, view);
        }
        throw new IllegalArgumentException("The tag for act_book_detail is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/act_book_list_0".equals(tag)) {
          return new ba(component, view);
        }
        throw new IllegalArgumentException("The tag for act_book_list is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/act_books_classify_0".equals(tag)) {
          return new da(component, view);
        }
        throw new IllegalArgumentException("The tag for act_books_classify is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/act_buy_ecp_0".equals(tag)) {
          return new fa(component, view);
        }
        throw new IllegalArgumentException("The tag for act_buy_ecp is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/act_chat_0".equals(tag)) {
          return new ha(component, view);
        }
        throw new IllegalArgumentException("The tag for act_chat is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/act_check_proof_0".equals(tag)) {
          return new ja(component, view);
        }
        throw new IllegalArgumentException("The tag for act_check_proof is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/act_common_search_0".equals(tag)) {
          return new la(component, view);
        }
        throw new IllegalArgumentException("The tag for act_common_search is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/act_counter_home_0".equals(tag)) {
          return new na(component, view);
        }
        throw new IllegalArgumentException("The tag for act_counter_home is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/act_coupon_0".equals(tag)) {
          return new pa(component, view);
        }
        throw new IllegalArgumentException("The tag for act_coupon is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/act_course_home_0".equals(tag)) {
          return new ra(component, view);
        }
        throw new IllegalArgumentException("The tag for act_course_home is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/act_create_counter_goods_0".equals(tag)) {
          return new ta(component, view);
        }
        throw new IllegalArgumentException("The tag for act_create_counter_goods is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/act_create_live_mall_0".equals(tag)) {
          return new va(component, view);
        }
        throw new IllegalArgumentException("The tag for act_create_live_mall is invalid. Received: " + tag);
      }
      case 42: {
        // Case 42 constructs za and case 43 constructs xa, so the class names do not follow the
        // case order. Keep each pairing exactly as written rather than sorting the cases by class
        // name.
        if ("layout/act_deposit_0".equals(tag)) {
          return new za(component, view);
        }
        throw new IllegalArgumentException("The tag for act_deposit is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/act_deposit_account_0".equals(tag)) {
          return new xa(component, view);
        }
        throw new IllegalArgumentException("The tag for act_deposit_account is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/act_deposit_rec_0".equals(tag)) {
          return new bb(component, view);
        }
        throw new IllegalArgumentException("The tag for act_deposit_rec is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/act_detect_object_0".equals(tag)) {
          return new db(component, view);
        }
        throw new IllegalArgumentException("The tag for act_detect_object is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/act_dutch_live_0".equals(tag)) {
          return new fb(component, view);
        }
        throw new IllegalArgumentException("The tag for act_dutch_live is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/act_error_page_0".equals(tag)) {
          return new hb(component, view);
        }
        throw new IllegalArgumentException("The tag for act_error_page is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/act_expert_detail_0".equals(tag)) {
          return new kb(component, view);
        }
        throw new IllegalArgumentException("The tag for act_expert_detail is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/act_gmall_cate_0".equals(tag)) {
          return new mb(component, view);
        }
        throw new IllegalArgumentException("The tag for act_gmall_cate is invalid. Received: " + tag);
      }
      case 50: {
        // Case 50 is the highest index handled. A layout given a higher index needs its own case
        // with tag and constructor, or it silently gets null at the end.
        if ("layout/act_gmgoods_detail_0".equals(tag)) {
          return new ob(component, view);
        }
        throw new IllegalArgumentException("The tag for act_gmgoods_detail is invalid. Received: " + tag);
      }
    }
    // Indices outside 1..50, including 0 and negative values, reach this line. The method returns
    // null for them instead of throwing, so callers must check the result. Only a known index with
    // a mismatched tag throws.
    return null;
  }

}
