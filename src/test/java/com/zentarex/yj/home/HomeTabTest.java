/*
 * Opens MainActivity under Robolectric against a local HTTP backend, with canned JSON registered
 * per path through backend.answer before each activity is built. Each test polls the visible texts
 * until the expected ones appear, taps views by their text, and checks the started intents, the
 * bodies and queries the backend recorded, and the overlap reports from TextsApart. State shared
 * between tests is the backend, NetworkModule.baseUrl, ServiceLocator.repositoryManager and the
 * UserCache singleton. For that reason each test signs out first and destroys its activity
 * controller at the end. answerLate reaches into the backend's HTTP server by reflection to add a
 * single delayed answer.
 */
package com.zentarex.yj.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.chuanglan.shanyan_sdk.HomeTabsBinding;
import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ResellFragment;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab1.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

/**
 * MainActivity's 首页 tab: the recommended goods that the backend served, the sort by start time, a goods card and the search bar;
 * its 转卖 tab: hot words, banners, cover picture and the goods of each category, and pull-to-refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Started once for the whole class; the answers registered on it persist from one test to the
     * next unless they are replaced.
     */
    static BackendStandIn backend;
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        // Saved so stopBackend can restore the URL that was in place before this class ran.
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        ServiceLocator.repositoryManager = null;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    /**
     * Polls up to 60 rounds, each one a 100 ms real sleep plus 100 ms of main-looper time, so it
     * waits at most about six seconds. It returns the last snapshot even if check never passed, so
     * callers assert on it and print the texts on failure.
     */
    static List<String> shownWhen(View root, Predicate<List<String>> check) throws InterruptedException {
        List<String> shown = LaunchPath.visibleTexts(root);
        for (int i = 0; i < 60 && !check.test(shown); i++) {
            // The real sleep gives the server's threads time to answer; idling the looper alone
            // only advances the test clock.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(root);
        }
        return shown;
    }

    @Test
    public void theHomePageListsSortsAndOpensTheServedGoods() throws Exception {
        // Signed out, so the home page loads through its unauth endpoints.
        UserCache.getInstance().setUserLoginInfo(null);
        // One post entry of type ugc next to two goods. The assertion below expects startPrice
        // 12000 to show as "120" and 8800 as "88", and bidCnt 3 as "出价3次".
        backend.answer("auction/unauth/rec/personal", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":65,\"type\":\"ugc\",\"title\":\"青花赏析\",\"username\":\"藏友丁\",\"specs\":\"1\"},"
                + "{\"id\":61,\"goodsName\":\"青花缠枝盘\",\"startPrice\":12000,\"bidCnt\":3,\"status\":1},"
                + "{\"id\":62,\"goodsName\":\"和田玉牌\",\"startPrice\":8800,\"bidCnt\":0,\"status\":1}],\"adList\":[]}}");
        // The list that tapping 最新 loads.
        backend.answer("auction/unauth/list/main/v2", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":63,\"goodsName\":\"粉彩小碗\",\"startPrice\":5000,\"status\":1},"
                + "{\"id\":64,\"goodsName\":\"铜鎏金佛\",\"startPrice\":30000,\"status\":1}]}}");
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        View decor = main.getWindow().getDecorView();
        List<String> shown = shownWhen(decor, s -> s.contains("青花赏析"));
        assertTrue(shown.toString(), shown.containsAll(List.of("首页", "推荐", "最新", "即将截拍", "筛选",
                "青花缠枝盘", "120", "出价3次", "和田玉牌", "88", "青花赏析", "藏友丁")));
        assertEquals(List.of(), TextsApart.inListShowing(decor, "青花赏析")); // goods cards and a post's card (item_goods_ugc)

        assertTrue(LaunchPath.tap(decor, "最新"));
        shown = shownWhen(decor, s -> s.contains("铜鎏金佛"));
        // Tapping 最新 must send orderType startTime in the request body.
        assertTrue(backend.last("auction/unauth/list/main/v2").body, backend.last("auction/unauth/list/main/v2").body.contains("\"orderType\":\"startTime\""));
        assertTrue(shown.toString(), shown.containsAll(List.of("粉彩小碗", "铜鎏金佛")));

        // Drains intents started earlier, so the next read returns the one this tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        assertTrue(LaunchPath.tap(decor, "铜鎏金佛"));
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals("com.zentarex.yj.auction.detail.ResaleDetailActivity", goods.getComponent().getClassName());
        // The opened detail must carry goods id 64, the 铜鎏金佛 entry.
        assertTrue(goods.getExtras().toString(), goods.getExtras().toString().contains("64"));
        assertTrue(LaunchPath.tap(decor, "搜索"));
        assertEquals("com.zentarex.yj.search.SearchActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        c.pause().stop().destroy(); // unregisters from EventBus, whose sticky pushes later tests' screens read
    }

    /** 首页's 关注 page, signed out: under 为你推荐店铺 the served shops show on the first screen, none on another's texts, and 登录 opens sign-in; signed in: no 登录. */
    @Test
    public void theFollowPageShowsTheRecommendedShopsOnItsFirstScreen() throws Exception {
        UserCache.getInstance().setUserLoginInfo(null);
        backend.answer("auction/unauth/seller/list", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"userId\":5,\"username\":\"宝古斋\",\"sellerRank\":1,\"fansNum\":12,\"sellerSucOrders\":30,\"auctionList\":[]},"
                + "{\"userId\":6,\"username\":\"听雨轩\",\"sellerRank\":2,\"fansNum\":3,\"sellerSucOrders\":7,\"auctionList\":[]}]}}");
        org.robolectric.android.controller.ActivityController<MainActivity> c = followPage();
        View decor = c.get().getWindow().getDecorView();
        List<String> shown = shownWhen(decor, s -> s.contains("听雨轩"));
        assertTrue(shown.toString(), shown.containsAll(List.of("为你推荐店铺", "宝古斋", "听雨轩", "您还没有登录哦")));
        assertEquals(List.of(), TextsApart.inListShowing(decor, "宝古斋"));
        // Equal first and last positions mean 登录 shows only once, so the tap below cannot hit a
        // different 登录.
        assertEquals(shown.toString(), shown.indexOf("登录"), shown.lastIndexOf("登录"));
        assertTrue(LaunchPath.tap(decor, "登录"));
        Intent login = shadowOf(c.get()).getNextStartedActivity();
        assertEquals("com.zentarex.yj.main.login.LoginSMSActivity", login == null ? null : login.getComponent().getClassName());
        c.pause().stop().destroy();

        // The second half runs with a signed-in user; the empty live list is registered before the
        // page is built.
        com.zentarex.yj.tab4.Served.signIn(9, "13800000009");
        backend.answer("live/getList", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"liveDataBeanList\":[]}}");
        c = followPage();
        shown = shownWhen(c.get().getWindow().getDecorView(), s -> s.contains("听雨轩"));
        assertTrue(shown.toString(), shown.contains("听雨轩") && !shown.contains("登录"));
        c.pause().stop().destroy();
        // Leaves the user signed out for the tests that run after this one.
        UserCache.getInstance().setUserLoginInfo(null);
    }

    /** Opens MainActivity on 首页's 关注 page. */
    static org.robolectric.android.controller.ActivityController<MainActivity> followPage() throws Exception {
        // visible() attaches the window, so tapping and drawing act on a laid-out screen.
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup().visible();
        View decor = c.get().getWindow().getDecorView();
        shownWhen(decor, s -> s.contains("关注"));
        assertTrue(LaunchPath.tap(decor, "关注"));
        for (int i = 0; i < 20; i++) { // frames while the page slides in
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Draws a frame after each 50 ms step, so drawing keeps pace with the slide.
            com.zentarex.yj.tab1.Screens.drawFrame(decor);
        }
        return c;
    }

    @Test
    public void theResaleTabShowsItsServedBannersWordsAndGoodsAndReloadsOnAPull() throws Exception {
        UserCache.getInstance().setUserLoginInfo(null);
        // categories kept from an earlier visit, so the pages stand before the banners' answer fires finishEvent
        UserCache.getInstance().setPersonalAllClassify(List.of(new ClassfyBean(21, "瓷器"), new ClassfyBean(22, "玉器")));
        // The cover and banner picture URLs point at the local backend, so image loads stay local.
        backend.answer("system/getBanners/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"c2cBgImg\":\"" + backend.url() + "bg.png\",\"list\":["
                + "{\"bannerId\":1,\"picPath\":\"" + backend.url() + "b1.png\",\"H5Url\":\"https://example.com/resale1\"},"
                + "{\"bannerId\":2,\"picPath\":\"" + backend.url() + "b2.png\",\"H5Url\":\"https://example.com/resale2\"}]}}");
        backend.answer("auction/search/hot", "{\"retn\":0,\"desc\":\"\",\"msg\":\"紫砂壶,田黄石\"}");
        backend.answer("auction/unauth/rec/personal", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":71,\"goodsName\":\"紫砂提梁壶\",\"startPrice\":6600,\"status\":1},"
                + "{\"id\":72,\"goodsName\":\"寿山石印章\",\"startPrice\":9900,\"status\":1}],\"adList\":[]}}");
        System.setProperty("robolectric.areWindowsMarkedVisible", "true"); // the window shows, as on a phone, so the hot words flip
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup().visible();
        // Cleared at once, so only this activity build gets a visible window.
        System.clearProperty("robolectric.areWindowsMarkedVisible");
        MainActivity main = c.get();
        View decor = main.getWindow().getDecorView();
        assertTrue(LaunchPath.tap(decor, "转卖"));
        List<String> shown = shownWhen(decor, s -> s.containsAll(List.of("紫砂壶", "寿山石印章")));
        assertTrue(shown.toString(), shown.containsAll(List.of("紫砂壶", "搜索", "综合", "瓷器", "玉器", "紫砂提梁壶", "寿山石印章")));
        // Fragment 1 is the 转卖 tab, opened by the tap above.
        HomeTabsBinding tab = ((ResellFragment) main.obtainFragment(1)).binding;
        assertEquals(List.of(), TextsApart.overlapping(tab.getRoot())); // hot word, tabs and goods
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500)); // the hot words' flip interval: the next one shows
        assertTrue(LaunchPath.visibleTexts(decor).toString(), LaunchPath.visibleTexts(decor).contains("田黄石"));
        assertTrue("cover", LaunchPath.hasRoom(tab.transImage));
        // The first layout holds exactly two children, and the one at index 1 is checked as a
        // banner.
        assertEquals(2, tab.recyclerView.getChildCount());
        assertTrue("banner", LaunchPath.hasRoom(tab.recyclerView.getChildAt(1)));
        // Drains earlier intents, so the next read is the one the banner click starts.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        tab.recyclerView.getChildAt(1).performClick();
        // Child 1 is the second banner, whose H5Url ends in resale2.
        assertTrue(shadowOf(main).getNextStartedActivity().getExtras().toString().contains("resale2"));
        assertTrue(LaunchPath.tap(decor, "寿山石印章"));
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals("com.zentarex.yj.auction.detail.ResaleDetailActivity", goods.getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the first load's spinner time ends
        // The count of requests so far; the sublist from this index holds only what the pull
        // sends.
        int banners = backend.received().size();
        LaunchPath.pullDown(tab.refreshLayout);
        assertTrue("spinner shows", tab.refreshLayout.isRefreshing());
        // Polls until the refresh spinner stops, up to the same six-second limit.
        shownWhen(decor, s -> !tab.refreshLayout.isRefreshing());
        assertTrue(backend.received().subList(banners, backend.received().size()).toString(),
                backend.received().subList(banners, backend.received().size()).stream().anyMatch(r -> r.path.contains("system/getBanners/v1")));
        assertTrue("spinner ends", !tab.refreshLayout.isRefreshing());
        // Replaces the goods answer before switching category, so the new list can be told apart
        // from the old one.
        backend.answer("auction/unauth/rec/personal", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":73,\"goodsName\":\"和田玉籽料\",\"startPrice\":5500,\"status\":1},"
                + "{\"id\":74,\"goodsName\":\"翡翠手镯\",\"startPrice\":7700,\"status\":1}],\"adList\":[]}}");
        assertTrue(LaunchPath.tap(decor, "玉器"));
        // 玉器 was kept with id 22, so its goods request must carry categoryId=22 and drop 寿山石印章.
        shown = Screens.shownWhen(main, s -> s.contains("翡翠手镯") && !s.contains("寿山石印章"));
        assertTrue(backend.last("auction/unauth/rec/personal").query, backend.last("auction/unauth/rec/personal").query.contains("categoryId=22"));
        assertTrue(shown.toString(), shown.containsAll(List.of("和田玉籽料", "翡翠手镯")) && !shown.contains("寿山石印章"));
        c.pause().stop().destroy();
    }

    /** A new user's 转卖: the categories, asked afresh, answer after the banners; 综合 still lists its goods. */
    @Test
    public void aNewUsersResaleTabListsTheGoodsOfAllWhenTheCategoriesAnswerLate() throws Exception {
        UserCache.getInstance().setUserLoginInfo(null);
        // With no kept categories, the tab has to fetch them, which exercises the late-answer
        // path.
        UserCache.getInstance().clearPersonalClassify();
        // Categories come 1.5 s late, while the banners below answer at once.
        answerLate("/user/unauth/getPersonalClassfy", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":21,\"name\":\"瓷器\"},{\"id\":22,\"name\":\"玉器\"}]}");
        backend.answer("system/getBanners/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":[]}}");
        backend.answer("auction/unauth/rec/personal", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":71,\"goodsName\":\"紫砂提梁壶\",\"startPrice\":6600,\"status\":1},"
                + "{\"id\":72,\"goodsName\":\"寿山石印章\",\"startPrice\":9900,\"status\":1}],\"adList\":[]}}");
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        View decor = c.get().getWindow().getDecorView();
        assertTrue(LaunchPath.tap(decor, "转卖"));
        List<String> shown = shownWhen(decor, s -> s.containsAll(List.of("瓷器", "寿山石印章")));
        assertTrue(shown.toString(), shown.containsAll(List.of("综合", "瓷器", "玉器", "紫砂提梁壶", "寿山石印章")));
        assertEquals(List.of(), TextsApart.overlapping(((ResellFragment) c.get().obtainFragment(1)).binding.getRoot()));
        c.pause().stop().destroy();
    }

    /** Answers path once, one and a half seconds late as a slow network does, while the stand-in answers the rest. */
    static void answerLate(String path, String json) throws Exception {
        // The backend keeps its HttpServer in a private field named server; reflection reads it so
        // an extra path can be added.
        java.lang.reflect.Field server = BackendStandIn.class.getDeclaredField("server");
        server.setAccessible(true);
        ((com.sun.net.httpserver.HttpServer) server.get(backend)).createContext(path, exchange -> new Thread(() -> {
            try (exchange) {
                // The context is removed before the wait, so a second request to the path is no
                // longer handled by this delayed handler.
                exchange.getHttpContext().getServer().removeContext(exchange.getHttpContext());
                Thread.sleep(1500);
                byte[] out = json.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
                // The length is declared as the byte count of the UTF-8 JSON, and
                // try-with-resources closes the exchange once the body is written.
                exchange.sendResponseHeaders(200, out.length);
                exchange.getResponseBody().write(out);
            } catch (Exception e) {
                // The rethrow only ends this worker thread; the test sees a failure only through
                // what the screen then shows.
                throw new RuntimeException(e);
            }
        }).start());
    }
}
