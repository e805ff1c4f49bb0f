/*
 * Opens the mall, book shop and ghost market screens through their launchers, RouterStart or a
 * bare FragmentActivity host, all against one class-level BackendStandIn. Each test sets the JSON
 * replies for the paths a screen asks for, then opens the screen. shownAfterLoad polls the shown
 * texts until an expected word appears. Tests then check the texts, the requests recorded by the
 * backend, and the intents a tap starts. TextsApart checks that no two texts are drawn over each
 * other. Tests that sign a user in through UserCache sign them out again in finally, since the
 * cache outlives each test.
 */
package com.zentarex.yj.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ConfigBean;
import com.zentarex.yj.R;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.RouterStart;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.mall.bean.BookClassify;
import com.zentarex.yj.mall.book.BookClassifyActivity;
import com.zentarex.yj.mall.book.BookHomeActivity;
import com.zentarex.yj.mall.book.BookListActivity;
import com.zentarex.yj.mall.book.HotBooksActivity;
import com.zentarex.yj.mall.book.SearchBookActivity;
import com.zentarex.yj.mall.ghost.BookSectionFragment;
import com.zentarex.yj.mall.ghost.ChooseGoodsActivity;
import com.zentarex.yj.mall.ghost.GMarketCategoryActivity;
import com.zentarex.yj.mall.ghost.GMallGoodsDetailActivity;
import com.zentarex.yj.mall.ghost.GMarketHomeActivity;
import com.zentarex.yj.mall.ghost.UserGMarketActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The mall, book shop and ghost market screens opened as their starters open them. */
@RunWith(RobolectricTestRunner.class)
public class MallScreensTest {
    /**
     * Shared by every test here, so a reply set in one test can still be served in a later one
     * unless that test sets it again.
     */
    static BackendStandIn backend;
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        ServiceLocator.repositoryManager = null;
        UserCache.getInstance().setConfigBean(new ConfigBean()); // the splash loads both before these screens open
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    /**
     * Always runs at least 5 rounds. After that it keeps going only while `until` is non-null and
     * not yet shown, for 30 rounds at most. So `until` null means exactly 5 rounds: 500 ms real
     * time and 500 ms of looper time. The texts are joined with "|", so a match inside a longer
     * row text counts. The last snapshot is returned even if `until` never showed, and callers
     * assert on it.
     */
    static List<String> shownAfterLoad(Activity screen, String until) throws InterruptedException {
        List<String> shown = List.of();
        for (int i = 0; i < 30 && (i < 5 || until != null && !String.join("|", shown).contains(until)); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(screen.getWindow().getDecorView());
        }
        return shown;
    }

    /**
     * The reply envelope up to its payload; each use appends the payload and one closing "}".
     */
    static final String OK = "{\"retn\":0,\"desc\":\"\",\"msg\":";
    /**
     * Its sellerUserId 2 is the seller id the own-goods tests sign in as. promotionPrice 3900 is
     * shown as CNY39 in the assertions, and status 1 is on sale.
     */
    static final String BOOK = "{\"id\":5,\"spuId\":5,\"productName\":\"示例图书\",\"productImg\":\"\",\"marketPrice\":5000,"
            + "\"promotionPrice\":3900,\"press\":\"文物出版社\",\"sales\":3,\"stock\":9,\"sellerUserId\":2,"
            + "\"sellerUsername\":\"卖家甲\",\"status\":1,\"prodType\":0,\"isFreePostage\":1}";

    static List<String> open(Intent intent, String until) throws Exception {
        // Loads the activity class named by the intent's component, so each launcher's intent can
        // be opened without naming the type twice.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return shownAfterLoad(Robolectric.buildActivity(type, intent).setup().get(), until);
    }

    @Test
    public void bookClassifyListsTheServedClassesWithChildren() throws Exception {
        backend.answer("mall/category/unauth/list", OK + "{\"list\":[{\"categoryId\":1,\"categoryName\":\"古籍\","
                + "\"childList\":[{\"categoryId\":11,\"categoryName\":\"善本\"}]},{\"categoryId\":2,\"categoryName\":\"空类\"}]}}");
        // Class 2 has no childList, and the assertion expects such a class to be left out.
        List<String> shown = open(BookClassifyActivity.Launcher.createIntent(), "古籍");
        assertTrue(shown.toString(), shown.contains("古籍"));
        assertTrue("a class with no children is dropped", !shown.contains("空类"));
    }

    @Test
    public void goodsDetailShowsTheServedBookAndItsShelfState() throws Exception {
        backend.answer("mall/product/unauth/detail", OK + BOOK + "}");
        backend.answer("mall/product/unauth/book/list", OK + "{\"list\":[]}}");
        List<String> shown = open(MallGoodsDetailActivity.Launcher.createIntent(5), "立即购买");
        // String.valueOf keeps a missing request from throwing; the detail request must carry id=5
        // from the launcher.
        assertTrue(String.valueOf(backend.last("mall/product/unauth/detail")).contains("id=5"));
        assertTrue(shown.toString(), shown.containsAll(List.of("书籍详情", "示例图书", "卖家甲", "立即购买")));
        // The same book with status 0 must show 商品已下架 instead of the buy button.
        backend.answer("mall/product/unauth/detail", OK + BOOK.replace("\"status\":1", "\"status\":0") + "}");
        shown = open(MallGoodsDetailActivity.Launcher.createIntent(5), "商品已下架");
        assertTrue("a goods not on the shelf can't be bought: " + shown, shown.contains("商品已下架") && !shown.contains("立即购买"));
    }

    /** On the seller's own goods the bottom bar shows 下架 and no 立即购买. */
    @Test
    public void goodsDetailOfTheSellersOwnGoodsOffersNoBuying() throws Exception {
        backend.answer("mall/product/unauth/detail", OK + BOOK + "}");
        backend.answer("mall/product/unauth/book/list", OK + "{\"list\":[]}}");
        com.zentarex.yj.common.bean.PersonalInfo me = new com.zentarex.yj.common.bean.PersonalInfo();
        // Id 2 equals BOOK's sellerUserId, so the signed-in user is the seller.
        me.setId(2);
        UserCache.getInstance().setUserLoginInfo(me);
        try {
            List<String> shown = open(MallGoodsDetailActivity.Launcher.createIntent(5), "下架");
            assertTrue(shown.toString(), shown.containsAll(List.of("示例图书", "下架")) && !shown.contains("立即购买"));
        } finally {
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    @Test
    public void myMallListsTheSellersServedGoodsOnSale() throws Exception {
        backend.answer("mall/product/sellerProductList", OK + "{\"list\":[" + BOOK + "],\"notice\":\"\"}}");
        // Page 0 of MyMallActivity. The assertion below expects it to ask for the on-sale list
        // with status=1.
        List<String> shown = open(MyMallActivity.Companion.createIntent(0), "示例图书");
        assertTrue(backend.received().toString(), backend.received().toString().contains("sellerProductList?status=1"));
        assertTrue(shown.toString(), shown.containsAll(List.of("示例图书", "CNY39", "修改库存")));
    }

    /** 我的摊位 (MyMallActivity page 1, as 我的's stall entry opens it) shows the open market's state, the list's
     *  notice and its goods; 发布商品 opens the goods editor for the live mall (type 2), 摊位详情 the user's own stall
     *  and 鬼市规则 the rules sheet. */
    @Test
    public void theStallShowsItsMarketAndCreatesGoods() throws Exception {
        // Signed out, the stall still shows its goods, notice and market state.
        UserCache.getInstance().setUserLoginInfo(null);
        backend.answer("mall/ghost/market/unauth/stallDetail", OK + "{\"sellerUserId\":0,\"sellerUsername\":\"卖家甲\","
                + "\"marketStatus\":1,\"marketStartTime\":1700000000000,\"marketEndTime\":1700600000000}}");
        // Two books plus a notice; the notice text must show above the list.
        backend.answer("mall/product/sellerProductList", OK + "{\"list\":[" + BOOK + "," + BOOK2 + "],\"notice\":\"闭市前请上架\"}}");
        backend.answer("mall/product/unauth/attrList", OK + "{\"list\":[]}}");
        MyMallActivity stall = (MyMallActivity) Robolectric.buildActivity(MyMallActivity.class,
                MyMallActivity.Companion.createIntent(1)).setup().get();
        List<String> shown = shownAfterLoad(stall, "第二本书");
        assertTrue(shown.toString(), shown.containsAll(List.of("进行中", "摊位详情", "鬼市规则", "闭市前请上架",
                "销售中", "示例图书", "第二本书", "发布商品")));
        android.view.View root = stall.getWindow().getDecorView();
        // Two texts drawn over each other on the stall page fail here with their pairs printed.
        assertTrue(com.zentarex.yj.main.TextsApart.overlapping(root).toString(), com.zentarex.yj.main.TextsApart.overlapping(root).isEmpty());

        // Drains earlier starts, so the next read is the one 发布商品 started.
        while (shadowOf(stall).getNextStartedActivity() != null) { }
        assertTrue(LaunchPath.tap(root, "发布商品"));
        Intent create = shadowOf(stall).getNextStartedActivity();
        assertEquals(CreateLiveMallGoodsActivity.class.getName(), create.getComponent().getClassName());
        // The goods editor is opened for type 2 here; 0 would mean the extra is missing.
        assertEquals(2, create.getIntExtra("type", 0));
        // Built only to show that the editor opens and shows 提交 from this intent.
        Activity form = Robolectric.buildActivity(CreateLiveMallGoodsActivity.class, create).setup().get();
        assertTrue(shownAfterLoad(form, "提交").contains("提交"));
        assertTrue(LaunchPath.tap(root, "摊位详情"));
        assertEquals(UserGMarketActivity.class.getName(), shadowOf(stall).getNextStartedActivity().getComponent().getClassName());
        assertTrue(LaunchPath.tap(root, "鬼市规则"));
        // The rules sheet is found among the stall's fragments by type, and its view is read after
        // the looper settles.
        android.view.View rules = stall.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.chuanglan.shanyan_sdk.GhostMarketRulesDialog).findFirst().get().requireView();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LaunchPath.visibleTexts(rules).toString(), LaunchPath.visibleTexts(rules).contains("鬼市规则"));
        assertTrue(com.zentarex.yj.main.TextsApart.overlapping(rules).toString(), com.zentarex.yj.main.TextsApart.overlapping(rules).isEmpty());
    }

    /** The live room's 商城 tab (LiveMallTabFragment, as the anchor's goods dialog adds it) lists the served goods; the anchor puts one on
     *  the showcase (上展示位, taking the shown one off first), relists a sold-out one (再次上架: the quantity sheet) and a
     *  tap opens the goods detail. */
    @Test
    public void theLiveMallTabShowsRelistsAndOpensTheAnchorsGoods() throws Exception {
        // Goods 51 is on sale with stock and no showcase, so it offers 上展示位. Goods 52 has stock 0,
        // status 0 and is on showcase 9, so it offers 下展示位 and 再次上架.
        backend.answer("mall/product/unauth/selectLiveProductList", OK + "{\"list\":["
                + "{\"spuId\":51,\"skuId\":1,\"productName\":\"青花小碗\",\"productImg\":\"\",\"marketPrice\":5000,\"promotionPrice\":3900,\"stock\":5,\"status\":1},"
                + "{\"spuId\":52,\"skuId\":2,\"productName\":\"粉彩盘\",\"productImg\":\"\",\"marketPrice\":9000,\"promotionPrice\":8800,\"stock\":0,"
                + "\"showcaseId\":9,\"showcaseStatus\":1,\"status\":0}]}}");
        // Reports showcase 9 as the one now shown; the assertion below expects it to be deleted
        // before 51 is added.
        backend.answer("live/unauth/showcase/product", OK + "{\"product\":{\"showcaseId\":9}}}");
        // A bare FragmentActivity hosts the tab, so only the fragment's own code runs.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, com.chuanglan.shanyan_sdk.LiveMallTabFragment.Factory.newInstance(false)).commitNow();
        List<String> shown = shownAfterLoad(host, "粉彩盘");
        assertTrue(shown.toString(), shown.containsAll(List.of("青花小碗", "CNY39", "上展示位", "修改库存", "粉彩盘", "下展示位", "再次上架")));
        android.view.View root = host.getWindow().getDecorView();
        assertTrue(com.zentarex.yj.main.TextsApart.overlapping(root).toString(), com.zentarex.yj.main.TextsApart.overlapping(root).isEmpty());

        assertTrue(LaunchPath.tap(root, "上展示位"));
        // Each shownAfterLoad(null) takes 5 rounds, so this waits up to 30 × 500 ms for the add
        // request.
        for (int i = 0; i < 30 && backend.last("live/showcase/add") == null; i++) shownAfterLoad(host, null);
        assertTrue(String.valueOf(backend.last("live/showcase/add")), backend.last("live/showcase/add").query.contains("spuId=51"));
        // The removal of the shown showcase carries exactly showcaseId=9.
        assertEquals("showcaseId=9", backend.last("live/showcase/del").query);

        assertTrue(LaunchPath.tap(root, "再次上架"));
        // 再次上架 on the sold-out goods must open the quantity sheet.
        assertTrue(host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.chuanglan.shanyan_sdk.MallGoodsNumDialog));
        assertTrue(LaunchPath.tap(root, "青花小碗"));
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertTrue(String.valueOf(detail), detail.getComponent().getClassName().equals(MallGoodsDetailActivity.class.getName()));
    }

    @Test
    public void chooseGoodsTypeOpensTheBookEditorWhenNoDraftIsKept() throws Exception {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // The dialog is built with false and shown on a bare host; tapping 书籍 must start
        // CreateBookActivity.
        ChooseMallGoodsTypeDialog dialog = new ChooseMallGoodsTypeDialog(false);
        dialog.show(host.getSupportFragmentManager(), "type");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LaunchPath.tap(dialog.requireView(), "书籍"));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertTrue(String.valueOf(started), started != null && started.getComponent().getClassName().equals(CreateBookActivity.class.getName()));
    }

    @Test
    public void ghostMarketShowsTheServedMarketAndStall() throws Exception {
        backend.answer("mall/ghost/market/unauth/detail", OK + "{\"headImg\":\"\",\"marketName\":\"鬼市\",\"status\":1,"
                + "\"prodNum\":1,\"msgNum\":1,\"bgColor\":\"#333333\"}}");
        backend.answer("mall/ghost/market/unauth/msgList", OK + "{\"list\":[{\"id\":1,\"content\":\"早市开张\","
                + "\"userId\":2,\"username\":\"卖家甲\",\"headImg\":\"\",\"createdTime\":0}]}}");
        backend.answer("mall/ghost/market/unauth/prodList/v2", OK + "{\"nextPgNo\":0,\"list\":[" + BOOK + "]}}");
        List<String> home = open(GMarketHomeActivity.Launcher.createIntent(), "进店");
        // Goods rows can hold more than the name, so the joined texts are searched for the name.
        assertTrue(home.toString(), home.containsAll(List.of("进店", "卖家甲")) && String.join("|", home).contains("示例图书")); // the served goods' rows
        backend.answer("mall/ghost/market/unauth/stallDetail", OK + "{\"sellerUserId\":2,\"sellerUsername\":\"卖家甲\","
                + "\"sellerHeadImg\":\"\",\"slogan\":\"好货不等人\",\"marketStatus\":1}}");
        // Stall of seller 2; the request must carry sellerUserId=2 and the slogan must show.
        List<String> stall = open(UserGMarketActivity.Companion.createIntent(2), "好货不等人");
        assertTrue(String.valueOf(backend.last("mall/ghost/market/unauth/stallDetail")).contains("sellerUserId=2"));
        assertTrue(stall.toString(), stall.containsAll(List.of("卖家甲", "好货不等人")));
    }

    /** In the ghost market's chat, # opens 我的摊位 with the stall's goods; a picked one goes into the message as its tag and 发送 links it. */
    @Test
    public void aHashInTheChatPicksAStallGoodAndSendsIt() throws Exception {
        com.zentarex.yj.common.bean.PersonalInfo me = new com.zentarex.yj.common.bean.PersonalInfo();
        // Signed in as 2, the chat's picker asks for this seller's stall goods, as the
        // sellerUserId check below shows.
        me.setId(2);
        UserCache.getInstance().setUserLoginInfo(me);
        try {
            backend.answer("mall/ghost/market/unauth/detail", OK + "{\"headImg\":\"\",\"marketName\":\"鬼市\",\"status\":1,\"prodNum\":2,\"msgNum\":3,\"bgColor\":\"#333333\"}}");
            backend.answer("mall/ghost/market/unauth/prodList/v2", OK + "{\"nextPgNo\":0,\"list\":[" + BOOK + "]}}");
            backend.answer("mall/ghost/market/luckyDraw/info", OK + "{}}");
            backend.answer("mall/ghost/market/unauth/stallProdList", OK + "{\"list\":["
                    + "{\"id\":31,\"spuId\":31,\"productName\":\"青花盘\",\"productImg\":\"\",\"promotionPrice\":12000,\"status\":1,\"prodType\":2,\"isFreePostage\":0},"
                    + "{\"id\":32,\"spuId\":32,\"productName\":\"铜镜\",\"productImg\":\"\",\"promotionPrice\":8800,\"status\":1,\"prodType\":2,\"isFreePostage\":0}]}}");
            GMarketHomeActivity home = Robolectric.buildActivity(GMarketHomeActivity.class, GMarketHomeActivity.Launcher.createIntent()).setup().get();
            shownAfterLoad(home, null);
            android.widget.TextView input = com.zentarex.yj.circle.publish.PostUGCTest.hinted(home.getWindow().getDecorView(), "编辑内容");
            // Typing "#" alone starts the goods picker for a result once the looper runs.
            input.setText("#");
            shadowOf(Looper.getMainLooper()).idle();
            // Keeps the request intent, so the picker's result can be fed back to the matching
            // request.
            Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
            Activity stall = Robolectric.buildActivity(ChooseGoodsActivity.class, pick).setup().get();
            List<String> shown = shownAfterLoad(stall, "铜镜");
            assertTrue(String.valueOf(backend.last("mall/ghost/market/unauth/stallProdList")).contains("\"sellerUserId\":2"));
            assertTrue(shown.toString(), shown.containsAll(List.of("我的摊位", "青花盘", "CNY120", "铜镜", "CNY88")));
            assertTrue(com.zentarex.yj.main.TextsApart.inListShowing(stall.getWindow().getDecorView(), "铜镜").isEmpty());
            assertTrue(LaunchPath.tap(stall.getWindow().getDecorView(), "铜镜"));
            assertTrue(stall.isFinishing());
            // Hands the picker's result intent back to the market as RESULT_OK for that request.
            shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(stall).getResultIntent());
            shownAfterLoad(home, null);
            // The picked goods goes in as "#" plus its name and one trailing space.
            assertEquals("#铜镜 ", input.getText().toString());
            assertTrue(LaunchPath.tap(home.getWindow().getDecorView(), "发送"));
            for (int i = 0; i < 30 && backend.last("mall/ghost/market/sendMsg") == null; i++) shownAfterLoad(home, null);
            String sent = backend.last("mall/ghost/market/sendMsg").body.replace("\\u003d", "=");
            // serviceId 32 is the id of 铜镜, the goods tapped in the picker.
            assertTrue(sent, sent.contains("#铜镜") && sent.contains("app://prodDetail?serviceId=32"));
        } finally {
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /** Turning the phone while the lucky bag's dialog (won: the prize; lost: the draw's winners) is showing rebuilds it with the same text. */
    @Test
    public void theLuckyBagDialogsShowTheSameWhenTheMarketIsRecreated() throws Exception {
        // An empty PersonalInfo counts as signed in, which the lucky-draw info is fetched for.
        UserCache.getInstance().setUserLoginInfo(new com.zentarex.yj.common.bean.PersonalInfo());
        try {
            backend.answer("mall/ghost/market/unauth/detail", MARKET);
            backend.answer("mall/ghost/market/unauth/msgList", OK + "{\"list\":[]}}");
            backend.answer("mall/ghost/market/unauth/prodList/v2", OK + "{\"nextPgNo\":0,\"list\":[]}}");
            backend.answer("mall/ghost/market/luckyDraw/winningList", OK + "[{\"username\":\"卖家乙\",\"headImg\":\"\",\"prizeName\":\"铜镜\"}]}");
            // Each row holds the draw status served, the tag of the dialog it should open, and a
            // text that dialog must show. Status 1 opens the win dialog with the prize; status 0
            // opens the winners dialog with the time slot 20:00.
            String[][] draws = {{"1", "LuckyBagWinDialog", "恭喜您抽中：青花小碗"}, {"0", "FudaiWinnersDialog", "很遗憾，本场未中奖（20:00）"}};
            for (String[] draw : draws) {
                backend.answer("mall/ghost/market/luckyDraw/info", OK + "{\"lastLuckyDrawInfo\":{\"id\":1,\"status\":" + draw[0]
                        + ",\"timeSolt\":\"20:00\",\"prizeName\":\"青花小碗\"}}}");
                org.robolectric.android.controller.ActivityController<GMarketHomeActivity> controller = Robolectric.buildActivity(
                        GMarketHomeActivity.class, GMarketHomeActivity.Launcher.createIntent()).setup();
                // Waits until the dialog for this status is added, up to 30 rounds of about 500 ms
                // each.
                for (int i = 0; i < 30 && controller.get().getSupportFragmentManager().findFragmentByTag(draw[1]) == null; i++) shownAfterLoad(controller.get(), null);
                // Destroys and rebuilds the activity; the dialog fragment must come back under the
                // same tag with the same text.
                controller.recreate();
                shownAfterLoad(controller.get(), null);
                androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                        controller.get().getSupportFragmentManager().findFragmentByTag(draw[1]);
                android.view.View shown = dialog.getDialog().getWindow().getDecorView();
                List<String> texts = LaunchPath.visibleTexts(shown);
                assertTrue(texts.toString(), texts.contains(draw[2]));
                assertTrue(TextsApart.overlapping(shown).toString(), TextsApart.overlapping(shown).isEmpty());
            }
        } finally {
            // Puts back an empty lucky-draw info, so later market tests are not served a draw.
            backend.answer("mall/ghost/market/luckyDraw/info", OK + "{}}");
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /**
     * BOOK with id and spuId 6 and the name 第二本书; every other field is the same.
     */
    static final String BOOK2 = BOOK.replace("\"id\":5,\"spuId\":5", "\"id\":6,\"spuId\":6").replace("示例图书", "第二本书");

    @Test
    public void bookHomeShowsEachClassesBooksAndItsHeaderOpensTheClass() throws Exception {
        // Class 3 (字画) holds both books and class 4 (古籍) only the second, so 第二本书 shows twice.
        backend.answer("mall/product/unauth/book/main", OK + "{\"list\":[{\"categoryId\":3,\"categoryName\":\"字画\",\"bookList\":["
                + BOOK + "," + BOOK2 + "]},{\"categoryId\":4,\"categoryName\":\"古籍\",\"bookList\":[" + BOOK2 + "]}]}}");
        Activity home = RouterStart.open("bookHome", null, null);
        List<String> shown = shownAfterLoad(home, "第二本书");
        assertTrue(shown + " " + backend.received(), shown.containsAll(List.of("字画", "古籍", "示例图书", "第二本书", "更多")));
        assertEquals(List.of(), TextsApart.inListShowing(home.getWindow().getDecorView(), "字画"));
        // The 更多 tapped belongs to the first served class, as the categoryId 3 check below shows.
        assertTrue(LaunchPath.tap(home.getWindow().getDecorView(), "更多"));
        Intent list = shadowOf(home).getNextStartedActivity();
        assertTrue(String.valueOf(list), list.getComponent().getClassName().equals(BookListActivity.class.getName())
                && ((BookClassify) list.getSerializableExtra("data")).getCategoryId() == 3);
    }

    /** The book list (a class's books) sorts by price, flipping on the second tap, and by sales; each time its cards show
     *  name, price and seller, none on another. */
    @Test
    public void bookListSortsByPriceBothWaysAndBySalesEachCardApart() throws Exception {
        backend.answer("mall/product/unauth/book/list", OK + "{\"categoryName\":\"字画\",\"list\":[" + BOOK + "," + BOOK2 + "]}}");
        Activity screen = RouterStart.open("bookCategory", "3", null);
        List<String> shown = shownAfterLoad(screen, "第二本书");
        assertTrue(shown.toString(), shown.containsAll(List.of("价格排序", "销量排序", "示例图书", "第二本书", "CNY39", "卖家甲")));
        assertEquals(List.of(), TextsApart.inListShowing(screen.getWindow().getDecorView(), "示例图书"));
        List<String> sent = new ArrayList<>();
        // 价格排序 is tapped twice, ascending then descending, and 销量排序 once, descending.
        for (String[] sort : new String[][] {{"价格排序", "price,asc"}, {"价格排序", "price,desc"}, {"销量排序", "sales,desc"}}) {
            assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), sort[0]));
            // Waits until the latest book/list query carries this order, up to 30 rounds of about
            // 500 ms.
            for (int i = 0; i < 30 && !sent(sort[1]); i++) shownAfterLoad(screen, null);
            // Decoded, because the comma in orderBy may arrive percent-encoded.
            sent.add(URLDecoder.decode(backend.last("mall/product/unauth/book/list").query, StandardCharsets.UTF_8));
            assertTrue(shownAfterLoad(screen, "第二本书").contains("第二本书"));
            // The list must not overlap after each re-sort; the sort value is the failure message.
            assertEquals(sort[1], List.of(), TextsApart.inListShowing(screen.getWindow().getDecorView(), "示例图书"));
        }
        assertTrue(sent.toString(), sent.get(0).contains("orderBy=price,asc") && sent.get(1).contains("orderBy=price,desc")
                && sent.get(2).contains("orderBy=sales,desc"));
    }

    static boolean sent(String order) {
        // Reads the latest book/list request. String.valueOf turns a null query into "null", which
        // holds no order, so the caller keeps waiting.
        return URLDecoder.decode(String.valueOf(backend.last("mall/product/unauth/book/list").query), StandardCharsets.UTF_8).contains(order);
    }

    @Test
    public void goodsDetailListsTheServedTips() throws Exception {
        // BOOK has a single "}" at its end, so this adds a tips array of two entries just before
        // it. Each tip must show as its title and text joined by "：".
        backend.answer("mall/product/unauth/detail", OK + BOOK.replace("}", ",\"tips\":[{\"tipTitle\":\"发货\",\"tipDesc\":\"48小时内\"},"
                + "{\"tipTitle\":\"售后\",\"tipDesc\":\"七天无理由\"}]}") + "}");
        backend.answer("mall/product/unauth/book/list", OK + "{\"list\":[]}}");
        List<String> shown = shownAfterLoad(RouterStart.open("prodDetail", "5", null), "七天无理由");
        assertTrue(shown.toString(), shown.containsAll(List.of("发货：48小时内", "售后：七天无理由")));
    }

    static final String MARKET = OK + "{\"headImg\":\"\",\"marketName\":\"鬼市\",\"status\":1,\"prodNum\":2,\"msgNum\":2,\"bgColor\":\"#333333\"}}";

    @Test
    public void ghostMarketHomeListsTheServedMessagesAndOpensTheSendersStall() throws Exception {
        backend.answer("mall/ghost/market/unauth/detail", MARKET);
        backend.answer("mall/ghost/market/unauth/msgList", OK + "{\"list\":[{\"id\":2,\"content\":\"新到铜镜\",\"userId\":3,"
                + "\"username\":\"卖家乙\",\"headImg\":\"\",\"createdTime\":0},{\"id\":1,\"content\":\"早市开张\",\"userId\":2,"
                + "\"username\":\"卖家甲\",\"headImg\":\"\",\"createdTime\":0}]}}");
        backend.answer("mall/ghost/market/unauth/prodList/v2", OK + "{\"nextPgNo\":0,\"list\":[]}}");
        Activity home = RouterStart.open("ghostMarket", null, null);
        List<String> shown = shownAfterLoad(home, "早市开张");
        assertTrue(shown.toString(), shown.containsAll(List.of("卖家乙", "新到铜镜", "卖家甲", "早市开张")));
        assertTrue(LaunchPath.tap(home.getWindow().getDecorView(), "卖家乙"));
        Intent stall = shadowOf(home).getNextStartedActivity();
        assertTrue(String.valueOf(stall), stall.getComponent().getClassName().equals(UserGMarketActivity.class.getName())
                && stall.getIntExtra("id", 0) == 3);
    }

    @Test
    public void ghostMarketSectionListsItsLastPageOnce() throws Exception {
        backend.answer("mall/ghost/market/unauth/detail", MARKET);
        backend.answer("mall/ghost/market/unauth/msgList", OK + "{\"list\":[]}}");
        backend.answer("mall/ghost/market/unauth/prodList/v2", OK + "{\"nextPgNo\":0,\"list\":[" + BOOK + "," + BOOK2 + "]}}");
        // Only requests made after this point count, since the backend keeps requests from earlier
        // tests.
        int before = backend.received().size();
        androidx.fragment.app.FragmentActivity home = (androidx.fragment.app.FragmentActivity) RouterStart.open("ghostMarket", null, null);
        shownAfterLoad(home, "第二本书");
        // Requests with "isFirst":0 are next-page loads, which nextPgNo 0 says there are none of.
        long nextPages = backend.received().subList(before, backend.received().size()).stream()
                .filter(r -> r.path.endsWith("prodList/v2") && r.body.contains("\"isFirst\":0")).count();
        assertEquals("no next page is asked for after nextPgNo 0: " + backend.received(), 0, nextPages);
        List<Integer> rows = new ArrayList<>();
        for (androidx.fragment.app.Fragment page : home.getSupportFragmentManager().getFragments()) {
            // Only the section whose "inx" argument is "popularity" is counted. Its adapter must
            // hold both served books, counted once each.
            if (page instanceof BookSectionFragment && "popularity".equals(page.requireArguments().getString("inx"))) {
                rows.add(((BookSectionFragment) page).viewModel.getAdapter().getItems().size());
            }
        }
        assertEquals("the first section's rows", List.of(2), rows);
    }

    @Test
    public void ghostGoodsDetailShowsTheServedGoodsAndItsSellerOpensTheStall() throws Exception {
        backend.answer("mall/product/unauth/detail", OK + BOOK.replace("示例图书", "青花盘").replace("\"prodType\":0", "\"prodType\":2") + "}");
        // "gmall" opens the ghost-market form of the goods detail, while the goods is still asked
        // for by id 5.
        Activity detail = RouterStart.open("prodDetail", "5", "gmall");
        List<String> shown = shownAfterLoad(detail, "青花盘");
        assertTrue(String.valueOf(backend.last("mall/product/unauth/detail")).contains("id=5"));
        assertTrue(shown.toString(), shown.containsAll(List.of("青花盘", "CNY39", "卖家甲", "立即购买")));
        assertTrue(LaunchPath.tap(detail.getWindow().getDecorView(), "卖家甲"));
        Intent stall = shadowOf(detail).getNextStartedActivity();
        assertTrue(String.valueOf(stall), stall.getComponent().getClassName().equals(UserGMarketActivity.class.getName())
                && stall.getIntExtra("id", 0) == 2);
    }

    /** A ghost-market goods collects (收藏, then 已收藏) and goes home (首页); the seller's own goods shows 下架 instead of
     *  the buy button, which takes it off (mall/product/offShelves) and reads 商品已下架. */
    @Test
    public void ghostGoodsDetailCollectsGoesHomeAndItsSellerTakesItOff() throws Exception {
        backend.answer("mall/product/unauth/detail", OK + BOOK.replace("示例图书", "青花盘").replace("\"prodType\":0", "\"prodType\":2") + "}");
        com.zentarex.yj.common.bean.PersonalInfo me = new com.zentarex.yj.common.bean.PersonalInfo();
        // Id 9 is not BOOK's seller (2), so the page offers buying, not 下架.
        me.setId(9);
        UserCache.getInstance().setUserLoginInfo(me);
        try {
            Activity detail = RouterStart.open("prodDetail", "5", "gmall");
            android.view.View root = detail.getWindow().getDecorView();
            List<String> shown = shownAfterLoad(detail, "青花盘");
            assertTrue(shown.toString(), shown.containsAll(List.of("首页", "收藏", "立即购买")) && !shown.contains("下架"));
            assertTrue(com.zentarex.yj.main.TextsApart.overlapping(root).toString(), com.zentarex.yj.main.TextsApart.overlapping(root).isEmpty());
            assertTrue(LaunchPath.tap(root, "收藏"));
            assertTrue(shownAfterLoad(detail, "已收藏").contains("已收藏"));
            // Collecting sends the goods id as contentId=5.
            assertTrue(String.valueOf(backend.last("user/collect")), backend.last("user/collect").query.contains("contentId=5"));
            // Drains earlier starts, so 首页 is checked against its own start.
            while (shadowOf(detail).getNextStartedActivity() != null) { }
            assertTrue(LaunchPath.tap(root, "首页"));
            assertEquals(GMarketHomeActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

            me.setId(2); // the seller of the served goods
            Activity own = RouterStart.open("prodDetail", "5", "gmall");
            android.view.View ownRoot = own.getWindow().getDecorView();
            shown = shownAfterLoad(own, "下架");
            assertTrue(shown.toString(), shown.contains("下架") && !shown.contains("立即购买"));
            assertTrue(LaunchPath.tap(ownRoot, "下架"));
            assertTrue(shownAfterLoad(own, "商品已下架").contains("商品已下架"));
            // Taking the goods off sends exactly spuId=5.
            assertEquals("spuId=5", backend.last("mall/product/offShelves").query);
        } finally {
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    @Test
    public void eachMallScreenOpens() throws Exception {
        // The launchers get null where a context would go, and each intent names its activity
        // class.
        List<Intent> intents = List.of(
                CreateLiveMallGoodsActivity.Companion.newIntent(null, 0, 2, false),
                CreateBookActivity.Companion.newIntent(null, 0),
                MallGoodsDetailActivity.Launcher.createIntent(5),
                MyMallActivity.Companion.createIntent(1),
                BookHomeActivity.Launcher.createIntent(),
                BookListActivity.Launcher.createIntent(new BookClassify(3, "字画", 1, null)),
                HotBooksActivity.Companion.createIntent(),
                SearchBookActivity.Companion.createIntent(null),
                ChooseGoodsActivity.Companion.createIntent(),
                GMarketCategoryActivity.Companion.createIntent());
        // Replies for the requests these screens make first, so they load rather than wait on
        // paths with no reply.
        backend.answer("mall/ghost/market/unauth/prodList/v2", OK + "{\"nextPgNo\":0,\"list\":[]}}");
        backend.answer("mall/ghost/market/unauth/stallDetail", OK + "{\"sellerUserId\":2,\"sellerUsername\":\"卖家甲\",\"marketStatus\":1}}");
        backend.answer("mall/product/unauth/attrList", OK + "{\"list\":[]}}");
        backend.answer("mall/product/unauth/detail", OK + BOOK + "}");
        backend.answer("mall/product/unauth/book/list", OK + "{\"list\":[]}}");
        List<String> failed = new ArrayList<>();
        for (Intent intent : intents) {
            String name = intent.getComponent().getShortClassName();
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity screen = Robolectric.buildActivity(type, intent).setup().get();
                // A screen fails only if it shows no text and is not finishing. Each error is
                // caught, so one bad screen does not stop the rest; all failures are reported
                // together.
                if (shownAfterLoad(screen, null).isEmpty() && !screen.isFinishing()) failed.add(name + ": shows nothing");
            } catch (Throwable t) {
                failed.add(name + ": " + t);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /** Book home: the header under the banner shows its hot books, classes and search icons; the search icon opens
     *  the book search, whose keyword lists the served books on its 书籍 tab, no card's text on another. */
    @Test
    public void bookHomesHeaderIconsShowAndItsSearchIconOpensBookSearch() throws Exception {
        backend.answer("mall/product/unauth/book/main", OK + "{\"list\":[{\"categoryId\":3,\"categoryName\":\"字画\",\"bookList\":["
                + BOOK + "," + BOOK2 + "]},{\"categoryId\":4,\"categoryName\":\"古籍\",\"bookList\":[" + BOOK2 + "]}]}}");
        Activity home = RouterStart.open("bookHome", null, null);
        List<String> shown = shownAfterLoad(home, "第二本书");
        android.view.View root = home.getWindow().getDecorView();
        for (String icon : List.of("热门书籍", "书籍分类", "搜索")) {
            // Each icon is found by its word, and that view must be an ImageView.
            assertTrue(icon + " " + shown, LaunchPath.find(root, icon) instanceof android.widget.ImageView);
        }
        assertTrue(LaunchPath.tap(root, "搜索"));
        Intent search = shadowOf(home).getNextStartedActivity();
        assertTrue(String.valueOf(search), search.getComponent().getClassName().equals(SearchBookActivity.class.getName()));

        backend.answer("mall/product/unauth/book/list", OK + "{\"list\":[" + BOOK + "," + BOOK2 + "]}}");
        // visible() also attaches the window, which the search page here is built with.
        Activity searching = Robolectric.buildActivity(SearchBookActivity.class, search).setup().visible().get();
        android.view.View page = searching.getWindow().getDecorView();
        com.zentarex.yj.finance.FinanceScreensTest.hinted(page, "搜索书籍").setText("书");
        assertTrue(LaunchPath.tap(page, "搜索"));
        shown = shownAfterLoad(searching, "第二本书");
        // The keyword typed must go out as searchValue in the book/list query.
        assertTrue(String.valueOf(backend.last("mall/product/unauth/book/list")), backend.last("mall/product/unauth/book/list").query.contains("searchValue="));
        assertTrue(shown.toString(), shown.containsAll(List.of("书籍", "示例图书", "第二本书", "CNY39", "卖家甲")));
        assertEquals(List.of(), TextsApart.inListShowing(page, "示例图书"));
    }

    /** Book editor (CreateBookActivity, as the goods-type dialog opens it): each control shows its word; a submit
     *  with no photo is refused, and the class picker offers the served classes. */
    @Test
    public void theBookEditorShowsItsControlsRefusesAnEmptyBookAndOffersTheServedClasses() throws Exception {
        // No attributes and two classes are served, so the class picker has something to offer.
        backend.answer("mall/product/unauth/attrList", OK + "{\"list\":[]}}");
        backend.answer("mall/category/unauth/list", OK + "{\"list\":[{\"categoryId\":1,\"categoryName\":\"古籍\"},"
                + "{\"categoryId\":2,\"categoryName\":\"字画\"}]}}");
        androidx.fragment.app.FragmentActivity editor = (androidx.fragment.app.FragmentActivity) Robolectric.buildActivity(
                CreateBookActivity.class, CreateBookActivity.Companion.newIntent(null, 0)).setup().get();
        List<String> shown = shownAfterLoad(editor, null);
        assertTrue(shown.toString(), shown.containsAll(List.of("书籍图片", "添加", "包邮", "更多属性", "保存草稿", "提交")));
        android.view.View root = editor.getWindow().getDecorView();
        assertTrue(LaunchPath.tap(root, "提交"));
        shownAfterLoad(editor, null);
        // With nothing filled in, the first refusal concerns the missing book photo.
        assertEquals("请选择书籍图片", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        android.widget.TextView category = com.zentarex.yj.finance.FinanceScreensTest.hinted(root, "请选择书籍分类");
        category.performClick();
        List<String> offered = List.of();
        // Each round scans the editor's fragments; the picker is the DialogFragment with a view,
        // and the loop stops once it offers 字画.
        for (int i = 0; i < 30 && !offered.contains("字画"); i++) {
            shownAfterLoad(editor, null);
            for (androidx.fragment.app.Fragment f : editor.getSupportFragmentManager().getFragments()) {
                if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null) offered = LaunchPath.visibleTexts(f.getView());
            }
        }
        assertTrue(offered.toString(), offered.containsAll(List.of("古籍", "字画")));
    }

    /** Book editor: a looks value picked for one attribute stays its own when another is picked after it. */
    @Test
    public void aPickedAttributeKeepsItsValueWhenTheNextOneIsPicked() throws Exception {
        // Two required attributes, 纸张 and 装帧, each with a single value to pick.
        backend.answer("mall/product/unauth/attrList", OK + "{\"list\":["
                + "{\"spuAttrId\":1,\"spuAttrName\":\"纸张\",\"contentType\":\"\",\"required\":1,\"inputType\":0,\"length\":\"\","
                + "\"attrList\":[{\"attrValueId\":1,\"attrValue\":\"宣纸\"}]},"
                + "{\"spuAttrId\":2,\"spuAttrName\":\"装帧\",\"contentType\":\"\",\"required\":1,\"inputType\":0,\"length\":\"\","
                + "\"attrList\":[{\"attrValueId\":2,\"attrValue\":\"线装\"}]}]}}");
        androidx.fragment.app.FragmentActivity editor = (androidx.fragment.app.FragmentActivity) Robolectric.buildActivity(
                CreateBookActivity.class, CreateBookActivity.Companion.newIntent(null, 0)).setup().visible().get();
        shownAfterLoad(editor, null);
        android.view.View root = editor.getWindow().getDecorView();
        // For each attribute, its field is opened by hint and the value tapped in the dialog that
        // opens, in order.
        for (String[] pick : new String[][] {{"请选择纸张", "宣纸"}, {"请选择装帧", "线装"}}) {
            com.zentarex.yj.finance.FinanceScreensTest.hinted(root, pick[0]).performClick();
            shownAfterLoad(editor, null);
            for (androidx.fragment.app.Fragment f : editor.getSupportFragmentManager().getFragments()) {
                if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null) assertTrue(LaunchPath.tap(f.getView(), pick[1]));
            }
            shownAfterLoad(editor, null);
        }
        // Reads the attribute list straight from the adapter, so the check does not rely on what a
        // row displays.
        List<com.zentarex.yj.mall.bean.MallSpuAttr> attrs = ((com.chuanglan.shanyan_sdk.BindingListAdapter<com.zentarex.yj.mall.bean.MallSpuAttr>)
                ((androidx.recyclerview.widget.RecyclerView) editor.findViewById(R.id.rv_attr1)).getAdapter()).items;
        // Each attribute must keep the value picked for it after the next one is picked.
        assertEquals("宣纸", attrs.get(0).getSpuAttrValue());
        assertEquals("线装", attrs.get(1).getSpuAttrValue());
        assertEquals(List.of(), TextsApart.inListShowing(root, "线装"));
    }
}
