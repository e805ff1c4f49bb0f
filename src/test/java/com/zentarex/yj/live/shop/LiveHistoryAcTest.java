/*
 * Robolectric test that opens LiveHistoryAc with a plain intent against a test backend shared by
 * the class, and checks that a served past live is listed and that the first request asks for page
 * 1.
 */
package com.zentarex.yj.live.shop;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zentarex.yj.live.LiveScreens;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The anchor's past lives, opened from ShopLiveActivity. */
@RunWith(RobolectricTestRunner.class)
public class LiveHistoryAcTest {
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
    public void listsThePastLivesServed() throws Exception {
        // The start and end times are epoch milliseconds 3,600,000 apart, one hour.
        backend.answer("live/dataList", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"liveId\":7,\"liveTheme\":\"紫砂壶夜场\","
                + "\"liveStartTime\":1760000000000,\"liveEndTime\":1760003600000,\"orderCount\":3}]}");
        LiveHistoryAc screen = Robolectric.buildActivity(LiveHistoryAc.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveHistoryAc.class)).setup().get();
        List<String> shown = LiveScreens.shownOnceItHas(screen, "紫砂壶夜场");
        assertTrue(shown.toString(), shown.contains("紫砂壶夜场"));
        // The query must begin with the page number, starting from 1.
        assertTrue(backend.last("live/dataList").query.startsWith("pgNo=1"));
    }
}
