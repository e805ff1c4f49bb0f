/*
 * Opens each order-detail screen for order S1 against a backend that serves the same order, and
 * checks the texts shown. It also checks the request sent for that order. It covers an unpaid
 * Alipay payment that ends in a failure toast without closing the screen, and refilling the
 * after-sales progress view with a newer status. The backend, its detail answer, the saved base
 * URL and repositoryManager are set once for the class and restored after all tests.
 */
package com.zentarex.yj.order.orderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.google.gson.Gson;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The order detail screens show the order that the backend serves for their order number. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailScreensTest {
    static BackendStandIn backend;
    static String otherBaseUrl;
    /**
     * One buyer auction order at 12300 fen with a delivery address, served to every detail screen.
     */
    static final String ORDER = "{\"orderSn\":\"S1\",\"goodsName\":\"示例藏品\",\"orderPrice\":12300,"
            + "\"orderPaid\":12300,\"orderType\":\"auction\",\"userRole\":\"buyer\",\"status\":1,"
            + "\"addressInfo\":{\"userName\":\"张三\",\"phone\":\"13800000000\",\"province\":\"北京\"}}";

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        ServiceLocator.repositoryManager = null;
        // Registered once for the whole class, so every test's detail fetch gets this order.
        backend.answer("auction/order/v1/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":" + ORDER + "}");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    static List<String> shownBy(Class<? extends Activity> screen, Intent intent, String awaited) throws Exception {
        return shownBy(Robolectric.buildActivity(screen, intent).setup().get(), awaited);
    }

    static List<String> shownBy(Activity activity, String awaited) throws Exception {
        List<String> shown = List.of();
        // Up to 30 rounds of 100 ms real sleep and 100 ms of looper time, returning the last texts
        // seen.
        for (int i = 0; i < 30 && !shown.contains(awaited); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(activity.getWindow().getDecorView());
        }
        return shown;
    }

    @Test
    public void theUndeliveredOrderShowsItsGoodsAndAddress() throws Exception {
        List<String> shown = shownBy(UnDeliveredOrderDetailActivity.class,
                UnDeliveredOrderDetailActivity.createIntent("S1"), "示例藏品");
        assertTrue(backend.last("auction/order/v1/detail").body.contains("\"orderSn\":\"S1\""));
        // The price 12300 fen is shown as CNY123.
        assertTrue(shown.toString(), shown.containsAll(List.of("示例藏品", "张三", "13800000000", "S1", "实际付款", "CNY123")));
    }

    @Test
    public void theUnpaidOrderShowsItsGoodsAndPrice() throws Exception {
        List<String> shown = shownBy(UnPaidOrderDetailActivity.class, UnPaidOrderDetailActivity.newIntent("S1"), "示例藏品");
        assertTrue(shown.toString(), shown.containsAll(List.of("示例藏品", "需付款", "CNY123")));
    }

    @Test
    public void anAlipayPaymentThatAlipayCancelsLeavesTheOrderUnpaid() throws Exception {
        // A signed-in user with id 7 is put in UserCache for the payment call, and cleared at the
        // end of the test.
        UserCache.getInstance().setUserLoginInfo(new Gson().fromJson("{\"id\":7}", PersonalInfo.class));
        backend.answer("system/startpay/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"alipay\":\"ALIPAY-ORDER-S1\"}}");
        UnPaidOrderDetailActivity screen = Robolectric.buildActivity(UnPaidOrderDetailActivity.class,
                UnPaidOrderDetailActivity.newIntent("S1")).setup().get();
        shownBy(screen, "示例藏品");
        // what the pay screen hands back when the user picks Alipay
        screen.onActivityResult(1005, Activity.RESULT_OK, new Intent().putExtra("payType", "alipay"));
        // Polls up to 30 rounds until the latest toast reads 支付宝 支付失败.
        for (int i = 0; i < 30 && !"支付宝 支付失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        String sent = backend.last("system/startpay/v1").body;
        // The start-pay body names the pay type, the order as serviceId and serviceType order.
        assertTrue(sent, sent.contains("\"payType\":\"alipay\"") && sent.contains("\"serviceId\":\"S1\"")
                && sent.contains("\"serviceType\":\"order\""));
        assertEquals("支付宝 支付失败", ShadowToast.getTextOfLatestToast());
        // The failed payment leaves the screen open.
        assertFalse("the order stays open, unpaid", screen.isFinishing());
        UserCache.getInstance().setUserLoginInfo(null);
    }

    @Test
    public void theOtherDetailScreensShowTheOrder() throws Exception {
        // Each screen is built from its own intent builder and must show the served goods.
        assertTrue(shownBy(ForGoodsDetailActivity.class, ForGoodsDetailActivity.buildOrderIntent("S1"), "示例藏品").contains("示例藏品"));
        assertTrue(shownBy(OrderAfterSalesActivity.class, OrderAfterSalesActivity.buildOrderIntent("S1"), "示例藏品").contains("示例藏品"));
        assertTrue(shownBy(ClosedOrderDetailActivity.class, ClosedOrderDetailActivity.createIntent("S1"), "示例藏品").contains("示例藏品"));
    }

    /** The after-sales progress filled again with the refreshed order shows its new status in one block, not a second copy. */
    @Test
    public void theAfterSalesProgressFilledAgainHoldsOneBlock() throws Exception {
        OrderAfterSalesActivity screen = Robolectric.buildActivity(OrderAfterSalesActivity.class,
                OrderAfterSalesActivity.buildOrderIntent("S1")).setup().get();
        shownBy(screen, "示例藏品");
        // The view is fed a status 10 order directly, without a new fetch, as a refresh would feed
        // it.
        screen.afterSalesProgressView.setOrderDetailStatusInfoData(new Gson().fromJson(
                "{\"orderSn\":\"S1\",\"orderType\":\"auction\",\"userRole\":\"buyer\",\"status\":10}", NewOrderDetailBean.class));
        List<String> shown = shownBy(screen, "退货申请已提交,等待商家确认");
        assertTrue(shown.toString(), shown.containsAll(List.of("退货申请已提交,等待商家确认", "等待商家同意退货")));
        // The new status replaces the old block, leaving one child whose texts do not overlap.
        assertEquals(1, screen.afterSalesProgressView.getChildCount());
        assertTrue(TextsApart.overlapping(screen.afterSalesProgressView).toString(),
                TextsApart.overlapping(screen.afterSalesProgressView).isEmpty());
    }
}
