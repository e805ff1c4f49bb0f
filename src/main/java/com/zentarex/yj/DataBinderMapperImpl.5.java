package com.zentarex.yj;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chuanglan.shanyan_sdk.b54;
import com.chuanglan.shanyan_sdk.b64;
import com.chuanglan.shanyan_sdk.b74;
import com.chuanglan.shanyan_sdk.b84;
import com.chuanglan.shanyan_sdk.c94;
import com.chuanglan.shanyan_sdk.d54;
import com.chuanglan.shanyan_sdk.d64;
import com.chuanglan.shanyan_sdk.d74;
import com.chuanglan.shanyan_sdk.d84;
import com.chuanglan.shanyan_sdk.f54;
import com.chuanglan.shanyan_sdk.f64;
import com.chuanglan.shanyan_sdk.f74;
import com.chuanglan.shanyan_sdk.f84;
import com.chuanglan.shanyan_sdk.h54;
import com.chuanglan.shanyan_sdk.h64;
import com.chuanglan.shanyan_sdk.h74;
import com.chuanglan.shanyan_sdk.h84;
import com.chuanglan.shanyan_sdk.j54;
import com.chuanglan.shanyan_sdk.j64;
import com.chuanglan.shanyan_sdk.j74;
import com.chuanglan.shanyan_sdk.l54;
import com.chuanglan.shanyan_sdk.l64;
import com.chuanglan.shanyan_sdk.l74;
import com.chuanglan.shanyan_sdk.l94;
import com.chuanglan.shanyan_sdk.n54;
import com.chuanglan.shanyan_sdk.n64;
import com.chuanglan.shanyan_sdk.n74;
import com.chuanglan.shanyan_sdk.n94;
import com.chuanglan.shanyan_sdk.p44;
import com.chuanglan.shanyan_sdk.p54;
import com.chuanglan.shanyan_sdk.p64;
import com.chuanglan.shanyan_sdk.p74;
import com.chuanglan.shanyan_sdk.r44;
import com.chuanglan.shanyan_sdk.r54;
import com.chuanglan.shanyan_sdk.r64;
import com.chuanglan.shanyan_sdk.r74;
import com.chuanglan.shanyan_sdk.t54;
import com.chuanglan.shanyan_sdk.t64;
import com.chuanglan.shanyan_sdk.t74;
import com.chuanglan.shanyan_sdk.v44;
import com.chuanglan.shanyan_sdk.v54;
import com.chuanglan.shanyan_sdk.v64;
import com.chuanglan.shanyan_sdk.v74;
import com.chuanglan.shanyan_sdk.v94;
import com.chuanglan.shanyan_sdk.x44;
import com.chuanglan.shanyan_sdk.x54;
import com.chuanglan.shanyan_sdk.x64;
import com.chuanglan.shanyan_sdk.z44;
import com.chuanglan.shanyan_sdk.z54;
import com.chuanglan.shanyan_sdk.z64;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout indices to their binding classes, checking each view's tag before a binding is
 * built. Only indices 501 to 550 are handled here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Creates the binding for layout indices 501 to 550 after checking the view's tag. */
  public final ViewDataBinding createBinding501To550(DataBindingComponent component, View view, int i, Object o) {
    // i is the layout index and o is the view's tag. Each index is tied to exactly one tag string
    // and one binding class, and that pairing is set per case, not by the order of the class
    // names. For example, 518 builds d64 while 519 builds z54. A new layout needs its own case,
    // with a tag string and class that match each other.
    switch (i) {
      case 501:
        // The tag must match exactly, including the "layout/" prefix and the "_0" suffix. The
        // constant is on the left of equals, so a null tag fails the check without a
        // NullPointerException and still reaches the exception below.
        if (!"layout/list_loan_fee5_0".equals(o)) {
          // A wrong or missing tag stops binding creation here instead of attaching a binding to a
          // view built from another layout. The message names the expected layout and the tag
          // actually received, which prints as "null" when the view has no tag.
          throw new IllegalArgumentException("The tag for list_loan_fee5 is invalid. Received: " + o);
        }
        return new p44(component, view);
      case 502:
        if (!"layout/list_loan_fee6_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_loan_fee6 is invalid. Received: " + o);
        }
        return new r44(component, view);
      case 503:
        if (!"layout/list_loan_record_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_loan_record is invalid. Received: " + o);
        }
        return new v44(component, view);
      case 504:
        if (!"layout/list_loan_user_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_loan_user is invalid. Received: " + o);
        }
        return new x44(component, view);
      case 505:
        if (!"layout/list_mall_goods_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_mall_goods is invalid. Received: " + o);
        }
        return new z44(component, view);
      case 506:
        if (!"layout/list_meet_goods_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_meet_goods is invalid. Received: " + o);
        }
        return new b54(component, view);
      case 507:
        if (!"layout/list_meet_video_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_meet_video is invalid. Received: " + o);
        }
        return new d54(component, view);
      case 508:
        if (!"layout/list_meeting_goods_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_meeting_goods is invalid. Received: " + o);
        }
        return new f54(component, view);
      case 509:
        if (!"layout/list_meeting_section_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_meeting_section is invalid. Received: " + o);
        }
        return new h54(component, view);
      case 510:
        if (!"layout/list_member_income_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_member_income is invalid. Received: " + o);
        }
        return new j54(component, view);
      case 511:
        if (!"layout/list_my_cmt_ugc_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_my_cmt_ugc is invalid. Received: " + o);
        }
        return new l54(component, view);
      case 512:
        if (!"layout/list_my_mortgage_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_my_mortgage is invalid. Received: " + o);
        }
        return new n54(component, view);
      case 513:
        if (!"layout/list_order_fee_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_order_fee is invalid. Received: " + o);
        }
        return new p54(component, view);
      case 514:
        if (!"layout/list_outer_auction_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_outer_auction is invalid. Received: " + o);
        }
        return new r54(component, view);
      case 515:
        if (!"layout/list_pcn_city_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_pcn_city is invalid. Received: " + o);
        }
        return new t54(component, view);
      case 516:
        if (!"layout/list_pcn_company_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_pcn_company is invalid. Received: " + o);
        }
        return new v54(component, view);
      case 517:
        if (!"layout/list_pcn_company_more_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_pcn_company_more is invalid. Received: " + o);
        }
        return new x54(component, view);
      case 518:
        if (!"layout/list_pcn_goods_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_pcn_goods is invalid. Received: " + o);
        }
        // Index 518 pairs with d64 and 519 with z54, so the class names here do not follow the
        // index order.
        return new d64(component, view);
      case 519:
        if (!"layout/list_pcn_goods2_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_pcn_goods2 is invalid. Received: " + o);
        }
        return new z54(component, view);
      case 520:
        if (!"layout/list_pcn_goods_attr_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_pcn_goods_attr is invalid. Received: " + o);
        }
        return new b64(component, view);
      case 521:
        if (!"layout/list_pcn_group_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_pcn_group is invalid. Received: " + o);
        }
        return new f64(component, view);
      case 522:
        if (!"layout/list_pcn_meet_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_pcn_meet is invalid. Received: " + o);
        }
        return new h64(component, view);
      case 523:
        if (!"layout/list_proof_photo_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_proof_photo is invalid. Received: " + o);
        }
        return new j64(component, view);
      case 524:
        if (!"layout/list_renewal_record_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_renewal_record is invalid. Received: " + o);
        }
        return new l64(component, view);
      case 525:
        if (!"layout/list_repay_record_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_repay_record is invalid. Received: " + o);
        }
        return new n64(component, view);
      case 526:
        if (!"layout/list_resale_banner_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_resale_banner is invalid. Received: " + o);
        }
        return new p64(component, view);
      case 527:
        if (!"layout/list_select_topic_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_select_topic is invalid. Received: " + o);
        }
        return new r64(component, view);
      case 528:
        if (!"layout/list_shop_level_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_shop_level is invalid. Received: " + o);
        }
        return new t64(component, view);
      case 529:
        if (!"layout/list_shop_reports_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_shop_reports is invalid. Received: " + o);
        }
        return new v64(component, view);
      case 530:
        if (!"layout/list_shop_reports_tab_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_shop_reports_tab is invalid. Received: " + o);
        }
        return new x64(component, view);
      case 531:
        if (!"layout/list_shown_gift_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_shown_gift is invalid. Received: " + o);
        }
        return new z64(component, view);
      case 532:
        if (!"layout/list_spec_auction_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_spec_auction is invalid. Received: " + o);
        }
        return new b74(component, view);
      case 533:
        if (!"layout/list_spu_attr_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_spu_attr is invalid. Received: " + o);
        }
        return new d74(component, view);
      case 534:
        if (!"layout/list_str_category_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_str_category is invalid. Received: " + o);
        }
        return new f74(component, view);
      case 535:
        if (!"layout/list_text_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_text is invalid. Received: " + o);
        }
        return new h74(component, view);
      case 536:
        if (!"layout/list_thumb_img_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_thumb_img is invalid. Received: " + o);
        }
        return new j74(component, view);
      case 537:
        if (!"layout/list_topic_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_topic is invalid. Received: " + o);
        }
        return new l74(component, view);
      case 538:
        if (!"layout/list_topic_member_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_topic_member is invalid. Received: " + o);
        }
        return new n74(component, view);
      case 539:
        if (!"layout/list_total_income_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_total_income is invalid. Received: " + o);
        }
        return new p74(component, view);
      case 540:
        if (!"layout/list_ugc_detail_cmt_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_ugc_detail_cmt is invalid. Received: " + o);
        }
        return new r74(component, view);
      case 541:
        if (!"layout/list_user_dutch_goods_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_user_dutch_goods is invalid. Received: " + o);
        }
        return new t74(component, view);
      case 542:
        if (!"layout/list_user_repay_record_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_user_repay_record is invalid. Received: " + o);
        }
        return new v74(component, view);
      case 543:
        if (!"layout/list_wait_user_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_wait_user is invalid. Received: " + o);
        }
        return new b84(component, view);
      case 544:
        if (!"layout/list_wtp_goods_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_wtp_goods is invalid. Received: " + o);
        }
        return new d84(component, view);
      case 545:
        if (!"layout/list_wtp_meeting_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_wtp_meeting is invalid. Received: " + o);
        }
        return new f84(component, view);
      case 546:
        if (!"layout/list_youpin_rcmd_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_youpin_rcmd is invalid. Received: " + o);
        }
        return new h84(component, view);
      case 547:
        if (!"layout/live_certify_0".equals(o)) {
          throw new IllegalArgumentException("The tag for live_certify is invalid. Received: " + o);
        }
        return new c94(component, view);
      case 548:
        if (!"layout/live_coupon_bag_0".equals(o)) {
          throw new IllegalArgumentException("The tag for live_coupon_bag is invalid. Received: " + o);
        }
        return new l94(component, view);
      case 549:
        if (!"layout/live_credit_gift_0".equals(o)) {
          throw new IllegalArgumentException("The tag for live_credit_gift is invalid. Received: " + o);
        }
        return new n94(component, view);
      case 550:
        if (!"layout/live_direction_menu_0".equals(o)) {
          throw new IllegalArgumentException("The tag for live_direction_menu is invalid. Received: " + o);
        }
        return new v94(component, view);
      // Any index outside 501 to 550 returns null rather than throwing. Callers must check for
      // null before using the result.
      default:
        return null;
    }
  }

  /**
   * Lists the mappers of other modules whose layouts and BR ids this mapper does not cover itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of mappers added below. Change it when an entry is added
    // or removed.
    ArrayList<DataBinderMapper> list = new ArrayList<>(5);
    // A new list is built and filled on every call, so mappers are never shared between calls.
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.norvonor.DataBinderMapperImpl());
    list.add(new com.chad.library.DataBinderMapperImpl());
    list.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    list.add(new com.example.commonlibrary.DataBinderMapperImpl());
    return list;
  }

  /**
   * Converts a BR id to its name using InnerBrLookup.keys, passing the id through unchanged as the
   * lookup key.
   */
  @Override
  public String convertBrIdToString(int i) {
    return InnerBrLookup.keys.get(i);
  }
}
