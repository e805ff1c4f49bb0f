/*
 * Serves two youpin goods from the backend, opens YouPinActivity and checks that its sort bar and
 * both goods show and that the list request carried "youpin":1. A tap on 价格 must then send another
 * list request whose body carries an orderType beginning with price.
 */
package com.zentarex.yj.auction.youpin;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The youpin home lists the served youpin goods; its sort bar's 价格 reloads them by price. */
@RunWith(RobolectricTestRunner.class)
public class YouPinActivityTest {
    /**
     * Started once in start and shared by the class; its answers must be set before the screen is
     * opened, because the list is requested on open.
     */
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
    public void listsTheServedGoodsAndSortsThemByPrice() throws Exception {
        backend.answer("auction/list/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"id\":81,\"goodsName\":\"汝窑洗\",\"startPrice\":560000,\"status\":1,\"startTime\":\"0\",\"endTime\":\"0\"},"
                + "{\"id\":82,\"goodsName\":\"犀角杯\",\"startPrice\":320000,\"status\":1,\"startTime\":\"0\",\"endTime\":\"0\"}]}");
        YouPinActivity home = Screens.open(YouPinActivity.Companion.createIntent());
        View root = home.getWindow().getDecorView();
        // The list loads asynchronously, so this waits until the second served name, 犀角杯, is among
        // the screen's texts.
        Screens.waitFor(() -> Screens.texts(home).contains("犀角杯"));
        List<String> shown = Screens.texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of("搜索优品", "综合", "价格", "汝窑洗", "犀角杯")));
        assertTrue(backend.last("auction/list/v1").body.contains("\"youpin\":1"));

        assertTrue(LaunchPath.tap(root, "价格"));
        // The reload is asynchronous too: this first waits for a list request whose body mentions
        // price at all, and the next line then checks that the orderType field itself carries it.
        Screens.waitFor(() -> backend.last("auction/list/v1").body.contains("price"));
        assertTrue(backend.last("auction/list/v1").body, backend.last("auction/list/v1").body.contains("\"orderType\":\"price"));
    }
}
