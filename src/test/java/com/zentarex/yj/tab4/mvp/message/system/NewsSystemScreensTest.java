package com.zentarex.yj.tab4.mvp.message.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zentarex.yj.circle.user.MyCircleActivity;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;
import com.zentarex.yj.tab4.mvp.message.order.OrderMessageActiivty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    private void answer(String title, String text) {
        backend.answer("platform/msg/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":1,\"msgTitle\":\"" + title
                + "\",\"msgText\":\"" + text + "\",\"createdTime\":\"2026-12-01 10:00\",\"isRead\":0}]}");
    }

    @Test
    public void serviceNoticesListTheServedMessages() throws Exception {
        answer("服务提醒", "您的藏品已鉴定完成");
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
        while (shadowOf(screen).getNextStartedActivity() != null) { }
        assertTrue(shown.toString(), LaunchPath.tap(screen.getWindow().getDecorView(), "动态审核通过"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyCircleActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void orderMessagesListTheServedMessages() throws Exception {
        answer("订单已发货", "订单 A100 已发货");
        OrderMessageActiivty screen = Robolectric.buildActivity(OrderMessageActiivty.class, OrderMessageActiivty.getStartIntent()).setup().get();
        List<String> shown = Served.waitFor(screen, "订单已发货", "订单 A100 已发货");
        assertTrue(shown.toString(), shown.containsAll(List.of("订单消息", "订单已发货", "订单 A100 已发货")));
        assertTrue(backend.last("platform/msg/list").body.contains("\"order\""));
    }
}
