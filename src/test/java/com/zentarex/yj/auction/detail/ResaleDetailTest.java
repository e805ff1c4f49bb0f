/*
 * Robolectric tests of ResaleDetailActivity and the screens it starts, run against a
 * BackendStandIn server that Screens starts before the class and stops after it. Each test
 * registers JSON answers per path and usually signs a user in by writing a PersonalInfo into the
 * shared UserCache. It then opens the detail from an intent, waits for texts with Screens.waitFor,
 * taps views by their text, and checks the started intents, the shown fragments or dialogs, or the
 * query or body of the recorded requests. The finally blocks clear the login and any
 * AppPreferences URL that was set, so the next test starts clean. The user's id against the seller
 * id 2 in DETAIL decides between buyer and owner controls.
 */
package com.zentarex.yj.auction.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.main.LaunchPath;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.order.orderdetail.UnPaidOrderDetailActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A goods item of the home feed opens its resale detail, which shows the served goods, seller,
 * coupons and bids, and takes a bid by its word; an unpaid bid deposit is paid first; a
 * fixed-price lot is bought.
 */
@RunWith(RobolectricTestRunner.class)
public class ResaleDetailTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stop() {
        Screens.stopBackend();
    }

    /**
     * A signed-in buyer opens a lot of the home feed, taps its bid button: the bid deposit is
     * paid, so the bid sheet opens; an empty and a too-low bid are refused on the device, a bid
     * above the minimum is sent in fen.
     */
    @Test
    public void homeFeedItemOpensItsDetailWhereTheBuyerBids() throws Exception {
        // Both feed items have status 3; the first is tapped, and the second only shows that the
        // feed has loaded.
        backend.answer("auction/unauth/rec/personal", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":31,\"goodsName\":\"青花缠枝莲纹碗\",\"startPrice\":12000,\"bidCnt\":2,\"sellerNickname\":\"卖家甲\",\"startTime\":\"0\",\"endTime\":\"0\",\"status\":3},"
                + "{\"id\":32,\"goodsName\":\"粉彩花鸟瓶\",\"startPrice\":8800,\"bidCnt\":1,\"sellerNickname\":\"卖家乙\",\"startTime\":\"0\",\"endTime\":\"0\",\"status\":3}]}}");
        backend.answer("auction/detail", DETAIL);
        // Bid amounts are in fen, so 13000 is expected as "CNY130", and the test waits for that
        // text as the sign that the bid list has rendered.
        backend.answer("auction/bid/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"bidAmount\":15000,\"nickname\":\"买家一\",\"currencyCode\":\"CNY\"},"
                + "{\"bidAmount\":13000,\"nickname\":\"买家二\",\"currencyCode\":\"CNY\"}]}");
        // hasPaid 1 lets the bid tap open the bid sheet instead of the payment.
        backend.answer("auction/select/deposit", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"hasPaid\":1,\"depositAmount\":5000}}");
        signIn();
        try {
            // MainActivity is built without an intent, and its feed comes from the
            // auction/unauth/rec/personal answer.
            org.robolectric.android.controller.ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = started.get();
            Screens.waitFor(() -> Screens.texts(main).contains("粉彩花鸟瓶"));
            assertTrue(LaunchPath.tap(main.getWindow().getDecorView(), "青花缠枝莲纹碗"));
            Intent opened = null;
            // Every started intent is drained, and the last one that names ResaleDetailActivity is
            // kept; any other intents in the queue are skipped.
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (ResaleDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
                    opened = next;
                }
            }
            started.pause().stop().destroy(); // MainActivity leaves the EventBus, as on a real close
            // The detail is opened from the very intent that the feed built, so its extras are the
            // ones the app passes.
            ResaleDetailActivity screen = Screens.open(opened);
            Screens.waitFor(() -> Screens.texts(screen).contains("CNY130"));
            List<String> shown = Screens.texts(screen);
            // This proves that the tapped feed item's id 31 reached the detail request.
            assertTrue(backend.last("auction/detail").query.contains("auctionId=31"));
            // "150" and "CNY150" come from DETAIL's dealPrice 15000 in fen.
            assertTrue(shown.toString(), shown.containsAll(List.of("青花缠枝莲纹碗", "150", "卖家甲", "满100减10", "满500减50", "CNY150", "CNY130", "出价")));
            assertFalse("an auction lot is bid on, not bought", shown.contains("立即购买"));

            assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "出价"));
            Screens.waitFor(() -> sheet(screen) != null);
            assertTrue(backend.last("auction/select/deposit").query.contains("auctionId=31"));
            View sheet = sheet(screen);
            EditText price = (EditText) LaunchPath.find(sheet, "160"); // the minimum: 150 bid plus the 10 step
            // The field is emptied first, so the empty-bid check runs.
            price.setText("");
            assertTrue(LaunchPath.tap(sheet, "出价"));
            assertEquals("请填写出价", ShadowToast.getTextOfLatestToast());
            // 155 is above the current 150 but below the 160 minimum, so the step rule refuses it
            // on the device.
            price.setText("155");
            assertTrue(LaunchPath.tap(sheet, "出价"));
            assertEquals("不能低于每手出价", ShadowToast.getTextOfLatestToast());
            // Neither refused bid reached the backend.
            assertNull(backend.last("auction/bid/add"));
            price.setText("170");
            assertTrue(LaunchPath.tap(sheet, "出价"));
            Screens.waitFor(() -> backend.last("auction/bid/add") != null);
            String sent = backend.last("auction/bid/add").query;
            // The 170 bid goes out as bidAmount=17000 in fen, in the query string.
            assertTrue(sent, sent.contains("auctionId=31") && sent.contains("bidAmount=17000"));
        } finally {
            // The login is cleared even when an assertion fails, so later tests start signed out.
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /** A buyer who has not paid the bid deposit is sent to pay it first. */
    @Test
    public void anUnpaidBidDepositOpensThePayment() throws Exception {
        backend.answer("auction/detail", DETAIL);
        // hasPaid 0 sends the bid tap to payment, with depositAmount 5000 fen.
        backend.answer("auction/select/deposit", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"hasPaid\":0,\"depositAmount\":5000}}");
        signIn();
        try {
            // createIdIntent opens the detail by id alone, without going through the feed.
            ResaleDetailActivity screen = Screens.open(ResaleDetailActivity.Companion.createIdIntent(31));
            Screens.waitFor(() -> LaunchPath.find(screen.getWindow().getDecorView(), "出价") != null);
            // This empties the queue of intents started while the detail loaded, so the next
            // intent read is the one from the tap.
            while (shadowOf(screen).getNextStartedActivity() != null) { }
            assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "出价"));
            // A one-element array lets the lambda store the intent it polls for, because a lambda
            // cannot assign a local variable.
            Intent[] opened = {null};
            Screens.waitFor(() -> (opened[0] = shadowOf(screen).getNextStartedActivity()) != null);
            Intent pay = opened[0];
            assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
            // The deposit reaches PayActivity unchanged as 5000, with sceneType "bid".
            assertEquals(5000, pay.getIntExtra("orderPrice", 0));
            assertEquals("bid", pay.getStringExtra("sceneType"));
            // No bid sheet is showing while payment is due.
            assertNull(sheet(screen));
        } finally {
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /** A fixed-price lot shows 立即购买 instead of a bid; its sheet places the order, which opens. */
    @Test
    public void aFixedPriceLotIsBought() throws Exception {
        // The isYoupin and skuId fields are inserted into the auction object after its status
        // field.
        backend.answer("auction/detail", DETAIL.replace("\"status\":3", "\"status\":3,\"isYoupin\":7,\"skuId\":88"));
        backend.answer("mall/goods/v1/buy", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"orderSn\":\"SN31\"}}");
        signIn();
        try {
            ResaleDetailActivity screen = Screens.open(ResaleDetailActivity.Companion.createIdIntent(31));
            Screens.waitFor(() -> LaunchPath.find(screen.getWindow().getDecorView(), "立即购买") != null);
            assertNull("a fixed-price lot takes no bids", LaunchPath.find(screen.getWindow().getDecorView(), "出价"));
            while (shadowOf(screen).getNextStartedActivity() != null) { }
            assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "立即购买"));
            Screens.idle();
            // The buy sheet is found by type among the fragments; orElse(null) makes a missing
            // sheet fail on the next line with a NullPointerException.
            androidx.fragment.app.DialogFragment buy = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager()
                    .getFragments().stream().filter(f -> f instanceof com.chuanglan.shanyan_sdk.BuyFixedPriceDialog).findFirst().orElse(null);
            View sheet = buy.requireDialog().getWindow().getDecorView();
            assertTrue(LaunchPath.visibleTexts(sheet).toString(), LaunchPath.visibleTexts(sheet).contains("青花缠枝莲纹碗"));
            // This 立即购买 is the sheet's own button, not the screen's.
            assertTrue(LaunchPath.tap(sheet, "立即购买"));
            Intent[] order = {null};
            Screens.waitFor(() -> (order[0] = shadowOf(screen).getNextStartedActivity()) != null);
            // The served skuId 88 is sent in the buy query, and the order screen that opens is
            // UnPaidOrderDetailActivity.
            assertTrue(backend.last("mall/goods/v1/buy").query.contains("skuId=88"));
            assertEquals(UnPaidOrderDetailActivity.class.getName(), order[0].getComponent().getClassName());
        } finally {
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /**
     * A buyer reads the goods detail's actions by word: 收藏 collects it and reads 已收藏; 举报 asks
     * whether it was reported and offers the report; 首页 and 足迹 open their screens; 品相说明 and
     * 服务保障 their sheets; 截拍规则 the rules; an appraised lot's 鉴定报告 the report.
     */
    @Test
    public void aBuyerCollectsReportsAndOpensTheDetailsOtherActions() throws Exception {
        // The test relies on the added taskId for 鉴定报告 to show.
        backend.answer("auction/detail", DETAIL.replace("\"status\":3", "\"status\":3,\"taskId\":77"));
        // isReported 0 is the answer that the 举报 tap asks for.
        backend.answer("system/complain/query", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"isReported\":0}}");
        AppPreferences.getInstance().putString("appHtmlUrl", "http://127.0.0.1:1/h5/"); // the splash's config
        signIn();
        try {
            ResaleDetailActivity screen = Screens.open(ResaleDetailActivity.Companion.createIdIntent(31));
            View root = screen.getWindow().getDecorView();
            Screens.waitFor(() -> Screens.texts(screen).contains("鉴定报告"));
            List<String> shown = Screens.texts(screen);
            assertTrue(shown.toString(), shown.containsAll(List.of("首页", "足迹", "举报", "收藏", "品相说明", "服务保障", "截拍规则", "鉴定报告", "鉴定视频", "出价")));
            // The list from TextsApart.overlapping must be empty, and its text is the failure
            // message.
            assertTrue(com.zentarex.yj.main.TextsApart.overlapping(root).toString(), com.zentarex.yj.main.TextsApart.overlapping(root).isEmpty());
            assertFalse("a buyer has no owner's actions", shown.contains("取消上拍") || shown.contains("拍品管理"));
            // This drains the intents started during loading, so each tap below reads only its own
            // intent.
            while (shadowOf(screen).getNextStartedActivity() != null) { }

            assertTrue(LaunchPath.tap(root, "收藏"));
            Screens.waitFor(() -> Screens.texts(screen).contains("已收藏"));
            // The exact query string is compared, so the order of its parameters matters.
            assertEquals("contentType=auction&contentId=31&operFlag=1", backend.last("user/collect").query);

            assertTrue(LaunchPath.tap(root, "举报"));
            Screens.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
            assertTrue(backend.last("system/complain/query").query.contains("31"));

            // Each pair is a word to tap and the simple class name it must start; the leading dot
            // in the suffix check keeps a longer name that ends the same way from matching.
            String[][] opens = {{"首页", "MainActivity"}, {"足迹", "BrowserHistoryActivity"}, {"截拍规则", "H5Activity"}, {"鉴定报告", "EntityAppraisalReportActivity"}};
            for (String[] open : opens) {
                assertTrue(open[0], LaunchPath.tap(root, open[0]));
                Intent next = shadowOf(screen).getNextStartedActivity();
                assertTrue(open[0] + " " + next, next != null && next.getComponent().getClassName().endsWith("." + open[1]));
            }
            for (String sheet : List.of("品相说明", "服务保障")) {
                // The two sheets are fragments, so the fragment count must grow after each tap.
                int before = screen.getSupportFragmentManager().getFragments().size();
                assertTrue(LaunchPath.tap(root, sheet));
                Screens.idle();
                assertTrue(sheet, screen.getSupportFragmentManager().getFragments().size() > before);
            }
        } finally {
            UserCache.getInstance().setUserLoginInfo(null);
            // The URL that was set above is reset to an empty string.
            AppPreferences.getInstance().putString("appHtmlUrl", "");
        }
    }

    /**
     * The seller's own lot waiting to start with its deposit unpaid: 取消上拍 asks and takes it off
     * (auction/pulloff), 拍品管理 opens the management page, 缴纳保证金 pays the shown deposit.
     */
    @Test
    public void theOwnerCancelsManagesAndPaysTheDepositOfTheirLot() throws Exception {
        // status 2 makes this a lot that is waiting to start.
        backend.answer("auction/detail", DETAIL.replace("\"status\":3", "\"status\":2"));
        // depositAmount 20000 fen is expected as "200".
        backend.answer("auction/select/deposit", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"hasPaid\":0,\"depositAmount\":20000}}");
        AppPreferences.getInstance().putString("appHtmlUrl", "http://127.0.0.1:1/h5/");
        PersonalInfo seller = new PersonalInfo();
        // Id 2 matches sellerInfo's id in DETAIL, which makes this user the owner.
        seller.setId(2);
        seller.setPhone("13900002222");
        UserCache.getInstance().setUserLoginInfo(seller);
        try {
            ResaleDetailActivity screen = Screens.open(ResaleDetailActivity.Companion.createIdIntent(31));
            View root = screen.getWindow().getDecorView();
            Screens.waitFor(() -> Screens.texts(screen).containsAll(List.of("缴纳保证金", "200")));
            List<String> shown = Screens.texts(screen);
            assertTrue(shown.toString(), shown.containsAll(List.of("取消上拍", "拍品管理", "保证金", "200", "保证金规则", "缴纳保证金")));
            assertFalse(shown.toString(), shown.contains("下架"));
            assertTrue(com.zentarex.yj.main.TextsApart.overlapping(root).toString(), com.zentarex.yj.main.TextsApart.overlapping(root).isEmpty());
            while (shadowOf(screen).getNextStartedActivity() != null) { }

            assertTrue(LaunchPath.tap(root, "拍品管理"));
            // toUri(0) renders the whole intent, extras included, so the check finds auctionManage
            // anywhere in it.
            assertTrue(shadowOf(screen).getNextStartedActivity().toUri(0).contains("auctionManage"));
            assertTrue(LaunchPath.tap(root, "缴纳保证金"));
            Intent[] pay = {null};
            Screens.waitFor(() -> (pay[0] = shadowOf(screen).getNextStartedActivity()) != null);
            assertEquals(PayActivity.class.getName(), pay[0].getComponent().getClassName());
            // The owner's deposit uses sceneType "apply", where the buyer's uses "bid", and the
            // amount 20000 is passed unchanged.
            assertEquals("apply", pay[0].getStringExtra("sceneType"));
            assertEquals(20000, pay[0].getIntExtra("orderPrice", 0));

            assertTrue(LaunchPath.tap(root, "取消上拍"));
            Screens.idle();
            // findFirst().get() throws if no MessageDialog is present, and requireView() gives its
            // content.
            View ask = screen.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof com.zentarex.yj.common.dialog.MessageDialog).findFirst().get().requireView();
            assertTrue(LaunchPath.visibleTexts(ask).toString(), LaunchPath.visibleTexts(ask).contains("确定取消上拍吗？"));
            assertTrue(LaunchPath.tap(ask, "确认"));
            Screens.waitFor(() -> backend.last("auction/pulloff") != null);
            // The whole query must be exactly the lot id.
            assertEquals("auctionId=31", backend.last("auction/pulloff").query);
        } finally {
            UserCache.getInstance().setUserLoginInfo(null);
            AppPreferences.getInstance().putString("appHtmlUrl", "");
        }
    }

    /** In distribution mode (as a shop list opens a lot) a distributor adds the lot to the recommendation store and takes it down again. */
    @Test
    public void aDistributorAddsTheLotToTheStoreAndTakesItDown() throws Exception {
        backend.answer("auction/detail", DETAIL);
        signIn();
        try {
            // createDistributeIntent opens the same lot in distribution mode.
            ResaleDetailActivity screen = Screens.open(ResaleDetailActivity.Companion.createDistributeIntent(31));
            View root = screen.getWindow().getDecorView();
            Screens.waitFor(() -> Screens.texts(screen).containsAll(List.of("青花缠枝莲纹碗", "加推荐库")));
            assertTrue(com.zentarex.yj.main.TextsApart.overlapping(root).toString(), com.zentarex.yj.main.TextsApart.overlapping(root).isEmpty());
            assertTrue(LaunchPath.tap(root, "加推荐库"));
            // After the add, the button must read 藏品下架 and the label 已加推荐库.
            Screens.waitFor(() -> Screens.texts(screen).contains("藏品下架"));
            assertTrue(backend.last("distribution/store/goods/add").body.contains("31"));
            assertTrue(Screens.texts(screen).contains("已加推荐库"));
            assertTrue(LaunchPath.tap(root, "藏品下架"));
            Screens.idle();
            View ask = screen.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof com.zentarex.yj.common.dialog.MessageDialog).findFirst().get().requireView();
            // Confirming the take-down turns the label to 已下架.
            assertTrue(LaunchPath.tap(ask, "确定"));
            Screens.waitFor(() -> Screens.texts(screen).contains("已下架"));
            // The queue is drained, so that the 推荐库 tap's intent is the next one read.
            while (shadowOf(screen).getNextStartedActivity() != null) { }
            assertTrue(LaunchPath.tap(root, "推荐库"));
            assertTrue(shadowOf(screen).getNextStartedActivity().getComponent().getClassName().endsWith(".FxStoreAct"));
        } finally {
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /** The seller opening their own lot in distribution mode gets no distribution controls. */
    @Test
    public void theSellerOpeningTheirOwnLotInDistributionModeSeesNoStoreControls() throws Exception {
        backend.answer("auction/detail", DETAIL);
        // The id matches the served seller id 2; unlike signIn, no phone is set.
        PersonalInfo seller = new PersonalInfo();
        seller.setId(2);
        UserCache.getInstance().setUserLoginInfo(seller);
        try {
            ResaleDetailActivity screen = Screens.open(ResaleDetailActivity.Companion.createDistributeIntent(31));
            Screens.waitFor(() -> Screens.texts(screen).contains("青花缠枝莲纹碗"));
            // An extra idle after the name shows gives controls that appear later time to show
            // before their absence is asserted.
            Screens.idle();
            assertFalse(Screens.texts(screen).toString(), Screens.texts(screen).contains("加推荐库"));
        } finally {
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /** A recommended lot opens its recommendation detail, whose 专家详情 opens the lot's expert and 保真报告 its fidelity report. */
    @Test
    public void aRecommendedLotsDetailOpensItsExpertAndFidelityReport() throws Exception {
        // The productRecommendation object carries fidelityNo FD001, and expertId 8 is set on the
        // auction.
        backend.answer("auction/detail", DETAIL.replace("\"status\":3", "\"status\":3,\"expertId\":8,\"productRecommendation\":"
                + "{\"videoUrl\":\"\",\"couponEndTime\":4102444800000,\"fidelityNo\":\"FD001\",\"sellerImgList\":[],\"expertImgList\":[]}"));
        ResaleDetailActivity resale = Screens.open(ResaleDetailActivity.Companion.createIdIntent(31));
        Intent[] opened = {null};
        // With a productRecommendation present, the resale detail starts another screen by itself;
        // the test waits for that intent and opens it as RcmdDetailActivity.
        Screens.waitFor(() -> (opened[0] = shadowOf(resale).getNextStartedActivity()) != null);
        RcmdDetailActivity screen = Screens.open(opened[0]);
        View root = screen.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(screen).contains("保真报告"));
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(List.of("青花缠枝莲纹碗", "专家详情", "保真报告")));
        assertTrue(com.zentarex.yj.main.TextsApart.overlapping(root).toString(), com.zentarex.yj.main.TextsApart.overlapping(root).isEmpty());
        assertTrue(LaunchPath.tap(root, "专家详情"));
        Intent expert = shadowOf(screen).getNextStartedActivity();
        // The expert check is loose: it only asks that the expert id 8 appears somewhere in the
        // intent's URI.
        assertTrue(String.valueOf(expert), expert.getComponent().getClassName().endsWith(".ExpertDetailActivity") && expert.toUri(0).contains("8"));
        assertTrue(LaunchPath.tap(root, "保真报告"));
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertTrue(String.valueOf(report), report.getComponent().getClassName().endsWith(".PTBZJDActivity") && report.toUri(0).contains("FD001"));
    }

    /** Share tapped on a recommended lot before its recommendation detail opens gives the share sheet, not a crash. */
    @Test
    public void aRecommendedLotIsSharedBeforeItsRecommendationDetailOpens() throws Exception {
        // The recommendation holds only an empty videoUrl.
        backend.answer("auction/detail", DETAIL.replace("\"status\":3", "\"status\":3,\"productRecommendation\":{\"videoUrl\":\"\"}"));
        AppPreferences.getInstance().putString("otherHtmlUrl", "http://127.0.0.1:1/h5/");
        try {
            ResaleDetailActivity resale = Screens.open(ResaleDetailActivity.Companion.createIdIntent(31));
            // peekNextStartedActivity leaves the intent queued and never opens it, so share is
            // pressed while only the resale detail is running.
            Screens.waitFor(() -> shadowOf(resale).peekNextStartedActivity() != null);
            // The view model's share listener is called directly, not through a tapped view.
            resale.getViewModel().getShareClick().onClick(resale.getWindow().getDecorView());
            Screens.idle();
            com.zentarex.yj.common.dialog.ShareDialog sheet = (com.zentarex.yj.common.dialog.ShareDialog) resale.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof com.zentarex.yj.common.dialog.ShareDialog).findFirst().orElseThrow();
            // Comparing with List.of() makes the failure message list every overlap.
            assertEquals(List.of(), com.zentarex.yj.main.TextsApart.overlapping(sheet.requireDialog().getWindow().getDecorView()));
        } finally {
            AppPreferences.getInstance().putString("otherHtmlUrl", "");
        }
    }

    /**
     * The shared auction answer, with prices in fen: startPrice 12000, dealPrice 15000 and
     * stepPrice 1000, plus two coupons and seller id 2. "status":3 appears only once, and tests
     * rewrite that field with replace, so it must stay unique.
     */
    static final String DETAIL = "{\"retn\":0,\"desc\":\"\",\"msg\":{\"auction\":{\"id\":31,\"goodsName\":\"青花缠枝莲纹碗\","
            + "\"currencyCode\":\"CNY\",\"startPrice\":12000,\"dealPrice\":15000,\"stepPrice\":1000,\"bidCnt\":2,\"status\":3,"
            + "\"startTime\":\"2020-01-01 00:00:00\",\"endTime\":\"2099-01-01 00:00:00\","
            + "\"couponList\":[{\"couponName\":\"满100减10\"},{\"couponName\":\"满500减50\"}]},"
            + "\"sellerInfo\":{\"id\":2,\"nickname\":\"卖家甲\"},\"imgList\":[{\"url\":\"a.jpg\"},{\"url\":\"b.jpg\"}]}}";

    /** A signed-in buyer with a phone number, whom the bid and buy buttons require. */
    static void signIn() {
        // Id 9 differs from the seller id 2, so this user counts as a buyer.
        PersonalInfo buyer = new PersonalInfo();
        buyer.setId(9);
        buyer.setPhone("13900001111");
        UserCache.getInstance().setUserLoginInfo(buyer);
    }

    /** The decor view of the bid sheet that the screen shows, or null. */
    static View sheet(ResaleDetailActivity screen) {
        // Only a BidDialog whose dialog exists and is showing counts; null lets tests wait for the
        // sheet or assert that there is none.
        return screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BidDialog)
                .map(f -> ((BidDialog) f).getDialog()).filter(d -> d != null && d.isShowing())
                .map(d -> d.getWindow().getDecorView()).findFirst().orElse(null);
    }

    /**
     * The view with room under root that shows text, or null (also used by other tests to tap a
     * row by its text): LaunchPath.find.
     */
    public static View find(View root, String text) {
        // CreateCounterGoodsTest also calls this to find rows by text in its category dialog.
        return LaunchPath.find(root, text);
    }
}
