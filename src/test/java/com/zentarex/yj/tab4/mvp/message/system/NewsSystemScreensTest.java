/*
 * Checks the system-message screens against one backend path, platform/msg/list. Each test starts
 * a backend and signs in, sets the answer, builds the screen from its start intent, and waits for
 * the served text. It then inspects the request the screen sent, or what a tap starts. The tests
 * cover a first page, paging after a tapped notice, paging after an offline load-more and a
 * refresh, a refused page asked for again, and the order-message variant.
 */
package com.zentarex.yj.tab4.mvp.message.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.zentarex.yj.R;
import com.zentarex.yj.circle.user.MyCircleActivity;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;
import com.zentarex.yj.tab4.mvp.message.order.OrderMessageActiivty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** The system-message screens (the message centre's 系统通知 and 交易消息 rows start them): each lists the messages the backend served. */
@RunWith(RobolectricTestRunner.class)
public class NewsSystemScreensTest {
    BackendStandIn backend;

    @Before
    public void serve() throws Exception {
        backend = Served.start();
        Served.signIn(7, "13900001111");
    }

    @After
    public void stop() {
        Served.stop(backend);
    }

    /**
     * Builds a one-message list answer by concatenation. The title and text go in unescaped, so
     * they must hold no quote or backslash. Calling it again later makes the next request on that
     * path get a different message.
     */
    private void answer(String title, String text) {
        backend.answer("platform/msg/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":1,\"msgTitle\":\"" + title
                + "\",\"msgText\":\"" + text + "\",\"createdTime\":\"2026-12-01 10:00\",\"isRead\":0}]}");
    }

    @Test
    public void serviceNoticesListTheServedMessages() throws Exception {
        answer("服务提醒", "您的藏品已鉴定完成");
        // With start argument 1 the screen is expected to title itself 服务通知 and to ask for
        // serviceNotice messages.
        NewsSystemActivty screen = Robolectric.buildActivity(NewsSystemActivty.class, NewsSystemActivty.getStartIntent(1)).setup().get();
        List<String> shown = Served.waitFor(screen, "服务提醒", "您的藏品已鉴定完成");
        assertTrue(shown.toString(), shown.containsAll(List.of("服务通知", "服务提醒", "您的藏品已鉴定完成", "2026-12-01 10:00")));
        assertTrue(backend.last("platform/msg/list").body.contains("serviceNotice"));
    }

    @Test
    public void aTappedCircleCheckNoticeOpensTheUsersCircle() throws Exception {
        backend.answer("platform/msg/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":2,\"msgTitle\":\"动态审核通过\","
                + "\"msgText\":\"您的动态已通过审核\",\"createdTime\":\"2026-12-01 10:00\",\"isRead\":0,\"itemType\":\"ugcCheck\"}]}");
        NewsSystemActivty screen = Robolectric.buildActivity(NewsSystemActivty.class, NewsSystemActivty.getStartIntent(1)).setup().get();
        List<String> shown = Served.waitFor(screen, "动态审核通过");
        // Discards any activity starts recorded before the tap, so the next read sees only what
        // the tap started.
        while (shadowOf(screen).getNextStartedActivity() != null) { }
        assertTrue(shown.toString(), LaunchPath.tap(screen.getWindow().getDecorView(), "动态审核通过"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        // A missing start compares as null instead of throwing, so the failure names the expected
        // class.
        assertEquals(MyCircleActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void aReadNoticeShowsOnceWhenTheNextPageArrives() throws Exception {
        answer("服务提醒", "您的藏品已鉴定完成");
        NewsSystemActivty screen = Robolectric.buildActivity(NewsSystemActivty.class, NewsSystemActivty.getStartIntent(1)).setup().get();
        Served.waitFor(screen, "服务提醒");
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "服务提醒")); // no itemType: the tap marks it read
        answer("拍品上新", "您关注的藏家上新了");
        ((SuperRecyclerView) screen.findViewById(R.id.srcv_fragment_list_display)).startLoadMore();
        List<String> shown = Served.waitFor(screen, "拍品上新");
        assertTrue(backend.last("platform/msg/list").body, backend.last("platform/msg/list").body.contains("\"pgNo\":2"));
        // After page 2 arrives, the notice that was tapped and marked read must appear exactly
        // once, not again next to the new row.
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "服务提醒"));
    }

    @Test
    public void aRefreshAfterAnOfflineLoadMoreLetsTheNextPageLoad() throws Exception {
        answer("服务提醒", "您的藏品已鉴定完成");
        NewsSystemActivty screen = Robolectric.buildActivity(NewsSystemActivty.class, NewsSystemActivty.getStartIntent(1)).setup().get();
        Served.waitFor(screen, "服务提醒");
        SuperRecyclerView list = screen.findViewById(R.id.srcv_fragment_list_display);
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, load-more must not send a request. The real network info is put
        // back before the pull-down refresh.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        list.startLoadMore(); // offline: no page is asked for
        shadowOf(connectivity).setActiveNetworkInfo(online);
        LaunchPath.pullDown(screen.findViewById(R.id.refresh_fragment_list_refresh));
        Served.settle();
        list.startLoadMore();
        Served.settle();
        String asked = backend.last("platform/msg/list").body;
        // After the refresh reloads page 1, the following load-more must ask for a page other than
        // 1.
        assertFalse("a page after the refreshed first one: " + asked, asked.contains("\"pgNo\":1,"));
    }

    /** A next page that the backend refuses is asked for again on the next load, and its messages show. */
    @Test
    public void aRefusedNextPageIsAskedForAgain() throws Exception {
        answer("服务提醒", "您的藏品已鉴定完成");
        NewsSystemActivty screen = Robolectric.buildActivity(NewsSystemActivty.class, NewsSystemActivty.getStartIntent(1)).setup().get();
        Served.waitFor(screen, "服务提醒");
        // From here the list path answers with a refusal, retn 500, so the page-2 request fails.
        backend.answer("platform/msg/list", "{\"retn\":500,\"desc\":\"服务繁忙\"}");
        SuperRecyclerView list = screen.findViewById(R.id.srcv_fragment_list_display);
        list.startLoadMore();
        // Settles up to 20 times until the backend has recorded the page-2 request. The extra
        // settle after it lets the screen handle the refusal.
        for (int i = 0; i < 20 && !backend.last("platform/msg/list").body.contains("\"pgNo\":2"); i++) {
            Served.settle();
        }
        Served.settle();
        answer("拍品上新", "您关注的藏家上新了");
        screen.f.loadMore(); // the list's load-more listener: the footer still shows loading after the refusal
        List<String> shown = Served.waitFor(screen, "拍品上新");
        // The retried request must still be for page 2, not for a later one.
        assertTrue(backend.last("platform/msg/list").body, backend.last("platform/msg/list").body.contains("\"pgNo\":2"));
        assertTrue(shown.toString(), shown.containsAll(List.of("服务提醒", "拍品上新")));
        // An empty list means no two texts in the list overlap on screen.
        assertEquals(List.of(), TextsApart.overlapping(list));
    }

    @Test
    public void orderMessagesListTheServedMessages() throws Exception {
        answer("订单已发货", "订单 A100 已发货");
        OrderMessageActiivty screen = Robolectric.buildActivity(OrderMessageActiivty.class, OrderMessageActiivty.getStartIntent()).setup().get();
        List<String> shown = Served.waitFor(screen, "订单已发货", "订单 A100 已发货");
        assertTrue(shown.toString(), shown.containsAll(List.of("订单消息", "订单已发货", "订单 A100 已发货")));
        // The order screen has to send the order type in its list request.
        assertTrue(backend.last("platform/msg/list").body.contains("\"order\""));
    }
}
