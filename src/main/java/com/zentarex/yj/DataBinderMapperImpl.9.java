package com.zentarex.yj;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chuanglan.shanyan_sdk.a50;
import com.chuanglan.shanyan_sdk.ah0;
import com.chuanglan.shanyan_sdk.bg;
import com.chuanglan.shanyan_sdk.bm;
import com.chuanglan.shanyan_sdk.bs;
import com.chuanglan.shanyan_sdk.c80;
import com.chuanglan.shanyan_sdk.cc0;
import com.chuanglan.shanyan_sdk.cu;
import com.chuanglan.shanyan_sdk.dg0;
import com.chuanglan.shanyan_sdk.e00;
import com.chuanglan.shanyan_sdk.eg;
import com.chuanglan.shanyan_sdk.eh0;
import com.chuanglan.shanyan_sdk.ev;
import com.chuanglan.shanyan_sdk.hg;
import com.chuanglan.shanyan_sdk.hi0;
import com.chuanglan.shanyan_sdk.hm;
import com.chuanglan.shanyan_sdk.il;
import com.chuanglan.shanyan_sdk.jh;
import com.chuanglan.shanyan_sdk.kg0;
import com.chuanglan.shanyan_sdk.kh0;
import com.chuanglan.shanyan_sdk.ki;
import com.chuanglan.shanyan_sdk.ls;
import com.chuanglan.shanyan_sdk.mf;
import com.chuanglan.shanyan_sdk.mh0;
import com.chuanglan.shanyan_sdk.ml;
import com.chuanglan.shanyan_sdk.mu;
import com.chuanglan.shanyan_sdk.nw;
import com.chuanglan.shanyan_sdk.of;
import com.chuanglan.shanyan_sdk.oh0;
import com.chuanglan.shanyan_sdk.om;
import com.chuanglan.shanyan_sdk.pk;
import com.chuanglan.shanyan_sdk.qd0;
import com.chuanglan.shanyan_sdk.qt;
import com.chuanglan.shanyan_sdk.qu;
import com.chuanglan.shanyan_sdk.rb0;
import com.chuanglan.shanyan_sdk.sl;
import com.chuanglan.shanyan_sdk.tg;
import com.chuanglan.shanyan_sdk.th0;
import com.chuanglan.shanyan_sdk.uj0;
import com.chuanglan.shanyan_sdk.v20;
import com.chuanglan.shanyan_sdk.v60;
import com.chuanglan.shanyan_sdk.vg;
import com.chuanglan.shanyan_sdk.wj0;
import com.chuanglan.shanyan_sdk.x20;
import com.chuanglan.shanyan_sdk.xf;
import com.chuanglan.shanyan_sdk.y10;
import com.chuanglan.shanyan_sdk.yg;
import com.chuanglan.shanyan_sdk.z10;
import com.chuanglan.shanyan_sdk.zf;
import com.chuanglan.shanyan_sdk.zj;
import com.chuanglan.shanyan_sdk.zt;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a dense internal id from 1 upward. SparseIntArray.get returns 0
   * for a missing key, so 0 means the layout has no binding here, and real internal ids must stay
   * above 0. The 694 is only the starting capacity; the array grows if more entries are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(694);

  /**
   * Builds the binding for internal ids 101 to 150. The tag must equal the exact "layout/<name>_0"
   * string for that id, or an IllegalArgumentException names the layout and the tag it received.
   * Ids outside this range return null.
   */
  public final ViewDataBinding createBinding101To150(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case 101: {
        // The tag is an Object, and equals is called on the string literal. A non-String tag
        // therefore fails the match and throws instead of causing a ClassCastException, and its
        // toString value appears in the message.
        if ("layout/act_youpin_0".equals(tag)) {
          return new mf(component, view);
        }
        // The message uses the bare layout name, without the "layout/" prefix or "_0" suffix, so
        // it matches the resource file name.
        throw new IllegalArgumentException("The tag for act_youpin is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/act_youpin_detail_0".equals(tag)) {
          return new of(component, view);
        }
        throw new IllegalArgumentException("The tag for act_youpin_detail is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_authentication_success_0".equals(tag)) {
          return new xf(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_success is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_buyer_break_contact_0".equals(tag)) {
          return new zf(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buyer_break_contact is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_common_empty_0".equals(tag)) {
          return new bg(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_empty is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_coupon_anchor_create_0".equals(tag)) {
          return new eg(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_anchor_create is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_full_cut_create_0".equals(tag)) {
          return new hg(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_cut_create is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_share_discount_detail_0".equals(tag)) {
          return new tg(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_discount_detail is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_shop_break_contact_0".equals(tag)) {
          return new vg(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_break_contact is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/actual_payment_0".equals(tag)) {
          return new yg(component, view);
        }
        throw new IllegalArgumentException("The tag for actual_payment is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/add_card_cbg_0".equals(tag)) {
          return new jh(component, view);
        }
        throw new IllegalArgumentException("The tag for add_card_cbg is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/add_fxgoods_in_chat_dialog_0".equals(tag)) {
          return new ki(component, view);
        }
        throw new IllegalArgumentException("The tag for add_fxgoods_in_chat_dialog is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/ai_chat_foot_0".equals(tag)) {
          return new zj(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_chat_foot is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/alert_mall_goods_num_0".equals(tag)) {
          return new pk(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_mall_goods_num is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/alter_fx_price_dialog_0".equals(tag)) {
          return new il(component, view);
        }
        throw new IllegalArgumentException("The tag for alter_fx_price_dialog is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/alter_keep_price_0".equals(tag)) {
          return new ml(component, view);
        }
        throw new IllegalArgumentException("The tag for alter_keep_price is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/alter_live_mall_stock_dialog_0".equals(tag)) {
          return new sl(component, view);
        }
        throw new IllegalArgumentException("The tag for alter_live_mall_stock_dialog is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/alter_progress_dialog_0".equals(tag)) {
          return new bm(component, view);
        }
        throw new IllegalArgumentException("The tag for alter_progress_dialog is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/anchor_coupon_0".equals(tag)) {
          return new hm(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_coupon is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/anchor_menu_0".equals(tag)) {
          return new om(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_menu is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/apperance_desc_0".equals(tag)) {
          return new bs(component, view);
        }
        throw new IllegalArgumentException("The tag for apperance_desc is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/apply_co_auction_0".equals(tag)) {
          return new ls(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_co_auction is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/apply_delay_delivery_0".equals(tag)) {
          return new qt(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_delay_delivery is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/apply_fx_act_0".equals(tag)) {
          return new zt(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_fx_act is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/apply_goods_report_0".equals(tag)) {
          return new cu(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_goods_report is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/apply_individual_0".equals(tag)) {
          return new mu(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_individual is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/apply_institute_0".equals(tag)) {
          return new qu(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_institute is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/apply_realize_0".equals(tag)) {
          return new ev(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_realize is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/appraise_search_0".equals(tag)) {
          return new nw(component, view);
        }
        throw new IllegalArgumentException("The tag for appraise_search is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/auc_house_status_0".equals(tag)) {
          return new e00(component, view);
        }
        throw new IllegalArgumentException("The tag for auc_house_status is invalid. Received: " + tag);
      }
      case 131: {
        // Landscape and portrait variants of the same layout
        if ("layout-land/auction_live_goods_list_0".equals(tag)) {
          // Both variants share internal id 131, so only the tag decides which binding class is
          // built. The two checks are exact and cannot both match, so their order does not change
          // the result.
          return new z10(component, view);
        }
        if ("layout/auction_live_goods_list_0".equals(tag)) {
          return new y10(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_live_goods_list is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/auction_return_goods_0".equals(tag)) {
          return new v20(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_return_goods is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/auction_submit_done_0".equals(tag)) {
          return new x20(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_submit_done is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/auth_open_notice_0".equals(tag)) {
          return new a50(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_open_notice is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/back_price_dailog_0".equals(tag)) {
          return new v60(component, view);
        }
        throw new IllegalArgumentException("The tag for back_price_dailog is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/bargain_goods_0".equals(tag)) {
          return new c80(component, view);
        }
        throw new IllegalArgumentException("The tag for bargain_goods is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/bid_notice_0".equals(tag)) {
          return new rb0(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_notice is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/bid_record_dailog_0".equals(tag)) {
          return new cc0(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_record_dailog is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/bind_pay_real_name_page_0".equals(tag)) {
          return new qd0(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_pay_real_name_page is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/book_buy_dialog_0".equals(tag)) {
          return new dg0(component, view);
        }
        throw new IllegalArgumentException("The tag for book_buy_dialog is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/book_detail_0".equals(tag)) {
          return new kg0(component, view);
        }
        throw new IllegalArgumentException("The tag for book_detail is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/books_home_top_0".equals(tag)) {
          return new ah0(component, view);
        }
        throw new IllegalArgumentException("The tag for books_home_top is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/bottom_anchor_coupon_bag_0".equals(tag)) {
          return new eh0(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_anchor_coupon_bag is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/bottom_coupon_bag_0".equals(tag)) {
          return new kh0(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_coupon_bag is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/bottom_coupon_bag_fragemnt_0".equals(tag)) {
          return new mh0(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_coupon_bag_fragemnt is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/bottom_coupon_bag_old_0".equals(tag)) {
          return new oh0(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_coupon_bag_old is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/bottom_menu_dialog_0".equals(tag)) {
          return new th0(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_menu_dialog is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/browser_his_footer_0".equals(tag)) {
          return new hi0(component, view);
        }
        throw new IllegalArgumentException("The tag for browser_his_footer is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/business_entity_0".equals(tag)) {
          return new uj0(component, view);
        }
        throw new IllegalArgumentException("The tag for business_entity is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/business_operator_0".equals(tag)) {
          return new wj0(component, view);
        }
        throw new IllegalArgumentException("The tag for business_operator is invalid. Received: " + tag);
      }
      // getDataBinder only sends ids 101 to 150 here, so this is reached only if that bucketing
      // and these cases fall out of step.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts without a binding are absent from the lookup and read as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id of 0 skips the tag check entirely and falls through to the null return, so plain
    // layouts never throw here.
    if(localizedLayoutId > 0) {
      // The tag is what tells same-id variants apart, such as landscape and portrait, so a binding
      // cannot be chosen without it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids
      switch((localizedLayoutId - 1) / 50) {
        // Each case covers 50 consecutive ids. Id 101 gives (101 - 1) / 50 = 2, so it goes to the
        // 101 to 150 helper, and 150 gives 149 / 50 = 2. Id 151 gives 150 / 50 = 3 and moves to
        // the next helper. Subtracting 1 first keeps each multiple of 50 in the block it closes.
        // Without it, 150 / 50 = 3 would send it one block too far.
        case 0:
          return createBinding1To50(component, view, localizedLayoutId, tag);
        case 1:
          return createBinding51To100(component, view, localizedLayoutId, tag);
        case 2:
          return createBinding101To150(component, view, localizedLayoutId, tag);
        case 3:
          return createBinding151To200(component, view, localizedLayoutId, tag);
        case 4:
          return createBinding201To250(component, view, localizedLayoutId, tag);
        case 5:
          return createBinding251To300(component, view, localizedLayoutId, tag);
        case 6:
          return createBinding301To350(component, view, localizedLayoutId, tag);
        case 7:
          return createBinding351To400(component, view, localizedLayoutId, tag);
        case 8:
          return createBinding401To450(component, view, localizedLayoutId, tag);
        case 9:
          return createBinding451To500(component, view, localizedLayoutId, tag);
        case 10:
          return createBinding501To550(component, view, localizedLayoutId, tag);
        case 11:
          return createBinding551To600(component, view, localizedLayoutId, tag);
        case 12:
          return createBinding601To650(component, view, localizedLayoutId, tag);
        case 13:
          return createBinding651To700(component, view, localizedLayoutId, tag);
        // Ids above 700 give a quotient over 13, and the method returns null for them. Adding
        // layouts past 700 needs a new case and helper.
        default:
          break;
      }
    }
    // A null result means this mapper has no binding for the layout. That covers both a missing
    // lookup entry and an out-of-range id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns the same 0 used for an unknown tag, so callers check one sentinel value.
    if (tag == null) {
      return 0;
    }
    // The lookup holds a boxed Integer. A missing tag gives null, which is mapped to 0 below
    // rather than being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
