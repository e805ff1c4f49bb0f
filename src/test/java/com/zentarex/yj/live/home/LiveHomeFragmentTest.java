/*
 * Robolectric tests that start MainActivity against a local test backend, switch to the 直播 tab and
 * check what the live square shows and which screen a tapped room starts. Each test first
 * registers canned JSON answers for the backend paths the screens call and sets the signed-in user
 * on the shared UserCache. It then drives taps through LaunchPath and reads started intents from
 * the activity's shadow. Robolectric only records a start, so a room opened by a tap is built as a
 * new activity from the captured intent. Every test tears down its activities and stops the
 * backend in a finally block, so a failed assertion still resets the shared state.
 */
package com.zentarex.yj.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ConfigBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.live.LiveScreens;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity;
import com.zentarex.yj.live.dutch.DutchLiveAct;
import com.zentarex.yj.live.dutch.DutchLivePreviewAct;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.order.orderdetail.UnPaidOrderDetailActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The live tab (直播) lists the rooms the backend serves, each cell's texts apart; a tapped room opens by its kind. */
@RunWith(RobolectricTestRunner.class)
public class LiveHomeFragmentTest {

    @Test
    public void listsTheRoomsAndATapOpensTheRoom() throws Exception {
        // Each test owns its backend, started before any answer is registered and stopped in the
        // finally block.
        BackendStandIn backend = LiveScreens.startBackend();
        ActivityController<MainActivity> started = null;
        try {
            // Three rooms: ids 7 and 8 have status 1 with push and chat ids, id 10 has status 0,
            // and id 8 also carries isAuctionMeeting 1; the taps below expect 7 to open the plain
            // room and 8 the auction room.
            backend.answer("live/unauth/square", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"id\":7,\"status\":1,\"lookCnt\":128,\"titleFree\":\"金牌\",\"userName\":\"藏友甲\",\"liveTheme\":\"瓷器专场\",\"chatRoomId\":\"r7\",\"livePushUrl\":\"p7\"},"
                    + "{\"id\":10,\"status\":0,\"userName\":\"藏友丙\",\"liveTheme\":\"玉器预展\"},"
                    + "{\"id\":8,\"status\":1,\"freeType\":0,\"lookCnt\":56,\"isAuctionMeeting\":1,\"userName\":\"藏友乙\",\"liveTheme\":\"书画夜拍\",\"chatRoomId\":\"r8\",\"livePushUrl\":\"p8\"}]}");
            // Signed out, so no login carried over from another test changes what the square
            // loads.
            UserCache.getInstance().setUserLoginInfo(null);
            started = Robolectric.buildActivity(MainActivity.class).setup().visible();
            MainActivity main = started.get();
            View screen = main.getWindow().getDecorView();
            // Waits on the tab bar's own 直播 label before tapping it; the returned texts are not
            // needed here.
            LiveScreens.shownOnceItHas(main, "直播");
            assertTrue("the 直播 tab", LaunchPath.tap(main.tabBar, "直播"));
            List<String> shown = List.of();
            // Repeats the wait up to ten times and stops as soon as the last room's theme is among
            // the returned texts, so a fast load ends early and a slow one still gets more chances
            // before the assertion.
            for (int i = 0; i < 10 && !shown.contains("书画夜拍"); i++) {
                shown = LiveScreens.shownOnceItHas(main, "书画夜拍");
            }
            // Besides the served names, themes and counts, 精选主播 and 即将 开播 are expected, though no
            // served field holds them, so the screen supplies them.
            assertTrue(shown.toString(), shown.containsAll(List.of("藏友甲", "瓷器专场", "128", "金牌", "精选主播",
                    "藏友丙", "玉器预展", "即将 开播", "藏友乙", "书画夜拍", "56")));
            assertEquals(List.of(), TextsApart.inListShowing(screen, "瓷器专场")); // a cell (item_nor_live) and a top room's row (item_vip_live)
            // Drains every start recorded so far, so the next getNextStartedActivity returns only
            // what the tap below starts.
            while (shadowOf(main).getNextStartedActivity() != null) { }

            assertTrue(LaunchPath.tap(screen, "瓷器专场"));
            Intent room = shadowOf(main).getNextStartedActivity();
            assertEquals(YJLiveRoomAcitivity.class.getName(), room.getComponent().getClassName());
            // The intent carries the served id, so 7 ties the started room to the tapped cell and
            // not to another entry.
            assertEquals(7, room.getIntExtra("id", 0));
            assertTrue(LaunchPath.tap(screen, "书画夜拍"));
            // The entry with isAuctionMeeting 1 opens the auction room instead.
            assertEquals(AuctionLiveRoomAcitivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Null when setup failed before the controller was assigned; otherwise the activity
            // goes through pause, stop and destroy in lifecycle order.
            if (started != null) started.pause().stop().destroy();
            LiveScreens.stopBackend(backend);
        }
    }

    /** A Dutch live still in preview opens its preview page, whose lots show name, number and age, none on another. */
    @Test
    public void aDutchLiveInPreviewOpensItsLots() throws Exception {
        BackendStandIn backend = LiveScreens.startBackend();
        ActivityController<MainActivity> started = null;
        ActivityController<DutchLivePreviewAct> preview = null;
        try {
            // A single status 0 entry with depositType 3; the tap below expects it to open
            // DutchLivePreviewAct.
            backend.answer("live/unauth/square", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"id\":9,\"status\":0,\"depositType\":3,\"userName\":\"藏友丁\",\"liveTheme\":\"荷兰拍预展\"}]}");
            // The preview fetches the room by id and then its lots, so both answers are registered
            // before the preview is built.
            backend.answer("live/unauth/selectByLiveId", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":9,\"status\":0,\"depositType\":3,\"userId\":4}}");
            backend.answer("live/unauth/dutchAuction/list", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                    + "{\"id\":41,\"goodsName\":\"青花缠枝盘\",\"goodsNo\":\"A01\",\"goodsAge\":\"明\"},"
                    + "{\"id\":42,\"goodsName\":\"粉彩小碗\",\"goodsNo\":\"A02\",\"goodsAge\":\"清\"}]}}");
            UserCache.getInstance().setUserLoginInfo(null);
            started = Robolectric.buildActivity(MainActivity.class).setup().visible();
            MainActivity main = started.get();
            LiveScreens.shownOnceItHas(main, "直播");
            assertTrue("the 直播 tab", LaunchPath.tap(main.tabBar, "直播"));
            List<String> shown = List.of();
            for (int i = 0; i < 10 && !shown.contains("荷兰拍预展"); i++) {
                shown = LiveScreens.shownOnceItHas(main, "荷兰拍预展");
            }
            // Clears starts recorded during loading, so the tap's start is the next one read.
            while (shadowOf(main).getNextStartedActivity() != null) { }
            assertTrue(shown.toString(), LaunchPath.tap(main.getWindow().getDecorView(), "荷兰拍预展"));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(DutchLivePreviewAct.class.getName(), next.getComponent().getClassName());

            // Built from the captured intent, so the preview receives the extras the square put on
            // it.
            preview = Robolectric.buildActivity(DutchLivePreviewAct.class, next).setup().visible();
            shown = LiveScreens.shownOnceItHas(preview.get(), "粉彩小碗");
            // Each lot row prefixes its fields: goodsNo A01 reads 编号：A01 and goodsAge 明 reads
            // 断代：明.
            assertTrue(shown.toString(), shown.containsAll(List.of("青花缠枝盘", "编号：A01", "断代：明", "粉彩小碗", "编号：A02", "断代：清")));
            assertEquals(List.of(), TextsApart.inListShowing(preview.get().getWindow().getDecorView(), "粉彩小碗"));
        } finally {
            // Torn down in reverse order of creation: the preview first, then the main screen.
            if (preview != null) preview.pause().stop().destroy();
            if (started != null) started.pause().stop().destroy();
            LiveScreens.stopBackend(backend);
        }
    }

    /** A live Dutch room shows its lot on sale; its price buys: the buy sheet reads name, CNY price, 取消 and 购买 apart, and 购买 wins the lot and opens its unpaid order. */
    @Test
    public void aLiveDutchRoomsPriceOpensTheBuySheetThatWinsTheLot() throws Exception {
        BackendStandIn backend = LiveScreens.startBackend();
        ActivityController<MainActivity> started = null;
        ActivityController<DutchLiveAct> room = null;
        try {
            // Room 9 with status 1 and depositType 3 is the one tapped; room 7 is there so the tap
            // has to pick the right cell.
            backend.answer("live/unauth/square", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"id\":7,\"status\":1,\"userName\":\"藏友甲\",\"liveTheme\":\"瓷器专场\",\"chatRoomId\":\"r7\",\"livePushUrl\":\"p7\"},"
                    + "{\"id\":9,\"status\":1,\"depositType\":3,\"userName\":\"藏友丁\",\"liveTheme\":\"荷兰拍专场\",\"chatRoomId\":\"r9\",\"livePushUrl\":\"p9\"}]}");
            backend.answer("live/unauth/selectByLiveId", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":9,\"status\":1,\"depositType\":3,\"userId\":4,\"userName\":\"藏友丁\",\"chatRoomId\":\"r9\",\"livePushUrl\":\"p9\"}}");
            backend.answer("live/unauth/history/msg", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"msgList\":[]}}");
            // The lot on sale has id 41; its dealPrice 480000 is expected on screen as 4800, while
            // startPrice 500000 would give 5000, so the shown price is dealPrice divided by 100.
            backend.answer("live/unauth/dutchAuction/living", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":41,\"liveId\":9,\"userId\":4,\"status\":3,\"goodsName\":\"青花缠枝盘\",\"startPrice\":500000,\"dealPrice\":480000}}");
            backend.answer("live/dutchAuction/depositInfo", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"depositAmount\":100000,\"maxPrice\":1000000}}");
            // The orderSn D41 in this answer is what the order screen must receive.
            backend.answer("live/dutchAuction/won", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"orderSn\":\"D41\"}}");
            // Signed in as user 5, not the room's userId 4, so the room is opened as a viewer.
            UserCache.getInstance().setUserLoginInfo(new Gson().fromJson("{\"id\":5}", PersonalInfo.class));
            UserCache.getInstance().setConfigBean(new ConfigBean()); // the splash loads it before a room opens
            started = Robolectric.buildActivity(MainActivity.class).setup().visible();
            MainActivity main = started.get();
            LiveScreens.shownOnceItHas(main, "直播");
            assertTrue("the 直播 tab", LaunchPath.tap(main.tabBar, "直播"));
            List<String> shown = List.of();
            for (int i = 0; i < 10 && !shown.contains("荷兰拍专场"); i++) {
                shown = LiveScreens.shownOnceItHas(main, "荷兰拍专场");
            }
            while (shadowOf(main).getNextStartedActivity() != null) { }
            assertTrue(shown.toString(), LaunchPath.tap(main.getWindow().getDecorView(), "荷兰拍专场"));
            // The started intent is turned into a running DutchLiveAct here.
            room = Robolectric.buildActivity(DutchLiveAct.class, shadowOf(main).getNextStartedActivity()).setup().visible();
            DutchLiveAct live = room.get();
            // Waits in two phases, up to ten passes in all: while 保证金 is missing it waits for 保证金,
            // once that shows it waits for 4800, and it stops as soon as the lot name, price and
            // deposit label are all present.
            for (int i = 0; i < 10 && !shown.containsAll(List.of("青花缠枝盘", "4800", "保证金")); i++) { // the lot and the deposit, which the buy checks
                shown = LiveScreens.shownOnceItHas(live, shown.contains("保证金") ? "4800" : "保证金");
            }
            assertTrue(shown.toString(), shown.containsAll(List.of("青花缠枝盘", "4800", "保证金")));

            assertTrue(LaunchPath.tap(live.getWindow().getDecorView(), "4800"));
            // The returned texts are discarded; the call is made for the waiting it does before
            // the sheet is looked up.
            LiveScreens.shownOnceItHas(live, "x");
            // Found by its fragment tag; another tag gives null and the next line throws.
            DialogFragment sheet = (DialogFragment) live.getSupportFragmentManager().findFragmentByTag("DutchBuyDialog");
            View sheetView = sheet.getDialog().getWindow().getDecorView();
            shown = LaunchPath.visibleTexts(sheetView);
            // The sheet prefixes the price with its currency: 4800 reads CNY4800.
            assertTrue(shown.toString(), shown.containsAll(List.of("青花缠枝盘", "CNY4800", "取消", "购买")));
            assertEquals(List.of(), TextsApart.overlapping(sheet.requireView()));
            assertTrue(LaunchPath.tap(sheetView, "购买"));
            // Polls up to thirty times until the won request has reached the backend, since the
            // buy is sent after the tap returns.
            for (int i = 0; i < 30 && backend.last("live/dutchAuction/won") == null; i++) {
                LiveScreens.shownOnceItHas(live, "x");
            }
            // auctionId 41 is the id of the lot the living answer served.
            assertEquals("auctionId=41", backend.last("live/dutchAuction/won").query);
            LiveScreens.shownOnceItHas(live, "x");
            // Started from the room, not from MainActivity, so the room's shadow records it.
            Intent order = shadowOf(live).getNextStartedActivity();
            assertEquals(UnPaidOrderDetailActivity.class.getName(), order.getComponent().getClassName());
            assertEquals("D41", order.getStringExtra("orderSn"));
        } finally {
            if (room != null) room.pause().stop().destroy();
            if (started != null) started.pause().stop().destroy();
            // Both the login and the static UserCache instance are reset, because this test set a
            // login and a ConfigBean on the shared cache.
            UserCache.getInstance().setUserLoginInfo(null);
            UserCache.mUserCache = null;
            LiveScreens.stopBackend(backend);
        }
    }
}
