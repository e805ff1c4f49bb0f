package com.zentarex.yj;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chuanglan.shanyan_sdk.a22;
import com.chuanglan.shanyan_sdk.a32;
import com.chuanglan.shanyan_sdk.a82;
import com.chuanglan.shanyan_sdk.b02;
import com.chuanglan.shanyan_sdk.c22;
import com.chuanglan.shanyan_sdk.c32;
import com.chuanglan.shanyan_sdk.cl1;
import com.chuanglan.shanyan_sdk.d02;
import com.chuanglan.shanyan_sdk.e22;
import com.chuanglan.shanyan_sdk.e32;
import com.chuanglan.shanyan_sdk.em1;
import com.chuanglan.shanyan_sdk.f02;
import com.chuanglan.shanyan_sdk.fy1;
import com.chuanglan.shanyan_sdk.g22;
import com.chuanglan.shanyan_sdk.g32;
import com.chuanglan.shanyan_sdk.gk1;
import com.chuanglan.shanyan_sdk.h02;
import com.chuanglan.shanyan_sdk.i22;
import com.chuanglan.shanyan_sdk.i32;
import com.chuanglan.shanyan_sdk.ik1;
import com.chuanglan.shanyan_sdk.ja2;
import com.chuanglan.shanyan_sdk.k22;
import com.chuanglan.shanyan_sdk.k32;
import com.chuanglan.shanyan_sdk.m22;
import com.chuanglan.shanyan_sdk.m32;
import com.chuanglan.shanyan_sdk.mi1;
import com.chuanglan.shanyan_sdk.o22;
import com.chuanglan.shanyan_sdk.o32;
import com.chuanglan.shanyan_sdk.oj1;
import com.chuanglan.shanyan_sdk.q12;
import com.chuanglan.shanyan_sdk.q22;
import com.chuanglan.shanyan_sdk.q32;
import com.chuanglan.shanyan_sdk.qi1;
import com.chuanglan.shanyan_sdk.qj1;
import com.chuanglan.shanyan_sdk.s12;
import com.chuanglan.shanyan_sdk.s22;
import com.chuanglan.shanyan_sdk.s72;
import com.chuanglan.shanyan_sdk.u12;
import com.chuanglan.shanyan_sdk.u22;
import com.chuanglan.shanyan_sdk.u72;
import com.chuanglan.shanyan_sdk.ui1;
import com.chuanglan.shanyan_sdk.vj1;
import com.chuanglan.shanyan_sdk.w12;
import com.chuanglan.shanyan_sdk.w22;
import com.chuanglan.shanyan_sdk.w72;
import com.chuanglan.shanyan_sdk.wi1;
import com.chuanglan.shanyan_sdk.xj1;
import com.chuanglan.shanyan_sdk.y12;
import com.chuanglan.shanyan_sdk.y72;
import com.chuanglan.shanyan_sdk.z22;
import com.chuanglan.shanyan_sdk.zz1;

/**
 * The mapping shown here covers internal ids 201 to 250. Each id is tied to one layout name, and
 * through that layout's tag to the binding class built for it. The ids follow the alphabetical
 * order of the layout names, from create_live up to edit_fidelity_add.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the view binding for layout ids 201 to 250 after checking the view's layout tag.
    public final ViewDataBinding createBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
        // Ids are matched exactly, one layout per id. Each case builds a new binding for the given
        // view, so two calls with the same view produce two separate binding objects.
        switch(internalId) {
                case 201: {
                    // The string literal is the receiver of equals, so a null tag simply fails the
                    // match and reaches the throw below, which then reports "Received: null".
                    if ("layout/create_live_0".equals(tag)) {
                        // The component and view are handed straight to the binding's constructor.
                        // This method stores neither, and the component may be whatever the caller
                        // passed.
                        return new mi1(component, view);
                    }
                    // Every case ends in either a return or a throw, so no case can fall through
                    // into the next one. For an id in this range, a view whose tag does not match
                    // the expected layout is treated as an error, never as a null result.
                    throw new IllegalArgumentException("The tag for create_live is invalid. Received: " + tag);
                }
                case 202: {
                    if ("layout/create_live_charge_0".equals(tag)) {
                        return new qi1(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_live_charge is invalid. Received: " + tag);
                }
                case 203: {
                    if ("layout/create_live_mall_dialog_0".equals(tag)) {
                        return new ui1(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_live_mall_dialog is invalid. Received: " + tag);
                }
                case 204: {
                    if ("layout/create_live_mall_goods_0".equals(tag)) {
                        return new wi1(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_live_mall_goods is invalid. Received: " + tag);
                }
                case 205: {
                    if ("layout/create_loan_0".equals(tag)) {
                        return new oj1(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_loan is invalid. Received: " + tag);
                }
                case 206: {
                    if ("layout/create_loan_complete_0".equals(tag)) {
                        return new qj1(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_loan_complete is invalid. Received: " + tag);
                }
                case 207: {
                    if ("layout/create_loan_continue_0".equals(tag)) {
                        return new vj1(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_loan_continue is invalid. Received: " + tag);
                }
                case 208: {
                    if ("layout/create_loan_continue_complete_0".equals(tag)) {
                        return new xj1(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_loan_continue_complete is invalid. Received: " + tag);
                }
                case 209: {
                    if ("layout/create_mortgage_0".equals(tag)) {
                        return new gk1(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_mortgage is invalid. Received: " + tag);
                }
                case 210: {
                    if ("layout/create_mortgage_complete_0".equals(tag)) {
                        return new ik1(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_mortgage_complete is invalid. Received: " + tag);
                }
                case 211: {
                    if ("layout/create_topic_0".equals(tag)) {
                        return new cl1(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_topic is invalid. Received: " + tag);
                }
                case 212: {
                    if ("layout/currency_translation_0".equals(tag)) {
                        return new em1(component, view);
                    }
                    throw new IllegalArgumentException("The tag for currency_translation is invalid. Received: " + tag);
                }
                case 213: {
                    if ("layout/deposit_rule_0".equals(tag)) {
                        return new fy1(component, view);
                    }
                    throw new IllegalArgumentException("The tag for deposit_rule is invalid. Received: " + tag);
                }
                case 214: {
                    if ("layout/detail_photo5_0".equals(tag)) {
                        return new zz1(component, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_photo5 is invalid. Received: " + tag);
                }
                case 215: {
                    if ("layout/detail_photo6_0".equals(tag)) {
                        return new b02(component, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_photo6 is invalid. Received: " + tag);
                }
                case 216: {
                    if ("layout/detail_photo7_0".equals(tag)) {
                        return new d02(component, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_photo7 is invalid. Received: " + tag);
                }
                case 217: {
                    if ("layout/detail_photo8_0".equals(tag)) {
                        return new f02(component, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_photo8 is invalid. Received: " + tag);
                }
                case 218: {
                    if ("layout/detail_photo9_0".equals(tag)) {
                        return new h02(component, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_photo9 is invalid. Received: " + tag);
                }
                case 219: {
                    if ("layout/dialog_ads_0".equals(tag)) {
                        return new q12(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ads is invalid. Received: " + tag);
                }
                case 220: {
                    if ("layout/dialog_antique_add_0".equals(tag)) {
                        return new s12(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_antique_add is invalid. Received: " + tag);
                }
                case 221: {
                    if ("layout/dialog_auc_catalog_0".equals(tag)) {
                        return new u12(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_auc_catalog is invalid. Received: " + tag);
                }
                case 222: {
                    if ("layout/dialog_bid_0".equals(tag)) {
                        return new w12(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bid is invalid. Received: " + tag);
                }
                case 223: {
                    if ("layout/dialog_bid_wtp_0".equals(tag)) {
                        return new y12(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bid_wtp is invalid. Received: " + tag);
                }
                case 224: {
                    if ("layout/dialog_category_0".equals(tag)) {
                        return new a22(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_category is invalid. Received: " + tag);
                }
                case 225: {
                    if ("layout/dialog_cbg_catalogue_0".equals(tag)) {
                        return new c22(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_cbg_catalogue is invalid. Received: " + tag);
                }
                case 226: {
                    if ("layout/dialog_chat_appraisal_0".equals(tag)) {
                        return new e22(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_chat_appraisal is invalid. Received: " + tag);
                }
                case 227: {
                    if ("layout/dialog_chat_goods_0".equals(tag)) {
                        return new g22(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_chat_goods is invalid. Received: " + tag);
                }
                case 228: {
                    if ("layout/dialog_cmt_expert_0".equals(tag)) {
                        return new i22(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_cmt_expert is invalid. Received: " + tag);
                }
                case 229: {
                    if ("layout/dialog_deposit_0".equals(tag)) {
                        return new k22(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_deposit is invalid. Received: " + tag);
                }
                case 230: {
                    if ("layout/dialog_erratum_0".equals(tag)) {
                        return new m22(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_erratum is invalid. Received: " + tag);
                }
                case 231: {
                    if ("layout/dialog_free_bid_0".equals(tag)) {
                        return new o22(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_free_bid is invalid. Received: " + tag);
                }
                case 232: {
                    if ("layout/dialog_live_hongbao_bottom_anchor_0".equals(tag)) {
                        return new q22(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_live_hongbao_bottom_anchor is invalid. Received: " + tag);
                }
                case 233: {
                    if ("layout/dialog_live_hongbao_create_0".equals(tag)) {
                        return new s22(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_live_hongbao_create is invalid. Received: " + tag);
                }
                case 234: {
                    if ("layout/dialog_live_rule_0".equals(tag)) {
                        return new u22(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_live_rule is invalid. Received: " + tag);
                }
                case 235: {
                    if ("layout/dialog_lucky_0".equals(tag)) {
                        return new w22(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_lucky is invalid. Received: " + tag);
                }
                case 236: {
                    // The portrait tag is tested first, but the order does not change the result,
                    // since one tag string can match at most one of the two literals.
                    if ("layout/dialog_message_0".equals(tag)) {
                        return new z22(component, view);
                    }
                    // This is the only id in this range that accepts two tags. A view inflated
                    // from the landscape variant of dialog_message carries this tag and gets a
                    // different binding class than the portrait tag above. Adding another resource
                    // variant of any layout here needs its own tag check inside that layout's
                    // case.
                    if ("layout-land/dialog_message_0".equals(tag)) {
                        return new a32(component, view);
                    }
                    // This is reached only when neither the portrait nor the landscape tag
                    // matched, so the message covers both variants of dialog_message under one
                    // name.
                    throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
                }
                case 237: {
                    if ("layout/dialog_rejudge_0".equals(tag)) {
                        return new c32(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rejudge is invalid. Received: " + tag);
                }
                case 238: {
                    if ("layout/dialog_report_appraisal_0".equals(tag)) {
                        return new e32(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_report_appraisal is invalid. Received: " + tag);
                }
                case 239: {
                    if ("layout/dialog_resale_service_ensure_0".equals(tag)) {
                        return new g32(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_resale_service_ensure is invalid. Received: " + tag);
                }
                case 240: {
                    if ("layout/dialog_share_0".equals(tag)) {
                        return new i32(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
                }
                case 241: {
                    if ("layout/dialog_share_discount_0".equals(tag)) {
                        return new k32(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_discount is invalid. Received: " + tag);
                }
                case 242: {
                    if ("layout/dialog_share_douyin_0".equals(tag)) {
                        return new m32(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_douyin is invalid. Received: " + tag);
                }
                case 243: {
                    if ("layout/dialog_shop_barcode_0".equals(tag)) {
                        return new o32(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_shop_barcode is invalid. Received: " + tag);
                }
                case 244: {
                    if ("layout/dialog_single_pick_0".equals(tag)) {
                        return new q32(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_single_pick is invalid. Received: " + tag);
                }
                case 245: {
                    if ("layout/dutch_buy_0".equals(tag)) {
                        return new s72(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dutch_buy is invalid. Received: " + tag);
                }
                case 246: {
                    if ("layout/dutch_catalog_page_0".equals(tag)) {
                        return new u72(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dutch_catalog_page is invalid. Received: " + tag);
                }
                case 247: {
                    if ("layout/dutch_choose_goods_0".equals(tag)) {
                        return new w72(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dutch_choose_goods is invalid. Received: " + tag);
                }
                case 248: {
                    if ("layout/dutch_choose_type_0".equals(tag)) {
                        return new y72(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dutch_choose_type is invalid. Received: " + tag);
                }
                case 249: {
                    if ("layout/dutch_common_dialog_0".equals(tag)) {
                        return new a82(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dutch_common_dialog is invalid. Received: " + tag);
                }
                // This is the upper edge of the range. An id above 250 matches no case and falls
                // through to the null return at the end.
                case 250: {
                    if ("layout/edit_fidelity_add_0".equals(tag)) {
                        return new ja2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_fidelity_add is invalid. Received: " + tag);
                }
        }
        // An internalId outside 201 to 250 ends up here and returns null rather than throwing, so
        // the caller has to treat null as "not handled by this method". A known id with a wrong
        // tag always throws instead and never reaches this line.
        return null;
    }
}
