package com.zentarex.yj.order.orderList;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The order lists as the user centre opens them: the buyer's and the seller's tabs. */
@RunWith(RobolectricTestRunner.class)
public class AuctionOrderActivityTest {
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

    static List<String> shownBy(Intent intent, String awaited) throws Exception {
        Activity activity = Robolectric.buildActivity(AuctionOrderActivity.class, intent).setup().get();
        List<String> shown = List.of();
        for (int i = 0; i < 30 && !shown.contains(awaited); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(activity.getWindow().getDecorView());
        }
        return shown;
    }

    @Test
    public void theBuyersUnpaidTabListsTheServedOrders() throws Exception {
        backend.answer("auction/order/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"orderSn\":\"S1\","
                + "\"goodsName\":\"示例藏品\",\"sellerNickname\":\"卖家甲\",\"orderPrice\":12300,\"transferResult\":-1,"
                + "\"lastPaidTime\":\"2099-01-01 00:00:00\"}]}");
        List<String> shown = shownBy(AuctionOrderActivity.newIntent(0, "buyer"), "示例藏品");
        assertTrue(shown.toString(), shown.containsAll(List.of("待付款", "示例藏品", "卖家甲", "123.00", "去付款")));
        assertTrue("the unpaid tab asks for status 0", backend.received().stream()
                .anyMatch(r -> r.path.equals("auction/order/list") && r.query.startsWith("status=0&isOver=0")));
    }

    @Test
    public void theSellersTabsOpen() throws Exception {
        List<String> shown = shownBy(AuctionOrderActivity.newIntent(0, "seller"), "待发货");
        assertTrue(shown.toString(), shown.containsAll(List.of("待付款", "待发货", "批量发货")));
    }
}
