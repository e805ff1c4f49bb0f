package com.zentarex.yj.auction.youpin;

import static org.junit.Assert.assertTrue;

import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The youpin channel asks for youpin goods and lists those the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class YouPinActivityTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stop() {
        Screens.stopBackend();
    }

    @Test
    public void listsTheServedGoods() throws Exception {
        backend.answer("auction/list/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"id\":21,\"goodsName\":\"民国粉彩盘\",\"startPrice\":50000,\"username\":\"宝古斋\",\"status\":1},"
                + "{\"id\":22,\"goodsName\":\"清代铜炉\",\"startPrice\":80000,\"username\":\"听雨轩\",\"status\":1}]}");
        YouPinActivity screen = Screens.open(YouPinActivity.Companion.createIntent());
        Screens.waitFor(() -> Screens.texts(screen).contains("清代铜炉"));
        List<String> shown = Screens.texts(screen);
        assertTrue(shown.toString(), shown.containsAll(List.of("民国粉彩盘", "清代铜炉")));
        assertTrue(backend.last("auction/list/v1").body, backend.last("auction/list/v1").body.contains("\"youpin\":1"));
    }
}
