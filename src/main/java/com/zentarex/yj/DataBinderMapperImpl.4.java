package com.zentarex.yj;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chuanglan.shanyan_sdk.ac;
import com.chuanglan.shanyan_sdk.ad;
import com.chuanglan.shanyan_sdk.ae;
import com.chuanglan.shanyan_sdk.af;
import com.chuanglan.shanyan_sdk.cc_2;
import com.chuanglan.shanyan_sdk.cd;
import com.chuanglan.shanyan_sdk.ce;
import com.chuanglan.shanyan_sdk.cf;
import com.chuanglan.shanyan_sdk.ec;
import com.chuanglan.shanyan_sdk.ed;
import com.chuanglan.shanyan_sdk.ee;
import com.chuanglan.shanyan_sdk.ef;
import com.chuanglan.shanyan_sdk.gc;
import com.chuanglan.shanyan_sdk.gd;
import com.chuanglan.shanyan_sdk.ge;
import com.chuanglan.shanyan_sdk.gf;
import com.chuanglan.shanyan_sdk.ic;
import com.chuanglan.shanyan_sdk.id;
import com.chuanglan.shanyan_sdk.ie;
import com.chuanglan.shanyan_sdk.if_;
import com.chuanglan.shanyan_sdk.kc;
import com.chuanglan.shanyan_sdk.kd;
import com.chuanglan.shanyan_sdk.ke;
import com.chuanglan.shanyan_sdk.kf;
import com.chuanglan.shanyan_sdk.mc;
import com.chuanglan.shanyan_sdk.md;
import com.chuanglan.shanyan_sdk.me_2;
import com.chuanglan.shanyan_sdk.oc;
import com.chuanglan.shanyan_sdk.od;
import com.chuanglan.shanyan_sdk.oe;
import com.chuanglan.shanyan_sdk.qb;
import com.chuanglan.shanyan_sdk.qc;
import com.chuanglan.shanyan_sdk.qd;
import com.chuanglan.shanyan_sdk.qe;
import com.chuanglan.shanyan_sdk.sb;
import com.chuanglan.shanyan_sdk.sc;
import com.chuanglan.shanyan_sdk.sd;
import com.chuanglan.shanyan_sdk.se;
import com.chuanglan.shanyan_sdk.ub;
import com.chuanglan.shanyan_sdk.uc;
import com.chuanglan.shanyan_sdk.ud;
import com.chuanglan.shanyan_sdk.ue;
import com.chuanglan.shanyan_sdk.wb;
import com.chuanglan.shanyan_sdk.wc;
import com.chuanglan.shanyan_sdk.wd;
import com.chuanglan.shanyan_sdk.we;
import com.chuanglan.shanyan_sdk.yb;
import com.chuanglan.shanyan_sdk.yc;
import com.chuanglan.shanyan_sdk.yd;
import com.chuanglan.shanyan_sdk.ye;

/**
 * Maps layout ids in this block to their binding instances. Each constant below is handled by
 * exactly one case in the switch. An id the switch does not list gets null back rather than an
 * exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run contiguously from 51 to 100, matching the range in the method name. A new layout
   * added here also needs a case in the switch, or its id falls through to the null return.
   */
  private static final int LAYOUT_ACTGOODSSTICKTOP = 51;

  private static final int LAYOUT_ACTHOST = 52;

  private static final int LAYOUT_ACTIMSETTING = 53;

  private static final int LAYOUT_ACTLIFTBLACKLIST = 54;

  private static final int LAYOUT_ACTLIVEAUCITEMS = 55;

  private static final int LAYOUT_ACTLIVEPREVIEW = 56;

  private static final int LAYOUT_ACTLIVERECORD = 57;

  private static final int LAYOUT_ACTMALLLIST = 58;

  private static final int LAYOUT_ACTMEETINGDETAIL = 59;

  private static final int LAYOUT_ACTMIDDLEWARE = 60;

  private static final int LAYOUT_ACTMODIFYPWD = 61;

  private static final int LAYOUT_ACTORDER = 62;

  private static final int LAYOUT_ACTPAYQC = 63;

  private static final int LAYOUT_ACTPCNAIHOME = 64;

  private static final int LAYOUT_ACTPCNAIRESULT = 65;

  private static final int LAYOUT_ACTPCNGOODSDETAIL = 66;

  private static final int LAYOUT_ACTPCNGROUP = 67;

  private static final int LAYOUT_ACTPCNHOME = 68;

  private static final int LAYOUT_ACTPCNMEETING = 69;

  private static final int LAYOUT_ACTPOSTUGC = 70;

  private static final int LAYOUT_ACTRCMDDETAIL = 71;

  private static final int LAYOUT_ACTRECHARGEDEPOSIT = 72;

  private static final int LAYOUT_ACTREPAYPAWN = 73;

  private static final int LAYOUT_ACTREPAYMENT = 74;

  private static final int LAYOUT_ACTREPORTSDETAIL = 75;

  private static final int LAYOUT_ACTRESALEDETAIL = 76;

  private static final int LAYOUT_ACTRESALESECTION = 77;

  private static final int LAYOUT_ACTSEARCHAUCTION = 78;

  private static final int LAYOUT_ACTSEARCHBOOK = 79;

  private static final int LAYOUT_ACTSECSPECAUC = 80;

  private static final int LAYOUT_ACTSELLERAUTH = 81;

  private static final int LAYOUT_ACTSHAREDISCOUNT = 82;

  private static final int LAYOUT_ACTSHAREMONEY = 83;

  private static final int LAYOUT_ACTSHOPDETAIL = 84;

  private static final int LAYOUT_ACTSHOPLIST = 85;

  private static final int LAYOUT_ACTSHOPREPORTS = 86;

  private static final int LAYOUT_ACTSYSWEB = 87;

  private static final int LAYOUT_ACTTAKEPHOTO = 88;

  private static final int LAYOUT_ACTTOPICDETAIL = 89;

  private static final int LAYOUT_ACTTOPICMEMBER = 90;

  private static final int LAYOUT_ACTUGCDETAIL = 91;

  private static final int LAYOUT_ACTUNPRIVACY = 92;

  private static final int LAYOUT_ACTUSERCARD = 93;

  private static final int LAYOUT_ACTUSERCENTER = 94;

  private static final int LAYOUT_ACTUSERGLOBAL = 95;

  private static final int LAYOUT_ACTUSERINTER = 96;

  private static final int LAYOUT_ACTUSERSHOP = 97;

  private static final int LAYOUT_ACTWTPMEETINGDETAIL = 98;

  private static final int LAYOUT_ACTYJB = 99;

  /**
   * These are compile-time constants used as case labels, so giving two layouts the same value is
   * rejected by the compiler rather than silently shadowing one case. Changing a value changes
   * which incoming layoutId selects that case, so it must agree with the id callers pass in.
   */
  private static final int LAYOUT_ACTYJBINTRO = 100;

  // Creates the binding for layout ids 51 to 100 after checking the root view's tag.
  public final ViewDataBinding createBindingForLayouts51To100(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Dispatch is by layoutId alone, and the tag is checked only after a case is chosen. A correct
    // tag paired with the wrong id still lands in the wrong case and throws there.
    switch(layoutId) {
      case  LAYOUT_ACTGOODSSTICKTOP: {
        // equals is called on the literal, so a null tag takes the false branch and reaches the
        // throw instead of raising a NullPointerException. The match is exact: the same layout
        // name with any other suffix, or any tag that is not a String, is rejected.
        if ("layout/act_goods_stick_top_0".equals(tag)) {
          // The root view handed to the binding is the same view whose tag was just checked. The
          // component reference is passed straight through.
          return new qb(component, view);
        }
        // The message names the expected layout and the tag actually received, for example
        // "Received: null" when the view carried no tag. Nothing here catches the exception, so it
        // propagates to the caller.
        throw new IllegalArgumentException("The tag for act_goods_stick_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTHOST: {
        if ("layout/act_host_0".equals(tag)) {
          return new sb(component, view);
        }
        throw new IllegalArgumentException("The tag for act_host is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIMSETTING: {
        if ("layout/act_im_setting_0".equals(tag)) {
          return new ub(component, view);
        }
        throw new IllegalArgumentException("The tag for act_im_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLIFTBLACKLIST: {
        if ("layout/act_lift_blacklist_0".equals(tag)) {
          return new wb(component, view);
        }
        throw new IllegalArgumentException("The tag for act_lift_blacklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLIVEAUCITEMS: {
        if ("layout/act_live_auc_items_0".equals(tag)) {
          return new yb(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live_auc_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLIVEPREVIEW: {
        if ("layout/act_live_preview_0".equals(tag)) {
          return new ac(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live_preview is invalid. Received: " + tag);
      }
      // Every case has the same shape: one expected tag literal, one binding class built from the
      // component and the root view, and one exception naming the layout. When a layout is
      // renamed, the tag literal and the message text have to change together, or the message will
      // name the wrong layout.
      case  LAYOUT_ACTLIVERECORD: {
        if ("layout/act_live_record_0".equals(tag)) {
          return new cc_2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMALLLIST: {
        if ("layout/act_mall_list_0".equals(tag)) {
          return new ec(component, view);
        }
        throw new IllegalArgumentException("The tag for act_mall_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMEETINGDETAIL: {
        if ("layout/act_meeting_detail_0".equals(tag)) {
          return new gc(component, view);
        }
        throw new IllegalArgumentException("The tag for act_meeting_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMIDDLEWARE: {
        if ("layout/act_middleware_0".equals(tag)) {
          return new ic(component, view);
        }
        throw new IllegalArgumentException("The tag for act_middleware is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMODIFYPWD: {
        if ("layout/act_modify_pwd_0".equals(tag)) {
          return new kc(component, view);
        }
        throw new IllegalArgumentException("The tag for act_modify_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTORDER: {
        if ("layout/act_order_0".equals(tag)) {
          return new mc(component, view);
        }
        throw new IllegalArgumentException("The tag for act_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPAYQC: {
        if ("layout/act_pay_qc_0".equals(tag)) {
          return new oc(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pay_qc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPCNAIHOME: {
        if ("layout/act_pcn_ai_home_0".equals(tag)) {
          return new qc(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pcn_ai_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPCNAIRESULT: {
        if ("layout/act_pcn_ai_result_0".equals(tag)) {
          return new sc(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pcn_ai_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPCNGOODSDETAIL: {
        if ("layout/act_pcn_goods_detail_0".equals(tag)) {
          return new uc(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pcn_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPCNGROUP: {
        if ("layout/act_pcn_group_0".equals(tag)) {
          return new wc(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pcn_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPCNHOME: {
        if ("layout/act_pcn_home_0".equals(tag)) {
          return new yc(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pcn_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPCNMEETING: {
        if ("layout/act_pcn_meeting_0".equals(tag)) {
          return new ad(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pcn_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPOSTUGC: {
        if ("layout/act_post_ugc_0".equals(tag)) {
          return new cd(component, view);
        }
        throw new IllegalArgumentException("The tag for act_post_ugc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRCMDDETAIL: {
        if ("layout/act_rcmd_detail_0".equals(tag)) {
          return new ed(component, view);
        }
        throw new IllegalArgumentException("The tag for act_rcmd_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRECHARGEDEPOSIT: {
        if ("layout/act_recharge_deposit_0".equals(tag)) {
          return new gd(component, view);
        }
        throw new IllegalArgumentException("The tag for act_recharge_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREPAYPAWN: {
        if ("layout/act_repay_pawn_0".equals(tag)) {
          return new id(component, view);
        }
        throw new IllegalArgumentException("The tag for act_repay_pawn is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREPAYMENT: {
        if ("layout/act_repayment_0".equals(tag)) {
          return new kd(component, view);
        }
        throw new IllegalArgumentException("The tag for act_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREPORTSDETAIL: {
        if ("layout/act_reports_detail_0".equals(tag)) {
          return new md(component, view);
        }
        throw new IllegalArgumentException("The tag for act_reports_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRESALEDETAIL: {
        if ("layout/act_resale_detail_0".equals(tag)) {
          return new od(component, view);
        }
        throw new IllegalArgumentException("The tag for act_resale_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRESALESECTION: {
        if ("layout/act_resale_section_0".equals(tag)) {
          return new qd(component, view);
        }
        throw new IllegalArgumentException("The tag for act_resale_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSEARCHAUCTION: {
        if ("layout/act_search_auction_0".equals(tag)) {
          return new sd(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search_auction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSEARCHBOOK: {
        if ("layout/act_search_book_0".equals(tag)) {
          return new ud(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSECSPECAUC: {
        if ("layout/act_sec_spec_auc_0".equals(tag)) {
          return new wd(component, view);
        }
        throw new IllegalArgumentException("The tag for act_sec_spec_auc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSELLERAUTH: {
        if ("layout/act_seller_auth_0".equals(tag)) {
          return new yd(component, view);
        }
        throw new IllegalArgumentException("The tag for act_seller_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHAREDISCOUNT: {
        if ("layout/act_share_discount_0".equals(tag)) {
          return new ae(component, view);
        }
        throw new IllegalArgumentException("The tag for act_share_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHAREMONEY: {
        if ("layout/act_share_money_0".equals(tag)) {
          return new ce(component, view);
        }
        throw new IllegalArgumentException("The tag for act_share_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHOPDETAIL: {
        if ("layout/act_shop_detail_0".equals(tag)) {
          return new ee(component, view);
        }
        throw new IllegalArgumentException("The tag for act_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHOPLIST: {
        if ("layout/act_shop_list_0".equals(tag)) {
          return new ge(component, view);
        }
        throw new IllegalArgumentException("The tag for act_shop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHOPREPORTS: {
        if ("layout/act_shop_reports_0".equals(tag)) {
          return new ie(component, view);
        }
        throw new IllegalArgumentException("The tag for act_shop_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSYSWEB: {
        if ("layout/act_sys_web_0".equals(tag)) {
          return new ke(component, view);
        }
        throw new IllegalArgumentException("The tag for act_sys_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTAKEPHOTO: {
        if ("layout/act_take_photo_0".equals(tag)) {
          return new me_2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_take_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTOPICDETAIL: {
        if ("layout/act_topic_detail_0".equals(tag)) {
          return new oe(component, view);
        }
        throw new IllegalArgumentException("The tag for act_topic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTOPICMEMBER: {
        if ("layout/act_topic_member_0".equals(tag)) {
          return new qe(component, view);
        }
        throw new IllegalArgumentException("The tag for act_topic_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUGCDETAIL: {
        if ("layout/act_ugc_detail_0".equals(tag)) {
          return new se(component, view);
        }
        throw new IllegalArgumentException("The tag for act_ugc_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUNPRIVACY: {
        if ("layout/act_un_privacy_0".equals(tag)) {
          return new ue(component, view);
        }
        throw new IllegalArgumentException("The tag for act_un_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUSERCARD: {
        if ("layout/act_user_card_0".equals(tag)) {
          return new we(component, view);
        }
        throw new IllegalArgumentException("The tag for act_user_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUSERCENTER: {
        if ("layout/act_user_center_0".equals(tag)) {
          return new ye(component, view);
        }
        throw new IllegalArgumentException("The tag for act_user_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUSERGLOBAL: {
        if ("layout/act_user_global_0".equals(tag)) {
          return new af(component, view);
        }
        throw new IllegalArgumentException("The tag for act_user_global is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUSERINTER: {
        if ("layout/act_user_inter_0".equals(tag)) {
          return new cf(component, view);
        }
        throw new IllegalArgumentException("The tag for act_user_inter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUSERSHOP: {
        if ("layout/act_user_shop_0".equals(tag)) {
          return new ef(component, view);
        }
        throw new IllegalArgumentException("The tag for act_user_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWTPMEETINGDETAIL: {
        if ("layout/act_wtp_meeting_detail_0".equals(tag)) {
          return new gf(component, view);
        }
        throw new IllegalArgumentException("The tag for act_wtp_meeting_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTYJB: {
        // Exact equality keeps this tag distinct from layout/act_yjb_intro_0 below, which begins
        // with the same text. A prefix or contains check would send the intro layout's views into
        // this case.
        if ("layout/act_yjb_0".equals(tag)) {
          return new if_(component, view);
        }
        throw new IllegalArgumentException("The tag for act_yjb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTYJBINTRO: {
        if ("layout/act_yjb_intro_0".equals(tag)) {
          return new kf(component, view);
        }
        throw new IllegalArgumentException("The tag for act_yjb_intro is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 51 to 100, since every id in that range either returns
    // a binding or throws above. A null result therefore means this method does not handle the id,
    // never that the tag was wrong.
    return null;
  }
}
