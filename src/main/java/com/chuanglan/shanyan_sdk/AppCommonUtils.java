package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.commonlibrary.BaseApplication;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.WebView;
import com.zentarex.yj.App;
import com.zentarex.yj.appreciate.blankcard.FidelityCardDetailActivity;
import com.zentarex.yj.appreciate.blankcard.BlankFidelityNavigator;
import com.zentarex.yj.appreciate.course.CourseHomeActivity;
import com.zentarex.yj.appreciate.home.AllAppreciateActivity;
import com.zentarex.yj.appreciate.home.AppreciateActivity;
import com.zentarex.yj.auction.counters.CounterGoodsHomeAct;
import com.zentarex.yj.auction.detail.ResaleDetailActivity;
import com.zentarex.yj.auction.detail.YoupinDetailActivity;
import com.zentarex.yj.auction.fenxiao.AccessGoodsListAct;
import com.zentarex.yj.auction.global.UserGlobalMeetAct;
import com.zentarex.yj.auction.meeting.MeetingHomeActivity;
import com.zentarex.yj.auction.promotion.SecSpecAuctionActivity;
import com.zentarex.yj.auction.resale.MarketSectionActivity;
import com.zentarex.yj.auction.resale.SpecialResaleActivity;
import com.zentarex.yj.auction.shop.ShopListActivity;
import com.zentarex.yj.auction.youpin.YouPinActivity;
import com.zentarex.yj.circle.detail.UGCDetailActivity;
import com.zentarex.yj.circle.publish.PostUGCActivity;
import com.zentarex.yj.circle.square.BuyEcpUGCActivity;
import com.zentarex.yj.circle.square.CampaignsSquareActivity;
import com.zentarex.yj.circle.topic.TopicDetailActivity;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ExpertActsBean;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.TopicBean;
import com.zentarex.yj.common.bean.auction.FidelityCardBean;
import com.zentarex.yj.common.bean.event.JumpEvent;
import com.zentarex.yj.common.bean.sensors.UserEvent;
import com.zentarex.yj.common.bean.thirdsdk.WakeUpBean;
import com.zentarex.yj.finance.FinancialGoodsDetailAct;
import com.zentarex.yj.finance.FinancialGoodsListAct;
import com.zentarex.yj.finance.FinancialOrderDetailAct;
import com.zentarex.yj.finance.MortgageDetailAct;
import com.zentarex.yj.finance.MortgageIntroAct;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity;
import com.zentarex.yj.live.dutch.DepositAccountAct;
import com.zentarex.yj.live.dutch.DutchLiveAct;
import com.zentarex.yj.live.dutch.DutchLivePreviewAct;
import com.zentarex.yj.live.preview.LiveYuZhanActivity;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.mall.MallGoodsDetailActivity;
import com.zentarex.yj.mall.bean.BookClassify;
import com.zentarex.yj.mall.book.BookClassifyActivity;
import com.zentarex.yj.mall.book.BookHomeActivity;
import com.zentarex.yj.mall.book.BookListActivity;
import com.zentarex.yj.mall.book.HotBooksActivity;
import com.zentarex.yj.mall.ghost.GMallGoodsDetailActivity;
import com.zentarex.yj.mall.ghost.GMarketHomeActivity;
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity;
import com.zentarex.yj.offlineLiveauction.details.GroupCatalogueActivity;
import com.zentarex.yj.offlineLiveauction.details.MeetingDetailsActivity;
import com.zentarex.yj.offlineLiveauction.global.HotMeetingActivity;
import com.zentarex.yj.onlineauction.details.FallAuctionsDetailsActivity;
import com.zentarex.yj.onlineauction.details.PreviewCatalogueActivity;
import com.zentarex.yj.order.orderList.AuctionOrderActivity;
import com.zentarex.yj.realize.extremelyFast.ExtremelyFastActivity;
import com.zentarex.yj.search.ai.AiHomeAct;
import com.zentarex.yj.tab1.GroupMeetingListActivity;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.AppraisalDetailActivity;
import com.zentarex.yj.tab1.mvp.home.ExpertActivity;
import com.zentarex.yj.tab1.mvp.home.school.SeriesSchoolActivity;
import com.zentarex.yj.tab1.mvp.xueguan.AudioDetailsSeriesSchoolActivity;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.AppreciateNewActivity;
import com.zentarex.yj.tab4.mvp.publish.V3MyCollectionAcitivity;
import com.zentarex.yj.tab4.mvp.v3seller.V3MyAuctionListActivity;
import com.zentarex.yj.usercenter.ExpertDetailActivity;
import com.zentarex.yj.usercenter.MyAllAntiqueActivity;
import com.zentarex.yj.usercenter.UserCenterActivity;
import com.zentarex.yj.usercenter.UserShopActivity;
import com.zentarex.yj.usercenter.coupon.CouponActivity;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppCommonUtils {

    /**
     * Up to two decimals with trailing zeros dropped: 12345 fen formats as "123.45", 12350 as
     * "123.5" and 12300 as "123".
     */
    public static final DecimalFormat moneyFormat = new DecimalFormat("#.##");

    public static WebPageUrlBuilder buildZyqHtmlUrl(String path) {
        String baseUrl = AppPreferences.getInstance().getString("zyqHtmlUrl");
        WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(baseUrl);
        urlBuilder.appendPath(path);
        return urlBuilder;
    }

    public static void jumpToPage(@NonNull JumpEvent event, boolean z) {
        Intent intent;
        if (TextUtils.isEmpty(event.page)) {
            event.page = event.getPushType();
        }
        // A switch on a null String throws NullPointerException, so a page that is still null
        // after the push-type fallback must return before the switch.
        if (event.page == null) {
            return;
        }
        App context = (App) BaseApplication.getInstance();
        // Web pages get their intent here. No case label starts with "http", so the switch falls
        // to default and keeps this intent.
        boolean startsWith = event.page.startsWith("http");
        if (startsWith) {
            intent = H5Activity.whitelistIntent(event.page, false);
        } else {
            intent = null;
        }
        String str = event.page;
        switch (str) {
            case "goods_pledge":
            case "goodsPledge":
                intent = MortgageDetailAct.Companion.createIntent(event.getServiceId());
                break;
            case "sellerPage":
            case "seller":
                intent = UserShopActivity.Companion.createIntent(event.getUserId());
                break;
            case "encyclopediaInformation":
                intent = BuyEcpUGCActivity.Companion.newIntent(event.getServiceInt(), 1 - FormatUtils2.parseIntOrZero(event.isHot));
                break;
            // The service value is inverted for the second argument: 0 gives 1 and 1 gives 0.
            case "buyingInformation":
                intent = BuyEcpUGCActivity.Companion.newIntent(1, 1 - event.getServiceInt());
                break;
            case "extinfoShop":
                intent = ShopListActivity.Companion.createIntent(event.getServiceInt());
                break;
            // Only a positive service value selects a specific activity; 0 or a negative value
            // passes null.
            case "expertActivities":
                ExpertActsBean expert = null;
                if (event.getServiceInt() > 0) {
                    expert = new ExpertActsBean();
                    expert.id = event.getServiceInt();
                }
                intent = ExpertActivity.Launcher.createIntent(0, expert);
                break;
            case "expertList":
                intent = ExpertActivity.Launcher.createIntent(event.getServiceInt(), null);
                break;
            case "expert":
                intent = ExpertDetailActivity.Companion.createIntent(event.getServiceInt(), true, false, event.from);
                break;
            case "topicDetails":
                intent = TopicDetailActivity.Companion.newIntent(event.getServiceInt());
                break;
            case "extinfoAppointCategory":
                intent = ExpertActivity.Launcher.createIntent(event.getServiceInt(), null);
                break;
            case "extinfoAppointYes":
                intent = ExpertDetailActivity.Companion.createIntent(event.getServiceInt(), true, false, "");
                break;
            case "seckillGroup":
                intent = SecSpecAuctionActivity.createIntent();
                break;
            // Live type 2 is the Dutch-auction variant, the same value isDutchType tests; any
            // other type opens the regular preview.
            case "livePreview":
                if (event.getLiveType() != 2) {
                    intent = LiveYuZhanActivity.newIntent(event.getLiveId());
                    break;
                } else {
                    intent = DutchLivePreviewAct.Companion.createIntent(event.getLiveId());
                    break;
                }
            case "live":
                if (event.getLiveType() != 2) {
                    intent = YJLiveRoomAcitivity.buildIntent(event.getLiveId());
                    break;
                } else {
                    intent = DutchLiveAct.createIntentById(event.getLiveId());
                    break;
                }
            case "dutch_auction":
                intent = DepositAccountAct.Companion.createIntent(event.getServiceInt());
                break;
            case "moneyFideFidelityInfo":
                FidelityCardBean cardBean = new FidelityCardBean();
                cardBean.fidelityNo = event.getServiceId();
                intent = FidelityCardDetailActivity.IntentFactory.createIntent(cardBean);
                break;
            // BlankFidelityNavigator opens its own screen and leaves intent null, so the code after the
            // switch starts nothing more.
            case "fidelityNoInfo":
                BlankFidelityNavigator.INSTANCE.openBlankFidelity(event.getServiceId(), event.localpar, event.fromScan);
                break;
            case "auction":
            case "resellAuctionDetail":
                intent = ResaleDetailActivity.Companion.createIdIntent(event.getAuctionInt());
                break;
            case "sellerRank":
                intent = ShopListActivity.Companion.createIntent(event.getServiceInt());
                break;
            case "cyq":
            case "expertsAppraisal":
                intent = MainActivity.createCircleIntent();
                break;
            case "antiqueAppreciate":
            case "task":
                intent = AppreciateActivity.Companion.createIntent();
                break;
            case "appraisalReply":
                intent = AppraisalDetailActivity.createIntent(event.getServiceInt());
                break;
            case "groupList":
                intent = GroupMeetingListActivity.createIntent();
                break;
            case "expertfoWhole":
                intent = AllAppreciateActivity.Companion.buildIntent();
                break;
            case "meetingDetail":
                intent = MeetingDetailsActivity.createIntent(event.getServiceInt());
                break;
            case "2019autumn":
                intent = MeetingDetailsActivity.createIntent(event.getServiceInt());
                break;
            // An id of 0 opens the category overview; any other id opens the book list for that
            // category.
            case "bookCategory":
                int id = event.getServiceInt();
                if (id != 0) {
                    BookClassify classify = new BookClassify(id, "", 0, null);
                    intent = BookListActivity.Launcher.createIntent(classify);
                    break;
                } else {
                    intent = BookClassifyActivity.Launcher.createIntent();
                    break;
                }
            case "bookHome":
                intent = BookHomeActivity.Launcher.createIntent();
                break;
            case "bookHot":
                intent = HotBooksActivity.Companion.createIntent();
                break;
            case "culturalRelicsCounter":
                intent = CounterGoodsHomeAct.Companion.createIntent();
                break;
            case "shoppingGoods":
                intent = AccessGoodsListAct.Companion.createIntent(0);
                break;
            case "eventsPlaza":
                intent = CampaignsSquareActivity.Companion.newIntent();
                break;
            case "meetingHome":
            case "meetingUser":
                intent = UserGlobalMeetAct.Companion.createIntent(event.getServiceInt());
                break;
            // A "gmall" origin opens the ghost-market detail screen; every other origin opens the
            // regular mall detail.
            case "prodDetail":
                if ("gmall".equals(event.from)) {
                    intent = GMallGoodsDetailActivity.Companion.createIntent(event.getServiceInt());
                    break;
                } else {
                    intent = MallGoodsDetailActivity.Launcher.createIntent(event.getServiceInt());
                    break;
                }
            case "youpinList":
                intent = YouPinActivity.Companion.createIntent();
                break;
            case "youpin":
                intent = YoupinDetailActivity.Launcher.createIntent(event.getAuctionInt());
                break;
            case "ugcDetail":
                intent = UGCDetailActivity.IntentFactory.newIntentById(event.getServiceInt());
                break;
            case "onlineMeeting":
                intent = FallAuctionsDetailsActivity.createIntent(event.getServiceInt());
                break;
            case "homeFocus":
                intent = MainActivity.createHomeIntent();
                break;
            case "archiveList":
                intent = AiHomeAct.Companion.createIntent();
                break;
            case "offlineAuctionLive":
                intent = AuctionLiveRoomAcitivity.createIntentById(event.getLiveId(), null);
                break;
            case "userDetail":
                intent = UserCenterActivity.Companion.createIntent(event.getUserId());
                break;
            case "liveList":
            case "liveDiscount":
                intent = MainActivity.createActionIntent("c_");
                break;
            // Unlike "live", this case ignores the live type and always opens the regular room.
            case "liveRoom":
                intent = YJLiveRoomAcitivity.buildIntent(event.getLiveId());
                break;
            case "resellSection":
                intent = MarketSectionActivity.Launcher.createIntent(event.getServiceInt());
                break;
            case "subjectDetails":
                intent = FinancialGoodsDetailAct.FinancialGoodsDetailNavigator.createIntent(event.getServiceInt());
                break;
            case "subjectIndex":
                intent = MortgageIntroAct.Companion.createIntent();
                break;
            case "subjectMatterOrder":
            case "subject_matter_order":
                intent = FinancialOrderDetailAct.FinancialOrderDetailNavigator.createIntent(event.getServiceId());
                break;
            case "ghostMarket":
                intent = GMarketHomeActivity.Launcher.createIntent();
                break;
            case "treasurePavilionList":
                intent = V3MyCollectionAcitivity.newIntent(0, false);
                break;
            case "goodsPledgeList":
            case "targetList":
                intent = FinancialGoodsListAct.FinancialGoodsListNavigator.createIntent();
                break;
            case "myAuction":
                intent = V3MyAuctionListActivity.createIntent(event.getServiceInt());
                break;
            case "courseList":
                intent = CourseHomeActivity.Companion.buildIntent();
                break;
            case "shareDiscount":
            case "shareSubMoney":
                intent = SpecialResaleActivity.newIntent();
                break;
            case "meetingSection":
                intent = HotMeetingActivity.HotMeetingLauncher.createIntent(event.getServiceInt());
                break;
            // A logged-out user gets no screen at all; the method returns instead of falling
            // through to the start below.
            case "myGoods":
                if (isLoggedIn()) {
                    intent = MyAllAntiqueActivity.createIntent();
                    break;
                } else {
                    return;
                }
            // A topic is attached only for a positive service value; otherwise the post screen
            // opens with no preset topic.
            case "postingTopics":
                TopicBean topic = null;
                if (event.getServiceInt() > 0) {
                    topic = new TopicBean();
                }
                if (topic != null) {
                    topic.setTopicId(event.getServiceInt());
                }
                intent = PostUGCActivity.Companion.newIntent(0, topic, null);
                break;
            case "meetingAuctionDetail":
                intent = CatalogueDetailsActivity.createIntent(event.getServiceInt());
                break;
            case "onlineAuctionList":
                intent = PreviewCatalogueActivity.newIntent(event.getServiceInt(), false, 0, "group");
                break;
            case "outerMeetingList":
                intent = MeetingHomeActivity.Companion.createIntent(event.getServiceInt());
                break;
            case "myCoupon":
                intent = CouponActivity.CouponLauncher.buildIntent(true);
                break;
            case "home":
                intent = MainActivity.createTabIntent(0);
                break;
            default:
                break;
        }
        // Pages with no case and no http prefix end here without navigating. So do cases that open
        // their screen themselves, such as "fidelityNoInfo".
        if (intent == null) {
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is
        // started from the application context, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivityWithHome(intent, z);
    }

    /**
     * From API 26 this opens the app's own notification page. Older versions open the app details
     * page. Any failure to start, such as no matching settings screen, is ignored.
     */
    public static void openNotificationSettings() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", BaseApplication.getInstance().getPackageName());
        } else {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", BaseApplication.getInstance().getPackageName(), null));
        }
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Routes a wake-up target by name. Most targets open with MainActivity underneath, so pressing
     * back lands on the main screen. Names not listed here go to jumpToPage.
     */
    public static void handleWakeUp(Context context, WakeUpBean wakeUpBean) {
        String str = wakeUpBean.activity;
        switch (str) {
            case "jianlou":
                startWithMainTask(context, SecSpecAuctionActivity.createIntent());
                return;
            case "onlineAuctionList":
                Bundle bundle = new Bundle();
                bundle.putInt("id", wakeUpBean.groupId);
                bundle.putBoolean("hasOpen", false);
                bundle.putInt("meetingId", wakeUpBean.meetingId);
                bundle.putString("serviceType", wakeUpBean.serviceType);
                startActivityWithMain(context, PreviewCatalogueActivity.class, bundle);
                return;
            case "offlineAuctionList":
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("isoffline", true);
                bundle2.putInt("id", wakeUpBean.groupId);
                startActivityWithMain(context, GroupCatalogueActivity.class, bundle2);
                return;
            case "offlineAuctionLive":
                startWithMainTask(context, AuctionLiveRoomAcitivity.createIntentById(wakeUpBean.getLiveId(), null));
                return;
            case "liveRoom":
                startWithMainTask(context, YJLiveRoomAcitivity.buildIntent(wakeUpBean.getLiveId()));
                return;
            case "onlineAuctionDetail":
                startWithMainTask(context, CatalogueDetailsActivity.createIntent(wakeUpBean.auctionId));
                return;
            case "seckillGroup":
                startWithMainTask(context, SecSpecAuctionActivity.createIntent());
                return;
            // A logged-out user lands on the app's launch screen instead of the goods list.
            case "myGoods":
                if (isLoggedIn()) {
                    startWithMainTask(context, MyAllAntiqueActivity.createIntent());
                    return;
                } else {
                    Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntentForPackage);
                    return;
                }
            case "offlineAuctionDetail":
                Bundle bundle3 = new Bundle();
                bundle3.putInt("ID", wakeUpBean.auctionId);
                bundle3.putBoolean("isShow", true);
                bundle3.putInt("ratio", wakeUpBean.ratio);
                startActivityWithMain(context, CatalogueDetailsActivity.class, bundle3);
                return;
            // The category comes from the bean's type field, whereas jumpToPage reads the service
            // value for the same page name.
            case "extinfoAppointCategory":
                startWithMainTask(context, ExpertActivity.Launcher.createIntent(wakeUpBean.type, null));
                return;
            case "resell":
                startWithMainTask(context, MainActivity.createResaleIntent());
                return;
            case "ugcDetail":
                startWithMainTask(context, UGCDetailActivity.IntentFactory.newIntentById(wakeUpBean.contentId));
                return;
            case "onlineAuction":
                Bundle bundle4 = new Bundle();
                bundle4.putInt("ID", wakeUpBean.meetingId);
                startActivityWithMain(context, FallAuctionsDetailsActivity.class, bundle4);
                return;
            case "topicDetail":
                startWithMainTask(context, TopicDetailActivity.Companion.newIntent(wakeUpBean.topicId));
                return;
            case "extinfoAppointYes":
                startWithMainTask(context, ExpertDetailActivity.Companion.createIntent(wakeUpBean.userId, true, false, ""));
                return;
            // isAudioAlbum equal to 1 selects the audio series screen; any other value opens the
            // regular series screen.
            case "lectureDetail":
                Intent intent = new Intent(context, wakeUpBean.isAudioAlbum == 1 ? AudioDetailsSeriesSchoolActivity.class : SeriesSchoolActivity.class);
                intent.putExtra("courseId", wakeUpBean.courseId);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            case "expertfoWhole":
                startWithMainTask(context, AllAppreciateActivity.Companion.buildIntent());
                return;
            case "store":
                startWithMainTask(context, UserShopActivity.Companion.createIntent(wakeUpBean.id));
                return;
            case "extinfoShop":
                startWithMainTask(context, ShopListActivity.Companion.createIntent(wakeUpBean.type));
                return;
            case "publishAppreciate":
                startWithMainTask(context, AppreciateNewActivity.createVideoAuthenticateIntent(0));
                return;
            case "youpin":
                startWithMainTask(context, YoupinDetailActivity.Launcher.createIntent(wakeUpBean.paramId));
                return;
            // A logged-out user gets no screen and no prompt; the same applies to
            // "sellerOrderList".
            case "buyerOrderList":
                if (isLoggedIn()) {
                    startWithMainTask(context, AuctionOrderActivity.newIntent(wakeUpBean.index, "buyer"));
                    return;
                }
                return;
            case "offlineAuction":
                Bundle bundle5 = new Bundle();
                bundle5.putInt("ID", wakeUpBean.autumnId);
                startActivityWithMain(context, MeetingDetailsActivity.class, bundle5);
                return;
            case "applyRealization":
                startWithMainTask(context, ExtremelyFastActivity.ExtremelyFastLauncher.createIntent());
                return;
            case "sellerOrderList":
                if (isLoggedIn()) {
                    startWithMainTask(context, AuctionOrderActivity.newIntent(wakeUpBean.index, "seller"));
                    return;
                }
                return;
            case "normal":
                Intent launchIntentForPackage2 = context.getPackageManager().getLaunchIntentForPackage("com.zentarex.yj");
                launchIntentForPackage2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntentForPackage2);
                return;
            case "shareSubMoney":
                startWithMainTask(context, SpecialResaleActivity.newIntent());
                return;
            case "auction":
                startWithMainTask(context, ResaleDetailActivity.Companion.createIdIntent(wakeUpBean.paramId));
                return;
            // This opens MainActivity on tab index 2 directly, with no extra main screen
            // underneath.
            case "find":
                Intent intent2 = new Intent(context, MainActivity.class);
                intent2.putExtra("tabPosition", 2);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
                return;
            default:
                jumpToPage(new JumpEvent(wakeUpBean), true);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        hideSoftInputWithReceiver(context, view, null);
    }

    public static void hideSoftInputWithReceiver(Context context, View view, ResultReceiver resultReceiver) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
        if (resultReceiver == null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0, resultReceiver);
        }
    }

    public static void hideSoftInputFromApp(View view) {
        hideSoftInputWithReceiver(BaseApplication.getInstance(), view, null);
    }

    /**
     * Only the exact lowercase "cn" matches.
     */
    public static boolean isChineseLocale(String str) {
        return "cn".equals(str);
    }

    /**
     * Returns false when either argument is null. With patterns given, it returns true as soon as
     * one pattern finds a match in the stripped text. With an empty array, it checks two keywords
     * and an 11-digit number starting with 1.
     */
    public static boolean containsContactInfo(String str, String[] strArr) {
        String digits;
        boolean z;
        if (strArr == null || str == null) {
            return false;
        }
        if (TextUtils.isEmpty(str)) {
            digits = "";
        } else {
            // This keeps only runs of ASCII letters, digits and CJK ideographs, so spaces and
            // punctuation cannot split a number. For example, 138-0013-8000 becomes 13800138000,
            // which the fallback pattern matches.
            Matcher matcher2 = Pattern.compile("[a-zA-Z0-9\\u4E00-\\u9FA5]*").matcher(FullWidthConverter.toHalfWidth(str));
            StringBuilder sb = new StringBuilder();
            while (matcher2.find()) {
                sb.append(matcher2.group(0));
            }
            digits = sb.toString();
        }
        if (strArr.length > 0) {
            int length = strArr.length;
            int i = 0;
            z = false;
            while (i < length) {
                // Each pattern is compiled on every call, and an invalid expression throws
                // PatternSyntaxException. The loop stops at the first hit.
                z = Pattern.compile(strArr[i]).matcher(digits).find() || z;
                if (z) {
                    break;
                }
                i++;
            }
        } else {
            // This is true if the text contains either keyword.
            if (!(!digits.contains("微信")) || !(!digits.contains("手机"))) {
                return true;
            }
            z = Pattern.compile("1\\d{10}").matcher(digits).find();
        }
        return z;
    }

    /**
     * Only the shape is checked: 18 characters, the last one a digit or an uppercase X. A
     * lowercase x does not match, and the date and check digit are not validated.
     */
    public static boolean isIdCardNumber(String str) {
        return Pattern.matches("^(\\d{6})(\\d{4})(\\d{2})(\\d{2})(\\d{3})([0-9]|X)$", str);
    }

    /**
     * True when the "cancellation_account" setting, after conversion by FormatUtils2.m, is at most 172.
     * getSortLabel and chooseByCancellation switch their text on this.
     */
    public static boolean isCancellationSupported() {
        return 172 >= FormatUtils2.parseIntOrZero(AppPreferences.getInstance().getString("cancellation_account"));
    }

    public static boolean isLoggedIn() {
        return UserCache.getInstance().getUserLoginInfo() != null;
    }

    /**
     * The key carries the user id, so each account keeps its own setting. It reads as enabled
     * until setLiveReminderEnabled writes a value.
     */
    public static boolean isLiveReminderEnabled() {
        return MMKV.defaultMMKV().getBoolean("p_s_n_l_r_c_m" + UserCache.getInstance().getUserId(), true);
    }

    /**
     * A logged-out user never matches, even if the cached id equals the argument.
     */
    public static boolean isCurrentUser(int i) {
        return UserCache.getInstance().getUserLoginInfo() != null && i == UserCache.getInstance().getUserId();
    }

    public static boolean isListNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isDutchType(int i) {
        return i == 2;
    }

    /**
     * The return value is true when an intent was started, and also for every unmatched name
     * handed to jumpToPage, even if that opens nothing.
     */
    public static boolean launchWakeUpTarget(Context context, WakeUpBean wakeUpBean) {
        Intent intent = new Intent();
        // Only the cases that call setClass keep this flag. "offlineAuctionLive" and "topicDetail"
        // replace the whole intent and start with whatever flags their factory set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String str = wakeUpBean.activity;
        switch (str) {
            case "onlineAuctionList":
                intent.setClass(context, PreviewCatalogueActivity.class);
                intent.putExtra("id", wakeUpBean.groupId);
                intent.putExtra("hasOpen", false);
                intent.putExtra("meetingId", wakeUpBean.meetingId);
                intent.putExtra("serviceType", "group");
                break;
            case "offlineAuctionList":
                intent.setClass(context, GroupCatalogueActivity.class);
                intent.putExtra("isoffline", true);
                intent.putExtra("id", wakeUpBean.groupId);
                break;
            case "offlineAuctionLive":
                intent = AuctionLiveRoomAcitivity.createIntentById(wakeUpBean.getLiveId(), null);
                break;
            // This builds the same intent as "onlineAuctionList": serviceType is fixed to "group"
            // here, while handleWakeUp passes the bean's own serviceType.
            case "onlineAuction":
                intent.setClass(context, PreviewCatalogueActivity.class);
                intent.putExtra("id", wakeUpBean.groupId);
                intent.putExtra("hasOpen", false);
                intent.putExtra("meetingId", wakeUpBean.meetingId);
                intent.putExtra("serviceType", "group");
                break;
            // The ID extra here comes from meetingId, while handleWakeUp's "offlineAuction" case
            // fills the same key from autumnId.
            case "offlineAuction":
                intent.setClass(context, MeetingDetailsActivity.class);
                intent.putExtra("ID", wakeUpBean.meetingId);
                break;
            case "offlineAuctionDetail":
                intent.setClass(context, CatalogueDetailsActivity.class);
                intent.putExtra("ID", wakeUpBean.auctionId);
                intent.putExtra("isShow", true);
                intent.putExtra("ratio", wakeUpBean.ratio);
                break;
            case "topicDetail":
                intent = TopicDetailActivity.Companion.newIntent(wakeUpBean.topicId);
                break;
            // The false flag tells startActivityWithHome not to bring the home screen along;
            // handleWakeUp passes true.
            default:
                jumpToPage(new JumpEvent(wakeUpBean), false);
                return true;
        }
        boolean startActivitySafe = intent != null;
        if (startActivitySafe) {
            context.startActivity(intent);
        }
        return startActivitySafe;
    }

    /**
     * Any scheme starting with "http" (http or https) opens in the H5 screen. Only schemes
     * starting with "app" are routed natively; others return false.
     */
    public static boolean handleUriScheme(Context context, String str) {
        Uri parse = Uri.parse(str);
        String scheme = parse.getScheme();
        if (scheme == null) {
            return false;
        }
        if (scheme.startsWith("http")) {
            H5Activity.startWithUrl(context, str);
            return true;
        }
        if (!scheme.startsWith("app")) {
            return false;
        }
        // Query parameters are turned into a WakeUpBean via JSON; the authority names the target page.
        HashMap hashMap = new HashMap();
        for (String str2 : parse.getQueryParameterNames()) {
            hashMap.put(str2, parse.getQueryParameter(str2));
        }
        WakeUpBean wakeUpBean = JsonUtils.fromJsonOrNull(JsonUtils.toJson2(hashMap), WakeUpBean.class);
        if (wakeUpBean == null) {
            return false;
        }
        // The authority becomes the target name. For example, scheme "app" with authority
        // "topicDetail" routes to the topicDetail case, whatever keys the query holds.
        wakeUpBean.activity = parse.getAuthority();
        return launchWakeUpTarget(context, wakeUpBean);
    }

    public static void loadImage(ImageView imageView, String str) {
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        // DESTROYED is the only lifecycle state below INITIALIZED. Glide refuses to start a load
        // for a destroyed activity, so the request is skipped instead.
        if ((context instanceof LifecycleOwner) && !((LifecycleOwner) context).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            return;
        }
        RequestBuilder load = Glide.with(context).load(MediaAddressHelper.toFullImageUrl(str));
        load.into(imageView);
    }

    /**
     * "99+" maps to 99 and empty or null maps to 0. Any other non-numeric text throws
     * NumberFormatException.
     */
    public static int parseBadgeCount(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        if ("99+".equals(str)) {
            return 99;
        }
        return Integer.parseInt(str);
    }

    /**
     * "99+" shows as "99", and "0" as well as empty or null show nothing; any other value is
     * returned unchanged.
     */
    public static String formatBadgeText(String str) {
        return TextUtils.isEmpty(str) ? "" : "99+".equals(str) ? "99" : "0".equals(str) ? "" : str;
    }

    public static ArrayList<String> extractPicUrls(List<PicBean> list) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (PicBean picBean : list) {
            arrayList.add(picBean.getUrl());
        }
        return arrayList;
    }

    public static boolean requireLogin(Activity activity) {
        if (isLoggedIn()) {
            return true;
        }
        LoginEntryHelper.getInstance().startLogin(activity);
        return false;
    }

    /**
     * The parent is updated before its children, and the method recurses through every nested
     * ViewGroup.
     */
    public static void setViewEnabledRecursive(@NonNull View view, boolean z) {
        view.setEnabled(z);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                setViewEnabledRecursive(viewGroup.getChildAt(i), z);
            }
        }
    }

    public static void setLiveReminderEnabled(boolean z) {
        MMKV.defaultMMKV().putBoolean("p_s_n_l_r_c_m" + UserCache.getInstance().getUserId(), z);
    }

    public static void showSoftInput2(View view) {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * True once per upgrade. That is the first run (nothing stored, read as 0) or a stored code
     * below 172. It then stores 172, so the next call returns false.
     */
    public static boolean isVersionUpgraded() {
        int i = MMKV.defaultMMKV().getInt("versionCode", 0);
        if (i == 0) {
            MMKV.defaultMMKV().putInt("versionCode", 172);
            return true;
        }
        if (i == 0 || i >= 172) {
            return false;
        }
        MMKV.defaultMMKV().putInt("versionCode", 172);
        return true;
    }

    public static void startActivityWithBundle(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setClass(context, cls);
        context.startActivity(intent);
    }

    /**
     * Errors from the WebView calls are printed and not rethrown. Cookies are removed without
     * waiting for a callback.
     */
    public static void clearWebViewCache(Context context) {
        WebViewPool.getInstance();
        WebView web = WebViewPool.obtain(context);
        if (web != null) {
            try {
                web.clearCache(true);
                web.clearFormData();
                web.clearHistory();
                CookieManager.getInstance().removeAllCookies(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            WebViewPool.recycle((com.zentarex.yj.widget.web.CommonWebView) web);
        }
    }

    // Starts MainActivity beneath the target so that going back lands on the main screen.
    public static void startWithMainTask(Context context, Intent intent) {
        Intent launchIntentForPackage;
        if (MediaSystemHelper.hasAppTask(context, context.getPackageName())) {
            launchIntentForPackage = new Intent(context, MainActivity.class);
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The launch intent keeps its launcher action and category but
            // is redirected to MainActivity.
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            launchIntentForPackage.setClass(context, MainActivity.class);
        }
        context.startActivities(new Intent[]{launchIntentForPackage, intent});
    }

    /**
     * Only fields declared directly on each class are matched, by name; inherited fields are not
     * included. A field that fails to read or set, for example because of a type mismatch, is
     * skipped silently and copying continues.
     */
    public static void copyFields(Object source, Object target) {
        if (source == null || target == null) {
            return;
        }
        Field[] targetFields = target.getClass().getDeclaredFields();
        for (Field field : source.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            try {
                Object value = field.get(source);
                for (Field field2 : targetFields) {
                    if (field2.getName().equals(field.getName())) {
                        field2.setAccessible(true);
                        field2.set(target, value);
                        break;
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public static void startActivityWithMain(Context context, Class<? extends Activity> aClass, Bundle bundle) {
        Intent intent;
        if (MediaSystemHelper.hasAppTask(context, context.getPackageName())) {
            intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // setFlags replaces any flags the launch intent already had, unlike the addFlags call
            // in startWithMainTask.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.setClass(context, MainActivity.class);
        }
        Intent intent2 = new Intent(context, aClass);
        intent2.putExtras(bundle);
        context.startActivities(new Intent[]{intent, intent2});
    }

    /**
     * Seconds are dropped. For example, 90061 gives 1 day, 1 hour, 1 minute (90061 / 86400 = 1,
     * remainder 3661; 3661 / 3600 = 1, remainder 61; 61 / 60 = 1). Anything under 60 seconds
     * returns null, not an empty string.
     */
    public static String formatDuration(int i) {
        int i2 = i / 86400;
        int i3 = i % 86400;
        int i4 = i3 / 3600;
        int i5 = (i3 % 3600) / 60;
        if (i2 > 0) {
            return i2 + "天" + i4 + "小时" + i5 + "分钟";
        }
        if (i4 > 0) {
            return i4 + "小时" + i5 + "分钟";
        }
        if (i5 > 0) {
            return i5 + "分钟";
        }
        return null;
    }

    public static void postUserEvent(UserEvent userEvent) {
        AuctionDataRepository.INSTANCE.submitEvent(userEvent);
    }

    public static String generateTraceId() {
        // substring(2, 6) takes four digits after the "0." of the random value. For example,
        // 0.8271934 contributes "8271".
        return HashUtil.md5("2" + getOrCreateClientId() + System.currentTimeMillis() + String.valueOf(Math.random()).substring(2, 6));
    }

    /**
     * Empty segments are dropped, so "a,,b" yields two beans. Empty or null input yields an empty
     * list.
     */
    public static List<PicBean> splitToPicBeans(String str) {
        if (TextUtils.isEmpty(str)) {
            return new ArrayList();
        }
        return toPicBeans(Arrays.asList(str.split(",")));
    }

    public static String getDefaultSortName() {
        return getSortLabel("综合");
    }

    public static List<PicBean> toPicBeans(List<String> list) {
        ArrayList arrayList = new ArrayList();
        for (String str : list) {
            if (!str.isEmpty()) {
                PicBean picBean = new PicBean();
                picBean.setUrl(str);
                arrayList.add(picBean);
            }
        }
        return arrayList;
    }

    public static String getSortLabel(@NonNull String str) {
        return !isCancellationSupported() ? "推荐" : str;
    }

    public static String chooseByCancellation(@NonNull String str, @NonNull String str2) {
        return !isCancellationSupported() ? str2 : str;
    }

    public static String formatCny(long j) {
        return formatMoney("CNY", j);
    }

    public static String formatCny(int j) {
        return formatCny((long) j);
    }

    /**
     * Rounds to the nearest fen, so 10.29 yuan read as a float (10.2899999…) still gives 1029 fen.
     */
    public static long yuanToFenDouble(double d) {
        return Math.round(100.0d * d);
    }

    public static long yuanToFen(long j) {
        return 100 * j;
    }

    /**
     * One id is created per key and then persisted, so later calls return the same string. A
     * logged-in user gets key "ID_<userId>" with the user id in hex as prefix (255 gives "ff").
     * Logged-out callers share "ID_0000" with prefix "3e8" (1000 in hex).
     */
    public static String getOrCreateClientId() {
        int i;
        String str;
        int userId = UserCache.getInstance().getUserId();
        if (isLoggedIn()) {
            str = "ID_" + userId;
            i = userId;
        } else {
            i = 1000;
            str = "ID_0000";
        }
        String string = MMKV.defaultMMKV().getString(str, null);
        if (string == null) {
            string = Long.toHexString(i) + Long.toHexString(System.currentTimeMillis());
            MMKV.defaultMMKV().putString(str, string);
        }
        return string;
    }

    public static WebPageUrlBuilder buildActiveUrl(String path) {
        String baseUrl = AppPreferences.getInstance().getString("appActiveHtmlUrl");
        WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(baseUrl);
        urlBuilder.appendPath(path);
        return urlBuilder;
    }

    public static WebPageUrlBuilder buildStaticUrl(String path) {
        String baseUrl = AppPreferences.getInstance().getString("appStaticUrl");
        WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(baseUrl);
        urlBuilder.appendPath(path);
        return urlBuilder;
    }

    public static WebPageUrlBuilder buildHtmlUrl(String path) {
        String baseUrl = AppPreferences.getInstance().getString("appHtmlUrl");
        WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(baseUrl);
        urlBuilder.appendPath(path);
        return urlBuilder;
    }

    /**
     * The base comes from the cached config bean rather than the remote setting store that the
     * other builders read.
     */
    public static WebPageUrlBuilder buildYjbH5Url(String path) {
        String str = UserCache.getInstance().getConfigBean().yjbH5Url;
        WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(str);
        urlBuilder.appendPath(path);
        return urlBuilder;
    }

    public static WebPageUrlBuilder buildHtHtmlUrl(String path) {
        String baseUrl = AppPreferences.getInstance().getString("htHtmlUrl");
        WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(baseUrl);
        urlBuilder.appendPath(path);
        return urlBuilder;
    }

    public static String getH5ActUrlTemplate() {
        return "https://pages.example/act/#/%s?version=" + "4.3.6";
    }

    /**
     * The template already carries "?version=4.3.6", so extra query text is joined with "&". For
     * example, path "a" and query "b=1" end in "#/a?version=4.3.6&b=1".
     */
    public static String buildH5Url(String path, String query) {
        String str = String.format("https://pages.example/#/%s?version=" + "4.3.6", path);
        return TextUtils.isEmpty(query) ? str : str + "&" + query;
    }

    public static String getProtocolUrlTemplate() {
        return "https://legal.example/#/%s?version=" + "4.3.6";
    }

    public static WebPageUrlBuilder buildOtherUrl(String baseUrl) {
        String str = AppPreferences.getInstance().getString("otherHtmlUrl");
        WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(str);
        urlBuilder.appendPath(baseUrl);
        return urlBuilder;
    }

    /**
     * The remote "appStaticUrl" takes precedence. The fixed protocol template is used only when
     * that setting is null or empty.
     */
    public static String getPrivacyPolicyUrl() {
        String appStaticUrl = AppPreferences.getInstance().getString("appStaticUrl");
        if (!TextUtils.isEmpty(appStaticUrl)) {
            WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(appStaticUrl);
            urlBuilder.appendPath("privacyPolicy");
            return urlBuilder.toString();
        }
        return String.format(getProtocolUrlTemplate(), "privacyPolicy");
    }

    /**
     * A null currency prefix is treated as empty. For example, formatCny(12345) gives "CNY123.45".
     */
    public static String formatMoney(String str, long j) {
        if (str == null) {
            str = "";
        }
        return str + moneyFormat.format(j / 100.0d);
    }

    public static String getUserProtocolUrl() {
        String appStaticUrl = AppPreferences.getInstance().getString("appStaticUrl");
        if (!TextUtils.isEmpty(appStaticUrl)) {
            WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(appStaticUrl);
            urlBuilder.appendPath("userProtocol");
            return urlBuilder.toString();
        }
        return String.format(getProtocolUrlTemplate(), "userProtocol");
    }

    /**
     * Integer division truncates toward zero: 199 fen gives 1 and -150 gives -1.
     */
    public static long fenToYuan(long j) {
        return j / 100;
    }

    public static String formatYuan(long j) {
        return moneyFormat.format(j / 100.0d);
    }

    public static String formatYuan(int j) {
        return formatYuan((long) j);
    }
}
