package com.zentarex.yj;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chuanglan.shanyan_sdk.a38;
import com.chuanglan.shanyan_sdk.ah7;
import com.chuanglan.shanyan_sdk.bb8;
import com.chuanglan.shanyan_sdk.bp7;
import com.chuanglan.shanyan_sdk.c38;
import com.chuanglan.shanyan_sdk.dp7;
import com.chuanglan.shanyan_sdk.e87;
import com.chuanglan.shanyan_sdk.ea8;
import com.chuanglan.shanyan_sdk.fp7;
import com.chuanglan.shanyan_sdk.gp7;
import com.chuanglan.shanyan_sdk.ip7;
import com.chuanglan.shanyan_sdk.k07;
import com.chuanglan.shanyan_sdk.kp7;
import com.chuanglan.shanyan_sdk.m28;
import com.chuanglan.shanyan_sdk.mu7;
import com.chuanglan.shanyan_sdk.no7;
import com.chuanglan.shanyan_sdk.o28;
import com.chuanglan.shanyan_sdk.od7;
import com.chuanglan.shanyan_sdk.q28;
import com.chuanglan.shanyan_sdk.qd7;
import com.chuanglan.shanyan_sdk.qv7;
import com.chuanglan.shanyan_sdk.rb8;
import com.chuanglan.shanyan_sdk.ro7;
import com.chuanglan.shanyan_sdk.rt7;
import com.chuanglan.shanyan_sdk.s28;
import com.chuanglan.shanyan_sdk.sd7;
import com.chuanglan.shanyan_sdk.sf7;
import com.chuanglan.shanyan_sdk.sg7;
import com.chuanglan.shanyan_sdk.to7;
import com.chuanglan.shanyan_sdk.tr7;
import com.chuanglan.shanyan_sdk.tt7;
import com.chuanglan.shanyan_sdk.u28;
import com.chuanglan.shanyan_sdk.ub8;
import com.chuanglan.shanyan_sdk.uf7;
import com.chuanglan.shanyan_sdk.ug7;
import com.chuanglan.shanyan_sdk.uv7;
import com.chuanglan.shanyan_sdk.vo7;
import com.chuanglan.shanyan_sdk.w28;
import com.chuanglan.shanyan_sdk.wf7;
import com.chuanglan.shanyan_sdk.wg7;
import com.chuanglan.shanyan_sdk.ws7;
import com.chuanglan.shanyan_sdk.xo7;
import com.chuanglan.shanyan_sdk.y28;
import com.chuanglan.shanyan_sdk.yg7;
import com.chuanglan.shanyan_sdk.zo7;

/**
 * Maps the layout ids 651 to 694 to their binding classes. Each id has exactly one expected root
 * tag, except ugc_detail_video, which accepts two.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The ids run without gaps from 651 to 694, 44 in all. A new layout needs its own unused id
     * and a matching case below. Reusing an id would give two layouts the same binding.
     */
    private static final int LAYOUT_SPECIALRESALE = 651;
    private static final int LAYOUT_SWIPEREFRESH = 652;
    private static final int LAYOUT_THIRDLIVEPREVIEW = 653;
    private static final int LAYOUT_THIRDPUSHINFO = 654;
    private static final int LAYOUT_THIRDPUSHLIVE = 655;
    private static final int LAYOUT_TIPSDIALOG = 656;
    private static final int LAYOUT_TITLEFOLLOWSHOP = 657;
    private static final int LAYOUT_TITLERCMD = 658;
    private static final int LAYOUT_TOPFOLLOW = 659;
    private static final int LAYOUT_TOPRECOMMEND = 660;
    private static final int LAYOUT_TOPSECSPEC = 661;
    private static final int LAYOUT_TOPSPECRESALE = 662;
    private static final int LAYOUT_TOPEXPLAIN = 663;
    private static final int LAYOUT_UGCCHOOSETOPIC = 664;
    private static final int LAYOUT_UGCDETAILARTICLETOP = 665;
    private static final int LAYOUT_UGCDETAILCOMMENT = 666;
    private static final int LAYOUT_UGCDETAILDESC = 667;
    private static final int LAYOUT_UGCDETAILDESCDARK = 668;
    private static final int LAYOUT_UGCDETAILDESCPOP = 669;
    private static final int LAYOUT_UGCDETAILPHOTO = 670;
    private static final int LAYOUT_UGCDETAILPHOTOTOP = 671;
    private static final int LAYOUT_UGCDETAILVIDEO = 672;
    private static final int LAYOUT_UGCMENU = 673;
    private static final int LAYOUT_UGCSENDCOMMENT = 674;
    private static final int LAYOUT_UPSHELVEDIALOG = 675;
    private static final int LAYOUT_USERCENTERDETAIL = 676;
    private static final int LAYOUT_USEREXPERTJS = 677;
    private static final int LAYOUT_USEREXPERTSHAREWX = 678;
    private static final int LAYOUT_USERGMARKET = 679;
    private static final int LAYOUT_USERSIMPLEAUCTIONHOUSE = 680;
    private static final int LAYOUT_USERSTATISTICS = 681;
    private static final int LAYOUT_VIEWREALIZEINFO = 682;
    private static final int LAYOUT_VIEWREALIZELOGISTICSINFO = 683;
    private static final int LAYOUT_VIEWREALIZEORDERADDRESS = 684;
    private static final int LAYOUT_VIEWREALIZEORDERBOTTOM1 = 685;
    private static final int LAYOUT_VIEWREALIZEORDERBUTTON2 = 686;
    private static final int LAYOUT_VIEWREALIZEORDERFOOTER = 687;
    private static final int LAYOUT_VIEWREALIZEORDERID = 688;
    private static final int LAYOUT_VIEWREALIZEORDERRETURNADDRESS = 689;
    private static final int LAYOUT_VIEWREALIZEORDERTOP = 690;
    private static final int LAYOUT_YEARMONTHWHEEL = 691;
    private static final int LAYOUT_YOUPINDETAIL = 692;
    private static final int LAYOUT_YOUPINRCMD = 693;
    private static final int LAYOUT_YOUPINSEARCH = 694;

    // Builds the binding for a layout id after checking the root view's tag.
    public final ViewDataBinding createLayoutBinding(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        // The id picks which tag string is valid and which binding class is built. The tag is only
        // compared, never parsed, so a tag from another layout throws even if the view tree fits.
        switch (i) {
            // Every case has the same shape. The literal is the receiver of equals, so a null tag
            // reaches the exception and reports "Received: null" rather than failing with a
            // NullPointerException.
            case LAYOUT_SPECIALRESALE /* 651 */:
                if (!"layout/special_resale_0".equals(obj)) {
                    // A mismatch means the view was inflated from a different layout than the id
                    // claims. Throwing here stops a binding from reading views that are not there.
                    throw new IllegalArgumentException("The tag for special_resale is invalid. Received: " + obj);
                }
                // A new binding is built on every call; nothing is cached or shared between views.
                return new k07(dataBindingComponent, view);
            case LAYOUT_SWIPEREFRESH /* 652 */:
                if (!"layout/swipe_refresh_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for swipe_refresh is invalid. Received: " + obj);
                }
                return new e87(dataBindingComponent, view);
            case LAYOUT_THIRDLIVEPREVIEW /* 653 */:
                if (!"layout/third_live_preview_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for third_live_preview is invalid. Received: " + obj);
                }
                return new od7(dataBindingComponent, view);
            case LAYOUT_THIRDPUSHINFO /* 654 */:
                if (!"layout/third_push_info_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for third_push_info is invalid. Received: " + obj);
                }
                return new qd7(dataBindingComponent, view);
            case LAYOUT_THIRDPUSHLIVE /* 655 */:
                if (!"layout/third_push_live_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for third_push_live is invalid. Received: " + obj);
                }
                return new sd7(dataBindingComponent, view);
            case LAYOUT_TIPSDIALOG /* 656 */:
                if (!"layout/tips_dialog_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for tips_dialog is invalid. Received: " + obj);
                }
                return new sf7(dataBindingComponent, view);
            case LAYOUT_TITLEFOLLOWSHOP /* 657 */:
                if (!"layout/title_follow_shop_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for title_follow_shop is invalid. Received: " + obj);
                }
                return new uf7(dataBindingComponent, view);
            case LAYOUT_TITLERCMD /* 658 */:
                if (!"layout/title_rcmd_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for title_rcmd is invalid. Received: " + obj);
                }
                return new wf7(dataBindingComponent, view);
            case LAYOUT_TOPFOLLOW /* 659 */:
                if (!"layout/top_follow_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for top_follow is invalid. Received: " + obj);
                }
                return new sg7(dataBindingComponent, view);
            case LAYOUT_TOPRECOMMEND /* 660 */:
                if (!"layout/top_recommend_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for top_recommend is invalid. Received: " + obj);
                }
                return new ug7(dataBindingComponent, view);
            case LAYOUT_TOPSECSPEC /* 661 */:
                if (!"layout/top_sec_spec_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for top_sec_spec is invalid. Received: " + obj);
                }
                return new wg7(dataBindingComponent, view);
            case LAYOUT_TOPSPECRESALE /* 662 */:
                if (!"layout/top_spec_resale_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for top_spec_resale is invalid. Received: " + obj);
                }
                return new yg7(dataBindingComponent, view);
            // This tag is "layout/topexplain_0" with no underscore after "top", unlike the
            // neighbouring top_ layouts. It must match exactly.
            case LAYOUT_TOPEXPLAIN /* 663 */:
                if (!"layout/topexplain_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for topexplain is invalid. Received: " + obj);
                }
                return new ah7(dataBindingComponent, view);
            case LAYOUT_UGCCHOOSETOPIC /* 664 */:
                if (!"layout/ugc_choose_topic_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for ugc_choose_topic is invalid. Received: " + obj);
                }
                return new no7(dataBindingComponent, view);
            case LAYOUT_UGCDETAILARTICLETOP /* 665 */:
                if (!"layout/ugc_detail_article_top_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for ugc_detail_article_top is invalid. Received: " + obj);
                }
                return new ro7(dataBindingComponent, view);
            case LAYOUT_UGCDETAILCOMMENT /* 666 */:
                if (!"layout/ugc_detail_comment_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for ugc_detail_comment is invalid. Received: " + obj);
                }
                return new to7(dataBindingComponent, view);
            case LAYOUT_UGCDETAILDESC /* 667 */:
                if (!"layout/ugc_detail_desc_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for ugc_detail_desc is invalid. Received: " + obj);
                }
                return new vo7(dataBindingComponent, view);
            case LAYOUT_UGCDETAILDESCDARK /* 668 */:
                if (!"layout/ugc_detail_desc_dark_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for ugc_detail_desc_dark is invalid. Received: " + obj);
                }
                return new xo7(dataBindingComponent, view);
            case LAYOUT_UGCDETAILDESCPOP /* 669 */:
                if (!"layout/ugc_detail_desc_pop_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for ugc_detail_desc_pop is invalid. Received: " + obj);
                }
                return new zo7(dataBindingComponent, view);
            case LAYOUT_UGCDETAILPHOTO /* 670 */:
                if (!"layout/ugc_detail_photo_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for ugc_detail_photo is invalid. Received: " + obj);
                }
                return new bp7(dataBindingComponent, view);
            case LAYOUT_UGCDETAILPHOTOTOP /* 671 */:
                if (!"layout/ugc_detail_photo_top_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for ugc_detail_photo_top is invalid. Received: " + obj);
                }
                return new dp7(dataBindingComponent, view);
            // This is the only id in the range with two accepted tags, one per resource folder.
            // Each tag builds a different binding class.
            case LAYOUT_UGCDETAILVIDEO /* 672 */:
                // The landscape tag is tested first. The portrait check below would reject it and
                // throw, so moving this test after that check breaks landscape screens.
                if ("layout-land/ugc_detail_video_0".equals(obj)) {
                    // A landscape root gets gp7 and a portrait root gets fp7. Code that holds the
                    // result must not assume either class for this id.
                    return new gp7(dataBindingComponent, view);
                }
                // Reached only when the tag is not the landscape one. Here only the portrait tag
                // is accepted.
                if (!"layout/ugc_detail_video_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for ugc_detail_video is invalid. Received: " + obj);
                }
                return new fp7(dataBindingComponent, view);
            case LAYOUT_UGCMENU /* 673 */:
                if (!"layout/ugc_menu_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for ugc_menu is invalid. Received: " + obj);
                }
                return new ip7(dataBindingComponent, view);
            case LAYOUT_UGCSENDCOMMENT /* 674 */:
                if (!"layout/ugc_send_comment_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for ugc_send_comment is invalid. Received: " + obj);
                }
                return new kp7(dataBindingComponent, view);
            case LAYOUT_UPSHELVEDIALOG /* 675 */:
                if (!"layout/upshelve_dialog_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for upshelve_dialog is invalid. Received: " + obj);
                }
                return new tr7(dataBindingComponent, view);
            case LAYOUT_USERCENTERDETAIL /* 676 */:
                if (!"layout/user_center_detail_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for user_center_detail is invalid. Received: " + obj);
                }
                return new ws7(dataBindingComponent, view);
            case LAYOUT_USEREXPERTJS /* 677 */:
                if (!"layout/user_expert_js_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for user_expert_js is invalid. Received: " + obj);
                }
                return new rt7(dataBindingComponent, view);
            case LAYOUT_USEREXPERTSHAREWX /* 678 */:
                if (!"layout/user_expert_share_wx_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for user_expert_share_wx is invalid. Received: " + obj);
                }
                return new tt7(dataBindingComponent, view);
            case LAYOUT_USERGMARKET /* 679 */:
                if (!"layout/user_gmarket_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for user_gmarket is invalid. Received: " + obj);
                }
                return new mu7(dataBindingComponent, view);
            case LAYOUT_USERSIMPLEAUCTIONHOUSE /* 680 */:
                if (!"layout/user_simple_auction_house_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for user_simple_auction_house is invalid. Received: " + obj);
                }
                return new qv7(dataBindingComponent, view);
            case LAYOUT_USERSTATISTICS /* 681 */:
                if (!"layout/user_statistics_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for user_statistics is invalid. Received: " + obj);
                }
                return new uv7(dataBindingComponent, view);
            case LAYOUT_VIEWREALIZEINFO /* 682 */:
                if (!"layout/view_realize_info_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_realize_info is invalid. Received: " + obj);
                }
                return new m28(dataBindingComponent, view);
            case LAYOUT_VIEWREALIZELOGISTICSINFO /* 683 */:
                if (!"layout/view_realize_logistics_info_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_realize_logistics_info is invalid. Received: " + obj);
                }
                return new o28(dataBindingComponent, view);
            case LAYOUT_VIEWREALIZEORDERADDRESS /* 684 */:
                if (!"layout/view_realize_order_address_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_realize_order_address is invalid. Received: " + obj);
                }
                return new q28(dataBindingComponent, view);
            // The constant is named BOTTOM1 and the tag is view_realize_order_bottom_1. The
            // numeral is part of the resource name, so the tag must keep the "_1" before the
            // trailing "_0".
            case LAYOUT_VIEWREALIZEORDERBOTTOM1 /* 685 */:
                if (!"layout/view_realize_order_bottom_1_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_realize_order_bottom_1 is invalid. Received: " + obj);
                }
                return new s28(dataBindingComponent, view);
            // The constant says BUTTON2 and the tag says button_2, while its neighbour says
            // bottom. Match the tag string as written, not the constant name.
            case LAYOUT_VIEWREALIZEORDERBUTTON2 /* 686 */:
                if (!"layout/view_realize_order_button_2_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_realize_order_button_2 is invalid. Received: " + obj);
                }
                return new u28(dataBindingComponent, view);
            case LAYOUT_VIEWREALIZEORDERFOOTER /* 687 */:
                if (!"layout/view_realize_order_footer_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_realize_order_footer is invalid. Received: " + obj);
                }
                return new w28(dataBindingComponent, view);
            case LAYOUT_VIEWREALIZEORDERID /* 688 */:
                if (!"layout/view_realize_order_id_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_realize_order_id is invalid. Received: " + obj);
                }
                return new y28(dataBindingComponent, view);
            // The return address layout has its own id and binding class, separate from
            // view_realize_order_address at 684. The two are not interchangeable even if their
            // views look alike.
            case LAYOUT_VIEWREALIZEORDERRETURNADDRESS /* 689 */:
                if (!"layout/view_realize_order_return_address_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_realize_order_return_address is invalid. Received: " + obj);
                }
                return new a38(dataBindingComponent, view);
            case LAYOUT_VIEWREALIZEORDERTOP /* 690 */:
                if (!"layout/view_realize_order_top_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for view_realize_order_top is invalid. Received: " + obj);
                }
                return new c38(dataBindingComponent, view);
            case LAYOUT_YEARMONTHWHEEL /* 691 */:
                if (!"layout/year_month_wheel_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for year_month_wheel is invalid. Received: " + obj);
                }
                return new ea8(dataBindingComponent, view);
            case LAYOUT_YOUPINDETAIL /* 692 */:
                if (!"layout/youpin_detail_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for youpin_detail is invalid. Received: " + obj);
                }
                return new bb8(dataBindingComponent, view);
            case LAYOUT_YOUPINRCMD /* 693 */:
                if (!"layout/youpin_rcmd_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for youpin_rcmd is invalid. Received: " + obj);
                }
                return new rb8(dataBindingComponent, view);
            case LAYOUT_YOUPINSEARCH /* 694 */:
                if (!"layout/youpin_search_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for youpin_search is invalid. Received: " + obj);
                }
                return new ub8(dataBindingComponent, view);
            // Any id outside 651 to 694 returns null instead of throwing. A caller must treat null
            // as "not handled by this mapper", not as a failed tag check, which always throws.
            default:
                return null;
        }
    }
}
