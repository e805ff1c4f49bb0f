package com.zentarex.yj.auction.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.chuanglan.shanyan_sdk.AuctionBidViewModel2;
import com.google.gson.Gson;
import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Bidding on a youpin lot: a bid under the minimum is refused on the device, one above it is sent. */
@RunWith(RobolectricTestRunner.class)
public class YoupinBidTest {
    static BackendStandIn backend;
    static final String LOT = "{\"id\":21,\"isYoupin\":1,\"goodsName\":\"民国粉彩盘\",\"currencyCode\":\"CNY\","
            + "\"startPrice\":50000,\"stepPrice\":5000,\"bidCnt\":0}";

    @BeforeClass
    public static void start() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stop() {
        Screens.stopBackend();
    }

    @Test
    public void bidsAtOrAboveTheMinimumOnly() throws Exception {
        backend.answer("auction/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"auction\":" + LOT
                + ",\"sellerInfo\":{\"id\":2,\"nickname\":\"宝古斋\"},\"imgList\":[]}}");
        YoupinDetailActivity screen = Screens.open(YoupinDetailActivity.Launcher.createIntent(21));
        Screens.waitFor(() -> backend.last("auction/detail") != null);
        assertTrue(backend.last("auction/detail").query.contains("auctionId=21"));

        BidDialog dialog = BidDialog.Companion.newInstance(new Gson().fromJson(LOT, AuctionBean.class));
        dialog.show(screen.getSupportFragmentManager(), "bid");
        Screens.idle();
        AuctionBidViewModel2 bid = new ViewModelProvider(dialog).get(AuctionBidViewModel2.class);
        assertEquals("the first bid may equal the start price", "500", bid.getBidPrice().get());

        View tap = new View(screen);
        bid.getBidPrice().set("499");
        bid.getSubmitClick().onClick(tap);
        Screens.idle();
        assertEquals("不能低于每手出价", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("auction/bid/add"));

        bid.getBidPrice().set("600");
        bid.getSubmitClick().onClick(tap);
        Screens.waitFor(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()));
        String sent = backend.last("auction/bid/add").query;
        assertTrue(sent, sent.contains("auctionId=21") && sent.contains("bidAmount=60000"));
        assertEquals("出价成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsTheServedLotOnItsOwnPage() throws Exception {
        backend.answer("auction/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"auction\":" + LOT
                + ",\"sellerInfo\":{\"id\":2,\"nickname\":\"宝古斋\"},\"imgList\":[]}}");
        YoupinDetailActivity screen = Screens.open(YoupinDetailActivity.Launcher.createIntent(21));
        Screens.waitFor(() -> Screens.texts(screen).contains("500"));
        assertFalse("a youpin lot stays on its own page", screen.isFinishing());
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("500"));
    }

    /** The page's bid button asks for the lot's bid deposit; a paid deposit opens the bid dialog. */
    @Test
    public void bidButtonOpensTheBidDialogOnAPaidDeposit() throws Exception {
        backend.answer("auction/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"auction\":" + LOT
                + ",\"sellerInfo\":{\"id\":2,\"nickname\":\"宝古斋\"},\"imgList\":[]}}");
        backend.answer("auction/select/deposit", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"hasPaid\":1,\"depositAmount\":50000}}");
        com.zentarex.yj.common.bean.PersonalInfo buyer = new com.zentarex.yj.common.bean.PersonalInfo();
        buyer.setId(9);
        com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(buyer);
        try {
            YoupinDetailActivity screen = Screens.open(YoupinDetailActivity.Launcher.createIntent(21));
            Screens.waitFor(() -> screen.getViewModel().getAuctionDetail() != null);
            screen.getViewModel().getBidClick().onClick(new View(screen));
            Screens.waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BidDialog));
            assertTrue(backend.last("auction/select/deposit").query.contains("auctionId=21"));
            assertTrue(screen.getSupportFragmentManager().getFragments().toString(),
                    screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BidDialog));
        } finally {
            com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(null);
        }
    }
}
