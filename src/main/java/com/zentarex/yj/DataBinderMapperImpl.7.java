package com.zentarex.yj;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chuanglan.shanyan_sdk.ar6;
import com.chuanglan.shanyan_sdk.ax6;
import com.chuanglan.shanyan_sdk.bm6;
import com.chuanglan.shanyan_sdk.by6;
import com.chuanglan.shanyan_sdk.cb6;
import com.chuanglan.shanyan_sdk.cr6;
import com.chuanglan.shanyan_sdk.cx6;
import com.chuanglan.shanyan_sdk.dd6;
import com.chuanglan.shanyan_sdk.di6;
import com.chuanglan.shanyan_sdk.dn6;
import com.chuanglan.shanyan_sdk.er6;
import com.chuanglan.shanyan_sdk.ex6;
import com.chuanglan.shanyan_sdk.fq6;
import com.chuanglan.shanyan_sdk.fu6;
import com.chuanglan.shanyan_sdk.gr6;
import com.chuanglan.shanyan_sdk.h86;
import com.chuanglan.shanyan_sdk.hd6;
import com.chuanglan.shanyan_sdk.hq6;
import com.chuanglan.shanyan_sdk.hu6;
import com.chuanglan.shanyan_sdk.ip6;
import com.chuanglan.shanyan_sdk.ir6;
import com.chuanglan.shanyan_sdk.iz6;
import com.chuanglan.shanyan_sdk.jq6;
import com.chuanglan.shanyan_sdk.ju6;
import com.chuanglan.shanyan_sdk.jx6;
import com.chuanglan.shanyan_sdk.km6;
import com.chuanglan.shanyan_sdk.lj6;
import com.chuanglan.shanyan_sdk.ln6;
import com.chuanglan.shanyan_sdk.lr6;
import com.chuanglan.shanyan_sdk.lw6;
import com.chuanglan.shanyan_sdk.lx6;
import com.chuanglan.shanyan_sdk.nv6;
import com.chuanglan.shanyan_sdk.ox6;
import com.chuanglan.shanyan_sdk.pu6;
import com.chuanglan.shanyan_sdk.ql6;
import com.chuanglan.shanyan_sdk.rs6;
import com.chuanglan.shanyan_sdk.sr6;
import com.chuanglan.shanyan_sdk.tw6;
import com.chuanglan.shanyan_sdk.uq6;
import com.chuanglan.shanyan_sdk.ur6;
import com.chuanglan.shanyan_sdk.vi6;
import com.chuanglan.shanyan_sdk.vl6;
import com.chuanglan.shanyan_sdk.w96;
import com.chuanglan.shanyan_sdk.wq6;
import com.chuanglan.shanyan_sdk.ww6;
import com.chuanglan.shanyan_sdk.xl6;
import com.chuanglan.shanyan_sdk.y96;
import com.chuanglan.shanyan_sdk.yq6;
import com.chuanglan.shanyan_sdk.yw6;
import com.chuanglan.shanyan_sdk.zg6;

/**
 * Maps a local layout id and the view's root tag to one binding constructor. The id picks the case
 * and the tag must then match that layout exactly, so the id and the tag string for a layout have
 * to change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for local layout ids 601..650 after checking the view's layout tag.
  public final ViewDataBinding createBinding3(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Ids 601..650 run in alphabetical order of layout name with no gaps. An id outside this range
    // matches no case and skips every tag check, reaching the null return without throwing.
    switch(layoutId) {
      // Each case follows the same rule: a matching tag builds the binding, and any other tag
      // throws. The tag is never used to pick a different layout.
      case 601: {
        // The literal is the receiver of equals, so a null tag compares as false and takes the
        // throw path. It never raises a NullPointerException here.
        if ("layout/repayment_page_0".equals(tag)) {
          // The component and view are passed through unchanged; this method keeps no reference to
          // either.
          return new h86(component, view);
        }
        // String concatenation prints a null tag as "null", so a view with no tag shows up here as
        // "Received: null".
        throw new IllegalArgumentException("The tag for repayment_page is invalid. Received: " + tag);
      }
      case 602: {
        // Only the "_0" suffix is accepted. A tag naming the right layout with any other suffix
        // still throws.
        if ("layout/resale_detail_0".equals(tag)) {
          return new y96(component, view);
        }
        throw new IllegalArgumentException("The tag for resale_detail is invalid. Received: " + tag);
      }
      case 603: {
        // This layout has its own id and tag, separate from resale_detail at 602. A banner view
        // tagged "layout/resale_detail_0" fails here.
        if ("layout/resale_detail_banner_0".equals(tag)) {
          return new w96(component, view);
        }
        throw new IllegalArgumentException("The tag for resale_detail_banner is invalid. Received: " + tag);
      }
      case 604: {
        // The tag must name the exact layout. A prefix match such as "layout/resale_detail_0" is
        // rejected for the video layout.
        if ("layout/resale_detail_video_0".equals(tag)) {
          return new cb6(component, view);
        }
        throw new IllegalArgumentException("The tag for resale_detail_video is invalid. Received: " + tag);
      }
      case 605: {
        if ("layout/return_express_0".equals(tag)) {
          return new dd6(component, view);
        }
        throw new IllegalArgumentException("The tag for return_express is invalid. Received: " + tag);
      }
      case 606: {
        if ("layout/return_keep_price_0".equals(tag)) {
          return new hd6(component, view);
        }
        throw new IllegalArgumentException("The tag for return_keep_price is invalid. Received: " + tag);
      }
      case 607: {
        if ("layout/screen_privacy_0".equals(tag)) {
          return new zg6(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_privacy is invalid. Received: " + tag);
      }
      case 608: {
        if ("layout/search_dutch_goods_0".equals(tag)) {
          return new di6(component, view);
        }
        throw new IllegalArgumentException("The tag for search_dutch_goods is invalid. Received: " + tag);
      }
      case 609: {
        if ("layout/search_order_0".equals(tag)) {
          return new vi6(component, view);
        }
        throw new IllegalArgumentException("The tag for search_order is invalid. Received: " + tag);
      }
      case 610: {
        if ("layout/search_toolbar_0".equals(tag)) {
          return new lj6(component, view);
        }
        throw new IllegalArgumentException("The tag for search_toolbar is invalid. Received: " + tag);
      }
      case 611: {
        if ("layout/sell_collection_0".equals(tag)) {
          return new ql6(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_collection is invalid. Received: " + tag);
      }
      case 612: {
        if ("layout/seller_certify_0".equals(tag)) {
          return new vl6(component, view);
        }
        throw new IllegalArgumentException("The tag for seller_certify is invalid. Received: " + tag);
      }
      case 613: {
        if ("layout/seller_certify_done_0".equals(tag)) {
          return new xl6(component, view);
        }
        throw new IllegalArgumentException("The tag for seller_certify_done is invalid. Received: " + tag);
      }
      case 614: {
        if ("layout/seller_filter_options_0".equals(tag)) {
          return new bm6(component, view);
        }
        throw new IllegalArgumentException("The tag for seller_filter_options is invalid. Received: " + tag);
      }
      case 615: {
        // The tag literal and the message must use the layout name exactly as it is spelled.
        // Changing the spelling in only one place makes every view of this layout throw.
        if ("layout/seller_upload_lisence_0".equals(tag)) {
          return new km6(component, view);
        }
        throw new IllegalArgumentException("The tag for seller_upload_lisence is invalid. Received: " + tag);
      }
      case 616: {
        if ("layout/send_corp_frag_0".equals(tag)) {
          return new dn6(component, view);
        }
        throw new IllegalArgumentException("The tag for send_corp_frag is invalid. Received: " + tag);
      }
      case 617: {
        if ("layout/send_express_0".equals(tag)) {
          return new ln6(component, view);
        }
        throw new IllegalArgumentException("The tag for send_express is invalid. Received: " + tag);
      }
      case 618: {
        if ("layout/set_privacy_0".equals(tag)) {
          return new ip6(component, view);
        }
        throw new IllegalArgumentException("The tag for set_privacy is invalid. Received: " + tag);
      }
      case 619: {
        if ("layout/share_ah_0".equals(tag)) {
          return new fq6(component, view);
        }
        throw new IllegalArgumentException("The tag for share_ah is invalid. Received: " + tag);
      }
      case 620: {
        if ("layout/share_appraisal_0".equals(tag)) {
          return new hq6(component, view);
        }
        throw new IllegalArgumentException("The tag for share_appraisal is invalid. Received: " + tag);
      }
      case 621: {
        if ("layout/share_course_0".equals(tag)) {
          return new jq6(component, view);
        }
        throw new IllegalArgumentException("The tag for share_course is invalid. Received: " + tag);
      }
      case 622: {
        if ("layout/share_expert_0".equals(tag)) {
          return new uq6(component, view);
        }
        throw new IllegalArgumentException("The tag for share_expert is invalid. Received: " + tag);
      }
      case 623: {
        if ("layout/share_fx_goods_0".equals(tag)) {
          return new wq6(component, view);
        }
        throw new IllegalArgumentException("The tag for share_fx_goods is invalid. Received: " + tag);
      }
      case 624: {
        if ("layout/share_fx_invite_0".equals(tag)) {
          return new yq6(component, view);
        }
        throw new IllegalArgumentException("The tag for share_fx_invite is invalid. Received: " + tag);
      }
      case 625: {
        if ("layout/share_fx_shop_0".equals(tag)) {
          return new ar6(component, view);
        }
        throw new IllegalArgumentException("The tag for share_fx_shop is invalid. Received: " + tag);
      }
      case 626: {
        if ("layout/share_gmarket_0".equals(tag)) {
          return new cr6(component, view);
        }
        throw new IllegalArgumentException("The tag for share_gmarket is invalid. Received: " + tag);
      }
      case 627: {
        if ("layout/share_goods_0".equals(tag)) {
          return new er6(component, view);
        }
        throw new IllegalArgumentException("The tag for share_goods is invalid. Received: " + tag);
      }
      case 628: {
        if ("layout/share_live_0".equals(tag)) {
          return new gr6(component, view);
        }
        throw new IllegalArgumentException("The tag for share_live is invalid. Received: " + tag);
      }
      case 629: {
        if ("layout/share_live_hor_0".equals(tag)) {
          return new ir6(component, view);
        }
        throw new IllegalArgumentException("The tag for share_live_hor is invalid. Received: " + tag);
      }
      case 630: {
        if ("layout/share_picture_0".equals(tag)) {
          return new lr6(component, view);
        }
        throw new IllegalArgumentException("The tag for share_picture is invalid. Received: " + tag);
      }
      case 631: {
        if ("layout/share_ptsd_0".equals(tag)) {
          return new sr6(component, view);
        }
        throw new IllegalArgumentException("The tag for share_ptsd is invalid. Received: " + tag);
      }
      case 632: {
        if ("layout/share_user_0".equals(tag)) {
          return new ur6(component, view);
        }
        throw new IllegalArgumentException("The tag for share_user is invalid. Received: " + tag);
      }
      case 633: {
        if ("layout/shop_add_member_0".equals(tag)) {
          return new rs6(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_add_member is invalid. Received: " + tag);
      }
      case 634: {
        if ("layout/shop_live_0".equals(tag)) {
          return new fu6(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_live is invalid. Received: " + tag);
      }
      case 635: {
        if ("layout/shop_member_0".equals(tag)) {
          return new hu6(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_member is invalid. Received: " + tag);
      }
      case 636: {
        if ("layout/shop_member_empty_0".equals(tag)) {
          return new ju6(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_member_empty is invalid. Received: " + tag);
      }
      case 637: {
        if ("layout/shop_reports_detail_top_0".equals(tag)) {
          return new pu6(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_reports_detail_top is invalid. Received: " + tag);
      }
      case 638: {
        if ("layout/shop_staff_menu_0".equals(tag)) {
          return new nv6(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_staff_menu is invalid. Received: " + tag);
      }
      case 639: {
        if ("layout/simple_frag_act_0".equals(tag)) {
          return new lw6(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_frag_act is invalid. Received: " + tag);
      }
      case 640: {
        if ("layout/simple_rcmd_0".equals(tag)) {
          return new tw6(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_rcmd is invalid. Received: " + tag);
      }
      case 641: {
        if ("layout/simple_recycler_0".equals(tag)) {
          return new ww6(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_recycler is invalid. Received: " + tag);
      }
      case 642: {
        // This tag and "layout/simple_recycler_0" at 641 share a prefix, but equals compares whole
        // strings. Each view binds only to its own case.
        if ("layout/simple_recycler_with_backtop_0".equals(tag)) {
          return new yw6(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_recycler_with_backtop is invalid. Received: " + tag);
      }
      case 643: {
        if ("layout/simple_refresh_0".equals(tag)) {
          return new cx6(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_refresh is invalid. Received: " + tag);
      }
      case 644: {
        // simple_refresh (643) and simple_refresh_act (644) are separate ids. A view tagged for
        // one and passed with the other's id throws rather than falling back.
        if ("layout/simple_refresh_act_0".equals(tag)) {
          return new ax6(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_refresh_act is invalid. Received: " + tag);
      }
      case 645: {
        // The "_with_backtop" tags at 642 and 645 pair with different constructors. Swapping ids
        // between the refresh and recycler families would throw for every view.
        if ("layout/simple_refresh_with_backtop_0".equals(tag)) {
          return new ex6(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_refresh_with_backtop is invalid. Received: " + tag);
      }
      case 646: {
        // The tab pager layouts at 646 and 647 differ only by "_act". The id decides which tag is
        // required.
        if ("layout/simple_tab_pager_0".equals(tag)) {
          return new lx6(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_tab_pager is invalid. Received: " + tag);
      }
      case 647: {
        if ("layout/simple_tab_pager_act_0".equals(tag)) {
          return new jx6(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_tab_pager_act is invalid. Received: " + tag);
      }
      case 648: {
        if ("layout/simple_text_act_0".equals(tag)) {
          return new ox6(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_text_act is invalid. Received: " + tag);
      }
      case 649: {
        if ("layout/single_discount_detail_0".equals(tag)) {
          return new by6(component, view);
        }
        throw new IllegalArgumentException("The tag for single_discount_detail is invalid. Received: " + tag);
      }
      case 650: {
        // 650 is the highest id handled here. A new layout added after smart_refresh needs an id
        // above 650 and its own case, or the call returns null.
        if ("layout/smart_refresh_0".equals(tag)) {
          return new iz6(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_refresh is invalid. Received: " + tag);
      }
    }
    // Null here means the id is not in this block. It differs from the exceptions above, which
    // mean the id was handled but the view's tag did not match.
    return null;
  }

}
