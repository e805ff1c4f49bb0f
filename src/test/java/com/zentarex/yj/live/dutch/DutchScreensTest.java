/*
 * Covers the seller's dutch-auction list, a lot's detail and share sheet, the deposit account and
 * the dutch live room. All of them run against one backend started before the first test and
 * stopped after the last. Each test serves its own answers, builds the screen from the intent its
 * starter makes and waits for a served text. It then checks both the view and the request the
 * backend last recorded for a path. The room tests also set the cached login and config, and reset
 * the UserCache singleton in finally.
 */
package com.zentarex.yj.live.dutch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.google.gson.Gson;
import com.zentarex.yj.auction.detail.ResaleDetailTest;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ConfigBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.live.LiveScreens;
import com.zentarex.yj.live.catalogue.LiveAuctionDetailActivity;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.wxapi.utils.WxUtils;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The seller's dutch-auction screens, opened with the intents their starters build. */
@RunWith(RobolectricTestRunner.class)
public class DutchScreensTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = LiveScreens.startBackend();
    }

    @AfterClass
    public static void stop() {
        LiveScreens.stopBackend(backend);
    }

    @Test
    public void myDutchGoodsListTheGoodsServed() throws Exception {
        // One lot is served; the screen is expected to show its tabs 上拍中 and 已结束 along with the
        // lot.
        backend.answer("live/dutchAuction/mineList", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":31,\"liveId\":7,\"goodsName\":\"青花缠枝莲纹盘\"}]}}");
        UserDutchGoodsAct screen = Robolectric.buildActivity(UserDutchGoodsAct.class,
                UserDutchGoodsAct.Companion.createIntent()).setup().get();
        List<String> shown = LiveScreens.shownOnceItHas(screen, "青花缠枝莲纹盘");
        assertTrue(shown.toString(), shown.containsAll(List.of("上拍中", "已结束", "青花缠枝莲纹盘")));
        // The check searches every received request, not only the last one, for the first-page
        // query status=0&pgNo=1.
        assertTrue(backend.received().toString().contains("mineList?status=0&pgNo=1"));
    }

    /** 我的荷兰拍 → a lot: under its pictures the lot's price, name, condition, size, period, postage and description show apart. */
    @Test
    public void aLotOfMyDutchGoodsShowsItsDetailUnderItsPictures() throws Exception {
        // Two lots this time, and a detail for lot 31 with two pictures and no postage flag.
        backend.answer("live/dutchAuction/mineList", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":31,\"liveId\":7,\"goodsName\":\"青花缠枝莲纹盘\"},{\"id\":32,\"liveId\":7,\"goodsName\":\"粉彩花卉碗\"}]}}");
        backend.answer("auction/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"auction\":{\"id\":31,\"goodsName\":\"青花缠枝莲纹盘\","
                + "\"looks\":\"全品\",\"attrInfo\":\"口径20cm\",\"goodsAge\":\"清中期\",\"descInfo\":\"胎釉精细\",\"status\":2,"
                + "\"startPrice\":480000},\"imgList\":[{\"picPath\":\"a.jpg\"},{\"picPath\":\"b.jpg\"}]}}");
        UserDutchGoodsAct goods = Robolectric.buildActivity(UserDutchGoodsAct.class,
                UserDutchGoodsAct.Companion.createIntent()).setup().get();
        LiveScreens.shownOnceItHas(goods, "粉彩花卉碗");
        assertTrue(LaunchPath.tap(goods.getWindow().getDecorView(), "青花缠枝莲纹盘"));
        // The intent the tap started is replayed to build the detail, so the lot id it carries
        // reaches the request below as auctionId=31.
        Intent lot = shadowOf(goods).getNextStartedActivity();
        LiveAuctionDetailActivity detail = Robolectric.buildActivity(LiveAuctionDetailActivity.class, lot).setup().get();
        List<String> shown = LiveScreens.shownOnceItHas(detail, "胎釉精细");
        // The missing isFreePostage is expected to show as 不包邮; the price is the app's own
        // formatCny of 480000.
        assertTrue(shown.toString(), shown.containsAll(List.of("起拍价", AppCommonUtils.formatCny(480000L), "青花缠枝莲纹盘",
                "全品", "口径20cm", "清中期", "不包邮", "胎釉精细")));
        // An empty list from TextsApart.overlapping means no two shown texts overlap on screen.
        assertEquals(List.of(), TextsApart.overlapping(detail.getWindow().getDecorView()));
        assertTrue(LaunchPath.hasRoom(detail.findViewById(com.zentarex.yj.R.id.banner)));
        assertEquals("auctionId=31", backend.last("auction/detail").query);
    }

    /** A lot served without pictures: its share sheet's 微信好友 leaves the lot open. */
    @Test
    public void aLotWithoutPicturesCanBeShared() throws Exception {
        // No imgList in this answer, so the detail has no pictures.
        backend.answer("auction/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"auction\":{\"id\":33,\"goodsName\":\"青花小杯\","
                + "\"status\":2,\"startPrice\":1000}}}");
        LiveAuctionDetailActivity detail = Robolectric.buildActivity(LiveAuctionDetailActivity.class,
                LiveAuctionDetailActivity.createDutchIntent(33)).setup().get();
        LiveScreens.shownOnceItHas(detail, "青花小杯");
        WxUtils.registerWxApp(detail.getApplicationContext()); // as each start does once the privacy policy is agreed to
        View share = detail.findViewById(com.zentarex.yj.R.id.iv_header_layout_right);
        assertTrue("the title bar's share icon", LaunchPath.hasRoom(share));
        share.performClick();
        // Runs the posted work so the share sheet's dialog exists before it is read back.
        shadowOf(Looper.getMainLooper()).idle();
        // The share sheet is the most recent dialog Robolectric recorded.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(LaunchPath.visibleTexts(sheet).toString(), LaunchPath.tap(sheet, "微信好友"));
        assertFalse("the lot stays open", detail.isFinishing());
    }

    @Test
    public void depositAccountShowsTheDepositServed() throws Exception {
        // depositAmount 123400 is expected as formatCny(123400); the other fields are served but
        // not checked.
        backend.answer("live/dutchAuction/depositInfo", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"depositAmount\":123400,"
                + "\"unpaidCnt\":0,\"goodsNo\":2,\"maxPrice\":500000,\"priceDesc\":\"5000\",\"commissionRate\":\"5%\"}}");
        DepositAccountAct screen = Robolectric.buildActivity(DepositAccountAct.class,
                DepositAccountAct.Companion.createIntent(7)).setup().get();
        String amount = AppCommonUtils.formatCny(123400L);
        List<String> shown = LiveScreens.shownOnceItHas(screen, amount);
        // The deposit request carries the live id given to createIntent, 7.
        assertEquals("liveId=7", backend.last("live/dutchAuction/depositInfo").query);
        assertTrue(shown.toString(), shown.contains(amount));
    }

    @Test
    public void theRoomShowsTheLiveAndItsHistoryChatAndFollowsTheAnchor() throws Exception {
        // The room's info: anchor userId 3, named 藏友丙, and chat room r7; the history and follow
        // requests below are expected to reuse these.
        backend.answer("live/unauth/selectByLiveId", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":7,\"status\":1,"
                + "\"userId\":3,\"userName\":\"藏友丙\",\"chatRoomId\":\"r7\"}}");
        // the rows read the room's own message codes ("0" a chat line), as its IM messages carry them
        backend.answer("live/unauth/history/msg", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"msgList\":["
                + "{\"userId\":\"5\",\"userName\":\"甲\",\"content\":\"这件开门\",\"type\":\"0\"},"
                + "{\"userId\":\"6\",\"userName\":\"乙\",\"content\":\"起拍多少\",\"type\":\"0\"}]}}");
        backend.answer("user/follow/relation/anchor", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"followResult\":2}}");
        // A logged-in user, id 9, and an empty ConfigBean, both held in the shared UserCache.
        UserCache.getInstance().setUserLoginInfo(new Gson().fromJson("{\"id\":9}", PersonalInfo.class));
        UserCache.getInstance().setConfigBean(new ConfigBean()); // the splash loads it before a room opens
        ActivityController<DutchLiveAct> controller = Robolectric.buildActivity(DutchLiveAct.class, DutchLiveAct.createIntentById(7)).setup().visible();
        try {
            View root = controller.get().getWindow().getDecorView();
            // Two waits: first for the live info with the anchor's name, then for the history
            // chat.
            LiveScreens.shownOnceItHas(controller.get(), "藏友丙");
            List<String> shown = LiveScreens.shownOnceItHas(controller.get(), "起拍多少");
            // Each history row shows as name: content.
            assertTrue(shown.toString(), shown.containsAll(List.of("藏友丙", "甲: 这件开门", "乙: 起拍多少")));
            // The history request takes chatRoomId r7 from the room info, not the live id.
            assertEquals("chatRoomId=r7", backend.last("live/unauth/history/msg").query);
            ResaleDetailTest.find(root, "关注").performClick();
            // Waits until the follow reply has produced its toast before the checks read it.
            com.zentarex.yj.auction.Screens.waitFor(() -> ShadowToast.showedToast("已关注"));
            assertTrue(ShadowToast.showedToast("已关注"));
            // followUserId 3 is the anchor from the room info and liveId 7 is the room's id;
            // followStatus=1 is what a press of 关注 sends here.
            assertEquals("followUserId=3&followStatus=1&liveId=7", backend.last("user/follow/relation/anchor").query);
        } finally {
            controller.pause().stop().destroy();
            UserCache.getInstance().setUserLoginInfo(null);
            // Nulling the singleton makes the next test start from a new UserCache, which drops
            // the config set above as well.
            UserCache.mUserCache = null;
        }
    }

    /** A report check that the server refuses does not tell the viewer that a report is already in. */
    @Test
    public void aRefusedReportCheckDoesNotSayTheReportIsIn() throws Exception {
        backend.answer("live/unauth/selectByLiveId", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":7,\"status\":1,"
                + "\"userId\":3,\"userName\":\"藏友丙\",\"chatRoomId\":\"r7\"}}");
        // retn 1 with a desc: the server refuses the report check.
        backend.answer("system/complain/query", "{\"retn\":1,\"desc\":\"稍后再试\"}");
        UserCache.getInstance().setUserLoginInfo(new Gson().fromJson("{\"id\":9}", PersonalInfo.class));
        UserCache.getInstance().setConfigBean(new ConfigBean()); // the splash loads it before a room opens
        ActivityController<DutchLiveAct> controller = Robolectric.buildActivity(DutchLiveAct.class, DutchLiveAct.createIntentById(7)).setup().visible();
        try {
            LiveScreens.shownOnceItHas(controller.get(), "藏友丙");
            // Calls the view model directly to report user id 5, bypassing the room's menus.
            controller.get().getViewModel().showReportDialog(controller.get(), new Gson().fromJson("{\"id\":5}", PersonalInfo.class));
            com.zentarex.yj.auction.Screens.waitFor(() -> backend.last("system/complain/query") != null);
            // Gives the toast the time it would need to show, so the absence checked below does
            // not come only from the reply not having arrived yet.
            com.zentarex.yj.auction.Screens.waitFor(() -> ShadowToast.showedToast("您的举报已提交，请勿重复举报"));
            // complainId is the live's id, 7, not the reported user's id, 5.
            assertTrue(backend.last("system/complain/query").query, backend.last("system/complain/query").query.contains("complainId=7"));
            assertFalse(ShadowToast.showedToast("您的举报已提交，请勿重复举报"));
        } finally {
            controller.pause().stop().destroy();
            UserCache.getInstance().setUserLoginInfo(null);
            // Same reset as in the room test above.
            UserCache.mUserCache = null;
        }
    }
}
