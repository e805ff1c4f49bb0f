package com.zentarex.yj;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chuanglan.shanyan_sdk.a04;
import com.chuanglan.shanyan_sdk.ap3;
import com.chuanglan.shanyan_sdk.az3;
import com.chuanglan.shanyan_sdk.bv3;
import com.chuanglan.shanyan_sdk.c04;
import com.chuanglan.shanyan_sdk.cp3;
import com.chuanglan.shanyan_sdk.cy3;
import com.chuanglan.shanyan_sdk.cz3;
import com.chuanglan.shanyan_sdk.dw3;
import com.chuanglan.shanyan_sdk.e04;
import com.chuanglan.shanyan_sdk.ep3;
import com.chuanglan.shanyan_sdk.ey3;
import com.chuanglan.shanyan_sdk.ez3;
import com.chuanglan.shanyan_sdk.g04;
import com.chuanglan.shanyan_sdk.gp3;
import com.chuanglan.shanyan_sdk.gy3;
import com.chuanglan.shanyan_sdk.gz3;
import com.chuanglan.shanyan_sdk.i04;
import com.chuanglan.shanyan_sdk.ip3;
import com.chuanglan.shanyan_sdk.iy3;
import com.chuanglan.shanyan_sdk.iz3;
import com.chuanglan.shanyan_sdk.k04;
import com.chuanglan.shanyan_sdk.kp3;
import com.chuanglan.shanyan_sdk.ky3;
import com.chuanglan.shanyan_sdk.kz3;
import com.chuanglan.shanyan_sdk.mp3;
import com.chuanglan.shanyan_sdk.my3;
import com.chuanglan.shanyan_sdk.mz3;
import com.chuanglan.shanyan_sdk.o04;
import com.chuanglan.shanyan_sdk.op3;
import com.chuanglan.shanyan_sdk.oy3;
import com.chuanglan.shanyan_sdk.qp3;
import com.chuanglan.shanyan_sdk.qx3;
import com.chuanglan.shanyan_sdk.qy3;
import com.chuanglan.shanyan_sdk.qz3;
import com.chuanglan.shanyan_sdk.ro3;
import com.chuanglan.shanyan_sdk.sp3;
import com.chuanglan.shanyan_sdk.sy3;
import com.chuanglan.shanyan_sdk.sz3;
import com.chuanglan.shanyan_sdk.to3;
import com.chuanglan.shanyan_sdk.tx3;
import com.chuanglan.shanyan_sdk.uy3;
import com.chuanglan.shanyan_sdk.uz3;
import com.chuanglan.shanyan_sdk.vo3;
import com.chuanglan.shanyan_sdk.wy3;
import com.chuanglan.shanyan_sdk.wz3;
import com.chuanglan.shanyan_sdk.xo3;
import com.chuanglan.shanyan_sdk.xx3;
import com.chuanglan.shanyan_sdk.yy3;
import com.chuanglan.shanyan_sdk.yz3;

/**
 * Maps a layout id in the range 401 to 450 to the binding class built for that layout, after
 * checking the root view's tag. Each id is bound to exactly one layout name and one binding class.
 * Adding a layout means adding a constant, a case, and a tag string that all name the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ids run without gaps from 401 and follow the layout names in sorted order. The switch relies
   * only on each value being unique, and Java rejects duplicate case labels at compile time.
   * Renumbering is harmless as long as every caller passes the new value.
   */
  private static final int LAYOUT_ITEMSORTINGGOODS = 401;

  private static final int LAYOUT_ITEMSPECRESALE = 402;

  private static final int LAYOUT_ITEMSQUARECOLLECTIONAPPRECIATIONVIEWNEW = 403;

  private static final int LAYOUT_ITEMSQUAREUGCVIEWNEW = 404;

  private static final int LAYOUT_ITEMUGCGRID = 405;

  private static final int LAYOUT_ITEMUPLOADPHOTO = 406;

  private static final int LAYOUT_ITEMUSER = 407;

  private static final int LAYOUT_ITEMUSERAPPRAISAL = 408;

  private static final int LAYOUT_ITEMUSERAUCTIONGROUP = 409;

  private static final int LAYOUT_ITEMVIEWTIMETYPE = 410;

  private static final int LAYOUT_ITEMVIEWERHBRECORD = 411;

  private static final int LAYOUT_ITEMVIPLIVE = 412;

  private static final int LAYOUT_ITEMWALLET = 413;

  private static final int LAYOUT_ITEMYOUPIN = 414;

  private static final int LAYOUT_LAYOUTHBMID = 415;

  private static final int LAYOUT_LICENCEINREVIEW = 416;

  private static final int LAYOUT_LINKUSERDIALOG = 417;

  private static final int LAYOUT_LINKUSERPAGE = 418;

  private static final int LAYOUT_LINKWAITPAGE = 419;

  /**
   * This is numbered after link_wait_page (419) because "link_" sorts before "linkm": '_' (0x5F)
   * comes before 'm' (0x6D). The sort is by the raw layout name, not by the constant's spelling.
   */
  private static final int LAYOUT_LINKMICAPPLICANTDIALOG = 420;

  private static final int LAYOUT_LINKMICMENUDIALOG = 421;

  private static final int LAYOUT_LISTACCESSGOODS = 422;

  private static final int LAYOUT_LISTACCOUNTRECORD = 423;

  private static final int LAYOUT_LISTADJUSTIV2 = 424;

  private static final int LAYOUT_LISTADJUSTIV4 = 425;

  private static final int LAYOUT_LISTAICHATANSWER = 426;

  private static final int LAYOUT_LISTAICHATPIC = 427;

  private static final int LAYOUT_LISTARTICLEIMAGE = 428;

  private static final int LAYOUT_LISTARTICLEIMAGEPURE = 429;

  private static final int LAYOUT_LISTARTICLETEXT = 430;

  private static final int LAYOUT_LISTARTICLEVIDEO = 431;

  private static final int LAYOUT_LISTAUCGOODS = 432;

  private static final int LAYOUT_LISTAUCSUCITEM = 433;

  private static final int LAYOUT_LISTAUCTIONITEM = 434;

  private static final int LAYOUT_LISTBATCHDISCOUNT = 435;

  private static final int LAYOUT_LISTBATCHORDER = 436;

  private static final int LAYOUT_LISTBATCHPAYEXPERT = 437;

  private static final int LAYOUT_LISTBATCHPAYORDER = 438;

  private static final int LAYOUT_LISTBOOK = 439;

  private static final int LAYOUT_LISTBOOKATTR = 440;

  private static final int LAYOUT_LISTBOOKCLASSIFY = 441;

  private static final int LAYOUT_LISTBOOKCLASSIFYHOME = 442;

  private static final int LAYOUT_LISTBOOKCLASSIFYLEFT = 443;

  private static final int LAYOUT_LISTBOOKCLASSIFYTOP = 444;

  private static final int LAYOUT_LISTBOOKHOME = 445;

  private static final int LAYOUT_LISTBOOKHOT = 446;

  private static final int LAYOUT_LISTBOOKTEXT = 447;

  private static final int LAYOUT_LISTBOTMEMPTY = 448;

  private static final int LAYOUT_LISTBSCOLLEGE = 449;

  private static final int LAYOUT_LISTCAMPAIGN = 450;

  /**
   * Returns a new binding for the given view, or throws if the view's tag does not match the
   * layout the id names. The result is null for any id not listed here, so callers must treat null
   * as "not handled by this switch" rather than as a failed bind. A fresh binding object is built
   * on every call, and nothing is cached.
   */
  public final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns or throws, so no case can fall through into the next one. Only the
    // default path reaches the null at the end.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMSORTINGGOODS: {
        // The check is called on the literal, so a null tag is not dereferenced. A null tag fails
        // the match and reaches the throw below. Only the exact "layout/<name>_0" string is
        // accepted. A view whose root carries another tag for the same layout, such as one ending
        // in "_1", is rejected here just like an unrelated view would be.
        if ("layout/item_sorting_goods_0".equals(tag)) {
          // This is only reached once the tag proves the view was inflated from
          // item_sorting_goods, so the binding's constructor can assume that layout's view tree.
          return new ro3(bindingComponent, view);
        }
        // A wrong tag means the id and the view disagree. Throwing stops the mismatched view from
        // being bound with a binding built for a different layout. The message includes the tag
        // actually received, which is "null" when the view had none.
        throw new IllegalArgumentException("The tag for item_sorting_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECRESALE: {
        if ("layout/item_spec_resale_0".equals(tag)) {
          return new to3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_spec_resale is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUARECOLLECTIONAPPRECIATIONVIEWNEW: {
        if ("layout/item_square_collection_appreciation_view_new_0".equals(tag)) {
          return new vo3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_square_collection_appreciation_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUAREUGCVIEWNEW: {
        if ("layout/item_square_ugc_view_new_0".equals(tag)) {
          return new xo3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_square_ugc_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUGCGRID: {
        if ("layout/item_ugc_grid_0".equals(tag)) {
          return new ap3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ugc_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADPHOTO: {
        if ("layout/item_upload_photo_0".equals(tag)) {
          return new cp3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSER: {
        if ("layout/item_user_0".equals(tag)) {
          return new ip3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERAPPRAISAL: {
        if ("layout/item_user_appraisal_0".equals(tag)) {
          return new ep3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_appraisal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERAUCTIONGROUP: {
        if ("layout/item_user_auction_group_0".equals(tag)) {
          return new gp3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_auction_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWTIMETYPE: {
        if ("layout/item_view_time_type_0".equals(tag)) {
          return new kp3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_time_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWERHBRECORD: {
        if ("layout/item_viewer_hb_record_0".equals(tag)) {
          return new mp3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_viewer_hb_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPLIVE: {
        if ("layout/item_vip_live_0".equals(tag)) {
          return new op3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLET: {
        if ("layout/item_wallet_0".equals(tag)) {
          return new qp3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYOUPIN: {
        if ("layout/item_youpin_0".equals(tag)) {
          return new sp3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_youpin is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHBMID: {
        if ("layout/layout_hb_mid_0".equals(tag)) {
          return new bv3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hb_mid is invalid. Received: " + tag);
      }
      // The tag strings use the layout's own spelling, so "licence" must stay exactly as written
      // here and in the layout's tag. Correcting the spelling in only one of these places would
      // make every bind of this layout throw.
      case  LAYOUT_LICENCEINREVIEW: {
        if ("layout/licence_in_review_0".equals(tag)) {
          return new dw3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for licence_in_review is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKUSERDIALOG: {
        if ("layout/link_user_dialog_0".equals(tag)) {
          return new qx3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for link_user_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKUSERPAGE: {
        if ("layout/link_user_page_0".equals(tag)) {
          return new tx3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for link_user_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKWAITPAGE: {
        if ("layout/link_wait_page_0".equals(tag)) {
          return new xx3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for link_wait_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKMICAPPLICANTDIALOG: {
        if ("layout/linkmic_applicant_dialog_0".equals(tag)) {
          return new cy3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for linkmic_applicant_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKMICMENUDIALOG: {
        if ("layout/linkmic_menu_dialog_0".equals(tag)) {
          return new ey3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for linkmic_menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTACCESSGOODS: {
        if ("layout/list_access_goods_0".equals(tag)) {
          return new gy3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_access_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTACCOUNTRECORD: {
        if ("layout/list_account_record_0".equals(tag)) {
          return new iy3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_account_record is invalid. Received: " + tag);
      }
      // The layouts list_adjust_iv2 and list_adjust_iv4 differ only by the digit. Each has its own
      // id, tag and binding class, and swapping either one would bind a view against the other
      // layout's tree.
      case  LAYOUT_LISTADJUSTIV2: {
        if ("layout/list_adjust_iv2_0".equals(tag)) {
          return new ky3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_adjust_iv2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTADJUSTIV4: {
        if ("layout/list_adjust_iv4_0".equals(tag)) {
          return new my3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_adjust_iv4 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTAICHATANSWER: {
        if ("layout/list_ai_chat_answer_0".equals(tag)) {
          return new oy3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_ai_chat_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTAICHATPIC: {
        if ("layout/list_ai_chat_pic_0".equals(tag)) {
          return new qy3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_ai_chat_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTARTICLEIMAGE: {
        if ("layout/list_article_image_0".equals(tag)) {
          return new sy3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_article_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTARTICLEIMAGEPURE: {
        if ("layout/list_article_image_pure_0".equals(tag)) {
          return new uy3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_article_image_pure is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTARTICLETEXT: {
        if ("layout/list_article_text_0".equals(tag)) {
          return new wy3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_article_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTARTICLEVIDEO: {
        if ("layout/list_article_video_0".equals(tag)) {
          return new yy3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_article_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTAUCGOODS: {
        if ("layout/list_auc_goods_0".equals(tag)) {
          return new az3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_auc_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTAUCSUCITEM: {
        if ("layout/list_aucsuc_item_0".equals(tag)) {
          return new cz3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_aucsuc_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTAUCTIONITEM: {
        if ("layout/list_auction_item_0".equals(tag)) {
          return new ez3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_auction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBATCHDISCOUNT: {
        if ("layout/list_batch_discount_0".equals(tag)) {
          return new gz3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_batch_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBATCHORDER: {
        if ("layout/list_batch_order_0".equals(tag)) {
          return new iz3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_batch_order is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBATCHPAYEXPERT: {
        if ("layout/list_batch_pay_expert_0".equals(tag)) {
          return new kz3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_batch_pay_expert is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBATCHPAYORDER: {
        if ("layout/list_batch_pay_order_0".equals(tag)) {
          return new mz3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_batch_pay_order is invalid. Received: " + tag);
      }
      // The binding classes are not assigned in the same order as the ids. A class cannot be
      // inferred from its neighbours, so each case has to be read as its own id, tag and class
      // triple.
      case  LAYOUT_LISTBOOK: {
        if ("layout/list_book_0".equals(tag)) {
          return new sz3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_book is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOOKATTR: {
        if ("layout/list_book_attr_0".equals(tag)) {
          return new qz3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_book_attr is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOOKCLASSIFY: {
        if ("layout/list_book_classify_0".equals(tag)) {
          return new uz3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_book_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOOKCLASSIFYHOME: {
        if ("layout/list_book_classify_home_0".equals(tag)) {
          return new wz3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_book_classify_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOOKCLASSIFYLEFT: {
        if ("layout/list_book_classify_left_0".equals(tag)) {
          return new yz3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_book_classify_left is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOOKCLASSIFYTOP: {
        if ("layout/list_book_classify_top_0".equals(tag)) {
          return new a04(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_book_classify_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOOKHOME: {
        if ("layout/list_book_home_0".equals(tag)) {
          return new c04(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_book_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOOKHOT: {
        if ("layout/list_book_hot_0".equals(tag)) {
          return new e04(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_book_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOOKTEXT: {
        if ("layout/list_book_text_0".equals(tag)) {
          return new g04(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_book_text is invalid. Received: " + tag);
      }
      // The name "botm" is used as it stands, and it has to match the layout's tag exactly for the
      // check to pass.
      case  LAYOUT_LISTBOTMEMPTY: {
        if ("layout/list_botm_empty_0".equals(tag)) {
          return new i04(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_botm_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBSCOLLEGE: {
        if ("layout/list_bs_college_0".equals(tag)) {
          return new k04(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_bs_college is invalid. Received: " + tag);
      }
      // This is the highest id handled here. Any value above 450 or below 401 skips every case.
      case  LAYOUT_LISTCAMPAIGN: {
        if ("layout/list_campaign_0".equals(tag)) {
          return new o04(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_campaign is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched the id. The view and tag are not examined on this path, so
    // an unknown id never throws. It returns null instead.
    return null;
  }

}
