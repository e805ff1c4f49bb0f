package com.zentarex.yj;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chuanglan.shanyan_sdk.an2;
import com.chuanglan.shanyan_sdk.bu2;
import com.chuanglan.shanyan_sdk.bv2;
import com.chuanglan.shanyan_sdk.dc2;
import com.chuanglan.shanyan_sdk.du2;
import com.chuanglan.shanyan_sdk.dv2;
import com.chuanglan.shanyan_sdk.en2;
import com.chuanglan.shanyan_sdk.eq2;
import com.chuanglan.shanyan_sdk.fu2;
import com.chuanglan.shanyan_sdk.fv2;
import com.chuanglan.shanyan_sdk.ic2;
import com.chuanglan.shanyan_sdk.in2;
import com.chuanglan.shanyan_sdk.iu2;
import com.chuanglan.shanyan_sdk.jf2;
import com.chuanglan.shanyan_sdk.km2;
import com.chuanglan.shanyan_sdk.ku2;
import com.chuanglan.shanyan_sdk.kv2;
import com.chuanglan.shanyan_sdk.kx2;
import com.chuanglan.shanyan_sdk.la2;
import com.chuanglan.shanyan_sdk.lc2;
import com.chuanglan.shanyan_sdk.lf2;
import com.chuanglan.shanyan_sdk.mk2;
import com.chuanglan.shanyan_sdk.mu2;
import com.chuanglan.shanyan_sdk.mv2;
import com.chuanglan.shanyan_sdk.mx2;
import com.chuanglan.shanyan_sdk.nc2;
import com.chuanglan.shanyan_sdk.nn2;
import com.chuanglan.shanyan_sdk.op2;
import com.chuanglan.shanyan_sdk.ou2;
import com.chuanglan.shanyan_sdk.ov2;
import com.chuanglan.shanyan_sdk.qc2;
import com.chuanglan.shanyan_sdk.qn2;
import com.chuanglan.shanyan_sdk.qu2;
import com.chuanglan.shanyan_sdk.qx2;
import com.chuanglan.shanyan_sdk.sp2;
import com.chuanglan.shanyan_sdk.ta2;
import com.chuanglan.shanyan_sdk.tu2;
import com.chuanglan.shanyan_sdk.tv2;
import com.chuanglan.shanyan_sdk.vb2;
import com.chuanglan.shanyan_sdk.vu2;
import com.chuanglan.shanyan_sdk.vv2;
import com.chuanglan.shanyan_sdk.wk2;
import com.chuanglan.shanyan_sdk.wq2;
import com.chuanglan.shanyan_sdk.xu2;
import com.chuanglan.shanyan_sdk.xv2;
import com.chuanglan.shanyan_sdk.zb2;
import com.chuanglan.shanyan_sdk.zc2;
import com.chuanglan.shanyan_sdk.zp2;
import com.chuanglan.shanyan_sdk.zt2;
import com.chuanglan.shanyan_sdk.zu2;

/**
 * Binding mapper whose createLayoutBinding2 covers layout ids 251 through 300, one case per id.
 * Each case accepts exactly one tag string and builds exactly one binding type from the given
 * component and view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids in a range to their generated binding classes and checks the layout tag
  // given for each one.
  public final ViewDataBinding createLayoutBinding2(DataBindingComponent baseComponent, View view, int layoutId,
      Object tag) {
    // The ids run from 251 to 300 with no gaps, so there are fifty cases. Java rejects a repeated
    // case label at compile time, so two layouts cannot share an id here. Any id outside that
    // range skips every case and reaches the null return below.
    switch (layoutId) {
      case  251: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. It then ends in the IllegalArgumentException with a message ending
        // in "Received: null". The match is exact, including the layout/ prefix and the _0 suffix,
        // so any difference in case or whitespace is rejected too.
        if (!"layout/edit_fidelity_card_0".equals(tag)) {
          // The check runs before construction, so the binding constructor is never called with a
          // view whose tag does not match this id.
          throw new java.lang.IllegalArgumentException("The tag for edit_fidelity_card is invalid. Received: " + tag);
        }
        // Every case passes baseComponent and view through unchanged, and neither is checked for
        // null in this method.
        return new la2(baseComponent, view);
      }
      case  252: {
        // The message names the layout without the layout/ prefix and _0 suffix. When a layout is
        // renamed, the tag literal and the message text must both change, or the error will name
        // the wrong layout.
        if (!"layout/edit_gmall_notice_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for edit_gmall_notice is invalid. Received: " + tag);
        }
        return new ta2(baseComponent, view);
      }
      case  253: {
        if (!"layout/empty_chat_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for empty_chat is invalid. Received: " + tag);
        }
        return new vb2(baseComponent, view);
      }
      case  254: {
        if (!"layout/empty_ctg_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for empty_ctg is invalid. Received: " + tag);
        }
        return new zb2(baseComponent, view);
      }
      case  255: {
        if (!"layout/empty_half_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for empty_half is invalid. Received: " + tag);
        }
        return new dc2(baseComponent, view);
      }
      case  256: {
        if (!"layout/empty_login_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for empty_login is invalid. Received: " + tag);
        }
        return new ic2(baseComponent, view);
      }
      case  257: {
        if (!"layout/empty_none_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for empty_none is invalid. Received: " + tag);
        }
        return new lc2(baseComponent, view);
      }
      case  258: {
        if (!"layout/empty_normal_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for empty_normal is invalid. Received: " + tag);
        }
        return new nc2(baseComponent, view);
      }
      case  259: {
        if (!"layout/empty_repay_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for empty_repay is invalid. Received: " + tag);
        }
        return new qc2(baseComponent, view);
      }
      case  260: {
        if (!"layout/empty_yj_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for empty_yj is invalid. Received: " + tag);
        }
        return new zc2(baseComponent, view);
      }
      case  261: {
        if (!"layout/error_yj_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for error_yj is invalid. Received: " + tag);
        }
        return new jf2(baseComponent, view);
      }
      case  262: {
        if (!"layout/eva_record_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for eva_record is invalid. Received: " + tag);
        }
        return new lf2(baseComponent, view);
      }
      case  263: {
        if (!"layout/expert_statistic_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for expert_statistic is invalid. Received: " + tag);
        }
        return new mk2(baseComponent, view);
      }
      case  264: {
        if (!"layout/explanation_dialog_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for explanation_dialog is invalid. Received: " + tag);
        }
        return new wk2(baseComponent, view);
      }
      case  265: {
        if (!"layout/fans_push_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fans_push is invalid. Received: " + tag);
        }
        return new km2(baseComponent, view);
      }
      case  266: {
        if (!"layout/fenxiao_intro_act_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fenxiao_intro_act is invalid. Received: " + tag);
        }
        return new an2(baseComponent, view);
      }
      case  267: {
        if (!"layout/fenxiao_manager_act_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fenxiao_manager_act is invalid. Received: " + tag);
        }
        return new en2(baseComponent, view);
      }
      case  268: {
        if (!"layout/fenxiao_pro_act_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fenxiao_pro_act is invalid. Received: " + tag);
        }
        return new in2(baseComponent, view);
      }
      case  269: {
        if (!"layout/fenxiao_store_act_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fenxiao_store_act is invalid. Received: " + tag);
        }
        return new nn2(baseComponent, view);
      }
      case  270: {
        if (!"layout/fidelity_card_detail_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fidelity_card_detail is invalid. Received: " + tag);
        }
        return new qn2(baseComponent, view);
      }
      case  271: {
        if (!"layout/financial_banner_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for financial_banner is invalid. Received: " + tag);
        }
        return new op2(baseComponent, view);
      }
      case  272: {
        if (!"layout/financial_goods_detail_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for financial_goods_detail is invalid. Received: " + tag);
        }
        return new sp2(baseComponent, view);
      }
      case  273: {
        if (!"layout/financial_order_detail_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for financial_order_detail is invalid. Received: " + tag);
        }
        return new zp2(baseComponent, view);
      }
      case  274: {
        if (!"layout/financial_ptjd_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for financial_ptjd is invalid. Received: " + tag);
        }
        return new eq2(baseComponent, view);
      }
      case  275: {
        if (!"layout/fixed_price_frag_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fixed_price_frag is invalid. Received: " + tag);
        }
        return new wq2(baseComponent, view);
      }
      case  276: {
        if (!"layout/frag_bid_suc_rec_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_bid_suc_rec is invalid. Received: " + tag);
        }
        return new zt2(baseComponent, view);
      }
      case  277: {
        if (!"layout/frag_choose_experts_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_choose_experts is invalid. Received: " + tag);
        }
        return new bu2(baseComponent, view);
      }
      case  278: {
        if (!"layout/frag_choose_kinds_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_choose_kinds is invalid. Received: " + tag);
        }
        return new du2(baseComponent, view);
      }
      case  279: {
        if (!"layout/frag_circle_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_circle is invalid. Received: " + tag);
        }
        return new fu2(baseComponent, view);
      }
      case  280: {
        if (!"layout/frag_filter_goods_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_filter_goods is invalid. Received: " + tag);
        }
        return new iu2(baseComponent, view);
      }
      case  281: {
        if (!"layout/frag_filter_meeting_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_filter_meeting is invalid. Received: " + tag);
        }
        return new ku2(baseComponent, view);
      }
      // Example: layoutId 282 with tag "layout/frag_home_0" returns a new mu2. The same id with
      // tag "layout/frag_msg_0", which is case 283's tag, throws instead of building ou2. The id
      // alone picks the case, and the tag is only checked against it, never used to choose one.
      case  282: {
        if (!"layout/frag_home_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        return new mu2(baseComponent, view);
      }
      case  283: {
        if (!"layout/frag_msg_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_msg is invalid. Received: " + tag);
        }
        return new ou2(baseComponent, view);
      }
      case  284: {
        if (!"layout/frag_msg_top_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_msg_top is invalid. Received: " + tag);
        }
        return new qu2(baseComponent, view);
      }
      case  285: {
        if (!"layout/frag_recommend_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_recommend is invalid. Received: " + tag);
        }
        return new tu2(baseComponent, view);
      }
      case  286: {
        if (!"layout/frag_resale_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_resale is invalid. Received: " + tag);
        }
        return new vu2(baseComponent, view);
      }
      case  287: {
        if (!"layout/frag_resale_list_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_resale_list is invalid. Received: " + tag);
        }
        return new xu2(baseComponent, view);
      }
      case  288: {
        if (!"layout/frag_resale_search_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_resale_search is invalid. Received: " + tag);
        }
        return new zu2(baseComponent, view);
      }
      case  289: {
        if (!"layout/frag_seller_auth_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_seller_auth is invalid. Received: " + tag);
        }
        return new bv2(baseComponent, view);
      }
      case  290: {
        if (!"layout/frag_youpin_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_youpin is invalid. Received: " + tag);
        }
        return new dv2(baseComponent, view);
      }
      case  291: {
        if (!"layout/fragment_account_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        return new fv2(baseComponent, view);
      }
      case  292: {
        if (!"layout/fragment_coupon_anchor_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_coupon_anchor is invalid. Received: " + tag);
        }
        return new kv2(baseComponent, view);
      }
      case  293: {
        if (!"layout/fragment_hb_anchor_record_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_hb_anchor_record is invalid. Received: " + tag);
        }
        return new mv2(baseComponent, view);
      }
      case  294: {
        if (!"layout/fragment_hb_viewer_record_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_hb_viewer_record is invalid. Received: " + tag);
        }
        return new ov2(baseComponent, view);
      }
      case  295: {
        if (!"layout/fragment_shop_list_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
        }
        return new tv2(baseComponent, view);
      }
      case  296: {
        if (!"layout/fragment_specialist_jianshang_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_specialist_jianshang is invalid. Received: " + tag);
        }
        return new vv2(baseComponent, view);
      }
      case  297: {
        if (!"layout/fragment_specialist_ugc_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_specialist_ugc is invalid. Received: " + tag);
        }
        return new xv2(baseComponent, view);
      }
      case  298: {
        if (!"layout/fudai_fail_dialg_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fudai_fail_dialg is invalid. Received: " + tag);
        }
        return new kx2(baseComponent, view);
      }
      case  299: {
        if (!"layout/fudai_suc_dialg_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fudai_suc_dialg is invalid. Received: " + tag);
        }
        return new mx2(baseComponent, view);
      }
      // 300 is the last id handled here. A layout added past it needs its own case, with the id,
      // tag literal, message name and binding type kept together in one block.
      case  300: {
        if (!"layout/fudai_user_dialg_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fudai_user_dialg is invalid. Received: " + tag);
        }
        return new qx2(baseComponent, view);
      }
    }
    // Reached only for ids outside 251–300, since every case either returns a new binding or
    // throws. Callers must therefore read null as "id not handled by this method", not as a failed
    // tag check. A tag mismatch always surfaces as the exception.
    return null;
  }

}
