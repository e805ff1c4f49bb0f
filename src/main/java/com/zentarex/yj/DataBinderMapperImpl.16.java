package com.zentarex.yj;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chuanglan.shanyan_sdk.a14;
import com.chuanglan.shanyan_sdk.b24;
import com.chuanglan.shanyan_sdk.b34;
import com.chuanglan.shanyan_sdk.b44;
import com.chuanglan.shanyan_sdk.c14;
import com.chuanglan.shanyan_sdk.d24;
import com.chuanglan.shanyan_sdk.d34;
import com.chuanglan.shanyan_sdk.d44;
import com.chuanglan.shanyan_sdk.f14;
import com.chuanglan.shanyan_sdk.f24;
import com.chuanglan.shanyan_sdk.f34;
import com.chuanglan.shanyan_sdk.f44;
import com.chuanglan.shanyan_sdk.h14;
import com.chuanglan.shanyan_sdk.h34;
import com.chuanglan.shanyan_sdk.h44;
import com.chuanglan.shanyan_sdk.i24;
import com.chuanglan.shanyan_sdk.j14;
import com.chuanglan.shanyan_sdk.j34;
import com.chuanglan.shanyan_sdk.j44;
import com.chuanglan.shanyan_sdk.l14;
import com.chuanglan.shanyan_sdk.l24;
import com.chuanglan.shanyan_sdk.l34;
import com.chuanglan.shanyan_sdk.l44;
import com.chuanglan.shanyan_sdk.n14;
import com.chuanglan.shanyan_sdk.n24;
import com.chuanglan.shanyan_sdk.n34;
import com.chuanglan.shanyan_sdk.n44;
import com.chuanglan.shanyan_sdk.p14;
import com.chuanglan.shanyan_sdk.p24;
import com.chuanglan.shanyan_sdk.p34;
import com.chuanglan.shanyan_sdk.q04;
import com.chuanglan.shanyan_sdk.r14;
import com.chuanglan.shanyan_sdk.r24;
import com.chuanglan.shanyan_sdk.r34;
import com.chuanglan.shanyan_sdk.s04;
import com.chuanglan.shanyan_sdk.t14;
import com.chuanglan.shanyan_sdk.t24;
import com.chuanglan.shanyan_sdk.t44;
import com.chuanglan.shanyan_sdk.u04;
import com.chuanglan.shanyan_sdk.v14;
import com.chuanglan.shanyan_sdk.v24;
import com.chuanglan.shanyan_sdk.v34;
import com.chuanglan.shanyan_sdk.w04;
import com.chuanglan.shanyan_sdk.x14;
import com.chuanglan.shanyan_sdk.x24;
import com.chuanglan.shanyan_sdk.x34;
import com.chuanglan.shanyan_sdk.y04;
import com.chuanglan.shanyan_sdk.z14;
import com.chuanglan.shanyan_sdk.z24;
import com.chuanglan.shanyan_sdk.z34;
import java.util.HashMap;

/**
 * Maps layout ids to binding instances. Lookups go through layoutIdMap first, so a layout absent
 * from that map is never bound here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 694 is only an initial capacity; more entries still fit, at the cost of growing the array.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(694);

  // Case labels are the mapper's internal layout ids, not R.layout values.
  public final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // This switch covers internal ids 451 to 500. Any other id falls through to the null return at
    // the end, so callers must tell "not in this range" apart from a real binding.
    switch(internalId) {
      case 451: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the throw
        // below rather than a NullPointerException; the message then ends in "Received: null". A
        // tag must match the full string, including the "layout/" prefix and the "_0" suffix.
        if ("layout/list_cbg_catalogue_0".equals(tag)) {
          return new q04(component, view);
        }
        // A mismatched tag means the view was not inflated from the layout this id names, so it
        // fails loudly instead of building a binding over the wrong view tree.
        throw new IllegalArgumentException("The tag for list_cbg_catalogue is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/list_char_0".equals(tag)) {
          return new s04(component, view);
        }
        throw new IllegalArgumentException("The tag for list_char is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/list_chat_fx_ck_good_0".equals(tag)) {
          return new u04(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_fx_ck_good is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/list_chat_fx_goods_0".equals(tag)) {
          return new w04(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_fx_goods is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/list_chose_member_0".equals(tag)) {
          return new y04(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chose_member is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/list_cms_detail_0".equals(tag)) {
          return new a14(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cms_detail is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/list_collection_0".equals(tag)) {
          return new c14(component, view);
        }
        throw new IllegalArgumentException("The tag for list_collection is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/list_counter_shop_0".equals(tag)) {
          return new f14(component, view);
        }
        throw new IllegalArgumentException("The tag for list_counter_shop is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/list_currency_0".equals(tag)) {
          return new h14(component, view);
        }
        throw new IllegalArgumentException("The tag for list_currency is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/list_dep_explain_0".equals(tag)) {
          return new j14(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dep_explain is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/list_deposit_goods_0".equals(tag)) {
          return new l14(component, view);
        }
        throw new IllegalArgumentException("The tag for list_deposit_goods is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/list_deposit_record_0".equals(tag)) {
          return new n14(component, view);
        }
        throw new IllegalArgumentException("The tag for list_deposit_record is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/list_deposit_tips_0".equals(tag)) {
          return new p14(component, view);
        }
        throw new IllegalArgumentException("The tag for list_deposit_tips is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/list_dutch_calalog_0".equals(tag)) {
          return new r14(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dutch_calalog is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/list_emotion_0".equals(tag)) {
          return new t14(component, view);
        }
        throw new IllegalArgumentException("The tag for list_emotion is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/list_erratum_img_0".equals(tag)) {
          return new v14(component, view);
        }
        throw new IllegalArgumentException("The tag for list_erratum_img is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/list_eva_record_0".equals(tag)) {
          return new x14(component, view);
        }
        throw new IllegalArgumentException("The tag for list_eva_record is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/list_fidelity_card_0".equals(tag)) {
          return new z14(component, view);
        }
        throw new IllegalArgumentException("The tag for list_fidelity_card is invalid. Received: " + tag);
      }
      // From here on, the class built for each id does not follow the class names' order: 469
      // builds d24 but 470 builds b24. Keep each case paired with its own class and do not reorder
      // them by name.
      case 469: {
        if ("layout/list_finalcial_goods_0".equals(tag)) {
          return new d24(component, view);
        }
        throw new IllegalArgumentException("The tag for list_finalcial_goods is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/list_finalcial_goods2_0".equals(tag)) {
          return new b24(component, view);
        }
        throw new IllegalArgumentException("The tag for list_finalcial_goods2 is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/list_finalcial_order_0".equals(tag)) {
          return new f24(component, view);
        }
        throw new IllegalArgumentException("The tag for list_finalcial_order is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/list_fudai_auser_0".equals(tag)) {
          return new i24(component, view);
        }
        throw new IllegalArgumentException("The tag for list_fudai_auser is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/list_fx_attr_0".equals(tag)) {
          return new l24(component, view);
        }
        throw new IllegalArgumentException("The tag for list_fx_attr is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/list_fx_goods_0".equals(tag)) {
          return new n24(component, view);
        }
        throw new IllegalArgumentException("The tag for list_fx_goods is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/list_fx_income_order_0".equals(tag)) {
          return new p24(component, view);
        }
        throw new IllegalArgumentException("The tag for list_fx_income_order is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/list_fx_rule_0".equals(tag)) {
          return new r24(component, view);
        }
        throw new IllegalArgumentException("The tag for list_fx_rule is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/list_fx_store_goods_0".equals(tag)) {
          return new t24(component, view);
        }
        throw new IllegalArgumentException("The tag for list_fx_store_goods is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/list_ghost_chat_0".equals(tag)) {
          return new v24(component, view);
        }
        throw new IllegalArgumentException("The tag for list_ghost_chat is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/list_global_bill_0".equals(tag)) {
          return new x24(component, view);
        }
        throw new IllegalArgumentException("The tag for list_global_bill is invalid. Received: " + tag);
      }
      // Same here: 480 (list_gmarket) builds b34 while 481 (list_gmarket2) builds z24.
      case 480: {
        if ("layout/list_gmarket_0".equals(tag)) {
          return new b34(component, view);
        }
        throw new IllegalArgumentException("The tag for list_gmarket is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/list_gmarket2_0".equals(tag)) {
          return new z24(component, view);
        }
        throw new IllegalArgumentException("The tag for list_gmarket2 is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/list_gmarket_stall_0".equals(tag)) {
          return new d34(component, view);
        }
        throw new IllegalArgumentException("The tag for list_gmarket_stall is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/list_gms_goods_0".equals(tag)) {
          return new f34(component, view);
        }
        throw new IllegalArgumentException("The tag for list_gms_goods is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/list_goods_report_0".equals(tag)) {
          return new h34(component, view);
        }
        throw new IllegalArgumentException("The tag for list_goods_report is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/list_hot_chat_0".equals(tag)) {
          return new j34(component, view);
        }
        throw new IllegalArgumentException("The tag for list_hot_chat is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/list_hot_topic_0".equals(tag)) {
          return new l34(component, view);
        }
        throw new IllegalArgumentException("The tag for list_hot_topic is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/list_income_details_0".equals(tag)) {
          return new n34(component, view);
        }
        throw new IllegalArgumentException("The tag for list_income_details is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/list_installment_0".equals(tag)) {
          return new p34(component, view);
        }
        throw new IllegalArgumentException("The tag for list_installment is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/list_inv_member_0".equals(tag)) {
          return new r34(component, view);
        }
        throw new IllegalArgumentException("The tag for list_inv_member is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/list_link_user_0".equals(tag)) {
          return new v34(component, view);
        }
        throw new IllegalArgumentException("The tag for list_link_user is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/list_live_charge_0".equals(tag)) {
          return new x34(component, view);
        }
        throw new IllegalArgumentException("The tag for list_live_charge is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/list_live_fx_goods_0".equals(tag)) {
          return new z34(component, view);
        }
        throw new IllegalArgumentException("The tag for list_live_fx_goods is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/list_live_gift_0".equals(tag)) {
          return new b44(component, view);
        }
        throw new IllegalArgumentException("The tag for list_live_gift is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/list_live_mall_goods_0".equals(tag)) {
          return new d44(component, view);
        }
        throw new IllegalArgumentException("The tag for list_live_mall_goods is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/list_live_record_0".equals(tag)) {
          return new f44(component, view);
        }
        throw new IllegalArgumentException("The tag for list_live_record is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/list_load_duration_0".equals(tag)) {
          return new h44(component, view);
        }
        throw new IllegalArgumentException("The tag for list_load_duration is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/list_load_percent_0".equals(tag)) {
          return new j44(component, view);
        }
        throw new IllegalArgumentException("The tag for list_load_percent is invalid. Received: " + tag);
      }
      // 498 builds t44, while 499 and 500 build l44 and n44. Each case's class goes by its layout,
      // not by the case order.
      case 498: {
        if ("layout/list_loan_fee_0".equals(tag)) {
          return new t44(component, view);
        }
        throw new IllegalArgumentException("The tag for list_loan_fee is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/list_loan_fee3_0".equals(tag)) {
          return new l44(component, view);
        }
        throw new IllegalArgumentException("The tag for list_loan_fee3 is invalid. Received: " + tag);
      }
      case 500: {
        if ("layout/list_loan_fee4_0".equals(tag)) {
          return new n44(component, view);
        }
        throw new IllegalArgumentException("The tag for list_loan_fee4 is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 451 to 500; every id inside that range either
    // returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is a set of views rather than one view. Only the first view's
   * tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null rather than an exception, so callers must check the result.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layoutId reads as 0.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only positive mapped ids go on. That makes 0 free to mean "not mapped", so no real layout
    // may be given internal id 0.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A view with no tag cannot be matched to a layout variant, so this throws rather than
      // returning null. This differs from the empty-array case above.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The key to layout id lookup lives in a nested holder class. Its table is built on the first
   * use of LayoutIdHolder, not when the outer mapper loads.
   */
  public static class LayoutIdHolder {
    /**
     * 697 is an initial capacity, not a limit. With the default 0.75 load factor, the table
     * resizes once it holds more than about 3/4 of its bucket count.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(697);

    static {
      // Both calls run once, in this order, while the class is initialised. If both put the same
      // key, HashMap.put keeps the value from initMoreLayoutKeys. An exception thrown here makes
      // every later use of LayoutIdHolder fail with NoClassDefFoundError.
      initLayoutKeys();
      initMoreLayoutKeys();
    }
  }
}
