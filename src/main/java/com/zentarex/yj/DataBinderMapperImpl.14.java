package com.zentarex.yj;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chuanglan.shanyan_sdk.bl3;
import com.chuanglan.shanyan_sdk.bm3;
import com.chuanglan.shanyan_sdk.bn3;
import com.chuanglan.shanyan_sdk.bo3;
import com.chuanglan.shanyan_sdk.dl3;
import com.chuanglan.shanyan_sdk.dm3;
import com.chuanglan.shanyan_sdk.dn3;
import com.chuanglan.shanyan_sdk.do3;
import com.chuanglan.shanyan_sdk.fl3;
import com.chuanglan.shanyan_sdk.fm3;
import com.chuanglan.shanyan_sdk.fn3;
import com.chuanglan.shanyan_sdk.fo3;
import com.chuanglan.shanyan_sdk.hl3;
import com.chuanglan.shanyan_sdk.hm3;
import com.chuanglan.shanyan_sdk.hn3;
import com.chuanglan.shanyan_sdk.ho3;
import com.chuanglan.shanyan_sdk.jl3;
import com.chuanglan.shanyan_sdk.jm3;
import com.chuanglan.shanyan_sdk.jn3;
import com.chuanglan.shanyan_sdk.jo3;
import com.chuanglan.shanyan_sdk.ll3;
import com.chuanglan.shanyan_sdk.lm3;
import com.chuanglan.shanyan_sdk.ln3;
import com.chuanglan.shanyan_sdk.lo3;
import com.chuanglan.shanyan_sdk.nl3;
import com.chuanglan.shanyan_sdk.nm3;
import com.chuanglan.shanyan_sdk.nn3;
import com.chuanglan.shanyan_sdk.no3;
import com.chuanglan.shanyan_sdk.pl3;
import com.chuanglan.shanyan_sdk.pm3;
import com.chuanglan.shanyan_sdk.pn3;
import com.chuanglan.shanyan_sdk.po3;
import com.chuanglan.shanyan_sdk.rl3;
import com.chuanglan.shanyan_sdk.rm3;
import com.chuanglan.shanyan_sdk.rn3;
import com.chuanglan.shanyan_sdk.tl3;
import com.chuanglan.shanyan_sdk.tm3;
import com.chuanglan.shanyan_sdk.tn3;
import com.chuanglan.shanyan_sdk.vk3;
import com.chuanglan.shanyan_sdk.vl3;
import com.chuanglan.shanyan_sdk.vm3;
import com.chuanglan.shanyan_sdk.vn3;
import com.chuanglan.shanyan_sdk.xk3;
import com.chuanglan.shanyan_sdk.xl3;
import com.chuanglan.shanyan_sdk.xm3;
import com.chuanglan.shanyan_sdk.xn3;
import com.chuanglan.shanyan_sdk.zk3;
import com.chuanglan.shanyan_sdk.zl3;
import com.chuanglan.shanyan_sdk.zm3;
import com.chuanglan.shanyan_sdk.zn3;

/**
 * Each method of this mapper covers one block of internal layout ids, and this one owns ids 351 to
 * 400. Within the block, every id is bound to exactly one tag string and one binding class, so the
 * id and the tag in a case must name the same layout. If they drift apart, every view of that
 * layout fails the tag check and throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 351 to 400 once the view's tag matches the layout.
  public final ViewDataBinding createBindingForLayouts351To400(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case below ends in either a return or a throw, so no case falls through into the next.
    // Only an id outside 351 to 400 reaches the null return at the end.
    switch(layoutId) {
      // The tag compared in each case has the form "layout/<layout name>_0". It must match
      // exactly, including the "_0" suffix, so a view carrying a tag for another layout, or for
      // another part of the same layout, is rejected.
      case   351 : {
        // The string literal is on the left of equals, so a null tag simply compares false instead
        // of raising a NullPointerException. A null tag then reaches the throw below, and its
        // message reads "Received: null".
        if ("layout/item_coupon_center_0".equals(tag)) {
          return new vk3(component, view);
        }
        // A known id with the wrong tag is treated as an error rather than a miss. Throwing here
        // keeps it separate from the null return, which only means "this id is not in this block".
        throw new IllegalArgumentException("The tag for item_coupon_center is invalid. Received: " + tag);
      }
      case   352 : {
        if ("layout/item_coupon_use_0".equals(tag)) {
          return new xk3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_use is invalid. Received: " + tag);
      }
      case   353 : {
        if ("layout/item_coupon_usecenter_0".equals(tag)) {
          return new zk3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_usecenter is invalid. Received: " + tag);
      }
      case   354 : {
        if ("layout/item_course_0".equals(tag)) {
          return new bl3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
      }
      case   355 : {
        if ("layout/item_exp_chg_0".equals(tag)) {
          return new dl3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exp_chg is invalid. Received: " + tag);
      }
      case   356 : {
        if ("layout/item_expert_0".equals(tag)) {
          return new fl3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expert is invalid. Received: " + tag);
      }
      case   357 : {
        if ("layout/item_expert_js_0".equals(tag)) {
          return new hl3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expert_js is invalid. Received: " + tag);
      }
      case   358 : {
        if ("layout/item_fansconcerns_0".equals(tag)) {
          return new jl3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fansconcerns is invalid. Received: " + tag);
      }
      case   359 : {
        if ("layout/item_freeze_amount_0".equals(tag)) {
          return new ll3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freeze_amount is invalid. Received: " + tag);
      }
      case   360 : {
        if ("layout/item_global_meeting_0".equals(tag)) {
          return new nl3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_global_meeting is invalid. Received: " + tag);
      }
      // Matching is by the whole string, not by prefix. For example, id 361 with tag
      // "layout/item_goods_0" builds rl3, while id 361 with tag "layout/item_goods2_0" throws,
      // because that tag belongs to id 362.
      case   361 : {
        if ("layout/item_goods_0".equals(tag)) {
          return new rl3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
      }
      // The binding class paired with each id is not in the same order as the ids, since
      // item_goods2 at 362 uses pl3 and item_goods at 361 uses rl3. A class should therefore never
      // be inferred from its position in the list; check it against the case.
      case   362 : {
        if ("layout/item_goods2_0".equals(tag)) {
          return new pl3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods2 is invalid. Received: " + tag);
      }
      case   363 : {
        if ("layout/item_goods_kinds_0".equals(tag)) {
          return new tl3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_kinds is invalid. Received: " + tag);
      }
      case   364 : {
        if ("layout/item_goods_ugc_0".equals(tag)) {
          return new vl3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_ugc is invalid. Received: " + tag);
      }
      case   365 : {
        if ("layout/item_group_goods_0".equals(tag)) {
          return new zl3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_goods is invalid. Received: " + tag);
      }
      case   366 : {
        if ("layout/item_group_goods2_0".equals(tag)) {
          return new xl3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_goods2 is invalid. Received: " + tag);
      }
      case   367 : {
        if ("layout/item_help_cut_0".equals(tag)) {
          return new bm3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_cut is invalid. Received: " + tag);
      }
      case   368 : {
        if ("layout/item_home_auction_lastest_0".equals(tag)) {
          return new dm3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_auction_lastest is invalid. Received: " + tag);
      }
      case   369 : {
        if ("layout/item_home_grid_0".equals(tag)) {
          return new fm3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_grid is invalid. Received: " + tag);
      }
      case   370 : {
        if ("layout/item_home_msg_0".equals(tag)) {
          return new hm3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_msg is invalid. Received: " + tag);
      }
      case   371 : {
        if ("layout/item_home_msg_error_0".equals(tag)) {
          return new jm3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_msg_error is invalid. Received: " + tag);
      }
      case   372 : {
        if ("layout/item_hongbao_rc_0".equals(tag)) {
          return new lm3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hongbao_rc is invalid. Received: " + tag);
      }
      case   373 : {
        if ("layout/item_imblackuser_0".equals(tag)) {
          return new nm3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imblackuser is invalid. Received: " + tag);
      }
      case   374 : {
        if ("layout/item_list_shop_0".equals(tag)) {
          return new pm3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_shop is invalid. Received: " + tag);
      }
      case   375 : {
        if ("layout/item_live_history_0".equals(tag)) {
          return new rm3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_history is invalid. Received: " + tag);
      }
      case   376 : {
        if ("layout/item_live_task_0".equals(tag)) {
          return new tm3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_task is invalid. Received: " + tag);
      }
      case   377 : {
        if ("layout/item_live_task_history_0".equals(tag)) {
          return new vm3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_task_history is invalid. Received: " + tag);
      }
      case   378 : {
        if ("layout/item_living_anchor_0".equals(tag)) {
          return new xm3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_living_anchor is invalid. Received: " + tag);
      }
      case   379 : {
        if ("layout/item_look_same_0".equals(tag)) {
          return new zm3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_look_same is invalid. Received: " + tag);
      }
      case   380 : {
        if ("layout/item_meeting_auction2_0".equals(tag)) {
          return new bn3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_auction2 is invalid. Received: " + tag);
      }
      case   381 : {
        if ("layout/item_meeting_auction3_0".equals(tag)) {
          return new dn3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_auction3 is invalid. Received: " + tag);
      }
      case   382 : {
        if ("layout/item_my_circle_0".equals(tag)) {
          return new fn3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_circle is invalid. Received: " + tag);
      }
      case   383 : {
        if ("layout/item_my_yp_new_0".equals(tag)) {
          return new hn3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_yp_new is invalid. Received: " + tag);
      }
      case   384 : {
        if ("layout/item_nor_live_0".equals(tag)) {
          return new jn3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nor_live is invalid. Received: " + tag);
      }
      case   385 : {
        if ("layout/item_order2_0".equals(tag)) {
          return new ln3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order2 is invalid. Received: " + tag);
      }
      case   386 : {
        if ("layout/item_order_flow_0".equals(tag)) {
          return new nn3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_flow is invalid. Received: " + tag);
      }
      case   387 : {
        if ("layout/item_pmh_goods_0".equals(tag)) {
          return new pn3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pmh_goods is invalid. Received: " + tag);
      }
      case   388 : {
        if ("layout/item_preview_catalogue_0".equals(tag)) {
          return new rn3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_catalogue is invalid. Received: " + tag);
      }
      case   389 : {
        if ("layout/item_price_trend_0".equals(tag)) {
          return new tn3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_trend is invalid. Received: " + tag);
      }
      case   390 : {
        if ("layout/item_ratio_photo_0".equals(tag)) {
          return new vn3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ratio_photo is invalid. Received: " + tag);
      }
      case   391 : {
        if ("layout/item_rcmd_expert_0".equals(tag)) {
          return new xn3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcmd_expert is invalid. Received: " + tag);
      }
      case   392 : {
        if ("layout/item_reali_list_0".equals(tag)) {
          return new zn3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reali_list is invalid. Received: " + tag);
      }
      case   393 : {
        if ("layout/item_realize_list_0".equals(tag)) {
          return new bo3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_realize_list is invalid. Received: " + tag);
      }
      case   394 : {
        if ("layout/item_rec_experts_0".equals(tag)) {
          return new do3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rec_experts is invalid. Received: " + tag);
      }
      case   395 : {
        if ("layout/item_sec_spec_auction_0".equals(tag)) {
          return new fo3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sec_spec_auction is invalid. Received: " + tag);
      }
      case   396 : {
        if ("layout/item_seller_level_0".equals(tag)) {
          return new ho3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seller_level is invalid. Received: " + tag);
      }
      case   397 : {
        if ("layout/item_share_discount_0".equals(tag)) {
          return new jo3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_discount is invalid. Received: " + tag);
      }
      case   398 : {
        if ("layout/item_shop2_0".equals(tag)) {
          return new lo3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop2 is invalid. Received: " + tag);
      }
      case   399 : {
        if ("layout/item_shop3_0".equals(tag)) {
          return new no3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop3 is invalid. Received: " + tag);
      }
      case   400 : {
        if ("layout/item_shop_staff_0".equals(tag)) {
          return new po3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_staff is invalid. Received: " + tag);
      }
    }
    // This point is reached only for an id outside 351 to 400, because every id inside the range
    // either returns a binding or throws above. Callers must treat null as "not handled here" and
    // must not assume a binding was created.
    return null;
  }

}
