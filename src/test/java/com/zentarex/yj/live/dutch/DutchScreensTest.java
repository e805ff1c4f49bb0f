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
}
