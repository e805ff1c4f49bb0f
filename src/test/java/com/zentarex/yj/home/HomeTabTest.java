package com.zentarex.yj.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

/** MainActivity's 首页 tab: the recommended goods that the backend served, the sort by start time, a goods card and the search bar. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    static BackendStandIn backend;
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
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

    static List<String> shownWhen(View root, Predicate<List<String>> check) throws InterruptedException {
        List<String> shown = LaunchPath.visibleTexts(root);
        for (int i = 0; i < 50 && !check.test(shown); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(root);
        }
        return shown;
    }

    @Test
    public void theHomePageListsSortsAndOpensTheServedGoods() throws Exception {
        UserCache.getInstance().setUserLoginInfo(null);
        backend.answer("auction/unauth/rec/personal", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":65,\"type\":\"ugc\",\"title\":\"青花赏析\",\"username\":\"藏友丁\",\"specs\":\"1\"},"
                + "{\"id\":61,\"goodsName\":\"青花缠枝盘\",\"startPrice\":12000,\"bidCnt\":3,\"status\":1},"
                + "{\"id\":62,\"goodsName\":\"和田玉牌\",\"startPrice\":8800,\"bidCnt\":0,\"status\":1}],\"adList\":[]}}");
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
        assertTrue(backend.last("auction/unauth/list/main/v2").body, backend.last("auction/unauth/list/main/v2").body.contains("\"orderType\":\"startTime\""));
        assertTrue(shown.toString(), shown.containsAll(List.of("粉彩小碗", "铜鎏金佛")));

        while (shadowOf(main).getNextStartedActivity() != null) { }
        assertTrue(LaunchPath.tap(decor, "铜鎏金佛"));
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals("com.zentarex.yj.auction.detail.ResaleDetailActivity", goods.getComponent().getClassName());
        assertTrue(goods.getExtras().toString(), goods.getExtras().toString().contains("64"));
        assertTrue(LaunchPath.tap(decor, "搜索"));
        assertEquals("com.zentarex.yj.search.SearchActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        c.pause().stop().destroy(); // unregisters from EventBus, whose sticky pushes later tests' screens read
    }

    /** 首页's 关注 page, signed out: under 为你推荐店铺 the served shops show on the first screen, none on another's texts. */
    @Test
    public void theFollowPageShowsTheRecommendedShopsOnItsFirstScreen() throws Exception {
        UserCache.getInstance().setUserLoginInfo(null);
        backend.answer("auction/unauth/seller/list", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"userId\":5,\"username\":\"宝古斋\",\"sellerRank\":1,\"fansNum\":12,\"sellerSucOrders\":30,\"auctionList\":[]},"
                + "{\"userId\":6,\"username\":\"听雨轩\",\"sellerRank\":2,\"fansNum\":3,\"sellerSucOrders\":7,\"auctionList\":[]}]}}");
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup().visible();
        View decor = c.get().getWindow().getDecorView();
        shownWhen(decor, s -> s.contains("关注"));
        assertTrue(LaunchPath.tap(decor, "关注"));
        for (int i = 0; i < 20; i++) { // frames while the page slides in
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            com.zentarex.yj.tab1.Screens.drawFrame(decor);
        }
        List<String> shown = shownWhen(decor, s -> s.contains("听雨轩"));
        assertTrue(shown.toString(), shown.containsAll(List.of("为你推荐店铺", "宝古斋", "听雨轩")));
        assertEquals(List.of(), TextsApart.inListShowing(decor, "宝古斋"));
        c.pause().stop().destroy();
    }
}
