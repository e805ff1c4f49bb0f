/*
 * Tests the browse-history screen built from BrowserHistoryActivity.createIntent(): two served
 * lots must be shown under a day header. The test starts a backend and signs in user 7, and stops
 * the backend after.
 */
package com.zentarex.yj.usercenter;

import static org.junit.Assert.assertTrue;

import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The browse history as the user centre opens it: the served lots under their day's header row. */
@RunWith(RobolectricTestRunner.class)
public class BrowserHistoryActivityTest {
    BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = Served.start();
        Served.signIn(7, "13900001111");
    }

    @After
    public void stop() {
        Served.stop(backend);
    }

    @Test
    public void showsTheServedLotsUnderTheDayHeader() throws Exception {
        // Both lots get the current time as viewTime, so both fall on today and are expected under
        // the single 今天 header.
        long now = System.currentTimeMillis();
        backend.answer("auction/user/auctionListByViewHistory", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"id\":3,\"goodsName\":\"青花瓷瓶\",\"viewTime\":" + now + ",\"isYoupin\":7},"
                + "{\"id\":4,\"goodsName\":\"和田玉牌\",\"viewTime\":" + now + ",\"isYoupin\":7}]}");
        BrowserHistoryActivity screen = Robolectric.buildActivity(BrowserHistoryActivity.class,
                BrowserHistoryActivity.createIntent()).setup().get();
        List<String> shown = Served.waitFor(screen, "今天", "青花瓷瓶", "和田玉牌");
        // The header and both goods names must all be among the shown texts.
        assertTrue(shown.toString(), shown.containsAll(List.of("今天", "青花瓷瓶", "和田玉牌")));
    }
}
