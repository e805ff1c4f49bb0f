/*
 * Checks PayActivity for a combined-orders payment paid with Alipay. The backend is started and a
 * user signed in before each test and stopped after, through the Served helpers. The test shows
 * that 立即支付 with no method picked only toasts. After picking 支付宝 it checks that the startpay
 * request carries the method, the type and the order id. Finally the screen stays open, with no
 * result page, once the 支付取消 toast appears.
 */
package com.zentarex.yj.main.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.zentarex.yj.R;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The pay screen as the orders' combined payment opens it: the method is picked by its word and the order goes to Alipay, which leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    BackendStandIn backend;

    @Before
    public void serve() throws Exception {
        // Started fresh per test, unlike the class-level backends of the other test classes, and
        // stopped in stop().
        backend = Served.start();
        // Signs in user 7 before the screen opens.
        Served.signIn(7, "13900001111");
    }

    @After
    public void stop() {
        Served.stop(backend);
    }

    @Test
    public void anOrderPickedForAlipayIsSentAndStaysUnpaid() throws Exception {
        // The reply carries an Alipay order string; its handling ends in the 支付取消 toast this test
        // waits for.
        backend.answer("system/startpay/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"alipay\":\"app_id=1&biz_content={}\"}}");
        // 12500L is the amount; "combineTransactions" and "T1" must both come back in the startpay
        // request body.
        PayActivity screen = Robolectric.buildActivity(PayActivity.class,
                PayActivity.createGoodsIntent(12500L, "combineTransactions", "T1")).setup().get();
        View root = screen.getWindow().getDecorView();
        // Waits until the amount, formatted the way the screen formats it, is shown; the word list
        // is checked on the returned texts.
        List<String> shown = Served.waitFor(screen, AppCommonUtils.formatCny(12500L));
        assertTrue(shown.toString(), shown.containsAll(List.of("支付", "订单金额", "支付宝", "微信支付", "余额支付", "好友代付", "立即支付")));

        assertTrue(LaunchPath.tap(root, "立即支付"));
        // Before any method is picked, 立即支付 only toasts and sends nothing.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertTrue(LaunchPath.tap(root, "支付宝"));
        assertTrue(screen.findViewById(R.id.id_alipay_checkbox).isSelected());
        assertTrue(LaunchPath.tap(root, "立即支付"));
        // Polls at most 40 rounds of 100 ms real time plus 100 ms of looper time, about 4 s, until
        // the cancel toast shows.
        for (int i = 0; i < 40 && !"支付取消".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        String sent = backend.last("system/startpay/v1").body;
        assertTrue(sent, sent.contains("\"payType\":\"alipay\"") && sent.contains("combineTransactions") && sent.contains("T1"));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertFalse("unpaid, the screen stays", screen.isFinishing());
        // No activity was started, so no payment result page opened.
        assertNull("no result page", shadowOf(screen).getNextStartedActivity());
    }
}
