package com.zentarex.yj;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chuanglan.shanyan_sdk.ai3;
import com.chuanglan.shanyan_sdk.bk3;
import com.chuanglan.shanyan_sdk.cg3;
import com.chuanglan.shanyan_sdk.d43;
import com.chuanglan.shanyan_sdk.dk3;
import com.chuanglan.shanyan_sdk.fj3;
import com.chuanglan.shanyan_sdk.fk3;
import com.chuanglan.shanyan_sdk.fz2;
import com.chuanglan.shanyan_sdk.g03;
import com.chuanglan.shanyan_sdk.h63;
import com.chuanglan.shanyan_sdk.hj3;
import com.chuanglan.shanyan_sdk.hk3;
import com.chuanglan.shanyan_sdk.hz2;
import com.chuanglan.shanyan_sdk.j63;
import com.chuanglan.shanyan_sdk.jj3;
import com.chuanglan.shanyan_sdk.jk3;
import com.chuanglan.shanyan_sdk.l63;
import com.chuanglan.shanyan_sdk.lj3;
import com.chuanglan.shanyan_sdk.lk3;
import com.chuanglan.shanyan_sdk.m03;
import com.chuanglan.shanyan_sdk.nj3;
import com.chuanglan.shanyan_sdk.nk3;
import com.chuanglan.shanyan_sdk.nz2;
import com.chuanglan.shanyan_sdk.o73;
import com.chuanglan.shanyan_sdk.oc3;
import com.chuanglan.shanyan_sdk.pj3;
import com.chuanglan.shanyan_sdk.pk3;
import com.chuanglan.shanyan_sdk.q23;
import com.chuanglan.shanyan_sdk.rh3;
import com.chuanglan.shanyan_sdk.rj3;
import com.chuanglan.shanyan_sdk.rk3;
import com.chuanglan.shanyan_sdk.rz2;
import com.chuanglan.shanyan_sdk.tg3;
import com.chuanglan.shanyan_sdk.th3;
import com.chuanglan.shanyan_sdk.tj3;
import com.chuanglan.shanyan_sdk.tk3;
import com.chuanglan.shanyan_sdk.ux2;
import com.chuanglan.shanyan_sdk.vh3;
import com.chuanglan.shanyan_sdk.vj3;
import com.chuanglan.shanyan_sdk.w43;
import com.chuanglan.shanyan_sdk.x93;
import com.chuanglan.shanyan_sdk.xh3;
import com.chuanglan.shanyan_sdk.xj3;
import com.chuanglan.shanyan_sdk.xz2;
import com.chuanglan.shanyan_sdk.y43;
import com.chuanglan.shanyan_sdk.yy2;
import com.chuanglan.shanyan_sdk.z53;
import com.chuanglan.shanyan_sdk.z93;
import com.chuanglan.shanyan_sdk.za3;
import com.chuanglan.shanyan_sdk.zj3;

/**
 * Maps each layout id in 301 to 350 to its binding class. A layout id is accepted only when the
 * view also carries that layout's exact tag; the tag check is what catches a view inflated from a
 * different layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids must stay unique and inside 301 to 350. The switch keys on them, and a duplicate
   * value would not compile. An id outside the range reaches no case and comes back as null.
   */
  private static final int LAYOUT_FULLDATEWHEEL = 301;

  private static final int LAYOUT_FXINCOMEACT = 302;

  private static final int LAYOUT_FXINVRECACT = 303;

  private static final int LAYOUT_FXINVITEPOSTERACT = 304;

  private static final int LAYOUT_FXLIVEGOODSDIALOG = 305;

  private static final int LAYOUT_FXMEMBERACT = 306;

  private static final int LAYOUT_FXSHOPACT = 307;

  private static final int LAYOUT_FXSTORELISTFRAG = 308;

  private static final int LAYOUT_FXUSERHOMEACT = 309;

  private static final int LAYOUT_GHOSTMARKETACTIVITY = 310;

  private static final int LAYOUT_GLOBALBILLDETAIL = 311;

  private static final int LAYOUT_GMALLSTALL = 312;

  private static final int LAYOUT_GMARKETGOODS = 313;

  private static final int LAYOUT_GOODSREPORTDETAIL = 314;

  private static final int LAYOUT_GOODSSQUAREACT = 315;

  private static final int LAYOUT_GOODSSQUAREFILTERFRAG = 316;

  private static final int LAYOUT_GOODSSQUARELIST = 317;

  private static final int LAYOUT_GRIDPHOTO = 318;

  private static final int LAYOUT_HOMECOUPONBAG = 319;

  private static final int LAYOUT_HOMEFOLLOW = 320;

  private static final int LAYOUT_HOTTOPICRV = 321;

  private static final int LAYOUT_IDENTITYPHOTO = 322;

  private static final int LAYOUT_INCOMEALLOCSETTINGACT = 323;

  private static final int LAYOUT_INFOITEM = 324;

  private static final int LAYOUT_INSETGOODS = 325;

  private static final int LAYOUT_INSETGOODSS = 326;

  private static final int LAYOUT_INSETMEETINGITEM = 327;

  private static final int LAYOUT_INSETPUBLISHING = 328;

  private static final int LAYOUT_INSTALLMENTHOWTOPAY = 329;

  private static final int LAYOUT_ITEMACCELERATED = 330;

  private static final int LAYOUT_ITEMADVERTISE = 331;

  private static final int LAYOUT_ITEMADVERTISEBANNER = 332;

  private static final int LAYOUT_ITEMADVERTISELIVE = 333;

  private static final int LAYOUT_ITEMANCHORCOUPON = 334;

  private static final int LAYOUT_ITEMANCHORCOUPONLOSEACTIVE = 335;

  private static final int LAYOUT_ITEMANCHORHBRECORD = 336;

  private static final int LAYOUT_ITEMAPSHISTORY = 337;

  private static final int LAYOUT_ITEMAUCCALENDAR = 338;

  private static final int LAYOUT_ITEMBIDRECORD2 = 339;

  private static final int LAYOUT_ITEMBIDRECORD1 = 340;

  private static final int LAYOUT_ITEMBLACKUSER = 341;

  private static final int LAYOUT_ITEMBREAKCONTACT = 342;

  private static final int LAYOUT_ITEMBROWSERHISTORY = 343;

  private static final int LAYOUT_ITEMCATEGORY = 344;

  private static final int LAYOUT_ITEMCATEGORYLEVEL = 345;

  private static final int LAYOUT_ITEMCHATAPPRAISAL = 346;

  private static final int LAYOUT_ITEMCHATGOODS = 347;

  private static final int LAYOUT_ITEMCHATORDER = 348;

  private static final int LAYOUT_ITEMCIRCLE = 349;

  private static final int LAYOUT_ITEMCOUPONBOTTOM = 350;

  // Creates the binding for layouts 301 to 350 after checking the view's tag.
  public final ViewDataBinding createBindingForLayouts301To350(DataBindingComponent mBindingComponent, View view,
      int localizedLayoutId, Object tag) {
      // Every case returns a binding or throws, so nothing falls through to the next case. Falling
      // out of the switch happens only for an id with no case here.
      switch(localizedLayoutId) {
        case  LAYOUT_FULLDATEWHEEL: {
          // The tag is compared exactly against "layout/<name>_0", including the "_0" suffix. A
          // tag with another suffix, a different name or different case fails. Calling equals on
          // the literal means a null tag is a mismatch, not a NullPointerException.
          if ("layout/full_date_wheel_0".equals(tag)) {
            // The caller owns the returned binding; a new one is built on every successful call.
            // For example, id 301 with tag "layout/full_date_wheel_0" yields a new ux2, while id
            // 301 with tag "layout/fx_income_act_0" throws, even though that tag is valid for id
            // 302.
            return new ux2(mBindingComponent, view);
          }
          // A wrong or null tag fails loudly rather than returning null. The message names the
          // expected layout and echoes the received tag, so a null tag shows as "Received: null".
          throw new IllegalArgumentException("The tag for full_date_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_FXINCOMEACT: {
          if ("layout/fx_income_act_0".equals(tag)) {
            return new yy2(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fx_income_act is invalid. Received: " + tag);
        }
        case  LAYOUT_FXINVRECACT: {
          if ("layout/fx_inv_rec_act_0".equals(tag)) {
            return new fz2(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fx_inv_rec_act is invalid. Received: " + tag);
        }
        case  LAYOUT_FXINVITEPOSTERACT: {
          if ("layout/fx_invite_poster_act_0".equals(tag)) {
            return new hz2(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fx_invite_poster_act is invalid. Received: " + tag);
        }
        case  LAYOUT_FXLIVEGOODSDIALOG: {
          if ("layout/fx_live_goods_dialog_0".equals(tag)) {
            return new nz2(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fx_live_goods_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FXMEMBERACT: {
          if ("layout/fx_member_act_0".equals(tag)) {
            return new rz2(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fx_member_act is invalid. Received: " + tag);
        }
        case  LAYOUT_FXSHOPACT: {
          if ("layout/fx_shop_act_0".equals(tag)) {
            return new xz2(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fx_shop_act is invalid. Received: " + tag);
        }
        case  LAYOUT_FXSTORELISTFRAG: {
          if ("layout/fx_store_list_frag_0".equals(tag)) {
            return new g03(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fx_store_list_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_FXUSERHOMEACT: {
          if ("layout/fx_user_home_act_0".equals(tag)) {
            return new m03(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fx_user_home_act is invalid. Received: " + tag);
        }
        case  LAYOUT_GHOSTMARKETACTIVITY: {
          if ("layout/ghost_market_activity_0".equals(tag)) {
            return new q23(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ghost_market_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GLOBALBILLDETAIL: {
          if ("layout/global_bill_detail_0".equals(tag)) {
            return new d43(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for global_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GMALLSTALL: {
          if ("layout/gmall_stall_0".equals(tag)) {
            return new w43(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gmall_stall is invalid. Received: " + tag);
        }
        case  LAYOUT_GMARKETGOODS: {
          if ("layout/gmarket_goods_0".equals(tag)) {
            return new y43(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gmarket_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSREPORTDETAIL: {
          if ("layout/goods_report_detail_0".equals(tag)) {
            return new z53(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for goods_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSSQUAREACT: {
          if ("layout/goods_square_act_0".equals(tag)) {
            return new h63(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for goods_square_act is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSSQUAREFILTERFRAG: {
          if ("layout/goods_square_filter_frag_0".equals(tag)) {
            return new j63(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for goods_square_filter_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSSQUARELIST: {
          if ("layout/goods_square_list_0".equals(tag)) {
            return new l63(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for goods_square_list is invalid. Received: " + tag);
        }
        // Worked case: id 318 with tag "layout/grid_photo_0" returns a new o73; the same id with
        // "layout/grid_photo_1" throws IllegalArgumentException.
        case  LAYOUT_GRIDPHOTO: {
          if ("layout/grid_photo_0".equals(tag)) {
            return new o73(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for grid_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOUPONBAG: {
          if ("layout/home_coupon_bag_0".equals(tag)) {
            return new x93(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_coupon_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFOLLOW: {
          if ("layout/home_follow_0".equals(tag)) {
            return new z93(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTTOPICRV: {
          if ("layout/hot_topic_rv_0".equals(tag)) {
            return new za3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hot_topic_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_IDENTITYPHOTO: {
          if ("layout/identity_photo_0".equals(tag)) {
            return new oc3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for identity_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_INCOMEALLOCSETTINGACT: {
          if ("layout/income_alloc_setting_act_0".equals(tag)) {
            return new cg3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for income_alloc_setting_act is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOITEM: {
          if ("layout/info_item_0".equals(tag)) {
            return new tg3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETGOODS: {
          if ("layout/inset_goods_0".equals(tag)) {
            return new rh3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inset_goods is invalid. Received: " + tag);
        }
        // This case needs the "_s" suffix. It cannot accept the tag for id 325, because the
        // comparison is exact and not a prefix match.
        case  LAYOUT_INSETGOODSS: {
          if ("layout/inset_goods_s_0".equals(tag)) {
            return new th3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inset_goods_s is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETMEETINGITEM: {
          if ("layout/inset_meeting_item_0".equals(tag)) {
            return new vh3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inset_meeting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INSETPUBLISHING: {
          if ("layout/inset_publishing_0".equals(tag)) {
            return new xh3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inset_publishing is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTALLMENTHOWTOPAY: {
          if ("layout/installment_how_to_pay_0".equals(tag)) {
            return new ai3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for installment_how_to_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCELERATED: {
          if ("layout/item_accelerated_0".equals(tag)) {
            return new fj3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_accelerated is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVERTISE: {
          if ("layout/item_advertise_0".equals(tag)) {
            return new jj3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_advertise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVERTISEBANNER: {
          if ("layout/item_advertise_banner_0".equals(tag)) {
            return new hj3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_advertise_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVERTISELIVE: {
          if ("layout/item_advertise_live_0".equals(tag)) {
            return new lj3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_advertise_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANCHORCOUPON: {
          if ("layout/item_anchor_coupon_0".equals(tag)) {
            return new nj3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_anchor_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANCHORCOUPONLOSEACTIVE: {
          if ("layout/item_anchor_coupon_lose_active_0".equals(tag)) {
            return new pj3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_anchor_coupon_lose_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANCHORHBRECORD: {
          if ("layout/item_anchor_hb_record_0".equals(tag)) {
            return new rj3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_anchor_hb_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPSHISTORY: {
          if ("layout/item_aps_history_0".equals(tag)) {
            return new tj3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_aps_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUCCALENDAR: {
          if ("layout/item_auc_calendar_0".equals(tag)) {
            return new vj3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_auc_calendar is invalid. Received: " + tag);
        }
        // The numbers follow the sort order of the layout names. "item_bid_record2" sorts before
        // "item_bid_record_1" because '2' precedes '_', so it takes 339 and the "_1" layout takes
        // 340.
        case  LAYOUT_ITEMBIDRECORD2: {
          if ("layout/item_bid_record2_0".equals(tag)) {
            return new zj3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bid_record2 is invalid. Received: " + tag);
        }
        // The tag here is "item_bid_record_1", with an underscore before the 1, even though the
        // constant name has none. Match the tag string, not the constant name, when changing this
        // case.
        case  LAYOUT_ITEMBIDRECORD1: {
          if ("layout/item_bid_record_1_0".equals(tag)) {
            return new xj3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bid_record_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLACKUSER: {
          if ("layout/item_blackuser_0".equals(tag)) {
            return new bk3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_blackuser is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREAKCONTACT: {
          if ("layout/item_break_contact_0".equals(tag)) {
            return new dk3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_break_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROWSERHISTORY: {
          if ("layout/item_browser_history_0".equals(tag)) {
            return new fk3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_browser_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new hk3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYLEVEL: {
          if ("layout/item_category_level_0".equals(tag)) {
            return new jk3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATAPPRAISAL: {
          if ("layout/item_chat_appraisal_0".equals(tag)) {
            return new lk3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_appraisal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATGOODS: {
          if ("layout/item_chat_goods_0".equals(tag)) {
            return new nk3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATORDER: {
          if ("layout/item_chat_order_0".equals(tag)) {
            return new pk3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLE: {
          if ("layout/item_circle_0".equals(tag)) {
            return new rk3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
        }
        // 350 is the last id this method handles. Any id added beyond it falls to the null return
        // below unless a case is added here.
        case  LAYOUT_ITEMCOUPONBOTTOM: {
          if ("layout/item_coupon_bottom_0".equals(tag)) {
            return new tk3(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_bottom is invalid. Received: " + tag);
        }
      }
    // Reached only for an id with no case above, meaning anything other than 301 to 350. A caller
    // must read null as "not handled here" and not as a failed tag check, which always throws
    // instead.
    return null;
  }
}
