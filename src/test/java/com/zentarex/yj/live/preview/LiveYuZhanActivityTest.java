/*
 * Robolectric tests of the viewer's LiveYuZhanActivity opened with a room id. One test backend is
 * started for the whole class and stopped after it, so every test registers the answers it needs,
 * and any count of requests must be taken relative to what earlier tests already sent. The tests
 * cover the served room and its lots, following while signed out, moving on to the Dutch room when
 * a depositType 3 room has status 1, and reloading after a restart without doubling the lots.
 */
package com.zentarex.yj.live.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zentarex.yj.live.LiveScreens;
import com.zentarex.yj.live.dutch.DutchLiveAct;
import com.zentarex.yj.main.login.LoginSMSActivity;
import com.zentarex.yj.stub.BackendStandIn;

import com.zentarex.yj.common.UserCache;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** A viewer's preview of a live room, opened as LiveRoomIntentFactory opens it (the room's id), with its catalogue's lots. */
@RunWith(RobolectricTestRunner.class)
public class LiveYuZhanActivityTest {
    /**
     * Shared by all tests in the class; its answers and received requests carry over between them.
     */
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
    public void showsTheRoomTheBackendServed() throws Exception {
        backend.answer("live/unauth/selectByLiveId", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"liveId\":7,\"status\":0,"
                + "\"userName\":\"藏家甲\",\"liveTheme\":\"明清瓷器专场\",\"liveDesc\":\"官窑小件\",\"auctionCatalogCnt\":2}}");
        backend.answer("catalog/list/byLiveId", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"catalogList\":["
                + "{\"id\":31,\"goodsName\":\"青花缠枝盘\",\"goodsAge\":\"明\"},{\"id\":32,\"goodsName\":\"粉彩小碗\",\"goodsAge\":\"清\"}]}}");
        LiveYuZhanActivity screen = Robolectric.buildActivity(LiveYuZhanActivity.class,
                LiveYuZhanActivity.newIntent(7)).setup().get();
        List<String> shown = LiveScreens.shownOnceItHas(screen, "粉彩小碗");
        // The request body carries the id passed to newIntent, 7 here.
        assertTrue(backend.last("live/unauth/selectByLiveId").body.contains("\"liveId\":7"));
        // Lot rows show goodsAge with the 断代： prefix, so 明 reads 断代：明.
        assertTrue(shown.toString(), shown.containsAll(List.of("藏家甲", "明清瓷器专场", "官窑小件", "拍品图录", "青花缠枝盘", "断代：明", "粉彩小碗")));
    }

    @Test
    public void followingWhileSignedOutOpensSignInAndSendsNothing() throws Exception {
        backend.answer("live/unauth/selectByLiveId", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"liveId\":9,\"status\":0,"
                + "\"userId\":5,\"followResult\":1,\"liveTheme\":\"竹木牙角\"}}");
        UserCache.getInstance().setUserLoginInfo(null); // signed out, whatever an earlier test left
        LiveYuZhanActivity screen = Robolectric.buildActivity(LiveYuZhanActivity.class,
                LiveYuZhanActivity.newIntent(9)).setup().get();
        LiveScreens.shownOnceItHas(screen, "竹木牙角");
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(screen.getWindow().getDecorView(), "关注主播，开播提醒我"));
        // 300 ms of main-looper time lets the tap's handling run before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(LoginSMSActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // No follow request reached the backend; no other test in this class taps follow, so
        // earlier tests cannot have sent one either.
        assertNull(backend.last("user/follow/relation/anchor"));
    }

    @Test
    public void aDutchRoomOnAirOpensTheDutchRoom() throws Exception {
        backend.answer("live/unauth/selectByLiveId", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"liveId\":8,\"status\":1,"
                + "\"depositType\":3,\"liveTheme\":\"荷兰拍\"}}");
        LiveYuZhanActivity screen = Robolectric.buildActivity(LiveYuZhanActivity.class,
                LiveYuZhanActivity.newIntent(8)).setup().get();
        Intent next = null;
        // Polls up to thirty times, each a 100 ms real sleep and 100 ms of looper time, until the
        // preview starts something.
        for (int i = 0; i < 30 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(DutchLiveAct.class.getName(), next.getComponent().getClassName());
        // The Dutch room gets the same id 8 the preview was opened with.
        assertEquals(8, next.getIntExtra("id", 0));
        assertTrue("the preview closes", screen.isFinishing());
    }

    @Test
    public void backFromTheAnchorsPageListsEachLotOnce() throws Exception {
        backend.answer("live/unauth/selectByLiveId", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"liveId\":7,\"status\":0,"
                + "\"userId\":5,\"userName\":\"藏家乙\",\"liveTheme\":\"明清瓷器专场\",\"auctionCatalogCnt\":2}}");
        backend.answer("catalog/list/byLiveId", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"catalogList\":["
                + "{\"id\":31,\"goodsName\":\"青花缠枝盘\",\"goodsAge\":\"明\"},{\"id\":32,\"goodsName\":\"粉彩小碗\",\"goodsAge\":\"清\"}]}}");
        // The backend is shared, so catalogue requests already received are counted first and
        // later counts are compared with this.
        long before = backend.received().stream().filter(r -> r.path.equals("catalog/list/byLiveId")).count();
        ActivityController<LiveYuZhanActivity> page = Robolectric.buildActivity(LiveYuZhanActivity.class,
                LiveYuZhanActivity.newIntent(7)).setup();
        LiveScreens.shownOnceItHas(page.get(), "粉彩小碗");
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(page.get().getWindow().getDecorView(), "藏家乙"));
        // Replays leaving for the anchor's page and coming back, without destroying the activity.
        page.pause().stop().restart().start().resume(); // back from the anchor's page: the room loads again
        // Waits for two more catalogue requests, one from setup and one from the return: with
        // before at 3 the loop runs until the count reaches 5 or thirty rounds pass.
        for (int i = 0; i < 30 && backend.received().stream().filter(r -> r.path.equals("catalog/list/byLiveId")).count() < before + 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        List<String> shown = LiveScreens.shownOnceItHas(page.get(), "粉彩小碗");
        // Each lot appears exactly once, so the second load must not add its lots to those of the
        // first.
        assertEquals(shown.toString(), 1, shown.stream().filter("青花缠枝盘"::equals).count());
        assertEquals(shown.toString(), 1, shown.stream().filter("粉彩小碗"::equals).count());
    }
}
