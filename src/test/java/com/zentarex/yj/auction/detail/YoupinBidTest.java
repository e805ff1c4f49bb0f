package com.zentarex.yj.auction.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A youpin lot on its own page; its bid button: a bid under the start price is refused, the start price is sent. */
@RunWith(RobolectricTestRunner.class)
public class YoupinBidTest {
    static BackendStandIn backend;
    /**
     * Both tests share this lot. Its startPrice of 50000 is shown as "500", and typing 500 sends
     * bidAmount=50000, so prices are served at a hundred times their shown value.
     */
    static final String LOT = "{\"id\":21,\"isYoupin\":1,\"goodsName\":\"民国粉彩盘\",\"currencyCode\":\"CNY\","
            + "\"startPrice\":50000,\"stepPrice\":5000,\"bidCnt\":0,\"status\":3,\"couponList\":[]}";

    @BeforeClass
    public static void start() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stop() {
        Screens.stopBackend();
    }

    @Test
    public void showsTheServedLotOnItsOwnPage() throws Exception {
        backend.answer("auction/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"auction\":" + LOT
                + ",\"sellerInfo\":{\"id\":2,\"nickname\":\"宝古斋\"},\"imgList\":[]}}");
        YoupinDetailActivity screen = Screens.open(YoupinDetailActivity.Launcher.createIntent(21));
        // The detail loads asynchronously, so the test polls for the start price before it
        // asserts.
        Screens.waitFor(() -> Screens.texts(screen).contains("500"));
        // The page is expected to remain open after it shows a youpin lot.
        assertFalse("a youpin lot stays on its own page", screen.isFinishing());
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(java.util.List.of("民国粉彩盘", "500", "出价")));
    }

    /**
     * The page's bid button asks for the lot's bid deposit; a paid deposit opens the bid sheet,
     * which offers the start price as the first bid, refuses less and sends the start price.
     */
    @Test
    public void bidButtonOpensTheSheetWhereTheFirstBidMayEqualTheStartPrice() throws Exception {
        backend.answer("auction/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"auction\":" + LOT
                + ",\"sellerInfo\":{\"id\":2,\"nickname\":\"宝古斋\"},\"imgList\":[]}}");
        // hasPaid=1 marks the deposit as already paid, so the bid button goes straight to the bid
        // sheet.
        backend.answer("auction/select/deposit", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"hasPaid\":1,\"depositAmount\":50000}}");
        // The sign-in helper is shared with ResaleDetailTest, and the finally block below undoes
        // it.
        ResaleDetailTest.signIn();
        try {
            YoupinDetailActivity screen = Screens.open(YoupinDetailActivity.Launcher.createIntent(21));
            View page = screen.getWindow().getDecorView();
            // The test waits until the button exists and is enabled, because tapping it before the
            // lot loads would do nothing.
            Screens.waitFor(() -> LaunchPath.find(page, "出价") != null && LaunchPath.find(page, "出价").isEnabled());
            assertTrue(LaunchPath.tap(page, "出价"));
            Screens.waitFor(() -> sheet(screen) != null);
            assertTrue(backend.last("auction/select/deposit").query.contains("auctionId=21"));
            View sheet = sheet(screen);
            // The sheet is found by its prefilled text "500", which is the start price offered as
            // the first bid.
            EditText price = (EditText) LaunchPath.find(sheet, "500");
            assertNotNull("the first bid may equal the start price", price);
            price.setText("499");
            assertTrue(LaunchPath.tap(sheet, "出价"));
            // A bid of 499 is below the 500 start price, so it is refused on the device with a
            // toast and sends no request.
            assertEquals("不能低于每手出价", ShadowToast.getTextOfLatestToast());
            assertNull(backend.last("auction/bid/add"));
            price.setText("500");
            assertTrue(LaunchPath.tap(sheet, "出价"));
            Screens.waitFor(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()));
            String sent = backend.last("auction/bid/add").query;
            // Typing 500 sends 50000, which is the start price in served units.
            assertTrue(sent, sent.contains("auctionId=21") && sent.contains("bidAmount=50000"));
            assertEquals("出价成功", ShadowToast.getTextOfLatestToast());
        } finally {
            // Clearing the login here lets later test classes start signed out, even if an
            // assertion above fails.
            com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /** The decor view of the bid sheet that the screen shows, or null. */
    static View sheet(YoupinDetailActivity screen) {
        // Scans the screen's fragments for a BidDialog whose dialog is showing. The result stays
        // null until one appears, and waitFor polls for exactly that.
        return screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BidDialog)
                .map(f -> ((BidDialog) f).getDialog()).filter(d -> d != null && d.isShowing())
                .map(d -> d.getWindow().getDecorView()).findFirst().orElse(null);
    }
}
