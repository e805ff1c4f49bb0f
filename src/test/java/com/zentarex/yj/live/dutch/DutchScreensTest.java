package com.zentarex.yj.live.dutch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chuanglan.shanyan_sdk.ox7;
import com.zentarex.yj.live.LiveScreens;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
        backend.answer("live/dutchAuction/mineList", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":31,\"liveId\":7,\"goodsName\":\"青花缠枝莲纹盘\"}]}}");
        UserDutchGoodsAct screen = Robolectric.buildActivity(UserDutchGoodsAct.class,
                UserDutchGoodsAct.Companion.createIntent()).setup().get();
        List<String> shown = LiveScreens.shownOnceItHas(screen, "青花缠枝莲纹盘");
        assertTrue(shown.toString(), shown.containsAll(List.of("上拍中", "已结束", "青花缠枝莲纹盘")));
        assertTrue(backend.received().toString().contains("mineList?status=0&pgNo=1"));
    }

    @Test
    public void depositAccountShowsTheDepositServed() throws Exception {
        backend.answer("live/dutchAuction/depositInfo", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"depositAmount\":123400,"
                + "\"unpaidCnt\":0,\"goodsNo\":2,\"maxPrice\":500000,\"priceDesc\":\"5000\",\"commissionRate\":\"5%\"}}");
        DepositAccountAct screen = Robolectric.buildActivity(DepositAccountAct.class,
                DepositAccountAct.Companion.createIntent(7)).setup().get();
        String amount = ox7.formatCny(123400L);
        List<String> shown = LiveScreens.shownOnceItHas(screen, amount);
        assertEquals("liveId=7", backend.last("live/dutchAuction/depositInfo").query);
        assertTrue(shown.toString(), shown.contains(amount));
    }

    @Test
    public void theRoomShowsTheLiveAndItsChat() throws Exception {
        backend.answer("live/unauth/selectByLiveId", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":7,\"status\":1,"
                + "\"depositType\":3,\"userId\":3,\"userName\":\"藏友丙\",\"liveTheme\":\"竞价瓷器\",\"chatRoomId\":\"r7\"}}");
        backend.answer("live/unauth/history/msg", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"msgList\":["
                + "{\"userId\":\"5\",\"userName\":\"甲\",\"content\":\"这件开门\",\"type\":\"CHAT\"},"
                + "{\"userId\":\"6\",\"userName\":\"乙\",\"content\":\"起拍多少\",\"type\":\"CHAT\"}]}}");
        ActivityController<DutchLiveAct> controller = Robolectric.buildActivity(DutchLiveAct.class, DutchLiveAct.createIntentById(7)).setup();
        DutchLiveAct room = controller.get();
        LiveScreens.shownOnceItHas(room, "藏友丙");
        android.view.View root = room.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> shown = LiveScreens.shownOnceItHas(room, "起拍多少");
        assertTrue(shown.toString(), shown.containsAll(List.of("藏友丙", "这件开门", "起拍多少")));
        assertEquals("liveId=7", backend.last("live/unauth/selectByLiveId").query);
        controller.pause().stop().destroy();
    }
}
