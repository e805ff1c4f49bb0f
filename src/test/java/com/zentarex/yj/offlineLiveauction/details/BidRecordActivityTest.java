/*
 * Checks the bid record screen for one lot against a scripted backend. One backend is shared by
 * the whole class, started before and stopped after all tests. The test answers the bid list,
 * opens the screen for a lot parsed with Gson, waits for the last row, then checks the masked
 * names, status labels, amounts and query sent.
 */
package com.zentarex.yj.offlineLiveauction.details;

import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A lot's bid record: it asks for the lot's bids and lists them served, names masked, the highest leading. */
@RunWith(RobolectricTestRunner.class)
public class BidRecordActivityTest {
    /**
     * Shared by every test in the class: assigned in start, then scripted through answer and
     * inspected through last.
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
    public void listsTheLotsBids() throws Exception {
        // Two bids are served highest first, and the screen must show 1500 and 1400, so the
        // display divides the served amount by 100 (150000 / 100 = 1500).
        backend.answer("auction/bid/list", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"userId\":3,\"nickname\":\"张三\",\"bidAmount\":150000,\"bidTime\":\"2026-12-01 10:00:00\"},"
                + "{\"userId\":4,\"nickname\":\"李四\",\"bidAmount\":140000,\"bidTime\":\"2026-12-01 09:59:00\"}]}");
        // The lot's id 9 must reach the bid list request as auctionId=9, which the last assertion
        // checks.
        AuctionBean lot = new Gson().fromJson("{\"id\":9,\"currencyCode\":\"CNY\",\"startPrice\":100000,\"stepPrice\":10000}", AuctionBean.class);
        BidRecordActivity screen = Screens.open(BidRecordActivity.BidRecordFactory.newIntent(lot));
        // Rows arrive asynchronously, so the test waits for the second bidder's masked name; 张三 is
        // expected as 张***, the first character kept and the rest masked.
        Screens.waitFor(() -> Screens.texts(screen).contains("李***"));
        List<String> shown = Screens.texts(screen);
        assertTrue(shown.toString(), shown.containsAll(List.of("张***", "领先", "1500", "李***", "出局", "1400")));
        assertTrue(backend.last("auction/bid/list").query, backend.last("auction/bid/list").query.contains("auctionId=9"));
    }
}
