/*
 * Exercises the home search screen and the expert search screen under Robolectric against a local
 * backend that answers auction/search/v1 with the JSON set last and records requests. Tests run in
 * name order, so the first test counts requests from the class's start and the three history
 * tests, whose names begin with z, run last. Tabs are reached by tapping their labels, and frames
 * draws while the page slides in. Screens.shownWhen waits for a text to show, swipeUntil drags a
 * list to load more, page builds numbered rows, and sent counts recorded requests by searchType.
 */
package com.zentarex.yj.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.zentarex.yj.circle.publish.PostUGCTest;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab1.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The home's search (SearchActivity.createIntent(0), which the home tab's search bar opens): a keyword finds the served goods on its first tab, 藏品, with one request, each lot once, also back on 藏品 or 鉴定课 after another tab; its 店铺 tab lists the served shops, none on another; after a list that ended, a new keyword loads its next page. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // aKeywordFindsTheServedGoods counts the stand-in's requests from the class's start
public class SearchActivityTest {
    static BackendStandIn backend;
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        // Redirected for the whole class and restored in stopBackend;
        // ServiceLocator.repositoryManager is nulled at both points.
        NetworkModule.baseUrl = backend.url();
        ServiceLocator.repositoryManager = null;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    @Test
    public void aKeywordFindsTheServedGoods() throws Exception {
        backend.answer("auction/search/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":71,\"goodsName\":\"青花梅瓶\",\"startPrice\":12000,\"status\":1},"
                + "{\"id\":72,\"goodsName\":\"青花笔筒\",\"startPrice\":8800,\"status\":1}]}");
        Activity screen = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(0)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        // The scan, search and hot-search labels must show before anything is typed.
        assertTrue(LaunchPath.visibleTexts(root).toString(), LaunchPath.visibleTexts(root).containsAll(List.of("扫一扫", "搜索", "热门搜索")));
        assertTrue(LaunchPath.tap(root, "搜索"));
        // An empty box gives the keyword toast and no search request is recorded.
        assertEquals("请填写搜索关键字", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("auction/search/v1"));

        // PostUGCTest.hinted finds the search box by its hint.
        PostUGCTest.hinted(root, "请输入搜索关键字").setText("青花");
        assertTrue(LaunchPath.tap(root, "搜索"));
        List<String> shown = LaunchPath.visibleTexts(root);
        // Up to 40 rounds of a 100 ms sleep and a 100 ms looper advance, stopping once the second
        // lot shows.
        for (int i = 0; i < 40 && !shown.contains("青花笔筒"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(root);
        }
        // A further 300 ms lets any extra request or repeated row turn up before the counts below.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        shown = LaunchPath.visibleTexts(root);
        String sent = backend.last("auction/search/v1").body;
        // The body carries the typed keyword and searchType auction for the first tab.
        assertTrue(sent, sent.contains("\"searchValue\":\"青花\"") && sent.contains("\"searchType\":\"auction\""));
        assertEquals(1, backend.received().stream().filter(r -> r.path.equals("auction/search/v1")).count());
        // The served start prices 12000 and 8800 show as 120 and 88, a hundredth of the served
        // value.
        assertTrue(shown.toString(), shown.containsAll(List.of("藏品", "店铺", "用户", "青花梅瓶", "120", "青花笔筒", "88")));
        assertEquals(shown.toString(), 1, shown.stream().filter("青花笔筒"::equals).count());

        // 用户, then 藏品 again: one more request, each served lot once; a new keyword on 用户, then 藏品: only its lots.
        assertTrue(LaunchPath.tap(root, "用户"));
        // After 用户 was tapped, the frames let its page slide in before the answer changes.
        frames(root);
        // Served with a third lot, set before going back to 藏品, so the reload must bring 青花盖罐.
        backend.answer("auction/search/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":71,\"goodsName\":\"青花梅瓶\"},{\"id\":72,\"goodsName\":\"青花笔筒\"},{\"id\":73,\"goodsName\":\"青花盖罐\"}]}");
        assertTrue(LaunchPath.tap(root, "藏品"));
        shown = Screens.shownWhen(screen, s -> s.contains("青花盖罐"));
        // The return to 藏品 adds exactly one auction request, two in total.
        assertEquals(2, sent("auction"));
        assertEquals(shown.toString(), 1, shown.stream().filter("青花笔筒"::equals).count());
        assertTrue(LaunchPath.tap(root, "用户"));
        frames(root);
        // A keyword searched while 用户 shows must be used when 藏品 reloads. The answer is set after
        // the search tap and before the tab tap, and the check is that the earlier lots are gone.
        PostUGCTest.hinted(root, "请输入搜索关键字").setText("粉彩");
        assertTrue(LaunchPath.tap(root, "搜索"));
        backend.answer("auction/search/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":74,\"goodsName\":\"粉彩碗\"}]}");
        assertTrue(LaunchPath.tap(root, "藏品"));
        shown = Screens.shownWhen(screen, s -> s.contains("粉彩碗"));
        assertTrue(shown.toString(), shown.contains("粉彩碗") && !shown.contains("青花梅瓶"));

        // 鉴定课, and again after 拍卖会: one request a visit, each served course once.
        backend.answer("auction/search/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"courseId\":1,\"courseName\":\"瓷器入门\",\"courseTag\":\"瓷器\",\"mediaType\":1},"
                + "{\"courseId\":2,\"courseName\":\"玉器入门\",\"courseTag\":\"玉器\",\"mediaType\":1}]}");
        // Two rounds through 拍卖会 and back to 鉴定课; each visit adds exactly one knowledge request,
        // so the count equals the visit number.
        for (int visit = 1; visit <= 2; visit++) {
            assertTrue(LaunchPath.tap(root, "拍卖会"));
            frames(root);
            assertTrue(LaunchPath.tap(root, "鉴定课"));
            frames(root);
            shown = Screens.shownWhen(screen, s -> s.contains("玉器入门"));
            assertEquals(visit, sent("knowledge"));
            assertEquals(shown.toString(), 1, shown.stream().filter("玉器入门"::equals).count());
        }
    }

    /** The 店铺 tab after a keyword: each served shop's name, rank, coupon and goods prices (sales and fans only on the ranking), none on another. */
    @Test
    public void theShopsTabShowsEachServedShopApart() throws Exception {
        backend.answer("auction/search/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"userId\":5,\"username\":\"宝古斋\",\"sellerRank\":1,\"fansNum\":12,\"sellerSucOrders\":30,"
                + "\"couponName\":\"满100减10\",\"auctionList\":[{\"auctionId\":51,\"maxBidPrice\":12000},{\"auctionId\":52,\"maxBidPrice\":8800}]},"
                + "{\"userId\":6,\"username\":\"听雨轩\",\"sellerRank\":2,\"fansNum\":3,\"sellerSucOrders\":7,\"auctionList\":[{\"auctionId\":61,\"maxBidPrice\":500}]}]}");
        Activity screen = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(0)).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        PostUGCTest.hinted(root, "请输入搜索关键字").setText("斋");
        assertTrue(LaunchPath.tap(root, "搜索"));
        assertTrue(LaunchPath.tap(root, "店铺"));
        frames(root);
        List<String> shown = Screens.shownWhen(screen, s -> s.contains("听雨轩"));
        // The shops tab sends searchType=seller in the query string, and the check reads the query
        // rather than the body.
        assertTrue(backend.last("auction/search/v1").query, backend.last("auction/search/v1").query.contains("searchType=seller"));
        // Ranks 1 and 2 show as plain text; the goods prices are expected as
        // AppCommonUtils.formatCny renders them.
        assertTrue(shown.toString(), shown.containsAll(List.of("宝古斋", "1", "满100减10", AppCommonUtils.formatCny(12000), AppCommonUtils.formatCny(8800), "听雨轩", "2", AppCommonUtils.formatCny(500))));
        assertEquals(List.of(), TextsApart.inListShowing(root, "宝古斋"));
    }

    /** After a list that reached 没有更多了, a new keyword's list loads its page 2 on a swipe up and shows each row once, on 藏品 and on 鉴定课. */
    @Test
    public void endedListThenANewKeywordLoadsItsNextPage() throws Exception {
        Activity screen = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(0)).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        String lot = "{\"id\":%d,\"goodsName\":\"%s%d\",\"startPrice\":100,\"status\":1}";
        String course = "{\"courseId\":%d,\"courseName\":\"%s%d\",\"courseTag\":\"瓷器\",\"mediaType\":1}";
        // The same steps run for 藏品 and for 鉴定课, each with its own keywords, for example 藏品旧 and
        // 藏品新.
        for (String[] tab : new String[][]{{"藏品", lot}, {"鉴定课", course}}) {
            String ended = tab[0] + "旧", fresh = tab[0] + "新";
            // First page of two rows, ended1 and ended2.
            backend.answer("auction/search/v1", page(tab[1], ended, 1, 2));
            // 鉴定课 is reached by way of 拍卖会, as in the first test.
            if (tab[0].equals("鉴定课")) {
                assertTrue(LaunchPath.tap(root, "拍卖会"));
                frames(root);
                assertTrue(LaunchPath.tap(root, "鉴定课"));
                frames(root);
            }
            PostUGCTest.hinted(root, "请输入搜索关键字").setText(ended);
            assertTrue(LaunchPath.tap(root, "搜索"));
            Screens.shownWhen(screen, s -> s.contains(ended + 2));
            // The next page is empty, so the swipe should end the list with 没有更多了.
            backend.answer("auction/search/v1", page(tab[1], ended, 3, 0));
            List<String> shown = swipeUntil(screen, ended + 2, "没有更多了");
            assertTrue(shown.toString(), shown.contains("没有更多了"));

            // Ten rows, fresh1 to fresh10, fill the new keyword's first page; the single row
            // fresh11 is its page 2.
            backend.answer("auction/search/v1", page(tab[1], fresh, 1, 10));
            PostUGCTest.hinted(root, "请输入搜索关键字").setText(fresh);
            assertTrue(LaunchPath.tap(root, "搜索"));
            Screens.shownWhen(screen, s -> s.contains(fresh + 1));
            backend.answer("auction/search/v1", page(tab[1], fresh, 11, 1));
            shown = swipeUntil(screen, fresh + 1, fresh + 11);
            String asked = backend.last("auction/search/v1").body;
            // The page-2 request must carry the new keyword and pgNo 2, so paging went on for the
            // new keyword after the old list had ended.
            assertTrue(asked, asked.contains("\"searchValue\":\"" + fresh + "\"") && asked.contains("\"pgNo\":2"));
            // fresh11 and fresh10 must each show once: page 2 is added below page 1 without
            // repeating its last row.
            assertEquals(shown.toString(), 1, shown.stream().filter((fresh + 11)::equals).count());
            assertEquals(shown.toString(), 1, shown.stream().filter((fresh + 10)::equals).count());
            assertEquals(List.of(), TextsApart.inListShowing(root, fresh + 11));
        }
    }

    /** count rows named name + n from n = first on, with ids from first on. */
    static String page(String row, String name, int first, int count) {
        List<String> rows = new java.util.ArrayList<>();
        // String.format fills the template's three slots with n, name and n, so page(lot, "x", 3,
        // 2) gives ids 3 and 4 named x3 and x4.
        for (int n = first; n < first + count; n++) rows.add(String.format(row, n, name, n));
        return "{\"retn\":0,\"desc\":\"\",\"msg\":[" + String.join(",", rows) + "]}";
    }

    /** Swipes up, slowly as a finger that stops before it lifts, on the list showing row until until shows (at most five times). */
    static List<String> swipeUntil(Activity screen, String row, String until) throws Exception {
        // Climbs from the row's text to the RecyclerView that holds it.
        View list = LaunchPath.find(screen.getWindow().getDecorView(), row);
        while (!(list instanceof androidx.recyclerview.widget.RecyclerView)) list = (View) list.getParent();
        List<String> shown = List.of();
        for (int i = 0; i < 5 && !shown.contains(until); i++) {
            // From 90% to 10% of the list's height, so on a 1000-pixel list the finger goes from
            // 900 to 100.
            float x = list.getWidth() / 2f, from = list.getHeight() * 0.9f, to = list.getHeight() * 0.1f;
            long t = android.os.SystemClock.uptimeMillis();
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
            // Ten moves 30 ms apart; then a last move at 600 ms to the same spot comes before the
            // up, so the finger has stopped when it lifts.
            for (int step = 1; step <= 10; step++) {
                list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30 * step, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
            }
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 600, android.view.MotionEvent.ACTION_MOVE, x, to, 0));
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 600, android.view.MotionEvent.ACTION_UP, x, to, 0));
            // Each round waits through Screens.shownWhen, and the loop stops once until shows.
            shown = Screens.shownWhen(screen, s -> s.contains(until));
        }
        return shown;
    }

    static long sent(String searchType) {
        // Counts recorded requests on any path whose body names the searchType; after two visits
        // to 鉴定课, sent("knowledge") is 2.
        return backend.received().stream().filter(r -> r.body.contains("\"searchType\":\"" + searchType + "\"")).count();
    }

    /** Draws the window for a second, as a phone does while a tapped tab's page slides in. */
    static void frames(View root) {
        // Twenty rounds of 50 ms, one second in all, each advancing the main looper and then
        // drawing a frame of root.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Screens.drawFrame(root);
        }
    }

    /** The expert search (SearchXActivity) keeps a searched word as history; with the box cleared the history shows
     *  under 搜索历史, and 清空 empties it. */
    @Test
    public void zTheSearchHistoryIsClearedByItsClearButton() throws Exception {
        androidx.fragment.app.FragmentActivity screen = Robolectric.buildActivity(SearchXActivity.class,
                SearchXActivity.Launcher.newExpertIntent()).setup().get();
        View root = screen.getWindow().getDecorView();
        // The box is found by its id rather than by its hint.
        android.widget.EditText box = screen.findViewById(com.zentarex.yj.R.id.et_search);
        box.setText("青花");
        assertTrue(LaunchPath.tap(root, "搜索"));
        // Clearing the box after a search brings the history into view.
        box.setText("");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> shown = LaunchPath.visibleTexts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("搜索历史", "清空", "青花")));
        assertTrue(com.zentarex.yj.main.TextsApart.overlapping(root).toString(), com.zentarex.yj.main.TextsApart.overlapping(root).isEmpty());
        // After 清空, both the word and the 搜索历史 heading must be gone.
        assertTrue(LaunchPath.tap(root, "清空"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shown = LaunchPath.visibleTexts(root);
        assertTrue(shown.toString(), !shown.contains("青花") && !shown.contains("搜索历史"));
    }

    /** Words searched on the expert search show again, newest first, when it is opened anew (as after a restart). */
    @Test
    public void zTheSearchHistoryKeepsItsOrderWhenOpenedAgain() throws Exception {
        Activity screen = Robolectric.buildActivity(SearchXActivity.class, SearchXActivity.Launcher.newExpertIntent()).setup().get();
        // Five words are searched one after another, with 釉里红 the last.
        List<String> words = List.of("粉彩", "青花", "斗彩", "五彩", "釉里红");
        for (String word : words) {
            ((android.widget.EditText) screen.findViewById(com.zentarex.yj.R.id.et_search)).setText(word);
            assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "搜索"));
        }
        // A second activity is built, so the history shown must come from what the first one kept.
        screen = Robolectric.buildActivity(SearchXActivity.class, SearchXActivity.Launcher.newExpertIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = LaunchPath.visibleTexts(screen.getWindow().getDecorView());
        // The shown texts are filtered to the searched words in screen order, and they must come
        // out as the reverse of the search order.
        assertEquals(shown.toString(), List.of("釉里红", "五彩", "斗彩", "青花", "粉彩"), shown.stream().filter(words::contains).toList());
        assertEquals(List.of(), TextsApart.overlapping(screen.getWindow().getDecorView()));
    }

    /** A searched word with a star shows in the home search's history as it was typed. */
    @Test
    public void zTheSearchHistoryKeepsAStarredWordAsTyped() throws Exception {
        Activity screen = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(0)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        // The word with its star must show in the history with the star kept.
        PostUGCTest.hinted(root, "请输入搜索关键字").setText("青花*");
        assertTrue(LaunchPath.tap(root, "搜索"));
        PostUGCTest.hinted(root, "请输入搜索关键字").setText("");
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = LaunchPath.visibleTexts(root);
        assertTrue(shown.toString(), shown.contains("青花*"));
    }
}
