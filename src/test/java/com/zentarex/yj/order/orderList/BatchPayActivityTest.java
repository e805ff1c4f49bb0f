/*
 * Checks BatchPayActivity opened for two picked orders. It covers the served orders and their sum,
 * copying the address, submitting the payment, the summed discount line and its per-order dialog,
 * and repricing one order with a picked coupon. Each test gets its own backend that serves the
 * combined start answer, then a fresh screen built from two bare orders and waited on until the
 * second order shows. The base URL and repositoryManager are swapped before each test and restored
 * after.
 */
package com.zentarex.yj.order.orderList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.google.gson.Gson;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.OrderListBean;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Paying several orders at once, as the order list opens it: the served orders, their sum, coupons, discounts and the payment. */
@RunWith(RobolectricTestRunner.class)
public class BatchPayActivityTest {
    /**
     * Order template filled with an order number, goods name and newOrderPaid in fen. Each order
     * carries a platform discount of 2300 and one usable platform coupon with id 5.
     */
    static final String ORDER = "{\"orderSn\":\"%s\",\"goodsName\":\"%s\",\"sellerUserId\":3,\"sellerNickname\":\"卖家甲\","
            + "\"orderPrice\":12300,\"orderPaid\":12300,\"newOrderPaid\":%d,"
            + "\"discounts\":[{\"itemType\":\"platform\",\"discountType\":1,\"itemName\":\"平台立减\",\"amount\":2300}],"
            + "\"usableCoupon\":{\"platformCouponCnt\":1,\"sellerCouponCnt\":0,\"sellerCouponList\":[],"
            + "\"platformCouponList\":[{\"couponId\":5,\"couponName\":\"满100减10\",\"couponType\":\"deduction\",\"status\":0}]}}";
    BackendStandIn backend;
    String otherBaseUrl;
    Activity screen;

    @Before
    public void openWithTwoServedOrders() throws Exception {
        // Started per test, so answers registered by one test never reach another.
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        ServiceLocator.repositoryManager = null;
        // S1 is served at 10000 to pay and S2 at 2500, both from seller 3, with address id 9.
        backend.answer("auction/order/combineTransactions/start", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"orderList\":["
                + String.format(ORDER, "S1", "青花碗", 10000) + "," + String.format(ORDER, "S2", "粉彩盘", 2500)
                + "],\"userAddress\":{\"id\":9,\"userName\":\"张三\",\"phone\":\"13800000000\"}}}");
        // The picked orders carry only their number and seller, and the start answer supplies the
        // rest.
        List<OrderListBean> chosen = List.of(new Gson().fromJson("{\"orderSn\":\"S1\",\"sellerUserId\":3}", OrderListBean.class),
                new Gson().fromJson("{\"orderSn\":\"S2\",\"sellerUserId\":3}", OrderListBean.class));
        screen = Robolectric.buildActivity(BatchPayActivity.class, BatchPayActivity.Companion.createIntent(chosen)).setup().get();
        awaitShown(screen.getWindow().getDecorView(), "粉彩盘");
    }

    @After
    public void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    /**
     * Polls the given view up to 30 rounds of 100 ms real sleep plus 100 ms of looper time,
     * returning the last texts seen even on timeout.
     */
    static List<String> awaitShown(View root, String text) throws Exception {
        List<String> shown = List.of();
        for (int i = 0; i < 30 && !shown.contains(text); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(root);
        }
        return shown;
    }

    DialogFragment shownDialog() {
        // Returns the first DialogFragment the activity holds, or fails the test when none is
        // shown.
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return (DialogFragment) f;
        }
        throw new AssertionError("no dialog shown");
    }

    @Test
    public void showsTheServedOrdersAndTheSumToPay() throws Exception {
        List<String> shown = LaunchPath.visibleTexts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("青花碗", "粉彩盘", "卖家甲", "1张可用")));
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.contains("张三")));
        // The sum is the served newOrderPaid values: 10000 + 2500 = 12500.
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.contains(AppCommonUtils.formatCny(12500L))));
        assertTrue(backend.last("auction/order/combineTransactions/start").body.contains("S2"));
    }

    @Test
    public void copyingPutsTheAddressOnTheClipboard() throws Exception {
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "复制"));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) screen.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        String copied = String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
        // The copied text starts with the address's name and phone, separated by a space.
        assertTrue(copied, copied.startsWith("张三 13800000000"));
    }

    @Test
    public void payingSubmitsTheOrdersToTheAddressAndOpensThePayScreen() throws Exception {
        backend.answer("auction/order/combineTransactions/submit", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"transactionsNo\":\"T1\"}}");
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "去支付"));
        Intent pay = null;
        for (int i = 0; i < 30 && pay == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pay = shadowOf(screen).getNextStartedActivity();
        }
        String sent = backend.last("auction/order/combineTransactions/submit").body;
        // The submit body names address id 9 from the start answer and the order S1.
        assertTrue(sent, sent.contains("\"userAddressId\":9") && sent.contains("\"orderSn\":\"S1\""));
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
    }

    @Test
    public void theDiscountLineAddsUpEachKindOverTheOrdersAndAnOrdersOwnAreListedApart() throws Exception {
        // The discount line is taken as the second child of the pay amount's parent, and clicking
        // it unfolds the rv_discounts list.
        View discountLine = ((ViewGroup) screen.findViewById(R.id.tv_pay_amount).getParent()).getChildAt(1);
        assertTrue("the discount line is shown", LaunchPath.hasRoom(discountLine));
        discountLine.performClick();
        List<String> shown = awaitShown(screen.findViewById(R.id.rv_discounts), "平台立减");
        // Each order's platform discount of 2300 is added over both orders: 2 × 2300 = 4600.
        assertTrue(shown.toString(), shown.contains("平台立减") && shown.stream().anyMatch(s -> s.contains(AppCommonUtils.formatCny(4600L))));
        // Tapping 平台优惠 opens a dialog for one order, which lists only that order's own 2300.
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "平台优惠"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        List<String> oneOrder = awaitShown(shownDialog().requireView(), "平台立减");
        assertTrue(oneOrder.toString(), oneOrder.stream().anyMatch(s -> s.contains(AppCommonUtils.formatCny(2300L))));
    }

    @Test
    public void aPickedCouponIsPricedForItsOrder() throws Exception {
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "1张可用"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        DialogFragment picker = shownDialog();
        List<String> shown = awaitShown(picker.requireView(), "满100减10");
        assertTrue(shown.toString(), shown.contains("平台券(1)") && shown.contains("满100减10"));
        // Registered after the picker opens but before the coupon is confirmed, so the price
        // request it triggers gets this answer.
        backend.answer("coupon/calculate/orderPrice/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"orderPaid\":12300,\"newOrderPaid\":9000,\"discounts\":[]}}");
        assertTrue(LaunchPath.tap(picker.requireView(), "满100减10"));
        assertTrue(LaunchPath.tap(picker.requireView(), "确定"));
        // One order now pays 9000. The total 11500 matches 9000 replacing S1's 10000, plus S2's
        // 2500.
        List<String> after = awaitShown(screen.getWindow().getDecorView(), AppCommonUtils.formatCny(11500L));
        // The price request must name the picked coupon id 5.
        assertTrue(backend.last("coupon/calculate/orderPrice/v1").query, backend.last("coupon/calculate/orderPrice/v1").query.contains("couponId=5"));
        assertTrue(after.toString(), after.stream().anyMatch(s -> s.contains(AppCommonUtils.formatCny(11500L))));
    }
}
