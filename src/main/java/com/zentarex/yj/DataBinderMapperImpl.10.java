package com.zentarex.yj;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chuanglan.shanyan_sdk.al0;
import com.chuanglan.shanyan_sdk.ay0;
import com.chuanglan.shanyan_sdk.az0;
import com.chuanglan.shanyan_sdk.b01;
import com.chuanglan.shanyan_sdk.b31;
import com.chuanglan.shanyan_sdk.cy0;
import com.chuanglan.shanyan_sdk.cz0;
import com.chuanglan.shanyan_sdk.d01;
import com.chuanglan.shanyan_sdk.df1;
import com.chuanglan.shanyan_sdk.di1;
import com.chuanglan.shanyan_sdk.e31;
import com.chuanglan.shanyan_sdk.ey0;
import com.chuanglan.shanyan_sdk.fh1;
import com.chuanglan.shanyan_sdk.fi1;
import com.chuanglan.shanyan_sdk.hg1;
import com.chuanglan.shanyan_sdk.hi1;
import com.chuanglan.shanyan_sdk.hk0;
import com.chuanglan.shanyan_sdk.hy0;
import com.chuanglan.shanyan_sdk.hz0;
import com.chuanglan.shanyan_sdk.i21;
import com.chuanglan.shanyan_sdk.ie1;
import com.chuanglan.shanyan_sdk.j31;
import com.chuanglan.shanyan_sdk.jf1;
import com.chuanglan.shanyan_sdk.ju0;
import com.chuanglan.shanyan_sdk.jz0;
import com.chuanglan.shanyan_sdk.k11;
import com.chuanglan.shanyan_sdk.ll0;
import com.chuanglan.shanyan_sdk.lz0;
import com.chuanglan.shanyan_sdk.m41;
import com.chuanglan.shanyan_sdk.my0;
import com.chuanglan.shanyan_sdk.nl0;
import com.chuanglan.shanyan_sdk.o41;
import com.chuanglan.shanyan_sdk.of1;
import com.chuanglan.shanyan_sdk.oy0;
import com.chuanglan.shanyan_sdk.qf1;
import com.chuanglan.shanyan_sdk.qz0;
import com.chuanglan.shanyan_sdk.s71;
import com.chuanglan.shanyan_sdk.st0;
import com.chuanglan.shanyan_sdk.sy0;
import com.chuanglan.shanyan_sdk.sz0;
import com.chuanglan.shanyan_sdk.tk0;
import com.chuanglan.shanyan_sdk.u21;
import com.chuanglan.shanyan_sdk.u61;
import com.chuanglan.shanyan_sdk.ux0;
import com.chuanglan.shanyan_sdk.uy0;
import com.chuanglan.shanyan_sdk.w21;
import com.chuanglan.shanyan_sdk.wx0;
import com.chuanglan.shanyan_sdk.wz0;
import com.chuanglan.shanyan_sdk.yk0;
import com.chuanglan.shanyan_sdk.yx0;

/**
 * Maps a layout id plus the root view's tag to the binding class generated for that layout. Every
 * id handled here has exactly one accepted tag string and exactly one class to construct.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout indices 151 to 200 after checking the view's layout tag.
  public final ViewDataBinding bindingForLayoutTag(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case below ends in a return or a throw, so no case falls into the next. Ids with no
    // case leave the switch and reach the final return.
    switch(layoutId) {
      // Example: layoutId 158 with tag "layout/captcha_dialog_0" returns a new ju0. The same id
      // with tag "layout/chat_menu_0" throws, and id 201 with any tag returns null.
      case  151: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and falls through to the throw below. The match is exact, so only
        // the suffix "_0" is accepted for this layout name.
        if ("layout/buy_finalcial_goods_0".equals(tag)) {
          return new hk0(component, view);
        }
        // The id matched but the tag names another layout or is missing. Throwing here stops a
        // binding class from being built over a view tree it was not made for. The message quotes
        // the received tag, which appears as "null" when the view has no tag.
        throw new IllegalArgumentException("The tag for buy_finalcial_goods is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/buy_fixed_price_goods_0".equals(tag)) {
          return new tk0(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_fixed_price_goods is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/buy_fx_live_goods_0".equals(tag)) {
          return new yk0(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_fx_live_goods is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/buyer_ac_exp_change_list_0".equals(tag)) {
          return new al0(component, view);
        }
        throw new IllegalArgumentException("The tag for buyer_ac_exp_change_list is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/buyer_filter_options_0".equals(tag)) {
          return new ll0(component, view);
        }
        throw new IllegalArgumentException("The tag for buyer_filter_options is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/buyer_order_list_0".equals(tag)) {
          return new nl0(component, view);
        }
        throw new IllegalArgumentException("The tag for buyer_order_list is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/cancel_check_order_0".equals(tag)) {
          return new st0(component, view);
        }
        throw new IllegalArgumentException("The tag for cancel_check_order is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/captcha_dialog_0".equals(tag)) {
          return new ju0(component, view);
        }
        throw new IllegalArgumentException("The tag for captcha_dialog is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/chat_alter_price_0".equals(tag)) {
          return new ux0(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_alter_price is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/chat_forbid_expert_0".equals(tag)) {
          return new wx0(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_forbid_expert is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/chat_inner_goods_0".equals(tag)) {
          return new yx0(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_inner_goods is invalid. Received: " + tag);
      }
      case  162: {
        // This check is exact, so a view tagged "layout/chat_inner_goods_0" is rejected here even
        // though the name is a prefix of this one. Such a view is only accepted under id 161.
        if ("layout/chat_inner_goods_float_0".equals(tag)) {
          return new ay0(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_inner_goods_float is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/chat_inner_order_0".equals(tag)) {
          return new cy0(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_inner_order is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/chat_inner_ugc_0".equals(tag)) {
          return new ey0(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_inner_ugc is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/chat_menu_0".equals(tag)) {
          return new hy0(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_menu is invalid. Received: " + tag);
      }
      case  166: {
        // The left and right chat row layouts, such as 166 and 167 or 178 and 179, each have their
        // own id, tag and binding class. Moving a class to the other side's case would make the
        // tag check pass but construct the wrong binding.
        if ("layout/chat_row_apply_fx_left_0".equals(tag)) {
          return new my0(component, view);
        }
        // Each case keeps the id, the tag literal, the class and the name in the exception message
        // in step. Changing one of them without the others makes the message misreport the layout,
        // or makes a valid tag fail.
        throw new IllegalArgumentException("The tag for chat_row_apply_fx_left is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/chat_row_apply_fx_right_0".equals(tag)) {
          return new oy0(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_apply_fx_right is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/chat_row_aprasal_left_0".equals(tag)) {
          return new sy0(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_aprasal_left is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/chat_row_aprasal_right_0".equals(tag)) {
          return new uy0(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_aprasal_right is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/chat_row_fx_pricing_left_0".equals(tag)) {
          return new az0(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_fx_pricing_left is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/chat_row_fx_pricing_right_0".equals(tag)) {
          return new cz0(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_fx_pricing_right is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/chat_row_goods_left_0".equals(tag)) {
          return new hz0(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_goods_left is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/chat_row_goods_right_0".equals(tag)) {
          return new jz0(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_goods_right is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/chat_row_left_0".equals(tag)) {
          return new lz0(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_left is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/chat_row_order_left_0".equals(tag)) {
          return new qz0(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_order_left is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/chat_row_order_right_0".equals(tag)) {
          return new sz0(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_order_right is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/chat_row_right_0".equals(tag)) {
          return new wz0(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_right is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/chat_row_ugc_left_0".equals(tag)) {
          return new b01(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_ugc_left is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/chat_row_ugc_right_0".equals(tag)) {
          return new d01(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_ugc_right is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/choose_bank_0".equals(tag)) {
          return new k11(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_bank is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/choose_interest_0".equals(tag)) {
          return new i21(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_interest is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/choose_mallgoods_type_0".equals(tag)) {
          return new u21(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_mallgoods_type is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/choose_month_0".equals(tag)) {
          return new w21(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_month is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/choose_order_0".equals(tag)) {
          return new b31(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_order is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/choose_redpack_type_0".equals(tag)) {
          return new e31(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_redpack_type is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/choose_shoper_dialog_0".equals(tag)) {
          return new j31(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_shoper_dialog is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/circle_login_top_0".equals(tag)) {
          return new m41(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_login_top is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/circle_pager_0".equals(tag)) {
          return new o41(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_pager is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/cms_detail_act_0".equals(tag)) {
          return new u61(component, view);
        }
        throw new IllegalArgumentException("The tag for cms_detail_act is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/collection_pic_tab_0".equals(tag)) {
          return new s71(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_pic_tab is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/coop_way_0".equals(tag)) {
          return new ie1(component, view);
        }
        throw new IllegalArgumentException("The tag for coop_way is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/corporator_account_0".equals(tag)) {
          return new df1(component, view);
        }
        throw new IllegalArgumentException("The tag for corporator_account is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/counter_goods_list_0".equals(tag)) {
          return new jf1(component, view);
        }
        throw new IllegalArgumentException("The tag for counter_goods_list is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/counter_home_top_0".equals(tag)) {
          return new of1(component, view);
        }
        throw new IllegalArgumentException("The tag for counter_home_top is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/counter_search_0".equals(tag)) {
          return new qf1(component, view);
        }
        throw new IllegalArgumentException("The tag for counter_search is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/coupon_available_0".equals(tag)) {
          return new hg1(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_available is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/create_book_0".equals(tag)) {
          return new fh1(component, view);
        }
        throw new IllegalArgumentException("The tag for create_book is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/create_dutch_goods_0".equals(tag)) {
          return new di1(component, view);
        }
        throw new IllegalArgumentException("The tag for create_dutch_goods is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/create_goods_for_order_0".equals(tag)) {
          return new fi1(component, view);
        }
        throw new IllegalArgumentException("The tag for create_goods_for_order is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/create_goods_suc_0".equals(tag)) {
          return new hi1(component, view);
        }
        throw new IllegalArgumentException("The tag for create_goods_suc is invalid. Received: " + tag);
      }
    }
    // Only ids outside 151 to 200 reach this line, because every handled id returns or throws
    // above. Any caller must treat null as "not handled here", not as a binding.
    return null;
  }

}
