package com.zentarex.yj.auction.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.chuanglan.shanyan_sdk.BidConfirmDialog;
import com.chuanglan.shanyan_sdk.DepositDialogFragment2;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The flash-sale list's bid button: the deposit is asked for; a paid one opens the bid confirm dialog, an unpaid one the deposit pay sheet. */
@RunWith(RobolectricTestRunner.class)
public class SecSpecBidTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stop() {
        Screens.stopBackend();
    }

    @Before
    public void signIn() {
        PersonalInfo buyer = new PersonalInfo();
        buyer.setId(9);
        UserCache.getInstance().setUserLoginInfo(buyer);
        backend.answer("auction/list/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":31,\"goodsName\":\"青花小杯\","
                + "\"maxBidPrice\":50000,\"stepPrice\":5000,\"bidCnt\":2,\"showStatus\":1,\"endTime\":\"2099-01-01 00:00:00\"}]}");
    }

    @After
    public void signOut() {
        UserCache.getInstance().setUserLoginInfo(null);
    }

    /**
     * Opens the list, waits for lot 31's button and taps it, then waits for either dialog. It also
     * checks that the list request mentions youpin and that the deposit was asked for lot 31.
     */
    private SecSpecAuctionActivity openAndBid() throws Exception {
        SecSpecAuctionActivity screen = Screens.open(SecSpecAuctionActivity.createIntent());
        Screens.waitFor(() -> Screens.texts(screen).contains("加50抢拍"));
        assertTrue(backend.last("auction/list/v1").toString().contains("youpin"));
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "加50抢拍"));
        Screens.waitFor(() -> dialog(screen) != null);
        assertTrue(backend.last("auction/select/deposit").toString().contains("auctionId=31"));
        return screen;
    }

    /**
     * Returns whichever of the two dialog fragments is attached first, or null while neither is
     * attached. The callers cast it to the type they expect.
     */
    private static Fragment dialog(SecSpecAuctionActivity screen) {
        return screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BidConfirmDialog || f instanceof DepositDialogFragment2).findFirst().orElse(null);
    }

    /**
     * Counts the rows of GuideFragment's list. It returns -1 while the fragment or its view is
     * absent, so a waitFor for a row count keeps polling.
     */
    private static int rules(SecSpecAuctionActivity screen) {
        Fragment guide = screen.getSupportFragmentManager().findFragmentByTag("GuideFragment");
        return guide == null || guide.getView() == null ? -1 : ((ListView) guide.getView().findViewById(R.id.listview)).getCount();
    }

    @Test
    public void confirmSendsTheBidOneStepAboveTheTop() throws Exception {
        backend.answer("auction/select/deposit", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"hasPaid\":1,\"depositAmount\":10000}}");
        SecSpecAuctionActivity screen = openAndBid();
        BidConfirmDialog confirm = (BidConfirmDialog) dialog(screen);
        // The bid shown is the top price plus one step: 50000 + 5000 = 55000, shown as "550".
        assertTrue(confirm.mView.tvPrice.getText().toString().contains("550"));
        confirm.mView.tvConfirm.performClick();
        Screens.waitFor(() -> backend.last("auction/bid/add") != null);
        String sent = backend.last("auction/bid/add").toString();
        // The bid goes out as a JSON body, unlike the query-string requests checked elsewhere.
        assertTrue(sent, sent.contains("\"auctionId\":31,\"bidAmount\":55000"));
    }

    /** Two lots served; the first one's bid, with its deposit unpaid, opens the deposit pay sheet, whose 确认缴纳 opens the pay screen for it. */
    @Test
    public void unpaidDepositOpensTheDepositSheetItsRulesAndThePayScreen() throws Exception {
        // The second lot's step of 10000 would read as 加100抢拍, so the 加50抢拍 that openAndBid taps
        // belongs only to lot 31.
        backend.answer("auction/list/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":31,\"goodsName\":\"青花小杯\",\"maxBidPrice\":50000,"
                + "\"stepPrice\":5000,\"bidCnt\":2,\"showStatus\":1,\"endTime\":\"2099-01-01 00:00:00\"},{\"id\":32,\"goodsName\":\"粉彩小碗\","
                + "\"maxBidPrice\":80000,\"stepPrice\":10000,\"bidCnt\":1,\"showStatus\":1,\"endTime\":\"2099-01-01 00:00:00\"}]}");
        // hasPaid=0 makes the bid open the deposit sheet instead of the confirm dialog.
        backend.answer("auction/select/deposit", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"hasPaid\":0,\"depositAmount\":10000}}");
        SecSpecAuctionActivity screen = openAndBid();
        DepositDialogFragment2 deposit = (DepositDialogFragment2) dialog(screen);
        assertNotNull(deposit);
        View sheet = deposit.requireDialog().getWindow().getDecorView();
        List<String> shown = LaunchPath.visibleTexts(sheet);
        assertTrue(shown.toString(), shown.containsAll(List.of("缴纳保证金", "保证金", AppCommonUtils.formatCny(10000L), "查看保证金规则", "确认缴纳")));
        // texts stacked at one corner contain each other here (a character is a pixel wide), which visibleTexts lets pass
        Rect label = new Rect(), amount = new Rect(), button = new Rect();
        LaunchPath.find(sheet, "保证金").getGlobalVisibleRect(label);
        LaunchPath.find(sheet, AppCommonUtils.formatCny(10000L)).getGlobalVisibleRect(amount);
        LaunchPath.find(sheet, "确认缴纳").getGlobalVisibleRect(button);
        // The rectangles must show the label to the left of the amount and the amount above the
        // button.
        assertTrue(label + " " + amount + " " + button, label.right <= amount.left && amount.bottom <= button.top);
        // This is registered just before the tap that requests it. One served rule gives a count
        // of 1.
        backend.answer("auction/deposit/explain", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"index\":1,\"title\":\"保证金可退\",\"desc\":[\"拍卖结束后退还\"]}]}");
        assertTrue(LaunchPath.tap(sheet, "查看保证金规则"));
        Screens.waitFor(() -> rules(screen) == 1);
        assertEquals(1, rules(screen));

        assertTrue(LaunchPath.tap(sheet, "确认缴纳"));
        // The pay screen is started for a result, so it is read from the for-result queue.
        Intent pay = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay intent carries the 10000 deposit, the "bid" scene and lot 31 as goodsId.
        assertEquals(10000, pay.getIntExtra("orderPrice", 0));
        assertEquals("bid", pay.getStringExtra("sceneType"));
        assertEquals(31, pay.getIntExtra("goodsId", 0));
    }
}
